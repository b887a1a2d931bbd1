/*
 * Shows one press release: its title, formatted publish date, header image loaded through Glide,
 * and HTML body in a WebView. A "pressReleaseOid" argument starts a load through
 * NewsDetailsViewModel, whose ApiResult states are observed and turned into loader and visibility
 * changes. A "PRESS_DATA" argument instead holds the release as JSON and is bound at once. The
 * binding is kept across view recreation: onCreateView returns the existing root and skips setup,
 * and onDestroyView detaches it from its old parent. The host's bottom navigation gets onClose on
 * resume and hide when the view is destroyed.
 */
package com.telterio.news.presentation.fragment;

import app.constants.LayoutIds;
import app.constants.ResourceIds;
import app.constants.StringIds;

import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.DateUtil;
import app.util2.VideoChromeClient;

import app.news.PressReleaseResponse;

import app.databinding2.WebContentBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import news.viewmodel.NewsDetailsViewModel;
import news.viewmodel.NewsViewModelFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.news.data.model.NewsDetailsRequest;
import com.telterio.news.data.model.PressRelease;
import com.google.gson.Gson;

import app.network3.ApiResult;

import javax.inject.Inject;
import javax.inject.Named;

import base.BaseFragment;
import app3.MainApplication;

public class NewsDetailsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    @Inject
    @Named
    NewsViewModelFactory viewModelFactory;
    WebContentBinding binding;
    private String pressReleaseOid;
    private NewsDetailsViewModel viewModel;
    private PressRelease pressReleaseDetails;
    private PressReleaseResponse.PressRelease pressReleaseItem;
    HideBottomNavigation bottomNavigation;
    /**
     * Set when onCreateView returns the retained binding instead of inflating a new one.
     */
    private boolean bindingReused;

    /**
     * Every status type casts data to String, so its payload must be a String or null, or a
     * ClassCastException follows. NEWS_RESPONSE casts data to PressRelease instead, and a null
     * payload is shown as FAILED with the NEWS_ERROR string. LOADING reaches showState's default
     * branch and changes nothing.
     */
    private void handleViewState(ApiResult viewState) {
        switch (viewState.type) {
            case HIDE_PROGRESS:
                showState(viewState.type, (String) viewState.data);
                break;
            case NO_INTERNET_CONNECTION:
                showState(viewState.type, (String) viewState.data);
                break;
            case FAILED:
                showState(viewState.type, (String) viewState.data);
                break;
            case SHIMMER_ENABLE:
                showState(viewState.type, (String) viewState.data);
                break;
            case SNACK_BAR:
                showState(viewState.type, (String) viewState.data);
                break;
            case LOADING:
                showState(viewState.type, (String) viewState.data);
                break;
            case NEWS_RESPONSE:
                this.pressReleaseDetails = (PressRelease) viewState.data;
                if (pressReleaseDetails != null) {
                    bindPressRelease(pressReleaseDetails);
                } else
                    showState(ActionType.FAILED, MainApplication.Companion.getAppContext().getString(StringIds.NEWS_ERROR));
                break;
            default:
                break;
        }
    }

    /**
     * Hands the tap to the activity's own back handling.
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * observeForever delivers states whatever the lifecycle state is. It is called only from
     * initViews, which runs once per inflated binding, so only one observer is added.
     */
    private void observeViewState() {
        viewModel.getViewState().observeForever(this::handleViewState);
    }

    /**
     * A null or empty publish date clears the subtitle, and null content leaves the WebView as it
     * was. The image is requested only when a path exists, and the same drawable serves as both
     * placeholder and error image.
     */
    private void bindPressRelease(PressRelease response) {
        if (response.getPublishFromDate() != null && !response.getPublishFromDate().isEmpty()) {
            binding.subtitleView.setText(DateUtil.formatOrdinalDate(response.getPublishFromDate()));
        } else {
            binding.subtitleView.setText("");
        }
        if (response.getContent() != null) {
            // With a null base URL, relative links in the HTML resolve against no base. The body
            // is decoded as UTF-8.
            binding.webView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);
        }
        // String concatenation turns a null title into the four characters null.
        binding.titleView.setText("" + response.getTitle());
        if (response.getImagePath() != null) {
            loadImage(binding.newsImage, response.getImagePath(), getActivity().getDrawable(ResourceIds.RESOURCE_ID));
        }
    }

    /**
     * Decodes the image as a bitmap with no animation at immediate priority and caches it on disk.
     * centerCrop fills the view. The same drawable covers both the loading and the error case.
     */
    private void loadImage(ImageView view, String url, Drawable placeHolder) {
        RequestBuilder<?> requestBuilder = Glide.with(view.getContext()).asBitmap().load(url).dontAnimate().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeHolder).placeholder(placeHolder).centerCrop();
        requestBuilder.into(view);
    }

    /**
     * Does the same work as bindPressRelease, but for the list-item model passed in as JSON. Keep
     * the two in step when changing how a release is displayed.
     */
    private void bindNewsItem(PressReleaseResponse.PressRelease response) {
        if (response.getPublishFromDate() != null && !response.getPublishFromDate().isEmpty()) {
            binding.subtitleView.setText(DateUtil.formatOrdinalDate(response.getPublishFromDate()));
        } else {
            binding.subtitleView.setText("");
        }
        if (response.getContent() != null) {
            binding.webView.loadDataWithBaseURL(null, response.getContent(), "text/html", "UTF-8", null);
        }
        binding.titleView.setText("" + response.getTitle());
        if (response.getImagePath() != null) {
            loadImage(binding.newsImage, response.getImagePath(), getActivity().getDrawable(ResourceIds.RESOURCE_ID));
        }
    }

    /**
     * Each status case sets the three visibility LiveData values. HIDE_PROGRESS shows content,
     * NO_INTERNET_CONNECTION shows retry, FAILED shows retry plus a snackbar through the view
     * model, and SHIMMER_ENABLE shows the global loader and hides all three. SNACK_BAR only shows
     * the message on the binding root.
     */
    private void showState(ActionType type, String message) {
        switch (type) {
            case HIDE_PROGRESS:
                AppUtil.INSTANCE.hideLoader();
                viewModel.contentVisibility.setValue(View.VISIBLE);
                viewModel.retryVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                break;
            case NO_INTERNET_CONNECTION:
                AppUtil.INSTANCE.hideLoader();
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.retryVisibility.setValue(View.VISIBLE);
                viewModel.contentVisibility.setValue(View.GONE);
                break;
            case FAILED:
                AppUtil.INSTANCE.hideLoader();
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.retryVisibility.setValue(View.VISIBLE);
                viewModel.showSnackBar(message);
                break;
            case SHIMMER_ENABLE:
                AppUtil.INSTANCE.showLoader(requireActivity());
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.retryVisibility.setValue(View.GONE);
                break;
            case SNACK_BAR:
                AppUtils.showSnackbar(binding.getRoot(), message);
                break;
            default:
                break;
        }
    }

    /**
     * DataBinderMapperImpl maps this id to WebContentBindingImpl, which is what the cast in
     * onCreateView relies on.
     */
    protected int getLayoutId() {
        return LayoutIds.NEWS_DETAIL_SCREEN_NEWS;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        // Injection must come first because viewModelFactory is an injected field used on the next
        // line.
        MainApplication.Companion.getAppComponent().newsComponent().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NewsDetailsViewModel.class);
        // The lifecycle owner lets LiveData bound in the layout push updates to the views.
        binding.setLifecycleOwner(this);
        binding.setViewData(viewModel);
        // JavaScript is switched on for the article HTML shown in the WebView.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Web links inside the article open in an external browser
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links go to an ACTION_VIEW intent, and returning true stops the
                // WebView from loading them itself. Any other scheme, or a null URL, returns false
                // and the WebView handles it.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding.webView.setWebChromeClient(new VideoChromeClient(this));
        // Observation is registered before the load below starts, so the states that load produces
        // reach handleViewState.
        observeViewState();
        if (getArguments() != null) {
            // pressReleaseOid wins over PRESS_DATA. If neither argument is present, nothing is
            // loaded or bound.
            if (getArguments().getString("pressReleaseOid") != null) {

                pressReleaseOid = getArguments().getString("pressReleaseOid");
                if (pressReleaseOid != null) {
                    viewModel.loadNewsDetails(new NewsDetailsRequest(pressReleaseOid));
                }
            } else if (getArguments().getString("PRESS_DATA") != null) {
                // No request runs on this path, so the content is made visible straight away.
                showState(ActionType.HIDE_PROGRESS, "");
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw JsonSyntaxException here.
                this.pressReleaseItem = gson.fromJson(getArguments().getString("PRESS_DATA"), PressReleaseResponse.PressRelease.class);
                bindNewsItem(pressReleaseItem);
            }
        }
        // Logged only on first inflation, since a reused binding skips initViews.
        AppUtils.logScreenView("News", getClass().getName());
    }

    protected void setListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already inflated view when coming back to this fragment
        if (binding != null) {
            bindingReused = true;
            return binding.getRoot();
        }
        binding = (WebContentBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // If the activity does not implement HideBottomNavigation, the ClassCastException is
        // swallowed and bottomNavigation stays null. The null checks in onDestroyView and onResume
        // cover that case.
        try {
            bottomNavigation = (HideBottomNavigation) getActivity();
        } catch (Exception exception) {
        }
        initViews();
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // A View can have only one parent. Detaching the retained root here lets onCreateView
            // hand it out again without an IllegalStateException when it is re-added.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        if (bottomNavigation != null)
            bottomNavigation.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For the "ar" locale, matched without regard to case, the back arrow is turned 180
        // degrees so it points the right way in right-to-left layout.
        if (AppUtils.getLocaleCode().equalsIgnoreCase("ar")) {
            binding.backButton.setRotation(180.0f);
        }
        if (bottomNavigation != null)
            bottomNavigation.onClose();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
    }
}
