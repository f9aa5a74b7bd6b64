/*
 * Keeps the four source cards of the add-money screen as final public fields so callers can reach
 * them without id lookups; a concrete subclass passes them to the constructor.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for the add-money source screen binding: the four source cards (own bank, agent bank, other
 * sources, others).
 */
public abstract class FourCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addFromCoreBankCv;

  @NonNull
  public final MaterialCardView addFromAgentBankCv;

  @NonNull
  public final MaterialCardView addFromOtherSourcesCv;

  @NonNull
  public final MaterialCardView addFromOthersCv;

  /**
   * The argument order matches the field order: core bank, agent bank, other sources, others.
   */
  protected FourCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addFromCoreBankCv, MaterialCardView addFromAgentBankCv,
      MaterialCardView addFromOtherSourcesCv, MaterialCardView addFromOthersCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromCoreBankCv = addFromCoreBankCv;
    this.addFromAgentBankCv = addFromAgentBankCv;
    this.addFromOtherSourcesCv = addFromOtherSourcesCv;
    this.addFromOthersCv = addFromOthersCv;
  }
}
