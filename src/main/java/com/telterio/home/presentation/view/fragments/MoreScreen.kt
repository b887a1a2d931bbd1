/*
 * Shows a "more" menu as a list plus a title control that logs the user in or out. onAttach stores
 * the context and activity. onCreateView then inflates the binding and runs view-model setup,
 * click listeners and list setup, in that order, because each step reads the binding or the view
 * model set by the one before. Tapping the title while logged in opens a confirmation dialog;
 * confirming calls viewModel.loadMore(), and the result observer clears session data on SUCCESS.
 * When logged out, it starts LoginActivity for a result and rebuilds the list on return. List taps
 * come back through onCallBack.
 */
package com.telterio.home.presentation.view.fragments

import app.notifications.ui.MoreAdapter
import app.util4.DialogUtils
import app.util2.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.injection.App
import app2.MainApplication
import base.BaseFragment
import app.ui.binding.ListSectionBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.network.authrefresh.AuthLogoutManager
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.request.MoreModel
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.util.alert_dialog.ConfirmationDialog
import model2.CommonDataModel
import model2.ClickType
import javax.inject.Inject
import navigation.findNavController
import home.ui.HomeNavigationActions
import res.LayoutIds
import res.StringResources
import res.ViewIds
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import app.util2.findNavController
import app.notification.MoreViewModel
import app.notification.ViewModelFactory

/**
 * Implements two callbacks: CommonCallBackListener receives list-item taps from the MoreAdapter
 * built in setupRecyclerView, and ConfirmationCallcack receives the logout dialog's buttons.
 */
class MoreScreen() : BaseFragment(), CommonCallBackListener, ConfirmationDialog.ConfirmationCallcack {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var binding: ListSectionBinding
    private lateinit var viewModel: MoreViewModel
    /**
     * Compared by identity (===) in the observer, so a replayed instance is skipped but a new,
     * equal object is still handled.
     */
    private var handledResult: Any? = null
    /**
     * Passed to startActivityForResult in navigateToLogin; onActivityResult ignores any result
     * whose code differs.
     */
    private val requestCode = 672
    /**
     * Replaced on each logged-in title tap and never reset to null, so onConfirm and onCancel act
     * on the most recent dialog.
     */
    private var dialog: ConfirmationDialog? = null
    override fun getLayoutId(): Int {
        return LayoutIds.moreScreen
    }

    /**
     * Must run after the binding is inflated. inject() must come before viewModelFactory is read,
     * or the lateinit field throws.
     */
    override fun setupViewModel() {
        App.appContext.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MoreViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // When this check holds, observers are removed instead of adding one. The observer added
        // below is bound to the view lifecycle, so it is removed when the view is destroyed.
        if (viewModel.result.hasObservers()) {
            viewModel.result.removeObservers(this)
        } else {
            viewModel.result.observe(viewLifecycleOwner) { response ->
                // A view made again gets the last result again; one already handled is skipped.
                if (response === handledResult) return@observe
                handledResult = response
                when (response.status) {
                    ClickType.SUCCESS -> {
                        // A successful response clears login state, stored keys, cart, addresses,
                        // stores and notifications before the database and location steps below.
                        AppPreferences.logout()
                        AppPreferences.removeValue("REWARD_MODEL")
                        AppPreferences.removeValue("BARCODE_LIST")
                        AppPreferences.removeValue("bogo_offer")
                        OrderHomeActivity.clearAddresses()
                        OrderHomeActivity.clearCart()
                        OrderHomeActivity.clearStores()
                        AuthRefreshManager.cancelAllNotifications(mContext)
                        // Any exception here is swallowed, including the one from !! when
                        // getDatabase() returns null, so the navigation block below still runs.
                        try {
                            AppPreferences.setStringValue("CACHED_LOCATION_DATA", "")
                            AppPreferences.setStringValue("saved_location", "")
                            AuthLogoutManager.clearLocationCache()
                            DatabaseHolder.getDatabase()?.recentLocationDao?.deleteAll()
                            DatabaseHolder.getDatabase()?.homeDao()!!.clearTable()
                        } catch (e: Exception) {
                        }
                        // Navigation starts from the binding's mContainer view; a failure is
                        // swallowed and leaves the user on this screen.
                        try {
                            val navigates = HomeNavigationActions.actionToHome()
                            binding.mContainer.let { Navigation.findNavController(it).navigate(navigates) }

                        } catch (e: Exception) {
                        }
                    }

                    else -> {
                        // Any status other than SUCCESS shows response.data's toString() as the
                        // message of an alert.
                        DialogUtils.showDialogFromView(binding.root,
                            response.data.toString(),
                            App.mainAppContext.getString(StringResources.alertTitle),
                            App.mainAppContext.getString(StringResources.ok))
                    }
                }
            }
        }
        AppUtils.logScreenView("More", MoreScreen::class.java.simpleName)
    }

    override fun setupClickListeners() {
        // The login state is read at tap time, so the same control either confirms logout or opens
        // login.
        binding.mTitle.setOnClickListener { view ->
            if (AppPreferences.getPrefModel().isLogin) {
                dialog = ConfirmationDialog(context,
                    App.mainAppContext.getString(StringResources.logoutConfirmation),
                    App.mainAppContext.getString(StringResources.alertTitle),
                    App.mainAppContext.getString(StringResources.logout),
                    App.mainAppContext.getString(StringResources.cancel))
                dialog!!.setCallback(this)
                // The safe call skips this when the dialog has no window yet; show() follows only
                // after the callback is set.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.show()
            } else {
                navigateToLogin()
            }
        }
    }

