// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: the card payment is
// taken as paid (no card is entered, so the card number it reports is empty), and the gateway's payment notice (IPN: tran_id, status=VALID) goes to the merchant's IPN address, the setting
// sslcommerz.ipn.url (this machine's bank backend replacement by default); the outcome comes back on the main thread.
package com.sslwireless.sslcommerzlibrary.view.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCAdditionalInitializer;
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCCustomerInfoInitializer;
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IntegrateSSLCommerz {
    private static final String IPN_URL = System.getProperty("sslcommerz.ipn.url",
            "http://127.0.0.1:18080/api/recharge/ipn");

    private SSLCommerzInitialization initialization;
    private SSLCCustomerInfoInitializer customerInfo;
    private SSLCAdditionalInitializer additional;

    private IntegrateSSLCommerz() {
    }

    /**
     * The context goes unused because no payment screen opens; SSLCommerz itself shows one for the
     * card details.
     */
    public static IntegrateSSLCommerz getInstance(Context context) {
        return new IntegrateSSLCommerz();
    }

    public IntegrateSSLCommerz addSSLCommerzInitialization(SSLCommerzInitialization initialization) {
        this.initialization = initialization;
        return this;
    }

    public IntegrateSSLCommerz addCustomerInfoInitializer(SSLCCustomerInfoInitializer customerInfo) {
        this.customerInfo = customerInfo;
        return this;
    }

    public IntegrateSSLCommerz addAdditionalInitializer(SSLCAdditionalInitializer additional) {
        this.additional = additional;
        return this;
    }

    public void buildApiCall(SSLCTransactionResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Only a missing store id or password is refused here; the real gateway checks them
        // against the merchant account.
        if (initialization == null || initialization.getStoreId() == null || initialization.getStorePassword() == null) {
            main.post(() -> listener.merchantValidationError("Store id and password are required"));
            return;
        }
        new Thread(() -> {
            String amount = String.format(Locale.ROOT, "%.2f", initialization.getTotalAmount());
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            FormBody.Builder notice = new FormBody.Builder()
                    .add("tran_id", initialization.getTranId())
                    .add("status", "VALID")
                    .add("amount", amount)
                    .add("currency", initialization.getCurrency())
                    .add("tran_date", date)
                    .add("store_id", initialization.getStoreId());
            if (additional != null && additional.getValueA() != null) {
                notice.add("value_a", additional.getValueA());
            }
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(IPN_URL).post(notice.build())
                    .build()).execute()) {
                if (response.isSuccessful()) {
                    SSLCTransactionInfoModel info = new SSLCTransactionInfoModel("VALID", initialization.getTranId(),
                            date, amount, "");
                    main.post(() -> listener.transactionSuccess(info));
                } else {
                    main.post(() -> listener.transactionFail("Transaction Failed"));
                }
            } catch (Exception e) {
                main.post(() -> listener.transactionFail(e.getMessage()));
            }
        }).start();
    }
}
