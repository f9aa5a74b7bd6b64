package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.utils.Logger;

/**
 * The card layer's name for the SDK logger.
 */
public class KonaLogger extends Logger {
}
