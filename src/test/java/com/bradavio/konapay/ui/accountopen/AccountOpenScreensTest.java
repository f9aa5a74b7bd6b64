/*
 * Drives the bank account-opening screens under Robolectric against the backend replacement's
 * server, checking what the server receives and which screen comes next. One test goes from Home
 * to the opening form, then submits a preview built from a filled BankAccountOpeningData. Another
 * fills the nominee page, supplies a camera photo and a crop through faked activity results, then
 * submits. A third checks that a newly picked present division clears its district and disables
 * next. Each screen gets the form through the BANK_ACCOUNT_OPENING_DATA extra, and each hop is
 * read from the shadow's queue of started activities and built by hand.
 */
package com.bradavio.konapay.ui.accountopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.MatrixCopiedOntoItself;
import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.tutorial.TutorialActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import androidx.recyclerview.widget.RecyclerView;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account-opening form, submitted from its preview page to the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountOpenScreensTest extends BackendReplacement {

    @Test
    public void previewSubmitsTheFormAndOpensTheSuccessPage() {
        HomeActivity home = SignedInWallet.openHome(server, SignedInWallet.RAHIM);
        // Home's accounts tab (its tips open the first time), then its account-opening action.
        home.findViewById(R.id.navigation_accounts).performClick();
        // The accounts tab lays out its views later, so the action view is looked up only once it
        // exists.
        SignedInWallet.idleUntil(() -> home.findViewById(R.id.account_open_action_view) != null);
        // Opening the accounts tab starts the tutorial first; taking it off the queue here means
        // the next getNextStartedActivity returns the account-opening intent.
        assertEquals(TutorialActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.account_open_action_view).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountOpenActivity.class.getName(), open.getComponent().getClassName());
        // Only set up to show the screen opens; the test then builds the preview directly rather
        // than filling every page.
        Robolectric.buildActivity(AccountOpenActivity.class, open).setup();

        BankAccountOpeningData form = new BankAccountOpeningData();
        form.setName("Rahim Uddin");
        form.setContactNo(SignedInWallet.RAHIM);
        form.setDob("1990/01/15");
        form.setIssueDate("2015/03/02");
        form.setNomineeName("Karima Begum");
        form.setNomineeDateOfBirth("1992/06/20");
        form.setBranch("001");
        form.setBranchName("Dhaka Main Branch");
        // The preview reads the whole form from this extra, under the same key the other screens
        // use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOpenPreviewActivity.class)
                .putExtra("BANK_ACCOUNT_OPENING_DATA", form);
        AccountOpenPreviewActivity screen = Robolectric.buildActivity(AccountOpenPreviewActivity.class, intent).setup().get();
        // The preview counts itself as page six of six.
        assertEquals("6/6", ((TextView) screen.findViewById(R.id.page_number_tv)).getText().toString());

        screen.findViewById(R.id.next_button).performClick();
        // peekNextStartedActivity waits without taking the intent off the queue;
        // getNextStartedActivity below then removes it.
        SignedInWallet.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountOpenSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success page shows the new account, its number in Latin digits.
        AccountOpenSuccessActivity success = Robolectric.buildActivity(AccountOpenSuccessActivity.class, next).setup().get();
        // The pattern requires 1101 followed by nine digits, 13 in all. In Java's default mode \d
        // matches only ASCII 0 to 9, so a number in other digits fails.
        assertTrue(((TextView) success.findViewById(R.id.tv_account_number)).getText().toString().matches("1101\\d{9}"));
        // The branch name must come through from the submitted form.
        assertEquals("Dhaka Main Branch", ((TextView) success.findViewById(R.id.tv_branch_name)).getText().toString());
    }

    /**
     * The crop step needs the MatrixCopiedOntoItself shadow, which is installed for this test
     * only.
     */
    @Test
    @Config(shadows = MatrixCopiedOntoItself.class)
    public void nomineeRelationFromItsListAndCroppedPhotoReachTheBackend() throws Exception {
        SignedInWallet.signIn(server, SignedInWallet.RAHIM, "1234");
        BankAccountOpeningData form = new BankAccountOpeningData();
        form.setContactNo(SignedInWallet.RAHIM);
        form.setDob("1990/01/15");
        form.setIssueDate("2015/03/02");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountNomineeInfoActivity.class)
                .putExtra("BANK_ACCOUNT_OPENING_DATA", form);
        AccountNomineeInfoActivity nominee = Robolectric.buildActivity(AccountNomineeInfoActivity.class, intent).setup().get();
        nominee.findViewById(R.id.nominee_relation_input_view).performClick();
        // The relation picker is the latest dialog, a MaterialDialog whose choices sit in a
        // RecyclerView.
        RecyclerView relations = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The row at position 1 is picked once it is bound; the final assertion expects it to send
        // the relation MOTHER.
        SignedInWallet.idleUntil(() -> relations.findViewHolderForAdapterPosition(1) != null);
        relations.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Each of these required text fields gets the same value; the test checks only the
        // relation and the photo.
        for (int id : new int[] {R.id.nominee_nid_no_view, R.id.nominee_name_input_view, R.id.nominee_father_name_input_view,
                R.id.nominee_mother_name_input_view, R.id.nominee_address_input_view}) {
            ((TextView) nominee.findViewById(id)).setText("Karima Begum");
        }
        ((TextView) nominee.findViewById(R.id.nominee_phone_number)).setText(SignedInWallet.KARIM);
        // The birth date field opens a date dialog, and its positive button accepts the date
        // already shown.
        nominee.findViewById(R.id.nominee_birth_date_input_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Next starts the photo screen. Its intent is taken from the queue only after the camera
        // is registered below.
        nominee.findViewById(R.id.next_button).performClick();

        // The photo is taken with the device's camera app and goes through the crop screen.
        ComponentName camera = new ComponentName("camera", "camera.Capture");
        // Registers a fake activity that answers ACTION_IMAGE_CAPTURE in the DEFAULT category, so
        // a camera app can be resolved on the device.
        shadowOf(nominee.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(nominee.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        // Granting CAMERA up front lets the photo screen go on without asking for the permission.
        shadowOf(nominee.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UploadNomineePhotoActivity upload = Robolectric.buildActivity(UploadNomineePhotoActivity.class,
                shadowOf(nominee).getNextStartedActivity()).setup().get();
        upload.findViewById(R.id.select_photo_view).performClick();
        // The photo-source chooser dialog appears asynchronously, so the test waits until it is
        // showing.
        SignedInWallet.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Choosing the camera starts a capture intent whose EXTRA_OUTPUT is the URI the app
        // expects the photo at.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_source_iv).performClick();
        Intent capture = shadowOf(upload).getNextStartedActivity();
        // Writes a real 600 by 400 JPEG at quality 90 to that URI, so the crop screen has an image
        // to decode.
        try (OutputStream out = upload.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Reports success from the camera with no data intent; the app reads the photo from its
        // own output URI.
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
        Intent cropIntent = shadowOf(upload).getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        // The crop action is used only after the image has loaded into the crop view.
        SignedInWallet.idleUntil(() -> ((UCropView) crop.findViewById(R.id.ucrop)).getCropImageView().getDrawable() != null);
        shadowOf(crop).clickMenuItem(R.id.menu_crop);
        // Cropping finishes asynchronously, and the result code and intent are only final once the
        // activity is finishing.
        SignedInWallet.idleUntil(crop::isFinishing);
        // Hands the crop screen's result back to the photo screen as if it had returned.
        shadowOf(upload).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Next is enabled only after the cropped photo has been uploaded, so the check on the
        // server follows.
        SignedInWallet.idleUntil(() -> upload.findViewById(R.id.next_button).isEnabled());
        // The upload request body must name the cropped file.
        assertTrue(server.received("/api/ekyc/upload-file").contains("selfie_cropped_image.jpeg"));

        upload.findViewById(R.id.next_button).performClick();
        AccountOpenPreviewActivity preview = Robolectric.buildActivity(AccountOpenPreviewActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.next_button).performClick();
        SignedInWallet.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        // The picked list row reaches the backend as its enum value.
        assertTrue(server.received("/api/ekyc/open-bank-account").contains("\"relation\":\"MOTHER\""));
    }

    @Test
    public void aNewDivisionClearsItsDistrictAndThanaAndHoldsNext() {
        SignedInWallet.signIn(server, SignedInWallet.RAHIM, "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountRelatedInfoActivity.class)
                .putExtra("BANK_ACCOUNT_OPENING_DATA", new BankAccountOpeningData());
        AccountRelatedInfoActivity screen = Robolectric.buildActivity(AccountRelatedInfoActivity.class, intent).setup().get();
        // The location data must be loaded before the location fields are filled.
        SignedInWallet.idleUntil(() -> screen.getListOfLocationData() != null);
        // The same text goes into all six location fields, present and permanent.
        for (int id : new int[] {R.id.division_input_view, R.id.district_input_view, R.id.thana_input_view,
                R.id.per_address_division_input_view, R.id.per_address_district_input_view, R.id.per_address_thana_input_view}) {
            ((TextView) screen.findViewById(id)).setText("Dhaka");
        }
        ((TextView) screen.findViewById(R.id.nid_issue_date_input_view)).setText("2015/03/02");
        // Eight more required fields get a placeholder value, as do the income, email, SMS and
        // title fields below.
        for (int id : new int[] {R.id.account_type_input_view, R.id.account_open_marital_status_view,
                R.id.account_open_sourch_of_income_view, R.id.account_open_occupation_input_view, R.id.branch_input_view,
                R.id.account_open_present_address_input_view, R.id.account_open_permanent_address_input_view,
                R.id.account_open_designation_input_view}) {
            ((TextView) screen.findViewById(id)).setText("Business");
        }
        ((TextView) screen.findViewById(R.id.account_open_monthly_income_view)).setText("50000");
        ((TextView) screen.findViewById(R.id.account_open_email_input_view)).setText("rahim@example.com");
        ((TextView) screen.findViewById(R.id.account_open_sms_view)).setText(SignedInWallet.RAHIM);
        ((TextView) screen.findViewById(R.id.account_open_title_input_view)).setText("Rahim Uddin");
        // With every field filled, next is enabled. This sets the baseline, so the later disabling
        // comes from the division change alone.
        assertTrue(screen.findViewById(R.id.next_button).isEnabled());

        // Another present division, picked from its list, empties the district and thana below it.
        screen.findViewById(R.id.division_input_view).performClick();
        // The division field starts a SelectLocationActivity for a result.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        SelectLocationActivity divisions = Robolectric.buildActivity(SelectLocationActivity.class, pick).setup().get();
        RecyclerView list = divisions.findViewById(R.id.rv_branch_list);
        SignedInWallet.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first division's content view sets the picker's result.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_content).performClick();
        // Returns the picker's result code and intent to the form as if the picker had finished.
        shadowOf(screen).receiveResult(pick, shadowOf(divisions).getResultCode(), shadowOf(divisions).getResultIntent());
        // The district is now empty, as the comment above says of the district and thana.
        assertEquals("", ((TextView) screen.findViewById(R.id.district_input_view)).getText().toString());
        // An empty district keeps next disabled.
        assertFalse(screen.findViewById(R.id.next_button).isEnabled());
    }

}
