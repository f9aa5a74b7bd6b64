/*
 * Empty base type with no members; AutoLoginData extends it to share this supertype.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BaseNotificationData {
}
