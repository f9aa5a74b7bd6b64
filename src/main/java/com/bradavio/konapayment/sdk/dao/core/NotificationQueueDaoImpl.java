/*
 * Keeps a local queue of notifications in the NotificationQueueModel table. Notifications can be
 * listed, filtered or counted by owner or type, and can be deleted by id.
 * saveNotificationQueueData updates the row named by the object's id, or inserts a new row, and
 * writes the row id back. saveListOfRNSMessage stores retrieved RNS messages as new entries owned
 * by the SDK.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.card2.ClientType;
import com.bradavio.konapayment.sdk.dao.interfaces.NotificationQueueDao;
import com.bradavio.konapayment.sdk.map.client.model.RetrievedRNSMessage;
import com.bradavio.konapayment.sdk.model.data.NotificationQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private; callers get the shared instance from
 * KonaPaymentDaoFactory.getNotificationQueueDao.
 */
class NotificationQueueDaoImpl implements NotificationQueueDao {
    NotificationQueueDaoImpl() {
    }

    /**
     * Looks up a row by ActiveAndroid's Id column and returns null when none matches.
     */
    private NotificationQueueModel getNotificationQueueModelById(long id) {
        return new Select().from(NotificationQueueModel.class)
                .where("Id = ?", id).executeSingle();
    }

    @Override
    public void deleteNotification(NotificationQueue notificationQueue) {
        // Nothing is deleted for a null object or one never saved, because such objects have no
        // id.
        if (notificationQueue == null || notificationQueue.getId() == null)
            return;
        NotificationQueueModel notificationQueueModel = getNotificationQueueModelById(notificationQueue.getId());
        // A stale id that no longer matches a row is ignored.
        if (notificationQueueModel != null)
            notificationQueueModel.delete();
    }

    /**
     * Converts every row to a NotificationQueue; the result is empty, never null, when there are
     * no rows.
     */
    @Override
    public List<NotificationQueue> getAllNotificationData() {
        List<NotificationQueueModel> notificationQueueModelList = new Select()
                .from(NotificationQueueModel.class).execute();
        List<NotificationQueue> notificationQueueList = new ArrayList<NotificationQueue>();
        if (notificationQueueModelList == null) {
            return notificationQueueList;
        }
        for (NotificationQueueModel notificationQueueModel : notificationQueueModelList) {
            notificationQueueList.add(notificationQueueModel.getNotificationQueueData());
        }
        return notificationQueueList;
    }

    @Override
    public List<NotificationQueue> getAllNotificationDataByOwnerType(int ownerTypeCode) {
        // Filters on the owner column with the numeric owner code, for example the value of
        // ClientType.SDK used when RNS messages are saved.
        List<NotificationQueueModel> notificationQueueModelList = new Select()
                .from(NotificationQueueModel.class)
                .where("owner=? ", ownerTypeCode)
                .execute();

        List<NotificationQueue> notificationQueueList = new ArrayList<NotificationQueue>();
        if (notificationQueueModelList == null) {
            return notificationQueueList;
        }
        for (NotificationQueueModel notificationQueueModel : notificationQueueModelList) {
            notificationQueueList.add(notificationQueueModel.getNotificationQueueData());
        }
        return notificationQueueList;
    }

    @Override
    public List<NotificationQueue> getAllNotificationDataByType(String notificationType) {
        // Filters by the notificationType string and converts each row in the same way as the
        // unfiltered list.
        List<NotificationQueueModel> notificationQueueModelList = new Select()
                .from(NotificationQueueModel.class)
                .where("notificationType=? ", notificationType)
                .execute();

        List<NotificationQueue> notificationQueueList = new ArrayList<NotificationQueue>();
        if (notificationQueueModelList == null) {
            return notificationQueueList;
        }
        for (NotificationQueueModel notificationQueueModel : notificationQueueModelList) {
            notificationQueueList.add(notificationQueueModel.getNotificationQueueData());
        }
        return notificationQueueList;
    }


    @Override
    public int getAllNotificationDataCount() {
        // Counts rows in SQL without loading them.
        return new Select().from(NotificationQueueModel.class).count();
    }

    @Override
    public int getAllNotificationDataCountByType(int ownerTypeCode) {
        // Counts rows whose notificationType column equals the given int value.
        return new Select().from(NotificationQueueModel.class).where("notificationType=?", ownerTypeCode).count();
    }

    @Override
    public NotificationQueue getNotificationQueueDataById(long id) {
        // Returns null when no row has that id; otherwise returns a fresh data object built from
        // the row.
        NotificationQueueModel notificationQueueModel = getNotificationQueueModelById(id);
        if (notificationQueueModel == null)
            return null;
        else
            return notificationQueueModel.getNotificationQueueData();
    }

    /**
     * This function insert the list of obtained NOTIFICATIONS as an offline
     * NOTIFICATION queue.
     */
    @Override
    public void saveListOfRNSMessage(List<RetrievedRNSMessage> retrievedRnsMessageList) {
        // Each message is saved by its own call, outside any transaction, so rows saved before a
        // failure remain. A new NotificationQueue has no id, so every message becomes a new row.
        for (RetrievedRNSMessage msg : retrievedRnsMessageList) {
            NotificationQueue notificationQueue = new NotificationQueue();
            // The stored content is the toString form of the notification data object.
            notificationQueue.setContent(msg.getNotificationData().toString());
            notificationQueue.setNotificationType(msg.getNotificationType());
            // Marks these entries as owned by the SDK, so getAllNotificationDataByOwnerType with
            // that code returns them.
            notificationQueue.setOwner(ClientType.SDK.getValue());
            saveNotificationQueueData(notificationQueue);
        }
    }

    @Override
    public Long saveNotificationQueueData(NotificationQueue notificationQueue) {
        // A null argument is reported by returning -1 instead of a row id.
        if (notificationQueue == null) {
            return (long) -1;
        }
        NotificationQueueModel notificationQueueModel = null;
        // Uses the object's id to update its existing row; if that row is gone, a new row is
        // inserted below instead.
        if (notificationQueue.getId() != null) {
            notificationQueueModel = getNotificationQueueModelById(notificationQueue.getId());
        }
        if (notificationQueueModel == null)
            notificationQueueModel = new NotificationQueueModel();

        notificationQueueModel.setNotificationData(notificationQueue);
        Long savedId = notificationQueueModel.save();
        // The saved id is written back, so a second save of the same object updates its row
        // instead of inserting another.
        notificationQueue.setId(savedId);
        return savedId;
    }
}
