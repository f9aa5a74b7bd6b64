/*
 * Delegates string encryption and decryption to a WhiteBoxCipher supplied through initialize,
 * which rejects null.
 */
package com.bradavio.sdk.storage.lde.cipher;

import com.bradavio.sdk.storage.lde.exception.InvalidArgumentException;

public class StorageCipherImpl implements StorageCipher {

	WhiteBoxCipher engine;

	@Override
	public void initialize(WhiteBoxCipher instance) {
		if (instance == null) {
			throw new InvalidArgumentException("Invalid argument exception");
		}
		engine = instance;
	}

	/**
	 * Synchronized on this instance so calls through it use the engine one at a time; calling
	 * before initialize throws NullPointerException.
	 */
	@Override
	public synchronized String encrypt(String data) {
		return engine.encrypt(data);
	}

	@Override
	public synchronized String decrypt(String encpyteData) {
		return engine.decrypt(encpyteData);
	}

}
