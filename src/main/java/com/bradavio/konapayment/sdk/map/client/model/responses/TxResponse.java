/*
 * Transaction response with OTP data, status, reference and amount details. Lombok generates the
 * accessors for every field.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.annotations.SerializedName;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.TransactionDetails;
import com.bradavio.konapayment.sdk.map.client.model.TxOtpData;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TxResponse extends ApiGateWayResponse implements Serializable {

    /**
     * Package-private fields still get public Lombok getters and setters, because the annotations
     * sit on the class.
     */
    TxOtpData otpParameters;
    private String responseMessage;
    private String responseTime;
    private String trxReferenceNumber;
    String trxStatus;

    /**
     * Gson reads and writes this field under the JSON key "otherAmounts". Renaming the Java field
     * leaves the key unchanged.
     */
    @SerializedName(value = "otherAmounts")
    private TransactionDetails txInfo;
}
