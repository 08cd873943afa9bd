/*
 * Shows agents on a map. The view model emits message events that move the camera, toggle a
 * loading overlay and deliver agent lists, which become markers. Tapping a marker swaps it to the
 * active icon, resets the previously selected marker and fills an info card from the AgentData
 * stored in the marker's tag. Permission and location-settings results with request code 101
 * either rerun the nearest-agent lookup or load default agents. googleMap stays null until
 * onMapReady, and each map call goes through a safe call, so camera moves and markers requested
 * before then do nothing.
 */
package com.bradavio.dfs.ui.storelocator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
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
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bradavio.dfs.IdResources
import com.bradavio.dfs.databinding.MapCardBinding
import com.bradavio.dfs.ui.DfsAppCompatActivity
import com.bradavio.dfs.ui.event.MessageEventType
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.nagad.dh.R

class StoreLocatorActivity : DfsAppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {

    private var googleMap: GoogleMap? = null
    lateinit var storeLocatorViewModel: StoreLocatorViewModel

    /**
     * Zoom is clamped to 9..20 and starts at 15 on the default coordinates. The coordinates can be
     * read from outside but only set inside this class.
     */
    companion object {

        private var defaultZoomLevel = 15f
        private var maxZoomLevel = 20f
        private var minZoomLevel = 9f
        var DEFAULT_LONGITUDE = 90.4
            private set
        var DEFAULT_LATITUDE = 23.79
            private set

    }


    /**
     * Updated by onCameraIdle and moveToLocation with the latest camera target.
     */
    private var lastCameraPosition: LatLng? = null
    /**
     * Set on the first ACTION_UP anywhere in the activity and never cleared, so every later idle
     * event records the camera target.
     */
    private var cameraMoved: Boolean = false

    fun setViewBinding(m: MapCardBinding) {

    }

