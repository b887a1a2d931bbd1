package com.telterio.ralnolor.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoginFormBinding
import app.ralnolor.application.AppContextHolder
import base.BaseFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telterio.main.R
import com.telterio.ralnolor.data.model.EnquiryListModel
import navigation.findNavController
import ralnolor.model.ResultObserver
import ralnolor.model.WriteRequestType
import ralnolor.model.WriteResult
import ralnolor.viewmodel.RalnoLorViewModel
import ralnolor.viewmodel.WriteUseCase
import snackbar.SnackbarHelper
import javax.inject.Inject

/**
 * Write to us: the user picks an enquiry category, types the enquiry and sends it with the name,
 * phone and email the backend holds for them; the care number can be dialled from here.
 */
class RalnoLorScreen : BaseFragment() {

    @Inject
    lateinit var writeUseCase: WriteUseCase

    lateinit var viewModel: RalnoLorViewModel
    lateinit var binding: LoginFormBinding

    private var enquiryTitles: List<String> = emptyList()
    private var dialPadNumber: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_write_to_us
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initData()
        setupToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enquiry categories come with the user's name, phone and email; the care number
        // comes separately.
        viewModel.checkNetworkAndFetchPreferences()
        viewModel.checkNetworkAndFetchCustomer()
    }

    override fun initData() {
        // No initializer builds the write-to-us component, so the screen builds it through its
        // holder; the view model reads the context from the same holder.
        AppContextHolder().initialize(requireActivity().application)
        AppContextHolder.instance.appComponent.inject(this)

        viewModel = ViewModelProvider(this, writeUseCase).get(RalnoLorViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // From the profile: name, phone and email, handed to WriteActivity as the "model" extra.
        (arguments?.getStringArray("model") ?: activity?.intent?.getStringArrayExtra("model"))
            ?.let { viewModel.setPhoneFields(it.toList()) }

        viewModel.fieldState.observe(viewLifecycleOwner) { handleFieldState(it) }
        viewModel.apiStatus.observe(viewLifecycleOwner) { handleApiStatus(it) }
    }

    override fun setupToolbar() {
        binding.toolbarBinding.titleView.text = getString(R.string.write_to_us)
        binding.toolbarBinding.backIcon.setOnClickListener {
            // The write destination is the start of WriteActivity's graph: nothing to go up to
            // there, so the activity closes.
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
    }

    private fun handleFieldState(state: ResultObserver) {
        when (state.type) {
            WriteRequestType.ERROR_QUERY_TITLE -> showError(getString(R.string.write_select_category))
            WriteRequestType.ERROR_QUERY_CONTENT -> showError(getString(R.string.write_enter_description))
            WriteRequestType.ON_DETAIL_TEXT_CHANGE -> viewModel.submitEnabled.value = state.value as Boolean
            // true while the enquiry is being sent
            WriteRequestType.BTN_BG -> binding.titleText.isEnabled = !(state.value as Boolean)
            WriteRequestType.CALL_PERMISSION -> dialCareNumber()
            WriteRequestType.FAQ_CLICK -> openFaq()
            WriteRequestType.NEXT_CLICK -> viewModel.validateFields(
                binding.subtitleText.text.toString(),
                binding.inputField.text.toString(),
                viewModel.nameText.value,
                viewModel.phoneDisplayText.value,
                viewModel.emailText.value
            )
            WriteRequestType.DROP_DOWN -> showCategories()
            // A Send that found no network: its loading disabled Send, which is touched again once back online.
            WriteRequestType.NO_INTERNET -> { viewModel.submitEnabled.value = true; showError(state.value as? String) }
            WriteRequestType.DEFAULT_MSG -> showError(state.value as? String)
            else -> {}
        }
    }

    private fun handleApiStatus(result: WriteResult) {
        when (result.status) {
            WriteRequestType.SUCCESS -> when (result.requestType) {
                WriteRequestType.ENQUIRY_TYPE -> {
                    viewModel.setLoading(false, false)
                    val model = result.data as? EnquiryListModel
                    viewModel.setEnquiryTypes(model?.enquiryTypeList ?: emptyList())
                    enquiryTitles = model?.enquiryTypeList?.mapNotNull { it.enquiryTitle } ?: emptyList()
                    viewModel.setUserDetail(model?.userDetail)
                }

                WriteRequestType.WRITE_TO_US -> {
                    viewModel.setLoading(false, true)
                    viewModel.fieldState.value = ResultObserver(WriteRequestType.BTN_BG, false)
                    // The enquiry is stored: the form is cleared for the next one.
                    binding.subtitleText.text = ""
                    binding.inputField.text.clear()
                    // No host fragment: the helper casts one to SnackbarButtonCallback, which this
                    // screen is not, and these snackbars have no button.
                    SnackbarHelper.openSuccessSnackBar(null, binding.root, message(result.data) ?: "", activity, false)
                }

                WriteRequestType.CUSTOMER_DATA -> {
                    val care = result.data as? JsonObject
                    dialPadNumber = care?.get("dialPadNumber")?.asString
                    care?.get("displayNumber")?.asString?.let { viewModel.brandName.value = it }
                }

                else -> {}
            }

            WriteRequestType.FAIL, WriteRequestType.FAIL_400, WriteRequestType.NO_INTERNET -> {
                viewModel.setLoading(false, false)
                viewModel.fieldState.value = ResultObserver(WriteRequestType.BTN_BG, false)
                showError(message(result.data))
            }

            else -> {}
        }
    }

    /**
     * The text to show for a result: a message string as it is, or the "message" of a JSON body.
     */
    private fun message(data: Any?): String? {
        val json = when (data) {
            is JsonObject -> data
            is String -> try {
                JsonParser.parseString(data).takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: Exception) {
                null
            } ?: return data
            else -> return null
        }
        return json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
    }

    private fun showError(message: String?) {
        // No host fragment, as for the success snackbar.
        SnackbarHelper.openErrorSnackBar(
            null, binding.root, message ?: getString(R.string.generic_error), activity, false
        )
    }

    private fun showCategories() {
        if (enquiryTitles.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.write_select_category)
            .setItems(enquiryTitles.toTypedArray()) { dialog, which ->
                binding.subtitleText.text = enquiryTitles[which]
                dialog.dismiss()
            }
            .show()
    }

    private fun dialCareNumber() {
        val number = dialPadNumber ?: return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    private fun openFaq() {
        // By class name: the order module's activity opens the FAQ list for fragment_name "faq".
        startActivity(
            Intent().setClassName(requireContext(), ORDER_HOME_ACTIVITY).putExtra("fragment_name", "faq")
        )
    }

    companion object {
        private const val ORDER_HOME_ACTIVITY =
            "com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity"
    }
}
