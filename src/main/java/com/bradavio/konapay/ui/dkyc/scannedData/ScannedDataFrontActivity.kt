/*
 * Shows the activity_scanned_data_id_front layout and leads on to capturing the back of the ID.
 * onCreate inflates the layout and hands the binding to setViewBinding, which discards it.
 * initView then titles the app bar and wires Next. The screen reads and stores no fields, so it
 * holds no state.
 */
package com.bradavio.konapay.ui.dkyc.scannedData

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bradavio.konapay.binding.ScannedDataFormBindingBase
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.dkyc.scanid.ScanBackIdActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

class ScannedDataFrontActivity : KonaPayAppCompatActivity() {


    private fun initView() {

        linkAppBar(getString(R.string.activity_title_scanned_data_front))
        enableHomeAsBackAction()

        findViewById<ClickControlButton>(R.id.next_button).setOnClickListener {
            this.onNextClicked(it)
        }
    }

    private fun onNextClicked(view: View) {
        // Opens ScanBackIdActivity, which saves photoIDBackPath and requests scanNID; this
        // activity stays on the back stack.
        val intent = Intent(this, ScanBackIdActivity::class.java)
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's type is inferred from setViewBinding's parameter, so this layout must
        // generate a ScannedDataFormBindingBase or the cast fails.
        setViewBinding(DataBindingUtil.setContentView(this, R.layout.activity_scanned_data_id_front))
        initView()
    }

    fun setViewBinding(viewBinding: ScannedDataFormBindingBase) {
        // The binding is not kept; views are looked up by id.
    }
}
