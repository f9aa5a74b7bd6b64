/*
 * Calls the SDK's self-registration for a number and blocks, by idling through
 * SignedInWallet.idleUntil, until the success callback fires; the failure callback throws so the
 * calling test fails.
 */
package com.bradavio.konapay.ui.selfregistration;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.konapayment.sdk.callback.VoidCallback;

/** A number registered as MnoRegistrationViewModel registers it: the bank then holds its activation OTP. */
public final class NewCustomer {

    private NewCustomer() {
    }

    public static void register(String msisdn) {
        // The service provider can still be null until the SDK has initialised, so its presence is
        // awaited before the call.
        idleUntil(() -> DfsSdk.getInstance().getDfsServiceProvider() != null);
        boolean[] done = new boolean[1];
        DfsSdk.getInstance().getDfsServiceProvider().customerSelfRegistration(msisdn, "GP", null, new VoidCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(code + " " + message);
            }
        });
        // Without this wait the caller would go on before the registration had completed.
        idleUntil(() -> done[0]);
    }
}
