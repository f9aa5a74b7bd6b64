/*
 * Abstract binding base for a layout driven by a BkashViewModel. It keeps a button, a frame and
 * two text views as public fields, and subclasses supply the view model setter.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.bkash.BkashViewModel;

public abstract class BkashBinding extends ViewDataBinding {
  protected BkashViewModel mBkashViewModel;

  public final Button confirmButton;

  public final FrameLayout holderFrame;

  public final TextView subtitleView;

  public final TextView titleView;

  protected BkashBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
      Button confirmButton, FrameLayout holderFrame, ImageView icon, TextView phoneNumberView,
      TextView subtitleView, LinearLayout tapBalanceHolder, TextView textView2, TextView textView3,
      TextView titleView) {
    // Of the views passed in, only four are stored in fields; the rest are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.holderFrame = holderFrame;
    this.subtitleView = phoneNumberView;
    this.titleView = subtitleView;
  }

  public abstract void setBkashViewModel(BkashViewModel bkashViewModel);
}
