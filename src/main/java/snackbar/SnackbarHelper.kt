package snackbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.res.extra.AppColors
import app.res.extra.LayoutIds
import app.res.extra.NavigationIds
import app.res.extra.StringIds
import app.ui.binding2.CaptionCardBinding
import app.ui.binding2.IconTitleSubtitleBinding
import app.util2.AppUtils
import app2.MainApplication
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.SnackbarButtonCallback
import com.telterio.core.utils.snackbar.DisableSwipeBehavior
import com.google.android.material.snackbar.Snackbar

/**
 * Utility class for showing and managing different types of Snackbars (error, success, custom, etc.).
 * Handles navigation bar offset adjustments and color customization for various UI elements.
 */
object SnackbarHelper {
    /*
     * A process-wide singleton (Java callers reach it as INSTANCE). Every field below is shared
     * state, so each call overwrites what the previous call stored.
     */

    /** Currently visible default snackbar (if any). */
    var currentSnackbar: Snackbar? = null
        private set

    /** Last error snackbar instance. */
    lateinit var errorSnackBar: Snackbar

    /** Last success snackbar instance. */
    lateinit var successSnackbar: Snackbar

    /** Last custom snackbar instance. */
    var customSnackbar: Snackbar? = null
        private set

    /** Anchor view used to attach the snackbar. */
    private var anchorView: View? = null

    /** Host fragment, optional, used for button callbacks. */
    private var fragment: Fragment? = null

    /** Button callback taken from the host fragment. */
    private var callback: SnackbarButtonCallback? = null

    /**
     * Opens an error snackbar without an action button.
     *
     * @param fragment Fragment that handles the button callback (optional).
     * @param view The view used to anchor the snackbar.
     * @param message Error message string to be shown.
     * @param activity Activity context (used for nav bar height offset).
     * @param isNavBar Whether to adjust position for navigation bar.
     */
    fun openErrorSnackBar(
        fragment: Fragment? = null,
        view: View?,
        message: String?,
        activity: Activity? = null,
        isNavBar: Boolean = false
    ) {
        // Returns silently for a null or detached view, because the snackbar finds its parent by
        // walking up from this view.
        if (view == null || view.parent == null) return

        if (fragment != null) {
            this.fragment = fragment
            // The cast throws ClassCastException if the fragment does not implement
            // SnackbarButtonCallback. With no fragment the callback is cleared so an earlier host
            // is not called, but this.fragment keeps its last value.
            callback = fragment as SnackbarButtonCallback
        } else {
            callback = null
        }

        showErrorSnackbar(view, message, activity, isNavBar, withAction = false)
    }

    /**
     * Opens an error snackbar with an optional action button.
     *
     * @param fragment Fragment that handles the button callback (optional).
     * @param view The view used to anchor the snackbar.
     * @param message Error message string to be shown.
     * @param activity Activity context (used for nav bar height offset).
     * @param isNavBar Whether to adjust position for navigation bar.
     * @param withAction Whether to enable indefinite duration and action button.
     */
    fun openErrorSnackBarButton(
        fragment: Fragment? = null,
        view: View?,
        message: String?,
        activity: Activity? = null,
        isNavBar: Boolean = false,
        withAction: Boolean = false
    ) {
        if (view == null || view.parent == null) return

        if (fragment != null) {
            this.fragment = fragment
            callback = fragment as SnackbarButtonCallback
        } else {
            callback = null
        }

        showErrorSnackbar(view, message, activity, isNavBar, withAction)
    }

    /**
     * Opens a success snackbar with a given message.
     */
    fun openSuccessSnackBar(
        fragment: Fragment? = null,
        view: View?,
        message: String?,
        activity: Activity? = null,
        isNavBar: Boolean = false
    ) {
        if (view == null || view.parent == null) return

        if (fragment != null) {
            this.fragment = fragment
            callback = fragment as SnackbarButtonCallback
        } else {
            callback = null
        }

        showSuccessSnackbar(view, message, activity, isNavBar)
    }

