/*
 * Opens the next screen once a recipient is chosen, passing destination, source, favorite numbers
 * and the picker type as intent extras. onNavigate picks the target. A TOP_UP with a known
 * operator opens TransactionActivity, and so does any other action type. A TOP_UP with a null
 * mnoName opens NewMnoSelectionActivity instead. The operator extra is attached only for a top-up
 * with a known operator, and every navigation plays a slide-from-right animation.
 */
package com.bradavio.konapay.ui.recipient.navigation

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.bradavio.konapay.adapter.NavigationListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.ui.mobileoperator.NewMnoSelectionActivity
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.mercantile.R

import java.util.ArrayList

class RecipientNavigator(
    private val context: AppCompatActivity,
    private val destination: SourceData,
    private val source: SourceData,
    private val recipientPickerType: ActionType,
    private val favoriteNumberList: ArrayList<String>,
    private val mnoName: MnoCode?
) : NavigationListener {

    override fun onNavigate() {
        // Top-ups without a known operator go through operator selection first
        val intent = if (recipientPickerType == ActionType.TOP_UP) {
            // MNO_NAME is put only in this branch. The other two branches leave it out, so a
            // receiver finds it absent for non-top-up actions and for unknown operators.
            if (mnoName != null) Intent(context, TransactionActivity::class.java).putExtra("RECIPIENT", destination)
                .putExtra("SOURCE", source)
                .putExtra("FAVORITE_NUMBER_LIST", favoriteNumberList)
                .putExtra("MNO_NAME", mnoName)
                .putExtra("RECIPIENT_TYPE", recipientPickerType.name)
            else Intent(context, NewMnoSelectionActivity::class.java).putExtra("RECIPIENT", destination)
                .putExtra("SOURCE", source)
                .putExtra("FAVORITE_NUMBER_LIST", favoriteNumberList)
                .putExtra("RECIPIENT_TYPE", recipientPickerType.name)
        } else {
            // Non-top-up actions always go to TransactionActivity, even when mnoName is set. The
            // picker type is passed as its enum name string, so a receiver has to parse it back by
            // name.
            Intent(context, TransactionActivity::class.java).putExtra("RECIPIENT", destination)
                .putExtra("SOURCE", source)
                .putExtra("FAVORITE_NUMBER_LIST", favoriteNumberList)
                .putExtra("RECIPIENT_TYPE", recipientPickerType.name)
        }
        context.startActivity(intent)
        // overridePendingTransition must come right after startActivity to apply to this
        // transition.
        context.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

}
