/*
 * Holds a bank branch's name, routing value and branch code, and exposes the name and routing as
 * the two ParamComparator parameters. It is Serializable, so all three String fields travel with
 * it.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

public class BankBranchInfo implements ParamComparator, Serializable {
    private String name;
    private String routing;
    private String branchCode;

    public BankBranchInfo(String name, String routing, String branchCode) {
        this.name = name;
        this.routing = routing;
        this.branchCode = branchCode;
    }

    /**
     * Leaves routing null, so getSecondParam returns an empty string rather than null.
     */
    public BankBranchInfo(String name, String branchCode) {
        this.name = name;
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    @Override
    public String getFirstParam() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getRouting() {
        return routing;
    }

    @Override
    public int compare(Object objectA, Object objectB) {

        return 0;
    }

    @Override
    public String getSecondParam() {
        return this.routing == null ? "" : this.routing;
    }
}
