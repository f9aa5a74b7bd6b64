/*
 * Declares no methods and has no implementation among these classes.
 */
package com.bradavio.dfs.sdk.service;

public interface ReportService {
}
