/*
 * Reports an operation outcome. success is fixed at construction, while errorCode and errorMsg
 * stay null until their setters run. A failure built with new OperationResult(false) alone
 * therefore carries no error details.
 */
package com.bradavio.konapayment.sdk.model.data;

public class OperationResult {
    private boolean success;
    private String errorCode;
    private String errorMsg;

    public OperationResult(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
