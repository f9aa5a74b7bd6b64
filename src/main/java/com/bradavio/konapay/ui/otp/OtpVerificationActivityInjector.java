/*
 * Assigns OtpVerificationActivity's injected fields: a customer care dial number string, the
 * KonaPayApplication, a RemoteConfigSource and an OtpExtractor. Each static method writes one
 * field, while injectMembers does nothing, so every field stays unset until its own static method
 * is called.
 */
package com.bradavio.konapay.ui.otp;

import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.service.OtpExtractor;
import com.bradavio.konapay.service.RemoteConfigSource;

import dagger.MembersInjector;

public final class OtpVerificationActivityInjector implements MembersInjector<OtpVerificationActivity> {
    /**
     * Stores the string exactly as given; there is no check for null or empty input.
     */
    public static void injectCustomerCareDialNumber(OtpVerificationActivity instance, String customerCareDialNumber) {
        instance.customerCareDialNumber = customerCareDialNumber;
    }

    public static void injectKonaApp(OtpVerificationActivity instance, KonaPayApplication konaApp) {
        instance.konaApp = konaApp;
    }

    public static void injectRemoteConfigRepository(
            OtpVerificationActivity instance, RemoteConfigSource remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectSmsContentExtractor(
            OtpVerificationActivity instance, OtpExtractor smsContentExtractor) {
        instance.smsContentExtractor = smsContentExtractor;
    }

    /**
     * Sets no fields, so calling only this method leaves all four fields at whatever values they
     * already had.
     */
    @Override
    public void injectMembers(OtpVerificationActivity instance) {
        // Members are set through the static inject methods.
    }
}
