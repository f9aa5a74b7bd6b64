package com.bradavio.konapayment.sdk.map.client.model;

/**
 * Bank information part of the ASP additional data.
 */
public class BankInformation {
}
