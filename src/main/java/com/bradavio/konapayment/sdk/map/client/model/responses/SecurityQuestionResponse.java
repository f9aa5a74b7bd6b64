/*
 * Extends ApiGateWayResponse with a list of SecurityQuestionResponseData, a question count and a
 * type label.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.SecurityQuestionResponseData;

import java.util.ArrayList;

public class SecurityQuestionResponse extends ApiGateWayResponse {
    /**
     * These three fields are package-private, so other classes in this package can read and write
     * them directly without the accessors.
     */
    ArrayList<SecurityQuestionResponseData> securityQuestionInfo;
    /**
     * Stored apart from the list and never derived from it, so it may differ from
     * securityQuestionInfo.size(); an unset value reads 0.
     */
    int numberOfSecurityQuestions;
    String securityQuestionType;

    public int getNumberOfSecurityQuestions() {
        return numberOfSecurityQuestions;
    }

    public ArrayList<SecurityQuestionResponseData> getSecurityQuestionInfo() {
        return securityQuestionInfo;
    }

    public String getSecurityQuestionType() {
        return securityQuestionType;
    }

    public void setNumberOfSecurityQuestions(int numberOfSecurityQuestions) {
        this.numberOfSecurityQuestions = numberOfSecurityQuestions;
    }

    public void setSecurityQuestionInfo(
            ArrayList<SecurityQuestionResponseData> securityQuestionInfo) {
        this.securityQuestionInfo = securityQuestionInfo;
    }

    public void setSecurityQuestionType(String securityQuestionType) {
        this.securityQuestionType = securityQuestionType;
    }
}
