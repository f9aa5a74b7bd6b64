/*
 * Exposes the occupation choice views as public final fields for screen code to read and change
 * directly. The constructor stores each passed view in the field of the same name, and the binding
 * takes no variables.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the occupation choice (view_occupation_option): two radio groups and the free-text other occupation. No variables.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout radioRoot;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final RadioButton housewifeRb;

  @NonNull
  public final AppCompatEditText occupationOthersEt;

  @NonNull
  public final RadioButton occupationOthersRb;

  /**
   * The occupation buttons are split across two groups, so a RadioGroup keeps only its own buttons
   * exclusive; exclusivity across the groups is not handled here.
   */
  @NonNull
  public final RadioGroup occupationRadioGroup1;

  @NonNull
  public final RadioGroup occupationRadioGroup2;

  @NonNull
  public final LinearLayout radioGroupLl;

  @NonNull
  public final RadioButton serviceRb;

  @NonNull
  public final RadioButton studentRb;

  /**
   * Arguments are positional, and many share the RadioButton type, so a swap in the subclass call
   * compiles yet fills the wrong fields.
   */
  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioRoot,
      RadioButton businessRb,
      RadioButton housewifeRb,
      AppCompatEditText occupationOthersEt,
      RadioButton occupationOthersRb,
      RadioGroup occupationRadioGroup1,
      RadioGroup occupationRadioGroup2,
      LinearLayout radioGroupLl,
      RadioButton serviceRb,
      RadioButton studentRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoot = radioRoot;
    this.businessRb = businessRb;
    this.housewifeRb = housewifeRb;
    this.occupationOthersEt = occupationOthersEt;
    this.occupationOthersRb = occupationOthersRb;
    this.occupationRadioGroup1 = occupationRadioGroup1;
    this.occupationRadioGroup2 = occupationRadioGroup2;
    this.radioGroupLl = radioGroupLl;
    this.serviceRb = serviceRb;
    this.studentRb = studentRb;
  }


  /**
   * Returns false for every id, telling the caller that no variable of that id exists here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
