/*
 * Each id has an activity getter and a fragment getter. The fragment getter goes through
 * requireView, so it works only while the fragment has a view. Both cast the found view to the
 * declared type.
 */
package kotlinx.android.synthetic.main.activity_bill_pay_attribute_input

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The views of layout activity_bill_pay_attribute_input by their ids, looked up in the activity or the fragment's view.
 */
val Activity.biller_logo_iv: CircleImageView
    get() = findViewById(R.id.biller_logo_iv)
val Fragment.biller_logo_iv: CircleImageView
    get() = requireView().findViewById(R.id.biller_logo_iv)
val Activity.btn_biller_choose: Button
    get() = findViewById(R.id.btn_biller_choose)
val Fragment.btn_biller_choose: Button
    get() = requireView().findViewById(R.id.btn_biller_choose)
val Activity.biller_attribute_list_holder: LinearLayout
    get() = findViewById(R.id.biller_attribute_list_holder)
val Fragment.biller_attribute_list_holder: LinearLayout
    get() = requireView().findViewById(R.id.biller_attribute_list_holder)
/**
 * next_btn is a FrameLayout, while progress_btn is the app's ClickControlButton. progress_btn has
 * the same name and type in the become-merchant, save-account and set-PIN packages.
 */
val Activity.next_btn: FrameLayout
    get() = findViewById(R.id.next_btn)
val Fragment.next_btn: FrameLayout
    get() = requireView().findViewById(R.id.next_btn)
val Activity.progress_btn: ClickControlButton
    get() = findViewById(R.id.progress_btn)
val Fragment.progress_btn: ClickControlButton
    get() = requireView().findViewById(R.id.progress_btn)
