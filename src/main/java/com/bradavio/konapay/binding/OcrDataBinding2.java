/*
 * Minimal binding base that forwards to ViewDataBinding and holds an OcrData in a protected field
 * with no setter here.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrDataBinding2 extends ViewDataBinding {
  protected OcrData ocrData;

  protected OcrDataBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
