/*
 * Persists one security question as an encrypted ActiveAndroid row through plain getters and
 * setters: its numeric id, its text, its locale, and a flag marking the question as the user's
 * own.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/**
 * A security question in one locale, and whether it is the user's own question.
 */
@Table(name = "SecurityQuestionModel")
public class SecurityQuestionModel extends EncryptedModel {

    /**
     * A primitive int, so a model whose id was never set holds 0 here, not null.
     */
    @Column(name = "questionId")
    private int questionId;

    @Column(name = "question")
    private String question;

    @Column(name = "locale")
    private String locale;

    /**
     * The column is named isUserSecurityQuestion, the field drops the is prefix, and the setter is
     * setIsUserSecurityQuestion; it defaults to false.
     */
    @Column(name = "isUserSecurityQuestion")
    private boolean userSecurityQuestion;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isUserSecurityQuestion() {
        return userSecurityQuestion;
    }

    public void setIsUserSecurityQuestion(boolean userSecurityQuestion) {
        this.userSecurityQuestion = userSecurityQuestion;
    }
}
