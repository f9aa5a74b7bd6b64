/*
 * Holds one queued notification: its arrival time, title, description, content, image URL, type
 * string and owner number, with a boxed id. Each accessor reads or writes its field directly, with
 * no checks or conversion.
 */
package com.bradavio.konapayment.sdk.model.data;

public class NotificationQueue {

    /**
     * This is a primitive long, so a new instance reads 0 until an arrival time is set. The class
     * does not fix the unit.
     */
    private long arrivalTimestamp;
    private String content;
    private String description;
    /**
     * This is boxed, so it stays null until setId is called.
     */
    private Long id;
    private String imageUrl;
    private String notificationType;
    /**
     * This is a primitive int and reads 0 until setOwner is called.
     */
    private int owner;
    private String title;

    public long getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public void setArrivalTimestamp(long arrivalTimestamp) {
        this.arrivalTimestamp = arrivalTimestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
