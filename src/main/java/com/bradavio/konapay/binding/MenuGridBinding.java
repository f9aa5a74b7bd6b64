/*
 * Declares the binding surface for a menu of six row layouts, each exposed as a public final
 * field.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MenuGridBinding extends ViewDataBinding {
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  /**
   * Arguments map in order, from row1 as firstRow through row6 as sixthRow, so swapping arguments
   * reorders the rows seen by callers.
   */
  protected MenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5,
      LinearLayout row6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = row1;
    this.secondRow = row2;
    this.thirdRow = row3;
    this.fourthRow = row4;
    this.fifthRow = row5;
    this.sixthRow = row6;
  }
}
