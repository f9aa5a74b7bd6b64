/*
 * Declares fetching a user's activity list for a date range given as strings, with the result
 * delivered to a callback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityListResponse;

public interface UserActivityService {
    public void getUserActivityList(String userId, String startDate, String endDate, final ApiResponseCallback<UserActivityListResponse> callback);
}
