/*
 * Each read runs findViewById on the activity and casts the result to the declared type. The views
 * are three beneficiary text views, the OTP input, a next button, timer and resend texts, and an
 * initial_loading_view FrameLayout.
 */
package kotlinx.android.synthetic.main.activity_add_beneficiary_otp_bkash

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The views of layout activity_add_beneficiary_otp_bkash by their ids, looked up in the activity.
 */
val Activity.txtBeneficiaryName: TextView
    get() = findViewById(R.id.txtBeneficiaryName)
val Activity.txtBeneficiaryAcName: TextView
    get() = findViewById(R.id.txtBeneficiaryAcName)
val Activity.txtBeneficiaryAcNo: TextView
    get() = findViewById(R.id.txtBeneficiaryAcNo)
val Activity.edtOTP: TextInputEditText
    get() = findViewById(R.id.edtOTP)
/**
 * This has the same name and type as in the add-beneficiary bKash package. Both resolve
 * R.id.btnNext, so either one returns the button of whichever layout the activity shows.
 */
val Activity.btnNext: Button
    get() = findViewById(R.id.btnNext)
val Activity.otp_verify_timer_tv: TextView
    get() = findViewById(R.id.otp_verify_timer_tv)
val Activity.resend_otp_text: TextView
    get() = findViewById(R.id.resend_otp_text)
val Activity.initial_loading_view: FrameLayout
    get() = findViewById(R.id.initial_loading_view)
