package com.bradavio.konapay.ui.bkash;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.mercantile.R;

/** bKash beneficiary: number checked with bKash, then saved with the OTP, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BkashBeneficiaryScreenTest extends BackendReplacement {

    /**
     * Set once, before any test's application starts, because the SDK reads the id at start.
     */
    @BeforeClass
    public static void deviceId() {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
    }

    @Test
    public void bkashBeneficiaryIsCheckedThenSavedWithTheOtp() {
        signIn(server, KARIM, "1234");
        AddBeneficiaryBkashActivity add = Robolectric.buildActivity(AddBeneficiaryBkashActivity.class).setup().get();
        // Number given: the backend confirms the bKash account and names it; display name given, next.
        ((EditText) add.findViewById(R.id.edtBkashAcNo)).setText("01911000003");
        // The number is checked with the backend asynchronously; the display name and Next follow
        // only after it is found.
        idleUntil(add::isBkashNumberFound);
        ((EditText) add.findViewById(R.id.edtBkashDisplayName)).setText("Rahim bKash");
        add.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AddBeneficiaryOtpActivity.class.getName(), next.getComponent().getClassName());

        // The OTP screen asks for a code; the code the backend sent saves the beneficiary.
        AddBeneficiaryOtpActivity otp = Robolectric.buildActivity(AddBeneficiaryOtpActivity.class, next).setup().get();
        // The OTP is sent once the OTP screen opens; the code is read back from the backend
        // replacement.
        idleUntil(() -> server.otpFor(KARIM) != null);
        otp.bkashViewModel.getOtp().set(server.otpFor(KARIM));
        // Submits with the same number that was checked on the previous screen.
        otp.bkashViewModel.verifyOtpAndSubmit("01911000003");
        idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(BkashActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextIsOffOnceTheCheckedNumberIsChanged() {
        signIn(server, KARIM, "1234");
        AddBeneficiaryBkashActivity add = Robolectric.buildActivity(AddBeneficiaryBkashActivity.class).setup().get();
        EditText number = add.findViewById(R.id.edtBkashAcNo);
        number.setText("01911000003");
        // The number is checked first; the edit below comes after the check.
        idleUntil(add::isBkashNumberFound);
        // A digit deleted after the check, then the display name given: the number is no longer checked.
        number.setText("0191100000");
        ((EditText) add.findViewById(R.id.edtBkashDisplayName)).setText("Rahim bKash");
        // A display name alone does not turn Next on while the number differs from the checked
        // one.
        assertFalse(add.findViewById(R.id.btnNext).isEnabled());
    }
}
