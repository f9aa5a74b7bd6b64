/*
 * Abstract binding for a title row that keeps only the title label and declares a bindable
 * titleText set through the abstract setTitleText. The info icon and info text views are passed in
 * but not stored.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull public final TextView titleLabel;

  @Bindable protected String titleText;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, ImageView infoIconView, TextView titleInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  public abstract void setTitleText(@Nullable String titleText);
}
