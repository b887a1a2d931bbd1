/*
 * Shows a paged list of notifications and routes each tapped notification to another screen chosen
 * by its type string. onCreateView inflates the binding, injects the view-model factory, starts
 * observing the view model's state, and attaches a scroll listener. onResume resets every paging
 * counter and asks for page 0. Each ApiResult arrives in handleUiState, which either updates
 * view-state fields, appends a page through showNotifications, refreshes after a mark-read tap, or
 * acts on a redirection answer. The paging fields here and the static currentPage and maxPage on
 * PaginationScrollListener are kept in step by hand, so any change to one must update the others.
 */
package com.telterio.home.presentation.view.fragments;

import app.ui.binding.FragmentMainBinding;

import app.notification.ViewModelFactory;
import app.notification.NotificationViewModel;

import app.util2.Logger2;
import app.util2.PaginationScrollListener;
import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.FragmentUtil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.core.utils.location.LocationService;
import com.telterio.home.data.model.Notification;
import com.telterio.home.data.model.NotificationContent;
import com.telterio.home.data.model.NotificationModel;
import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.response.GetRedirectionTypeResponse;
import com.telterio.home.data.model.response.NotificationRead;
import com.telterio.home.presentation.view.BaseHomeActivity;
import com.telterio.home.presentation.view.callbacks.CommonClickListener;
import com.telterio.login.presentation.view.LoginActivity;
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment;
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment;
import com.telterio.order.order_history.presentation.view.activity.FeedBackActivity;
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;
import com.telterio.profile.presentation.view.activity.ProfileActivity;

import app.analytics2.EngagementEvents;

import base.BaseFragment;

import app.network3.ApiResult;

import app.notifications.ui.NotificationAdapter;

import app.core.OrderApp;

import app.di.injection.App;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import snackbar.SnackbarHelper;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

public class NotificationFragment extends BaseFragment implements CommonClickListener {
    /**
     * Filled by the inject(this) call in initViewModel, which must run before the
     * ViewModelProvider lookup reads this field.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    NotificationViewModel notificationViewModel;
    FragmentMainBinding binding;
    GetRedirectionTypeResponse redirectionResponse;
    /**
     * Set when onCreateView runs while an older binding still exists, meaning the view was rebuilt
     * on the same fragment instance.
     */
    private boolean isRebinding;
    /**
     * The host activity, cast in onCreateView; a host that does not implement the interface throws
     * ClassCastException there, which is swallowed, leaving this field as it was.
     */
    HideBottomNavigation bottomNavigationHider;
    /**
     * The last list response; updatePagination reads its total count.
     */
    NotificationModel notificationModel;
    /**
     * Items gathered across all pages so far, handed to the adapter in full on each page; it is
     * cleared when loadedCount is 0 or on a mark-read refresh.
     */
    private List<Notification> notifications = new ArrayList<>();
    /**
     * Request codes for startActivityForResult through redirectToLogin: this one for profile
     * routes, the next for transaction routes.
     */
    private int profileLoginRequestCode = 673;
    private int transactionsLoginRequestCode = 675;
    private NotificationAdapter notificationAdapter;
    public static final int DEFAULT_PAGE = 0;
    /**
     * Zero-based index of the last requested page: loadMoreItems raises it, a failed later page
     * lowers it, and resetAndFetch sets it to 0.
     */
    private int currentPage = DEFAULT_PAGE;
    /**
     * Guards against a second page request while one is outstanding; set by resetAndFetch and
     * loadMoreItems, and cleared on SUCCESS, FAILED and NO_INTERNET_CONNECTION.
     */
    private boolean isLoading = false;
    /**
     * Counts Notification groups received, not their contents; 0 tells showNotifications to start
     * a fresh list.
     */
    private int loadedCount = 0;
    /**
     * Returned by the scroll listener's isLoading(), so once true, scrolling asks for no more
     * pages.
     */
    private boolean allLoaded = false;
    private int totalPages = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Lets SHIMMER_ENABLE change the view state once after each reset.
     */
    private boolean isFirstLoad = true;
    private BaseHomeActivity homeActivity;
    /**
     * Set by a tap on an unread item so the list reload that follows replaces the adapter's items
     * rather than appending.
     */
    private boolean isMarkingRead = false;

    /**
     * Layout inflated by onCreateView; initViewModel and setupRecycler both use the binding it
     * creates.
     */
    protected int getLayoutRes() {
        return LayoutIds.fragment_main;
    }

