/*
 * Shows a horizontal coupon pager with dot indicators inside a home list row. bind keeps only the
 * Coupons entries from the given list, stores them and calls setupSlider. setupSlider installs a
 * CouponAdapter on the pager, registers a page callback and schedules the first indicator. Each
 * page change then rebuilds the indicator row through updateIndicators and records currentPage.
 * The listener passed to bind is used both by the adapter and by header taps, which send a model
 * through openAllCoupons; before the first bind the listener is null and header taps do nothing.
 */
package app.home.holders

import app.notifications.ui.CouponAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.coupons.Coupons
import app.ui.binding.CouponSectionBinding
import model2.CommonDataModel
import res.DrawableIds

class CouponSliderViewHolder(
    private val binding: CouponSectionBinding,
    private val mContext: Context
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private var currentPage = 0
    private var handler: Handler? = null
    private var sliderAdapter: CouponAdapter? = null
    private lateinit var sortedSliderList: MutableList<Any>
    private var sliderList: List<Any>? = null
    private val pageDelay: Long = 500
    private val autoScrollInterval: Long = 5000
    private var listener: CommonCallBackListener? = null
    private var autoScrollRunnable: Runnable? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        // Header taps are wired once per holder, but the listener is read at tap time, so a later
        // bind changes where they go.
        binding.headerText.setOnClickListener { openAllCoupons() }
    }

    /**
     * Rebuilds the whole indicator row on each call instead of toggling existing views. It draws
     * at most two dots, all inactive, then marks the one at position active. Example: five coupons
     * give min(2, 5) = 2 dots, and one coupon gives one dot, which setupSlider hides. sliderList
     * must already be set.
     */
    private fun updateIndicators(position: Int) {
        val maxIndicators = 2
        val totalIndicators = maxIndicators.coerceAtMost(sliderList!!.size)
        val indicatorViews = arrayOfNulls<ImageView>(totalIndicators)

        // Clearing first keeps repeated calls from stacking extra dots.
        binding.couponContainer.removeAllViews()

        for (i in 0..<totalIndicators) {
            indicatorViews[i] = ImageView(mContext)
            indicatorViews[i]!!.setImageDrawable(
                ContextCompat.getDrawable(mContext, DrawableIds.indicatorInactive)
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            binding.couponContainer.addView(indicatorViews[i], params)
        }

        indicatorViews[position]!!.setImageDrawable(
            ContextCompat.getDrawable(mContext, DrawableIds.indicatorActive)
        )
    }

    private fun setupSlider() {
        if (sliderList != null && !sliderList!!.isEmpty()) {
            if (sliderList!!.size == 1) {
                // With a single coupon the row is INVISIBLE rather than GONE, so it still takes
                // its space in the layout.
                binding.couponContainer.visibility = View.INVISIBLE
            } else {
                binding.couponContainer.visibility = View.VISIBLE
            }
        }

        //start with the first indicator
        Handler(Looper.getMainLooper())
            .postDelayed({ updateIndicators(0) }, 100)

        binding.couponPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.couponPager.clipToPadding = false
        // A new adapter is built on every setup, so the pager restarts with the latest filtered
        // list.
        sliderAdapter = CouponAdapter(
            mContext,
            sliderList!!, listener
        )
        binding.couponPager.adapter = sliderAdapter

        // Each call to setup replaces the callback that an earlier bind registered on the same
        // pager.
        pageChangeCallback?.let { binding.couponPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selection is the only page event acted on; scroll offsets and state changes are
            // ignored.
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicators(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding.couponPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onClick(view: View) {
    }

    fun openAllCoupons() {
        val model = CommonDataModel()
        // 5: tap on the coupon section header
        model.source = 5
        if (listener != null) listener!!.onCallBack(model)
    }

    fun startAutoScroll() {
        // Both start and stop act only when a runnable and a handler are set. Stop removes pending
        // posts of that same runnable from the handler.
        if (autoScrollRunnable != null) {
            handler?.post(autoScrollRunnable!!)
        }
    }

    fun stopAutoScroll() {
        if (autoScrollRunnable != null) {
            handler?.removeCallbacks(autoScrollRunnable!!)
        }
    }

    fun bind(
        couponlist: List<Any>,
        redeemComplete: Boolean,
        couponAdapterListener: CommonCallBackListener?
    ) {
        listener = couponAdapterListener

        // A true redeemComplete shows the loading shimmer, and false hides it.
        if (redeemComplete) {
            binding.loadingShimmer.visibility = View.VISIBLE
        } else {
            binding.loadingShimmer.visibility = View.GONE
        }

        // Only Coupons instances pass the filter. If the input is empty or holds none, nothing is
        // set up and the pager keeps whatever an earlier bind installed.
        if (!couponlist.isEmpty()) {
            sortedSliderList = ArrayList()
            for (any in couponlist) {
                if (any is Coupons) {
                    sortedSliderList.add(any)
                }
            }
            if (!sortedSliderList.isEmpty()) {
                sliderList = sortedSliderList
                setupSlider()
            }
        }
    }
}
