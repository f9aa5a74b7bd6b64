/*
 * Pairs an answer string with the numeric id of its security question; because the id is a
 * primitive int, an unset instance reports 0 rather than null.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SecurityQuestionAnswerData {
    String answer;
    int securityQuestionId;

    public SecurityQuestionAnswerData() {}

    public String getAnswer() {
        return answer;
    }

    public int getSecurityQuestionId() {
        return securityQuestionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSecurityQuestionId(int securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }
}
