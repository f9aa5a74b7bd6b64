/*
 * Adds identity headers to each request before passing it down the chain. These are the user id,
 * MPA id and ASP id from local storage when present, an ANDROID/<versionCode> user agent, and a
 * hex device fingerprint when no MPA id is stored. Any extra headers the HeaderProvider returns
 * for the request URL are added last. All values are read again on each call, so changes in
 * storage show up on the next request.
 */
package com.bradavio.konapayment.sdk.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "com.bradavio.konapayment.sdk.h0.c";

    private HeaderProvider headerProvider;

    public HeaderInterceptor(HeaderProvider provider) {
        this.headerProvider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Logger.logMethodName("Called interceptor: " + TAG);
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String userId;

        WalletPropertiesDao walletPropertiesDao = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao();

        UserInfo userInfo = KonaPaymentDaoFactory.getInstance().getUserInfoDao().getUserInfo();
        // The user id header is skipped when no user info is stored or it has no id.
        if (userInfo != null && userInfo.getUserId() != null) {
            userId = userInfo.getUserId();
            builder.addHeader("X-KM-UserId", userId);
        }

        String mpaIdBase64Encoded = walletPropertiesDao.getMpaId();

        if (mpaIdBase64Encoded != null) {
            builder.addHeader("X-KM-User-MpaId", mpaIdBase64Encoded);
        }

        String aspId = walletPropertiesDao.getAspId();

        if (aspId != null) {
            builder.addHeader("X-KM-User-AspId", aspId);
        }

        Context context = KonaPaySdk.getInstance().getApplicationContext();

        // Example: a versionCode of 42 gives the header value ANDROID/42. If the package is not
        // found, the header is left out and the request still goes ahead.
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            builder.addHeader("X-KM-User-Agent", "ANDROID/" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debugLog(TAG, "package info not found when adding version code header");
        }

        // isEmpty covers both null and empty, so an empty but non-null MPA id sends an empty
        // X-KM-User-MpaId header and the fingerprint as well.
        if (TextUtils.isEmpty(mpaIdBase64Encoded)) {
            // Without an MPA id the device fingerprint identifies the device
            builder.addHeader("X-KM-DEVICE-FGP", CryptoUtil.convertToHex(
                    ServiceFactory.getInstance().getMobileDeviceInfoService().getDeviceFingerPrint()));
        }

        // Provider headers are added with addHeader, so a name already set above is sent twice
        // rather than replaced; a null provider adds nothing.
        if (headerProvider != null) {
            Map<String,String> headers = headerProvider.provideHeader(chain.request().url().toString());

            Iterator<String> headerKeys = headers.keySet().iterator();

            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                builder.addHeader(headerKey, headers.get(headerKey));
            }
        }

        return chain.proceed(builder.build());
    }

}
