/*
 * Robolectric tests of self-registration against the bank server replacement. The first enters a
 * new number, ticks the terms, picks an operator and expects the OTP screen with
 * ACCOUNT_ACTIVATION, plus an OTP stored on the server. The second opens the operator screen
 * directly with the server stopped and expects the connection error dialog. It then starts a new
 * server in finally.
 */
package com.bradavio.konapay.ui.selfregistration;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import bankstub.BackendSettings;
import bankstub.BankServer;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.ui.mobileoperator.MnoSelectionActivity;
import com.bradavio.konapay.ui.otp.OtpVerificationActivity;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Registration: a new number with the terms ticked, then its operator; against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationScreenTest extends BackendReplacement {

    @Test
    public void newNumberIsRegisteredAndAskedForItsOtp() {
        // Both tests wait until the application reports SUCCESS, so the screens are built after
        // the app's start.
        idleUntil(() -> "SUCCESS".equals(KonaPayApplication.Companion.getAppInitStatus()));
        SelfRegistrationActivity screen = Robolectric.buildActivity(SelfRegistrationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.mobile_no_input_view)).setText("01812000101");
        ((CheckBox) screen.findViewById(R.id.tc_action_view)).setChecked(true);
        // The next button is expected to be enabled once the number is entered and the terms are
        // ticked.
        assertTrue(screen.findViewById(R.id.right_arrow_button).isEnabled());
        // Next: the number is unknown to the bank, so the operator is asked.
        screen.findViewById(R.id.right_arrow_button).performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MnoSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The typed number is passed on in the MOBILE_NUMBER extra.
        assertEquals("01812000101", next.getStringExtra("MOBILE_NUMBER"));

        // Operator chosen: the wallet is registered and the activation OTP is asked.
        MnoSelectionActivity operators = Robolectric.buildActivity(MnoSelectionActivity.class, next).setup().get();
        operators.findViewById(R.id.mno_gp_container).performClick();
        idleUntil(() -> shadowOf(operators).peekNextStartedActivity() != null);
        Intent otp = shadowOf(operators).getNextStartedActivity();
        assertEquals(OtpVerificationActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("ACCOUNT_ACTIVATION", otp.getStringExtra("OTP_EVENT_TYPE"));
        // The server has issued an OTP for the registered number.
        assertNotNull(server.otpFor("01812000101"));
    }

    @Test
    public void failedRegistrationShowsWhy() throws Exception {
        idleUntil(() -> "SUCCESS".equals(KonaPayApplication.Companion.getAppInitStatus()));
        // This test uses a number distinct from the other test's.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), MnoSelectionActivity.class)
                .putExtra("MOBILE_NUMBER", "01812000102");
        MnoSelectionActivity operators = Robolectric.buildActivity(MnoSelectionActivity.class, next).setup().get();
        // The backend can't be reached: the registration fails, and the screen says so.
        server.stop();
        try {
            operators.findViewById(R.id.mno_gp_container).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("App could not connect with server. Please check your internet connection and try again later.",
                    message.getText().toString());
        } finally {
            // A new server on the same ports is assigned to the shared field even if an assertion
            // failed, so later use of server finds one running.
            server = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
        }
    }
}
