/*
 * Lists and clears push notifications for the stored user via the mobile platform DAO, with the
 * DAO fields injected by setupComponent. requestPushNotificationList turns the optional filters
 * into query parameters, with the sort order defaulting to descending. It maps each returned entry
 * that has delivered data to a PushNotificationData and reports paging values taken from the
 * request. clearPushNotificationList saves the returned notification start time into the stored
 * UserInfo as the registration time before it reports success. Unlike the balance presenter, these
 * methods call the callbacks without a null check, so callers must pass non-null callbacks and
 * request data.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.ClearPushNotificationCallback;
import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType;
import com.bradavio.konapayment.sdk.map.client.enums.SortOrder;
import com.bradavio.konapayment.sdk.map.client.model.responses.ClearPushNotificationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PushNotificationListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.PushNotificationResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.PushNotificationData;
import com.bradavio.konapayment.sdk.model.data.PushNotificationListRequestData;
import com.bradavio.konapayment.sdk.model.data.PushNotificationResponseData;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.contract.PushNotificationService;
import com.bradavio.konapayment.sdk.remote.contract.SessionService;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class PushNotificationPresenter extends SdkComponentHolder implements PushNotificationService {
    @Inject
    SessionService notificationService;
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    UserInfoDao userInfoDao;

    @Inject
    WalletPropertiesDao walletPropertiesDao;

    @Inject
    JsonConverter notificationSettings;

    @Inject
    NotificationQueueDao notificationQueueDao;

    @Override
    public void setupComponent(SdkComponent component) {
        DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
        builder.konaPaymentComponent(component);
        builder.build().inject(this);
    }

    @Override
    public void requestPushNotificationList(PushNotificationListRequestData requestData, final DataCallback callback) {
        // With no stored user, or an empty user ID, the call fails at once with an empty reason
        // and sends no request.
        UserInfo userInfo = userInfoDao.getUserInfo();
        String userId = userInfo == null ? null : userInfo.getUserId();
        final Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(userId)) {
            callback.onFailure("", "Cannot find User ID");
        } else {
            params.put("userId", userId);
            // When no sort order is given, the value of SortOrder.DESC is used, so the sortOrder
            // parameter is always present.
            params.put("sortOrder", requestData.getSortOrder() == null ? SortOrder.DESC.getValue() : requestData.getSortOrder());
            // Each optional filter is added only when non-null; missing filters are left out of
            // the query rather than sent empty.
            if (requestData.getSortBy() != null)
                params.put("sortBy", requestData.getSortBy());
            if (requestData.getPageIndex() != null)
                params.put("page", requestData.getPageIndex().toString());
            if (requestData.getPageSize() != null)
                params.put("pageSize", requestData.getPageSize().toString());
            if (requestData.getNotificationAudienceType() != null)
                params.put("type", requestData.getNotificationAudienceType().name());
            // The types are sent as a comma-joined list of enum names, for example [X, Y] gives
            // "X,Y"; an empty list adds no parameter.
            if (requestData.getNotificationTypeList() != null) {
                if (requestData.getNotificationTypeList().size() > 0) {
                    params.put("notificationType", joinNotificationTypes(requestData.getNotificationTypeList()));
                }
            }
            // The date bounds are sent in whatever form their toString() produces.
            if (requestData.getUpdatedTo() != null)
                params.put("updatedTo", requestData.getUpdatedTo().toString());
            if (requestData.getUpdatedFrom() != null)
                params.put("updatedFrom", requestData.getUpdatedFrom().toString());

            mobilePlatformDao.pushNotificationList(params, new ApiGateWayCallback<PushNotificationListResponse>() {
                @Override
                public void onSuccess(PushNotificationListResponse pushNotificationListResponse, Response response) {
                    // listSize counts the raw entries, including those later dropped by
                    // toNotification, so it can be larger than the mapped list.
                    int listSize = pushNotificationListResponse != null && pushNotificationListResponse.getContent() != null ? pushNotificationListResponse.getContent().size() : 0;
                    // Page size and page index are echoed from the request rather than read from
                    // the response.
                    callback.onSuccess(new PushNotificationResponseData(toNotificationList(pushNotificationListResponse), requestData.getPageSize(), listSize, requestData.getPageIndex()));
                }

                @Override
                public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse), MessageUtils.getMessage(apiGateWayResponse));

                }
            });
        }

    }

    /**
     * Never returns null; a missing response or missing content gives an empty list, and entries
     * without delivered data are skipped.
     */
    private List<PushNotificationData> toNotificationList(PushNotificationListResponse pushNotificationListResponse) {
        List<PushNotificationData> pushNotificationList = new ArrayList<>();
        if (pushNotificationListResponse != null && pushNotificationListResponse.getContent() != null) {
            for (PushNotificationResponse pushNotificationData : pushNotificationListResponse.getContent()) {
                PushNotificationData notification = toNotification(pushNotificationData);
                if (notification != null) pushNotificationList.add(notification);
            }
        }
        return pushNotificationList;
    }

    /**
     * Returns null for a null entry or one without delivered data, which is how the caller knows
     * to skip it.
     */
    private PushNotificationData toNotification(PushNotificationResponse pushNotificationData) {

        if (pushNotificationData != null && pushNotificationData.getDeliveredData() != null) {
            String deliveredData = pushNotificationData.getDeliveredData();
            if (deliveredData != null) {
                return new PushNotificationData(deliveredData, pushNotificationData.getNotificationType());
            }
        }

        return null;
    }


    /**
     * Emits the separator before every element except the first; null or empty input gives "".
     */
    private static String joinNotificationTypes(List<PushNotificationType> types) {
        StringBuilder str = new StringBuilder();
        if (types != null) {
            boolean first = true;
            for (PushNotificationType type : types) {
                if (!first) {
                    str.append(",");
                }
                str.append(type.name());
                first = false;
            }
        }
        return str.toString();
    }

    @Override
    public void clearPushNotificationList(String userId, String deviceId, final ClearPushNotificationCallback callback) {
        // userId and deviceId are passed through without checks.
        mobilePlatformDao.clearPushNotificationList(userId, deviceId, new ApiGateWayCallback<ClearPushNotificationListResponse>() {
            @Override
            public void onSuccess(ClearPushNotificationListResponse clearPushNotificationListResponse, Response response) {
                // If the body is null or the start time is not positive, the call fails with an
                // empty reason.
                if (clearPushNotificationListResponse != null && clearPushNotificationListResponse.getNotificationStartTime() > 0) {
                    // The time is saved before the callback runs, so code in onSuccess already
                    // sees the updated registration time.
                    saveRegistrationTime(clearPushNotificationListResponse.getNotificationStartTime());
                    callback.onSuccess(clearPushNotificationListResponse);
                } else {
                    callback.onFailure("", "Invalid notification start time");
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                callback.onFailure(MessageUtils.getReason(apiGateWayResponse), MessageUtils.getMessage(apiGateWayResponse));
            }
        });
    }

    /**
     * If no user is stored, a new UserInfo holding only this registration time is created and
     * saved.
     */
    private void saveRegistrationTime(long notificationConsumedTime) {
        UserInfo userInfo = userInfoDao.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setRegistrationTime(notificationConsumedTime);
        userInfoDao.save(userInfo);
    }
}
