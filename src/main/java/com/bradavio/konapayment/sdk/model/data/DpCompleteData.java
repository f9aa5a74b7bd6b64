package com.bradavio.konapayment.sdk.model.data;

public class DpCompleteData {

    private String appRefId;

    public String getAppRefId() {
        return appRefId;
    }
}
