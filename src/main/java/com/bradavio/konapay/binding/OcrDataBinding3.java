/*
 * Declares the binding surface for an image view bound to OCR data; the image view is not kept,
 * and a subclass's setData receives the data to render.
 */
package com.bradavio.konapay.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bradavio.konapayment.sdk.map.client.model.OcrData;

public abstract class OcrDataBinding3 extends ViewDataBinding {
  protected OcrData mOcrData;

  protected OcrDataBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(OcrData ocrData);
}
