/*
 * Holds the eight views of one card row as final fields. A subclass passes them in once through
 * the constructor, and they stay fixed.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of list_item_multiple_card: one card row with its image, texts and selection mark.
 */
public abstract class AccountCardBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountInfoHolder;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView accountType;

  /**
   * cardIv and cardSelectionIv share a type, so their argument order decides which image is the
   * selection mark.
   */
  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatImageView cardSelectionIv;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout mnoIvContainerLl;

  /**
   * Views are taken in declaration order; three TextViews sit side by side, so a misordered call
   * swaps their texts without any error.
   */
  protected AccountCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountInfoHolder,
      TextView accountNameTv,
      TextView accountNumberTv,
      TextView accountType,
      AppCompatImageView cardIv,
      AppCompatImageView cardSelectionIv,
      RelativeLayout content,
      LinearLayout mnoIvContainerLl) {
    // Called first, as Java requires, so the base binding is set up before the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoHolder = accountInfoHolder;
    this.accountNameTv = accountNameTv;
    this.accountNumberTv = accountNumberTv;
    this.accountType = accountType;
    this.cardIv = cardIv;
    this.cardSelectionIv = cardSelectionIv;
    this.content = content;
    this.mnoIvContainerLl = mnoIvContainerLl;
  }
}
