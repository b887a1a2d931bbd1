package com.telterio.home.presentation.view.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.injection.App
import app.notification.HomeViewModel
import app.notification.ViewModelFactory
import app.notifications.ui.HomeAdapter
import app.ui.binding.FragmentHomeBinding2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.R
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.HomeLocalModel
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.home.presentation.view.dialog.CheckPermissionDialog
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.gson.Gson
import model2.CommonDataModel
import model2.ApiResult
import model2.ClickType
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The home tab: binds fragment_home to the home view model, starts the dashboard loads (coupons,
 * news, social links; notification count, current and recent orders and the rewards answer for a
 * signed-in user) and shows what they report: coupons, news, social links, banners, orders and
 * free products in the dashboard list (HomeAdapter), failures as their message. A signed-in user's coupons are the customer's own.
 * The toolbar's Scan reads a table's QR code for dine-in.
 */
class HomeFragment : Fragment() {

    /**
     * Written by the home component's injector from another package, so it stays public.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentHomeBinding2
    private lateinit var viewModel: HomeViewModel
    private lateinit var adapter: HomeAdapter

    /** The login started from the home tab's dialog returns under this code. */
    val loginRequestCode = 1001
    val mContext: Context get() = requireContext()
    val mActivity: android.app.Activity? get() = activity

