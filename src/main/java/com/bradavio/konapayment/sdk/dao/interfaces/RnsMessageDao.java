/*
 * Declares recording a message id and checking whether a given message id exists.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

public interface RnsMessageDao {

  void saveRnsMessageId(String messageId);

  boolean isExist(String messageId);
}
