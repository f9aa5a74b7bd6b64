/*
 * Persists one queued notification as a database row through ActiveAndroid's table and column
 * annotations, and converts it to and from the NotificationQueue data object. Only the content
 * column passes through the inherited encrypt and decrypt helpers; the other columns are stored as
 * given. setNotificationData copies a data object into the model before a save.
 * getNotificationQueueData rebuilds a data object from a loaded row and takes its id from the row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.NotificationQueue;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "notificationQueueModel")
public class NotificationQueueModel extends EncryptedModel {
    @Column(name = "arrivalTimestamp")
    private long arrivalTimestamp;
    /**
     * Holds the encrypt output of the notification content rather than the text itself, so read it
     * through getContent.
     */
    @Column(name = "content")
    private String content;
    @Column(name = "description")
    private String description;
    @Column(name = "imageUrl")
    private String imageUrl;
    @Column(name = "notificationType")
    private String notificationType;
    @Column(name = "owner")
    private int owner;
    @Column(name = "title")
    private String title;

    public long getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public String getContent() {
        return decrypt(content);
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Builds a new data object on each call; content comes back through getContent already
     * decrypted, and the id is the row id held by the model base class.
     */
    public NotificationQueue getNotificationQueueData() {
        NotificationQueue notificationQueue = new NotificationQueue();
        notificationQueue.setArrivalTimestamp(getArrivalTimestamp());
        notificationQueue.setContent(getContent());
        notificationQueue.setNotificationType(getNotificationType());
        notificationQueue.setId(getId());
        notificationQueue.setTitle(getTitle());
        notificationQueue.setDescription(getDescription());
        notificationQueue.setImageUrl(getImageUrl());
        notificationQueue.setOwner(getOwner());
        return notificationQueue;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public int getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public void setArrivalTimestamp(long arrivalTimestamp) {
        this.arrivalTimestamp = arrivalTimestamp;
    }

    public void setContent(String content) {
        // Encrypts on the way in, so the column holds the encrypt output and getContent reverses
        // it.
        this.content = encrypt(content);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Copies every field except the id, so refilling an existing model keeps its row identity;
     * content goes through setContent and is encrypted here.
     */
    public void setNotificationData(NotificationQueue notificationQueue) {
        setArrivalTimestamp(notificationQueue.getArrivalTimestamp());
        setContent(notificationQueue.getContent());
        setNotificationType(notificationQueue.getNotificationType());
        setTitle(notificationQueue.getTitle());
        setDescription(notificationQueue.getDescription());
        setImageUrl(notificationQueue.getImageUrl());
        setOwner(notificationQueue.getOwner());
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
