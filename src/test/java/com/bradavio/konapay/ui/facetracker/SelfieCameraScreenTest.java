package com.bradavio.konapay.ui.facetracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The selfie instructions and the face-tracking camera they open (Robolectric's camera has no frames). */
@RunWith(RobolectricTestRunner.class)
public class SelfieCameraScreenTest extends BackendReplacement {

    /** The application initialises the SDK, and injects the screens, only once the backend answers. */

    @Test
    public void selfieInstructionsOpenTheFaceTrackingCamera() {
        // Built too early, the screens find nothing injected.
        awaitApplication();
        SelfieInstructionActivity instructions = Robolectric.buildActivity(SelfieInstructionActivity.class).setup().get();
        instructions.findViewById(R.id.next_btn).performClick();
        // The instructions start the camera synchronously, so its intent is read at once.
        Intent camera = shadowOf(instructions).getNextStartedActivity();
        assertEquals(FaceTrackerActivity.class.getName(), camera.getComponent().getClassName());

        // Granted before the tracker is built, so it opens the camera instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceTrackerActivity tracker = Robolectric.buildActivity(FaceTrackerActivity.class, camera).setup().get();
        // The detector's native part isn't on this host, so the camera waits for it rather than taking a picture.
        assertEquals(tracker.getString(R.string.runningFaceDetection),
                ((TextView) tracker.findViewById(R.id.tx_message)).getText().toString());
        // No progress is shown while the detector is awaited.
        assertEquals(View.GONE, tracker.findViewById(R.id.progress_view).getVisibility());
    }

    /** The screens are injected once the application has initialised the SDK (asynchronously). */
    private static void awaitApplication() {
        // SUCCESS is the status the application sets once the SDK has initialised.
        SignedInWallet.idleUntil(() -> "SUCCESS".equals(KonaPayApplication.Companion.getSdkInitStatus()));
    }
}
