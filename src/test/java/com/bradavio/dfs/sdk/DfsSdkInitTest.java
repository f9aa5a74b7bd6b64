package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.bradavio.konapay.provider.ActiveAndroidContentProvider;
import com.bradavio.konapayment.sdk.PaymentConfig;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.card2.UserType;
import com.bradavio.konapayment.sdk.model.data.DataBundle;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DfsSdkInitTest {

    @Test
    public void initBuildsTheWallet() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("bradavio/konapay/device:15/AP3A.240905.015/1234567:user/release-keys");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
        // The app's manifest starts this provider, which opens the payment SDK's tables.
        Robolectric.setupContentProvider(ActiveAndroidContentProvider.class);
        PaymentConfig paymentConfig = new PaymentConfig() {
            @Override
            public TransactionManager getTransactionManager(String transactionCode, boolean canBeInitiatedFromMerchant) {
                return null;
            }

            @Override
            public HeaderProvider getRequestHeaderCallback() {
                return null;
            }

            @Override
            public boolean isDebugBuild() {
                return false;
            }

            @Override
            public void setCustomerSegment(String customerSegment) {
            }
        };
        DfsSdk dfsSdk = DfsSdk.getInstance();

        dfsSdk.init(application,
                new DataBundle("http://127.0.0.1:8080/", "http://127.0.0.1:8080/", null, "dfs-test"),
                "DFS", UserType.CUSTOMER, paymentConfig, 4);

        assertTrue(dfsSdk.isInitialized());
        assertEquals(0, dfsSdk.getInitStatus());
    }
}
