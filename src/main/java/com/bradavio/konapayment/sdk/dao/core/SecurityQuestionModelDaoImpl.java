/*
 * Stores security questions in SecurityQuestionModel rows keyed by the pair of question id and
 * locale, so one question id can exist once per locale. Both save entry points share an upsert.
 * getSecurityQuestionModelBySecurityQuestionData loads the row for that pair or starts a new one,
 * copies all four fields in, and the caller saves it. Reads and bulk deletes are limited to one
 * locale.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.SecurityQuestionModelDao;
import com.bradavio.konapayment.sdk.model.data.SecurityQuestion;

import java.util.ArrayList;
import java.util.List;

class SecurityQuestionModelDaoImpl implements SecurityQuestionModelDao {
    /**
     * Has no null check, unlike saveSecurityQuestionModel, so the argument must be non-null.
     */
    @Override public void createUpdateSecurityQuestion(SecurityQuestion securityQuestion) {
        SecurityQuestionModel securityQuestionModel = getSecurityQuestionModelBySecurityQuestionData(securityQuestion);
        securityQuestionModel.save();
    }

    @Override public void delete(SecurityQuestion securityQuestion) {
        SecurityQuestionModel securityQuestionModel = getById(securityQuestion);
        if (securityQuestionModel != null) {
            securityQuestionModel.delete();
        }
    }

    /**
     * Removes every question stored for that locale and leaves other locales untouched.
     */
    @Override public void deleteAll(String locale) {
        new Delete().from(SecurityQuestionModel.class).where("locale=? ", locale).execute();
    }

    /**
     * Returns an empty list, never null, when the locale has no questions. Each row becomes a new
     * SecurityQuestion with no link back to its row.
     */
    @Override public List<SecurityQuestion> getAllSecurityQuestionList(String local) {
        List<SecurityQuestion> questionList = new ArrayList<>();

        List<SecurityQuestionModel> securityQuestionModels =
            new Select().from(SecurityQuestionModel.class).where("locale=?  ", local).execute();

        if (securityQuestionModels != null) {
            for (SecurityQuestionModel model : securityQuestionModels) {
                questionList.add(getSecurityQuestionDataBySecurityQuestionModel(model));
            }
        }
        return questionList;
    }

    /**
     * Ignores a null argument. Otherwise it inserts or updates the row for the question's id and
     * locale.
     */
    @Override public void saveSecurityQuestionModel(SecurityQuestion securityQuestion) {
        if (securityQuestion == null) {
            return;
        }

        SecurityQuestionModel securityQuestionModel = getSecurityQuestionModelBySecurityQuestionData(securityQuestion);
        securityQuestionModel.save();
    }

    /**
     * Both the question id and the locale must match, so the same id saved under another locale is
     * a separate row.
     */
    private SecurityQuestionModel getById(SecurityQuestion securityQuestion) {
        return new Select().from(SecurityQuestionModel.class)
            .where("questionId=? and locale=? ", securityQuestion.getQuestionId(), securityQuestion.getLocale())
            .executeSingle();
    }

    private SecurityQuestion getSecurityQuestionDataBySecurityQuestionModel(SecurityQuestionModel securityQuestionModel) {
        SecurityQuestion securityQuestion = new SecurityQuestion();
        securityQuestion.setQuestionId(securityQuestionModel.getQuestionId());
        securityQuestion.setQuestion(securityQuestionModel.getQuestion());
        securityQuestion.setLocale(securityQuestionModel.getLocale());
        securityQuestion.setIsUserSecurityQuestion(securityQuestionModel.isUserSecurityQuestion());
        return securityQuestion;
    }

    /**
     * For example, saving question id 3 for locale en updates the existing (3, en) row if there is
     * one and creates it otherwise. The id and locale are written again even when they already
     * match.
     */
    private SecurityQuestionModel getSecurityQuestionModelBySecurityQuestionData(SecurityQuestion securityQuestion) {
        SecurityQuestionModel securityQuestionModel = getById(securityQuestion);
        if (securityQuestionModel == null) {
            securityQuestionModel = new SecurityQuestionModel();
        }
        securityQuestionModel.setQuestionId(securityQuestion.getQuestionId());
        securityQuestionModel.setQuestion(securityQuestion.getQuestion());
        securityQuestionModel.setLocale(securityQuestion.getLocale());
        securityQuestionModel.setIsUserSecurityQuestion(securityQuestion.isUserSecurityQuestion());
        return securityQuestionModel;
    }
}
