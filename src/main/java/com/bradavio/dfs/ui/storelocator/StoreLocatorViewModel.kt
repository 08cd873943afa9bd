/*
 * Finds agents near the user's position and reports each step to the UI as a MessageEvent through
 * messageBroadcaster. startLocationUpdate asks the activity for location permission, creates the
 * fused location and settings clients once, checks the location settings, then requests
 * high-accuracy updates on the activity's main looper. The shared locationCallBack takes the first
 * usable fix, from either an availability change or a location result, stops updates and passes
 * the coordinates to loadNearestAgents. Denied access, a failed update request, unfixable settings
 * and unavailable location all fall back to loadDefaultAgents. stopLocationUpdate runs in
 * onCleared and carries the ON_PAUSE annotation, and it removes the callback.
 */
package com.bradavio.dfs.ui.storelocator

import android.annotation.SuppressLint
import android.app.Application
import android.content.IntentSender
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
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
import com.bradavio.dfs.listener.AccessListener
import com.bradavio.dfs.sdk.service.DfsApiService
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.SingleLiveEvent
import com.bradavio.dfs.ui.event.MessageEvent
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.callback.AgentListCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse
import com.bradavio.nagad.dh.R
import javax.inject.Inject

class StoreLocatorViewModel @Inject constructor(context: Application, private val dfsServicePovider: DfsApiService) :
    AndroidViewModel(context) {
    /**
     * Each event is published by assigning value, which LiveData only accepts on the main thread.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()
    /**
     * Stays null until a startLocationUpdate call gets past the permission check, so until then
     * the callback's lastLocation lookup and stopLocationUpdate do nothing.
     */
    var locationClient: FusedLocationProviderClient? = null
        private set
    private var settingsClient: SettingsClient? = null
    /**
     * The same request is used for the settings check and for the actual updates, so the settings
     * being checked match what is requested: high accuracy, at most one fix every 2000 ms.
     */
    val locationRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 2000L
        fastestInterval = 2000L
    }
    /**
     * Whichever method sees a position first stops the updates and triggers one agent lookup.
     */
    val locationCallBack: LocationCallback = object : LocationCallback() {
        @SuppressLint("MissingPermission")
        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
            // A null availability is treated the same as unavailable, because the comparison with
            // true fails.
            if (locationAvailability?.isLocationAvailable == true) {
                locationClient?.lastLocation?.apply {
                    addOnSuccessListener {
                        // A null last location does nothing here and leaves updates running, so
                        // the position then has to arrive through onLocationResult.
                        it?.apply {
                            // Updates stop before the lookup so that later fixes don't start
                            // further agent requests.
                            stopLocationUpdate()
                            loadNearestAgents(this.latitude.toString(), this.longitude.toString())
                        }
                    }
                    addOnFailureListener {
                        loadDefaultAgents()
                    }
                }
            } else {
                stopLocationUpdate()
                loadDefaultAgents()
            }
            super.onLocationAvailability(locationAvailability)
        }

        override fun onLocationResult(locationResult: LocationResult?) {
            // Updates stop even for a null result, and a null result then returns without loading
            // any agents.
            stopLocationUpdate()
            if (locationResult == null) {
                return
            }
            // The loop ends after its first pass, so only the first location is used, and an empty
            // list loads nothing.
            for (location in locationResult.locations) {
                loadNearestAgents(location.latitude.toString(), location.longitude.toString())
                break
            }
            super.onLocationResult(locationResult)
        }
    }

    private fun loadNearestAgents(latitude: String, longitude: String) {
        Log.v("getNearestAgentList", "$latitude and $longitude")
        messageBroadcaster.value = MessageEvent(MessageEventType.FETCHING_NEAREST_AGENTS, latitude, longitude)

        dfsServicePovider.getAgentListByLocation(
            latitude.toDouble(),
            longitude.toDouble(),
            object : AgentListCallback {
                override fun onSuccess(result: AgentListResponse?) {
                    // When result is null, the success event carries a null content.
                    messageBroadcaster.value =
                        MessageEvent(MessageEventType.FETCHING_NEAREST_AGENTS_SUCCESS, result?.content)
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // The error code and message are not passed on, so the UI only learns that the
                    // lookup failed.
                    messageBroadcaster.value = MessageEvent(MessageEventType.FETCHING_NEAREST_AGENTS_FAIL)
                }
            }
        )
    }

    /**
     * Sends the StoreLocatorActivity default coordinates through the normal lookup, so the UI gets
     * the same event sequence as for a real position.
     */
    fun loadDefaultAgents() {
        loadNearestAgents(
            StoreLocatorActivity.DEFAULT_LATITUDE.toString(),
            StoreLocatorActivity.DEFAULT_LONGITUDE.toString()
        )
    }

    fun showNearestAgents(activity: DfsAppCompatActivity) {
        startLocationUpdate(activity)
    }

    /**
     * The lint check is suppressed because the requestLocationPermission check below returns early
     * unless access is granted.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdate(activity: DfsAppCompatActivity) {
        // Returns when permission isn't granted yet; the caller has to invoke this again after the
        // grant. When an earlier denial sends the user to the settings dialog instead, the default
        // agents load.
        if (!activity.requestLocationPermission(R.string.location_permission_rationale_agent_check_in, object : AccessListener {
                override fun onNoAccess() = loadDefaultAgents()
                override fun onAccess() {}
            })) {
            return
        }

        // The clients are created on the first permitted call and reused on later calls. Both are
        // assigned together, so settingsClient is non-null from here on.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(getApplication<Application>())
            settingsClient = LocationServices.getSettingsClient(getApplication<Application>())
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val task = settingsClient?.checkLocationSettings(builder.build())

        task?.apply {
            addOnSuccessListener {
                // The progress dialog is requested before updates start. Its dismissal depends on
                // how observers react to the later agent events.
                messageBroadcaster.value = MessageEvent(MessageEventType.SHOW_PROGRESS_DIALOG)
                // Callbacks arrive on the activity's main looper, which lets them set
                // messageBroadcaster.value directly.
                locationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallBack,
                    activity.mainLooper
                )?.apply {
                    // If the update request itself fails, the lookup falls back to the defaults.
                    addOnFailureListener {
                        loadDefaultAgents()
                    }
                }
            }
            addOnFailureListener { exception ->
                val statusCode = (exception as ApiException).statusCode
                when (statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val resolvable = exception as ResolvableApiException
                            // This opens the system dialog for changing settings. The outcome goes
                            // to the activity under request code 101, and nothing in this class
                            // resumes the lookup afterwards.
                            resolvable.startResolutionForResult(
                                activity,
                                101
                            )
                        } catch (sie: IntentSender.SendIntentException) {
                            loadDefaultAgents()
                        }
                    }
                    // Settings can't be fixed from here, so the UI is told the location can't be
                    // picked and default agents load. Other status codes send no event.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        messageBroadcaster.value = MessageEvent(
                            MessageEventType.CURRENT_LOCATION_PICK_FAILURE,
                            activity.getString(R.string.check_in_location_text),
                            activity.getString(R.string.check_in_cannot_determine_location_setting_text)
                        )
                        loadDefaultAgents()
                    }
                }
            }
        }
    }

    /**
     * The annotation only takes effect if this object is registered as a lifecycle observer.
     * onCleared calls the method directly in any case.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopLocationUpdate() {
        locationClient?.removeLocationUpdates(locationCallBack)
    }

    override fun onCleared() {
        // Removing the callback here keeps the location client from calling into a cleared view
        // model.
        stopLocationUpdate()
        super.onCleared()
    }
}
