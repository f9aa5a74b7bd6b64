/*
 * Abstract binding for a payment layout. It exposes eleven of the fourteen views its constructor
 * receives as public fields named by single letters.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentLayoutBinding extends ViewDataBinding {
  @NonNull public final FrameLayout A;

  @NonNull public final FrameLayout F;

  @NonNull public final LinearLayout C;

  @NonNull public final FrameLayout I;

  @NonNull public final FrameLayout B;

  @NonNull public final FrameLayout z;

  @NonNull public final ImageView E;

  @NonNull public final FrameLayout J;

  @NonNull public final FrameLayout D;

  @NonNull public final FrameLayout H;

  @NonNull public final RelativeLayout G;

  protected PaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame,
      LinearLayout contentLayout, TextView messageView, FrameLayout progressFrame, ImageView iconView,
      FrameLayout buttonFrame, RelativeLayout toolbarLayout, FrameLayout sheetFrame,
      ImageView topImageView, TextView titleView, FrameLayout dialogFrame,
      FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.z = headerFrame;
    this.A = bodyFrame;
    this.B = footerFrame;
    this.C = contentLayout;
    this.D = progressFrame;
    this.E = iconView;
    this.F = buttonFrame;
    this.G = toolbarLayout;
    this.H = sheetFrame;
    this.I = dialogFrame;
    this.J = overlayFrame;
  }
}
