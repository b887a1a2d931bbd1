/*
 * Shows a product's details in a bottom sheet that opens fully expanded and can be dragged away,
 * and turns cart events from its view model into dialogs and cart updates. If the arguments hold a
 * "productId", the view model loads the product and the uiState observer binds it on SUCCESS.
 * Otherwise the store and product parcelables are bound straight away. The view model reports back
 * through onViewStateChanged with typed payloads, which open the discard-cart, customise,
 * previous-selection, combo or remove dialogs, add items, or switch the cart snackbar. The fields
 * product, store, tableNumber and orderType are shared by these callbacks and are filled in
 * onViewCreated. A non-empty quantity sets hasChanged, and dismissing the sheet then notifies the
 * owning fragment's callback.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import app.binding.CarouselBinding;

import app.util2.ActionType;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.res.ColorRes2;
import res.Layouts;
import res.Strings;
import res.Styles;
import res.Transitions;
import app.res.ViewIds;
import app.res.ids.IdRes2;

import app.util2.AppUtil2;
import app.util2.AppUtils;
import app.util2.SharedTransition;

import app.viewmodel.factory.ViewModelFactory;
import app.core.OrderApp;
import app.di4.ComboSelectionFragment;
import app.network3.ApiResult;
import app.network3.StatusPayload;

import analytics.AnalyticsTracker;
import analytics.CartAnalytics;

import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.order.core.util.alertdialog.ConfirmationDialog;
import com.telterio.order.core.util.listener.OnUpdateCallBack;
import com.telterio.order.core.util.orderutil.CartSnackBar;
import com.telterio.order.core.util.orderutil.OrderUtil;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.adapter.AddOnAdapter;
import com.telterio.order.product.customisable.presentation.view.adapter.ImagePagerAdapter;
import com.telterio.order.product.customisable.presentation.view.adapter.ObjectListAdapter;
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import snackbar.SnackbarHelper;

/**
 * Implements ViewCallbackDelegate so that the view model, once attached in onCreateView, can push
 * StatusPayload events into onViewStateChanged on this fragment.
 */
public class MenuDescriptionFragment extends BottomSheetDialogFragment implements ViewCallbackDelegate {
    private CarouselBinding binding;
    private CustomisableViewModel viewModel;
    private ImagePagerAdapter imageAdapter;
    private StoreModel2 store;
    /**
     * Read from the "TABLE_NUMBER" argument and left null when that argument is absent. It is
     * passed to addItemToCart, and a null or empty value is one of the conditions that hides the
     * add controls when the store is unavailable.
     */
    String tableNumber;
    private Product product;
    private String productId;
     /**
      * Set in onCreateDialog and reused in onStart, which checks for null in case the dialog has
      * not been built yet.
      */
     BottomSheetDialog bottomSheetDialog;
     /**
      * Set only by the one-argument constructor, and only when the given fragment is a
      * MenuFragment or MenuSearchFragment. In every other case it stays null and onDismiss sends
      * nothing.
      */
     OnUpdateCallBack updateCallback; // Listener to track changes
    /**
     * Only ever set to true, by markChangedIfNotEmpty. Nothing in this class sets it back to false
     * for the same instance.
     */
    private boolean hasChanged = false; // Flag to track changes
@Inject
ViewModelFactory viewModelFactory;
    /**
     * Set to "PICKUP" or "DINE_IN" in onViewCreated and passed to every analytics call. Before
     * onViewCreated runs it is the empty string.
     */
    String orderType = "";
    /**
     * Running quantity for the previous-selection sheet. It starts at the cart item's quantity and
     * moves by one on each repeat or remove tap.
     */
    int repeatCount=0;

