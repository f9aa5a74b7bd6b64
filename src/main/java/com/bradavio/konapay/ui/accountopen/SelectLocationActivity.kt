/*
 * Shows a searchable list of place names passed in by the caller and returns the one the user
 * taps. onCreate reads a "LOCATION_DATA" string list and a "LOCATION_TYPE" code from the launching
 * intent. initView picks the title, header and hint by comparing that code with the LocationType
 * codes. It then wraps each string into a NamedValueParam for an AreaNameAdapter, or shows a
 * no-data view when the list is empty. Typed text filters the adapter, and a tap returns the item
 * under "LOCATION_INFO" with RESULT_OK. The view model is obtained, but the list comes only from
 * the intent.
 */
package com.bradavio.konapay.ui.accountopen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.sdk.data.NamedValueParam
import com.bradavio.mercantile.R.id.data_not_found_img_view
import com.bradavio.mercantile.R.id.empty_tv
import com.bradavio.mercantile.R.id.no_data_found_view
import com.bradavio.mercantile.R.id.recipient_bank_search_layout
import com.bradavio.mercantile.R.id.rv_branch_list
import com.bradavio.konapay.binding.ListContainerBinding
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model2.LocationType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.AreaNameAdapter
import com.bradavio.konapay.secureinput.TextWatchers.watchASCIIInputText
import com.bradavio.mercantile.R

class SelectLocationActivity : KonaPayAppCompatActivity(),
    CardClickListener<NamedValueParam> {

    lateinit var viewBinding: ListContainerBinding
    lateinit var viewModel: AccountOpenViewModel
    private lateinit var tvSearchHeader: TextView
    private lateinit var etLocationName: EditText
    private lateinit var locationName: TextView
    private lateinit var rvLocation: RecyclerView
    private lateinit var branchLogo: ImageView
    private lateinit var mAdapter: AreaNameAdapter
    /**
     * Filled only from the launching intent in onCreate. initView reads it right away, so the
     * screen depends on the caller supplying "LOCATION_DATA".
     */
    lateinit var locations: ArrayList<String>
    /**
     * Compared with the LocationType codes in initView; a value matching none of them selects the
     * branch-name labels and the R.string.empty title.
     */
    lateinit var locationType: String

    private fun initView() {
        tvSearchHeader = findViewById(R.id.tv_search_header)
        etLocationName = findViewById(R.id.et_search_query)
        locationName = findViewById(R.id.tv_branch_name)
        rvLocation = findViewById(R.id.rv_branch_list)
        branchLogo = findViewById(R.id.iv_bank_logo)
        // Checked in the order Division, District, Thana. For example, a type equal to
        // LocationType.District.code sets the district title, header and hint, and the later
        // branches are skipped.
        if (locationType == LocationType.Division.code) {
            linkAppBar(getString(R.string.text_select_division))
            tvSearchHeader.text = getString(R.string.text_division_name)
            etLocationName.hint = getString(R.string.text_search_division_name)
        }
        else if (locationType == LocationType.District.code) {
            linkAppBar(getString(R.string.text_select_district))
            tvSearchHeader.text = getString(R.string.text_district_name)
            etLocationName.hint = getString(R.string.text_search_district_name)
        } else if (locationType == LocationType.Thana.code) {
            linkAppBar(getString(R.string.text_select_thana))
            tvSearchHeader.text = getString(R.string.text_thana_name)
            etLocationName.hint = getString(R.string.text_search_thana_name)
        }else{
            linkAppBar(getString(R.string.empty))
            tvSearchHeader.text = getString(R.string.text_branch_name)
            etLocationName.hint = getString(R.string.text_search_branch_name)
        }
        hideKeyBoard()
        enableHomeAsBackAction()
        rvLocation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        watchASCIIInputText(etLocationName, context = this)
        etLocationName.addTextChangedListener(searchWatcher)
        // With one or more strings the list and search box are shown. With zero strings both are
        // hidden and the no-data image and message appear in their place.
        if (locations != null && locations.size > 0) {
            val data = ArrayList<NamedValueParam>()
            for (location in locations) {
                // Each string is used as both name and value, so an entry "North" becomes
                // NamedValueParam("North", "North"), and the caller gets back the same text it
                // sent.
                data.add(NamedValueParam(location, location))
            }
            val listOfLocations: List<NamedValueParam> = data
            findViewById<FrameLayout>(recipient_bank_search_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(rv_branch_list).visibility = View.VISIBLE
            findViewById<RelativeLayout>(no_data_found_view).visibility = View.GONE
            setupAdapter(listOfLocations)
        } else {
            findViewById<FrameLayout>(recipient_bank_search_layout).visibility = View.GONE
            findViewById<RecyclerView>(rv_branch_list).visibility = View.GONE
            findViewById<RelativeLayout>(no_data_found_view).visibility = View.VISIBLE
            findViewById<ImageView>(data_not_found_img_view).setImageResource(R.drawable.no_database_data)
            findViewById<TextView>(empty_tv).text = getString(R.string.common_no_data_available)
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // filter suggestion
            mAdapter.filter.filter(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setupAdapter(list: List<NamedValueParam>) {
        // Built once per initView call from the list converted out of the intent strings.
        mAdapter =
            AreaNameAdapter(this)
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        rvLocation.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_branch)
        provideViewModel(AccountOpenViewModel::class.java)
        if (intent != null && intent.hasExtra("LOCATION_DATA"))
            // The !! throws NullPointerException if the extra is present but cannot be read as a
            // string list.
            locations = intent.getStringArrayListExtra("LOCATION_DATA")!!
        if (intent != null && intent.hasExtra("LOCATION_DATA")) {
            // orEmpty keeps locationType non-null when "LOCATION_TYPE" is absent, so the
            // comparisons in initView do not fail on a null value.
            locationType = intent.getStringExtra("LOCATION_TYPE").orEmpty()
        }
        // Must come after both intent reads, because initView reads locations and locationType
        // immediately.
        initView()
    }

    private fun provideViewModel(clazz: Class<AccountOpenViewModel>) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(clazz)
    }

    override fun onCardClick(item: NamedValueParam) {
        // A bare Intent is enough here, because it only carries the result extra back to the
        // launching activity.
        val intent = Intent()
        // The caller must read the same "LOCATION_INFO" key to get the chosen NamedValueParam.
        intent.putExtra("LOCATION_INFO", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
