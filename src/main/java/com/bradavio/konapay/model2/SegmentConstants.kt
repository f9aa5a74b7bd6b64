package com.bradavio.konapay.model2

/**
 * Holds segment name strings, reached as SegmentConstants.MERCANTILE or SegmentConstants.SEGMENT.ASIA.
 */
public interface SegmentConstants {
  public companion object SEGMENT {
    public val MERCANTILE: String = "mercantile"

    public val ASIA: String = "asia"
  }
}
