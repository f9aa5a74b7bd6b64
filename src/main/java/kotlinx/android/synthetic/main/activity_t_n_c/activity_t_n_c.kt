package kotlinx.android.synthetic.main.activity_t_n_c

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * The views of layout activity_t_n_c by their ids, looked up in the activity.
 */
val Activity.web_view: WebView
    get() = findViewById(R.id.web_view)
val Activity.loading_web_view: AVLoadingIndicatorView
    get() = findViewById(R.id.loading_web_view)
/**
 * Each property looks its view up on every access, so reading one in a loop repeats the search.
 */
val Activity.yes_button: Button
    get() = findViewById(R.id.yes_button)
val Activity.no_button: Button
    get() = findViewById(R.id.no_button)