    /**
     * Shows an error snackbar.
     */
    private fun showErrorSnackbar(
        view: View,
        message: String?,
        activity: Activity?,
        isNavBar: Boolean,
        withAction: Boolean
    ) {
        // The snackbar's own text is empty. The message is shown by the inflated card added as the
        // first child of the snackbar layout, and the default background is made transparent so
        // only the card shows.
        errorSnackBar = if (withAction) {
            Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        } else {
            Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        }

        errorSnackBar.view.setBackgroundColor(Color.TRANSPARENT)

        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<CaptionCardBinding>(inflater, LayoutIds.captionCard, null, false)
        val layout = errorSnackBar.view as Snackbar.SnackbarLayout

        binding?.messageView?.text = message
        layout.addView(binding?.root, 0)

        if (withAction) errorSnackBar.setDuration(Snackbar.LENGTH_INDEFINITE) else errorSnackBar.setDuration(Snackbar.LENGTH_LONG)

        errorSnackBar.setGestureInsetBottomIgnored(true)

        // Lifts the snackbar by the navigation bar height so it sits above the bar. For example, a
        // height of 126 gives translationY -126.0.
        if (isNavBar && activity != null) {
            errorSnackBar.view.translationY = -AppUtil.getNavigationBarHeight(activity).toFloat()
        }

        // The title works as the action button. It is only forced visible here, so without
        // withAction it keeps the visibility set in the layout, while the click listener below is
        // attached either way.
        if (withAction) {
            binding.titleView.visibility = View.VISIBLE
        }

        binding.titleView.setOnClickListener {
            // callback is read when the click happens, so a later open call that replaces or
            // clears it changes what this click does.
            callback?.onButtonClick()
        }

        errorSnackBar.addCallback(object : Snackbar.Callback() {
            override fun onShown(snackbar: Snackbar) {}

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (transientBottomBar === errorSnackBar) {
                    fragment = null
                    callback = null
                }
            }
        })
        errorSnackBar.show()
    }

    /**
     * Shows a success snackbar.
     */
    private fun showSuccessSnackbar(
        view: View,
        message: String?,
        activity: Activity?,
        isNavBar: Boolean
    ) {
        successSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        successSnackbar.view.setBackgroundColor(Color.TRANSPARENT)

        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<IconTitleSubtitleBinding>(inflater, LayoutIds.iconTitleSubtitle, null, false)
        val layout = successSnackbar.view as Snackbar.SnackbarLayout

        binding?.titleView?.text = message
        layout.addView(binding?.root, 0)

        successSnackbar.setDuration(Snackbar.LENGTH_LONG)
        successSnackbar.setGestureInsetBottomIgnored(true)

        if (isNavBar && activity != null) {
            successSnackbar.view.translationY = -AppUtil.getNavigationBarHeight(activity).toFloat()
        }

        successSnackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(snackbar: Snackbar) {}

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (transientBottomBar === successSnackbar &&
                    (!::errorSnackBar.isInitialized || !errorSnackBar.isShownOrQueued)
                ) {
                    fragment = null
                    callback = null
                }
            }
        })
        successSnackbar.show()
    }

    /**
     * Shows a simple message snackbar. It stays until dismissed when the message
     * matches a specific string resource, otherwise it is shown for 5 seconds.
     */
    fun showMessageSnackbar(view: View?, msg: String) {
        if (view == null || view.parent == null) return
        anchorView = view

        // The match is a case-insensitive substring test against the indefiniteMessage resource,
        // and a match stays until dismissed. An empty message never matches.
        currentSnackbar = if (!TextUtils.isEmpty(msg)
            && msg.contains(MainApplication.globals.context.resources.getString(StringIds.indefiniteMessage), true)
        ) {
            Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        } else {
            // The LENGTH_SHORT given to make is replaced by a custom duration of 5000 ms.
            Snackbar.make(view, "", Snackbar.LENGTH_SHORT).apply { setDuration(5000) }
        }

        // Drop the stored Snackbar and anchor once the anchor leaves the window so the screen can be
        // freed.
        val createdSnackbar = currentSnackbar
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                if (currentSnackbar === createdSnackbar) currentSnackbar = null
                if (anchorView === v) anchorView = null
                v.removeOnAttachStateChangeListener(this)
            }
        })

        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mLinearView = inflater.inflate(LayoutIds.messageSnackbar, null)

        currentSnackbar?.apply {
            this.view.setBackgroundColor(Color.TRANSPARENT)
            mLinearView.findViewById<TextView>(NavigationIds.messageText)!!.text = msg

            val layout = this.view as Snackbar.SnackbarLayout
            layout.addView(mLinearView, 0)
            // An empty message still builds the snackbar and stores it in currentSnackbar, but
            // dismisses it instead of showing it.
            if (!TextUtils.isEmpty(msg)) show() else dismiss()

            // The layout params come from the parent the snackbar is added to when shown, so
            // swiping is disabled on the first global layout pass. The listener then removes
            // itself so it runs once. The swap only applies when that parent is a
            // CoordinatorLayout.
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = layout.layoutParams
                    if (params is CoordinatorLayout.LayoutParams) {
                        params.setBehavior(DisableSwipeBehavior())
                        layout.layoutParams = params
                    }
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Creates a snackbar with custom styled inflated view.
     *
     * @param relative Anchor view for snackbar placement.
     * @return Snackbar instance.
     */
    fun createSnackbar(relative: View): Snackbar {
        val snackbar = Snackbar.make(relative, "", Snackbar.LENGTH_LONG)
        val inflater = relative.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutIds.snackbarContent, null)

        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        (snackbar.view as Snackbar.SnackbarLayout).addView(view, 0)
        // Overrides LENGTH_LONG with 5000 ms. The snackbar is already shown when it is returned,
        // so callers only need it for dismissing or extra callbacks.
        snackbar.setDuration(5000)
        snackbar.show()

        return snackbar
    }

    /**
     * Dismisses the current error snackbar if initialized and shown.
     */
    open fun dismissErrorSnackbar() {
        // The isInitialized check avoids UninitializedPropertyAccessException when no error
        // snackbar has been made yet. Only the latest instance can be dismissed, because each show
        // replaces the field.
        if (::errorSnackBar.isInitialized && errorSnackBar.isShown()) {
            errorSnackBar.dismiss()
        }
    }

    /**
     * Dismisses the current success snackbar if initialized and shown.
     */
    open fun dismissSuccessSnackbar() {
        // The same guard as for the error snackbar. Only the most recent success snackbar can be
        // reached.
        if (::successSnackbar.isInitialized && successSnackbar.isShown()) {
            successSnackbar.dismiss()
        }
    }

    /**
     * Displays a localized snackbar with dynamic text alignment (for RTL/LTR).
     *
     * @param view Anchor view.
     * @param message Message text.
     */
    fun showLocalizedSnackbar(view: View?, message: String?) {
        if (view == null || view.parent == null) return

        currentSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)

        // Drop the stored Snackbar once its anchor leaves the window so the screen can be freed.
        val createdSnackbar = currentSnackbar
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                if (currentSnackbar === createdSnackbar) currentSnackbar = null
                v.removeOnAttachStateChangeListener(this)
            }
        })

        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mLinearView = inflater.inflate(LayoutIds.localizedSnackbar, null)

        currentSnackbar?.apply {
            this.view.setBackgroundColor(ContextCompat.getColor(view.context, AppColors.snackbarBackground))

            val txt = mLinearView.findViewById<TextView>(NavigationIds.localizedMessageText)!!
            txt.text = message
            val layout = this.view as Snackbar.SnackbarLayout
            // Any locale code containing "ar", ignoring case, gets START gravity and every other
            // code gets END.
            if (AppUtils.getLocaleCode().contains("ar", true)) {
                txt.gravity = Gravity.START
            } else {
                txt.gravity = Gravity.END
            }
            layout.addView(mLinearView, 0)

            // A null or empty message still creates the snackbar and replaces currentSnackbar, but
            // dismisses it without showing.
            if (!TextUtils.isEmpty(message)) {
                currentSnackbar?.show()
            } else {
                currentSnackbar?.dismiss()
            }
        }
    }

    /**
     * Displays or dismisses a custom-styled snackbar with an optional message.
     *
     * @param view Anchor view.
     * @param message Message to be displayed.
     * @param isShow True to show, false to dismiss.
     */
    fun showCustomSnackbar(view: View?, message: String?, isShow: Boolean) {
        if (view == null || view.parent == null) return

        // Each call creates and stores a new snackbar. isShow only decides whether this new
        // instance is shown or dismissed.
        customSnackbar?.dismiss()
        customSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customLayout = inflater.inflate(LayoutIds.messageSnackbar, null)

        customSnackbar?.apply {
            this.view.setBackgroundColor(Color.TRANSPARENT)
            customLayout.findViewById<TextView>(NavigationIds.messageText)!!.text = message
            val layout = this.view as Snackbar.SnackbarLayout
            layout.addView(customLayout, 0)

            if (isShow) show() else dismiss()

            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = layout.layoutParams
                    if (params is CoordinatorLayout.LayoutParams) {
                        params.setBehavior(DisableSwipeBehavior())
                        layout.layoutParams = params
                    }
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    // The names the screens call these by. currentSnackbar() and getSnackbar() are the snackbar that
    // show made (the error snackbar), which its callers show again or dismiss.
    fun currentSnackbar(): Snackbar? = if (::errorSnackBar.isInitialized) errorSnackBar else null

    fun getSnackbar(): Snackbar? = currentSnackbar()

    @JvmOverloads
    fun showError(fragment: Fragment? = null, view: View?, message: String?, activity: Activity? = null, isNavBar: Boolean = false) =
        openErrorSnackBar(fragment, view, message, activity, isNavBar)

    @JvmOverloads
    fun showSnackbar(fragment: Fragment? = null, view: View?, message: String?, activity: Activity? = null, isNavBar: Boolean = false) =
        openErrorSnackBar(fragment, view, message, activity, isNavBar)

    @JvmOverloads
    fun show(fragment: Fragment? = null, view: View?, message: String?, activity: Activity? = null, isNavBar: Boolean = false) =
        openErrorSnackBar(fragment, view, message, activity, isNavBar)

    @JvmOverloads
    fun snackBar(fragment: Fragment? = null, view: View?, message: String?, activity: Activity? = null, isNavBar: Boolean = false) =
        openErrorSnackBar(fragment, view, message, activity, isNavBar)

    @JvmOverloads
    fun showSuccess(fragment: Fragment? = null, view: View?, message: String?, activity: Activity? = null, isNavBar: Boolean = false) =
        openSuccessSnackBar(fragment, view, message, activity, isNavBar)

    fun showMessage(view: View?, message: String?) = showMessageSnackbar(view, message ?: "")

    fun displaySnackbar(view: View?, message: String?) = showMessageSnackbar(view, message ?: "")
}
