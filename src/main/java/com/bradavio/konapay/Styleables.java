package com.bradavio.konapay;

import com.bradavio.mercantile.R;

/**
 * The attribute sets the custom views read, as aapt generates them in R.styleable.
 */
public final class Styleables {

  private Styleables() {
  }

  /**
   * Holds the same array as R.styleable.PinDisplayView, not a copy.
   */
  public static final int[] PinDisplayView = R.styleable.PinDisplayView;
}
