package com.bradavio.konapay.adapter

/**
 * Base of all item listeners.
 * <p>It is intended to be implemented along with the different item listeners in order
 * to combine them in the adapters.</p>
 */
interface ItemListener
