/*
 * Base binding for a profile header. It exposes two text views and takes the same
 * TransactionViewModel type as TransactionBinding through setViewModel.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.ui.transaction.TransactionViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
  @NonNull public final TextView nameText;

  @NonNull public final TextView subtitleText;

  protected TransactionViewModel viewModel;

  protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, TextView name, TextView info, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // nameText and subtitleText are taken from the name and info arguments.
    this.nameText = name;
    this.subtitleText = info;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);
}
