package com.bradavio.konapayment.sdk.exceptions;

/**
 * Signifies there is something wrong with the service profile.
 */
public class InvalidServiceProfileException extends Exception {
}
