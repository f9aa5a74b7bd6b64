/*
 * Method-less interface that DaoServiceImpl implements; it declares no behavior.
 */
package com.bradavio.dfs.sdk.service;

public interface DaoServiceContract {

}
