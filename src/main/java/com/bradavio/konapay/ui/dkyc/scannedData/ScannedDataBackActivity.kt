/*
 * Shows the activity_scanned_data_id_back layout and moves on to the additional-information step.
 * onCreate inflates the layout and passes the binding to setViewBinding. initView then titles the
 * app bar and wires Next. No data is read or saved here.
 */
package com.bradavio.konapay.ui.dkyc.scannedData

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.ApplicantAddressBindingBase
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dkyc.additional.AdditionalInfoActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class ScannedDataBackActivity : KonaPayAppCompatActivity() {


    private fun initView() {

        linkAppBar(getString(R.string.activity_title_scanned_data_back))
        enableHomeAsBackAction()

        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {
            this.onNextClicked(it)
        }
    }

    private fun onNextClicked(view: View?) {
        // Starts AdditionalInfoActivity without finishing this one, so pressing Back returns here.
        val intent = Intent(this, AdditionalInfoActivity::class.java)
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parameter type of setViewBinding fixes the type setContentView casts to, so the
        // layout's binding must be an ApplicantAddressBindingBase.
        setViewBinding(DataBindingUtil.setContentView(this, R.layout.activity_scanned_data_id_back))
        initView()
    }

    fun setViewBinding(viewBinding: ApplicantAddressBindingBase) {
        // The binding is not kept; views are looked up by id.
    }
}
