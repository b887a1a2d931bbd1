/*
 * Shows a horizontal row of social media links, with a shimmer while loading, and opens a tapped
 * link. bind attaches a SocialMediaAdapter that reports taps to this holder's onCallBack.
 * onCallBack logs the link for analytics and then opens it, either through AppSessionUtils for
 * Facebook links or through a generic view intent.
 */
package app.home.holders

import app.notifications.ui.SocialMediaAdapter
import analytics3.AnalyticsLogger2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.injection.App
import com.telterio.home.core.common.listeners.CommonCallBackListener
import app.ui.binding.BaseShimmerListBinding
import app.model3.SocialMediaLink
import model2.CommonDataModel
import helper.AppSessionUtils

class SocialMediaViewHolder(
    private val binding: BaseShimmerListBinding,
    private val mContext: Context
) : RecyclerView.ViewHolder(binding.root), CommonCallBackListener {
    init {
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * While loading, the real content is hidden and the shimmer is shown; otherwise the reverse.
     */
    fun bind(data: List<SocialMediaLink>, loading: Boolean) {
        if (loading) {
            binding.rootLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
        }
        // An empty list leaves the adapter from an earlier bind in place.
        if (data.size > 0) {
            val adapter = SocialMediaAdapter(mContext, data, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onCallBack(commonDataModel: CommonDataModel) {
        // Taps with a null payload are ignored, and any other payload must be a SocialMediaLink.
        if (commonDataModel.any != null) {
            val socialMedia = commonDataModel.any as SocialMediaLink

            // Analytics errors are swallowed, so a logging failure never stops the link from
            // opening.
            try {
                // Tracking runs for every tapped item, including one with an empty link, which
                // then opens nothing.
                AnalyticsLogger2.trackLink(
                    App.appContext, "Home_Social", socialMedia.link
                )
            } catch (e: Exception) {
                //ignore
            }

            // Only links containing the Facebook domain go to the page helper; other non-empty
            // links open with a generic view intent.
            if (socialMedia.link.length > 0 && socialMedia.link
                    .contains("facebook.com")
            ) {
                AppSessionUtils.openFacebookPage(
                    mContext,
                    "YOUR_FACEBOOK_PAGE_ID",
                    socialMedia.link
                )
            } else if (socialMedia.link.isNotEmpty()) {
                // Only non-empty links reach here and are parsed as a Uri.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(socialMedia.link))
                mContext.startActivity(intent)
            }
        }
    }
}
