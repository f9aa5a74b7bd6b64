package com.bradavio.konapayment.sdk.card;

/**
 * EMV tag names, joined with the others in Tags.
 */
public interface EmvTags {
}
