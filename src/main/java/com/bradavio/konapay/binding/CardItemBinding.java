package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card list item binding; cardView and the link layout (read as retryButton) are stored, while
 * the logo and masked PAN text are not.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull public final CardView cardView;

  @NonNull public final RelativeLayout retryButton;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView cardLogo, RelativeLayout cvLinkLayout,
      TextView cardMaskedPan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.retryButton = cvLinkLayout;
  }
}
