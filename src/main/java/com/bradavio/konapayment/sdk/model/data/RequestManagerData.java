/*
 * Describes one request record: an action type, its payload and response as strings, processing
 * type and progress state strings, last update and next try times, and a boxed id. The class does
 * no scheduling or state transition itself. It only stores what callers set.
 */
package com.bradavio.konapayment.sdk.model.data;

public class RequestManagerData {

    private String actionType;
    private String data;
    /**
     * lastUpdateTime and nextTryTime are primitive longs and are both 0 on a new instance. No unit
     * or clock is fixed here.
     */
    private long lastUpdateTime;
    private long nextTryTime;
    /**
     * Processing type and progress state are plain strings, so any value is accepted, including
     * null.
     */
    private String processingType;
    private String progressState;
    private String responseData;
    /**
     * This is boxed and stays null until setId is called.
     */
    private Long id;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getNextTryTime() {
        return nextTryTime;
    }

    public void setNextTryTime(long nextTryTime) {
        this.nextTryTime = nextTryTime;
    }

    public String getProcessingType() {
        return processingType;
    }

    public void setProcessingType(String processingType) {
        this.processingType = processingType;
    }

    public String getProgressState() {
        return progressState;
    }

    public void setProgressState(String progressState) {
        this.progressState = progressState;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
