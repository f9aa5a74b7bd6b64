/*
 * Single-name form of ParamComparator in which getFirstParam and getSecondParam both return the
 * one name. For example, new SingleNameParam("x") yields "x" from each.
 */
package com.bradavio.dfs.sdk.data;

public class SingleNameParam implements ParamComparator {

    private String name;
    public SingleNameParam(String name) {
        this.name = name;
    }

    @Override
    public String getFirstParam() {
        return name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSecondParam() {
        return name;
    }

    @Override
    public int compare(Object o, Object t1) {
        //TODO need to implement
        return 0;
    }
}
