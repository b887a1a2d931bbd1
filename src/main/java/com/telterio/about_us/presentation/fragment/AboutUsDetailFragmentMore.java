/*
 * Shows one about-us entry full screen: its HTML description in a WebView, its title and its logo.
 * The entry either arrives in the arguments under "about_us_data" and is bound at once, or, when
 * there are no arguments, the view model fetches the list and its first entry is bound. Results
 * reach observeResponse through the view model's ApiResult LiveData, and updateViewState turns
 * each state into four visibility values that the layout reads through data binding. The inflated
 * binding is kept across view recreation, so injection, setup and the observer run once per
 * fragment instance.
 */
package com.telterio.about_us.presentation.fragment;

import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.Logger2;
import app.util2.VideoChromeClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.about_us.R;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.core.utils.location.LocationService;

import app.network3.ApiResult;
import app.aboutus.inject.AboutUsFragment;

import javax.inject.Inject;
import javax.inject.Named;

import snackbar.SnackbarHelper;

import model.AboutUsResponse;

import viewmodel.AboutUsFragmentDependency;
import viewmodel.AboutUsViewModel;

import ui.binding.AboutUsBinding;

public class AboutUsDetailFragmentMore extends Fragment {
    /**
     * Filled by the component call in initView, which must run before the ViewModelProvider that
     * reads it.
     */
    @Inject
    @Named
    AboutUsFragmentDependency viewModelFactory;

    AboutUsViewModel viewModel;

    AboutUsBinding binding;
    AboutUsResponse aboutUsResponse;
    private HideBottomNavigation hideBottomNavigation;
    private Context context;
    private AboutUsResponse.AboutUsItem aboutUsItem;
    /**
     * Used both as the minimum list size and as the index of the entry shown: a list of three
     * entries binds entry 0.
     */
    public static final int DEFAULT_VALUE = 0;

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void onShareClick(View view) {
        shareApp();
    }

