/*
 * Splash screen that shows the delivery location and then moves on by itself. onViewCreated fills
 * the two texts through showSavedLocation and starts the move-to-top animation, and that
 * animation's start posts a delayed fade-in. onStart launches a coroutine under job that waits
 * 3000 ms and then navigates to the next screen, and onDestroyView cancels that coroutine. The
 * address comes first from the saved_location preference, then from the cached or current device
 * location. When no address is known, the location is reverse geocoded and SavedLocationCallback
 * later writes the texts through binding.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import base.BaseFragment
import app.binding.EmptyStateBinding
import app.util2.AppUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.core.OrderApp
import app.res.AnimRes
import res.Layouts
import res.Strings
import app.res.ViewIds
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DeliverySplashFragment : BaseFragment(), Animation.AnimationListener {

    /**
     * Set in onCreateView and left internal because SavedLocationCallback writes the texts through
     * it after a reverse geocode finishes.
     */
    internal lateinit var binding: EmptyStateBinding
    /**
     * Host context captured in onAttach; onStart uses it to skip scheduling while detached and to
     * reach the hosting activity.
     */
    private var context: Context? = null
    /**
     * Parent of the navigation coroutine. onDestroyView cancels its children, so a pending navigate never
     * runs after the view is gone.
     */
    private val job = Job()
    private lateinit var animMoveToTop : Animation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, getLayoutId(), parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels only the children, so job itself stays active and a later onStart can still
        // launch under it.
        job.cancelChildren()
    }

    override fun onStart() {
        super.onStart()
        try {
            context?.apply {
                // Each onStart schedules a fresh navigation, so coming back to the screen restarts
                // the 3 second wait; stopping alone does not cancel an earlier one.
                GlobalScope
                    .launch(Dispatchers.Main + job) {
                        delay(3000) // 3 secs
                        (this@DeliverySplashFragment.context as AppCompatActivity).runOnUiThread {
                            navigateToNext()
                        }
                    }
            }
        }catch (e:Exception){}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding() // update location
        animMoveToTop = AnimationUtils.loadAnimation(OrderApp.context, AnimRes.moveToTop)
        animMoveToTop.setAnimationListener(this)
        binding.rootLayout.startAnimation(animMoveToTop)

    }

    fun fadeInView(view: View?) {
        // Animates alpha from 0 to 1 over 500 ms, so a view already at full alpha first drops to
        // 0.
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeIn.duration = 500
        val animatorSet = AnimatorSet()
        animatorSet.play(fadeIn)
        animatorSet.start()
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        // Delay the start of fade-in until after the animation starts
        Handler(Looper.getMainLooper()).postDelayed({
            fadeIn()
        }, 500) // Delay in milliseconds (e.g., 500ms)
    }

    private fun fadeIn() {
        fadeInView(binding.rootLayout)
    }

    private fun showSavedLocation(){
        var location:LocationInfo? = null

        // A non-empty saved_location always wins over any device location.
        if(!AppPreferences.getString("saved_location").isNullOrEmpty() &&
            AppPreferences.getString("saved_location")?.isNotEmpty()!!){

            // The saved string is split across the two texts: messageText gets getFirstCommaPart
            // of it and titleText gets removeFirstCommaPart.
            binding.messageText.text =
                AppUtils.getFirstCommaPart(AppPreferences.getString("saved_location")!!)
            binding.titleText.text =
                AppUtils.removeFirstCommaPart(AppPreferences.getString("saved_location")!!)

        }else {
            // The cached location is used only when its latitude is non-empty; otherwise
            // locationData is tried, and that may also be null.
            if (LocationService.cachedLocation != null && LocationService.cachedLocation?.latitude != null && !LocationService.cachedLocation?.latitude?.isEmpty()!!) {
                location = LocationService.cachedLocation
            } else {
                location = LocationService.locationData
            }

            if (location != null) {
                if (location.latitude != null && location.longitude != null) {

                    var result: String = OrderUseCase.getAddressFromLatLng(
                        AppUtils.parseDoubleOrZero(
                            location.latitude!!
                        ), AppUtils.parseDoubleOrZero(location.longitude!!), false
                    )

                    // An empty address, or one equal to the unavailable text ignoring case, starts
                    // an asynchronous reverse geocode; both texts stay unchanged here until
                    // SavedLocationCallback answers.
                    if (TextUtils.isEmpty(result) || OrderApp.context.getString(
                            Strings.locationUnavailable
                        ).equals(result, ignoreCase = true)
                    ) {
                        //reverse geocode the location
                        try {
                            LocationService.resolveLocation(
                                AppUtils.parseDoubleOrZero(
                                    location.latitude!!
                                ), AppUtils.parseDoubleOrZero(location.longitude!!),
                                SavedLocationCallback(location,this@DeliverySplashFragment,result)

                            )
                        } catch (e: Exception) {
                            // Only a synchronous failure of resolveLocation lands here, and
                            // messageText is left unchanged.
                            binding.titleText.text = getContext()?.getString(Strings.locationUnavailable)
                        }


                    } else {
                        // With a usable address, messageText shows the locality and titleText
                        // shows the full address.
                        binding.messageText.text =
                            LocationService.getLocalityName(
                                AppUtils.parseDoubleOrZero(
                                    location.latitude!!
                                ), AppUtils.parseDoubleOrZero(location.longitude!!)
                            )
                        binding.titleText.text = result

                    }
                } else {


                    // Reached when a location exists but either coordinate is null.
                    binding.titleText.text = getContext()?.getString(Strings.locationCoordinatesMissing)
                }
            } else {
                binding.titleText.text = getContext()?.getString(Strings.locationUnavailable)
            }
        }
    }



    override fun getLayoutId(): Int {
        return Layouts.deliverySplash
    }

    protected fun setupBinding() {
        // Lets LiveData expressions in the binding follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        showSavedLocation()

    }
    private fun navigateToNext() {
      this@DeliverySplashFragment.findNavController().navigate(ViewIds.nextAfterSplash)
    }



}
