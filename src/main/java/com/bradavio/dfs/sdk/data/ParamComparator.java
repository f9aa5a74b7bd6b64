/*
 * Comparator that also exposes two string parameters describing each implementing object.
 */
package com.bradavio.dfs.sdk.data;

import java.util.Comparator;

public interface ParamComparator <T> extends Comparator <T>{
    String getFirstParam();
    String getSecondParam();
}
