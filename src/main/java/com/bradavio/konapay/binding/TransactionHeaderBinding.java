/*
 * Declares a transaction header binding that exposes its title and subtitle text views and holds a
 * TransactionViewModel, which a concrete subclass receives through setTxViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

public abstract class TransactionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  protected TransactionViewModel viewModel;

  /**
   * Only txTitle and txSubtitle are stored, as title and subtitle; the circular image, container
   * and icon views are passed to this constructor alone.
   */
  protected TransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, LinearLayout container, TextView txTitle,
      AppCompatImageView imv, TextView txSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = txTitle;
    this.subtitle = txSubtitle;
  }

  public abstract void setTxViewModel(@Nullable TransactionViewModel data);
}