    // Dismiss the fragment
    public void dismissFragment() {
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its instance
        // state, where a plain dismiss would throw an IllegalStateException.
        dismissAllowingStateLoss();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate so that it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, Styles.bottom_sheet_style);
    }
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Create the bottom sheet dialog
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Customize the bottom sheet behavior
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The sheet container is looked up inside the show listener, once the dialog is
                // showing. If the id is not found, the behavior settings are skipped.
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(IdRes2.bottomSheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setHideable(true);
                    behavior.setDraggable(true);
                }
            }
        });

        // Cancelable and cancel-on-outside-touch are set here and set again in onStart.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true); // Dismiss on outside touch

        // Adjust the bottom sheet to be fully expanded
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // Fully expand the sheet
        }

        return bottomSheetDialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // maxVisibleCount is a static field on CartSnackBar, so this limit of 1 also applies
        // outside this fragment until other code changes it.
        CartSnackBar.maxVisibleCount = 1;
        binding = DataBindingUtil.inflate(inflater, Layouts.fragment_menu_description, container, false);
        // Injection fills viewModelFactory, which the next line needs.
        OrderApp.appContext.getAppComponent().inject(this);
        // The view model is scoped to this fragment, so the same instance is returned for as long
        // as this fragment's ViewModelStore lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CustomisableViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Hands the view model the activity and this delegate. Events it sends after this point
        // arrive in onViewStateChanged.
        viewModel.attach(getActivity(),this);
        // Postpones the activity's enter transition. The ActionType.START event in
        // onViewStateChanged releases it.
        setupTransitions();

        AppUtils.logScreenView("Menu Description", this.getClass().getName());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Takes the inflated root out of whatever parent still holds it when the view is torn
        // down. If binding is null because no view was ever created, this step is skipped.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Call onUpdateSkipped only if there was a change and the callback is set
        if (updateCallback != null && hasChanged) {
            updateCallback.onUpdateSkipped();
        }
    }
    private void observeViewModel() {
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.uiState.observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                // Each ApiResult type maps to one UI change. For the status types, data is cast to
                // String, so those payloads must be a String or null.
                switch (apiResult.type) {
                    case HIDE_PROGRESS:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;

                    case LOADING:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case SUCCESS:
                        // Directly assign the Product
                        Product product = (Product) apiResult.data;
                        // A null product on SUCCESS becomes the FAILED state with the generic
                        // error string, which updateViewState shows through setProductName. The
                        // local variable shadows the field, so only bindProduct receives the
                        // loaded product.
                        if (product != null) {
                            bindProduct(product);
                        }else {
                            updateViewState(ActionType.FAILED, OrderApp.context.getString(Strings.something_went_wrong));
                        }

                        break;

                    case FAILED:
                        updateViewState(apiResult.type, (String) apiResult.data);

                        break;

                    case NO_INTERNET_CONNECTION:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;

                    case SHOW_ADD_BUTTON:
                        Object data = apiResult.data;
                        // Only a Boolean true shows the add text and the right layout. False, null
                        // or a payload of any other type hides both.
                        if (data instanceof Boolean && (boolean) data) {
                            binding.actionBar.textOne.setVisibility(View.VISIBLE);
                            binding.actionBar.rightLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.actionBar.textOne.setVisibility(View.GONE);
                            binding.actionBar.rightLayout.setVisibility(View.GONE);
                        }
                        break;

                    case SNACK_BAR:
                        updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    case SHIMMER_ENABLE:
                    updateViewState(apiResult.type, (String) apiResult.data);
                        break;
                    default:
                        break;
                }
            }
        });
        // Observed with the view lifecycle owner, so each quantity string the view model emits
        // reaches markChangedIfNotEmpty while the view exists.
        viewModel.getQuantity().observe(getViewLifecycleOwner(), s -> markChangedIfNotEmpty(s));
    }

    // Method to mark changes if input is not empty
    private void markChangedIfNotEmpty(String input) {
        // For example, "2" sets the flag, while "" or null leaves it unchanged.
        if (input != null && !input.isEmpty()) {
            hasChanged = true; // Set the flag to true when there is content
        }
    }

    private void onDismissClick(View view) {
        dismissFragment(); // Dismiss the fragment when the background is clicked
    }
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP means a single back press is handled once, not on both its
        // down and up events.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // Handle back press action
            dismissFragment();
            return true; // Return true to indicate the event is consumed
        }
        return false; // Return false to allow other handlers to process the event
    }

    private void setupKeyListener() {
        // getView returns null before onCreateView supplies a view and after the view is
        // destroyed. In that case no listener is attached.
        if (getView() != null) {
            // The root has to be focusable and hold focus, or key events such as back never reach
            // its OnKeyListener.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();

            // This runs from both onViewCreated and onResume. Each call replaces the previous
            // listener and takes focus again after the sheet comes back.
            getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        setupKeyListener();
        // Every resume shows the cart snackbar again in its add-to-cart form.
        showCartSnackBar(true);

    }
    private void showCartSnackBar(boolean showAddToCart) {
        if (showAddToCart) {
            // Both branches pass 1 and three nulls. Only the boolean flag differs between them.
            CartSnackBar.INSTANCE.showCart(binding.bottomPanel, true, 1, null, null, null);
        } else {
            CartSnackBar.INSTANCE.showCart(binding.bottomPanel, false, 1, null, null, null);
        }
    }


    private void bindProduct(Product product) {
        if(getArguments()!=null) {
            // An int argument "from" equal to 133 sets the product's menu UI value to 2. getInt
            // returns 0 for a missing key, so callers that do not pass "from" keep the product's
            // existing value.
            if (getArguments().getInt("from") == 133) {
                product.setMenuFragmentUi(2);
            }
        }
        setupImagePager(product.getProductImages());

        // The allergen and dietary lists are copied into new ArrayLists before they go to the
        // adapters. Both getters must return non-null, because the ArrayList copy constructor
        // rejects null.
        List alergionModelList =new ArrayList<>(product.getProductAlergion());
        List dietryDefaultModelList = new ArrayList<>(product.getProductDieatry());
        // The nutrition list stays empty when either the nutritional bean or its list is null.
        List nutritionalValueModelList = new ArrayList<>();

        if(product.getNutritionalBean()!=null){
            if(product.getNutritionalBean().getNutritionListModels()!=null) {
                nutritionalValueModelList = new ArrayList<>(product.getNutritionalBean().getNutritionListModels());
            }
        }
         AddOnAdapter addOnAdapter= new AddOnAdapter(getActivity(),alergionModelList);
         ObjectListAdapter dieatryAdapter = new ObjectListAdapter(getActivity(),dietryDefaultModelList);


         binding.actionBar.setOptionAdapter(addOnAdapter);
         binding.actionBar.setChoiceAdapter(dieatryAdapter);

        dietryDefaultModelList.isEmpty();
        alergionModelList.isEmpty();
        nutritionalValueModelList.isEmpty();
        // addItemToCart receives the store and tableNumber fields. On the productId path, store is
        // never read from the arguments.
        viewModel.addItemToCart(store,product,tableNumber);
        // Ingredients are rendered as compact HTML only when the text is non-empty. Otherwise
        // textFour keeps whatever it already shows.
        if(product.getProductIngredients()!=null&&!product.getProductIngredients().isEmpty()){
            binding.actionBar.textFour.setText(Html.fromHtml(product.getProductIngredients(),Html.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * Called from onCreateView, so getActivity must be non-null there for the postpone call below.
     */
    public void setupTransitions() {
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(Transitions.shared_element));
        setEnterTransition(new Fade());
        setSharedElementReturnTransition(new SharedTransition());
        // Pairs with the activity's supportStartPostponedEnterTransition when ActionType.START
        // arrives. If START never comes, the enter transition stays postponed.
        getActivity().supportPostponeEnterTransition();
    }

    public void setupImagePager(List<ProductImage> productImageList) {
        // With more than one image the page indicator is shown. With one image, none, or a null
        // list, the same adapter and indicator setup runs but the indicator is hidden. For
        // example, three images show the dots and one image hides them.
        if(productImageList!=null&&productImageList.size()>1){
            binding.pageIndicator.setVisibility(View.VISIBLE);
            imageAdapter = new ImagePagerAdapter(getActivity(), productImageList);
            binding.viewPager.setAdapter(imageAdapter);
            binding.pageIndicator.setViewPager(binding.viewPager);
        }else {
            imageAdapter = new ImagePagerAdapter(getActivity(), productImageList);
            binding.viewPager.setAdapter(imageAdapter);
            binding.pageIndicator.setViewPager(binding.viewPager);
            binding.pageIndicator.setVisibility(View.GONE);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts again, so dragging, hiding and outside-touch
        // dismissal are applied again on every return, not only on first show.
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                behavior.setDraggable(true);
                behavior.setHideable(true);
            }

            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
        }

        getResources().getDisplayMetrics();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupKeyListener();
        // Without arguments, neither a load nor a bind happens, and the sheet waits on the
        // observers alone.
        if (getArguments() != null) {
            // Read before either path binds the product, so addItemToCart receives it.
            if(getArguments().getString("TABLE_NUMBER")!=null){
                tableNumber=getArguments().getString("TABLE_NUMBER");
            }
            // There are two data paths. With a productId, the view model loads the product and the
            // SUCCESS case binds it. Otherwise the parcelables are bound immediately.
            if (getArguments().getString("productId") != null) {
               productId = getArguments().getString("productId");
                // The id is set on getCategoryId before subscribeToMenu is called, so the
                // subscription sees the new value.
                viewModel.getCategoryId().setValue(productId);
                viewModel.subscribeToMenu();

            } else {
                // Progress is hidden first because this path loads nothing.
                updateViewState(ActionType.HIDE_PROGRESS,"");
                store = getArguments().getParcelable("store_data");
                product = getArguments().getParcelable("product_data");
                bindProduct(product);
            }

        }
        // The observers use getViewLifecycleOwner, which is available from onViewCreated onward.
        // They are registered after the arguments are handled.
        observeViewModel();
        binding.backgroundImage.setOnClickListener(v -> onDismissClick(v));
        // getStringOrEmpty avoids a null comparison. Any value other than "PICKUP" in any letter
        // case, including the empty string, counts as "DINE_IN".
        if(AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")){
            orderType ="PICKUP";
        } else {
            orderType ="DINE_IN";
        }

        binding.actionBar.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracks the removal using the product and store fields, then asks the view model
                // to remove the item from the cart.
                AnalyticsTracker.INSTANCE.trackRemoveFromCart(
                        OrderApp.appContext,
                        "remove_item_cart",
                        "menu_description_screen",
                        MenuFragment.class.getSimpleName(),orderType,
                        product, store,
                        true,
                        0
                );
                viewModel.removeFromCart();
            }
        });

        ViewGroup.LayoutParams layoutParams = binding.cardContainer.getLayoutParams();
        // The height is 32 dp converted to pixels and then passed through percentage with the
        // factor 1.082019. The result is written back into the same layout params object.
        layoutParams.height = AppUtil.INSTANCE.percentage(1.082019F,AppUtil.INSTANCE.dpToPx(32.0F,OrderApp.context));
        binding.cardContainer.setLayoutParams(layoutParams);
        // requestLayout makes the new height take effect on the next layout pass.
        binding.cardContainer.requestLayout();
    }
    private void updateViewState(ActionType actionType, String message) {
        // Each state sets the four visibility LiveData values the layout binds to. For example,
        // FAILED shows only the item area and puts the message into the product name, and
        // NO_INTERNET_CONNECTION shows only the menu area. SNACK_BAR changes no visibility, and
        // LOADING falls to default and changes nothing.
        switch (actionType) {
            case HIDE_PROGRESS:
                viewModel.cartButtonVisibility.setValue(View.GONE);
                viewModel.menuVisibility.setValue(View.GONE);
                viewModel.itemVisibility.setValue(View.GONE);
                viewModel.stepperVisibility.setValue(View.VISIBLE);
                break;

            case FAILED:
                viewModel.cartButtonVisibility.setValue(View.GONE);
                viewModel.menuVisibility.setValue(View.GONE);
                viewModel.stepperVisibility.setValue(View.GONE);
                viewModel.itemVisibility.setValue(View.VISIBLE);
                viewModel.setProductName(message);
                break;

            case NO_INTERNET_CONNECTION:
                viewModel.cartButtonVisibility.setValue(View.GONE);
                viewModel.stepperVisibility.setValue(View.GONE);
                viewModel.itemVisibility.setValue(View.GONE);
                viewModel.menuVisibility.setValue(View.VISIBLE);
                break;
            case SNACK_BAR:
                SnackbarHelper.INSTANCE.showSnackbar(null, binding.coordinator, message, null, false);

                break;
            case SHIMMER_ENABLE:
                viewModel.cartButtonVisibility.setValue(View.VISIBLE);
                viewModel.stepperVisibility.setValue(View.GONE);
                viewModel.menuVisibility.setValue(View.GONE);
                viewModel.itemVisibility.setValue(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewStateChanged(StatusPayload statusPayload) {
        // START ends the postponed transition on both the fragment and the activity. The activity
        // call pairs with supportPostponeEnterTransition in setupTransitions.
        if(statusPayload.getType().equals(ActionType.START)){
            startPostponedEnterTransition();
            if (getActivity() != null) {
                getActivity().supportStartPostponedEnterTransition();
            }
        } else if (statusPayload.getType().equals(ActionType.TEXT_SET)) {
            // The add and remove controls are hidden only when there is no table number, the store
            // and its service model exist, and availability is exactly false. Boolean.FALSE.equals
            // treats a null availability as available instead of unboxing it.
            if((tableNumber==null||tableNumber.isEmpty()) && store != null && store.getStoreServiceModel() != null && Boolean.FALSE.equals(store.getStoreServiceModel().isAvailable())){
                binding.actionBar.leftLayout.setVisibility(View.GONE);
                binding.actionBar.optionCard.setVisibility(View.GONE);
                binding.actionBar.contentLayout.setVisibility(View.GONE);
                binding.actionBar.labelOne.setVisibility(View.GONE);
                viewModel.getAddonsVisibility().setValue(View.GONE);
                viewModel.setRemoveButtonVisibility(View.GONE);
                viewModel.setAddButtonVisibility(View.GONE);
            }
            // The TEXT_SET payload must be a String or null.
            String descriptionText = (String) statusPayload.getValue();
            if (descriptionText != null && !TextUtils.isEmpty( descriptionText)) {
                // Ignore any failure while rendering the HTML description
                try {
                    // Making the view clickable and giving it LinkMovementMethod lets links inside
                    // the HTML description respond to taps.
                    binding.actionBar.textTwo.setClickable(true);
                    binding.actionBar.textTwo.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.actionBar.textTwo.setLinkTextColor(ContextCompat.getColor((OrderApp.context), ColorRes2.linkColor));
                    binding.actionBar.textTwo.setText(Html.fromHtml(descriptionText,Html.FROM_HTML_MODE_COMPACT));
                } catch (Exception var) {
                    // do nothing
                }
            }
        } else if (statusPayload.getType().equals(ActionType.CART_DIALOG)) {
            showDiscardCartDialog();
        } else if (statusPayload.getType().equals(ActionType.CART_UPDATELIST)) {
            updateCartList((String) statusPayload.getValue());
        } else if (statusPayload.getType().equals(ActionType.ADDONS_DIALOG)) {
            // A combo product whose comboType is not "FIXED" clears the whole cart table and then
            // opens combo selection. Every other product opens the customise dialog, with the int
            // payload as its mode.
            if(product.getComboDetails()!=null&&product.getComboDetails().isCombo()&&!product.getComboDetails().comboType.equalsIgnoreCase("FIXED")){
                DatabaseHolder.getDatabase().getCartDao().deleteAll();
                showComboDialog();
            } else {
                showCustomizeDialog(((int) statusPayload.getValue()));
            }
        } else if (statusPayload.getType().equals(ActionType.ADDONS_PREVIOUS_DIALOG)) {
            // The ADDONS_PREVIOUS_DIALOG payload must be a ShoppingCartItemModel.
            showPreviousSelectionDialog((ShoppingCartItemModel) statusPayload.getValue());
        } else if (statusPayload.getType().equals(ActionType.ADD_ITEM_IN_CART)) {
            // The ADD_ITEM_IN_CART payload must be an Integer, which is unboxed here.
            addToCart((int) statusPayload.getValue());
        } else if (statusPayload.getType().equals(ActionType.REMOVE_FROM_DB)) {
            showRemoveItemDialog();
        } else if (statusPayload.getType().equals(ActionType.CART_SNACKBAR)) {
            showCartSnackBar((boolean) statusPayload.getValue());
        }
    }

    private void addToCart(int actionAddToCart) {

        // The analytics event is logged first, before any quantity checks.
        AnalyticsTracker.INSTANCE.trackAddToCart(
                OrderApp.appContext,
                "add_to_cart",
                "menu_description_screen",
                MenuFragment.class.getSimpleName(),orderType,
                product,
                store
        );
        // With 405, the quantity goes to checkAndAddItem only if it parses above zero: "2" is
        // passed on, while "0" or null stops here. Any other value sets the quantity text and
        // calls checkAndAddItem with 401 without a check. A quantity that is not a number makes
        // parseInt throw.
        if(405 == actionAddToCart){
            if(product.getProductQuantity()!=null&&Integer.parseInt(product.getProductQuantity())>0) {
                OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 405);
            }
        } else {
            viewModel.setQuantityText( product.getProductQuantity());
            OrderUtil.INSTANCE.checkAndAddItem( product.getProductQuantity(),401);
        }

    }

    private void updateCartList(String passValue) {


    }
    private void updateCartItemQuantity(ShoppingCartItemModel cartItem,int newQuantity){
        // viewModel.quantityAdjustment receives the signed difference. For example, going from 3
        // to 2 stores -1 and going from 2 to 3 stores +1. The cart item then gets the new count,
        // which is passed on as a string with 403.
        int oldQuantity = cartItem.getQuantity();
        viewModel.quantityAdjustment = newQuantity - oldQuantity;
        cartItem.setQuantity(newQuantity);
        OrderUtil.INSTANCE.updateItemInCart(cartItem.getQuantity()+"",403,cartItem);

    }

    private void showDiscardCartDialog() {
        if(DatabaseHolder.getDatabase().getKeyValueDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId())!=null&&!DatabaseHolder.getDatabase().getKeyValueDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId()).equalsIgnoreCase("null")){
            DatabaseHolder.getDatabase().getKeyValueDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId());
        }
        // Texts come from string resources through the application context, so they follow the
        // app's current locale.
        String title = OrderApp.context.getString(Strings.clear_previous_items);
        String message = OrderApp.context.getString(Strings.would_you_like_to_dismiss_your_cart_items);
        String no =OrderApp.context.getString(Strings.key_no);
        String yes = OrderApp.context.getString(Strings.key_nav_yes);


        // The no text is passed before the yes text, matching the dialog's onNoClicked and
        // onYesClicked callbacks.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(getActivity(), title, message, no,yes);
        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onYesClicked() {
                // On yes, a discard event is logged, OrderUtil clears the cart and shows add-ons,
                // and the snackbar switches to its non-add form. product.getProductId() must be
                // non-null here.
                CartAnalytics.addToCart(
                        OrderApp.context,
                        "Cart_Discard",
                        product.getProductId().toString(),
                        "",
                        "",
                        false
                );
                OrderUtil.INSTANCE.clearAndShowAddons(true);
                showCartSnackBar(false);
            }

            @Override
            public void onNoClicked() {
                // On no, the buttons and quantity are reset to "0" and the cart item is updated
                // with 1 and "0". Only this branch dismisses the dialog itself.
                viewModel.updateButtons(false, product);
                viewModel.setQuantity("0");
                viewModel.updateCartItem(1, "0");
                confirmationDialog.dismiss();
            }
        });
        // Because the dialog is not cancelable, the user has to pick one of its two buttons. The
        // transparent window background lets the dialog layout's own shape show.
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();
    }

    private void showCustomizeDialog(int addOrdUpdate) {
        // The field product is replaced with the view model's cart item and its earlier selections
        // are cleared. Every later handler in this fragment then works on this object.
        product = viewModel.getCartItem();
        OrderUseCase.resetSelections(product);
        MenuCustomizeDialog addonsDialogFragment = new MenuCustomizeDialog();
        addonsDialogFragment.setCallback(new MenuCustomizeDialog.CustomizeAddonCallback() {
            @Override
            public void onCustomizeAction(int viewId, int selectedPositionGlobal, int quantity) {
                // Only the confirm button acts. In mode 404, a quantity above zero is saved with
                // its add-ons and the dialog closes, while zero keeps it open. In mode 401,
                // pendingAction decides what happens: addToCartButton updates the buttons and
                // calls addToCart(401), and increaseButton calls checkAndAddItem. Any other
                // pendingAction closes the dialog without adding.
                if(viewId== ViewIds.confirmButton) {
                    product.setProductQuantity(String.valueOf(quantity));
                    if (addOrdUpdate == 404) {
                        if (Integer.parseInt(product.getProductQuantity()) > 0) {
                            saveProductToCart();
                            addonsDialogFragment.dismiss();
                        }
                    } else  if (addOrdUpdate == 401) {
                        // The quantity is overwritten from the dialog just above, so a quantity of
                        // 0 becomes "0" and shows a snackbar asking the user to select the variant
                        // by name.
                        if(product.getProductQuantity()!=null&&! product.getProductQuantity().equalsIgnoreCase("0") && ! product.getProductQuantity().equalsIgnoreCase("null")) {
                            product.setProductQuantity(String.valueOf(quantity));
                            OrderUtil.INSTANCE.setCurrentItem(product);
                            if (Integer.parseInt(product.getProductQuantity()) > 0) {
                                if (viewModel.pendingAction == ViewIds.addToCartButton){
                                    viewModel.updateButtons(true,product);
                                    addToCart(addOrdUpdate);
                                } else if (viewModel.pendingAction== ViewIds.increaseButton){
                                    OrderUtil.INSTANCE.checkAndAddItem( product.getProductQuantity(),401);
                                }
                                addonsDialogFragment.dismiss();
                            }
                        }else {
                            SnackbarHelper.INSTANCE.showSnackbar(null,addonsDialogFragment.getView(), OrderApp.appContext.getString(Strings.please_select)+" "+product.getProductVarientsModel().variantName, null, false);
                        }
                    }
                }
            }
        });
        // The store price is taken from the first variant before the dialog is shown, so the
        // variant list must not be empty.
        product.setStorePrice(String.valueOf(product.getProductVarientsModel().getProductVariants().get(0).getPrice()));
        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        addonsDialogFragment.setArguments(args);
        // Set the custom style for the dialog
        addonsDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, Styles.dialog_style);
        // Shown through the FragmentManager this fragment is attached to, with a tag taken from a
        // string resource.
        addonsDialogFragment.show(getFragmentManager(), OrderApp.context.getString(Strings.key_add_to_cart2));

    }

    private void saveProductToCart(){
        // The key from buildItemKey is stored on the product before the product and its add-ons go
        // to the cart.
        product.setAddonsIndentifiedID(OrderUseCase.buildItemKey(product));
        OrderUtil.INSTANCE.addProductWithAddons(product,false);

    }

    private void showPreviousSelectionDialog(ShoppingCartItemModel cartItem) {
        // The SKU is copied from the cart item only when the product has none.
        if(product.getSkuCode()==null) {
            product.setSkuCode(cartItem.getProductSku());
        }
        repeatCount = (int) cartItem.getQuantity();

        MenuPreviousSelectionDialog addonsDialogFragment = new MenuPreviousSelectionDialog();
        addonsDialogFragment.setCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeat(int viewId) {
                if (viewId == ViewIds.popup_repeat || viewId == ViewIds.popup_remove_item) {
                    // The sheet reports each + and - tap: the count steps by one, clamped at 0.
                    repeatCount = viewId == ViewIds.popup_repeat ? repeatCount + 1 : Math.max(repeatCount - 1, 0);
                    // When the count reaches zero, the item goes to validateQuantity instead of
                    // being updated. For example, a count of 1 followed by remove gives 0 and
                    // calls validateQuantity, while 1 followed by repeat gives 2 and calls
                    // updateCartItemQuantity with 2, making the adjustment +1.
                    if(repeatCount==0) {
                        OrderUtil.INSTANCE.validateQuantity(cartItem);
                    } else {
                    AnalyticsTracker.INSTANCE.trackAddToCart(
                            OrderApp.appContext,
                            "add_to_cart",
                            "menu_description_screen",
                            MenuFragment.class.getSimpleName(),orderType,
                            new Gson().fromJson(cartItem.getRemarks(), Product.class),
                            store
                    );
                    HashMap<String,String> data=new HashMap<>();
                    data.put("product_id", String.valueOf(new Gson().fromJson(cartItem.getRemarks(), Product.class).getProductId()));
                    data.put("sku_code", String.valueOf(new Gson().fromJson(cartItem.getRemarks(), Product.class).getSkuCode()));
                    updateCartItemQuantity(cartItem,repeatCount);
                    }

                } else if (viewId == ViewIds.popup_edit) {
                    // Editing a combo product that is not itself flagged as a combo product clears
                    // the cart and opens combo selection. Anything else opens the customise dialog
                    // in mode 404, which saves through saveProductToCart.
                    if(product.getComboDetails()!=null&&product.getComboDetails().isCombo()&&!product.getIsComboProduct()){
                        DatabaseHolder.getDatabase().getCartDao().deleteAll();
                        showComboDialog();
                    }else {
                        showCustomizeDialog(404);
                    }

                }
            }

        });
        // The sheet receives the product, the store and the tapped cart item, the last one under
        // "SHOPPING_CART_ITEM_LIST".
        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        args.putParcelable("store_data", store);
        args.putParcelable("SHOPPING_CART_ITEM_LIST",cartItem);

        addonsDialogFragment.setArguments(args);
        // Set the custom style for the dialog
        addonsDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, Styles.dialog_style);
        addonsDialogFragment.show(getFragmentManager(), OrderApp.context.getString(Strings.key_add_to_cart2));
    }

    private void showComboDialog() {
        // The combo sheet gets the current product and store fields, with a tag taken from the
        // combo string resource.
        ComboSelectionFragment comboSelectionFragment =new ComboSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        args.putParcelable("store_data", store);
        comboSelectionFragment.setArguments(args);
        comboSelectionFragment.setStyle(DialogFragment.STYLE_NORMAL, Styles.dialog_style);
        comboSelectionFragment.show(getFragmentManager(), OrderApp.context.getString(Strings.combo));

    }

    // Method to show a dialog
    public void showRemoveItemDialog() {
        try{
            // The yes-remove text goes in the first text slot and no-keep in the second. Both
            // callbacks only dismiss the dialog.
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(
                    getContext(),
                    OrderApp.context.getResources().getString(Strings.remove_item),
                    OrderApp.context.getString(Strings.would_you_like_to_dismiss_your_cart_items),
                    OrderApp.context.getString(Strings.yes_remove),
                    OrderApp.context.getString(Strings.no_keep)
            );


            // Set callback using the setter method
            confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
                @Override
                public void onYesClicked() {
                    confirmationDialog.dismiss();  // Dismiss the dialog if Yes is clicked
                }

                @Override
                public void onNoClicked() {
                    confirmationDialog.dismiss();  // Dismiss the dialog if No is clicked
                }
            });

            confirmationDialog.setCancelable(false);
            confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmationDialog.show();
        } catch (Exception e){

        }
    }
    public MenuDescriptionFragment(Fragment objectfragment) {

        // Only a MenuFragment or MenuSearchFragment becomes updateCallback, and the cast needs
        // that fragment to implement OnUpdateCallBack. A null or any other fragment leaves the
        // callback null.
        if (objectfragment instanceof MenuFragment) {
            updateCallback = (OnUpdateCallBack) objectfragment;
        }
        if (objectfragment instanceof MenuSearchFragment) {
            updateCallback = (OnUpdateCallBack) objectfragment;
        }

    }
    /**
     * The framework recreates fragments through this public no-argument constructor. On that path
     * updateCallback stays null.
     */
    public MenuDescriptionFragment() {
    }


}
