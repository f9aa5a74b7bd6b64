/*
 * Converts decimal amount text to a whole number of minor units, and tests, sets and clears single
 * bits in an int; the helpers are static and independent.
 */
package com.bradavio.dfs.sdk.text;

public class NumberUtils {
  
  /**
   * Copies the text before the first dot, then exactly paddingLength characters after it, filling
   * with '0' and dropping extras: with 2, "12.5" gives 1250 and "1.239" gives 123.
   */
  public static long toZeroPaddedTxAmountLong(String txAmountText, int paddingLength) {
    int txAmountLength = txAmountText.length();
    StringBuilder paddedAmountString = new StringBuilder();
    int idx = 0;
    while (idx < txAmountLength) {
      char ccc = txAmountText.charAt(idx);
      if ('.' == ccc) {
        break;
      }
      paddedAmountString.append(ccc);
      idx += 1;
    }

    // Skips the dot; when there was none, idx is already past the end and only zeros are appended.
    idx += 1;
    int zeroAppended = 0;
    while (zeroAppended < paddingLength) {
      if (idx < txAmountLength) {
        paddedAmountString.append(txAmountText.charAt(idx));
      } else {
        paddedAmountString.append('0');
      }
      idx += 1;
      zeroAppended += 1;
    }
    
    return Long.parseLong(paddedAmountString.toString());
  }
  
  public static boolean isBitSet(int value, int ithBitIdx) {
    return (value & (1 << ithBitIdx)) != 0;
  }

  public static int clearBit(int value, int ithBitIdx) {
    return value & (~(1 << ithBitIdx));
  }

  public static int setBit(int value, int ithBitIdx) {
    return value | (1 << ithBitIdx);
  }
  
}
