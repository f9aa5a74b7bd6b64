package com.bradavio.konapayment.sdk.card;

/**
 * Handles current state of card emulation
 */
public interface StateHolder {
	/**
	 * Return current state
	 */
	int getCurrentState();
	/**
	 * updates a state
	 */
	void updateState(int state);
}
