/*
 * Abstract binding base for a layout with a frame container and a bottom navigation view. Its
 * constructor passes only the first three arguments to ViewDataBinding and keeps neither view.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
