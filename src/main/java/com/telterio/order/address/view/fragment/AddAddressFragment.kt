/*
 * Shows one picked location on a map that cannot be moved by touch, with a 50 m circle and a
 * marker, and lets the user tag it as Home, Work or Other, restoring the tag when an existing
 * address is edited. onCreate copies the arguments into fields and into the ViewModel.
 * onCreateView binds the layout and subscribes to two ViewModel streams. onViewCreated starts the
 * MapView, and its onMapReady callback centres the camera, draws the overlays and asks the
 * ViewModel to load any address being edited. An EDITABLE_DATA event then fills the inputs and the
 * chip, and a Data result picks the next screen from the "from" argument. The three chip toggles
 * call each other so that checking one chip unchecks the other two.
 */
package com.telterio.order.address.view.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.core.OrderApp
import app.delivery.BaseFragment
import app.binding.MapFormBinding
import com.telterio.address.data.model.AddressResponse
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity.PermissionResults
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.model.CommonRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app4.AddressApp
import api.result.LocationEvent
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import app.address.DeliveryAddress
import navigation.findNavController
import res.ArrayRes
import res.ColorRes
import res.DrawableRes
import res.LayoutRes
import res.LayoutIds
import res.StringRes
import app.res.ViewIds
import app.network3.AddressAction
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import app.util2.NumberConverter
import app.address2.AddressViewModel

