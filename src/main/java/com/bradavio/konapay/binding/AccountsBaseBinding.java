/*
 * Holds eight view references for the account list screen. A subclass constructor passes them all
 * in, and they are kept as final public fields so screen code reaches the views directly. No
 * variables are declared here, so a subclass decides what setVariable accepts.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the mini statement account list: the list, the empty-state panel with its image and text, and the loading holder.
 */
public abstract class AccountsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final Toolbar appbarView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout initialLoadingView;

  @NonNull
  public final ImageView limitImageView;

  @NonNull
  public final RelativeLayout noAccountFoundView;

  @NonNull
  public final FrameLayout noAccountView;

  /**
   * The parameter order is fixed by this signature, not by the layout. A subclass must pass each
   * view in the matching position, as the casts in AccountsListBinding do.
   */
  protected AccountsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountsList,
      Toolbar appbarView,
      RelativeLayout contentLayout,
      TextView emptyTv,
      FrameLayout initialLoadingView,
      ImageView limitImageView,
      RelativeLayout noAccountFoundView,
      FrameLayout noAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.appbarView = appbarView;
    this.contentLayout = contentLayout;
    this.emptyTv = emptyTv;
    this.initialLoadingView = initialLoadingView;
    this.limitImageView = limitImageView;
    this.noAccountFoundView = noAccountFoundView;
    this.noAccountView = noAccountView;
  }
}
