/*
 * Builds a bare activity, shows the confirmation bottom sheet through DialogManager and lets the
 * main looper run. It then finds the sheet by its fragment tag, checks its three texts by view id
 * and clicks the positive button to see what reaches the listener.
 */
package com.bradavio.konapay.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bradavio.mercantile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The confirmation sheet (sign-out, PIN reset after the last login attempt) shows its texts and
 * hands the chosen button to the listener: 1 for yes, 2 for no.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogManagerTest {

  @Test
  public void confirmationSheetShowsItsTextsAndReportsTheChosenButton() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // A one-element array lets the anonymous listener write the chosen button back, since a
    // captured local must be effectively final; 0 means no click has arrived.
    final int[] chosen = {0};
    new DialogManager<>(activity).showBottomSheetConfirmationDialog("Sign Out", "Do you want to sign out?",
        new DfsDialogClickListener() {
          @Override
          public void onClick(int which) {
            chosen[0] = which;
          }
        });
    // Showing the sheet commits a fragment transaction on the main looper, so without this idle
    // the lookup below would return null.
    shadowOf(Looper.getMainLooper()).idle();

    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DFS_DIALOG_FRAGMENT");
    View root = sheet.requireView();
    assertEquals("Sign Out", ((TextView) root.findViewById(R.id.title_view)).getText().toString());
    assertEquals("Do you want to sign out?", ((TextView) root.findViewById(R.id.message_view)).getText().toString());
    // The positive label is not passed to the call above, so "Yes" comes from the sheet itself.
    assertEquals("Yes", ((TextView) root.findViewById(R.id.action_positive_view)).getText().toString());

    root.findViewById(R.id.action_positive_view).performClick();
    assertEquals(1, chosen[0]);
  }
}
