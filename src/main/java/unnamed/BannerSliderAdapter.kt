/*
 * Binds a mixed list of coupon, city-banner and country-banner objects into image cards and turns
 * a tap on a card into navigation. Each bind picks an image URL based on the item's runtime type
 * and loads it with Glide, as a GIF when the URL contains ".gif". A tap first stores the delivery
 * type preference. A coupon then opens the order screen with the coupon serialized as JSON, while
 * a banner logs an engagement event and routes on its linkTo text. Routing reaches fragments
 * through the tapped view's NavController or activities through intents. Login-gated targets
 * instead call the listener with a CommonDataModel whose source is 2.
 */
package unnamed

import app.analytics2.EngagementEvents
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShapeCardBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.coupons.CityBanner
import com.telterio.home.data.model.response.coupons.CountryBanner
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.profile.data.model.response.ProfileRes
import com.google.gson.Gson
import app.crypto.CryptoHelper
import home.ui.HomeDirections
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import model2.CommonDataModel
import res.DrawableIds
import res.ViewIds

/**
 * Items are typed Any, so only Coupons, CityBanner and CountryBanner instances get an image URL
 * and click behaviour. The constructor context is used only in casts to BaseHomeActivity to show
 * its bottom bar. Activities are started from the tapped view's context.
 */
