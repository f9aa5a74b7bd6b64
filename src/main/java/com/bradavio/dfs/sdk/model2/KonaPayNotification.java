/*
 * Pairs an int notification type with a PushContent payload in a serializable holder whose two
 * fields are set once by the constructor and then only read through the getters and toString.
 */
package com.bradavio.dfs.sdk.model2;

import java.io.Serializable;

/** Data class of push notification */
public final class KonaPayNotification implements Serializable {
  private final PushContent notificationContent;
  private final int notificationType;

  public KonaPayNotification(final int notificationType, final PushContent notificationContent) {
    this.notificationType = notificationType;
    this.notificationContent = notificationContent;
  }

  /** @return {@link #notificationContent} */
  public final PushContent getNotificationContent() {
    return notificationContent;
  }

  /** @return {@link #notificationType} */
  public final int getNotificationType() {
    return notificationType;
  }

  @Override
  public String toString() {
    // The content part comes from the payload's own toString; the PushContent classes here define
    // none, so it prints as the class name and hash code, or "null" when absent.
    return "KonaPayNotification(notificationType="
        + this.notificationType
        + ", notificationContent="
        + this.notificationContent
        + ")";
  }
}
