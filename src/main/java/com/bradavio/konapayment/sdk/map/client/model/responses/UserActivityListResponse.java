/*
 * Holds a page of user activity entries with the total element and page counts. It has getters
 * only.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.List;

public class UserActivityListResponse {
    /**
     * With private fields and no setters or constructor arguments, these values can be filled only
     * by code that writes fields directly, such as reflection.
     */
    private List<UserActivityResponse> content;
    /**
     * Both counts are ints and read 0 when never filled.
     */
    private int totalElements;
    private int totalPages;

    public List<UserActivityResponse> getContent() {
        return this.content;
    }

    public int getTotalElements() {
        return this.totalElements;
    }

    public int getTotalPages() {
        return this.totalPages;
    }
}
