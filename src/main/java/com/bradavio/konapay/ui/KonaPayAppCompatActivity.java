/*
 * Base activity for the app's screens. onCreate injects the fields, lets a subclass set its theme,
 * then builds the dialog manager and starts watching the shared upgrade event. Screens call the
 * helpers here for the app bar, dialogs, a blocking progress scrim, the keyboard, dialer and
 * settings intents, and runtime permissions. All message dialogs go through one DialogManager
 * owned by the activity. Permission requests end either in a settings dialog or in
 * PermissionHelper, whose grant runs the caller's AccessListener. The account and language checks
 * read the injected AppPreferences, so they rely on injection having run.
 */
package com.bradavio.konapay.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.konapay.callback.AccessListener;
import com.bradavio.konapay.factory.AsiaAppViewModelFactory;
import com.bradavio.konapay.model.FloatingMessage;
import com.bradavio.konapay.permission.PermissionHelper;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapay.secureinput.OnSuccessListener;
import com.bradavio.konapay.session.SessionController;
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener;
import com.bradavio.konapay.ui.dialog.DialogManager;
import com.bradavio.konapay.ui.event.UiEvent;
import com.bradavio.konapay.util.ButtonProgressKt;
import com.bradavio.dfs.sdk.enums.TrustLevel;
import com.bradavio.mercantile.R;

import dagger.android.AndroidInjection;

/**
 * Base of the app's screens: injects the activity, holds the shared dependencies the injector
 * fills, and offers the dialogs, keyboard, permission and image helpers the screens call.
 */
public abstract class KonaPayAppCompatActivity extends AppCompatActivity {

    /** Posted by the push handler when the app must be upgraded; the visible screen shows it. */
    public static final MutableLiveData<FloatingMessage> versionUpgradeEvent = new MutableLiveData<>();

    // Filled by ActivityMembersInjector, so they stay non-private.
    public AsiaAppViewModelFactory viewModelFactory;
    /**
     * Source of the stored language and trust level that the language and account checks compare
     * against.
     */
    public AppPreferences preferenceRepository;
    /**
     * Receives every user interaction through onUserInteraction.
     */
    public SessionController uiSessionManager;
    /**
     * Supplies the customer care number that callCustomerCare dials.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Created in onCreate after injection and super.onCreate. Every dialog helper below goes
     * through it, so none of them may run before onCreate.
     */
    private DialogManager<KonaPayAppCompatActivity> messageDialogManager;

