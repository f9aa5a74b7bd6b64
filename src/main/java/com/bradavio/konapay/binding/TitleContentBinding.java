/*
 * Abstract data-binding base for a title and content pair of text views; it exposes both views and
 * holds title and content strings that a subclass sets through setTitleText and setContentText.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
  protected String mTitle;

  protected String mContent;

  protected TitleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take arguments by position: titleView gets the first text-view argument and
    // contentView the second.
    this.titleView = contentView;
    this.contentView = titleView;
  }

  public final TextView titleView;

  public final TextView contentView;

  public abstract void setTitleText(String titleText);

  public abstract void setContentText(String contentText);
}
