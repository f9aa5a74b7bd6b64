package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the account selection screen binding: the list of accounts to choose from.
 */
public abstract class AccountListBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountListRv;

  /**
   * Called by subclasses with the RecyclerView cast from their own mapped bindings array; the
   * field is final and set only here.
   */
  protected AccountListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListRv = accountListRv;
  }
}