    /**
     * Null until the first showScrimView builds it; after that the same view is reused.
     */
    private View scrimView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are set before the framework
        // restores fragments that may read them.
        inject();
        // The theme must be set before super.onCreate makes the window and content is inflated, or
        // it would not apply.
        setTheme();
        super.onCreate(savedInstanceState);
        messageDialogManager = new DialogManager<>(this);
        // The event lives in a static LiveData, so its last value is delivered again to each
        // screen that starts observing later. Every screen created after a post therefore shows
        // the dialog. With this activity as owner, delivery stops once the activity is destroyed.
        versionUpgradeEvent.observe(this, message -> {
            if (message != null) {
                // The message object is turned into text with String.valueOf, so a null object
                // shows as the word null.
                showErrorDialog(getString(R.string.app_name), String.valueOf(message.getMsgObject()));
            }
        });
    }

    /** Fills the fields through the application's component (AndroidInjection). */
    protected void inject() {
        AndroidInjection.inject(this);
    }

    /** A screen with its own window theme sets it here; it runs before the window is made. */
    public void setTheme() {
    }

    public AsiaAppViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Skipped while the field is unset, and the interaction then goes unreported.
        if (uiSessionManager != null) {
            uiSessionManager.onUiInteract();
        }
    }

    // ---- app bar ----

    public void linkAppBar(String title) {
        // The layout needs a Toolbar with id appbar_view for it to become the action bar.
        Toolbar toolbar = findViewById(R.id.appbar_view);
        // The toolbar is installed only when no action bar is set yet, so a second call just
        // changes the title.
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Does nothing while no action bar is set, so linkAppBar has to run first.
     */
    public void enableHomeAsBackAction() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back key: it goes back rather than to a declared parent
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- language and flavour ----

    public boolean isEnglishEnabled() {
        // Unset preferences count as English; otherwise only the stored code en does.
        return preferenceRepository == null || "en".equals(preferenceRepository.getCurrentLanguage());
    }

    public boolean isMblApp() {
        // True only when the application instance reports the flavour string mercantile.
        return "mercantile".equals(com.bradavio.konapay.KonaPayApplication.getInstance().getBankFlavorType());
    }

    // ---- account state (the trust level the status and login calls store) ----

    public boolean isLimitedAccount() {
        // Compares the stored trust level with the enum's numeric value.
        return preferenceRepository.getTrustLevel() == TrustLevel.LIMITED.getVal();
    }

    public boolean isPendingVerificationAccount() {
        return preferenceRepository.getTrustLevel() == TrustLevel.LIMITED_PENDING_VERIFICATION.getVal();
    }

    /**
     * Any stored level other than the two limited ones counts as trusted.
     */
    public boolean isTrustedAccount() {
        return !isLimitedAccount() && !isPendingVerificationAccount();
    }

    // ---- dialogs and messages ----

    public void showErrorDialog(String title, String message) {
        messageDialogManager.showDialog(title, message, true);
    }

    public void showErrorDialog(int titleResId, int messageResId) {
        messageDialogManager.showDialog(titleResId, messageResId, true);
    }

    public void showErrorDialogWithActionListener(String title, String message, DfsDialogClickListener listener) {
        // A null message is replaced by an empty one before it reaches the dialog manager.
        messageDialogManager.showDialog(title, message == null ? "" : message, listener, true, false);
    }

    public void showErrorDialogWithActionLabelWithListener(String title, String message, String positiveText,
            String negativeText, DfsDialogClickListener listener) {
        messageDialogManager.showDialog(title, message == null ? "" : message, positiveText, negativeText, listener, true, false);
    }

    public void showSuccessDialogWithActionListener(int titleResId, int messageResId, DfsDialogClickListener listener) {
        // Unlike the error variants, this passes false as the first flag, and its button labels
        // are fixed to OK and Cancel.
        messageDialogManager.showDialog(titleResId, messageResId, R.string.common_ok_text, R.string.common_cancel_text, listener, false, false);
    }

    public void showErrorDialogWithCallCenterOption(int titleResId, int messageResId) {
        // The positive button is labelled Call. Its handling is left to the closure, which
        // receives the manager and this activity.
        messageDialogManager.showDialog(titleResId, messageResId, R.string.common_call_text, R.string.common_cancel_text,
                new KonaPayAppCompatActivityShowErrorDialogWithCallCenterOptionClosure(messageDialogManager, this), true, true);
    }

    public void showPermissionSettingDialog(int messageResId) {
        // Shown after an earlier denial. The Settings button is handled by the closure, which
        // receives the manager and this activity.
        messageDialogManager.showDialog(R.string.app_permission, messageResId, R.string.settings_btn_text, R.string.common_cancel_text,
                new KonaPayAppCompatActivityShowPermissionSettingDialogClosure(messageDialogManager, this), false, true);
    }

    public void showNoInternetDialog() {
        messageDialogManager.showDialog(getString(R.string.common_error_text), getString(R.string.common_no_internet_text), true);
    }

    public void showCustomerCareDialerDialog() {
        // Reuses the call-center dialog, with the app name as title and the generic error text as
        // message.
        showErrorDialogWithCallCenterOption(R.string.app_name, R.string.common_error_text);
    }

    public void showBottomSheetChooserDialog(DfsDialogClickListener listener) {
        messageDialogManager.showBottomSheetChooserDialog(listener);
    }

    public void hideDialog() {
        messageDialogManager.hideDialog();
    }

    public void showToastInActivity(int messageResId) {
        // A resource id of 0 means no message, and nothing is shown.
        if (messageResId != 0) {
            Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastInActivity(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A translucent layer with a spinner over the whole content; touches do not pass through. */
    public void showScrimView() {
        // The scrim is built once and kept, so repeated calls make it visible again instead of
        // stacking layers.
        if (scrimView == null) {
            FrameLayout scrim = new FrameLayout(this);
            // Black at alpha 128 of 255, which is about half opacity.
            scrim.setBackgroundColor(Color.argb(128, 0, 0, 0));
            // Being clickable lets it consume touches that would otherwise reach the views
            // beneath.
            scrim.setClickable(true);
            ProgressBar progressBar = new ProgressBar(this);
            scrim.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ((ViewGroup) findViewById(android.R.id.content)).addView(scrim,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrimView = scrim;
        }
        scrimView.setVisibility(View.VISIBLE);
    }

    public void hideScrimView() {
        if (scrimView != null) {
            // GONE keeps the view attached for the next showScrimView. A call before any show does
            // nothing.
            scrimView.setVisibility(View.GONE);
        }
    }

    // ---- keyboard and inputs ----

    public void hideKeyBoard() {
        // Without a focused view there is no window token to close the keyboard against, so
        // nothing happens.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public void setTextInputLayoutAnimation(View textInputLayout) {
        // Hint animation stays off until the first draw so a prefilled field does not animate.
        if (textInputLayout instanceof TextInputLayout) {
            ((TextInputLayout) textInputLayout).setHintAnimationEnabled(false);
            textInputLayout.getViewTreeObserver().addOnPreDrawListener(new HintAnimationEnabler(textInputLayout));
        }
    }

    /** The progress button in container shows the state: spinner, success mark or its text again. */
    public void setProgressState(FrameLayout container, String btnText, UiEvent progressState,
            OnSuccessListener onSuccessListener) {
        // Delegates to the shared Kotlin helper so that screens can call it as a member.
        ButtonProgressKt.setProgressState(container, btnText, progressState, onSuccessListener);
    }

    // ---- calls and settings ----

    public void showDialer(String number) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed. The number is appended to tel: as given.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            // On a device with no dialer, the user gets a toast instead of a crash.
            showToastInActivity(R.string.common_error_dialler_not_available);
        }
    }

    public void callCustomerCare() {
        // The number is read from remote config on each call, so a fetched change applies to the
        // next call.
        showDialer(remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER"));
    }

    public void openAppSettings() {
        // A URI of the form package:<this package name> opens this app's own details page in the
        // system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastInActivity(R.string.common_error_application_not_available);
        }
    }

    /** The retrieved SMS reaches GoogleSmsReceiver, which the manifest declares. */
    public void registerIncomingSmsReceiver() {
        // This only starts listening. It returns at once, and the message arrives later through
        // the receiver.
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    // ---- permissions ----

    private boolean requestPermission(String permission, int rationaleResId, AccessListener listener) {
        // When the permission is already held, this returns true and does not call the listener,
        // so the caller must continue on its own.
        if (hasPermission(permission)) {
            return true;
        }
        // Denied before: the user is sent to the app settings with the reason.
        if (rationaleResId != 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Returns false without asking; the listener is not called on this path.
            showPermissionSettingDialog(rationaleResId);
            return false;
        }
        // Otherwise PermissionHelper shows the system request. The listener runs later, and only
        // on a grant; a null listener is skipped.
        PermissionHelper.INSTANCE.check(this, permission, null, () -> {
            if (listener != null) {
                listener.onAccess();
            }
        });
        // False here means the answer is still pending, not that it was refused.
        return false;
    }

    public boolean requestCameraPermission(int rationaleResId, AccessListener listener) {
        return requestPermission(Manifest.permission.CAMERA, rationaleResId, listener);
    }

    public boolean requestMediaStoragePermission(int rationaleResId, AccessListener listener) {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return requestPermission(permission, rationaleResId, listener);
    }

    public boolean requestWriteStoragePermission(int rationaleResId, AccessListener listener) {
        // From Android 10 on, saving to shared media needs no permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The listener runs at once on this path, so, unlike the other requests, the caller
            // gets both true and a callback.
            listener.onAccess();
            return true;
        }
        return requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationaleResId, listener);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    public boolean hasReadStoragePermission() {
        return hasPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean hasWriteStoragePermission() {
        // Counts as held on API 29 and up, the same cut-off that requestWriteStoragePermission
        // uses.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasReadContactPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    public boolean hasLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean requestLocationPermission(int rationaleResId, AccessListener listener) {
        return requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, rationaleResId, listener);
    }

    public boolean requestReadContactPermission() {
        // With rationale 0 and no listener, it never shows the settings dialog, and the caller
        // learns of a grant only by checking again.
        return requestPermission(Manifest.permission.READ_CONTACTS, 0, null);
    }

    public boolean hasNotificationPermission() {
        // Below API 33, posting notifications needs no runtime permission, so the result is true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The returned value is dropped, and a refusal is not reported to anyone.
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, 0, null);
        }
    }

    // ---- photos ----

    /** The picked image comes back to onActivityResult with request code 0. */
    public void pickImageFromGallery() {
        // ACTION_PICK over the external images collection lets the user choose one image in a
        // gallery app.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the pick, the user gets a toast.
            showToastInActivity(R.string.common_error_application_not_available);
        }
    }
}
