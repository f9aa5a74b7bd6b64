package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payment screen layout. Only eleven of the constructor's views are kept as
 * fields; messageView, topImageView and titleView are accepted but not stored, so code needing
 * them must look them up from the root view.
 */
public abstract class PaymentLayoutBinding extends ViewDataBinding {
  @NonNull public final FrameLayout bodyFrame;

  @NonNull public final FrameLayout buttonFrame;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final FrameLayout dialogFrame;

  @NonNull public final FrameLayout footerFrame;

  @NonNull public final FrameLayout headerFrame;

  @NonNull public final ImageView iconView;

  @NonNull public final FrameLayout overlayFrame;

  @NonNull public final FrameLayout progressFrame;

  @NonNull public final FrameLayout sheetFrame;

  @NonNull public final RelativeLayout toolbarLayout;

  protected PaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame,
      LinearLayout contentLayout, TextView messageView, FrameLayout progressFrame, ImageView iconView,
      FrameLayout buttonFrame, RelativeLayout toolbarLayout, FrameLayout sheetFrame,
      ImageView topImageView, TextView titleView, FrameLayout dialogFrame,
      FrameLayout overlayFrame) {
    // The superclass takes the binding component, root and count of observed local fields before
    // any view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.bodyFrame = bodyFrame;
    this.footerFrame = footerFrame;
    this.contentLayout = contentLayout;
    this.progressFrame = progressFrame;
    this.iconView = iconView;
    this.buttonFrame = buttonFrame;
    this.toolbarLayout = toolbarLayout;
    this.sheetFrame = sheetFrame;
    this.dialogFrame = dialogFrame;
    this.overlayFrame = overlayFrame;
  }
}
