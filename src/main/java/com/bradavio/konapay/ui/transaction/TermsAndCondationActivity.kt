/*
 * Shows a scrolling list of terms and conditions for one transfer type. onCreate sets up the
 * layout and app bar, then loads the terms. The type comes from the RECIPIENT_TYPE intent extra
 * and is mapped to a string-array resource, which TermsDialogAdapter shows in the ListView.
 */
package com.bradavio.konapay.ui.transaction

import android.os.Bundle
import android.widget.ListView
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dialog.terms.TermsDialogAdapter
import com.bradavio.mercantile.R

class TermsAndCondationActivity : KonaPayAppCompatActivity() {

    private var recipientType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_terms_and_condition)
        linkAppBar(getString(R.string.term_condition))
        enableHomeAsBackAction()
        loadTermsAndConditions()
    }

    private fun loadTermsAndConditions() {
        //TODO: should not pass parameter rather use viewmodel
        if (intent != null && intent.hasExtra("RECIPIENT_TYPE")) {
            // valueOf throws IllegalArgumentException for any string that is not an ActionType
            // name, and the !! throws if the extra exists but is null.
            recipientType = ActionType.valueOf(intent.getStringExtra("RECIPIENT_TYPE")!!).name
        }
        val tcList: Array<String>?
        when (recipientType) {
            ActionType.RTGS.name -> tcList = this.resources.getStringArray(R.array.rtgs_terms_and_conditions)
            ActionType.NPSB.name -> tcList = this.resources.getStringArray(R.array.npsb_terms_and_conditions)
            ActionType.FUND_TRANSFER_NAGAD.name -> tcList = this.resources.getStringArray(R.array.nagad_terms_and_conditions)
            ActionType.FUND_TRANSFER_BKASH.name -> tcList = this.resources.getStringArray(R.array.bkash_terms_and_conditions)
            else -> tcList = null
        }
        // The !! throws NullPointerException in that null case, so this screen must be opened with
        // one of the four types above.
        val termsDialogAdapter = TermsDialogAdapter(this, tcList!!)
        val lvTerms = findViewById(R.id.listview_tc) as ListView
        lvTerms.adapter = termsDialogAdapter
    }


}
