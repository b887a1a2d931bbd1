/*
 * Shows the about-us entries as a list and opens the detail screen for the one clicked. initView
 * injects the factory, builds the view model, starts observing its ApiResult LiveData and asks it
 * to fetch. A response with entries fills a new adapter, while other results switch the shimmer,
 * no-internet, error and content visibilities through updateViewState. The binding is kept, so all
 * of this runs once per fragment instance.
 */
package com.telterio.about_us.presentation.fragment;

import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.FragmentUtil;
import app.util2.Logger2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telterio.about_us.R;
import com.telterio.about_us.presentation.adapter.AdapterAboutUsList;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.location.LocationService;

import app.network3.ApiResult;
import app.aboutus.inject.AboutUsFragment;

import javax.inject.Inject;
import javax.inject.Named;

import snackbar.SnackbarHelper;

import model.AboutUsResponse;

import viewmodel.AboutUsFragmentDependency;
import viewmodel.AboutUsViewModel;

import ui.binding.RecyclerListBinding;

/**
 * Acts as the adapter's click listener, so a row click lands in onItemClick.
 */
public class AboutUsFragmentMore extends Fragment implements AdapterAboutUsList.OnClickAboutUs {
    @Inject
    @Named
    AboutUsFragmentDependency viewModelFactory;

    AboutUsViewModel viewModel;

    RecyclerListBinding binding;
    AboutUsResponse aboutUsResponse;
    private Context context;


    private void observeResponse() {

        // Observes with the fragment as lifecycle owner, registered once per instance.
        viewModel.getApiResult().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                Logger2.debug("AboutUsFragment", "observeResponse");
                switch (apiResult.type) {
                    // For a response carrying two entries, setupList shows both rows; a null or
                    // empty data list becomes FAILED, whose message the FAILED branch does not
                    // show.
                    case ABOUT_US_RESPONSE:
                        if (apiResult.data != null) {
                            aboutUsResponse = (AboutUsResponse) apiResult.data;

                            // bind the list view
                            if (aboutUsResponse != null && aboutUsResponse.getData() != null && aboutUsResponse.getData().size() > 0) {
                                setupList(aboutUsResponse);
                            } else {
                                updateViewState(ActionType.FAILED, AboutUsFragment.Companion.getAppContext().getString(R.string.no_data_found));
                            }
                        }
                        break;
                    case HIDE_PROGRESS:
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
                    // LOADING has no case in updateViewState, so passing it on changes nothing.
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


    /**
     * Repeats the caller's emptiness check, so a missing or empty list leaves the current list
     * untouched.
     */
    private void setupList(AboutUsResponse aboutUsResponse) {
        if (aboutUsResponse == null || aboutUsResponse.getData() == null || aboutUsResponse.getData().isEmpty()) {
            return;
        }

        // bind adapter
        AdapterAboutUsList adapter = new AdapterAboutUsList(getActivity(), this);
        // A new adapter and layout manager are set on each successful response, replacing the
        // previous ones.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Items are set after the adapter is attached; setItems notifies the list, which then
        // draws the rows.
        adapter.setItems(aboutUsResponse.getData());
    }

    /**
     * Each state except SNACK_BAR leaves only one of shimmer, no-internet, error and content
     * visible; SNACK_BAR only shows successMsg, and types without a case do nothing.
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
     * The item travels as a Parcelable under "about_us_data", the key AboutUsDetailFragmentMore
     * reads in initView, so both sides must use the same key.
     */
    @Override
    public void onItemClick(AboutUsResponse.AboutUsItem aboutUsItem) {
        Fragment fragment = new AboutUsDetailFragmentMore();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_name", "ABOUT_US_DETAILS");
        bundle.putParcelable("about_us_data", aboutUsItem);
        fragment.setArguments(bundle);
        // The detail screen replaces this one in R.id.fragment_container.
        FragmentUtil.replaceFragment(getContext(), fragment, R.id.fragment_container, 3);
    }


    protected int getLayoutId() {
        return R.layout.about_us_layout;
    }

    /**
     * The fetch starts here, after the observer is registered; since initView runs only on first
     * inflation, coming back to this screen does not fetch again.
     */
    protected void initView() {
        AboutUsFragment.Companion.getInstance().getComponent().injectListFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutUsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        observeResponse();
        viewModel.fetchAboutUs();
        AppUtils.logScreenView("More About Us", getClass().getName());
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
        // Returning the kept binding skips inflation, the location call and initView on later view
        // creations.
        if ((binding != null)) {
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The preference is TRUE while the screen is shown and reset to FALSE in onStop and
        // onDestroyView.
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
        LocationService.fetchLocation(getActivity());
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");

        if (binding != null) {
            // Detached so the same root can be returned and added again by the next onCreateView.
            ViewGroup parent = ((ViewGroup) binding.getRoot().getParent());
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        AppUtil.INSTANCE.removeScreen(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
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
    }
}