/*
AddAddressFragment shows the selected location on a map and lets the user pick an address type.

Its main work flow:

1. onAttach
- keep Context

2. onCreate
- inject dependencies and create the ViewModel
- read arguments from Bundle
- load existing DeliveryAddress (edit mode)

3. onCreateView
- inflate / reuse FormBinding
- bind ViewModel
- register observers

4. onViewCreated
- initialize Google Map
- initialize listeners

5. onMapReady
- configure map UI
- center camera to selected LatLng
- draw radius circle
- show location marker

6. User interaction
- select address type (Home / Work / Other)

7. Observe AddressAction events:
    • Success → navigate depending on where the screen was opened from
    • Error → show message

8. Lifecycle cleanup
- release ViewModel resources
- release Google Map resources
*/
class AddAddressFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Filled by appComponent.inject in onCreate, which must run before ViewModelProvider reads
     * this lateinit field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Kept across view recreation; when onCreateView finds it non-null it reuses it instead of
     * inflating again.
     */
    private var binding: MapFormBinding? = null
    /**
     * Comes from the "latlng" argument and is dereferenced with !! in onCreate, onMapReady and
     * updateLocationState, so that argument must be present.
     */
    private var latLng: LatLng? = null
    /**
     * Holds the last circle drawn, so drawRadiusCircle can remove it before drawing the next one
     * and only one circle is on the map.
     */
    private var radiusCircle: Circle? = null
    /**
     * True once onCreateView has reused an existing binding; onViewCreated then skips MapView
     * creation, getMapAsync and the statusText listener, which were already set up for this
     * binding.
     */
    private var bindingReused = false
    /**
     * Null until onMapReady; drawRadiusCircle and showLocationMarker dereference it with !!, and
     * moveCameraTo does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set in onAttach and used for resource colours and for hiding the keyboard; it is never
     * cleared on detach.
     */
    private var context: Context? = null
    /**
     * Re-inflated on every getInfoWindow call, so it holds only the latest window.
     */
    private var infoView: View? = null
    /**
     * Origin of the screen; handleResult compares it, ignoring case, to "FROM_CART",
     * "add_search_location" and "FROM_CART_ADDRESS_LIST", and any other value, including null,
     * takes the profile address-list route.
     */
    private var from: String? = null
    /**
     * Stays 0 unless the arguments carry "store_id"; it is only passed on in the cart result
     * bundle.
     */
    private var storeId = 0
    /**
     * Shown as the marker's info-window text and pushed into addressLive in onCreate.
     */
    var addressName: String? = null
        private set
    /**
     * Non-null only when "ADDRESS_DATA" was passed (edit mode); the EDITABLE_DATA handler and
     * restoreAddressType dereference it with !!.
     */
    private var addressData: DeliveryAddress? = null
    /**
     * Created in onCreate; onDestroy checks isInitialized before releasing it.
     */
    lateinit var viewModel: AddressViewModel

    /**
     * Confirm callback whose only action is to close the dialog it was built with.
     */
    class DismissCallback(private val dialog: SingleButtonConfirmationDialog) :
        SingleButtonConfirmationDialog.ConfirmationCallcack {

        override fun onConfirm() {
            dialog.dismiss()
        }
    }

    /*
     * Draw radius circle
     * */
    private fun drawRadiusCircle(lng: LatLng) {
        // Circle of radius 50.0 metres (the Maps API unit) around the point; the stroke width is
        // 0, so only the fill colour shows.
        val circleOptions = CircleOptions()
            .center(lng)
            .radius(50.0)
            .strokeWidth(0f)
            .strokeColor(
                context!!.resources.getColor(
                    ColorRes.circleColor
                )
            )
            .fillColor(
                context!!.resources.getColor(
                    ColorRes.circleColor
                )
            )
        // If a circle already exists it is removed first, and either branch stores the newly added
        // circle back into radiusCircle.
        radiusCircle = radiusCircle?.let {
            it.remove()
            googleMap!!.addCircle(circleOptions)
        }?: run {
            googleMap!!.addCircle(circleOptions)
        }
    }

    /*
     *  Show location Marker
     * */
    private fun showLocationMarker() {
        // A flat marker lies on the map surface and turns with it rather than facing the camera.
        val markerOptions = MarkerOptions()
            .position(latLng!!)
            .flat(true)
            .icon(BitmapDescriptorFactory.fromResource(DrawableRes.markerIcon))

        // Returning null from getInfoContents and a view from getInfoWindow makes Maps use that
        // view as the whole window. The adapter is set before the marker is added, so
        // showInfoWindow below already uses it.
        googleMap!!.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker): View? {
                return null
            }

            override fun getInfoWindow(marker: Marker): View? {
                // Inflated with a null parent because Maps draws the returned view itself.
                infoView = layoutInflater.inflate(LayoutRes.markerInfoWindow, null)
                val tvLocationTitle =
                    infoView?.findViewById<TextView>(ViewIds.infoWindowText)
                if (tvLocationTitle != null) {
                    // location text
                    tvLocationTitle.text = addressName
                }
                return infoView
            }
        })
        val marker = googleMap!!.addMarker(markerOptions)
        // Opens the info window straight away, so the address name shows without a tap.
        marker!!.showInfoWindow()
    }

    /*
     *  Update Home Chip
     * */
    private fun updateHomeChip() {
        // For the "ar" locale the icon goes in the right slot
        // (setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, with 0 meaning
        // no drawable); every other locale puts it on the left.
        if (AppUtils.getLocaleCode().equals("ar", true)) {
            binding!!.agreeCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableRes.homeChipIcon, 0
            )
        } else {
            binding!!.agreeCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.homeChipIcon, 0, 0, 0
            )
        }
        // "HOME" is the same tag that restoreAddressType and handleResult compare against,
        // ignoring case.
        viewModel.addressTag.value = "HOME"
        binding!!.agreeCheckBox.setTextColor(
            requireContext().resources.getColor(
                ColorRes.selectedTextColor
            )
        )
    }

    /*
     *  Update Others Chip
     * */
    private fun updateOtherChip() {
        // Sets the tag to "OTHER"; in handleResult this makes the free-text detail, or the third
        // addressTypes entry, the displayed type.
        viewModel.addressTag.value = "OTHER"
        binding!!.saveCheckBox.setTextColor(
            requireContext().resources.getColor(
                ColorRes.selectedTextColor
            )
        )
        if (AppUtils.getLocaleCode().equals("ar", true)) {
            binding!!.saveCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableRes.otherChipIcon, 0
            )
        } else {
            binding!!.saveCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.otherChipIcon, 0, 0, 0
            )
        }
    }

    /*
     *  Update Work Chip
     * */
    private fun updateWorkChip() {
        // Same right-or-left icon rule as the Home chip, using the work icon.
        if (AppUtils.getLocaleCode().equals("ar", true)) {
            binding!!.termsCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableRes.workChipIcon,
                0
            )
        } else {
            binding!!.termsCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.workChipIcon,
                0,
                0,
                0
            )
        }
        // "WORK" maps to the second addressTypes entry in handleResult.
        viewModel.addressTag.value = "WORK"
        binding!!.termsCheckBox.setTextColor(
            requireContext().resources.getColor(
                ColorRes.selectedTextColor
            )
        )
    }

    /*
     *  Consume Back key
     * */
    private fun setupBackKeyListener() {
        // The root view must be focusable and focused, or its key listener never receives the back
        // key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // The listener's return value decides whether the key event is consumed; see
        // isBackKeyPressed.
        requireView().setOnKeyListener { _, keyCode, event ->
            isBackKeyPressed(
                keyCode,
                event
            )
        }
    }

    /*
     *  Navigate up
     * */
    private fun navigateUp() {
        // Pops this destination from the nav controller that owns the binding's root view.
        val navController = Navigation.findNavController(binding!!.root)
        navController.navigateUp()
    }

    /*
     *  Observe Address Events
     * */
    private fun observeAddressState() {
        // observeForever keeps the observer active whatever the fragment's lifecycle state; it is
        // not tied to this fragment as an owner.
        viewModel.navigationEventsLive.observeForever { handleAddressEvent(it) }
    }

    /*
    *  Observe Address Result
    * */
    private fun observeResult() {
        // Result actions go to handleResult; like the navigation stream, this subscription is
        // registered with observeForever.
        viewModel.actionEventsLive.observeForever { handleResult(it) }
    }

    /*
     *  Show Error dialog
     * */
    private fun showErrorDialog(message: String?) {
        // The message comes from the event, while the title and button texts are app-context
        // string resources.
        val dialog = SingleButtonConfirmationDialog(
            activity,
            message, AddressApp.mainAppContext.getString(StringRes.errorDialogTitle), AddressApp.mainAppContext.getString(
                StringRes.errorDialogButton
            )
        )
        dialog.setConfirmationCallback(DismissCallback(dialog))
        dialog.setCancelable(false)
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /*
     *  Move camera
     * */
    private fun animateToLocation(latitude: Double?, longitude: Double?) {
        try {
            // -1.0 on either axis is treated as "no coordinate", so (25.2, 55.3) animates to zoom
            // 6 but (-1.0, 55.3) or a null value leaves the camera alone.
            if (latitude != null && latitude != -1.0 && longitude != null && longitude != -1.0) {
                val currentLocation = LatLng(latitude, longitude)
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        6f
                    )
                )
            }
        } catch (ex: Exception) {
            // Exceptions are only logged; a null googleMap, for example, ends here instead of
            // crashing.
            Logger2.log(AddAddressFragment::class.java.simpleName, ex.message)
        }
    }

    /*
     *  Reset Form
     * */
    private fun resetForm() {
        // Clears the tag and the free text, then unchecks each chip and runs its toggle so the
        // chip is repainted in its off state. Unchecking Other also restores the Home and Work
        // chips and hides the free-text field.
        AppUtils.hideKeyboard(context)
        viewModel.addressTag.value = ""
        binding!!.addressInput.text.clear()
        binding!!.saveCheckBox.isChecked = false
        toggleOtherSelection()
        binding!!.agreeCheckBox.isChecked = false
        toggleHomeSelection()
        binding!!.termsCheckBox.isChecked = false
        toggleWorkSelection()
        viewModel.formErrorVisibilityLive.value = View.GONE
        binding!!.agreeCheckBox.visibility = View.VISIBLE
        binding!!.termsCheckBox.visibility = View.VISIBLE
    }

    /*
     *  Restore Address Type (edit mode)
     * */
    private fun restoreAddressType() {
        /* Handle HOME */
        if (addressData!!.addressType != null && addressData!!.addressType.equals(
                "HOME",
                ignoreCase = true
            )
        ) {
            // The checks run in the order HOME, WORK, OTHER, ignoring case, and the first match
            // returns. A null or unknown type leaves every chip as it is. The matched chip is
            // painted through its update*Chip method, not its toggle, so the other chips are not
            // touched.
            binding!!.agreeCheckBox.isChecked = true
            updateHomeChip()
            return
        }

        /* Handle WORK */
        if (addressData!!.addressType != null && addressData!!.addressType.equals(
                "WORK",
                ignoreCase = true
            )
        ) {
            binding!!.termsCheckBox.isChecked = true
            updateWorkChip()
            return
        }

        /* Handle OTHER */
        if (addressData!!.addressType != null && addressData!!.addressType.equals(
                "OTHER",
                ignoreCase = true
            )
        ) {
            binding!!.saveCheckBox.isChecked = true
            // Selecting Other also shows the free-text field (driven by formErrorVisibilityLive) and
            // hides the Home and Work chips, matching what toggleOtherSelection does on a click.
            viewModel.formErrorVisibilityLive.value = View.VISIBLE
            binding!!.agreeCheckBox.visibility = View.GONE
            binding!!.termsCheckBox.visibility = View.GONE
            // Puts the saved free-text detail back into the input that Other reveals.
            binding!!.addressInput.setText(addressData!!.otherAddressDetails)
            updateOtherChip()
        }
    }

    /*
     *  Move camera and load address data
     * */
    private fun updateLocationState() {
        // Animates the camera to zoom 6 on the stored point; onMapReady calls moveCameraTo at zoom
        // 18 right after this.
        animateToLocation(latLng!!.latitude, latLng!!.longitude)

        // The EDITABLE_DATA handler dereferences addressData with !!, so loading is only requested
        // when an address was passed in.
        if (addressData!= null) {
            viewModel.loadDeliverAddress(addressData!!)
        }
    }

    /*
     *  Observe Home Selection Change
     * */
    private fun toggleHomeSelection() {
        // The checked branch unchecks Work and Other and calls their toggles, which then take
        // their unchecked branch and only repaint, so the mutual calls stop after one level.
        // Example: tapping Home while Other is checked repaints Work as off, shows the Home and
        // Work chips again, hides the free text, then tags "HOME".
        if (binding!!.agreeCheckBox.isChecked) {
            viewModel.formErrorVisibilityLive.value = View.GONE
            binding!!.termsCheckBox.isChecked = false
            toggleWorkSelection()
            binding!!.saveCheckBox.isChecked = false
            toggleOtherSelection()
            updateHomeChip()
        } else {
            // Unchecked branch: only the off icon and the unselected text colour are applied; the
            // tag is left unchanged.
            if (AppUtils.getLocaleCode().equals("ar", true)) {
                binding!!.agreeCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.homeChipIconOff,
                    0
                )
            } else {
                binding!!.agreeCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.homeChipIconOff,
                    0,
                    0,
                    0
                )
            }
            binding!!.agreeCheckBox.setTextColor(
                requireContext().resources.getColor(
                    ColorRes.unselectedTextColor
                )
            )
        }
    }

    /*
    *  Click Listeners
    * */
    fun setClickListeners() {
        // Each checkbox has already flipped its checked state when onClick runs, so every toggle
        // reads the new state.
        binding!!.agreeCheckBox.setOnClickListener { toggleHomeSelection() }
        binding!!.termsCheckBox.setOnClickListener { toggleWorkSelection() }
        binding!!.saveCheckBox.setOnClickListener { toggleOtherSelection() }
        binding!!.addButton.setOnClickListener { resetForm() }
        // A tap on the footer only hides the keyboard.
        binding!!.footerLayout.setOnClickListener { AppUtils.hideKeyboard(context) }
    }

    /*
    * Check Observers Is Already Added
    * */
    fun observeViewModel() {
        // If a stream already has observers, no new observer is added and removeObservers(this) is
        // called instead; otherwise the stream is subscribed. This keeps repeated onCreateView
        // calls from stacking a second forever-observer.
        if (viewModel.actionEventsLive.hasObservers()) {
            viewModel.actionEventsLive.removeObservers(this)
        } else {
            observeResult()
        }
        if (viewModel.navigationEventsLive.hasObservers()) {
            viewModel.navigationEventsLive.removeObservers(this)
        } else {
            observeAddressState()
        }
    }

    /*
     * Move camera to selected position
     * */
    private fun moveCameraTo(latLng: LatLng) {
        // Zoom 18 gives a street-level view; nothing happens until the map is ready.
        val cameraPosition = CameraPosition.builder()
            .target(latLng)
            .zoom(18f).build()

        googleMap?.let {
            it.moveCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition)
            )
            // The my-location button is turned off because this map only shows the chosen point.
            googleMap!!.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    /*
     * Observe Other Selection Change
     * */
    private fun toggleOtherSelection() {
        // Checking Other shows and focuses the free-text input, hides the Home and Work chips,
        // unchecks them and runs their toggles to repaint them before tagging "OTHER".
        if (binding!!.saveCheckBox.isChecked) {
            viewModel.formErrorVisibilityLive.value = View.VISIBLE
            binding!!.addressInput.requestFocus()
            binding!!.agreeCheckBox.visibility = View.GONE
            binding!!.termsCheckBox.visibility = View.GONE
            binding!!.termsCheckBox.isChecked = false
            toggleWorkSelection()
            binding!!.agreeCheckBox.isChecked = false
            toggleHomeSelection()
            updateOtherChip()
        } else {
            // Unchecked branch: hides the free text again and brings back the Home and Work chips.
            viewModel.formErrorVisibilityLive.value = View.GONE
            binding!!.agreeCheckBox.visibility = View.VISIBLE
            binding!!.termsCheckBox.visibility = View.VISIBLE
            binding!!.saveCheckBox.setTextColor(
                requireContext().resources.getColor(ColorRes.unselectedTextColor)
            )
            if (AppUtils.getLocaleCode().equals("ar", true)) {
                binding!!.saveCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, DrawableRes.otherChipIconOff, 0
                )
            } else {
                binding!!.saveCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.otherChipIconOff, 0, 0, 0)
            }
        }
    }

    /*
     * Observe Work Selection Change
     * */
    private fun toggleWorkSelection() {
        // Checking Work clears Home and Other the same way as toggleHomeSelection, then tags
        // "WORK".
        if (binding!!.termsCheckBox.isChecked) {
            viewModel.formErrorVisibilityLive.value = View.GONE
            binding!!.agreeCheckBox.isChecked = false
            toggleHomeSelection()
            binding!!.saveCheckBox.isChecked = false
            toggleOtherSelection()
            updateWorkChip()
        } else {
            // Unchecked branch: only repaints the chip in its off state.
            binding!!.termsCheckBox.setTextColor(
                requireContext().resources.getColor(ColorRes.unselectedTextColor)
            )
            if (AppUtils.getLocaleCode().equals("ar", true)) {
                binding!!.termsCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, DrawableRes.workChipIconOff, 0
                )
            } else {
                binding!!.termsCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.workChipIconOff, 0, 0, 0)
            }
        }
    }

    /*
    * On Attach
    * */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored in this class's own context field.
        this.context = context
    }

    /*
    * OnCreate
    * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the ViewModel is created, because it fills viewModelFactory.
        OrderApp.instance.appComponent.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AddressViewModel::class.java]

        val bundle = arguments
        if (bundle != null) {
            // Argument keys read here: "ADDRESS_NAME", "from", "store_id", "ADDRESS_DATA",
            // "latlng" and "IS_COME_FROM_EDIT".
            addressName = bundle.getString("ADDRESS_NAME")
            from = bundle.getString("from")
            storeId = bundle.getInt("store_id")
            viewModel.addressLive.value = addressName

            // on edit
            addressData = bundle.getParcelable<DeliveryAddress>("ADDRESS_DATA")

            // location lt lng
            latLng = bundle.getParcelable("latlng")
            // placeId receives the latitude as text and placeName the longitude, so (25.2, 55.3)
            // gives "25.2" and "55.3".
            viewModel.placeId = "" + latLng!!.latitude
            viewModel.placeName = ""+latLng!!.longitude

            // updateMode is only ever set to true here; it chooses the update-mode text when
            // EDITABLE_DATA arrives.
            if (bundle.getBoolean("IS_COME_FROM_EDIT"))
                viewModel.updateMode = true
        }
    }

    /*
     *  On Create View
     * */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A binding kept from an earlier view is reused, which also keeps its MapView and the map
        // set up for it.
        if (binding != null) {
            bindingReused = true
        } else {
            binding = DataBindingUtil.inflate(
                inflater, LayoutIds.add_address_fragment, container, false
            )
        }
        binding!!.setViewModel(viewModel)
        // With the fragment as lifecycle owner, LiveData expressions in the layout update the
        // views.
        binding!!.lifecycleOwner = this
        if (activity != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the inputs stay
            // visible.
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        observeViewModel()
        return binding!!.root
    }

    /*
    * On Destroy
    * */
    override fun onDestroy() {
        super.onDestroy()
        // The guard skips release when onCreate never assigned the ViewModel.
        if(::viewModel.isInitialized)
        viewModel.disposeAll()
        // Destroys the MapView only when a binding exists.
        if (binding!=null && binding?.mapView != null) {
            binding!!.mapView.onDestroy()
        }
    }

    /*
    * On Low Memory
    * */
    override fun onLowMemory() {
        super.onLowMemory()
        // The MapView must receive onLowMemory from its host.
        binding!!.mapView.onLowMemory()
    }

    /*
    * On Map Ready
    * */
    override fun onMapReady(googleMap: GoogleMap) {
        // With all gestures off, the map can only be moved by code, while the map toolbar stays
        // on.
        this.googleMap = googleMap
        val uiSettings = googleMap.uiSettings
        uiSettings.isMapToolbarEnabled = true
        uiSettings.setAllGesturesEnabled(false)
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        // Order: animate to zoom 6 and request edit data, then jump to zoom 18, then draw the
        // circle and the marker on latLng.
        updateLocationState()
        moveCameraTo(latLng!!)
        drawRadiusCircle(latLng!!)
        showLocationMarker()
    }

    /*
     * On Pause
     * */
    override fun onPause() {
        super.onPause()
        // MapView needs each host lifecycle call forwarded to it.
        binding!!.mapView.onPause()
    }

    /*
    * On Resume
    * */
    override fun onResume() {
        super.onResume()
        // The keyboard is hidden each time the screen resumes.
        binding!!.mapView.onResume()
        AppUtils.hideKeyboard(activity)
    }

    /*
    * On Start
    * */
    override fun onStart() {
        super.onStart()
        // Forwards onStart to the MapView.
        binding!!.mapView.onStart()
    }

    /*
    * On Stop
    * */
    override fun onStop() {
        super.onStop()
        // Forwards onStop to the MapView.
        binding!!.mapView.onStop()
    }

    /*
   * On View Created
   * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackKeyListener()
        // Progress is set to 1 and enabled on every view creation.
        viewModel.progressLive.value = 1f
        viewModel.progressEnabledLive.value = true
        // Starts with the add-mode text; EDITABLE_DATA replaces it once edit data is loaded.
        viewModel.detailErrorInput.value = AddressApp.mainAppContext.getString(StringRes.addModeText)
        // MapView creation and getMapAsync run only for a freshly inflated binding, so a reused
        // map is not created twice.
        if (!bindingReused) {
            var mapViewBundle: Bundle? = null
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey")
            }
            binding!!.mapView.onCreate(mapViewBundle)
            binding!!.mapView.getMapAsync(this)
            binding!!.statusText.setOnClickListener { navigateUp() }
        }
        // Click listeners are attached again on every view creation, including for a reused
        // binding.
        setClickListeners()
    }

    /*
      *  Handles Address Result Actions
      * */
    private fun handleResult(action: AddressAction) {
        // Message, Failure and Empty show snackbars; Data chooses the next screen from "from"; any
        // other action is ignored.
        when (action) {
            is AddressAction.Message -> {
                AppUtils.showSnackbar(binding!!.root, action.message)
            }
            is AddressAction.Failure -> AppUtils.showSnackbar(binding!!.root, action.error as String)
            is AddressAction.Data -> {
                // Cart route: the address line is built from house number, address, landmark, city
                // and country through appendComma, and then the trailing comma is removed.
                if (from != null && from.equals("FROM_CART", ignoreCase = true)) {
                    try {
                        // A null response is allowed, and then "address_id" is left out of the
                        // bundle.
                        val response = action.data as AddressResponse?
                        val addressBundle = Bundle()
                        val deliveryAddress = viewModel.buildDeliverAddress()
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(AppUtil2.appendComma(deliveryAddress.houseNo))
                        stringBuilder.append(AppUtil2.appendComma(deliveryAddress.address))
                        stringBuilder.append(AppUtil2.appendComma(deliveryAddress.landMark))
                        stringBuilder.append(AppUtil2.appendComma(deliveryAddress.cityName))
                        stringBuilder.append(AppUtil2.appendComma(deliveryAddress.countryName))
                        var momAddress = stringBuilder.toString()
                        momAddress = AppUtil2.removeTrailingComma(momAddress)
                        addressBundle.putString("source", "address")
                        addressBundle.putInt("store_id", storeId)
                        addressBundle.putString("source", "address")
                        addressBundle.putString("address", momAddress)
                        // The displayed type comes from the addressTypes array: index 0 for HOME,
                        // 1 for WORK, else the Other text if non-empty, else index 2.
                        addressBundle.putString("address_type",
                            if (deliveryAddress.addressType.equals(
                                    "HOME",
                                    ignoreCase = true
                                )
                            ) AddressApp.mainAppContext.resources.getStringArray(
                                ArrayRes.addressTypes
                            )[0] else if (deliveryAddress.addressType.equals(
                                    "WORK",
                                    ignoreCase = true
                                )
                            ) AddressApp.mainAppContext.resources.getStringArray(
                                ArrayRes.addressTypes
                            )[1] else if (!TextUtils.isEmpty(deliveryAddress.otherAddressDetails)) deliveryAddress.otherAddressDetails else AddressApp.mainAppContext.resources.getStringArray(
                                ArrayRes.addressTypes
                            )[2])

                        // Adds "address_id" from deliveryAddressOid only when the response is
                        // present.
                        response?.let {
                            addressBundle.putInt("address_id",
                                it.deliveryAddressOid
                            )
                        }
                        addressBundle.putString("HOUSE_NO", deliveryAddress.houseNo)
                        addressBundle.putString("LANDMARK", deliveryAddress.landMark)
                        addressBundle.putString("ADDRESS_NAME", deliveryAddress.address)
                        addressBundle.putString("latitude", deliveryAddress.latitude)
                        addressBundle.putString("longitude", deliveryAddress.longitude)
                        addressBundle.putString("OTHER_ADDRESS", deliveryAddress.otherAddressDetails)
                        addressBundle.putString("country", deliveryAddress.countryName)
                        addressBundle.putString("city", deliveryAddress.cityName)
                        // To Save Lat Lng in location service
                        LocationService
                            .saveUserSelectedLocation(NumberConverter.INSTANCE.parseDouble(deliveryAddress.latitude),
                                NumberConverter.INSTANCE.parseDouble(deliveryAddress.longitude))
                        // Pops the address-form destination, inclusive, and then navigates to it
                        // again, so it opens with this new bundle.
                        val navController = Navigation.findNavController(binding!!.root)
                        navController.popBackStack(ViewIds.addressFormAction, true)
                        NavHostFragment.findNavController(this@AddAddressFragment)
                            .navigate(ViewIds.addressFormAction, addressBundle)
                    } catch (ex: Exception) {
                        // Any exception while building the bundle or navigating is logged, and the
                        // default error message is shown.
                        Logger2.log(AddAddressFragment::class.java.simpleName, ex.message)
                        AppUtils.showSnackbar(binding!!.root,
                            OrderApp.instance.getString(StringRes.defaultErrorMessage))
                    }
                } else if (from != null && from.equals("add_search_location",
                        ignoreCase = true)
                ) {
                    // From search location, the whole activity is closed.
                    requireActivity().finish()
                } else if (from != null && from.equals("FROM_CART_ADDRESS_LIST",
                        ignoreCase = true)
                ) {
                    // Pops back to the address list and keeps it on the stack (inclusive is
                    // false).
                    findNavController().popBackStack(ViewIds.addressListAction, false)
                } else {
                    // Default route: the result is read as CommonRes, its message is shown, and
                    // the address list is opened with from = "ProfileAddress".
                    val response = action.data as CommonRes?
                    AppUtils.showSnackbar(binding!!.footerLayout, response?.message)
                    val addressListFragment: Fragment = AddressFragment()
                    val addressListBundle = Bundle()
                    addressListBundle.putString("from", "ProfileAddress")
                    addressListFragment.arguments = addressListBundle
                    val navController = Navigation.findNavController(binding!!.root)
                    navController.navigate(ViewIds.addressListAction, addressListBundle)
                }
            }
            is AddressAction.Empty -> {
                // An Empty action shows the default error message.
                AppUtils.showSnackbar(binding!!.root,
                    OrderApp.instance.getString(StringRes.defaultErrorMessage))
            }
            else -> {}
        }


    }

    /*
    *  Handles Address Selection Events
    * */
    private fun handleAddressEvent(action: LocationEvent) {

        // ADDRESS_ERROR shows the error dialog, EDITABLE_DATA fills the form, and all other
        // statuses are ignored.
        when (action.status) {
            ActionType.ADDRESS_ERROR -> showErrorDialog(action.data as String?)

            ActionType.EDITABLE_DATA -> {
                // updateMode, set from "IS_COME_FROM_EDIT", chooses the update or add text.
                if (viewModel.updateMode) {
                    viewModel.detailErrorInput.value =
                        AddressApp.mainAppContext.getString(StringRes.updateModeText)
                } else {
                    viewModel.detailErrorInput.value =
                        AddressApp.mainAppContext.getString(StringRes.addModeText)
                }
                // emailInput gets houseNo, phoneInput gets landMark and nameInput gets address, or
                // empty text when address is null.
                binding!!.emailInput.setText(addressData!!.houseNo)
                binding!!.phoneInput.setText(addressData!!.landMark)
                binding!!.nameInput.setText(addressData!!.address ?: "")
                restoreAddressType()
            }

            else -> {}
        }
    }

    /**
     * Returns true only when the back key is released, which consumes that event; the key-down
     * event returns false.
     */
    private fun isBackKeyPressed(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }


    companion object

}
