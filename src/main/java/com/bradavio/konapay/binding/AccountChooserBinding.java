/*
 * Holds the two lists and their labels as final fields, which a subclass fills once through the
 * constructor.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the account chooser screen binding: the own-bank cards and the other banks, each list
 * under its label.
 */
public abstract class AccountChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final RecyclerView otherBankRecyclerView;

  @NonNull
  public final TextView otherBankLabel;

  @NonNull
  public final TextView ownBankLabel;

  /**
   * Both lists and both labels arrive as pairs of the same type, so the order decides which list
   * is own-bank and which is other-bank.
   */
  protected AccountChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecyclerView, RecyclerView otherBankRecyclerView, TextView otherBankLabel,
      TextView ownBankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.otherBankRecyclerView = otherBankRecyclerView;
    this.otherBankLabel = otherBankLabel;
    this.ownBankLabel = ownBankLabel;
  }
}
