/*
 * Registers a number, then opens SetPinActivity with the mobile number, the activation OTP read
 * from the backend replacement and the event type. It calls the view model's onSetPin directly
 * with two matching PINs. It then waits until the screen starts ActivationSuccessActivity.
 */
package com.bradavio.konapay.ui.setpin;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.selfregistration.NewCustomer;
import com.bradavio.konapay.ui.success.ActivationSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first PIN: set with the activation OTP, the wallet initialised and its card downloaded, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SetPinScreenTest extends BackendReplacement {

    @Test
    public void pinIsSetAndTheWalletActivated() {
        NewCustomer.register("01812000103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPinActivity.class)
                .putExtra("MOBILE_NUMBER", "01812000103").putExtra("OTP", server.otpFor("01812000103"))
                .putExtra("OTP_EVENT_TYPE", "ACCOUNT_ACTIVATION");
        SetPinActivity screen = Robolectric.buildActivity(SetPinActivity.class, intent).setup().get();
        // The two PINs as the secure keyboard hands them to the submit action.
        ViewModelProviders.of(screen, screen.getViewModelFactory()).get(SetPinViewModel.class).onSetPin("2580", "2580");
        // The view model was taken through the screen and its own factory, so it is the instance
        // stored for that activity, and its navigation shows up on the screen's shadow here.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivationSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