    /**
     * Builds a fresh adapter from viewModel.getMoreItems() each call; onActivityResult calls it
     * again so the list follows the new login state.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext)
        binding.mList.layoutManager = layoutManager
        binding.mList.setHasFixedSize(true)
        binding.mList.setNestedScrollingEnabled(false)
        binding.mList.adapter =
            MoreAdapter(mContext, viewModel.getMoreItems(), this)
    }

    /**
     * The cast uses as? followed by !!, so a payload that is not a MoreModel throws. moreType is
     * matched against localized strings, so items must carry the same StringResources text; an
     * unmatched type does nothing. Profile, past orders, favorites and gift card check login first
     * and otherwise go to login.
     */
    override fun onCallBack(commonDataModel: CommonDataModel) {
        val moreModel = (commonDataModel.any as? MoreModel)!!
        val moreType = moreModel.moreType
        if (moreType == App.mainAppContext.getString(StringResources.profile)) {
            if (AppPreferences.getPrefModel().isLogin) {
                startActivity(Intent(mContext,
                    ProfileActivity::class.java).putExtra("PROFILE", "PROFILE"))
            } else {
                navigateToLogin()
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.pastOrders)) {
            if (AppPreferences.getPrefModel().isLogin) {
                mContext.startActivity(Intent(mContext,
                    OrderHomeActivity::class.java).putExtra("fragment_name",
                    "past_order_action"))
            } else {
                navigateToLogin()
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.favorites)) {
            if (AppPreferences.getPrefModel().isLogin) {
                mContext.startActivity(Intent(mContext,
                    OrderHomeActivity::class.java).putExtra("fragment_name",
                    "favorites_action"))
            } else {
                navigateToLogin()
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.aboutUs)) {
            try {
                findNavController().navigate(ViewIds.aboutUsScreen)
            } catch (e: Exception) {
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.storeLocator)) {
            try {
                findNavController().navigate(ViewIds.storeLocatorScreen)
            } catch (e: Exception) {
            }
            // The flag is written after the try, so it is set even when navigation throws; menu,
            // rewards and feedback follow the same pattern.
            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        } else if (moreType == App.mainAppContext.getString(StringResources.menu)) {
            try {
                findNavController().navigate(ViewIds.menuScreen)
            } catch (e: Exception) {
            }
            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        } else if (moreType == App.mainAppContext.getString(StringResources.offers)) {
            try {
                // Here the flag is set inside the try before navigating, so a navigation failure
                // still leaves it set.
                AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
                findNavController().navigate(ViewIds.offersScreen)
            } catch (e: Exception) {
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.rewards)) {
            try {
                findNavController().navigate(ViewIds.rewardsScreen)
            } catch (e: Exception) {
            }
            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        } else if (moreType == App.mainAppContext.getString(StringResources.feedback)) {
            try {
                findNavController().navigate(ViewIds.feedbackScreen)
            } catch (e: Exception) {
            }
            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
            // Feedback also clears the "source" value along with the location-call flag.
            AppPreferences.setStringValue("source", "")
        } else if (moreType == App.mainAppContext.getString(StringResources.giftCard)) {
            if (AppPreferences.getPrefModel().isLogin) {
                // The activity is looked up by name at runtime; if the class is absent,
                // ClassNotFoundException is not caught here.
                val cls = Class.forName("com.telterio.giftcard.presentation.view.activity.GiftCardActivity")
                mContext.startActivity(Intent(mContext, cls))
            } else {
                navigateToLogin()
            }
        } else if (moreType == App.mainAppContext.getString(StringResources.settings)) {
            // Unlike the other navigation branches, this call is not wrapped in try, so a
            // navigation error propagates.
            findNavController().navigate(ViewIds.settingsScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden on every resume, not only on first display; the
        // reference may be null.
        MainApplication.hideBottomNavigation?.hide()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so mContext and mActivity are set before
        // setupRecyclerView reads mContext.
        this.mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setupViewModel()
        setupClickListeners()
        setupRecyclerView()
        return binding.root
    }

    private fun navigateToLogin() {
        val prefModel = AppPreferences.getPrefModel()
        // The home-login flag is saved to preferences before the activity starts, so LoginActivity
        // can read it.
        prefModel.setLoginFromHome(true)
        AppPreferences.savePrefModel(prefModel)
        val value = LoginActivity.DEFAULT_RESULT
        val intent = Intent(mActivity, LoginActivity::class.java).putExtra("COMING_FROM", "HomeLogin")
        startActivityForResult(intent, requestCode)
    }

    /**
     * Both handlers do nothing if no dialog was ever created; only confirm goes on to call
     * viewModel.loadMore().
     */
    override fun onConfirm() {
        if (dialog != null) {
            dialog!!.dismiss()
            viewModel.loadMore()
        }
    }

    override fun onCancel() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Only acts for this fragment's request code with RESULT_OK. For example, if the user logs in
     * and returns OK, isLogin is true, so the title becomes the logout text. The adapter is then
     * cleared and rebuilt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (AppPreferences.getPrefModel().isLogin) {
                viewModel.title.setValue(App.mainAppContext.getString(StringResources.logout))
            } else {
                viewModel.title.setValue(App.mainAppContext.getString(StringResources.login))
            }
            binding.mList.adapter = null
            setupRecyclerView()
        }
    }
}
