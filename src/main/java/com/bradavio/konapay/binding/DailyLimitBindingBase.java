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
 * Base for the per-transaction range layout (fragment_charge): six range rows, the row list, the
 * progress holder and the no-data view with its image and text. Field names are those the limit
 * screen reads; the tap image and text are taken but not kept, as in PaymentLayoutBinding.
 */
public abstract class DailyLimitBindingBase extends ViewDataBinding {
  @NonNull public final FrameLayout z;

  @NonNull public final FrameLayout A;

  @NonNull public final LinearLayout B;

  @NonNull public final TextView C;

  @NonNull public final FrameLayout D;

  @NonNull public final ImageView E;

  @NonNull public final FrameLayout F;

  @NonNull public final RelativeLayout G;

  @NonNull public final FrameLayout H;

  @NonNull public final FrameLayout I;

  @NonNull public final FrameLayout J;

  /**
   * Arguments are positional and seven are FrameLayouts, so a subclass that swaps two still
   * compiles but binds the wrong view. tapIv and tapTv must still be passed in their place between
   * H and I.
   */
  protected DailyLimitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout z, FrameLayout A, LinearLayout B, TextView C, FrameLayout D, ImageView E,
      FrameLayout F, RelativeLayout G, FrameLayout H, ImageView tapIv, TextView tapTv,
      FrameLayout I, FrameLayout J) {
    super(_bindingComponent, _root, _localFieldCount);
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
  }
}
