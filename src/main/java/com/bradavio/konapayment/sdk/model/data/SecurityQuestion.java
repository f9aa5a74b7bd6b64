/*
 * Serializable bean for one security question: a numeric id, a locale, the question text and a
 * userSecurityQuestion flag. Accessors do no checks, so questionId reads 0, the strings read null
 * and the flag reads false until set.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class SecurityQuestion implements Cloneable, Serializable {

    /**
     * Package-private, so classes in this package can read and write these fields directly,
     * bypassing the accessors.
     */
    int questionId;
    String locale;
    String question;
    boolean userSecurityQuestion;
    
    public String getLocale() {
        return locale;
    }
    
    public String getQuestion() {
        return question;
    }
    
    public int getQuestionId() {
        return questionId;
    }
    
    public boolean isUserSecurityQuestion() {
        return userSecurityQuestion;
    }
    
    /**
     * Writes the same field that isUserSecurityQuestion reads, despite the setIs prefix.
     */
    public void setIsUserSecurityQuestion(boolean userSecurityQuestion) {
        this.userSecurityQuestion = userSecurityQuestion;
    }
    
    public void setLocale(String locale) {
        this.locale = locale;
    }
    
    public void setQuestion(String question) {
        this.question = question;
    }
    
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
