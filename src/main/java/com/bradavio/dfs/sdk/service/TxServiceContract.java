/*
 * Method-less interface that TxServiceImpl implements; it declares no behavior.
 */
package com.bradavio.dfs.sdk.service;

public interface TxServiceContract {

}
