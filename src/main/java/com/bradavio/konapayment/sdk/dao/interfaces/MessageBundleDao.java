package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.LocalizedMessage;

import java.util.List;

/**
 * Localized messages looked up by the pair of message code and language.
 */
public interface MessageBundleDao {

  /**
   * Returns the whole message entry for the code and language, not just its text.
   */
  LocalizedMessage getMessageBundleDataByCode(String code, String language);

  /**
   * Same lookup as getMessageBundleDataByCode but yields only the message string.
   */
  String getMessageByCode(String code, String language);

  void saveMessageBundle(List<LocalizedMessage> localizedMessageList);

  /**
   * check existence of message bundle by language
   *
   * @param language the language
   * @return true if message bundle exist against the language otherwise false
   */
  boolean hasDataByLanguage(String language);
}
