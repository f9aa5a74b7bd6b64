/*
 * Holds the state behind a nearest-depot screen: it gets a single device location and runs a depot
 * search through the wallet API. Every result reaches the UI as a MessageEvent set on
 * messageBroadcaster, which the screen observes. startLocationUpdate must run first, because it
 * creates the location and settings clients, checks the device settings and then starts updates.
 * Each update goes to locationCallBack, which stops updates as soon as it has a location.
 * stopLocationUpdate is also tied to ON_PAUSE. The depot search is a separate path: it uses
 * depotType and sends no coordinates.
 */
package com.bradavio.konapay.ui.depot

import android.annotation.SuppressLint
import android.app.Application
import android.content.IntentSender
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.common.DebugLogger
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.konapayment.sdk.map.client.model.requests.DepotSearchRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.DepotSearchResponse
import com.bradavio.mercantile.R

import javax.inject.Inject

class NearestDepotViewModel @Inject constructor(
    context: Application,
    private val dfsServicePovider: WalletApi
) : AndroidViewModel(context) {
    /**
     * The only outlet to the UI: location fixes, progress, search results and failures are all
     * posted here as MessageEvent values.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * Null until startLocationUpdate creates it, so stopLocationUpdate and the availability
     * callback do nothing before then.
     */
    var locationClient: FusedLocationProviderClient? = null
        private set
    private var settingsClient: SettingsClient? = null
    val locationCallBack: LocationCallback
    /**
     * Copied into every depot search request; set it before calling showNearestAgents to narrow
     * the search.
     */
    var depotType = DepotType.ANY
    val locationRequest: LocationRequest

    /**
     * High accuracy with a 2000 ms interval and a 2000 ms fastest interval, so fixes arrive at
     * most about every two seconds until updates are stopped.
     */
    init {
        locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 2000
        locationRequest.fastestInterval = 2000
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Updates are removed before the event is sent, so each call to
                // startLocationUpdate produces at most one fix from this path.
                stopLocationUpdate()
                for (location in locationResult.locations) {
                    messageBroadcaster.value = MessageEvent(
                        UiEvent.MY_LOCATION_AVAILABLE,
                        location.latitude.toString(),
                        location.longitude.toString()
                    )
                    // Only the first location is reported
                    break
                }
                super.onLocationResult(locationResult)
            }

            @SuppressLint("MissingPermission")
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                if (locationAvailability.isLocationAvailable) {
                    // When updates report that location is available, the last known location is
                    // also read. A null last location is skipped, and updates keep running until
                    // onLocationResult fires.
                    locationClient?.lastLocation?.apply {
                        addOnSuccessListener { location: Location? ->
                            location?.let {
                                stopLocationUpdate()
                                messageBroadcaster.value = MessageEvent(
                                    UiEvent.MY_LOCATION_AVAILABLE,
                                    location.latitude.toString(),
                                    location.longitude.toString()
                                )
                            }
                        }
                        addOnFailureListener { e ->
                            // Failure is ignored
                        } }
                }
                super.onLocationAvailability(locationAvailability)
            }
        }
    }

    /**
     * Starts the depot search with empty coordinate strings; these only reach the debug log and
     * the FETCHING_NEAREST_AGENTS event.
     */
    fun showNearestAgents(activity: KonaPayAppCompatActivity) {
        fetchNearestAgents("", "")
    }

    private fun fetchNearestAgents(lat: String?, long: String?) {
        DebugLogger.debugLog("getNearestAgentList", "$lat and $long")
        // With no connection, only NO_INTERNET is posted and no request is made.
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        // Posted before the request so the UI can show progress; exactly one of the FAIL or
        // SUCCESS events follows from the callback.
        messageBroadcaster.value = MessageEvent(UiEvent.FETCHING_NEAREST_AGENTS, lat, long)
        var depotSearchRequest = DepotSearchRequest()
        depotSearchRequest.depotType = depotType
        // Latitude and longitude are always sent as null, so the search is filtered only by
        // depotType, whatever lat and long were passed in.
        depotSearchRequest.latitude = null
        depotSearchRequest.longitude = null
        dfsServicePovider.getDepotList(depotSearchRequest, object: ApiResponseCallback<DepotSearchResponse> {
            override fun onFailure(response: ApiGateWayResponse?) {
                messageBroadcaster.value = MessageEvent(UiEvent.FETCHING_NEAREST_AGENTS_FAIL)
            }

            override fun onSuccess(response: DepotSearchResponse?) {
                // The depot list is null when the response is null, so observers must handle a
                // SUCCESS event with no list.
                messageBroadcaster.value = MessageEvent(
                    UiEvent.FETCHING_NEAREST_AGENTS_SUCCESS,
                    response?.depotList
                )
            }
        })
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdate(activity: KonaPayAppCompatActivity) {
        activity?.apply {
            // Returns without doing anything when the activity reports that location permission is
            // not granted.
            if (!requestLocationPermission(R.string.location_permission_rationale_agent_check_in, null)) return
            // The clients are created once, using the application context, and reused on
            // later calls.
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
                settingsClient = LocationServices.getSettingsClient(applicationContext)
            }
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(locationRequest)
            val locationSettingsRequest = builder.build()
            // Updates start only after the settings check passes for locationRequest.
            // SHOW_PROGRESS_DIALOG is posted first, and callbacks run on the activity's main
            // looper.
            settingsClient?.checkLocationSettings(locationSettingsRequest)?.apply {
                addOnSuccessListener { response ->
                    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
                    locationClient
                        ?.requestLocationUpdates(locationRequest, locationCallBack, mainLooper)
                        ?.addOnFailureListener { e ->
                            // Failure is ignored
                        }
                }
                addOnFailureListener { e ->
                    when ((e as ApiException).statusCode) {
                        // Any status code other than these two is ignored, so no event reaches the
                        // UI. The resolution dialog's result comes back to the activity under
                        // request code 101.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Location settings are not satisfied, but this can be fixed by showing the
                            // user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(activity, 101)
                            } catch (sie: IntentSender.SendIntentException) {
                            }
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                            messageBroadcaster.value = MessageEvent(
                                UiEvent.CURRENT_LOCATION_PICK_FAILURE,
                                getString(R.string.check_in_location_text),
                                getString(R.string.check_in_cannot_determine_location_setting_text)
                            )
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopLocationUpdate() {
        // Removes only locationCallBack; also runs on pause when this object observes a lifecycle.
        locationClient?.removeLocationUpdates(locationCallBack)
    }

}
