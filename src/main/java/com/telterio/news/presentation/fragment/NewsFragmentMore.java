/*
 * Shows press releases in a RecyclerView and opens a details screen for the tapped item. The first
 * onCreateView inflates the binding. It then calls initialize, which injects the factory, builds
 * the NewsViewModel, binds it to the layout, subscribes to its view state and asks it to load
 * news; later calls reuse the kept binding and skip all of this. Most ApiResult values from the
 * view model switch visibility LiveData fields through handleStatus, while a news response is
 * sorted newest first and shown through a new adapter. Back handling depends on the "source"
 * argument, and lifecycle hooks toggle the CURRENT_LOCATION_CALL preference and the
 * bottom-navigation callback.
 */
package com.telterio.news.presentation.fragment;

import base.BaseFragment;

import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.FragmentUtil;
import app.util2.Logger2;

import app.news.PressReleaseResponse;

import app.databinding2.NewsListBinding;

import android.os.Bundle;
import android.view.KeyEvent;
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

import app.news.ui.NewsAdapter;

import news.viewmodel.NewsViewModel;
import news.viewmodel.NewsViewModelFactory;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.core.utils.location.LocationService;
import com.telterio.news.core.utils.callbacks.ItemTapped;

import app.network3.ApiResult;

import app.analytics2.CustomerEvents;

import com.google.gson.Gson;

import snackbar.SnackbarHelper;

import app3.MainApplication;

import app.constants.LayoutIds;
import constants.StringIds;
import app.constants.ViewIds;

