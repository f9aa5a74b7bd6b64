/*
 * Abstract data-binding base that exposes a single RecyclerView, passed in as
 * phoneNumberRecyclerView, as the public recyclerView field.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  protected RecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView phoneNumberRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = phoneNumberRecyclerView;
  }

  public final RecyclerView recyclerView;
}
