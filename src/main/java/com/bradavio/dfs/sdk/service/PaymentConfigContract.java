/*
 * Method-less interface that PaymentConfigImpl implements; it declares no behavior.
 */
package com.bradavio.dfs.sdk.service;

public interface PaymentConfigContract {

}
