package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the add money screen binding: the list of sources to add money from.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCardList;

  /**
   * Only the list is exposed. Nothing here sets its adapter or layout manager.
   */
  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCardList = rvCardList;
  }
}
