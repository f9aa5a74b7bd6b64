/*
 * Each getter runs findViewById on every read and casts the result to the declared type, keeping
 * no reference.
 */
package kotlinx.android.synthetic.main.activity_recipient_picker

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.bradavio.mercantile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of layout activity_recipient_picker by their ids, looked up in the activity.
 */
val Activity.recipient_number_input_layout_view: TextInputLayout
    get() = findViewById(R.id.recipient_number_input_layout_view)
val Activity.recipient_number_input_view: TextInputEditText
    get() = findViewById(R.id.recipient_number_input_view)
/**
 * This is AppCompatImageButton here but ImageView under the same name in the biller-list package.
 * This getter throws on the cast if the view found is a plain ImageView.
 */
val Activity.next_screen_indicator_img_btn: AppCompatImageButton
    get() = findViewById(R.id.next_screen_indicator_img_btn)
val Activity.text_input_icon: ImageView
    get() = findViewById(R.id.text_input_icon)
val Activity.contact_list_fl: FrameLayout
    get() = findViewById(R.id.contact_list_fl)
