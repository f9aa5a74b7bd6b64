/*
 * Declares the binding surface for a dashboard grid of nine row layouts plus an icon and four text
 * views, all exposed as public final fields.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding extends ViewDataBinding {
  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final LinearLayout rowLayout3;

  public final LinearLayout rowLayout4;

  public final LinearLayout rowLayout5;

  public final LinearLayout rowLayout6;

  public final LinearLayout rowLayout7;

  public final LinearLayout rowLayout8;

  public final LinearLayout rowLayout9;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  /**
   * Parameter order is not row order: footerLayout sits between dashboardRow6 and dashboardRow7,
   * so the seventh row is the tenth view argument. The background image, header layout, footer
   * layout and footer image are not stored.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, LinearLayout headerParentLayout,
      LinearLayout dashboardRow1, LinearLayout dashboardRow2, LinearLayout dashboardRow3,
      LinearLayout dashboardRow4, LinearLayout dashboardRow5, LinearLayout dashboardRow6,
      LinearLayout footerLayout, LinearLayout dashboardRow7, LinearLayout dashboardRow8,
      LinearLayout dashboardRow9, AppCompatImageView footerImage, AppCompatImageView iconImage,
      TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // dashboardRowN is stored as rowLayoutN for N from 1 to 9.
    this.rowLayout1 = dashboardRow1;
    this.rowLayout2 = dashboardRow2;
    this.rowLayout3 = dashboardRow3;
    this.rowLayout4 = dashboardRow4;
    this.rowLayout5 = dashboardRow5;
    this.rowLayout6 = dashboardRow6;
    this.rowLayout7 = dashboardRow7;
    this.rowLayout8 = dashboardRow8;
    this.rowLayout9 = dashboardRow9;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
