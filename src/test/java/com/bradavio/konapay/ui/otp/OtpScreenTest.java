/*
 * Registers a fresh number and opens OtpVerificationActivity with that number and the activation
 * event type. It reads the code the backend replacement issued for the number and types it. It
 * then waits for the screen to start SetPinActivity with the same code attached.
 */
package com.bradavio.konapay.ui.otp;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.selfregistration.NewCustomer;
import com.bradavio.konapay.ui.setpin.SetPinActivity;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activation OTP: typed, checked by the backend replacement, then the PIN is asked. */
@RunWith(RobolectricTestRunner.class)
public class OtpScreenTest extends BackendReplacement {

    @Test
    public void activationCodeIsCheckedThenThePinIsAsked() {
        // Registration has to come first, because otpFor below reads the code that registration
        // produced.
        NewCustomer.register("01812000102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpVerificationActivity.class)
                .putExtra("MOBILE_NUMBER", "01812000102").putExtra("OTP_EVENT_TYPE", "ACCOUNT_ACTIVATION");
        OtpVerificationActivity screen = Robolectric.buildActivity(OtpVerificationActivity.class, intent).setup().get();
        String code = server.otpFor("01812000102");
        // A whole valid code submits itself.
        ((EditText) screen.findViewById(R.id.six_digit_code_et)).setText(code);
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetPinActivity.class.getName(), next.getComponent().getClassName());
        // The code travels on as the "OTP" extra, the same key SetPinScreenTest fills when it
        // opens SetPinActivity itself.
        assertEquals(code, next.getStringExtra("OTP"));
    }
}
