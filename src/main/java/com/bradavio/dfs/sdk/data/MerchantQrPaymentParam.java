/*
 * Mutable request for paying a merchant by QR code, with Lombok getters and setters on every
 * field. The two constructors fill the basic payment fields, and the second delegates to the first
 * before adding merchantAccountType. The QR data, OTP fields, trxId, serviceId and
 * senderAccountType stay null until their setters are called. Because explicit constructors exist,
 * there is no no-argument constructor.
 */
package com.bradavio.dfs.sdk.data;

import com.bradavio.dfs.sdk.enums.QrCodeType;
import com.bradavio.konapayment.sdk.map.client.model.BanglaQRAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.MerchantQrCodeData;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchantQrPaymentParam {
    private String destinationAccountNumber;
    private String txAmount;
    private String pin;
    private String counterNo;
    private String userRef;
    private String merchantMobileNo;
    private QrCodeType poiMethod;
    private String qrPurchaseType;
    private String acquirerId;
    /**
     * Typed by konapayment SDK model classes; no constructor fills this field or
     * banglaQRAdditionalData.
     */
    private MerchantQrCodeData merchantQrCodeData;
    private BanglaQRAdditionalData banglaQRAdditionalData;
    private String otp;
    private String otpReferenceNo;
    private String trxId;
    private String serviceId;

    /**
     * These two fields are package-private, unlike the ones above, but the class-level Lombok
     * annotations still give each a getter and setter.
     */
    String merchantAccountType;
    String senderAccountType;

    public MerchantQrPaymentParam(String destinationAccountNumber,
                                  String txAmount,
                                  String pin,
                                  String counterNo,
                                  String userRef,
                                  String merchantMobileNo,
                                  QrCodeType poiMethod) {
        this.destinationAccountNumber = destinationAccountNumber;
        this.txAmount = txAmount;
        this.pin = pin;
        this.counterNo = counterNo;
        this.userRef = userRef;
        this.poiMethod = poiMethod;
        this.merchantMobileNo = merchantMobileNo;
    }

    /**
     * The argument order differs from the first constructor only by merchantAccountType in seventh
     * place, before poiMethod. For example, new MerchantQrPaymentParam(acc, amt, pin, counter,
     * ref, mobile, type, method) sets merchantAccountType to type.
     */
    public MerchantQrPaymentParam(String destinationAccountNumber,
                                  String txAmount,
                                  String pin,
                                  String counterNo,
                                  String userRef,
                                  String merchantMobileNo,
                                  String merchantAccountType,
                                  QrCodeType poiMethod) {
        // A this(...) call must come first in a Java constructor, so the shared fields are set
        // before merchantAccountType.
        this(destinationAccountNumber, txAmount, pin, counterNo, userRef, merchantMobileNo, poiMethod);
        this.merchantAccountType = merchantAccountType;
    }

}
