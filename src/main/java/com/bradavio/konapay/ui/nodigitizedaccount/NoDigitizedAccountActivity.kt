/*
 * Shows a screen, on the coming-soon layout, telling the user they have no digitized card, with a
 * title and body text taken from the launching intent's extras. Its one button opens add-card
 * selection when isTrustedAccount() holds; otherwise it asks the view model to refresh the user's
 * info, and the message event that comes back chooses between add-card selection and ID
 * verification. A failed refresh still goes to ID verification, and a lost connection shows the
 * no-internet dialog. onCreate must create the view model and fill pageContent before initView and
 * subscribeEvent use them.
 */
package com.bradavio.konapay.ui.nodigitizedaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.addcard.AddCardSelectionActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity
import com.bradavio.mercantile.R

class NoDigitizedAccountActivity : KonaPayAppCompatActivity() {

    /**
     * Body text from the PAGE_CONTENT extra, empty when absent; reading it before onCreate assigns
     * it throws.
     */
    private lateinit var pageContent: String
    lateinit var viewModel: NoDigitizedAccountViewModel

    private fun initView() {
        findViewById<ImageView>(R.id.iv_content).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.img_no_digitized_card
            )
        )
        findViewById<TextView>(R.id.tv_content_header).setText(getString(R.string.no_digitized_card_header_text))
        findViewById<TextView>(R.id.tv_content_text).setText(pageContent)
        findViewById<Button>(R.id.btn_action).setText(getString(R.string.activity_title_add_card_success))
        findViewById<Button>(R.id.btn_action).setOnClickListener { v ->
            onActionButtonClick(v)
        }
    }

    private fun openAddCardSelection() {
        val intent = Intent(this, AddCardSelectionActivity::class.java)
        startActivity(intent)
    }

    private fun openVerifyId() {
        val intent = Intent(this, VerifyIdActivity::class.java)
        startActivity(intent)
    }

    private fun onActionButtonClick(view: View?) {
        if (isTrustedAccount()) {
            openAddCardSelection()
        } else {
            // Nothing is opened here; the outcome arrives later through messageBroadcaster and is
            // handled in onMessageEvent.
            viewModel.getUserBasicInfo()
        }
    }

    private fun subscribeEvent() {
        viewModel.messageBroadcaster.observe(this, Observer {
            onMessageEvent(it)
        })
    }

    private fun onMessageEvent(it: MessageEvent) {
        when (it.eventType) {
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }
            UiEvent.PROFILE_INFO_UPDATE_SUCCESS -> {
                // isTrustedAccount() is asked again here, after the refresh, so the result can
                // differ from the check made at the click.
                if (isTrustedAccount()) {
                    openAddCardSelection()
                } else {
                    openVerifyId()
                }
            }
            // Any other event type is ignored by the empty else branch below.
            UiEvent.PROFILE_INFO_UPDATE_FAILURE -> {
                // skipping the error and proceed to verify the id
                openVerifyId()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coming_soon)

        viewModel = ViewModelProviders.of(this, getViewModelFactory())
            .get(NoDigitizedAccountViewModel::class.java)

        val extras = intent.extras
        val pageTitle = extras?.getString("PAGE_TITLE") ?: ""
        linkAppBar(pageTitle)
        enableHomeAsBackAction()

        // Set before initView so the lateinit field is ready when the text view reads it.
        pageContent = extras?.getString("PAGE_CONTENT") ?: ""

        initView()
        // Observing with this activity as owner ties delivery of events to its lifecycle.
        subscribeEvent()
    }
}
