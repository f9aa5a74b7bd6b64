/*
 * Fetches account balances through the mobile platform DAO and reports them asynchronously to a
 * BalanceInfoCallback. setupComponent must inject the DAO fields before either balance method
 * runs, because both methods dereference them. getDfsBalance sends a one-element PAR list and
 * returns the first balance in the reply. getAsiaPayCardBalance builds a request from the card
 * token and the stored user's mobile number and birth date, then turns the single available
 * balance into a BalanceInfo. In both methods an empty reply becomes a failure carrying the app's
 * default error message, and a gateway failure passes on the reason and message taken from the
 * gateway response.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.ResourceIds;
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.requests.BalanceInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BankAsiaBalanceInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BalanceInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankAsiaBalanceInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.remote.contract.BalanceService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BalanceInquiryPresenter extends SdkComponentHolder implements BalanceService {
    @Inject
    UserInfoDao userInfoDao;
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    OldCardInfoDao oldCardInfoDao;
    @Inject
    MessageCodeConverter messageConverterService;

    @Override
    public void setupComponent(SdkComponent konaPaymentComponent) {
        // Builds a component around the given SdkComponent and injects this presenter; until this
        // runs, the @Inject fields are null.
        DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
        builder.konaPaymentComponent(konaPaymentComponent);
        builder.build().inject(this);
    }

    @Override
    public void getDfsBalance(String par, final BalanceInfoCallback callback) {
        // Only null is rejected here, and it throws synchronously before any request; an empty
        // string is still sent.
        if (null == par)
            throw new RequiredDataNotPresentException("par is not present");

        // The request body carries a list with one object whose "par" property holds the given
        // value.
        List<JsonObject> parList = new ArrayList<>();
        JsonObject parObject = new JsonObject();
        parObject.addProperty("par", par);
        parList.add(parObject);

        BalanceInquiryRequest balanceRequest = new BalanceInquiryRequest();
        balanceRequest.setParList(parList);
        mobilePlatformDao.getBalanceList(balanceRequest, new ApiGateWayCallback<BalanceInquiryResponse>() {
            @Override
            public void onSuccess(BalanceInquiryResponse balanceInquiryResponse, Response response) {
                // A null response, a null list and an empty list are all treated alike: failure
                // with a null reason and the localized default message.
                if (balanceInquiryResponse == null || balanceInquiryResponse.getBalanceList() == null
                        || balanceInquiryResponse.getBalanceList().size() <= 0) {
                    Context context = KonaPaySdk.getInstance().getApplicationContext();
                    String message = context.getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null) callback.onFailure(null, message);
                } else {
                    // Only the first entry in iteration order is reported; any further balances
                    // are ignored.
                    BalanceInfo balanceInfo = balanceInquiryResponse.getBalanceList().iterator().next();
                    if (callback != null) callback.onSuccess(balanceInfo);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                if (callback != null) {
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse), MessageUtils.getMessage(apiGateWayResponse));
                }
            }
        });
    }

    @Override
    public void getAsiaPayCardBalance(DigitizedCard digitizedCard, final BalanceInfoCallback callback) {
        // Throws synchronously when the card or its displayable PAN is missing, because the PAN is
        // sent as the token.
        if (null == digitizedCard || digitizedCard.getDisplayablePan() == null)
            throw new RequiredDataNotPresentException("token is not present");

        // Stored user data is required for the mobile number and the birth date; without it the
        // call throws before any request.
        UserInfo userInfo = userInfoDao.getUserInfo();
        if (null == userInfo)
            throw new RequiredDataNotPresentException("User Info is not present");

        // date of birth is stored as yyyyMMdd and sent as dd/MM/yyyy
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // For example, "19900115" parsed with sdf2 and formatted with sdf1 gives "15/01/1990".
        // Locale.ENGLISH keeps the digits independent of the device locale.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dobString = "";
        // If the stored date is null or fails to parse, the stack trace is printed, dobString
        // stays empty, and the request is sent anyway.
        try {
            dobString = sdf1.format(sdf2.parse(userInfo.getDateOfBirth()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BankAsiaBalanceInquiryRequest bankAsiaBalanceRequest = new BankAsiaBalanceInquiryRequest();
        bankAsiaBalanceRequest.setMobileNo(userInfo.getMobileNumber());
        bankAsiaBalanceRequest.setToken(digitizedCard.getDisplayablePan());
        bankAsiaBalanceRequest.setTokenRequestorId(digitizedCard.getTokenRequestorId());
        bankAsiaBalanceRequest.setDob(dobString);

        mobilePlatformDao.getBankAsiaCardBalance(bankAsiaBalanceRequest, new ApiGateWayCallback<BankAsiaBalanceInquiryResponse>() {
            @Override
            public void onSuccess(BankAsiaBalanceInquiryResponse bankAsiaBalanceInquiryResponse, Response response) {
                // The reply counts as usable only when it carries an available balance; otherwise
                // the default error message is reported.
                if(bankAsiaBalanceInquiryResponse == null || bankAsiaBalanceInquiryResponse.getAvailableBalance() == null) {
                    Context context = KonaPaySdk.getInstance().getApplicationContext();
                    String message = context.getString(ResourceIds.konapayment_sdk_default_error_message);
                    if (callback != null) callback.onFailure(null, message);
                } else {
                    BalanceInfo balanceInfo = new BalanceInfo();
                    // The reply provides a single amount, so both the available and the plain
                    // balance fields of BalanceInfo get that same value.
                    balanceInfo.setAvailableBalance(bankAsiaBalanceInquiryResponse.getAvailableBalance());
                    balanceInfo.setBalance(bankAsiaBalanceInquiryResponse.getAvailableBalance());
                    if (callback != null) callback.onSuccess(balanceInfo);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // A null callback silently drops the failure, just as it does in the success
                // branch.
                if (callback != null)
                    callback.onFailure(MessageUtils.getReason(apiGateWayResponse), MessageUtils.getMessage(apiGateWayResponse));
            }
        });
    }
}
