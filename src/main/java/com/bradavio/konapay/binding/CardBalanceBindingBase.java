/*
 * Holds the card balance layout's ten views as public final fields, each copied from the
 * constructor argument of the same name. Subclasses resolve the views and pass them in. From
 * CardBalanceBinding, titleView is the section header view and seeDetailsView the details link.
 * setVariable is defined here, so a subclass without its own override inherits it.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the end-of-stack and single account card binding: a section header over a card with its number, balance holder,
 * owner name, details link and status. The layout has no variables.
 */
public abstract class CardBalanceBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView accountOwnerName;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout cardStatusHolder;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout nameHolder;

  @NonNull
  public final LinearLayout tapBalanceHolder;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView seeDetailsView;

  /**
   * Several parameters share a type: five TextViews, two LinearLayouts and two RelativeLayouts. A
   * subclass that passes two of them in swapped order still compiles, and stores, for example, the
   * balance text in accountOwnerName without any error.
   */
  protected CardBalanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountOwnerName, TextView balance, TextView cardNumber,
      LinearLayout cardStatusHolder, RelativeLayout content, RelativeLayout nameHolder,
      LinearLayout tapBalanceHolder, TextView cardStatus, TextView titleView,
      TextView seeDetailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOwnerName = accountOwnerName;
    this.balance = balance;
    this.cardNumber = cardNumber;
    this.cardStatusHolder = cardStatusHolder;
    this.content = content;
    this.nameHolder = nameHolder;
    this.tapBalanceHolder = tapBalanceHolder;
    this.cardStatus = cardStatus;
    this.titleView = titleView;
    this.seeDetailsView = seeDetailsView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
