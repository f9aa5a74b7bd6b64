/*
 * Keeps the card-emulation state as one in-memory int that starts at 0. Any value is accepted.
 */
package com.bradavio.konapayment.sdk.card;

public class StateHolderImpl implements StateHolder {

	@Override
	public int getCurrentState() {
		return currentState;
	}

	@Override
	public void updateState(int state) {
		currentState = state;
	}

	private int currentState;
}
