/*
 * Holds a settings row's title text view, its arrow image and its title string. A subclass
 * implements setTitleText, and getTitleText returns the title field, which stays null until the
 * subclass stores a value.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of list_item_settings_default_type: a settings row with its title and an arrow.
 */
public abstract class ArrowTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Declared here but written only by subclasses.
   */
  @Nullable
  protected String title;

  protected ArrowTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconArrow = iconArrow;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return title;
  }
}
