/*
 * Drives one product row, in a menu list or a cart list, showing its details and cart quantity and
 * turning add, plus and minus taps into cart requests. Each constructor and resetItem bind the
 * product into observable fields, then count the product's cart rows on the IO scheduler and, back
 * on the main thread, set the quantity and choose between the add button and the quantity
 * controls. A tap records clickedViewId, hands cartItem, the store and this view model to
 * OrderUtil, and asks it to check and add. OrderUtil answers through postEvent, onResult,
 * onItemConflict, onCartUpdated and showDialog, which open the customise, previous-selection,
 * conflict or unavailable dialogs or update the shown quantity. cartItem is mutated in place along
 * the whole path, and the quantity field is the running count that later steps read back.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import app.binding.CustomisableItemBinding;
import app.binding.ProductCustomisableBaseBinding;

import app.util2.AppUtil2;
import app.util2.AppUtils;

import app.core.OrderApp;

import app.delivery.ItemRestrictions;

import analytics.CartAnalytics;

import app.network3.StatusPayload;

import snackbar.SnackbarHelper;

import res.Drawables;
import res.Strings;
import res.Styles;
import app.res.ViewIds;

import io.reactivex.Single;
import app.scheduler.IoScheduler;
import rx.android.MainScheduler;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.cart.presentation.view.fragment.CartFragment;
import com.telterio.order.core.util.alertdialog.ConfirmationDialog;
import com.telterio.order.core.util.listener.OnUpdateCallBack;
import com.telterio.order.core.util.listener.OnUpdateCartCallBack;
import com.telterio.order.core.util.orderutil.CartSnackBar;
import com.telterio.order.core.util.orderutil.OrderUtil;
import com.telterio.order.core.util.others.AppConstant;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuPreviousSelectionDialog;
import com.google.gson.Gson;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * Implements OrderUtil's callback so that OrderUtil's answers come back to the same instance that
 * started the request; which of the two row layouts it serves depends on the constructor used.
 */
public class CustomisableProductViewModel extends BaseObservable implements OrderUtil.cartUtilCallback, View.OnClickListener {
    /**
     * Holds the id of the last tapped view. handleAddToCartResult reads it after a SUCCESS or
     * FAILED_ERROR event to decide what to do; retryAddToCart sets it to btn_retry, which matches
     * neither of its branches.
     */
    public int clickedViewId;
    CoordinatorLayout snackBarLayout;
    Context context;
    OnUpdateCallBack updateCallback;
    OnUpdateCartCallBack updateCartCallback;
    /**
     * Set only by the cart-layout constructor. When non-null, setClickListeners wires the cart
     * views, and the customise dialog's fallback action shows the cart snackbar.
     */
    ProductCustomisableBaseBinding cartBinding;
    /**
     * Set only by the menu-layout constructor; it is used when cartBinding is null, and it is the
     * only target that receives the diet icon.
     */
    CustomisableItemBinding menuBinding;
    /**
     * The product given at construction. resetItem leaves it unchanged, so the discard analytics
     * always report this first product's id.
     */
    Product initialItem;
    /**
     * The product currently bound. resetItem replaces it, and most steps mutate its quantity,
     * price, sku and add-button flag in place.
     */
    Product cartItem;
    Fragment fragment;
    /**
     * Store the row belongs to. A stored cart row counts toward the shown quantity only when its
     * store id equals this store's id.
     */
    public StoreModel2 binding;
    Boolean cartFlag;

    private final ObservableField<String> tagText = new ObservableField<>();
    private final ObservableField<String> priceText = new ObservableField<>();
    private final ObservableField<String> subtitleText = new ObservableField<>();
    private final ObservableField<String> deliveryTime = new ObservableField<>();
    private final ObservableField<String> location = new ObservableField<>();
    private final ObservableField<String> formattedValue = new ObservableField<>();
    private ObservableField<String> dietType = new ObservableField<>();
    private ObservableInt imageVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt storeServedByVisibility = new ObservableInt(View.GONE);
    private ObservableInt priceVisibility = new ObservableInt(View.GONE);
    private ObservableInt detailsVisibility = new ObservableInt(View.GONE);
    private MutableLiveData<Drawable> placeholderImage = new MutableLiveData<>();
    private ObservableField<Boolean> enabledFlag = new ObservableField<>(true);
    private ObservableField<Float> alpha = new ObservableField<>(1.0f);

    /**
     * Text of the shown quantity, and also the running count that the increment, decrement and sum
     * helpers read back. It stays null until the first refresh or result sets it.
     */
    private ObservableField<String> quantity = new ObservableField<>();
    private ObservableInt quantityControlsVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt addButtonVisibility = new ObservableInt(View.GONE);
    private ObservableInt editVisibility = new ObservableInt(View.GONE);
    private ObservableInt deliveryVisibility = new ObservableInt(View.GONE);
    private ObservableInt deliveryChargeVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt vegMarkerVisibility = new ObservableInt(View.INVISIBLE);


