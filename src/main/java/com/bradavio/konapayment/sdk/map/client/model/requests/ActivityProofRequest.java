/*
 * Describes the outcome of an activity for a list of card ids under one mpaId. It adds four fields
 * on top of BaseRequest. String constants name possible result codes and activity types. The
 * setters accept any String, so nothing here limits activityResult or activityType to those
 * constants.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.common.BaseRequest;

import java.util.ArrayList;

public class ActivityProofRequest extends BaseRequest {

    /**
     * Result codes. The negative result is the three-letter "NOK", not "NOT_OK".
     */
    public static final String RESULT_OK = "OK";
    public static final String RESULT_NOT_OK = "NOK";

    /**
     * Activity-type values. They are plain Strings compared by content, so callers should use
     * these constants rather than retyped literals.
     */
    public static final String RESET = "RESET";
    public static final String DELETE_ALL = "DELETE_ALL";
    public static final String ACTIVATE = "ACTIVATE";
    public static final String REPLENISH = "REPLENISH";

    /**
     * The service-level values are the bare words SUSPEND, RESUME and DELETE, without the SERVICE_
     * prefix their constant names carry.
     */
    public static final String SERVICE_SUSPEND = "SUSPEND";
    public static final String SERVICE_RESUME = "RESUME";
    public static final String SERVICE_DELETE = "DELETE";

    /**
     * Wallet- and user-level values. Here the string equals the constant name.
     */
    public static final String USER_DELETION = "USER_DELETION";
    public static final String WALLET_SUSPEND = "WALLET_SUSPEND";
    public static final String WALLET_RE_INITIALIZATION = "WALLET_RE_INITIALIZATION";
    public static final String WALLET_INITIALIZATION = "WALLET_INITIALIZATION";

    private String activityResult;
    private String activityType;
    /**
     * The list is kept by reference: the getter returns the same ArrayList the setter received.
     * Changes made to it after setting are visible in this request, and a null list stays null.
     */
    private ArrayList<String> cardIdList;
    private String mpaId;


    public String getActivityResult() {
        return activityResult;
    }

    public String getActivityType() {
        return activityType;
    }

    public ArrayList<String> getCardIdList() {
        return cardIdList;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setActivityResult(String activityResult) {
        this.activityResult = activityResult;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCardIdList(ArrayList<String> cardIdList) {
        this.cardIdList = cardIdList;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }
}
