package com.bradavio.konapay.ui.addmoney;

import static com.bradavio.konapay.ui.transaction.SignedInWallet.KARIM;
import static com.bradavio.konapay.ui.transaction.SignedInWallet.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.konapay.BackendReplacement;
import com.bradavio.konapay.model2.ActionType;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.notification.NotificationListActivity;
import com.bradavio.konapay.ui.success.TransactionSuccessActivity;
import com.bradavio.konapay.ui.transaction.SignedInWallet;
import com.bradavio.mercantile.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Add money from a card: amount entered, the recharge started at the bank, paid through the card gateway; its notice under Home's notification button. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyScreenTest extends BackendReplacement {

    @BeforeClass
    public static void deviceId() {
        // The device's id, which the SDK reads when the application starts (a device has one).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f2c9a1be07d4c38");
    }

    @Test
    public void cardRechargeIsStartedThenPaid() {
        HomeActivity home = SignedInWallet.openHome(server, KARIM);
        AddMoneyOtherSourceAmountInputActivity screen =
                Robolectric.buildActivity(AddMoneyOtherSourceAmountInputActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("500");
        screen.findViewById(R.id.next_action_view).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransactionSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActionType.ADD_MONEY_EXTERNAL_RECHARGE.name(), next.getStringExtra("RECIPIENT_TYPE"));

        // Home's notification button lists the backend's notice of the paid recharge.
        home.findViewById(R.id.home_notification_button).performClick();
        NotificationListActivity notices = Robolectric.buildActivity(NotificationListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.notification_list_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Once the notice is laid out, the trailing load-more row shows no spinner.
        idleUntil(() -> list.getAdapter().getItemCount() > 1 && !list.isLayoutRequested()
                && list.findViewHolderForLayoutPosition(list.getAdapter().getItemCount() - 1) != null);
        assertEquals(View.INVISIBLE, list.findViewHolderForLayoutPosition(
                list.getAdapter().getItemCount() - 1).itemView.getVisibility());
    }
}
