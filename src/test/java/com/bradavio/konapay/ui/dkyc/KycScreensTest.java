package com.bradavio.konapay.ui.dkyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.ui.dkyc.additional.AdditionalInfoActivity;
import com.bradavio.konapay.ui.dkyc.photo.UploadSelfieActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The eKYC page after the NID scan that takes the customer's gender and occupation. */
@RunWith(RobolectricTestRunner.class)
public class KycScreensTest extends BackendReplacement {

    /** The application initialises the SDK, and injects the screens, only once the backend answers. */

    @Test
    public void additionalInfoIsKeptForTheProfileAndLeadsToTheSelfie() {
        // Without the wait, building the screen fails, because its injector is not yet set.
        awaitApplication();
        AdditionalInfoActivity screen = Robolectric.buildActivity(AdditionalInfoActivity.class).setup().get();
        // The additional-info page is fourth of six.
        assertEquals("4/6", ((TextView) screen.findViewById(R.id.page_number_tv)).getText().toString());
        ((RadioButton) screen.findViewById(R.id.female_rb)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.occupation_others_rb)).setChecked(true);
        EditText other = screen.findViewById(R.id.occupation_others_et);
        // The free-text occupation field shows only while "others" is checked.
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("Farmer");

        screen.findViewById(R.id.next_button).performClick();
        // Read back from the eKYC service, where Next keeps it for the profile.
        ProfileInfo kept = screen.dkycViewModel.getDKycService().getCustomerAdditionalData();
        assertEquals("Female", kept.getGenderType());
        assertEquals("Farmer", kept.getOccupationType());
        assertEquals(UploadSelfieActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherOccupationEditedAfterTheSelfieScreenIsKept() throws InterruptedException {
        awaitApplication();
        // The controller is kept to drive this same activity through a return from the selfie
        // screen.
        ActivityController<AdditionalInfoActivity> controller = Robolectric.buildActivity(AdditionalInfoActivity.class).setup();
        AdditionalInfoActivity screen = controller.get();
        ((RadioButton) screen.findViewById(R.id.occupation_others_rb)).setChecked(true);
        EditText other = screen.findViewById(R.id.occupation_others_et);
        other.setText("Farmer");
        screen.findViewById(R.id.next_button).performClick();

        // Back from the selfie screen a moment later (Next drops a tap within 500 ms of the last):
        // the occupation is corrected and Next pressed again.
        Thread.sleep(600);
        // The same instance is paused, stopped and resumed, so `other` and `screen` still refer to
        // its views.
        controller.pause().stop().restart().start().resume();
        other.setText("Fisher");
        screen.findViewById(R.id.next_button).performClick();
        // The second Next replaces the value the first one kept.
        assertEquals("Fisher", screen.dkycViewModel.getDKycService().getCustomerAdditionalData().getOccupationType());
    }

    /**
     * The screens are injected once the application has initialised the SDK (asynchronously). The
     * SDK's status outlives an earlier test's application, so this application's injection is awaited.
     */
    private static void awaitApplication() {
        SignedInWallet.idleUntil(() -> {
            try {
                // Until the application sets its lateinit injector, the getter throws
                // UninitializedPropertyAccessException; that counts as not ready yet.
                return KonaPayApplication.getInstance().getDispatchingActivityInjector() != null;
            } catch (UninitializedPropertyAccessException notYet) {
                return false;
            }
        });
    }
}
