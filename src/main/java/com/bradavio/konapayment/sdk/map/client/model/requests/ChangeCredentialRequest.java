/*
 * Mutable carrier for changing a card credential, holding current and new PIN values alongside the
 * card and mpaId.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/** Model class for Change Credential Request. */
@Setter
@Getter
public class ChangeCredentialRequest {
  private String cardId;
  private String pinType;
  private String mpaId;
  private String currentPin;
  private String newPin;
  private String newVerificationData;
}