    override fun onCameraIdle() {
        // Idle events before any touch are ignored, such as the one that follows the initial
        // camera move in onMapReady.
        if (cameraMoved) {
            Log.v("DfsAppCompatActivity", "Camera move completed")
            val cameraPosition: LatLng? = googleMap?.cameraPosition?.target
            if (cameraPosition != null && cameraPosition != lastCameraPosition) {
                lastCameraPosition = cameraPosition
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event is dispatched first and its result is returned unchanged. This override only
        // watches for the finger being lifted.
        val dispatchTouchEvent = super.dispatchTouchEvent(ev)
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            cameraMoved = true
        }

        return dispatchTouchEvent
    }

    private fun addAgentMarkers(agentList: List<AgentData>) {
        agentList.forEach { addAgentMarker(it) }
    }

    /**
     * Agents whose latitude or longitude is NaN get no marker. Each marker uses the theme's
     * inactive icon and carries its AgentData as the tag, which onMarkerClick casts back.
     */
    private fun addAgentMarker(agentData: AgentData?) {
        if (!agentData?.latitude?.isNaN()!! && !agentData?.longitude?.isNaN()!!) {
            val latLng = LatLng(agentData?.latitude!!, agentData?.longitude!!)
            val markerIcon = TypedValue()
            theme.resolveAttribute(R.attr.mapMarkerIconInactive, markerIcon, true)
            val icon = BitmapDescriptorFactory.fromResource(markerIcon.resourceId)
            val marker = googleMap?.addMarker(MarkerOptions().position(latLng).icon(icon))
            marker?.tag = agentData
            marker?.showInfoWindow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val storeLocatorActivityBinding: MapCardBinding = DataBindingUtil.setContentView(this, R.layout.store_locator_activity)
        setViewBinding(storeLocatorActivityBinding)
        storeLocatorViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoreLocatorViewModel::class.java)
        // The loading overlay starts hidden, and the FETCHING_NEAREST_AGENTS event shows it again.
        findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
        storeLocatorViewModel.showNearestAgents(this)
        subscribeToEvents()


        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).onCreate(savedInstanceState)
        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).getMapAsync(this)
        findViewById<ImageView>(IdResources.back_button).setOnClickListener {
            super.onBackPressed()
        }

    }

    // The map view follows the activity: paused with it, resumed with it, and released when it is
    // destroyed.
    override fun onResume() {
        super.onResume()
        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).onResume()
    }

    override fun onPause() {
        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).onDestroy()
        super.onDestroy()
    }

    private var selectedMarker: Marker? = null

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap?) {
        // The map arrives asynchronously after getMapAsync in onCreate. From here on, the safe
        // calls on googleMap take effect.
        this.googleMap = map
        this.googleMap?.setMinZoomPreference(minZoomLevel)
        this.googleMap?.setMaxZoomPreference(maxZoomLevel)
        val location = LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
        this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, defaultZoomLevel))
        this.googleMap?.setOnMarkerClickListener(this)
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.uiSettings?.isZoomControlsEnabled = true
        this.googleMap?.uiSettings?.isZoomGesturesEnabled = true

        // The my-location layer is turned on only when hasLocationPermission() is true.
        // moveToLocation checks again, since permission may be granted later.
        if (hasLocationPermission()) {
            this.googleMap?.isMyLocationEnabled = true
        }

        (this.findViewById<View>(IdResources.agent_locator_map_view) as MapView).onResume()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // The previously selected marker, if any, goes back to the inactive icon before the tapped
        // one gets the active icon.
        if (selectedMarker != null) {
            val markerIcon = TypedValue()
            theme.resolveAttribute(R.attr.mapMarkerIconInactive, markerIcon, true)
            selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(markerIcon.resourceId))
        }

        val markerIcon = TypedValue()
        theme.resolveAttribute(R.attr.mapMarkerIconActive, markerIcon, true)
        marker?.setIcon(BitmapDescriptorFactory.fromResource(markerIcon.resourceId))

        if (findViewById<CardView>(IdResources.marker_info_view).visibility != View.VISIBLE) {
            findViewById<CardView>(IdResources.marker_info_view).visibility = View.VISIBLE
        }

        // The cast holds for markers made by addAgentMarker, which tags each one with its
        // AgentData.
        val agentData = marker?.tag as AgentData
        findViewById<TextView>(IdResources.partner_shopname_textview).text = agentData.orgName
        // The address text view is hidden when the string form of the address is empty, and shown
        // with that text otherwise.
        if (agentData.address.toString().isEmpty()) {
            findViewById<TextView>(IdResources.partner_address_textview).visibility = View.GONE
        } else {
            findViewById<TextView>(IdResources.partner_address_textview).text = agentData.address.toString()
            findViewById<TextView>(IdResources.partner_address_textview).visibility = View.VISIBLE
        }

        findViewById<TextView>(IdResources.partner_mobile_textview).text = agentData.merchantId
        selectedMarker = marker
        // Returning true consumes the tap, so the map's default camera move and info window for
        // the marker do not run.
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // When request 101 is granted, the nearest-agent lookup runs again. Denial, or an
            // empty result from a cancelled dialog, is recorded in preferences and the default
            // agents load.
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    storeLocatorViewModel.showNearestAgents(this)
                } else {
                    preferenceRepository.markDeniedLocationPermission()
                    storeLocatorViewModel.loadDefaultAgents()
                }
            }
        }
        // Other request codes only reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 answers the location settings dialog: once location is on, the lookup runs again;
        // when the user declines, the default agents load.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                storeLocatorViewModel.showNearestAgents(this)
            } else {
                storeLocatorViewModel.loadDefaultAgents()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("MissingPermission")
    private fun moveToLocation(latitude: String, longitude: String) {
        Log.v("MAP", " Moving Map to Latitude" + latitude + " ----  Longitude " + longitude)
        // Both strings must parse as doubles, for example "23.8" and "90.4"; any other text throws
        // NumberFormatException. newLatLng keeps the current zoom while the camera animates to the
        // point.
        val location = LatLng(latitude.toDouble(), longitude.toDouble())
        lastCameraPosition = location
        this.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(location))
        if (hasLocationPermission()) {
            this.googleMap?.isMyLocationEnabled = true
        }
    }

    fun subscribeToEvents() {
        storeLocatorViewModel.messageBroadcaster.observe(this, Observer { messageEvent ->
            if (messageEvent == null) return@Observer
            when (messageEvent.eventType) {
                MessageEventType.FETCHING_NEAREST_AGENTS -> {
                    findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.VISIBLE
                    val latitude = messageEvent.arg1
                    val longitude = messageEvent.arg2
                    // arg1 and arg2 carry latitude and longitude as strings and must be set for
                    // this event.
                    moveToLocation(latitude!!, longitude!!)
                }
                MessageEventType.FETCHING_NEAREST_AGENTS_SUCCESS -> {
                    findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
                    // arg4 holds the agent list. When it is null the overlay is still hidden, but
                    // no markers are added.
                    if (messageEvent.arg4 != null) {
                        addAgentMarkers(messageEvent.arg4 as List<AgentData>)
                    }
                }
                MessageEventType.FETCHING_NEAREST_AGENTS_FAIL -> {
                    // A failed lookup only hides the overlay, and markers already on the map stay.
                    findViewById<FrameLayout>(IdResources.initial_loading_view).visibility = View.GONE
                }
                else -> {
                }
            }
        })
    }

}
