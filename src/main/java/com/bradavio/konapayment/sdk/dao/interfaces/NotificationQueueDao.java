/*
 * Declares a store of NotificationQueue entries: saving one entry or a batch of
 * RetrievedRNSMessage objects, querying all entries or by owner type, type or id, counting them,
 * and deleting one.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;
import com.bradavio.konapayment.sdk.model.data.NotificationQueue;

import java.util.List;

public interface NotificationQueueDao {

  Long saveNotificationQueueData(NotificationQueue notificationQueue);

  void saveListOfRNSMessage(List<RetrievedRNSMessage> retrievedRNSMessages);

  List<NotificationQueue> getAllNotificationData();

  void deleteNotification(NotificationQueue notificationQueue);

  List<NotificationQueue> getAllNotificationDataByOwnerType(int ownertype);

  List<NotificationQueue> getAllNotificationDataByType(String type);

  int getAllNotificationDataCount();

  /**
   * Takes the type as an int, while getAllNotificationDataByType takes it as a String.
   */
  int getAllNotificationDataCountByType(int type);

  NotificationQueue getNotificationQueueDataById(long id);
}
