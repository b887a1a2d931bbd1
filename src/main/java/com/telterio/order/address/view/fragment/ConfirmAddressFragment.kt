package com.telterio.order.address.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.telterio.core.utils.location.LocationService
import com.telterio.main.R
import javax.inject.Inject

/**
 * Confirms the delivery location on a map before the address form: the pin stays in the
 * middle of the map, the camera's centre is the chosen place, and Confirm opens the add-address
 * form with it. The starting place is the "latlng" argument, else the current location.
 */
class ConfirmAddressFragment : BaseFragment() {

    // View model factory, set by ConfirmAddressFragmentMembersInjector
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var mapView: MapView? = null
    private var addressText: TextView? = null
    private var latLng: LatLng? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderApp.instance.appComponent.injectConfirmAddressFragment(this)
        val root = inflater.inflate(R.layout.confirm_address_fragment, container, false)
        addressText = root.findViewById(R.id.address_text)
        mapView = root.findViewById(R.id.map_view)
        mapView!!.onCreate(savedInstanceState)
        root.findViewById<View>(R.id.confirm_button)!!.setOnClickListener { confirm() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        latLng = arguments?.getParcelable("latlng") ?: currentLocation()
        showPlace(arguments?.getString("ADDRESS_NAME"))
        mapView?.getMapAsync { map -> onMapReady(map) }
    }

    private fun currentLocation(): LatLng? {
        val location = LocationService.locationData ?: return null
        val lat = location.latitude?.toDoubleOrNull() ?: return null
        val lng = location.longitude?.toDoubleOrNull() ?: return null
        return LatLng(lat, lng)
    }

    private fun onMapReady(map: GoogleMap) {
        latLng?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f)) }
        // The place under the pin is the camera's centre once the map stops moving.
        map.setOnCameraIdleListener {
            latLng = map.cameraPosition.target
            showPlace(null)
        }
    }

    private fun showPlace(name: String?) {
        val place = latLng
        addressText?.text = when {
            !name.isNullOrEmpty() -> name
            place != null -> LocationService.getLocality(place.latitude, place.longitude, false)
            else -> getString(R.string.location_unavailable)
        }
    }

    /** Opens the add-address form for the place under the pin. */
    private fun confirm() {
        val place = latLng ?: return
        // Once, as the first-commit EnterPasswordScreen navigates: a second quick touch finds the form already the current destination.
        if (findNavController().currentDestination?.id != R.id.confirmAddressFragment) return
        LocationService.saveUserSelectedLocation(place.latitude, place.longitude)
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putParcelable("latlng", place)
        bundle.putString("ADDRESS_NAME", addressText?.text?.toString())
        findNavController().navigate(R.id.addAddressFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }
}