@Suppress("NewApi")
class BannerSliderAdapter(
    private val items: List<Any>?,
    private val listener: CommonCallBackListener?,
    var context: Context
) : RecyclerView.Adapter<BannerSliderAdapter.BannerViewHolder>() {

    /**
     * A null list counts as empty, so the RecyclerView asks for no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // A null entry is skipped, so bind is not called for that position.
        val item = items?.get(position)
        item?.let { holder.bind(it) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ShapeCardBaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(private val binding: ShapeCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind also replaces the root click listener, so a recycled holder always acts on its
         * current item.
         */
        fun bind(item: Any) {
            val imageUrl = resolveImageUrl(item)
            imageUrl?.let {
                // The check matches ".gif" anywhere in the URL. For example, "a/b.gif?v=2" is
                // loaded as a GIF.
                if (it.contains(".gif")) {
                    // The GIF path casts the row context to Activity, so it requires the card to
                    // be inflated from an Activity context.
                    loadGif(binding.root.context as Activity, it, binding.shapeImage)
                } else {
                    loadImage(binding.shapeImage, it)
                }
            }?: loadImage(binding.shapeImage, imageUrl)

            binding.root.setOnClickListener {
                handleBannerClick(item, binding.root)
            }
        }

        private fun handleBannerClick(item: Any, view: View) {
            // The delivery type is written on every tap, before the type check, even when the item
            // matches no branch below.
            AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")

            when (item) {
                is Coupons -> {
                    val intent = Intent(view.context, OrderHomeActivity::class.java).apply {
                        putExtra("OFFER", true)
                        putExtra("COMING_FROM", "COUPON_SLIDER")
                        putExtra("COUPON_DATA", Gson().toJson(item))
                    }
                    view.context.startActivity(intent)
                }

                is CityBanner -> {
                    // Analytics failures are swallowed so that routing below still runs.
                    try {
                        EngagementEvents.INSTANCE.trackBannerClick(view.context,"banner_click", "home_screen", HomeFragment::class.simpleName, item.title, item.content, item.linkTo)
                    } catch (e: Exception){}
                    // A banner with a null linkTo is tracked but does nothing else.
                    item.linkTo?.let { routeDeepLink(it, item.id, view, item.linkToUrl) }
                }

                is CountryBanner -> {
                    try {
                        // Title and content are converted with toString, so null values reach the
                        // tracker as the text "null".
                        EngagementEvents.INSTANCE.trackBannerClick(view.context,"banner_click", "home_screen", HomeFragment::class.simpleName, item.title.toString(), item.content.toString(), item.linkTo )
                    } catch (e: Exception){}
                    item.linkTo?.let { routeDeepLink(it, item.id, view, item.linkToUrl) }
                }
            }
        }

        /**
         * Link text must match a case exactly, including spaces and capitals. Unmatched text does
         * nothing. id and linkToUrl are used only by the cases that read them.
         */
        private fun routeDeepLink(link: String, id:Int?, view: View,linkToUrl: String?) {

            when (link) {

                "My Offers" -> {
                    // The bottom bar is shown only when the adapter context is a BaseHomeActivity.
                    // Otherwise the safe cast yields null and the call is skipped.
                    try {
                        (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                    }catch (e : Exception){}
                    Navigation.findNavController(view).navigate(ViewIds.fragment_myOffers)
                }

                "News"  -> {
                    try {
                        (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                    }catch (e : Exception){}
                    Navigation.findNavController(view).navigate(ViewIds.fragment_news)
                }

                "FAQ" ->{
                    try {
                        (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                    }catch (e : Exception){}
                    // A positive id selects a FAQ category. For example, id 7 passes
                    // FAQ_CATEGORY_ID 7 with IS_FROM "home". A null or zero id opens the FAQ
                    // screen with no arguments.
                    if ((id ?: 0) > 0) {
                        val bundle = Bundle().apply {
                            putInt("FAQ_CATEGORY_ID", id ?: 0)
                            putString("IS_FROM", "home")
                        }
                        Navigation.findNavController(view).navigate(ViewIds.fragment_faq,bundle)
                    }else   Navigation.findNavController(view).navigate(ViewIds.fragment_faq)
                }

                "Category Menu" -> {
                    view.context.startActivity(Intent(view.context, OrderHomeActivity::class.java))
                }

                "Rewards Dashboard" -> {
                    // Logged-out users stay put and the listener receives source 2. The same
                    // pattern guards the other login-gated cases.
                    if (AppPreferences.getPrefModel().isLogin) {
                        try {
                            (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                        }catch (e : Exception){}
                        Navigation.findNavController(view).navigate(ViewIds.fragment_rewardsDashboard)
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }
                }

                "Rewards" -> {
                    if (AppPreferences.getPrefModel().isLogin) {
                        try {
                            (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                        }catch (e : Exception){}
                        Navigation.findNavController(view).navigate(ViewIds.fragment_rewards)
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }
                }

                "Points Summary", "Rewards History" -> {
                    // Both link texts lead to the same rewards history destination.
                    if (AppPreferences.getPrefModel().isLogin) {
                        try {
                            (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                        }catch (e : Exception){}
                        Navigation.findNavController(view).navigate(ViewIds.fragment_rewardsHistory)
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }

                }

                "Menu" -> {
                    val intent = Intent(view.context, OrderHomeActivity::class.java).apply {
                        putExtra("fragment_name", "OFFER_BANNER")
                    }
                    view.context.startActivity(intent)
                }

                "Customer Profile", "Refer and Earn" -> {
                    // Both link texts open ProfileActivity with the same PROFILE extra.
                    if (AppPreferences.getPrefModel().isLogin) {
                        val intent = Intent(view.context, ProfileActivity::class.java).apply {
                            putExtra("PROFILE", "PROFILE")
                        }
                        view.context.startActivity(intent)
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }
                }


                "My Transactions" -> {
                    if (AppPreferences.getPrefModel().isLogin) {
                        val intent = Intent(view.context, OrderHomeActivity::class.java).apply {
                            putExtra("fragment_name", "past_order_action")
                        }
                        view.context.startActivity(intent)
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }
                }

                "Store" -> {
                    val intent = Intent(view.context, BaseHomeActivity::class.java).apply {
                        putExtra("COMING_FROM", "storeList")
                    }
                    view.context.startActivity(intent)

                }

                "Coupon" -> {
                    // A positive id opens that coupon. For example, id 12 is sent as the string
                    // "12" under couponId. Otherwise the coupon list opens with an empty STORE_ID.
                    if ((id ?: 0) > 0) {
                        view.context.startActivity(
                            Intent(view.context, OrderHomeActivity::class.java).putExtra("OFFER", true)
                                .putExtra("COMING_FROM", "COUPON_SLIDER")
                                .putExtra("couponId", id.toString())
                        )
                    } else {
                        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
                        view.context.startActivity(
                            Intent(view.context, OrderHomeActivity::class.java).putExtra("STORE_ID", "")
                                .putExtra("fragment_name", "COUPON_LIST")
                                .putExtra("from", "Home")
                        )

                    }
                }

                "External Link" ->{
                    // A null or empty URL ends routing here. Parse and launch are attempted only
                    // with text present.
                    if(TextUtils.isEmpty(linkToUrl)) return
                    // A device with no app able to view the URI raises ActivityNotFoundException,
                    // which is caught so that the tap does nothing.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkToUrl))
                        view.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }

                "Get in Touch", "Write to Us" -> {
                    val sessionModel = AppPreferences.getPrefModel()
                    sessionModel.sessionToken()?.trim()
                    // Names and email come from the profile stored with the session.
                    val profile = Gson().fromJson(sessionModel.profileJson, ProfileRes::class.java)
                    // The order first name, last name, email, phone is the positional contract
                    // that buildContactInfo reads by index.
                    val data = listOf(
                        profile?.firstName,
                        profile?.lastName,
                        profile?.emailId,
                        sessionModel.phone
                    )
                    // The contact data is built before the login check, but it is only used when
                    // logged in.
                    if (AppPreferences.getPrefModel().isLogin) {
                        try {
                            (context as? BaseHomeActivity)?.setBottomBarVisibility(view = true)
                        }catch (e : Exception){}
                        // Navigation errors are caught so that a tap does not crash when the
                        // current destination lacks this action.
                        try {
                            val action =
                                HomeDirections.actionHomeFragmentToNavWrite(buildContactInfo(data).toTypedArray(), "COUPON_LIST")
                            Navigation.findNavController(view).navigate(action)
                        } catch (e: Exception) {

                        }
                    } else {
                        listener?.onCallBack(CommonDataModel().apply {
                            source = 2
                        })
                    }
                }

                "Specific Gamification" -> {
                    // The banner id is forwarded as the payload without a login check or id
                    // validation.
                    listener?.onCallBack(CommonDataModel().apply {
                        any = id
                    })
                }
                "Favourites","About Us" ->{
                    // The flag is stored before navigating so both destinations see it set.
                    AppPreferences.setStringValue("CURRENT_LOCATION_CALL","TRUE")
                    when(link){
                        "Favourites"-> Navigation.findNavController(view).navigate(ViewIds.fragment_favourites)
                        "About Us"-> Navigation.findNavController(view).navigate(ViewIds.fragment_aboutUs)
                    }
                }
                "Contact Us" ->{
                    AppPreferences.setStringValue("CURRENT_LOCATION_CALL","TRUE")
                    Navigation.findNavController(view).navigate(ViewIds.fragment_contactUs)
                }


            }
        }

    }

    /**
     * The output is ordered name, phone, email, which differs from the input order. Missing values
     * become empty strings. For example, first "Ann" with a null last name yields "Ann " with a
     * trailing space. Empty phone or email entries are left out. A null list gives an empty
     * result.
     */
    private fun buildContactInfo(data: List<String?>?): ArrayList<String> {
        val contactInfo = ArrayList<String>()


        if (data != null) {
            val first = data.getOrNull(0) ?: ""
            val last = data.getOrNull(1) ?: ""
            val email = data.getOrNull(2) ?: ""
            val phone = data.getOrNull(3) ?: ""

            contactInfo.add("$first $last")
            if(phone.isNotEmpty()){
                // The stored phone is decrypted with CryptoHelper before formatting. The non-null
                // assertion requires decrypt to return a value for a non-empty input.
                var mobileno = CryptoHelper.decrypt(phone)!!
                // Replace the "00" international prefix with "+"
                if (mobileno.startsWith("00")) {
                    // For example, "00441234" becomes "+441234". Numbers without the prefix are
                    // kept as they are.
                    mobileno = "+" + mobileno.substring(2)
                }
                contactInfo.add(mobileno)
            }
            // The email is added after the phone and is decrypted the same way.
            if(email.isNotEmpty()) contactInfo.add(CryptoHelper.decrypt(email))
        }


        return contactInfo
    }
    /**
     * Coupons may yield a null imagePath. Banners fall back from the main URL to the detail URL
     * and then to an empty string, so they never yield null. Any other type yields null.
     */
    private fun resolveImageUrl(item: Any?): String? {
        return when (item) {
            is Coupons -> item.imagePath
            is CityBanner -> item.bannerImageUrl ?: item.bannerDetailImageUrl ?: ""
            is CountryBanner -> item.bannerImageUrl ?: item.bannerDetailImageUrl ?: ""
            else -> null
        }
    }

    /**
     * Failures while building the request are caught and printed, so a bad GIF load does not stop
     * binding.
     */
    private fun loadGif(activity: Activity, file: String?, view: ImageView) {
        try {
            // clearOnDetach lets Glide clear the request when the view is detached, which stops
            // GIF playback on off-screen cards.
            Glide.with(activity)
                .asGif()
                .load(file)
                .apply(
                    GlideRequestOptions.placeholderOf(DrawableIds.placeholder_image)
                        .error(DrawableIds.placeholder_image)
                        .priority(Priority.IMMEDIATE)
                )
                .into(view).clearOnDetach()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    private fun loadImage(view: ImageView, file: String?) {

        // Images are cached on disk in both source and transformed form. dontAnimate drops the
        // crossfade so recycled cards swap images at once.
        Glide.with(view.context)
            .load(file)
            .apply(
                GlideRequestOptions.placeholderOf(DrawableIds.placeholder_image)
                    .error(DrawableIds.placeholder_image)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.IMMEDIATE)
            )
            .into(view)
    }

}