import navigation.FragmentNavigationKt;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NewsFragmentMore extends BaseFragment implements ItemTapped {
  public static final int DEFAULT_INT = 0;
  /**
   * Kept across view recreation: onCreateView returns this root while it is non-null, and
   * onDestroyView detaches it from its old parent so it can be added again.
   */
  NewsListBinding binding;
  @Inject
  @Named
  NewsViewModelFactory viewModelFactory;
  NewsViewModel viewModel;
  PressReleaseResponse newsModel;
  private boolean bindingReused;

  /**
   * The host activity, when it implements HideBottomNavigation; otherwise it stays null, which is
   * why each use is guarded by a null check.
   */
  private HideBottomNavigation bottomNavigationCallback;

  /**
   * Set from the "source" argument in onViewCreated; the value "notificationList" makes the
   * toolbar back icon navigate up through the nav controller instead of using the activity's back
   * press.
   */
  private String source;

  /**
   * Runs on every onResume. The root must be focusable in touch mode and hold focus to receive key
   * events. Only ACTION_UP of the back key is consumed, so one press triggers onBackPressed once
   * rather than once for down and once for up.
   */
  private void setupBackKeyListener() {
    requireView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
          getActivity().onBackPressed();
          AppUtil.INSTANCE.onScreenBack(NewsFragmentMore.class.getName());
          return true;
        }
        return false;
      }
    });
  }

  private void onBackNavigation(View view) {
    // The null check comes first because source is only assigned when the argument exists; null
    // and any other value take the activity back-press path.
    if (source != null && source.equals("notificationList")) {

      FragmentNavigationKt.findNavController(this).navigateUp();
    } else {
      getActivity().onBackPressed();
      AppUtil.INSTANCE.onScreenBack(this.getClass().getName());
    }
  }

  private void observeNewsResponse() {
    // observeForever ties the observer to no lifecycle owner, so it receives updates whatever
    // state the fragment is in. It is registered once per inflation of the binding.
    viewModel.getViewState().observeForever(new Observer<ApiResult>() {
      @Override
      public void onChanged(final ApiResult result) {
        Logger2.log("NewsFragment", "observeResponse");
        // Every status case except NEWS_RESPONSE casts data to String before calling handleStatus,
        // so for those types data must be a String or null or the cast throws ClassCastException.
        switch (result.type) {
          case HIDE_PROGRESS:
            handleStatus(result.type, (String) result.data);
            break;
          case NO_INTERNET_CONNECTION:
            handleStatus(result.type, (String) result.data);
            break;
          case FAILED:
            handleStatus(result.type, (String) result.data);
            break;
          case SNACK_BAR:
            handleStatus(result.type, (String) result.data);
            break;
          case LOADING:
            handleStatus(result.type, (String) result.data);
            break;
          case SHIMMER_ENABLE:
            handleStatus(result.type, (String) result.data);
            break;
          case NEWS_RESPONSE:
            newsModel = (PressReleaseResponse) result.data;
            // A null response, a null list or an empty list is all reported as FAILED with the
            // default error text, which shows the retry view and a snackbar.
            if (newsModel != null
                && newsModel.getPressReleaseList() != null
                && newsModel.getPressReleaseList().size() > 0) {
              List<PressReleaseResponse.PressRelease> list = newsModel.getPressReleaseList();
              // Newest first
              Collections.sort(list,
                  (o1, o2) -> o2.getPublishFromDate().compareTo(o1.getPublishFromDate()));
              setupNewsList(list);
            } else {
              handleStatus(ActionType.FAILED,
                  MainApplication.Companion.getAppContext().getString(StringIds.DEFAULT_ERROR));
            }

            break;
          default:
            break;
        }
      }
    });
  }

  private void setupNewsList(List<PressReleaseResponse.PressRelease> newsList) {
    // A new adapter and layout manager are created for each news response, which replaces any
    // earlier adapter. The fragment is passed as the ItemTapped callback, so taps arrive at
    // onItemTapped.
    NewsAdapter mAdapter = new NewsAdapter(getActivity(), this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.recyclerView.setAdapter(mAdapter);
    mAdapter.setItems(newsList);
  }

  /**
   * Drives five visibility LiveData fields that the layout reads through the binding. FAILED shows
   * only retry, SHIMMER_ENABLE only shimmer, LOADING only progress, HIDE_PROGRESS only the
   * container, and NO_INTERNET_CONNECTION only content. SUCCESS changes nothing, and any other
   * status, such as SNACK_BAR, only shows message in a snackbar.
   */
  private void handleStatus(ActionType status, String message) {
    switch (status) {
      case FAILED:
        viewModel.shimmerVisibility.setValue(View.GONE);
        viewModel.contentVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.retryVisibility.setValue(View.VISIBLE);
        viewModel.containerVisibility.setValue(View.GONE);
        viewModel.showSnackBar(message);
        break;
      case SHIMMER_ENABLE:
        viewModel.shimmerVisibility.setValue(View.VISIBLE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.retryVisibility.setValue(View.GONE);
        viewModel.contentVisibility.setValue(View.GONE);
        viewModel.containerVisibility.setValue(View.GONE);
        break;
      case LOADING:
        viewModel.shimmerVisibility.setValue(View.GONE);
        viewModel.contentVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.VISIBLE);
        viewModel.retryVisibility.setValue(View.GONE);
        viewModel.containerVisibility.setValue(View.GONE);
        break;
      case HIDE_PROGRESS:
        viewModel.shimmerVisibility.setValue(View.GONE);
        viewModel.contentVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.retryVisibility.setValue(View.GONE);
        viewModel.containerVisibility.setValue(View.VISIBLE);
        break;
      case SUCCESS:
        break;
      case NO_INTERNET_CONNECTION:
        viewModel.shimmerVisibility.setValue(View.GONE);
        viewModel.progressVisibility.setValue(View.GONE);
        viewModel.retryVisibility.setValue(View.GONE);
        viewModel.containerVisibility.setValue(View.GONE);
        viewModel.contentVisibility.setValue(View.VISIBLE);
        // The message argument is ignored here; the snackbar always uses the fixed no-internet
        // string.
        SnackbarHelper.INSTANCE.showSnackbar(null, binding.getRoot(),
            getResources().getString(StringIds.NO_INTERNET), null, false);
        break;
      default:
        SnackbarHelper.INSTANCE.showSnackbar(null, binding.getRoot(), message, null, false);
        break;
    }
  }

  protected int getLayoutId() {
    return LayoutIds.NEWS_LIST;
  }

  /**
   * The order matters. Injection must set viewModelFactory before ViewModelProvider uses it, and
   * the binding, inflated just before in onCreateView, must exist before it gets its lifecycle
   * owner and data. The observer is attached before loadNews so that states emitted during loading
   * reach it.
   */
  protected void initialize() {
    MainApplication.Companion.getAppComponent().getFragmentComponent().inject(this);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(NewsViewModel.class);
    binding.setLifecycleOwner(this);
    binding.setViewData(viewModel);

    try {
      // The cast throws ClassCastException when the activity does not implement
      // HideBottomNavigation; the empty catch then leaves the field null.
      bottomNavigationCallback = (HideBottomNavigation) getActivity();
    } catch (Exception e) {

    }
    observeNewsResponse();
    viewModel.loadNews();
    AppUtils.logScreenView("More News", getClass().getName());
  }

  protected void setupClickListeners() {
    binding.toolbar.backIcon.setOnClickListener(this::onBackNavigation);
  }

  protected void setupToolbarTitle() {
    binding.toolbar.titleView.setText(
        MainApplication.Companion.getAppContext().getString(StringIds.NEWS_TITLE));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Reuse the existing binding when the view is recreated
    if (binding != null) {
      // On reuse the preference is set back to TRUE because onDestroyView cleared it, but the
      // location fetch, initialize and the listener setup are not repeated.
      bindingReused = true;
      AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
      return binding.getRoot();
    }
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater,
        getLayoutId(), container, false);

    AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
    LocationService.fetchLocation(getActivity());
    initialize();
    setupClickListeners();
    setupToolbarTitle();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The CURRENT_LOCATION_CALL preference pairs with the TRUE written in onCreateView and marks
    // when this screen's view is gone.
    AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
    if (bottomNavigationCallback != null) {
      bottomNavigationCallback.hide();
    }
    if (binding != null) {

      // The kept root is removed from its parent here so the next onCreateView can return it;
      // adding a view that still has a parent throws IllegalStateException.
      ViewGroup parentViewGroup = (ViewGroup) binding.getRoot().getParent();
      if (null != parentViewGroup) {
        parentViewGroup.removeView(binding.getRoot());
      }
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    setupBackKeyListener();
    if (bottomNavigationCallback != null) {
      // onResume calls onClose while onDestroyView calls hide, so the callback is notified at both
      // ends of the visible period.
      bottomNavigationCallback.onClose();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // When the argument is absent, source keeps whatever value it already had.
    if (getArguments() != null && getArguments().getString("source") != null) {
      source = getArguments().getString("source");
    }
    AppCompatActivity activity = (AppCompatActivity) getActivity();

  }

  @Override
  public void onItemTapped(PressReleaseResponse.PressRelease pressRelease) {

    // Tracking runs in its own try block, so an analytics failure does not stop navigation. A null
    // item or a null title is sent as an empty title.
    try {

      String title =
          (pressRelease != null && pressRelease.getTitle() != null) ? pressRelease.getTitle() : "";

      CustomerEvents.INSTANCE.trackNewsView(MainApplication.Companion.getAppContext(), "news_click",
          "news_listing_page", NewsFragmentMore.class.getSimpleName(), title);
    } catch (Exception ignored) {

    }

    Fragment fragment = new NewsDetailsFragment();
    Bundle bundle = new Bundle();

    // The whole tapped item travels as JSON under PRESS_DATA, along with source "HOME"; the
    // details fragment then replaces this one in the fragment container.
    bundle.putString("PRESS_DATA", new Gson().toJson(pressRelease));

    bundle.putString("source", "HOME");

    fragment.setArguments(bundle);
    FragmentUtil.replaceFragment(getContext(), fragment, ViewIds.FRAGMENT_CONTAINER, 3);
  }
}
