/*
 * Shows bank-branch or ATM locations on a map. onCreate gives the view model the depot type from
 * the intent, asks it for nearby depots and starts location updates, while the map view loads
 * asynchronously. Results come back as UI events through the view model's broadcaster. A non-empty
 * list can arrive before onMapReady, so it is parked in pendingDepotList and drawn once the map
 * has loaded. Each marker carries its DepotData as its tag, which onMarkerClick reads to swap
 * icons and fill the info card. The MapView's lifecycle is forwarded by hand from the activity's
 * own callbacks.
 */
package com.bradavio.konapay.ui.depot

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bradavio.konapay.binding.MapCardBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.common.DebugLogger
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.konapayment.sdk.map.client.model.DepotData
import com.bradavio.mercantile.R

/**
 * Acts as its own map-ready, marker-click and camera-idle listener, and onMapReady registers the
 * latter two with the map.
 */
class DepotLocationActivity : KonaPayAppCompatActivity(), OnMapReadyCallback, OnMarkerClickListener, OnCameraIdleListener {
    lateinit var depotLocationViewModel: NearestDepotViewModel

    companion object {
        /**
         * Zoom limits and the starting camera used by onMapReady before any depot or user position
         * is known.
         */
        private var MIN_ZOOM = 3f
        private var MAX_ZOOM = 22f
        private var DEFAULT_ZOOM = 7f
        private var DEFAULT_LATITUDE = 23.7900
        private var DEFAULT_LONGITUDE = 90.4000
    }

    lateinit var viewBinding: MapCardBinding
    /**
     * Null until onMapReady runs. Every use goes through ?., so map calls made before then are
     * silently skipped.
     */
    var googleMap: GoogleMap? = null
        private set
    /**
     * Holds a fetched, non-empty depot list that arrived before the map existed. The map-loaded
     * callback draws it and then resets it to null.
     */
    var pendingDepotList: List<DepotData>? = null
    /**
     * Set on the first finger-up anywhere in the activity and never cleared, so from then on every
     * camera idle may update lastLatLng.
     */
    private var userTouchedMap = false
    /**
     * Last known camera target, written by moveMapTo and, after a touch, by onCameraIdle.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Marker currently shown with the active icon; onMarkerClick resets it before highlighting a
     * new one.
     */
    private var selectedMarker: Marker? = null


    /**
     * Depots without both coordinates are skipped. The icon comes from a theme attribute resolved
     * to a drawable id, so it follows the current theme. The DepotData is stored as the marker
     * tag, which onMarkerClick casts back.
     */
    private fun addDepotMarker(data: DepotData?) {
        if (data == null || data.latitude == null || data.longitude == null) {
            return
        }

        val latLng = LatLng(data.latitude!!, data.longitude!!)
        val outValue = TypedValue()
        theme.resolveAttribute(getMarkerIconAttr(data.depotType, false), outValue, true)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(createMarkerIcon(outValue.resourceId))
        // If the map is not ready, no marker is created and the depot is dropped rather than
        // queued, so callers wait for the map first.
        val marker = googleMap?.addMarker(markerOptions)
        marker?.tag = data
        marker?.showInfoWindow()
    }

    private fun addDepotMarkers(depotList: List<DepotData>) {
        for (data in depotList) {
            addDepotMarker(data)
        }
    }

    /**
     * Uses address when English is enabled and addressBn otherwise, falling back to the other
     * field when the preferred one is null or empty. The result can still be null or empty when
     * both are, which onMarkerClick handles by hiding the address line.
     */
    private fun getDepotAddress(data: DepotData): String? {
        return if (isEnglishEnabled()) {
            if (!data.address.isNullOrEmpty()) {
                data.address
            } else {
                data.addressBn
            }
        } else {
            if (!data.addressBn.isNullOrEmpty()) {
                data.addressBn
            } else {
                data.address
            }
        }
    }

    /**
     * ATMs always get one fixed string resource as their name. Other types choose between name and
     * nameBn by the same language rule as getDepotAddress.
     */
    private fun getDepotName(data: DepotData): String? {
        return if (data.depotType == DepotType.ATM) {
            getString(R.string.merchant_bank_limited_atm)
        } else if (isEnglishEnabled()) {
            if (!data.name.isNullOrEmpty()) {
                data.name
            } else {
                data.nameBn
            }
        } else {
            if (!data.nameBn.isNullOrEmpty()) {
                data.nameBn
            } else {
                data.name
            }
        }
    }

    /**
     * Maps a depot type and selection state to a theme attribute. BANK uses the branch icons,
     * while ATM and every other type use the ATM icons.
     */
    private fun getMarkerIconAttr(depotType: DepotType, selectedFlag: Boolean): Int {
        when (depotType) {
            DepotType.BANK -> {
                return if (selectedFlag) R.attr.branchMapMarkerIconActive else R.attr.branchMapMarkerIconInactive
            }
            DepotType.ATM -> {
                return if (selectedFlag) R.attr.atmMapMarkerIconActive else R.attr.atmMapMarkerIconInactive
            }
            else -> return if (selectedFlag) R.attr.atmMapMarkerIconActive else R.attr.atmMapMarkerIconInactive
        }
    }

