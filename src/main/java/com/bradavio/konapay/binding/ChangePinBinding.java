/*
 * Base binding for a change-PIN layout. It exposes root, header and footer frames and an included
 * ClickButtonBinding, and takes a ChangePinViewModel through the abstract setter.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.changepin.ChangePinViewModel;

public abstract class ChangePinBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;

  @NonNull public final FrameLayout headerLayout;

  @NonNull public final FrameLayout footerLayout;

  @NonNull public final ClickButtonBinding buttonBinding;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout headerLayout, FrameLayout footerLayout,
      ClickButtonBinding buttonBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.buttonBinding = buttonBinding;
    // Linking the button binding lets its rebinds, such as a new button text, be routed through
    // this binding.
    setContainedBinding(this.buttonBinding);
  }

  public abstract void setChangePinViewModel(@Nullable ChangePinViewModel changePinViewModel);
}