    /**
     * Needs the binding already inflated, because it sets the lifecycle owner and view model on
     * it. The provider is keyed to this fragment, so the same view model instance survives when
     * the view is rebuilt.
     */
    protected void initViewModel() {
        App.appContext
                .getAppComponent()
                .inject(this);
        notificationViewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(notificationViewModel);
        observeNotifications();
    }

    protected void setupListeners() {
        binding.mEmptyState.backIcon.setOnClickListener(this::onBackClicked);
    }

    protected void setupTitle() {
        binding.mEmptyState.titleView.setText(StringResources.notifications);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            isRebinding = true;
        }
        binding = DataBindingUtil.inflate(
                inflater,
                getLayoutRes(),
                container,
                false
        );
        try {
            bottomNavigationHider = (HideBottomNavigation) getActivity();
        } catch (Exception e) {

        }
        // This preference stays "TRUE" while the view exists; onDestroyView sets it back to
        // "FALSE".
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
        LocationService.INSTANCE.fetchLocation(getActivity());
        initViewModel();
        setupListeners();
        setupTitle();
        setupRecycler();
        return binding.getRoot();
    }

    /**
     * Besides clearing the location flag, detaches the root from its old parent so that a later
     * inflate into a new container is not given a view that still has a parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
        if (binding != null) {
            ViewGroup v = (ViewGroup) binding
                    .getRoot().getParent();
            if (v != null) {
                v.removeView(binding.getRoot());
            }
        }

    }

    /**
     * Every resume reloads from page 0, so returning from a screen opened by a tap shows current
     * read states.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bottomNavigationHider != null) {
            bottomNavigationHider.onClose();
        }
        // For Arabic, a right-to-left language, the start icon is turned 180 degrees to point the
        // other way.
        if (AppUtils.getLanguageCode().equalsIgnoreCase("ar")) {
            binding.mIconStart.setRotation(180f);
        }
        resetAndFetch();
    }

    /**
     * Hides the list, resets every counter, and requests page 0 with 10 items. Setting isLoading
     * to true first stops the scroll listener from firing a second request before page 0 answers.
     * Both the fragment's page counter and the listener's static one go back to 0.
     */
    private void resetAndFetch() {
        if (binding != null) {
            binding.mList.setVisibility(View.GONE);
        }
        isLoading = true;
        PaginationScrollListener.currentPage = 0;
        currentPage = 0;
        loadedCount = 0;
        isFirstLoad = true;
        allLoaded = false;
        if (notificationViewModel != null) {
            notificationViewModel.loadNotifications(new GetNotificationReq(0, 10));
        }
    }

    /**
     * Opens the login screen for a result; the request code tells which kind of route asked for
     * the login.
     */
    private void redirectToLogin(int which) {
        try {
            Intent intent = new Intent(getActivity(), Class.forName(LoginActivity.class.getName()));
            startActivityForResult(intent, which);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the server's total count into totalPages, keeping the old value when the count is
     * null, and publishes it as the listener's maxPage. Only exact equality with loadedCount sets
     * allLoaded: a total count of 3 with three groups loaded marks the list complete.
     */
    private void updatePagination() {
        if (notificationModel != null) {
            if (notificationModel.getTotalCount() != null) {
                totalPages = notificationModel.getTotalCount();
            }
            PaginationScrollListener.maxPage = totalPages;
            if (loadedCount == PaginationScrollListener.maxPage)
                allLoaded = true;
        }
    }

    /**
     * ApiResult carries a String message for the message-style types and a response object for
     * SUCCESS.
     */
    private void handleUiState(ApiResult result) {
        switch (result.type) {
            case SHOW_GLOBAL_PROGRESS:
                AppUtil.INSTANCE.showProgressDialog(requireActivity());
                break;

            case HIDE_GLOBAL_PROGRESS:
                AppUtil.INSTANCE.hideProgressDialog();
                break;

            case LOADING:
                showViewState(result.type, (String) result.data);
                break;

            case SNACK_BAR:
                showViewState(result.type, (String) result.data);
                break;

            case HIDE_PROGRESS:
                showViewState(result.type, (String) result.data);
                break;

            // Clears isLoading so a later scroll can try again; unlike FAILED, the page counter is
            // left as it is.
            case NO_INTERNET_CONNECTION:
                isLoading = false;
                SnackbarHelper.INSTANCE.openErrorSnackBar(null, binding.mContainer, getResources().getString(StringResources.no_internet_connection), null, false);

                showViewState(result.type, (String) result.data);
                break;

            case FAILED:
                // Only a failure on the first page shows a snackbar. A failure on a later page
                // only updates the view state, so the items already shown stay in place, and the
                // page counter steps back so the next scroll asks for that page again.
                if (currentPage == DEFAULT_PAGE)
                    SnackbarHelper.INSTANCE.openErrorSnackBar(null, binding.getRoot(), (String) result.data, null, false);
                else if (isLoading) {
                    // Only done while a page request is outstanding, so a failure from a status
                    // update or redirection leaves paging alone. For example, with page 2 in
                    // flight, the counter drops to 1 and the static copy follows, so the next
                    // loadMoreItems asks for page 2 again.
                    currentPage--;
                    PaginationScrollListener.currentPage = currentPage;
                }
                isLoading = false;
                showViewState(result.type, (String) result.data);
                break;

            case SHIMMER_ENABLE:
                showViewState(result.type, (String) result.data);
                break;

            // SUCCESS carries one of three payloads: a redirection answer from a POS Transaction
            // tap, a NotificationRead from a status update, or otherwise a list page.
            case SUCCESS: {
                isLoading = false;
                if (result.data instanceof GetRedirectionTypeResponse) {
                    redirectionResponse = (GetRedirectionTypeResponse) result.data;
                    if (redirectionResponse.getTxnStatus() != null) {
                        // A transaction still at ORDER_INITIATED is handed to the host's
                        // redirection sheet, then this screen is left through back. That happens
                        // only when the host is a BaseHomeActivity. Any other status opens the
                        // past-order detail for a logged-in user, or login otherwise. A null
                        // status does nothing.
                        if (redirectionResponse.getTxnStatus().equalsIgnoreCase("ORDER_INITIATED")) {
                            try {
                                if (getActivity() instanceof BaseHomeActivity) {
                                    homeActivity = (BaseHomeActivity) getActivity();
                                    homeActivity.showRedirectionSheet(redirectionResponse);
                                    getActivity().onBackPressed();
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
                                try {
                                    startActivity(new Intent(getActivity(), Class.forName(OrderHomeActivity.class.getName()))
                                            .putExtra("fragment_name", "PAST_ORDER_DETAIL")
                                            .putExtra("transaction_id", redirectionResponse.getTxnOid() != null ? redirectionResponse.getTxnOid().toString() : "")
                                            .putExtra("IS_FROM_PAYMENT_SUCCESS", true)
                                            .putExtra("IS_FROM", "Notification"));
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                redirectToLogin(transactionsLoginRequestCode);
                            }
                        }
                    }
                } else if (result.data instanceof NotificationRead) {
                    // After a status update the whole list is reloaded from page 0. isMarkingRead
                    // is still set, so that reload's success takes the in-place branch below.
                    resetAndFetch();
                } else {
                    // Any payload that is not one of the first two types is treated as a list
                    // page.
                    notificationModel = (NotificationModel) result.data;
                    // A null model or an empty item list, on any page, shows the failed state with
                    // the no-notifications message.
                    if (notificationModel != null && notificationModel.getNotifications() != null && notificationModel.getNotifications().size() > 0) {
                        // This is a refresh caused by a mark-read tap. The adapter gets the new
                        // items in place, and paging counters follow the reloaded first page.
                        if (isMarkingRead) {
                            isMarkingRead = false;
                            notificationAdapter.updateNotifications(notificationModel.getNotifications());
                            notifications.clear();
                            notifications.addAll(notificationModel.getNotifications());
                            // loadedCount follows the reloaded first page, so updatePagination
                            // compares the total count against the refreshed item count.
                            loadedCount = notifications.size();
                            updatePagination();
                            // Leaves early, so showNotifications is not called for this refresh
                            // and the adapter only gets updateNotifications.
                            return;
                        }
                        try {
                            // Any exception while building the list falls back to the same
                            // no-notifications state as an empty response.
                            showNotifications(notificationModel);
                        } catch (Exception e) {
                            showViewState(ActionType.FAILED, OrderApp.INSTANCE.getContext().getString(StringResources.no_notifications));
                        }
                    } else {
                        showViewState(ActionType.FAILED, OrderApp.INSTANCE.getContext().getString(StringResources.no_notifications));
                    }
                }
            }
            break;
            // Result types with no case here are ignored.
            default:
                return;
        }
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * The adapter passes each tapped item here as a NotificationContent, since setupRecycler gives
     * it this fragment as listener. An item with status "Unread" (any case) and an id is first
     * marked read, and the flag makes the follow-up reload replace the list in place. Every tap is
     * then logged as an engagement event before routing on the exact, case-sensitive type string.
     */
    @Override
    public void onClick(Object data) {
        NotificationContent notificationContent = (NotificationContent) data;
        Bundle args = new Bundle();
        if (notificationContent.getNotificationStatus() != null &&
                notificationContent.getNotificationStatus().equalsIgnoreCase("Unread") &&
                notificationContent.getNotificationId() != null) {
            notificationViewModel.updateStatus(notificationContent.getNotificationId());
            isMarkingRead = true;
        }
        EngagementEvents.INSTANCE.trackSessionEvent(App.mainAppContext, "notifications_click", "notifications_listing_page", NotificationFragment.class.getSimpleName());
        switch (notificationContent.getType()) {
            // An empty or null link does nothing; if no app can open the link, the exception is
            // caught and nothing happens.
            case "External Link":
                try {
                    if (!TextUtils.isEmpty(notificationContent.getFeedbackUrl())) {
                        Uri webpage = Uri.parse(notificationContent.getFeedbackUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    break;
                }
                break;

            case "Coupon":
                // The delivery-type preference is set before the offers screen opens in
                // main_container.
                AppPreferences.INSTANCE.setStringValue("DELIVERY_TYPE", "DELIVERY");
                try {
                    Fragment fragment = OfferFragment.class.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 134);
                    fragment.setArguments(bundle);
                    FragmentUtil.replaceFragment(getActivity(), fragment, ViewIds.main_container, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Many routes below open the home activity with COMING_FROM "notificationList" and a
            // source string naming the section.
            case "Points Summary":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()))
                            .putExtra("COMING_FROM", "notificationList")
                            .putExtra("source", "Points Summary"));
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            case "Write to Us":
                try {
                    // The source sent here is "Write To Us", with a capital T, unlike the case
                    // label.
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList")
                            .putExtra("source", "Write To Us"));
                } catch (ClassNotFoundException e) {
                    break;
                }
                break;

            // Opens the home activity with no extras.
            case "Home Screen":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())));
                } catch (ClassNotFoundException e) {
                    break;
                }
                break;

            case "Rewards Dashboard":
                try {
                    Intent dashBoardIntent = new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()));
                    dashBoardIntent.putExtra("COMING_FROM", "notificationList");
                    dashBoardIntent.putExtra("source", "RewardsFragment");
                    startActivity(dashBoardIntent);
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            case "Rewards":
                try {
                    Intent rewardIntent = new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()));
                    rewardIntent.putExtra("COMING_FROM", "notificationList");
                    rewardIntent.putExtra("source", "Rewards");
                    startActivity(rewardIntent);
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            // Needs a logged-in user; otherwise login opens with the transactions request code.
            case "My Transactions":
                if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
                    try {
                        Intent pastOrderIntent = new Intent(getActivity(), Class.forName(OrderHomeActivity.class.getName()));
                        pastOrderIntent.putExtra("fragment_name", "past_order_action");
                        startActivity(pastOrderIntent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    redirectToLogin(transactionsLoginRequestCode);
                }
                break;

            // Does not navigate directly. The view model is asked for the redirection, and its
            // answer comes back as a SUCCESS payload handled in handleUiState. A null order id
            // does nothing.
            case "POS Transaction":
                if (notificationContent.getOrderId() != null) {
                    notificationViewModel.loadRedirection(new GetRedirectionRequest(notificationContent.getOrderId()));
                }
                break;

            case "My Offers":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()))
                            .putExtra("COMING_FROM", "notificationList")
                            .putExtra("source", "My Offers"));
                } catch (ClassNotFoundException e) {
                    break;
                }
                break;

            // Uses the item's own id as transaction_id, or an empty string when it is null, with
            // the same extras as the redirection path.
            case "Order Details":
                if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
                    try {
                        startActivity(new Intent(getActivity(), Class.forName(OrderHomeActivity.class.getName()))
                                .putExtra("fragment_name", "PAST_ORDER_DETAIL")
                                .putExtra("transaction_id", notificationContent.getId() != null ? notificationContent.getId() : "")
                                .putExtra("IS_FROM_PAYMENT_SUCCESS", true)
                                .putExtra("IS_FROM", "Notification"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    redirectToLogin(transactionsLoginRequestCode);
                }
                break;

            // Both types open the profile activity marked as "deeplink", and need a logged-in
            // user; otherwise login opens with the profile request code.
            case "Customer Profile":
            case "Refer and Earn":
                if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
                    try {
                        startActivity(new Intent(getActivity(), Class.forName(ProfileActivity.class.getName())).putExtra("COMING_FROM", "deeplink"));
                    } catch (ClassNotFoundException e) {
                        Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                    }
                } else {
                    redirectToLogin(profileLoginRequestCode);
                }
                break;

            case "FAQ":
                try {
                    Intent faqIntent = new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()));
                    faqIntent.putExtra("COMING_FROM", "notificationList");
                    faqIntent.putExtra("source", "FAQ");
                    startActivity(faqIntent);
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            case "About Us":
                try {
                    Intent aboutUs = new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()));
                    aboutUs.putExtra("COMING_FROM", "notificationList");
                    aboutUs.putExtra("source", "About Us");
                    startActivity(aboutUs);
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            // Tapping an "Others" item only marks it read and logs the tap.
            case "Others":
                break;

            // Both labels send the same source, "Press Releases".
            case "Press Releases":
            case "News":
                try {
                    Intent newsAndEvents = new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName()));
                    newsAndEvents.putExtra("COMING_FROM", "notificationList");
                    newsAndEvents.putExtra("source", "Press Releases");
                    startActivity(newsAndEvents);
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            // Both labels send the same source, "Store".
            case "Stores":
            case "Store":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(BaseHomeActivity.class.getName())).putExtra("COMING_FROM", "notificationList").putExtra("source", "Store"));
                } catch (ClassNotFoundException e) {
                    Logger2.error(NotificationFragment.class.getSimpleName(), e.getMessage());
                }
                break;

            // The feedback URL is passed on as-is, including when it is null.
            case "product_survay_feedback":
                openSurvey(notificationContent.getFeedbackUrl());
                break;

            case "Category Menu":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(OrderHomeActivity.class.getName())));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            // Same activity as "Category Menu", but with fragment_name set to OFFER_BANNER.
            case "Menu":
                try {
                    startActivity(new Intent(getActivity(), Class.forName(OrderHomeActivity.class.getName()))
                            .putExtra("fragment_name", "OFFER_BANNER"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            // Opens only when the item has an id; unlike the Coupon route, it replaces into
            // ViewIds.container.
            case "DINE_ORDER_CONFIRMATION":
                if (notificationContent.getId() != null) {
                    Fragment fragment = new OrderConfirmedFragment();
                    args.putString("source", "past_order_action");
                    args.putString("txnOid", notificationContent.getId());
                    fragment.setArguments(args);
                    FragmentUtil.replaceFragment(this.getActivity(), fragment, ViewIds.container, 3);
                }
                break;

            // Feedback and refund both open the past-order detail with the item's id as txnOid.
            case "DINE_ORDER_FEEDBACK":
            case "DINE_ORDER_REFUND":
                Fragment fragment = new PastOrderDetailFragment();
                args.putString("source", "past_order_action");
                args.putString("txnOid", notificationContent.getId());
                fragment.setArguments(args);
                FragmentUtil.replaceFragment(this.getActivity(), fragment, ViewIds.container, 3);
                break;

            // Unknown types navigate nowhere, though the mark-read and analytics steps above have
            // already run.
            default:
        }
    }

    /**
     * Opens the feedback activity on its product-survey screen with the given URL.
     */
    private void openSurvey(String url) {
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        intent.putExtra("fragment_name", "PRODUCT_SURVAY");
        intent.putExtra("Feedback_Url", url);
        startActivity(intent);
    }

    /**
     * Needs the binding inflated. A new adapter is made for each new view, and pagination is
     * attached to the same layout manager the list uses.
     */
    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.mList.setLayoutManager(layoutManager);
        binding.mList.setHasFixedSize(true);
        binding.mList.setNestedScrollingEnabled(false);
        notificationAdapter = new NotificationAdapter(getActivity(), this);
        binding.mList.setAdapter(notificationAdapter);
        attachPagination(this.layoutManager);
    }

    /**
     * The listener's isLoading() returns allLoaded, so for the listener "busy" means "nothing
     * left". The guard against a request already in flight is the fragment's isLoading field,
     * checked inside loadMoreItems.
     */
    private void attachPagination(LinearLayoutManager manager) {
        if (manager != null) {
            PaginationScrollListener scrollListener = new PaginationScrollListener(manager) {
                @Override
                public boolean isLoading() {
                    return allLoaded;
                }

                @Override
                public void loadMoreItems() {
                    if (!isLoading) {
                        isLoading = true;
                        // Sets the view model's shimmerCount to position 0 before the next page is
                        // requested.
                        setProgressVisibility(0, true);
                        // the fragment's page counter, not the listener's static one
                        NotificationFragment.this.currentPage++;
                        PaginationScrollListener.currentPage = NotificationFragment.this.currentPage;
                        // Page size stays 10, which matches the threshold showNotifications uses
                        // to detect the final page.
                        notificationViewModel.loadNotifications(new GetNotificationReq(NotificationFragment.this.currentPage, 10));
                    }
                }
            };
            binding.mList.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Observing with the view's lifecycle removes the observer when the view is destroyed, so each
     * onCreateView adds exactly one live observer.
     */
    private void observeNotifications() {
        notificationViewModel.getState().observe(getViewLifecycleOwner(), this::handleUiState);
    }

    /**
     * Appends one page, or starts fresh when loadedCount is 0, then counts contents across the
     * page's groups to judge whether it was the last.
     */
    private void showNotifications(NotificationModel model) {
        notificationModel = model;
        if (model != null && notificationAdapter != null) {
            if (loadedCount == 0)
                notifications.clear();
            notifications.addAll(model.getNotifications());
            // For example, 4 groups holding 3 contents each gives 12, so the page is not the last:
            // loadedCount grows by 4 and updatePagination runs.
            int count = 0;
            for (Notification notification : model.getNotifications()) {
                if (notification.getContents().size() > 0) {
                    count += notification.getContents().size();
                }
            }
            // fewer than a full page of contents: nothing more to load
            if (count < 10) {
                loadedCount += model.getNotifications().size();
                notificationAdapter.setNotifications(notifications);
                // The final page derives totalPages by integer division; 23 gathered groups gives
                // 2.
                totalPages = notifications.size() / 10;
                allLoaded = true;
            } else {
                loadedCount += model.getNotifications().size();
                notificationAdapter.setNotifications(notifications);
                updatePagination();
            }
        }
    }

    /**
     * Writes the position into the view model's shimmerCount.
     */
    private void setProgressVisibility(int position, boolean isShow) {
        if (notificationViewModel != null) {
            notificationViewModel.shimmerCount.setValue(position);
        }
    }

    /**
     * Each case writes visibility values into the view model's state fields; SNACK_BAR shows a
     * message instead.
     */
    private void showViewState(ActionType actionType, String message) {
        switch (actionType) {
            case SHIMMER_ENABLE:
                // Only the first SHIMMER_ENABLE after a reset changes the state; later page loads
                // leave it as it is.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    notificationViewModel.progressState.setValue(View.VISIBLE);
                    notificationViewModel.globalProgressState.setValue(View.GONE);
                    notificationViewModel.shimmerState.setValue(View.GONE);
                    notificationViewModel.loadingState.setValue(View.GONE);
                    notificationViewModel.shimmerCount.setValue(View.GONE);
                }
                break;

            case NO_INTERNET_CONNECTION:
                notificationViewModel.progressState.setValue(View.GONE);
                notificationViewModel.globalProgressState.setValue(View.GONE);
                notificationViewModel.loadingState.setValue(View.GONE);
                notificationViewModel.shimmerState.setValue(View.VISIBLE);
                notificationViewModel.shimmerCount.setValue(View.GONE);

                break;

            // Makes the message area visible and gives it the text, hiding every progress
            // indicator.
            case FAILED:
                notificationViewModel.progressState.setValue(View.GONE);
                notificationViewModel.shimmerState.setValue(View.GONE);
                notificationViewModel.globalProgressState.setValue(View.GONE);
                notificationViewModel.loadingState.setValue(View.VISIBLE);
                notificationViewModel.shimmerCount.setValue(View.GONE);
                notificationViewModel.showMessage(message);
                break;

            // Hides the list-level indicators and shows the global progress indicator.
            case HIDE_PROGRESS:
                notificationViewModel.progressState.setValue(View.GONE);
                notificationViewModel.shimmerState.setValue(View.GONE);
                notificationViewModel.loadingState.setValue(View.GONE);
                notificationViewModel.globalProgressState.setValue(View.VISIBLE);
                notificationViewModel.shimmerCount.setValue(View.GONE);
                break;

            case SNACK_BAR:
                AppUtils.showSnackbar(binding.getRoot(), message);
                break;

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
    }
}
