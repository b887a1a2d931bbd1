/*
 * Shows the terms-and-conditions or privacy-policy page as HTML in a WebView. onCreateView
 * inflates the binding once and then calls setupViews. setupViews injects the factory, reads the
 * source preference and login state to choose the heading, country code and request type,
 * subscribes to the view model and asks it to load the terms. Results come back through the
 * observed ApiResult: a terms response is rendered from its first item, while status events drive
 * updateViewState, which switches the view model's five visibility values. The binding is kept
 * when the view is recreated, so setup runs only on the first inflation.
 */
package com.telterio.tnc.presentation.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.core.utils.location.LocationService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Named;

import snackbar.SnackbarHelper;

import res.IncludeLayoutIds;
import res.StringIds;

import config.AppConfig;

import app.databinding3.TncFragmentBinding;

import app.util2.Logger2;

import app.utils.ApiResult;
import app.utils.AppUtils;
import app.utils.UiEvent;

import base.BaseFragment;

import app.terms.TermsAndConditions;

import viewmodel.TncHelper;
import viewmodel.TncViewModel;

public class TermsConditionFragmentMore extends BaseFragment {

    /**
     * Filled when setupViews calls the app component. It must be set before the ViewModelProvider
     * is built from it, and it cannot be private because the injector assigns the field directly.
     */
    @Inject
    @Named
    TncHelper viewModelFactory;

    TncViewModel viewModel;

    TncFragmentBinding binding;

    TermsAndConditions termsResponse;

    private boolean isViewRecreated;

    HideBottomNavigation bottomNavigation;

    String countryCode;

    /**
     * Read from preferences in setupViews. "POLICY" in any letter case selects the privacy-policy
     * request and texts; any other value, including empty, falls back to terms and conditions.
     */
    private String source = "";

    /**
     * True only when the arguments carry FROM_LOGIN as true; a missing key or missing arguments
     * leave it false.
     */
    private boolean fromLogin = false;

    protected int getLayoutId() {
        return IncludeLayoutIds.t_n_c_layout;
    }

