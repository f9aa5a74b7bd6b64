/*
 * Abstract base holding the beneficiary list screen's views as public final fields, which a
 * concrete binding fills once through the protected constructor from its mapped view slots; no
 * binding logic is declared here.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the bill-pay beneficiary list screen binding: the list, its empty/reload panel and the
 * loading frame.
 */
public abstract class ActivityBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView beneficiaryListView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView limitDataNotFoundImgView;

  @NonNull
  public final RelativeLayout noAccountFoundView;

  @NonNull
  public final ImageView tapIv;

  @NonNull
  public final TextView tapTv;

  protected ActivityBeneficiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView beneficiaryListView, TextView emptyTv, FrameLayout frameContainer,
      ImageView limitDataNotFoundImgView, RelativeLayout noAccountFoundView, ImageView tapIv,
      TextView tapTv) {
    // _localFieldCount goes to ViewDataBinding, which sizes the set of observable fields the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given; nothing here checks it, though every field is declared
    // non-null.
    this.beneficiaryListView = beneficiaryListView;
    this.emptyTv = emptyTv;
    this.frameContainer = frameContainer;
    this.limitDataNotFoundImgView = limitDataNotFoundImgView;
    this.noAccountFoundView = noAccountFoundView;
    this.tapIv = tapIv;
    this.tapTv = tapTv;
  }
}
