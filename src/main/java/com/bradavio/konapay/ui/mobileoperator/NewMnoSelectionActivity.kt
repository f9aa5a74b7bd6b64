/*
 * Shows a top-up operator picker and sends the user on to the transaction screen with the chosen
 * operator. The onCreate method inflates the layout, keeps the launching intent and wires a click
 * listener on each of five operator containers. A tap highlights that container and stores its
 * MnoCode in mnoType. Then proceedToTransaction reuses the launching intent, points it at
 * TransactionActivity with the operator added, and closes this screen.
 */
package com.bradavio.konapay.ui.mobileoperator

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bradavio.konapay.binding.MobileOperatorBindingBase
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.mercantile.R

class NewMnoSelectionActivity : KonaPayAppCompatActivity() {
    /**
     * Assigned only by a click handler just before proceedToTransaction reads it, so reading it
     * earlier would throw.
     */
    lateinit var mnoType: MnoCode

    /**
     * Keeps the intent that started this screen, so whatever extras it carries reach
     * TransactionActivity.
     */
    lateinit var prevIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_new_mno_selection);
        // The layout's generated binding must extend MobileOperatorBindingBase, or this cast
        // throws a ClassCastException.
        val mobileOpBinding = binding as MobileOperatorBindingBase
        setViewBinding(mobileOpBinding)
        prevIntent = intent
        initView()

    }

    // The binding is not kept; views are looked up by id.
    fun setViewBinding(binding: MobileOperatorBindingBase) {
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_top_up))
        enableHomeAsBackAction()

        // Each container maps to exactly one MnoCode; a new operator needs its own container id
        // and handler.
        findViewById<FrameLayout>(R.id.mno_gp_container).setOnClickListener{ onGpSelected(this, it)}
        findViewById<FrameLayout>(R.id.mno_rb_container).setOnClickListener{ onRobiSelected(this, it)}
        findViewById<FrameLayout>(R.id.mno_airtel_container).setOnClickListener{ onAirtelSelected(this, it)}
        findViewById<FrameLayout>(R.id.mno_blink_container).setOnClickListener{ onBlinkSelected(this, it)}
        findViewById<FrameLayout>(R.id.mno_teletalk_container).setOnClickListener{ onTeletalkSelected(this, it)}
    }

    private fun proceedToTransaction() {
        // Retargets the incoming intent instead of building a new one, so its existing extras are
        // forwarded unchanged.
        prevIntent.component = ComponentName(this, TransactionActivity::class.java)
        // For example, tapping the Robi container puts MnoCode.ROBI.valueString under MNO_NAME.
        prevIntent.putExtra("MNO_NAME", mnoType.valueString)
        startActivity(prevIntent)
        // The transition override comes right after startActivity so that it applies to this
        // launch.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        // Finishing removes the picker from the back stack, so going back from the transaction
        // screen skips it.
        finish()
    }

    private fun onGpSelected(activity : NewMnoSelectionActivity, it: View){
        // The pressed background gives brief feedback before the screen is replaced.
        activity.findViewById<FrameLayout>(R.id.mno_gp_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        activity.mnoType = MnoCode.GP
        activity.proceedToTransaction()
    }

    private fun onRobiSelected(activity : NewMnoSelectionActivity, it: View){
        activity.findViewById<FrameLayout>(R.id.mno_rb_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        activity.mnoType = MnoCode.ROBI
        activity.proceedToTransaction()
    }

    private fun onAirtelSelected(activity : NewMnoSelectionActivity, it: View){
        activity.findViewById<FrameLayout>(R.id.mno_airtel_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        activity.mnoType = MnoCode.AIRTEL
        activity.proceedToTransaction()
    }

    private fun onBlinkSelected(activity : NewMnoSelectionActivity, it: View){
        activity.findViewById<FrameLayout>(R.id.mno_blink_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        activity.mnoType = MnoCode.BLINK
        activity.proceedToTransaction()
    }

    private fun onTeletalkSelected(activity : NewMnoSelectionActivity, it: View){
        activity.findViewById<FrameLayout>(R.id.mno_teletalk_container).setBackgroundResource(R.drawable.pressed_mno_selection_bg)
        activity.mnoType = MnoCode.TTALK
        activity.proceedToTransaction()
    }
}