    private void observeResponse() {

        // Observes with the fragment as owner, and only once, because initView runs only when the
        // binding is first created.
        viewModel.getApiResult().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                Logger2.debug("AboutUsFragment", "observeResponse");
                // LOADING is passed on, but updateViewState has no case for it, so it changes
                // nothing.
                switch (apiResult.type) {
                    case ABOUT_US_RESPONSE:
                        if (apiResult.data != null) {
                            aboutUsResponse = (AboutUsResponse) apiResult.data;
                            // A response whose data list is null or empty becomes FAILED; the
                            // message passed along is not shown, since the FAILED branch only
                            // switches visibilities.
                            if (aboutUsResponse != null && aboutUsResponse.getData() != null && aboutUsResponse.getData().size() > DEFAULT_VALUE) {
                                bindDetails(aboutUsResponse.getData().get(DEFAULT_VALUE));
                            } else {
                                updateViewState(ActionType.FAILED, AboutUsFragment.appContext.getString(R.string.no_data_found));
                            }
                        }
                        break;
                    case HIDE_PROGRESS:
                        // Each of these types expects data to be a String or null, as it is cast
                        // before use.
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case NO_INTERNET_CONNECTION:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case FAILED:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case SNACK_BAR:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case LOADING:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case SHIMMER_ENABLE:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;

                }
            }

        });

    }


    private void bindDetails(AboutUsResponse.AboutUsItem aboutUsItem) {
        // The description is rendered as UTF-8 HTML with no base URL, and scripts in it can run
        // because initView enables JavaScript.
        binding.webView.loadDataWithBaseURL(null, aboutUsItem.getDescription(), "text/html", "UTF-8", null);
        // A missing title is shown as a single space.
        binding.titleText.setText(aboutUsItem.getTitle() != null ? aboutUsItem.getTitle() : " ");
        // Without an image URL the logo view keeps whatever the layout gave it.
        if (aboutUsItem.getImage() != null) {
            loadImage(binding.logoImage, aboutUsItem.getImage(), ContextCompat.getDrawable(context, R.drawable.about_us_logo_placeholder));
        }

    }

    private void loadImage(ImageView imageView, String imageUrl, Drawable drawable) {
        // Loads only while the fragment is added to an activity; any exception from the Glide call
        // is dropped, leaving the view as it was.
        if (isAdded() && getActivity() != null) {
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .dontAnimate()
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(drawable)
                        .placeholder(drawable)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each state except SNACK_BAR leaves exactly one of shimmer, no-internet, error and content
     * visible; SNACK_BAR only shows successMsg, and types without a case, such as LOADING, do
     * nothing.
     */
    private void updateViewState(ActionType type, String successMsg) {
        switch (type) {
            case HIDE_PROGRESS:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);

                break;
            case NO_INTERNET_CONNECTION:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                // The snackbar text is the no_internet_connection resource, not successMsg.
                SnackbarHelper.INSTANCE.show(null, binding.contentLayout, getResources().getString(R.string.no_internet_connection), null, false);
                viewModel.noInternetVisibility.setValue(View.VISIBLE);
                break;
            case FAILED:
                viewModel.shimmerVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.VISIBLE);
                break;
            case SNACK_BAR:
                AppUtils.showSnackbar(binding.getRoot(), successMsg);
                break;
            case SHIMMER_ENABLE:
                viewModel.shimmerVisibility.setValue(View.VISIBLE);
                viewModel.contentVisibility.setValue(View.GONE);
                viewModel.noInternetVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                break;
        }
    }

    /**
     * Share this application
     */
    private void shareApp() {
        // Sends a fixed plain-text subject and body through the system chooser; any failure to
        // start it is ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "CCD");
            String shareBodyText = "\nLet me recommend you this application\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity(Intent.createChooser(intent, "Share Using"));
        } catch (Exception ignored) {

        }
    }

    protected int getLayoutId() {
        return R.layout.about_us_detail_layout;
    }

    protected void initView() {
        // Injection comes first because viewModelFactory is read on the next line.
        AboutUsFragment.Companion.getInstance().getComponent().injectDetailFragment(this);

        // Scoped to this fragment, so the list screen's view model is a separate instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutUsViewModel.class);
        // Without a lifecycle owner the layout would not follow the view model's LiveData
        // visibility values.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside the WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new VideoChromeClient(this));

        // When arguments carry an item it is shown at once and kept: only a detail opened without
        // one fetches the list (onViewCreated).
        if (getArguments() != null) {
            this.aboutUsItem = getArguments().getParcelable("about_us_data");
            // HIDE_PROGRESS is applied first so the content area is visible for the bound entry.
            updateViewState(ActionType.HIDE_PROGRESS, " ");
            bindDetails(aboutUsItem);
        }

        try {
            // The cast fails when the activity does not implement HideBottomNavigation; the field
            // then stays null, which onResume and onDestroyView check for.
            hideBottomNavigation = (HideBottomNavigation) getActivity();
        } catch (Exception ignored) {
        }
        observeResponse();
        AppUtils.logScreenView("More About Us", getClass().getName());
    }

    protected void setupClickListeners() {
        binding.backImage.setOnClickListener(this::onBackClick);
        // The close image shares the app rather than closing the screen.
        binding.closeImage.setOnClickListener(this::onShareClick);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept binding is handed back as is, so inflation, the location call and initView run
        // only the first time.
        if ((binding != null)) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
        LocationService.fetchLocation(getActivity());
        initView();
        setupClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Calls hide when the view goes, the counterpart of onClose called on each resume.
        super.onDestroyView();
        if (this.hideBottomNavigation != null) {
            this.hideBottomNavigation.hide();
        }
        AppUtil.INSTANCE.removeScreen(this.getClass().getName());
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");

        if (binding != null) {
            // The kept root is detached from its old parent, because onCreateView returns the same
            // view next time and a view that still has a parent cannot be added to a new one.
            ViewGroup parent = ((ViewGroup) binding.getRoot().getParent());
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hideBottomNavigation != null) {
            this.hideBottomNavigation.onClose();
        }
        binding.backImage.setVisibility(View.VISIBLE);
        // The CURRENT_LOCATION_CALL preference is TRUE while the screen is resumed and set back to
        // FALSE in onStop and onDestroyView.
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Without an item from the arguments, the fetched list's first entry is shown.
        if (aboutUsItem == null) viewModel.fetchAboutUs();
    }
}
