package app.home.holders

import unnamed.BannerSliderAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.HomeBaseBinding
import com.telterio.home.R
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.coupons.Coupons
import java.util.Timer
import java.util.TimerTask

/**
 * Home-feed row that shows banner pages in a ViewPager2 with dot indicators and a Timer that
 * advances the page every period milliseconds, the first time after initialDelay + period.
 */
class BannerSliderViewHolder(
    private val binding: HomeBaseBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    private val initialDelay = 500L
    private val period = 5000L
    private var currentPosition = 0
    private var timer: Timer? = null
    private var handler: Handler? = null
    private lateinit var autoScrollRunnable: Runnable
    private var callBackListener: CommonCallBackListener? = null
    private var sliderList: List<Any>? = null
    private var adapter: BannerSliderAdapter? = null
    private lateinit var sortedSliderList: MutableList<Any>
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Bind the list of slider items. If isLoading is true, show shimmer;
     * otherwise, filter out Coupons items and build the slider.
     */
    fun setSliderData(
        sliderItems: List<Any>,
        isLoading: Boolean,
        listener: CommonCallBackListener?
    ) {
        callBackListener = listener

        // Configure ViewPager2
        binding.pager.offscreenPageLimit = 2
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0; padding that view with
        // clipToPadding off lets the neighbouring pages show at the sides.
        val recyclerViewPager = binding.pager.getChildAt(0) as RecyclerView
        recyclerViewPager.setPadding(40, 26, 40, 15)
        recyclerViewPager.clipToPadding = false

        // Apply page scale transformation
        val scalePageTransformer = CompositePageTransformer().apply {
            addTransformer { page, position ->
                applyPageScale(page, position)
            }
        }
        binding.pager.setPageTransformer(scalePageTransformer)
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Show shimmer if loading, otherwise hide it
        if (isLoading) {
            binding.shimmerLayout.visibility = View.VISIBLE
            // While loading, no list, timer or adapter is set up, so triggerAutoScroll and
            // stopAutoScroll do nothing until a later non-loading call.
            return
        }
        binding.shimmerLayout.visibility = View.GONE

        // Filter out Coupons
        if (sliderItems.isNotEmpty()) {
            // Coupons items are dropped; if every item is a Coupons (or the input is empty),
            // sliderList and the running timer are left as they were.
            sortedSliderList = mutableListOf()
            for (item in sliderItems) {
                if (item is Coupons) continue
                sortedSliderList.add(item)
            }

            if (sortedSliderList.isNotEmpty()) {
                sliderList = sortedSliderList

                // Clean up any old Timer/Handler
                timer?.cancel()
                timer = null
                if (handler != null) {
                    handler = null
                }

                // Start fresh timer + handler
                timer = Timer()
                // Handler() with no Looper binds to the calling thread's looper, so this must be
                // called on the main thread for the posted scroll to touch views.
                handler = Handler()
                startAutoScroll()
            }
        }
    }

    /** Posts one auto-scroll step on the handler. */
    fun triggerAutoScroll() {
        if (::autoScrollRunnable.isInitialized && handler != null) {
            handler?.post(autoScrollRunnable)
        }
    }

    /** Stops the auto-scroll and cancels its timer; the next non-loading bind starts a new one. */
    fun stopAutoScroll() {
        timer?.cancel()
        if (::autoScrollRunnable.isInitialized && handler != null) {
            handler?.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Only one kind of wrap is handled: when the pager sits on the last item the target goes back
     * to 0. Otherwise, the target is currentItem + 1. With 3
     * items on item 2, the target is 0 and currentPosition becomes 1 after the post-increment.
     */
    private fun autoScroll() {
        // If currently at last index or any logic, wrap to 0
        if (binding.pager.currentItem + 1 == sliderList!!.size) {
            currentPosition = 0
        } else {
            if (binding.pager.currentItem + 1 == sliderList!!.size) {
                currentPosition = 0
            } else {
                currentPosition = binding.pager.currentItem + 1
            }
        }
        // Move ViewPager to that index (animated)
        binding.pager.setCurrentItem(currentPosition++, true)
    }

    /** Shows the initial indicator (0th position). */
    private fun showInitialIndicator() {
        drawIndicators(0)
    }

    /** Updates the indicator when a page is selected. */
    private fun updateIndicators(position: Int) {
        drawIndicators(position)
    }

    /** Keeps track of currentPosition if needed. */
    private fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * Draws N tiny indicator dots in binding.listLayout, where N = sliderList.size.
     * The one at `position` becomes “active” (indicator_active),
     * and the rest become “inactive” (indicator_inactive).
     */
    private fun drawIndicators(position: Int) {
        // indicators[position] below throws if position is not below sliderList.size.
        val listSize = sliderList!!.size
        val indicators = arrayOfNulls<ImageView>(listSize)

        // All dots are rebuilt on every call, so the dot count always matches the current list
        // size.
        binding.listLayout.removeAllViews()
        for (i in indicators.indices) {
            indicators[i] = ImageView(context)
            indicators[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.indicator_inactive
                )
            )
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(8, 0, 8, 0)
            binding.listLayout.addView(indicators[i], layoutParams)
        }
        indicators[position]!!.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.indicator_active
            )
        )
    }

    /**
     * ViewPager2 page transformer that scales each page vertically
     * by its distance from the centre.
     */
    private fun applyPageScale(page: View, position: Float) {
        val scaleFactor = 0.15f
        // position is 0 for the centred page and ±1 for its neighbours, so scaleY goes from 1.05
        // at the centre to 0.9 one page away and below 0.9 further out.
        val normalized = 1 - Math.abs(position)
        val scaleY = 0.9f + normalized * scaleFactor
        page.scaleY = scaleY
    }

    /**
     * Attach the adapter, register a PageChangeCallback (for indicator updates),
     * and schedule a Timer to call autoScroll() every 5 seconds,
     * initially after 500 ms.
     */
    private fun startAutoScroll() {
        // Postpone the very first indicator draw by 100ms
        val mainHandler = Handler(Looper.getMainLooper())
        // The first indicator draw is posted 100 ms later on the main thread.
        mainHandler.postDelayed({ showInitialIndicator() }, 100)

        binding.pager.clipToPadding = false
        adapter = BannerSliderAdapter(sliderList, callBackListener, context)
        binding.pager.adapter = adapter
        binding.pager.currentItem = 0

        // Any callback from an earlier call is removed before the new one is registered.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
                updateIndicators(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { /* no-op */
            }

            override fun onPageScrollStateChanged(state: Int) { /* no-op */
            }
        }
        binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)

        // Setup the Runnable+Timer to call autoScroll() every 5 s
        autoScrollRunnable = Runnable { autoScroll() }
        // TimerTask.run executes on the Timer's own thread, so it only posts to the handler and
        // never touches the pager directly.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                triggerAutoScroll()
            }
        }, initialDelay + period, period)
    }
}
