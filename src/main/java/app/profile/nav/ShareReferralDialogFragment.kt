/*
 * Shows a referral-sharing dialog whose content comes from a ShareReferralResponse, read from the
 * fragment arguments or from saved state. onCreateDialog builds a centred, untitled window,
 * onCreateView inflates the binding, loads the response and wires click listeners, and onClick
 * sends each view id to a share channel. The SMS, WhatsApp and generic share paths scan
 * referralContent for SMS-typed entries and send that text, while the email path also takes the
 * Email entry's title and body. The extracted texts are fields, so a value found on one click
 * stays for later clicks.
 */
package app.profile.nav

import app.App
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.core.resources.ThemeIds
import app.core.resources.ViewIds
import app.res.AnimationIds as AnimationStyles
import app.profile.databinding.SettingsBinding
import app.util3.DialogUtils
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telterio.profile.data.model.response.ShareReferralResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ShareReferralDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and used with !! by setClickListeners and by several click branches, so
     * those run only after inflation.
     */
    private var binding: SettingsBinding? = null
    /**
     * Null until onCreateView reads it from arguments or saved state; the click branches that use
     * !! need it set.
     */
    private var shareResponse: ShareReferralResponse?=null
    /**
     * Kept across clicks, so a later scan that finds nothing reuses earlier text; while it is
     * still empty, no share is started.
     */
    private var smsText: String = ""
    /**
     * Filled only by the email branch; an empty subject stops the email from being sent.
     */
    private var emailSubject: String = ""
    private var emailBody: String = ""

    /**
     * Asks the package manager for the package. A lookup miss is logged and recorded in
     * Crashlytics as a non-fatal and gives false; for example, checking "com.whatsapp" on a device
     * without it returns false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        val packageManager: PackageManager = requireActivity().packageManager
        return try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.message?.let{
                    FirebaseCrashlytics.getInstance().log(it)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
    }

    /**
     * Copies the subtitle text as plain text under the clip label "label". If that text is empty,
     * nothing is copied and an alert is shown instead.
     */
    private fun copyLinkToClipboard(){
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label",binding?.subtitleText?.text.toString())
        if(binding?.subtitleText?.text?.isNotEmpty() == true){
            clipboard.setPrimaryClip(clip)
        }
        else{
            DialogUtils.showAlertWithDefaultButton(binding?.root,"Link is not available","Acme")
        }
    }

    /**
     * Makes this fragment the click handler for six binding views; it needs binding set, so it
     * runs right after inflation in onCreateView.
     */
    private fun setClickListeners() {
        binding!!.editButton.setOnClickListener(this)
        binding!!.backButton.setOnClickListener(this)
        binding!!.deleteButton.setOnClickListener(this)
        binding!!.menuButton.setOnClickListener(this)
        binding!!.logoImage.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)
    }


    /**
     * Dispatches on the clicked view's id, and ids that match no branch do nothing. Each share
     * branch and close dismiss the dialog before doing anything else.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.shareSms -> {
                dismiss()
                // Each SMS-typed entry overwrites smsText, case ignored, so the last one wins, but
                // an SMS entry with null content breaks the loop and keeps the earlier text.
                // Example: [SMS "a", SMS "b"] gives "b"; [SMS "a", SMS null, SMS "c"] gives "a". A
                // null entry or type compares as false.
                for (i in 0 until (shareResponse!!.referralContent?.size ?: 0)) {
                    if (shareResponse!!.referralContent?.get(i)?.communicationType.equals("SMS", ignoreCase = true)){
                        smsText = shareResponse!!.referralContent?.get(i)?.content?: break
                    }
                }
                if (!smsText.equals("", ignoreCase = true)){
                    val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT,smsText)
                    // getDefaultSmsPackage gives null when there is no default SMS app; the intent
                    // then stays untargeted and the system picks a receiver.
                    if (defaultSmsPackage != null) {
                        sendIntent.setPackage(defaultSmsPackage)
                    }
                    startActivity(sendIntent)
                }
            }
            ViewIds.shareEmail -> {
                dismiss()
                // Email sharing goes ahead only when the Gmail package is present; otherwise the
                // not-installed alert is shown.
                if (isPackageInstalled("com.google.android.gm")) {
                    // One pass collects both the email subject and body and the SMS text. A null
                    // SMS content keeps the earlier SMS text and the scan goes on.
                    for (i in 0 until (shareResponse!!.referralContent?.size ?: 0)) {
                        if (shareResponse!!.referralContent?.get(i)?.communicationType.equals(
                                "Email",
                                ignoreCase = true
                            )
                        ) {
                            // Title and body come from the same entry, so with several Email
                            // entries the last one sets both.
                            emailSubject = shareResponse!!.referralContent?.get(i)?.title ?: ""
                            // A null content gives an empty body.
                            emailBody = shareResponse!!.referralContent?.get(i)?.content ?: ""
                        }
                        if (shareResponse!!.referralContent?.get(i)?.communicationType.equals(
                                "SMS",
                                ignoreCase = true
                            )
                        ) {
                            smsText = shareResponse!!.referralContent?.get(i)?.content ?: smsText
                        }
                    }
                    // The email is sent only when a subject was found.
                    if (!emailSubject.equals("", ignoreCase = true)) {
                        val emailIntent: Intent =
                            Intent(Intent.ACTION_SENDTO).apply {
                                // The target URI comes from a string resource, and ACTION_SENDTO
                                // offers the intent only to apps that handle that URI.
                                data = Uri.parse(App.context.getString(StringRes.emailUri))
                                putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                                // The body is parsed as HTML in legacy mode and passed as styled
                                // text rather than as a plain string.
                                putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailBody, Html.FROM_HTML_MODE_LEGACY))

                            }
                            startActivity(emailIntent)
                    }
                }
                else{
                    DialogUtils.showAlertWithDefaultButton(binding!!.headerLayout,getString(StringRes.appNotInstalled),resources.getString(StringRes.alertTitle))
                }
            }
            ViewIds.shareWhatsapp -> {
                dismiss()
                if (isPackageInstalled("com.whatsapp")) {
                    // Uses the same scan and the same break on null content as the SMS branch.
                    for (i in 0 until (shareResponse?.referralContent?.size ?: 0)) {
                        if (shareResponse?.referralContent?.get(i)?.communicationType.equals("SMS", ignoreCase = true)) {
                            smsText = shareResponse!!.referralContent?.get(i)?.content?: break
                        }
                    }
                    try {
                        if (!smsText.equals("",ignoreCase = true)) {
                            val sendIntent = Intent()
                            sendIntent.action = Intent.ACTION_SEND
                            sendIntent.putExtra(Intent.EXTRA_TEXT, smsText)
                            sendIntent.type = "text/plain"
                            // Targets WhatsApp directly; its package was confirmed present just
                            // above.
                            sendIntent.setPackage("com.whatsapp")
                            startActivity(sendIntent)
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    // A failure while showing the not-installed alert is logged and recorded in
                    // Crashlytics rather than thrown.
                    try{
                        binding?.headerLayout?.let {
                            DialogUtils.showAlertWithDefaultButton(it,getString(StringRes.appNotInstalled),resources.getString(StringRes.alertTitle))
                        }
                    }catch (e:Exception){
                        e.message?.let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
            }
            ViewIds.shareMore -> {
                dismiss()
                for (i in 0 until (shareResponse!!.referralContent?.size ?: 0)) {
                    if (shareResponse!!.referralContent?.get(i)?.communicationType.equals("SMS", ignoreCase = true)){
                        smsText = shareResponse!!.referralContent?.get(i)?.content?: break
                    }
                }
                if (!smsText.equals("",ignoreCase = true)) {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, smsText)
                    sendIntent.type = "text/plain"

                    // The chooser has no title and lets the user pick any app that accepts a
                    // plain-text ACTION_SEND.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
            }
            ViewIds.close ->{
                dismiss()
            }
            // The only action that leaves the dialog open.
            ViewIds.copyLink -> {
                copyLinkToClipboard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the normal style and the dialog theme before onCreateDialog runs.
        this.setStyle(DialogFragment.STYLE_NORMAL, ThemeIds.dialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds an untitled Dialog whose first content is an empty ConstraintLayout sized to
        // match its parent.
        val container: View? = context?.let { ConstraintLayout(it) }
        container?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val containerPlacePlot: Dialog? = context?.let { Dialog(it) }
        containerPlacePlot?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (container != null) {
            containerPlacePlot?.setContentView((container))
        }
        containerPlacePlot?.setCancelable(true)
        // Centres the window and gives it a transparent background so no default frame shows. It
        // spans the full width with wrapped height and uses the dialog animation style.
        containerPlacePlot?.window!!.setGravity(Gravity.CENTER)
        containerPlacePlot!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        containerPlacePlot.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        containerPlacePlot.window!!.attributes.windowAnimations = AnimationStyles.dialogAnimation
        return containerPlacePlot
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout without attaching it to the container and casts the result to
        // SettingsBinding.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.SHARE_REFERRAL_BOTTOM_SHEET, container, false) as SettingsBinding
        // Arguments take priority, and the key must be present because !! throws otherwise; the
        // saved bundle is the fallback once arguments are cleared.
        if (arguments != null) {
            shareResponse= arguments?.getParcelable<ShareReferralResponse>("SHARE_REFERRAL_RESPONSE")!!
        }
        if (shareResponse == null) {
            shareResponse = savedInstanceState?.getParcelable<ShareReferralResponse>("SHARE_REFERRAL_RESPONSE")
        }
        setClickListeners()
        return binding!!.root
    }

   /**
    * Clears arguments, so a recreated fragment finds none and relies on the state saved in
    * onSaveInstanceState.
    */
   override fun onPause() {
       super.onPause()
       clearBundle()
   }

   override fun onSaveInstanceState(outState: Bundle) {
       super.onSaveInstanceState(outState)
       // Stores the response under the key that onCreateView reads; a null response is stored as
       // null.
       outState.putParcelable("SHARE_REFERRAL_RESPONSE", shareResponse)
   }

   /**
    * Empties the bundle and then detaches it, so later reads of arguments return null.
    */
   private fun clearBundle(){
       if(arguments != null){
           arguments?.clear()
           arguments = null
       }
   }

}
