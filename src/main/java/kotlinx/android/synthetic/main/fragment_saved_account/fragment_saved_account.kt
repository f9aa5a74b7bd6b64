package kotlinx.android.synthetic.main.fragment_saved_account

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.mercantile.R

/**
 * The views of layout fragment_saved_account by their ids, looked up in the activity or the fragment's view.
 */
val Activity.saved_account_recycler_view: RecyclerView
    get() = findViewById(R.id.saved_account_recycler_view)
/**
 * requireView() throws IllegalStateException when the fragment has no view, so these getters
 * cannot be used before onCreateView or after onDestroyView.
 */
val Fragment.saved_account_recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.saved_account_recycler_view)
val Activity.no_item_found_view: TextView
    get() = findViewById(R.id.no_item_found_view)
val Fragment.no_item_found_view: TextView
    get() = requireView().findViewById(R.id.no_item_found_view)
