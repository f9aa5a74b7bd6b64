/*
 * Base binding that exposes the layout's LinearLayout container as a public field; the spacing
 * view passed to the constructor is not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View spacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
