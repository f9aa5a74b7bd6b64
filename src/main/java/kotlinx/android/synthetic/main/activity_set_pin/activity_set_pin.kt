/*
 * Each read runs findViewById on the activity and casts the result to the declared type; nothing
 * is cached.
 */
package kotlinx.android.synthetic.main.activity_set_pin

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.mercantile.R

/**
 * The views of layout activity_set_pin (with its included view_progress_button) by their ids,
 * looked up in the activity.
 */
val Activity.pin_input_holder_view: RelativeLayout
    get() = findViewById(R.id.pin_input_holder_view)
/**
 * Each PIN field is a plain EditText with its own RelativeLayout holder under a separate id. The
 * second pair is for the retyped PIN.
 */
val Activity.pin_input_view: EditText
    get() = findViewById(R.id.pin_input_view)
val Activity.pin_input_retype_holder_view: RelativeLayout
    get() = findViewById(R.id.pin_input_retype_holder_view)
val Activity.pin_input_re_type_view: EditText
    get() = findViewById(R.id.pin_input_re_type_view)
val Activity.retyped_pin_match_indicator_holder: FrameLayout
    get() = findViewById(R.id.retyped_pin_match_indicator_holder)
/**
 * This is typed as plain View, so any view class under this id passes the cast.
 */
val Activity.set_pin_submit_action_view: View
    get() = findViewById(R.id.set_pin_submit_action_view)
val Activity.progress_btn: ClickControlButton
    get() = findViewById(R.id.progress_btn)
