package kotlinx.android.synthetic.main.activity_merchant_instruction

import android.app.Activity
import android.widget.Button
import com.bradavio.mercantile.R

/**
 * The views of layout activity_merchant_instruction by their ids, looked up in the activity.
 */
val Activity.btn_register: Button
    get() = findViewById(R.id.btn_register)
/**
 * Both buttons are looked up anew on every read, and nothing is cached between reads.
 */
val Activity.btn_verify_later: Button
    get() = findViewById(R.id.btn_verify_later)
