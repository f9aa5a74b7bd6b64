/*
 * Holds a settings row's title, content and arrow views plus a titleText variable. A subclass
 * implements setTitleText, and getTitleText returns the last stored value.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of list_item_settings_default_type_with_content: a settings row with its title, a
 * content text on the right and an arrow.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Null until a title is set.
   */
  @Nullable
  protected String mTitleText;

  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView titleTv, ImageView iconArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    // versionView holds the view passed in as contentTv, the text shown on the right of the row.
    this.versionView = contentTv;
    this.titleView = titleTv;
    this.iconArrow = iconArrow;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }
}
