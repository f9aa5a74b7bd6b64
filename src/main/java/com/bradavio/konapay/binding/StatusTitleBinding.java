/*
 * Declares a binding for a status header with two bindable strings, a status text and a title
 * text, each set by its own abstract setter. It exposes the leading and trailing text views and
 * the layout passed as scrollViewLayout, renamed detailsLayout. The status image is not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mStatusText;

  @Bindable
  protected String mTitleText;

  @NonNull
  public final TextView leadingText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView trailingText;

  protected StatusTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leadingText,
      LinearLayout scrollViewLayout, ImageView statusImage, TextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingText = leadingText;
    this.detailsLayout = scrollViewLayout;
    this.trailingText = trailingText;
  }

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setTitleText(@Nullable String titleText);
}