    /**
     * Created on first use by getDisposables, so the subscriptions started in the constructors
     * have somewhere to go.
     */
    private CompositeDisposable disposables;
    /**
     * Listeners are attached only for menu UI values 1 and 2, the same two values
     * updateButtonVisibility acts on; rows with any other value never reach onClick.
     */
    private void updateClickListeners() {
        if (cartItem.getMenuFragmentUi() == 2 || cartItem.getMenuFragmentUi() == 1) {
            setClickListeners();
        }
    }
    private void setDeliveryTime() {
        deliveryTime.set("20-30 mins");
    }
    /**
     * Only ever switches the label on. It starts GONE from its initializer, and nothing here
     * switches it back off.
     */
    private void updateStoreServed(Product product) {
        if (product.getIsServedBy() != null) {
            if (product.getIsServedBy().equalsIgnoreCase("STORE_SERVED_BY")) {
                storeServedByVisibility.set(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one to the stored cart row and sends the new count with request code 403.
     * handleCallbackResult maps 403 to incrementedQuantity, so the shown value also grows by one.
     */
    private void incrementQuantity(ShoppingCartItemModel ingredient) {
        ingredient.setQuantity(ingredient.getQuantity() + 1);
        OrderUtil.INSTANCE.updateItemInCart(ingredient.getQuantity() + "", 403, ingredient);
    }

    /**
     * Turns an OrderUtil result into the shown quantity. Codes 405 and 406 add value to the
     * current count (shown "2" with value "3" gives "5"), 403 adds one, and any other code shows
     * value as given.
     */
    private void handleCallbackResult(String value, int requestCode) {
        if (405 == requestCode) {
            showAddonMessage(sumQuantity(value));
        } else if (403 == requestCode) {
            showAddonMessage(incrementedQuantity());
        } else if (406 == requestCode) {
            showAddonMessage(sumQuantity(value));
        } else {
            showAddonMessage(value);
        }
    }

    /**
     * Reads the product's cart row off the main thread. If the row belongs to this store, flag 2
     * and the stored quantity are used; otherwise flag 1 and "0" show the add button. Either way
     * refreshCartItem then updates the row.
     */
    private void loadExistingCartItem(Product product) {
        // The raw Single is cast to Disposable so the observer can be tracked in the composite.
        Single single = Single.create(emitter -> queryCartItem(product, emitter));
        getDisposables().add((Disposable) single.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
            @Override
            public void onSuccess(ShoppingCartItemModel item) {

                if (item.getStoreId().equals(binding.getStoreId())) {
                    product.setShowAddButton(2);
                    product.setProductQuantity(String.valueOf(item.getQuantity()));
                } else {
                    product.setShowAddButton(1);
                    product.setProductQuantity("0");
                }
                refreshCartItem(product);
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }

    /**
     * The addon key is built from cartItem's current selections and stored on it before the
     * product is passed to addProductWithAddons, which receives the product with the key already
     * set.
     */
    private void addToCart() {
        cartItem.setAddonsIndentifiedID(OrderUseCase.buildItemKey(cartItem));
        OrderUtil.INSTANCE.addProductWithAddons(cartItem, Boolean.TRUE);
    }

    /**
     * Runs inside Single.create, so the DAO call happens on whichever scheduler subscribes. The
     * count is scoped by language code and cart key, and any exception goes to the emitter instead
     * of propagating.
     */
    static private void queryCartItemCount(Product product, SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().countCartItems(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey()));
        } catch (Exception exc) {
            emitter.onError(exc);
        }
    }

    /**
     * The quantity is overwritten from a second query rather than taken from the fetched row. Both
     * queries use the same language, product id and cart key.
     */
    static private void queryCartItem(Product product, SingleEmitter emitter) throws Exception {
        try {
            ShoppingCartItemModel item = DatabaseHolder.getDatabase().cartDao().getCartItem(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey());
            item.setQuantity(DatabaseHolder.getDatabase().cartDao().getCartItemQuantity(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey()));

            emitter.onSuccess(item);
        } catch (Exception exc) {
            emitter.onError(exc);
        }
    }
    /**
     * Data-binding adapter for the "setImageUrl" attribute. It loads through AppUtils with the
     * placeholder drawable from the application context, so it needs no view model instance.
     */
    @BindingAdapter("setImageUrl")
    public static void setImageUrl(ImageView view, String imageUrl) {
        AppUtils.loadImageWithPlaceholder(view, imageUrl, OrderApp.context.getDrawable(Drawables.placeholder_image), true);
    }

    /**
     * Shown after a SHOPPING_MODEL_DATA event. Repeat adds one to that existing cart row (code
     * 403). Edit reopens the customise dialog for cartItem with code 404, whose confirm path ends
     * in addToCart.
     */
    private void showPreviousSelectionDialog(ShoppingCartItemModel item) {
        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        dialog.setCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeat(int id) {
                if (id == ViewIds.popup_repeat) {
                    addShoppingItem(CustomisableProductViewModel.this, item);
                } else if (id == ViewIds.popup_edit) {
                    showCustomizeDialogFor(CustomisableProductViewModel.this, cartItem, ViewIds.iv_plus, 404);
                }
            }
        });

        // The dialog receives both the product and its existing cart row, under the keys it reads
        // them from.
        Bundle args = new Bundle();

        args.putParcelable("product_data", cartItem);
        args.putParcelable("SHOPPING_CART_ITEM_LIST", item);

        dialog.setArguments(args);
        dialog.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, Styles.AppTheme);

        dialog.show(fragment.getFragmentManager(), OrderApp.context.getString(Strings.add_item));
    }

    /**
     * Opens the addon picker for product after resetting its selections. The callback validates on
     * confirmButton, reports a stock limit on id 428, and for any other id shows the cart snackbar
     * only in the cart layout.
     */
    private void showCustomizeDialog(Product product, int viewId, int requestCode) {

        OrderUseCase.resetSelections(product);

        MenuCustomizeDialog dialog = new MenuCustomizeDialog();
        dialog.setCallback(new MenuCustomizeDialog.CustomizeAddonCallback() {
            @Override
            public void onCustomizeAction(int id, int itemVariant, int quantity) {

                if (id == ViewIds.confirmButton) {
                    // The dialog's quantity is written into the product first, so a quantity of 0
                    // fails the next check and produces the variant-name prompt.
                    product.setProductQuantity(String.valueOf(quantity));
                    boolean canProceed = false;

                    if (product.getProductQuantity() != null && !product.getProductQuantity().equalsIgnoreCase("0") && !product.getProductQuantity().equalsIgnoreCase("null")) {
                        boolean mandoryFlag = false;
                        int maxQty = 0;
                        String selectedSkuCode = "";
                        String message = "";

                        // The last selected variant's sku wins. If none is selected,
                        // selectedSkuCode stays empty and only addon groups whose sku is empty are
                        // treated as matching it.
                        for (int i = 0; i < product.getProductVarientsModel().getProductVariants().size(); i++) {
                            if (product.getProductVarientsModel().getProductVariants().get(i).isSelected)
                                selectedSkuCode = product.getProductVarientsModel().getProductVariants().get(i).skuCode;
                        }

                        // Sets mandoryFlag when any addon group that lists the selected sku is
                        // mandatory; only then does the stricter per-group check run.
                        for (int j = 0; j < product.getAddon().getCustomizeAddons().size(); j++) {
                            for (int k = 0; k < product.getAddon().getCustomizeAddons().get(j).getVariantSelection().size(); k++) {
                                if (product.getAddon().getCustomizeAddons().get(j).getVariantSelection().get(k).skuCode.equalsIgnoreCase(selectedSkuCode)) {
                                    if (product.getAddon().getCustomizeAddons().get(j).isMandatory()) {
                                        mandoryFlag = true;
                                    }
                                }
                            }
                        }


                        if (mandoryFlag) {
                            int enabledCount = 0;
                            int itemAdddedQuantity = 0;

                            // Every mandatory group of the selected variant needs an enabled addon and, when a maximum is set, exactly that many added
                            validation:
                            {
                                // Each matching mandatory group resets its counters, so the counts
                                // always belong to the group being checked. message keeps that
                                // group's label for the prompt.
                                for (int j = 0; j < product.getAddon().getCustomizeAddons().size(); j++) {
                                    for (int k = 0; k < product.getAddon().getCustomizeAddons().get(j).getVariantSelection().size(); k++) {
                                        if (product.getAddon().getCustomizeAddons().get(j).getVariantSelection().get(k).skuCode.equalsIgnoreCase(selectedSkuCode)) {
                                            if (product.getAddon().getCustomizeAddons().get(j).isMandatory()) {
                                                message = product.getAddon().getCustomizeAddons().get(j).getLabelName();
                                                enabledCount = 0;
                                                itemAdddedQuantity = 0;
                                                for (int a = 0; a < product.getAddon().getCustomizeAddons().get(j).getAddons().size(); a++) {
                                                    // Addons with a null quantity add nothing to the
                                                    // total but can still count as enabled.
                                                    if (product.getAddon().getCustomizeAddons().get(j).getAddons().get(a).getQuantity() != null) {
                                                        int quantityValue = product.getAddon().getCustomizeAddons().get(j).getAddons().get(a).getQuantity();
                                                        itemAdddedQuantity += quantityValue;
                                                    }
                                                    if (product.getAddon().getCustomizeAddons().get(j).getAddons().get(a).isEnabled()) {
                                                        enabledCount++;
                                                    }
                                                }

                                                // maxQty ends up holding the limit of the last group
                                                // checked, which is the failing group when the loop
                                                // breaks out. The prompt wording depends on it.
                                                maxQty = product.getAddon().getCustomizeAddons().get(j).getVariantSelection().get(k).maxQuantity;

                                                // A group passes when at least one addon is enabled
                                                // and either its max is 0 (no exact count) or the
                                                // added quantities equal the max. With max 2, a
                                                // total of 1 fails and a total of 2 passes.
                                                if (enabledCount != 0) {
                                                    if ((product.getAddon().getCustomizeAddons().get(j).getVariantSelection().get(k).maxQuantity == 0) || (itemAdddedQuantity == product.getAddon().getCustomizeAddons().get(j).getVariantSelection().get(k).maxQuantity)) {
                                                    } else {
                                                        // Leaves the block with canProceed still false,
                                                        // keeping this group's label and limit for the
                                                        // prompt.
                                                        break validation;
                                                    }
                                                } else {
                                                    break validation;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only if no group failed. Because every group checked had
                                // enabledCount non-zero, this always sets canProceed to true.
                                canProceed = enabledCount != 0;
                            }
                        } else {
                            canProceed = true;
                        }

                        // With maxQty 0 the prompt is the l_please text followed by the label;
                        // otherwise the limit sits between them, for example l_please, "2", then
                        // the group label.
                        if (!canProceed) {
                            if (maxQty == 0) {
                                SnackbarHelper.INSTANCE.showMessage(dialog.getView(), OrderApp.context.getString(Strings.l_please) + " " + message);
                            } else {
                                SnackbarHelper.INSTANCE.showMessage(dialog.getView(), OrderApp.context.getString(Strings.l_please) + " " + maxQty + " " + message);
                            }
                        } else {
                            // For 401 the tapped view decides the path: plus goes through
                            // handleCartAdd (which also shows the quantity), and the add button
                            // goes straight to checkAndAddItem. For 404 addToCart works on the
                            // cartItem field, which is what every caller in this class passes as
                            // product.
                            if (requestCode == 401) {
                                if (Integer.parseInt(product.getProductQuantity()) > 0) {
                                    if (viewId == ViewIds.iv_plus) {
                                        handleCartAdd(product, 401);
                                    } else if (viewId == ViewIds.tv_add) {
                                        OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(),  401);
                                    }
                                }
                            } else if (requestCode == 404) {
                                if (Integer.parseInt(product.getProductQuantity()) > 0) {

                                    addToCart();
                                }
                            }
                            // Dismissed only after validation passes; a failed check leaves the
                            // dialog open with a snackbar on it.
                            dialog.dismiss();
                        }
                    } else {
                        // Shown when the quantity is "0", "null" or null, naming the variant
                        // group.
                        String showError = OrderApp.context.getString(Strings.l_please) + " " + product.getProductVarientsModel().variantName;
                        SnackbarHelper.INSTANCE.showMessage(dialog.getView(), showError);
                    }
                } else if (id ==  428) {
                    // For id 428, itemVariant is the number put into the stock-limit message.
                    SnackbarHelper.INSTANCE.showMessage(dialog.getView(), OrderApp.context.getString(Strings.stock_limited_on_day,String.valueOf(itemVariant)));
                }  else {
                    if (cartBinding != null) {
                        CartSnackBar.INSTANCE.showCart(snackBarLayout,true, 1, null, null, null);
                    }
                }
            }
        });


        // Pass the cart item to the dialog using arguments
        Bundle args = new Bundle();
        // The dialog reads the product under "product_data", after the selection reset above.
        args.putParcelable("product_data", product);
        dialog.setArguments(args);
        dialog.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, Styles.AppTheme);

        dialog.show(fragment.getFragmentManager(), OrderApp.appContext.getString(Strings.add_item));
    }

    /**
     * Shown when OrderUtil reports a conflicting cart. Clear logs a Cart_Discard event with
     * initialItem's id and the given source, then asks OrderUtil to clear the cart and show
     * addons. No returns the row to quantity 0 with the add button showing.
     */
    private void showDiscardConfirmation(String cartSource) {


        if ((DatabaseHolder.getDatabase().cartDao().getBrandName(AppUtil2.getLanguageCode(),AppUtils.getCartKey()) != null) && !DatabaseHolder.getDatabase().cartDao().getBrandName(AppUtil2.getLanguageCode(),AppUtils.getCartKey()).equalsIgnoreCase("null")) {
            DatabaseHolder.getDatabase().cartDao().getBrandName(AppUtil2.getLanguageCode(),AppUtils.getCartKey());
        }

        String title = OrderApp.context.getString(Strings.cart_conflict);
        ConfirmationDialog dialog = new ConfirmationDialog(fragment.getActivity(), title, OrderApp.context.getString(Strings.discard_conflict), OrderApp.context.getString(Strings.clear), OrderApp.context.getString(Strings.l_no));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onYesClicked() {
                CartAnalytics.addToCart(OrderApp.appContext, "Cart_Discard", initialItem.getProductId().toString(), cartSource, "", false);

                OrderUtil.INSTANCE.clearAndShowAddons(true);

                CartSnackBar.INSTANCE.showCart(snackBarLayout,false, 1, null, null, null);

            }

            @Override
            public void onNoClicked() {
                setQuantity("0");
                updateButtonVisibility(false, cartItem);
                saveCartItem(1, "0");
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false); // Prevent dialog from being canceled by touching outside
        // Clears the window background so only the dialog's own layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Returns the shown quantity minus one without storing it. At 1 or below it also hides the
     * controls, shows "0", saves cartItem with flag 1 and refreshes the cart count, then returns
     * "0" (from 1) or "-1" (from 0). From "3" it just returns "2".
     */
    private String decrementQuantity() {
        if (getQuantity().get() == null) {
            getQuantity().set( "0");
        }
        int currentQuantity = Integer.parseInt(getQuantity().get());
        if (currentQuantity <= 1) {
            updateButtonVisibility(false, cartItem);
            setQuantity("0");
            saveCartItem(1, "0");
            OrderUtil.INSTANCE.refreshCartCount();
        }
        return String.valueOf(currentQuantity - 1);
    }

    /**
     * The delivery-charge marker appears only for menu UI 2 with customisations, and the veg
     * marker whenever customisations exist. An exception leaves whatever was set before it.
     */
    private void updateVisibilities(Product product) {
        try {
            if (product.getMenuFragmentUi() == 2) {
                if (OrderUseCase.hasCustomizations(product)) {
                    deliveryChargeVisibility.set(View.VISIBLE);
                } else {
                    deliveryChargeVisibility.set(View.INVISIBLE);
                }
            } else {
                deliveryChargeVisibility.set(View.INVISIBLE);
            }
            if (OrderUseCase.hasCustomizations(product)) {
                vegMarkerVisibility.set(View.VISIBLE);
            } else {
                vegMarkerVisibility.set(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
    }
    /**
     * Does nothing unless cartItem has at least one variant. Its first variant supplies the shown
     * price, and the remaining fields come from cartItem.
     */
    private void loadItemDetails() {
        if (cartItem != null && cartItem.getProductVarientsModel() != null) {
            if (!cartItem.getProductVarientsModel().getProductVariants().isEmpty()) {
                ProductVariant2 product = cartItem.getProductVarientsModel().getProductVariants().get(0);
                bindItemDetails(cartItem);
                bindLocation(cartItem);
                if (cartItem.getWeight() != null && !cartItem.getWeight().isEmpty()) {
                    setWeight(cartItem.getWeight());
                }
                setDeliveryTime();
                updateStoreServed(cartItem);
                // Set before the price check, so if reading the price throws, the price and
                // progress views stay visible.
                setPriceVisibility(View.VISIBLE);

                try {
                    // A price of exactly 0.0 hides the price (and, through setPriceVisibility, the
                    // progress view).
                    if (product.getPrice() != 0.0) {
                        setPriceVisibility(View.VISIBLE);
                        setPrice(product.getPrice(), product.currencyCode);
                    } else {
                        setPriceVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                updateVisibilities(cartItem);
            }
        }
    }


    public ObservableField<String> getFormattedValue() {
        return formattedValue;
    }

    public ObservableField<String> getLocation() {
        return location;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }


    public ObservableInt getPriceVisibility() {
        return priceVisibility;
    }

    public ObservableField<String> getDeliveryTime() {
        return deliveryTime;
    }

    public ObservableInt getQuantityControlsVisibility() {
        return quantityControlsVisibility;
    }

    public ObservableInt getAddButtonVisibility() {
        return addButtonVisibility;
    }

    public ObservableInt getEditVisibility() {
        return editVisibility;
    }

    public ObservableInt getImageVisibility() {
        return imageVisibility;
    }

    /**
     * Lazily created because the constructors subscribe through this getter.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public ObservableField<Float> getAlpha() {
        return alpha;
    }
    public ObservableField<Boolean> getEnabled() {
        return enabledFlag;
    }

    /**
     * The progress view and the price share one visibility value, so showing the price also shows
     * the progress view.
     */
    public void setPriceVisibility(int visibility) {
        setProgressVisibility(visibility);
        priceVisibility.set(visibility);
    }

    /**
     * Only code 405 is handled specially: the quantity is forwarded with 405 only when it is a
     * positive number. Any other code shows the quantity at once and is sent as 401, so passing
     * 406 here behaves like 401.
     */
    private void handleCartAdd(Product product, int requestCode) {
        if (405 == requestCode) {
            if (product.getProductQuantity() != null &&  Integer.parseInt(product.getProductQuantity())> 0) {
                OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 405);
            }
        } else {
            showAddonMessage(product.getProductQuantity());
            OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 401);
        }
    }

    /**
     * An empty shown quantity counts as 0. With shown "2" and value "3" the result is "5"; value
     * is not checked before parsing.
     */
    private String sumQuantity(String value) {

        String quantityValue = getQuantity().get();
        quantityValue = quantityValue.isEmpty() ? "0" : quantityValue;
        int qty = Integer.parseInt(quantityValue);
        return String.valueOf(qty + Integer.parseInt(value));
    }

    /**
     * Returns the shown count plus one without storing it, so two calls in a row give the same
     * value. A null or empty count is first stored as "0", giving "1".
     */
    private String incrementedQuantity() {
        if ((getQuantity().get() == null) || getQuantity().get().isEmpty()) {

            setQuantity("0");
        }
        return String.valueOf(Integer.parseInt(getQuantity().get()) + 1);
    }

    /**
     * Null becomes an empty string, so the bound text is never null.
     */
    private void setTagText(String tagLine) {
        if (tagLine == null || tagLine.isEmpty()) {
            tagText.set("");
        } else {
            tagText.set(tagLine);
        }
    }

    /**
     * Null or empty input leaves the previous diet type in place.
     */
    private void setDietType(String dietTypeName) {
        if (dietTypeName != null && !dietTypeName.isEmpty()) {
            dietType.set(dietTypeName);
        }
    }

    /**
     * The argument only gates the update; the text shown is always the price_string resource.
     */
    private void setSubtitle(String subTitle) {
        if (subTitle != null) {
            subtitleText.set(OrderApp.appContext.getString(Strings.price_string));
        }
    }

    private void setWeight(String weight) {
        if (weight != null) {
            formattedValue.set(AppUtil.INSTANCE.formatText(weight).toString());
        }
    }

    /**
     * Called with the variant's currency code as subtitle. A non-null code also sets the status
     * text and adds a leading space before the formatted price.
     */
    private void setPrice(double price, String subtitle) {
        if (subtitle != null) {
            setSubtitle(subtitle);
            priceText.set(" " + AppUtils.formatPrice(price));
        } else {
            priceText.set("" + AppUtils.formatPrice(price));
        }
    }

    /**
     * Wires three views of whichever binding is present. onClick reacts only to the ids iv_plus,
     * tv_add and iv_minus; any other id just reinitialises OrderUtil.
     */
    private void setClickListeners() {
        if (cartBinding != null) {
            cartBinding.footerText.setOnClickListener(this);
            cartBinding.includedHeader.leftImage.setOnClickListener(this);
            cartBinding.includedHeader.rightImage.setOnClickListener(this);
        } else {
            menuBinding.sizeText.setOnClickListener(this);
            menuBinding.headerBinding.badgeIcon.setOnClickListener(this);
            menuBinding.headerBinding.icon.setOnClickListener(this);
        }
    }

    /**
     * The product type, compared without case, picks the veg, nonveg or egg icon, and an
     * unrecognised type keeps the veg icon. Without a type the image is hidden. The tag text comes
     * from the image path of a default image, the last one if there are several, and is empty
     * otherwise.
     */
    private void bindItemDetails(Product product) {
        if (product.getProductType() != null) {
            setDietType(product.getProductType());

            int imageResId = Drawables.ic_veg;

            if (product.getProductType() != null && product.getProductType().toLowerCase().equalsIgnoreCase("veg")) {
                imageResId = Drawables.ic_veg;
            } else if (product.getProductType() != null && product.getProductType().toLowerCase().equalsIgnoreCase("nonveg")) {
                imageResId = Drawables.ic_non_veg;
            } else if (product.getProductType() != null && product.getProductType().toLowerCase().equalsIgnoreCase("egg")) {
                imageResId = Drawables.ic_egg;
            }

            // Only the menu layout receives the diet icon; in the cart layout just the visibility
            // changes.
            if (menuBinding != null) {
                Glide.with(menuBinding.iconImage.getContext())
                        .load(imageResId)
                        .error(imageResId)
                        .placeholder(imageResId)
                        .priority(Priority.IMMEDIATE)
                        .fitCenter()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(menuBinding.iconImage);
            }
            setImageVisibility(View.VISIBLE);
        } else {
            setImageVisibility(View.GONE);
        }
        boolean primaryImageFound = false;

        if(product.getImages() != null && !product.getImages().isEmpty()) {
            for (ProductImage image : product.getImages()) {
                if (image.isDefault() != null) {
                    if (image.isDefault()) {
                        if (image.getImgPath() != null) {
                            setTagText(image.getImgPath());
                            primaryImageFound = true;
                        }

                    }
                }
            }
            if (!primaryImageFound) {
                setTagText(null);
            }
        } else {
            setTagText(null);
        }
    }



    /**
     * Runs after updateButtonVisibility, so it can override it. When the GLOBAL_DELIVERY
     * preference (default true) is off, both buttons are hidden and the delivery view is shown. An
     * unavailable value of 3 hides both buttons and shows edit.
     */
    private void updateDeliveryVisibility(Product product) {
        try {
            boolean globalDeliveryState = AppPreferences.INSTANCE.getBooleanValue("GLOBAL_DELIVERY", true);

            if (!globalDeliveryState) {
                setDeliveryVisibility(View.VISIBLE);
                setQuantityControlsVisibility(View.GONE);
                setAddButtonVisibility(View.GONE);
            } else {
                if (product.getShowUnaviable() == 3) {
                    setQuantityControlsVisibility(View.GONE);
                    setAddButtonVisibility(View.GONE);
                    setEditVisibility(View.VISIBLE);
                    deliveryChargeVisibility.set(View.INVISIBLE);
                } else {
                    setEditVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The name check is made on product but the value is read from cartItem; its only caller
     * passes cartItem.
     */
    private void bindLocation(Product product) {
        if (product.getProductName() != null && !product.getProductName().isEmpty()) {
            setLocation(cartItem.getProductName());
        }
    }

    /**
     * First step after binding: with no cart rows the row shows the add button at "0"; with any
     * rows a second query loads the stored quantity and store.
     */
    private void checkCartItemExists(Product product) {
        Single single = Single.create(emitter -> queryCartItemCount(product, emitter));
        getDisposables().add((Disposable) single.subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer count) {

                if (count == 0) {
                    product.setProductQuantity("0");
                    product.setShowAddButton(1);
                    refreshCartItem(product);
                } else {
                    loadExistingCartItem(product);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }

    /**
     * Runs after a SUCCESS or FAILED_ERROR event. For plus the incremented count goes onto
     * cartItem, then customisable products open the picker with 401 and others take the first
     * variant's price and sku and go through handleCartAdd. For add, customisable products open
     * the picker and others are sent with 404.
     */
    private void handleAddToCartResult() {
        int id = clickedViewId;
        int plusId = ViewIds.iv_plus;
        if (id == plusId) {
            cartItem.setProductQuantity(incrementedQuantity());
            cartItem.setStorePrice(cartItem.getStorePrice());
            if (OrderUseCase.hasCustomizations(cartItem)) {
                showCustomizeDialog(cartItem, plusId, 401);
            } else {
                // Products without customisations always use the first variant's price and sku.
                cartItem.setStorePrice("" + cartItem.getProductVarientsModel().getProductVariants().get(0).getPrice());
                cartItem.setSkuCode(cartItem.getProductVarientsModel().getProductVariants().get(0).skuCode);
                handleCartAdd(cartItem, 401);
            }
        } else {
            int addId = ViewIds.tv_add;
            if (id == addId) {
                cartItem.setProductQuantity(incrementedQuantity());
                cartItem.setStorePrice(cartItem.getStorePrice());
                if (OrderUseCase.hasCustomizations(cartItem)) {
                    showCustomizeDialog(cartItem, addId, 401);
                } else {
                    OrderUtil.INSTANCE.checkAndAddItem(incrementedQuantity(), 404);
                }
            }
        }
    }


    private void setLocation(String locationName) {
        if (locationName != null) {
            String locationWithoutTrailingComma = AppUtils.formatAddress(locationName);
            location.set(locationWithoutTrailingComma);
        }
    }

    @Bindable
    public ObservableInt getVegMarkerVisibility() {
        return vegMarkerVisibility;
    }

    public void setImageVisibility(int visibility) {
        imageVisibility.set(visibility);
    }

    public ObservableField<String> getTagText() {
        return tagText;
    }

    public ObservableField<String> getStatusText() {
        return subtitleText;
    }

    public ObservableField<String> getDietType() {
        return dietType;
    }

    public void setAddButtonVisibility(int addButtonVisibility) {
        this.addButtonVisibility.set(addButtonVisibility);
    }

    public ObservableInt getDeliveryVisibility() {
        return deliveryVisibility;
    }

    public void setAlpha(Float qty) {
        alpha.set(qty);
    }
    public void setEnabled(Boolean qty) {
        enabledFlag.set(qty);
    }
    @Bindable
    public ObservableInt getDeliveryChargeVisibility() {
        return deliveryChargeVisibility;
    }


    public void setDeliveryVisibility(int visibility) {
        deliveryVisibility.set(visibility);
    }


    public void setEditVisibility(int editVisibility) {
        this.editVisibility.set(editVisibility);
    }

    public void setProgressVisibility(int visibility) {
        progressVisibility.set(visibility);
    }

    public ObservableField<String> getQuantity() {
        return quantity;
    }

    public void setQuantity(String value) {
        quantity.set(value);
    }

    public void setQuantityControlsVisibility(int quantityControlsVisibility) {
        this.quantityControlsVisibility.set(quantityControlsVisibility);
    }

    public ObservableInt getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Nothing changes while cartItem is null or when the menu UI value is other than 1 or 2. isAdd
     * set to true shows the quantity controls and hides the add button; false does the opposite.
     */
    public void updateButtonVisibility(boolean isAdd, Product product) {
        // updateDeliveryVisibility is called after the button choice in both branches, so its
        // settings win when they conflict.
        if (cartItem == null) return;

        if (product.getMenuFragmentUi() == 2) {
            if (isAdd) {
                setQuantityControlsVisibility(View.VISIBLE);
                setAddButtonVisibility(View.GONE);
            } else {
                setQuantityControlsVisibility(View.GONE);
                setAddButtonVisibility(View.VISIBLE);
            }
            updateDeliveryVisibility(product);
        } else if (product.getMenuFragmentUi() == 1) {

            if (isAdd) {
                setQuantityControlsVisibility(View.VISIBLE);
                setAddButtonVisibility(View.GONE);
            } else {
                setQuantityControlsVisibility(View.GONE);
                setAddButtonVisibility(View.VISIBLE);
            }

            updateDeliveryVisibility(product);
        }
    }

    /**
     * Shown when the availability check for minus fails. Both buttons only dismiss, and the cart
     * is left unchanged.
     */
    public void showUnavailableDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(fragment.getContext(), OrderApp.context.getResources().getString(Strings.location_not_saved), OrderApp.appContext.getString(Strings.msg_not_available_service), OrderApp.context.getString(Strings.ok_txt), OrderApp.context.getString(Strings.l_no));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onYesClicked() {
                dialog.dismiss();
            }

            @Override
            public void onNoClicked() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false); // Prevent dialog from being canceled by touching outside
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * A restriction of 0 means no limit. Otherwise the control is disabled and faded to 0.2 once
     * the quantity reaches the limit, so with a limit of 3 a quantity of 3 disables it. Here the
     * quantity is read from cartItem, the product currently bound.
     */
    public void showAddonMessage(String message) {
        int qty = ItemRestrictions.INSTANCE.getDeliveryItemRestriction();
        if(qty !=0 && (qty <= Integer.parseInt(cartItem.getProductQuantity()))) {
            setEnabled(false);
            setAlpha(0.2F);
        } else {
            setEnabled(true);
            setAlpha(1F);
        }

        // The given text becomes the shown quantity, whatever it was derived from.
        setQuantity(message);

        // An analytics failure is ignored, so the quantity update above always stands.
        try {
            CartAnalytics.addToCart(context, "Cart_Addon", String.valueOf(cartItem.getProductId()), message, AppPreferences.INSTANCE.getString("CartId"), true);
        } catch (Exception e){}
    }

    public void refreshCartItem(Product product) {
        updateClickListeners();

        // Same limit rule as showAddonMessage, but the quantity comes from the product passed in,
        // which the cart queries have just set.
        int qty = ItemRestrictions.INSTANCE.getDeliveryItemRestriction();
        if(qty !=0 && (qty <= Integer.parseInt(product.getProductQuantity()))) {
            setEnabled(false);
            setAlpha(0.2F);
        } else {
            setEnabled(true);
            setAlpha(1F);
        }

        // Flag 1 calls updateButtonVisibility with false, which shows the add button. Any
        // other flag calls it with true and copies cartItem's quantity onto the screen.
        if (product.getShowAddButton() == 1) {
            updateButtonVisibility(false, product);
        } else {
            updateButtonVisibility(true, product);
            setQuantity(cartItem.getProductQuantity());
        }
    }

    /**
     * A menu fragment is told to reload, and a cart fragment gets onCartUpdated. The snackbar
     * appears only when there is no cart callback, and success chooses its flag.
     */
    @Override
    public void onCartUpdated(boolean success) {
        if (updateCallback != null) {
            updateCallback.onUpdateAvailable(AppConstant.ACTION_RELOAD);
        }
        if (updateCartCallback != null) {
            updateCartCallback.onCartUpdated();
        }
        if (updateCartCallback == null) {
            if (success) {
                CartSnackBar.INSTANCE.showCart(snackBarLayout,true, 1, null, null, null);
            } else {
                CartSnackBar.INSTANCE.showCart(snackBarLayout,false, 1, null, null, null);
            }

        }
    }

    @Override
    public void showDialog(StatusPayload payload) {
        retryAddToCart();
    }

    @Override
    public void onItemConflict(String source) {
        showDiscardConfirmation(source);
    }

    /**
     * Static forwarders to private instance methods; the previous-selection callback uses two of
     * them with this view model as vm.
     */
    static void addShoppingItem(CustomisableProductViewModel vm, ShoppingCartItemModel item) {
        vm.incrementQuantity(item);
    }
    static void  addToCartAction(CustomisableProductViewModel vm) {
        vm.addToCart();
    }
    static void handleAddonSelection(CustomisableProductViewModel vm, Product product, int Value) {
        vm.handleCartAdd(product, Value);
    }
    static void fetchCartItemFor(CustomisableProductViewModel vm, Product product){
        vm.loadExistingCartItem(product);
    }
    static void showCustomizeDialogFor(CustomisableProductViewModel vm, Product product, int viewId, int value) {
        vm.showCustomizeDialog(product, viewId, value);
    }

    @Override
    public void onResult(String result, int requestCode) {
        if (401 == requestCode) {
            updateButtonVisibility(true, cartItem);
        }
        handleCallbackResult(result, requestCode);
    }

    @Override
    public void updateBadge(int count, String img, boolean componentButton) {
    }

    /**
     * Writes the quantity and add-button flag onto cartItem; any showButton other than 1 is stored
     * as 2.
     */
    public void saveCartItem(int showButton, String quantity) {
        cartItem.setProductQuantity(quantity);

        if (showButton == 1) {
            cartItem.setShowAddButton(1);
        } else {
            cartItem.setShowAddButton(2);
        }

        Gson gson = new Gson();


        Type listType = new com.google.gson.reflect.TypeToken<Product>() {
        }.getType();
        gson.toJson(cartItem, listType);
    }

    /**
     * Handles the button click events.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Recorded before OrderUtil is called, because the events that come back later read it.
        clickedViewId = view.getId();
        // Passing this view model as callback routes OrderUtil's events back to postEvent,
        // onResult and the other callbacks here.
        OrderUtil.INSTANCE.initialize(cartItem, binding, 0, this);
        // Plus always requests with 404. Add uses 404 for customisable products and 401 otherwise.
        // Minus only asks for an availability check, whose answer arrives as a
        // PRODUCT_AVAILABILITY event.
        if (view.getId() == ViewIds.iv_plus) {
            OrderUtil.INSTANCE.checkAndAddItem(incrementedQuantity(), 404);
        } else if (view.getId() == ViewIds.tv_add) {
            if (OrderUseCase.hasCustomizations(cartItem)) {
                OrderUtil.INSTANCE.checkAndAddItem(incrementedQuantity(), 404);
            } else {
                OrderUtil.INSTANCE.checkAndAddItem(incrementedQuantity(), 401);
            }
        } else if (view.getId() == ViewIds.iv_minus) {
            OrderUtil.INSTANCE.checkAvailability(cartItem);
        }
    }

    /**
     * The btn_retry id makes a later SUCCESS or FAILED_ERROR event fall through
     * handleAddToCartResult without doing anything.
     */
    public void retryAddToCart() {
        clickedViewId = ViewIds.btn_retry;
        OrderUtil.INSTANCE.checkAndAddItem(incrementedQuantity(), 404);
    }

    @Override
    public void postEvent(StatusPayload event) {
        // Dispatches OrderUtil's answer by payload type. Types without a case are ignored.
        switch (event.getType()) {
            case SUCCESS:
                handleAddToCartResult();
                break;
            case SHOPPING_MODEL_DATA:
                ShoppingCartItemModel item = (ShoppingCartItemModel) event.getValue();
                showPreviousSelectionDialog(item);
                break;
            case VARIANT_NOT_AVILALBLE:
                showCustomizeDialog(cartItem, ViewIds.iv_plus, 404);
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                // Only an availability of 0 continues the add, with code 405.
                int availability = (int) event.getValue();
                if (availability == 0) {
                    handleCartAdd(cartItem, 405);
                }
                break;
            case PRODUCT_AVAILABILITY:
                int availability_ = (int) event.getValue();
                // decrementQuantity is called twice, first as a check. With "3" shown both calls
                // return "2", which is sent with 401. With "1" shown the first call resets the row
                // and returns "0", so nothing is sent.
                if (availability_ == 1) {
                    if (Integer.parseInt(decrementQuantity()) != 0) {
                        String qty = decrementQuantity();
                        OrderUtil.INSTANCE.checkAndAddItem(qty, 401);
                    }
                } else {
                    showUnavailableDialog();
                }
                break;
            case FAILED_ERROR:
                handleAddToCartResult();
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds the view model to another product and store: the details are reloaded and the cart
     * is queried again, while initialItem and both bindings stay as they were.
     */
    public void resetItem(Product product, StoreModel2 shop) {
        this.cartItem = product;
        this.binding = shop;
        loadItemDetails();
        checkCartItemExists(product);
    }


    /**
     * Constructor for the menu row layout. It starts the cart count query, binds the details and
     * marks the product CROSS_SELL; cartBinding stays null.
     */
    public CustomisableProductViewModel(Product cartItem, StoreModel2 binding, Fragment fragment, CustomisableItemBinding cartBinding_, CoordinatorLayout snackBarLayout,Context context_, Boolean cartFlag_) {
        this.cartItem = cartItem;
        this.binding = binding;
        this.context = context_;
        this.fragment = fragment;
        // The fragment's type decides which update callback onCartUpdated uses; a fragment of any
        // other type gets neither, and then only the snackbar is shown.
        if (fragment instanceof MenuFragment) {
            updateCallback = (OnUpdateCallBack) fragment;
        }
        if (fragment instanceof CartFragment) {
            updateCartCallback = (OnUpdateCartCallBack) fragment;
        }
        this.snackBarLayout = snackBarLayout;
        this.cartFlag = cartFlag_;
        checkCartItemExists(cartItem);
        this.initialItem = cartItem;

        menuBinding = cartBinding_;
        loadItemDetails();
        // Only this constructor marks the product as coming from CROSS_SELL.
        cartItem.setIsFrom("CROSS_SELL");
    }


    /**
     * Constructor for the cart row layout. It follows the same steps as the menu constructor, but
     * sets cartBinding instead of menuBinding and leaves the product's origin unmarked.
     */
    public CustomisableProductViewModel(Product cartItem, StoreModel2 binding, Fragment fragment, ProductCustomisableBaseBinding cartBinding_, CoordinatorLayout snackBarLayout, Context context_, Boolean cartFlag_) {
        this.cartItem = cartItem;
        this.binding = binding;
        this.context = context_;
        this.fragment = fragment;
        if (fragment instanceof MenuFragment) {
            updateCallback = (OnUpdateCallBack) fragment;
        }
        if (fragment instanceof CartFragment) {
            updateCartCallback = (OnUpdateCartCallBack) fragment;
        }
        this.snackBarLayout = snackBarLayout;
        this.cartFlag = cartFlag_;
        checkCartItemExists(cartItem);
        this.initialItem = cartItem;

        this.cartBinding = cartBinding_;

        loadItemDetails();
    }

}
