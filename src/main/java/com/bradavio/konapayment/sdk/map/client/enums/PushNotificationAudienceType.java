/*
 * Push notification audiences as plain constants with no fields.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum PushNotificationAudienceType {
    INDIVIDUAL,
    BROADCAST,
    ALL;
}
