/*
 * Declares a binding that exposes seven views of a receipt-style layout under neutral names and
 * has no bindable variables, so content is set through these fields. The alternative layout, the
 * close-transaction text and the currency unit label are not kept.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView footerText;

  protected ReceiptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alternativeLayout, TextView btnCloseTransaction, RelativeLayout errorLayout, TextView labelTextView,
      TextView labelTextViewError, FrameLayout mainLayout, LinearLayout merchantName, TextView moneyCurrencyUnit,
      LinearLayout moneyLayout, TextView moneyMainUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Mapping from arguments to fields: errorLayout becomes rootLayout, labelTextView becomes
    // primaryText, labelTextViewError becomes secondaryText, mainLayout becomes frameContainer,
    // merchantName becomes leftContainer, moneyLayout becomes rightContainer and moneyMainUnit
    // becomes footerText.
    this.rootLayout = errorLayout;
    this.primaryText = labelTextView;
    this.secondaryText = labelTextViewError;
    this.frameContainer = mainLayout;
    this.leftContainer = merchantName;
    this.rightContainer = moneyLayout;
    this.footerText = moneyMainUnit;
  }
}