    protected void setupViews() {
        // Injection must come first because the next line hands viewModelFactory to
        // ViewModelProvider.
        AppConfig.instance.getComponent().inject(this);
        // The provider scopes the view model to this fragment, so the same instance is returned
        // for as long as the fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TncViewModel.class);
        Bundle bundle = getArguments();
        if (getArguments() != null) {

            fromLogin = bundle.getBoolean("FROM_LOGIN");
        }
        // Requires binding to be inflated already, which onCreateView does before calling
        // setupViews. The lifecycle owner lets bound LiveData values update the layout.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        source = appPreferences.getStringOrEmpty("source");

        // The icon is shown in every branch and only the heading text differs; any source other
        // than POLICY gets the terms heading.
        if (source.equalsIgnoreCase("POLICY")) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.linkText.setText(getString(StringIds.PRIVACY_POLICY));

        } else if (source.equalsIgnoreCase("TERMSCONDITION")) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.linkText.setText(getString(StringIds.TERMS_CONDITION));
        } else {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.linkText.setText(getString(StringIds.TERMS_CONDITION));
        }
        observeResponse();
        // A logged-in user, or one arriving from login, uses the country stored in the profile. A
        // guest uses the separately saved country_code, which may be empty.
        if (fromLogin==true || AppUtils.isLoggedIn()==true) {
            countryCode = appPreferences.getPrefModel().countryNameCode;
        } else {
            countryCode = appPreferences.getStringOrEmpty("country_code");
        }
        // countryCode must be set before this line because buildRequestBody copies it into the
        // request; the same code is also passed alongside the body.
        viewModel.loadTerms(buildRequestBody(), countryCode);
        AppUtils.logScreenView("More Terms & Conditions", this.getClass().getName());
    }

    protected void setClickListeners() {
        binding.iconView.setOnClickListener(this::onBackClicked);
    }

    /**
     * Example: source "policy" gives {"type":["POLICY"],"countryCode":<resolved code>}, while
     * source "" or any other value gives type ["TERMSCONDITION"]. Gson writes a null countryCode
     * as JSON null.
     */
    private JsonObject buildRequestBody() {
        JsonObject requestBody = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        if (source.equalsIgnoreCase("POLICY")) {
            jsonArray.add("POLICY");
        } else {
            jsonArray.add("TERMSCONDITION");
        }
        requestBody.add("type", jsonArray);
        requestBody.addProperty("countryCode", countryCode);
        return requestBody;
    }

    /**
     * Delegates to the activity's back handling, which relies on the fragment still being attached
     * when the icon is tapped.
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void observeResponse() {
        // The observer is tied to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        viewModel.getResponse().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult response) {
                Logger2.debug("AboutUsFragment", "observeResponse");
                // data is typed Object. For the terms case it holds a TermsAndConditions; for the
                // status cases it is cast to String and is used only as the snackbar message.
                switch (response.status) {
                    case TERMS_CONDITION_RESPONSE:
                        // A null payload leaves the panels as they are. A payload with zero items
                        // shows the no-data panel through updateViewState(FAIL, "").
                        if (response.data != null) {
                            termsResponse = (TermsAndConditions) response.data;
                            if (termsResponse != null && termsResponse.getTermsAndConditions().size() > 0) {
                                renderTerms(termsResponse);
                            } else {
                                updateViewState(UiEvent.FAIL, "");
                            }
                        }
                        break;
                    case SNACK_BAR:
                    case HIDE_PROGRESS:
                    case NO_INTERNET_CONNECTION:
                    case FAILED:
                    case LOADING:
                    case SHIMMER_ENABLE:
                        // LOADING matches no case in updateViewState, so it leaves the visibility
                        // values unchanged.
                        updateViewState(response.status, (String) response.data);
                        break;
                }
            }
        });
    }

    /**
     * Only the first item of the list is displayed, and any later items are not used.
     */
    private void renderTerms(TermsAndConditions response) {
        if (response != null && response.getTermsAndConditions() != null && !response.getTermsAndConditions().isEmpty()) {
            TermsAndConditions.TermsAndConditionsItem termsItem = response.getTermsAndConditions().get(0);
            loadWebContent(termsItem);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent(TermsAndConditions.TermsAndConditionsItem termsItem) {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript is switched on so that scripts inside the returned HTML can run.
        settings.setJavaScriptEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setWebViewClient(new WebViewClient());

        // Links with an http or https scheme are handed to another app through ACTION_VIEW and
        // consumed here. Returning false for other schemes lets the WebView load them itself.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        // The description string is the whole HTML page, read as UTF-8; no base URL and no history
        // URL are supplied.
        binding.webView.loadDataWithBaseURL(null, termsItem.getDescription(), "text/html", "utf-8", null);
    }

    /**
     * Sets the loading state, in which only the shimmer is visible. onCreateView calls it after
     * setupViews has requested the terms, so the shimmer shows until the first observed result
     * changes the panels.
     */
    private void initVisibility() {
        viewModel.getShimmerVisibility().setValue(View.VISIBLE);
        viewModel.getContentVisibility().setValue(View.GONE);
        viewModel.getFailedVisibility().setValue(View.GONE);
        viewModel.getNoDataVisibility().setValue(View.GONE);
        viewModel.getNoInternetVisibility().setValue(View.GONE);
    }

    /**
     * Each visibility case makes one of the five panels VISIBLE and sets the rest to GONE; for
     * example, FAILED shows only the failed panel. SNACK_BAR only shows the message and leaves the
     * panels unchanged.
     */
    private void updateViewState(UiEvent state, String message) {
        switch (state) {
            case SHIMMER_ENABLE:
                viewModel.getShimmerVisibility().setValue(View.VISIBLE);
                viewModel.getContentVisibility().setValue(View.GONE);
                viewModel.getFailedVisibility().setValue(View.GONE);
                viewModel.getNoInternetVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.GONE);
                break;
            case HIDE_PROGRESS:
                viewModel.getShimmerVisibility().setValue(View.GONE);
                viewModel.getNoInternetVisibility().setValue(View.GONE);
                viewModel.getFailedVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.GONE);
                viewModel.getContentVisibility().setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION:
                viewModel.getShimmerVisibility().setValue(View.GONE);
                viewModel.getContentVisibility().setValue(View.GONE);
                viewModel.getFailedVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.GONE);
                viewModel.getNoInternetVisibility().setValue(View.VISIBLE);
                // The no-internet panel is paired with a snackbar anchored to actionLayout.
                SnackbarHelper.INSTANCE.show(null, binding.actionLayout, getResources()
                        .getString(StringIds.NO_INTERNET_CONNECTION_MESSAGE), null, false);
                break;
            case FAILED:
                viewModel.getShimmerVisibility().setValue(View.GONE);
                viewModel.getContentVisibility().setValue(View.GONE);
                viewModel.getFailedVisibility().setValue(View.VISIBLE);
                viewModel.getNoInternetVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.GONE);
                // For the policy page, the included no-data layout's text is replaced with the
                // no-record message; for terms, the layout keeps its own text.
                if (!TextUtils.isEmpty(source)) {
                    if (source.equalsIgnoreCase("POLICY")) {
                        binding.noTncBinding.valueView.setText(AppConfig.context.getText(StringIds.NORECORDFOUND));

                    }
                }
                break;
            case FAIL:
                viewModel.getShimmerVisibility().setValue(View.GONE);
                viewModel.getContentVisibility().setValue(View.GONE);
                viewModel.getFailedVisibility().setValue(View.GONE);
                viewModel.getNoInternetVisibility().setValue(View.GONE);
                viewModel.getNoDataVisibility().setValue(View.VISIBLE);
                if (!TextUtils.isEmpty(source)) {
                    if (source.equalsIgnoreCase("POLICY")) {
                        binding.noTncBinding.valueView.setText(AppConfig.context.getText(StringIds.NORECORDFOUND));
                    }
                }

                break;
            case SNACK_BAR:
                AppUtils.showSnackbar(binding.getRoot(), message);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained binding means the fragment has come back from the back stack. Its old root is
        // reused and setupViews is skipped, so the terms are not requested again and the existing
        // observer stays in place.
        if (binding != null) {
            isViewRecreated = true;
            AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        try{
            // The cast throws ClassCastException when the activity does not implement
            // HideBottomNavigation. The catch leaves the field null, and onResume and
            // onDestroyView check for that.
            bottomNavigation= (HideBottomNavigation) getActivity();
        }catch (Exception e){

        }
        // CURRENT_LOCATION_CALL stays TRUE while this view exists and is set back to FALSE in
        // onDestroyView.
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
        LocationService.fetchLocation(getActivity());
        // Order matters: setupViews needs the binding, initVisibility needs the view model that
        // setupViews creates, and the click listeners need the bound icon.
        setupViews();
        initVisibility();
        setClickListeners();
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
        // The bottom navigation is hidden when this view is destroyed and told onClose on each
        // resume. Both calls are skipped when the activity is not a HideBottomNavigation.
        if(bottomNavigation!=null){
            bottomNavigation.hide();
        }
        AppUtil.INSTANCE.onScreenDestroyed(this.getClass().getName());
    }
    @Override
    public void onResume() {
        super.onResume();
        if(bottomNavigation!=null){
            bottomNavigation.onClose();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatActivity homeActivity = (AppCompatActivity) getActivity();
    }
}
