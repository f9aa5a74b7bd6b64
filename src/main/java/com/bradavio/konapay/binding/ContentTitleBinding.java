/*
 * Declares a binding with no view references, only two nullable strings, content and title, each
 * set through its own abstract setter that a concrete subclass implements.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBinding extends ViewDataBinding {

  protected String content;
  protected String title;

  protected ContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);
}
