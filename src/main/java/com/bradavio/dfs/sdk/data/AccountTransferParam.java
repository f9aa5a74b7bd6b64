/*
 * Mutable holder for the inputs of an account-to-account transfer. Lombok generates a getter and
 * setter for each of its eleven fields, and the implicit no-argument constructor leaves every
 * field null until it is set.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.dfs.sdk.enums.UserRole;

import lombok.Getter;
import lombok.Setter;

public class AccountTransferParam {
    @Setter
    @Getter
    private String destinationAccountNo;
    @Setter
    @Getter
    private String destinationAccountNumberType;
    @Setter
    @Getter
    private String destinationAccountOwnerType;
    /**
     * This is the only enum-typed field. The rest are plain strings, including txAmount, so no
     * number parsing happens here.
     */
    @Setter
    @Getter
    private UserRole destinationAccountType;
    @Setter
    @Getter
    private String fromAccountMobileNo;
    @Setter
    @Getter
    private String otp;
    @Setter
    @Getter
    private String otpReferenceNo;
    @Setter
    @Getter
    private String pin;
    @Setter
    @Getter
    private String trxId;
    @Setter
    @Getter
    private String txAmount;
    @Setter
    @Getter
    private String userRefMessage;
}