    /**
     * Decodes the drawable at full size (inSampleSize 1), then scales it to exactly 80 by 80
     * pixels, without filtering and regardless of screen density, before wrapping it for the map.
     */
    private fun createMarkerIcon(resourceId: Int): BitmapDescriptor {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inSampleSize = 1
        val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
        val resizeBitmap = Bitmap.createScaledBitmap(bitmap, 80, 80, false)
        return BitmapDescriptorFactory.fromBitmap(resizeBitmap)
    }

    @SuppressLint("MissingPermission")
    private fun moveMapTo(latitude: String?, longitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            DebugLogger.debugLog("MAP", " Moving Map to Latitude" + latitude + " ----  Longitude " + longitude)
            val latlng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
            lastLatLng = latlng
            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latlng))
        }
    }

    /**
     * The normal dispatch runs first. Any completed touch (ACTION_UP) anywhere in the window, not
     * only on the map, then counts as user interaction.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val superDispatchTouchEvent = super.dispatchTouchEvent(ev)

        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            userTouchedMap = true
        }
        return superDispatchTouchEvent
    }

    /**
     * Only after a touch has been seen does the idle camera target replace lastLatLng.
     */
    override fun onCameraIdle() {
        if (userTouchedMap) {
            val cameraPosition = googleMap?.cameraPosition
            if (cameraPosition != null) {
                if (cameraPosition.target != null && cameraPosition.target != lastLatLng) {
                    lastLatLng = cameraPosition.target
                }
            }
        }
    }

    /**
     * Order matters here. The view model must exist and have its depot type before
     * showNearestAgents is called, and the observer is attached right after the request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_depot_location) as MapCardBinding
        viewBinding = binding

        //initialize view model
        depotLocationViewModel = ViewModelProviders.of(this, viewModelFactory)[NearestDepotViewModel::class.java]

        //set depot type
        depotLocationViewModel.depotType = intent.getSerializableExtra("DEPOT_TYPE") as DepotType

        //hide loading view
        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE

        // load nearest depots
        depotLocationViewModel.showNearestAgents(this)

        // subscribe
        subscribeToEvents()


        // The MapView must receive onCreate with the saved state before getMapAsync, which later
        // calls onMapReady on this activity.
        findViewById<MapView>(R.id.agent_locator_map_view).onCreate(savedInstanceState)
        findViewById<MapView>(R.id.agent_locator_map_view).getMapAsync(this)

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            // The explicit super call runs the inherited back behaviour of the activity's
            // superclass.
            super.onBackPressed()
        }

        //start location update
        depotLocationViewModel.startLocationUpdate(this)

    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.agent_locator_map_view).onStart()
    }

    override fun onResume() {
        super.onResume()
        // The first resume of the map view happens in onMapReady.
        if (googleMap != null) {
            findViewById<MapView>(R.id.agent_locator_map_view).onResume()
        }
    }

    override fun onPause() {
        // The MapView is paused and stopped before the activity itself, the reverse of the order
        // used on start.
        findViewById<MapView>(R.id.agent_locator_map_view).onPause()
        super.onPause()
    }

    override fun onStop() {
        findViewById<MapView>(R.id.agent_locator_map_view).onStop()
        super.onStop()
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.agent_locator_map_view).onDestroy()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(gmap: GoogleMap) {

        this.googleMap = gmap

        // The limits are set before the first move, so the default zoom of 7 lies inside the 3 to
        // 22 range.
        googleMap?.setMinZoomPreference(MIN_ZOOM)
        googleMap?.setMaxZoomPreference(MAX_ZOOM)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE), DEFAULT_ZOOM))
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.uiSettings?.isZoomControlsEnabled = true;
        googleMap?.uiSettings?.isZoomGesturesEnabled = true;

        // Draws a list parked by the success handler while googleMap was null. A list that arrives
        // after onMapReady is drawn directly by that handler instead.
        googleMap?.setOnMapLoadedCallback {
            if (pendingDepotList != null) {
                addDepotMarkers(pendingDepotList!!)
                findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
                pendingDepotList = null
            }
        }

        //enable location
        if (hasLocationPermission()) {
            // The my-location layer is enabled only if permission is already held. Otherwise, a
            // later grant in onRequestPermissionsResult turns it on.
            googleMap?.isMyLocationEnabled = true
        }

        // This is the map view's first resume, because onResume skips it while googleMap is null.
        findViewById<MapView>(R.id.agent_locator_map_view).onResume()
    }

    /**
     * Returning true consumes the click, so the map's default behaviour of centering on the marker
     * and opening its info window does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Returns the previous marker to an inactive icon. Tapping the same marker again resets it
        // and then highlights it once more.
        if (selectedMarker != null) {
            val outValue = TypedValue()
            theme.resolveAttribute(getMarkerIconAttr((marker.tag as DepotData).depotType, false), outValue, true)
            selectedMarker?.setIcon(createMarkerIcon(outValue.resourceId))
        }

        val outValue = TypedValue()
        theme.resolveAttribute(getMarkerIconAttr((marker.tag as DepotData).depotType, true), outValue, true)
        marker.setIcon(createMarkerIcon(outValue.resourceId))

        if (findViewById<CardView>(R.id.marker_info_view).visibility != View.VISIBLE) {
            findViewById<CardView>(R.id.marker_info_view).visibility = View.VISIBLE
        }

        // The tag was set to DepotData in addDepotMarker, so every marker on this map carries one.
        val depotData: DepotData = marker.tag as DepotData

        findViewById<TextView>(R.id.partner_shopname_textview).text = getDepotName(depotData)

        val address = getDepotAddress(depotData)
        if (address.isNullOrBlank()) {
            findViewById<TextView>(R.id.partner_address_textview).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.partner_address_textview).text = address
            findViewById<TextView>(R.id.partner_address_textview).visibility = View.VISIBLE
        }

        // The mobile line is always hidden on this screen.
        findViewById<TextView>(R.id.partner_mobile_textview).visibility = View.GONE

        // Remembered so the next click can reset its icon.
        selectedMarker = marker
        return true
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 101 is handled. A grant enables the my-location layer, while a denial
        // or an empty result, as after a cancelled dialog, is recorded through
        // markDeniedLocationPermission.
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasLocationPermission()) {
                        googleMap?.isMyLocationEnabled = true
                    }
                } else {
                    preferenceRepository.markDeniedLocationPermission()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Observes view model events for this activity's lifecycle. Each event toggles the loading
     * overlay and then moves the map, draws markers or shows a dialog.
     */
    fun subscribeToEvents() {
        depotLocationViewModel.messageBroadcaster.observe(this, Observer { uiEvent ->
            if (uiEvent != null) {
                when (uiEvent.eventType) {
                    UiEvent.FETCHING_NEAREST_AGENTS -> {
                        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
                        // arg1 and arg2 carry latitude and longitude as strings, and !! throws if
                        // either is null.
                        moveMapTo(uiEvent.arg1!!, uiEvent.arg2!!)
                    }

                    UiEvent.FETCHING_NEAREST_AGENTS_SUCCESS -> {
                        // A missing payload is treated as an empty list, which leads to the
                        // not-found dialog. The cast to a list is unchecked.
                        val depotList: List<DepotData> = if (uiEvent.arg4 != null) uiEvent.arg4 as List<DepotData> else ArrayList<DepotData>()
                        if (depotList.isNotEmpty()) {
                            // Before onMapReady the list is parked and the overlay stays up until
                            // the map-loaded callback hides it.
                            if (googleMap == null) {
                                pendingDepotList = depotList
                            } else {
                                pendingDepotList = null
                                findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
                                if (uiEvent.arg4 != null) {
                                    addDepotMarkers(depotList)
                                }
                            }
                        } else {
                            findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE

                            // Only ATM and BANK have messages; any other depot type just hides the
                            // overlay and shows no dialog.
                            if (depotLocationViewModel?.depotType == DepotType.ATM) {
                                val atmLabel: String = getString(R.string.atm_location_text)
                                val message: String = getString(R.string.atm_location_not_found_text)
                                showErrorDialog(atmLabel, message)
                            } else if (depotLocationViewModel?.depotType == DepotType.BANK) {
                                val branchLabel: String = getString(R.string.branch_location_text)
                                val message: String = getString(R.string.branch_location_not_found_text)
                                showErrorDialog(branchLabel, message)
                            }
                        }
                    }

                    UiEvent.NO_INTERNET -> {
                        // The overlay is hidden so the no-internet dialog is not left over a
                        // spinner.
                        showNoInternetDialog()
                        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
                    }

                    UiEvent.FETCHING_NEAREST_AGENTS_FAIL -> {
                        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
                        // Same rule as the empty-result case: only ATM and BANK show a failure
                        // dialog.
                        if (depotLocationViewModel?.depotType == DepotType.ATM) {
                            val atmLabel: String = getString(R.string.atm_location_text)
                            val message: String = getString(R.string.atm_location_fetch_failure_text)
                            showErrorDialog(atmLabel, message)
                        } else if (depotLocationViewModel?.depotType == DepotType.BANK) {
                            val branchLabel: String = getString(R.string.branch_location_text)
                            val message: String = getString(R.string.branch_location_fetch_failure_text)
                            showErrorDialog(branchLabel, message)
                        }
                    }
                    else -> {}
                }
            }
        })
    }
}