    // The home scan: the camera, allowed through CheckPermissionDialog, then the order
    // screen's table scanner (DINE_QR_SCAN), whose store and table the customer confirms here.
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) scanTable()
    }
    private val tableScan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val scanned = result.data ?: return@registerForActivityResult
        confirmTable(scanned.getStringExtra("store_id")!!, scanned.getStringExtra("TABLE_NUMBER")!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.appContext.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Rows are recycled when the list leaves the window, so the banner row's timer stops with the screen.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { recycleChildrenOnDetach = true }
        // The sections fill in as their loads answer, without item animations: the list's start stopped on a row hidden for one.
        binding.recyclerView.itemAnimator = null
        adapter = HomeAdapter(
            requireContext(),
            listOfNotNull(HomeAdapter.DELIVERY_OPTIONS, HomeAdapter.CURRENT_ORDERS.takeIf { AppPreferences.getPrefModel().isLogin },
                HomeAdapter.RECENT_ORDERS.takeIf { AppPreferences.getPrefModel().isLogin },
                HomeAdapter.FREE_PRODUCTS.takeIf { AppPreferences.getPrefModel().isLogin },
                HomeAdapter.COUPON_SLIDER, HomeAdapter.NEWS, HomeAdapter.SOCIAL_MEDIA, HomeAdapter.BANNER_SLIDER),
            // A coupon tapped on the slider (source 3) opens its offer sheet in the order shell, as
            // the banner slider opens a coupon.
            object : CommonCallBackListener {
                override fun onCallBack(commonDataModel: CommonDataModel) {
                    val coupon = commonDataModel.any as? Coupons
                    if (commonDataModel.source == 3 && coupon != null) startActivity(
                        Intent(requireContext(), OrderHomeActivity::class.java).putExtra("OFFER", true)
                            .putExtra("COMING_FROM", "COUPON_SLIDER").putExtra("COUPON_DATA", Gson().toJson(coupon))
                    )
                }
            }
        )
        // The delivery tiles read their flags from preferences, so they show without waiting.
        adapter.setSection(HomeAdapter.DELIVERY_OPTIONS, emptyList())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resultState.observe(viewLifecycleOwner) { onResult(it) }
        // The coupons answer's order-type flags, under the names the tiles and offer screens read.
        viewModel.deliveryComingSoonFlag.observe(viewLifecycleOwner) { AppPreferences.setBooleanValue("isDeliveryComingsoon", it) }
        viewModel.pickupFlag.observe(viewLifecycleOwner) { AppPreferences.setBooleanValue("pickupFlag", it) }
        viewModel.curbsideFlag.observe(viewLifecycleOwner) { AppPreferences.setBooleanValue("curbsideFlag", it) }
        // The bell opens the notification inbox.
        view.findViewById<View>(R.id.notification_bell)!!.setOnClickListener {
            findNavController().navigate(R.id.notification_screen)
        }
        view.findViewById<View>(R.id.home_scan)!!.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                scanTable()
            } else {
                lateinit var sheet: CheckPermissionDialog
                sheet = CheckPermissionDialog(object : CheckPermissionDialog.CheckPermissionCallBack {
                    override fun onConfirm() {
                        sheet.dismiss()
                        cameraPermission.launch(Manifest.permission.CAMERA)
                    }
                })
                sheet.show(childFragmentManager, null)
            }
        }
        viewModel.checkCouponsStatus(AppPreferences.getPrefModel().isLogin)
        viewModel.checkNewsStatus()
        viewModel.checkSocialLinksStatus()
        // The unread count is the customer's (no guest twin): a guest's call would end in a failed
        // token refresh and its "Auth failed" message.
        if (AppPreferences.getPrefModel().isLogin) {
            viewModel.checkNotificationStatus()
            viewModel.checkCurrentOrderStatus()
            viewModel.loadRecentOrdersFallback()
            viewModel.checkBurnRuleStatus()
        }
    }

    // The home tab keeps the shell's bottom bar, which a screen shown over the tabs (the reward history a banner
    // opens) takes away while it shows.
    override fun onResume() {
        super.onResume()
        (activity as? BaseHomeActivity)?.setBottomBarVisibility(true)
    }

    private fun scanTable() {
        tableScan.launch(Intent(requireContext(), OrderHomeActivity::class.java).putExtra("fragment_name", "DINE_QR_SCAN"))
    }

    /** Asks whether to order at the scanned table; Yes opens the store's dine-in menu for it. */
    private fun confirmTable(storeId: String, tableNumber: String) {
        val dialog = ConfirmationDialog(requireContext(), getString(R.string.table_at_store, tableNumber, storeId),
            getString(R.string.dine_in_label), getString(R.string.label_yes), getString(R.string.label_no))
        val deliveryType = Ref.ObjectRef<String>().apply { element = "DINE_IN" }
        val table = Ref.ObjectRef<String>().apply { element = tableNumber }
        dialog.setCallback(OrderTypeCallback(deliveryType, storeId, this, table, dialog))
        dialog.show()
    }

    private fun onResult(result: ApiResult) {
        when (result.status) {
            // fragment_home binds badgeCount as the dashboard list's visibility, so the unread count stays out of it.
            ClickType.SUCCESS, ClickType.UPDATE_CACHE_COUPON -> if (result.detail != ClickType.NOTIFICATION_COUNT) (result.data as? HomeLocalModel)?.let { model ->
                when (result.detail) {
                    // The coupons answer also carries the city and country banners, which the banner slider keeps.
                    ClickType.COUPONS -> {
                        adapter.setSection(HomeAdapter.COUPON_SLIDER, model.coupons)
                        adapter.setSection(HomeAdapter.BANNER_SLIDER, model.coupons)
                    }
                    ClickType.UNSEC_NEWS, ClickType.NEWS -> adapter.setSection(HomeAdapter.NEWS, model.newsModelList)
                    ClickType.SOCIAL_MEDIA_LINKS -> adapter.setSection(HomeAdapter.SOCIAL_MEDIA, model.socialMediaURLlList)
                    ClickType.CURRENT_ORDER -> adapter.setSection(HomeAdapter.CURRENT_ORDERS, model.currentOrderList.transactions ?: emptyList())
                    ClickType.RECENT_ORDER -> adapter.setSection(HomeAdapter.RECENT_ORDERS, model.recentOrderList.transactions ?: emptyList())
                    // The customer's rewards answer: the free-product card, when it holds free products.
                    ClickType.BURN_RULE -> adapter.setSection(HomeAdapter.FREE_PRODUCTS, model.burnRuleList.filter { !it.freeProductSummary.isNullOrEmpty() })
                    else -> {}
                }
            }
            ClickType.NO_INTERNET, ClickType.FAIL, ClickType.FAIL_400, ClickType.AUTH_FAIL ->
                (result.data as? String)?.takeIf { it.isNotEmpty() }?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            else -> {}
        }
    }
}
