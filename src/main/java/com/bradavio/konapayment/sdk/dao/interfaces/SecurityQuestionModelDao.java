/*
 * Declares storage of SecurityQuestion records: listing by svcLvl, saving, create-or-update,
 * deleting one, and bulk deletion keyed by a name string.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.SecurityQuestion;

import java.util.List;

public interface SecurityQuestionModelDao {

  List<SecurityQuestion> getAllSecurityQuestionList(String svcLvl);

  void saveSecurityQuestionModel(SecurityQuestion securityQuestion);

  void createUpdateSecurityQuestion(SecurityQuestion securityQuestion);

  void delete(SecurityQuestion securityQuestion);

  void deleteAll(String name);
}
