/*
 * Signs in, calls ChangePinViewModel.onChangePin with the current PIN and its reverse as the new
 * one, waits for the success text on the progress button, then signs in again with the new PIN.
 */
package com.bradavio.konapay.ui.transaction;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.PIN;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.RAHIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.signIn;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.ui.changepin.ChangePinActivity;
import com.bradavio.konapay.ui.changepin.ChangePinViewModel;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PIN change against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinScreenTest extends BackendReplacement {

    @Test
    public void changePinReachesTheBackend() {
        signIn(server, RAHIM, PIN);
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        // Scoped to the screen, this provider returns the view model instance stored for that
        // activity.
        ChangePinViewModel viewModel = new ViewModelProvider(screen).get(ChangePinViewModel.class);
        // Reversing gives a different PIN as long as PIN is not a palindrome; for example "1357"
        // becomes "7531".
        String newPin = new StringBuilder(PIN).reverse().toString();
        viewModel.onChangePin(screen.findViewById(R.id.progress_btn), PIN, newPin, newPin);
        // On success the screen shows it on its button; the new PIN then signs in.
        TextView button = screen.findViewById(R.id.progress_btn);
        idleUntil(() -> screen.getString(R.string.pin_change_success_text).contentEquals(button.getText()));
        // This second sign-in is the check that the backend took the new PIN.
        signIn(server, RAHIM, newPin);
    }
}
