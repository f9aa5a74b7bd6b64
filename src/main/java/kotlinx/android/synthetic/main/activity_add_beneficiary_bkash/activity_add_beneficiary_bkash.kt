/*
 * Each getter looks up its view again on every read and casts it to the declared type; nothing is
 * cached.
 */
package kotlinx.android.synthetic.main.activity_add_beneficiary_bkash

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The views of layout activity_add_beneficiary_bkash by their ids, looked up in the activity.
 */
val Activity.edtBkashAcNo: TextInputEditText
    get() = findViewById(R.id.edtBkashAcNo)
val Activity.edtBkashAcName: TextInputEditText
    get() = findViewById(R.id.edtBkashAcName)
val Activity.edtBkashDisplayName: TextInputEditText
    get() = findViewById(R.id.edtBkashDisplayName)
/**
 * btnNext and initial_loading_view have the same names and types in other layout packages here. A
 * file that star-imports two such packages cannot use these names unqualified.
 */
val Activity.btnNext: Button
    get() = findViewById(R.id.btnNext)
val Activity.flContactFetch: FrameLayout
    get() = findViewById(R.id.flContactFetch)
val Activity.initial_loading_view: FrameLayout
    get() = findViewById(R.id.initial_loading_view)
