/*
 * Name-value pair exposed through ParamComparator, where the name is the first param and the value
 * is the second.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

public class NamedValueParam implements ParamComparator, Serializable {

    /**
     * Neither argument is checked; a null value is later read back as an empty string by
     * getSecondParam.
     */
    public NamedValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;

    @Override
    public String getFirstParam() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSecondParam() {
        return value == null ? "" : value;
    }

    @Override
    public int compare(Object o, Object t1) {
        //TODO need to implement
        return 0;
    }
}
