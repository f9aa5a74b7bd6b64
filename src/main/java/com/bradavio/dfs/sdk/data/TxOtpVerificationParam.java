/*
 * Request to verify a transaction OTP, built with the Lombok builder. It exposes getters only,
 * with value-based equality over all four fields.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.dfs.sdk.enums.TransactionCategory;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@Builder
public class TxOtpVerificationParam implements Serializable {
    TransactionCategory txType;
    String txOtp;
    String otpRefId;
    String txRefId;
}
