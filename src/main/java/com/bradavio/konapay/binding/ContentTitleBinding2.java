/*
 * Base binding that holds two bindable strings, a title and a content text, and has no view
 * fields. Both strings start null until the abstract setters, which a subclass implements, are
 * called.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBinding2 extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected String content;

  protected ContentTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setContent(@Nullable String content);
}
