/*
 * Builds the row lists behind the menu screen and delivers the full menu through RxJava Singles.
 * Fixed-shape models such as the loading, header, unavailable and message rows are built at once.
 * loadMenu and loadCoupons first store options, coupons and brands in fields, then return a Single
 * whose work runs only when something subscribes. On subscription, emitMenu reads the cart from
 * the local database, merges its rows and passes categories and products to OrderUseCase to form
 * display rows, while emitDefaultMenu builds only brand sections from the stored brand map. The
 * Singles read these fields when subscribed, so setStore and the load call must come before
 * subscribing.
 */
package com.telterio.order.product.customisable.domain.usecase;

import app.util2.AppUtil2;
import app.util2.AppUtils;

import res.Strings;

import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.CatalogInfo;
import com.telterio.core.utils.database.entity.order.OrderCoupon;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel;
import com.telterio.order.product.customisable.data.model.DeliverableBrandsModel;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.data.model.MenuListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.OrderApp;

/**
 * Use case responsible for building menu models and asynchronously loading menu data.
 */
public class MenuUseCase {

    /**
     * Read when a Single is subscribed, not when it is created, by buildStoreMenu and by the
     * OrderUseCase builders in emitMenu, so setStore must run before subscription.
     */
    StoreModel2 store;
    /**
     * Written by loadMenu and loadCoupons and read back through getCoupons; it may be null until
     * one of them runs.
     */
    List<OrderCoupon> coupons;
    /**
     * Both brand lists are replaced with fresh lists on every buildBrandSections call, so they
     * always reflect the most recent brand map.
     */
    List<DeliverableBrandsModel> deliveringBrands;
    List<DeliverableBrandsModel> otherBrands;
    /**
     * Only ever replaced by a non-null argument, so passing null to loadMenu or loadCoupons keeps
     * the earlier map; buildBrandSections iterates it and needs it set before createMenuSingle is
     * subscribed.
     */
    HashMap<Integer, DeliverableBrandsModel> brandMap;
    /**
     * These three flags are stored by loadMenu and passed to OrderUseCase.buildMenuDisplayList
     * when emitMenu runs.
     */
    boolean showUnavailable;
    boolean showCombos;
    boolean showExtras;

    /**
     * Builds a menu model with a single placeholder row.
     */
    public MenuListModel buildLoadingMenu() {
        MenuListModel menuListModel = new MenuListModel();
        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();

        menuDisplayModelList.add(0, new MenuDisplayModel(0, 122, ""));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        return menuListModel;
    }

    public void setStore(StoreModel2 store) {
        this.store = store;
    }

    /**
     * Builds an initial menu model containing only the header row.
     */
    public MenuListModel buildHeaderMenu() {

        MenuListModel menuListModel = new MenuListModel();
        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();

        menuDisplayModelList.add(0, new MenuDisplayModel(0, 112, ""));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        return menuListModel;
    }

    /**
     * Builds the store menu model with the optional amenities section.
     */
    private MenuListModel buildStoreMenu(StoreModel2 store) {

        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();

        menuDisplayModelList.add(0, new MenuDisplayModel(0, 112, ""));
        // The header row is always added, even for a null store; the amenities row follows it only
        // when the store has a non-empty amenities list, giving one or two rows.
        if (store != null && store.getAmenities() != null && !store.getAmenities().isEmpty()) {
            menuDisplayModelList.add(1, new MenuDisplayModel(0, 114, ""));
        }
        // An empty list rather than null is set, so consumers of the exclusive product list can
        // iterate it without a null check.
        List<Product> exclusiveProducts = new ArrayList<>();

        MenuListModel menuListModel = new MenuListModel();
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        menuListModel.setExclusiveProductModelList(exclusiveProducts);
        return menuListModel;
    }

    /**
     * Builds a menu model with a single unavailable row.
     */
    public MenuListModel buildUnavailableMenu() {
        MenuListModel menuListModel = new MenuListModel();
        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();

        menuDisplayModelList.add(0, new MenuDisplayModel(0, 126, ""));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        return menuListModel;
    }

    /**
     * Builds a menu model with a single message row.
     */
    public MenuListModel buildMessageMenu(String msg) {
        MenuListModel menuListModel = new MenuListModel();
        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();
        menuDisplayModelList.add(0, new MenuDisplayModel(0, 113, msg));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        return menuListModel;
    }

    /**
     * Builds a menu model with a header row followed by a message row.
     */
    public MenuListModel buildMessageWithHeader(String msg) {
        MenuListModel menuListModel = new MenuListModel();
        List<MenuDisplayModel> menuDisplayModelList = new ArrayList<>();
        menuDisplayModelList.add(0, new MenuDisplayModel(0, 112, ""));
        menuDisplayModelList.add(1, new MenuDisplayModel(0, 113, msg));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        return menuListModel;
    }

    /**
     * Stores the menu options and builds the catalog menu stream.
     */
    public Single<MenuListModel> loadMenu(boolean isStoreAvailable, CatalogInfo catalog, List<OrderCoupon> orderCoupons, HashMap<Integer, DeliverableBrandsModel> brandsModels, boolean showSoldOut, boolean isComboDisplay, boolean showExtraOption) {

        // All options are saved in fields first, because createCatalogSingle captures only its two
        // arguments and emitMenu reads the rest from these fields at subscription.
        this.coupons = orderCoupons;
        this.showUnavailable = showSoldOut;
        this.showCombos = isComboDisplay;
        this.showExtras = showExtraOption;
        if (brandsModels != null) {
            this.brandMap = brandsModels;
        }


        // The returned Single is cold: nothing is built and no database query runs until it is
        // subscribed, and each new subscription repeats the whole build.
        return createCatalogSingle(isStoreAvailable, catalog);

    }

    /**
     * Splits the stored brands into delivering and other groups by a case-insensitive match on
     * "delivering". It inserts a title row and a brand-card row holding the group's JSON for each
     * non-empty group, delivering first. Example: two delivering brands and one other give four
     * rows, 119 title, 118 with two brands, 120 title, 118 with one brand. With no brands, no rows
     * are added. Rows are inserted at fixed indexes 0 to 3, so they land ahead of anything already
     * in the given list.
     */
    private MenuListModel buildBrandSections(MenuListModel menuListModel, List<MenuDisplayModel> menuDisplayModelList, List<Product> exclusiveProducts) {
        deliveringBrands = new ArrayList<>();
        otherBrands = new ArrayList<>();
        // The order of brands within each group follows the HashMap's iteration order, not the
        // order the map was filled.
        for (Map.Entry<Integer, DeliverableBrandsModel> brands : brandMap.entrySet()) {
            DeliverableBrandsModel brandsModel = brands.getValue();


            if (brandsModel.getDeliverable().equalsIgnoreCase("delivering")) {
                deliveringBrands.add(brandsModel);
            } else {
                otherBrands.add(brandsModel);
            }
        }
        if (!deliveringBrands.isEmpty() && otherBrands.isEmpty()) {

            menuDisplayModelList.add(0, new MenuDisplayModel(0, 119, OrderApp.context.getString(Strings.deliveringBrandsTitle)));
            menuDisplayModelList.add(1, new MenuDisplayModel(0, 118, toJsonBrands(deliveringBrands)));
        } else if (deliveringBrands.isEmpty() && !otherBrands.isEmpty()) {

            menuDisplayModelList.add(0, new MenuDisplayModel(0, 120, OrderApp.context.getString(Strings.otherBrandsTitle)));
            menuDisplayModelList.add(1, new MenuDisplayModel(0, 118, toJsonBrands(otherBrands)));
        } else if (!deliveringBrands.isEmpty() && !otherBrands.isEmpty()) {

            menuDisplayModelList.add(0, new MenuDisplayModel(0, 119, OrderApp.context.getString(Strings.deliveringBrandsTitle)));
            menuDisplayModelList.add(1, new MenuDisplayModel(0, 118, toJsonBrands(deliveringBrands)));
            menuDisplayModelList.add(2, new MenuDisplayModel(0, 120, OrderApp.context.getString(Strings.otherBrandsTitle)));
            menuDisplayModelList.add(3, new MenuDisplayModel(0, 118, toJsonBrands(otherBrands)));
        }

        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        menuListModel.setExclusiveProductModelList(exclusiveProducts);
        return menuListModel;
    }

    // Returns the given coupons unchanged.
    public List<OrderCoupon> filterCoupons(List<OrderCoupon> coupons) {
        return coupons;
    }

    // Serializes brand deliverability data for menu brand cards.
    public String toJsonBrands(List<DeliverableBrandsModel> brandsModelList) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // knows the list holds DeliverableBrandsModel objects.
        Type listType = new TypeToken<List<DeliverableBrandsModel>>() {}.getType();
        return new Gson().toJson(brandsModelList, listType);
    }

    // Parses a JSON list of deliverable brands.
    public List<DeliverableBrandsModel> parseBrands(String json) {
        // Without this captured list type, Gson would build generic map objects instead of
        // DeliverableBrandsModel elements; this method is the inverse of toJsonBrands.
        Type listType = new TypeToken<List<DeliverableBrandsModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }

    // Stores the coupons and brands and builds the brand sections menu stream.
    public Single<MenuListModel> loadCoupons(List<OrderCoupon> orderCoupons, HashMap<Integer, DeliverableBrandsModel> brandsModels) {

        // Updates only the coupons and brands; the display flags and the store keep whatever
        // values earlier calls set.
        this.coupons = orderCoupons;
        if (brandsModels != null) {
            this.brandMap = brandsModels;
        }

        return createMenuSingle();

    }

    // Returns the stored coupons, or an empty list when none are stored.
    public List<OrderCoupon> getCoupons() {
        // The fallback list is new on each call and not stored, so adding to it does not change
        // the coupons field.
        if (coupons == null) {
            return new ArrayList<>();
        }
        return coupons;
    }

    /**
     * Builds a stream that emits the catalog menu, or the store menu when the store is unavailable.
     */
    public Single<MenuListModel> createCatalogSingle(boolean isStoreAvailable, CatalogInfo catalog) {
        // The lambda runs once per subscription. No scheduler is set here, so the cart database
        // query in emitMenu runs on whichever thread the subscriber uses.
        return Single.create((SingleEmitter<MenuListModel> emitter) -> emitMenu(isStoreAvailable, catalog, emitter));
    }

    /**
     * Builds the stream that emits the brand sections menu.
     */
    public Single<MenuListModel> createMenuSingle() {
        return Single.create(new SingleOnSubscribe<MenuListModel>() {
            @Override
            public void subscribe(SingleEmitter<MenuListModel> emitter) throws Exception {
                // emitDefaultMenu catches its own exceptions and reports them through the emitter,
                // so the declared throws clause is not reached by its shown steps.
                emitDefaultMenu(emitter);
            }
        });
    }

    /**
     * Builds the catalog menu from categories, exclusive products and cart items and emits it.
     */
    private void emitMenu(boolean isStoreAvailable, CatalogInfo catalog, SingleEmitter<MenuListModel> emitter) throws Exception {

        try {
            // An unavailable store skips the catalog and cart entirely and emits only the header
            // and optional amenities rows from buildStoreMenu.
            if (!isStoreAvailable) {
                MenuListModel menuListModel = buildStoreMenu(store);
                MenuListModel modifiedModel = OrderUseCase.buildCategoryListMapOrNull(menuListModel);
                emitter.onSuccess(modifiedModel);
                return;
            }
            List orderBanners = catalog.categories;
            List<Product> exclusiveProduct = catalog.exclusiveProducts;
            // With no categories the Single succeeds with an empty model (a Single cannot emit
            // null), not an error.
            if (orderBanners == null || orderBanners.isEmpty()) {
                MenuListModel menuListModel = new MenuListModel();
                emitter.onSuccess(menuListModel);

            } else {

                MenuListModel menuListModel = new MenuListModel();
                List<MenuDisplayModel> menuDisplayModelList;


                // Cart rows are fetched for the current language code and cart key, so items saved
                // under another language or cart are not counted.
                List<ShoppingCartItemModel> list = DatabaseHolder.getDatabase().cartItemDao().getCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey());
                LinkedHashMap<String, ShoppingCartItemModel> cartRowsByKey = buildCartMap(list);

                OrderUseCase.Companion companion = OrderUseCase.Companion;
                // The result list is read by position: index 0 holds the display rows, index 1 the
                // category map, index 2 the category display models. The casts below depend on
                // this order.
                List<Object> objectList = companion.buildMenuDisplayList(orderBanners, cartRowsByKey, store, showUnavailable, showCombos, list, showExtras);

                // Exclusive products are built against the same merged cart map and raw cart list,
                // so their cart quantities agree with the category rows.
                List<Product> exclusiveProducts = companion.buildProductListForMenu(exclusiveProduct, cartRowsByKey, store, true, list);

                menuDisplayModelList = (List<MenuDisplayModel>) objectList.get(0);
                menuListModel.setCategoryListMap((LinkedHashMap) objectList.get(1));
                List<CategoryDisplayModel> categoryDisplayModels = (List<CategoryDisplayModel>) objectList.get(2);
                if (isStoreAvailable) {
                    exclusiveProducts = markServedBy(isStoreAvailable, exclusiveProducts);
                    MenuListModel menuModelFinal = finishMenu(menuListModel, menuDisplayModelList, exclusiveProducts, categoryDisplayModels);

                    MenuListModel modifiedModel = OrderUseCase.buildCategoryListMapOrNull(menuModelFinal);

                    emitter.onSuccess(modifiedModel);
                } else {
                    MenuListModel modifiedModel = OrderUseCase.buildCategoryListMapOrNull(buildStoreMenu(store));
                    emitter.onSuccess(modifiedModel);
                }
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Emits a menu made only of brand sections and an empty exclusive product list, with no
     * catalog or cart lookup; it depends on brandMap having been set by loadMenu or loadCoupons.
     */
    private void emitDefaultMenu(SingleEmitter<MenuListModel> emitter) throws Exception {

        try {
            MenuListModel menuListModel = new MenuListModel();

            List<Product> exclusiveProducts = new ArrayList<>();
            exclusiveProducts = markServedBy(true, exclusiveProducts);

            // A fresh empty list is passed, so the brand rows start at index 0 and are the only
            // rows in the menu.
            MenuListModel menuListModelFinal = buildBrandSections(menuListModel, new ArrayList<>(), exclusiveProducts);
            // Uses buildCategoryListMap, where emitMenu uses buildCategoryListMapOrNull.
            MenuListModel modifiedModel = OrderUseCase.buildCategoryListMap(menuListModelFinal);

            emitter.onSuccess(modifiedModel);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }


    /**
     * Merges cart rows keyed by product id, or by add-ons identifier, summing their quantities.
     */
    private LinkedHashMap<String, ShoppingCartItemModel> buildCartMap(List<ShoppingCartItemModel> cartItemList) {
        LinkedHashMap<String, ShoppingCartItemModel> cartRowsByKey = new LinkedHashMap<>();
        if (cartItemList != null && !cartItemList.isEmpty()) {
            for (ShoppingCartItemModel cartRow : cartItemList) {
                ShoppingCartItemModel existingRow;
                if (cartRow.getProductId() != null) {
                    existingRow = cartRowsByKey.get(cartRow.getProductId().toString());
                } else {
                    existingRow = cartRowsByKey.get(cartRow.getAddonsIdentifier().toString());
                }

                if (existingRow != null) {
                    // The incoming cart row object itself is changed, so the merged total is
                    // visible to anyone else holding that row, including the list passed to
                    // OrderUseCase.
                    cartRow.setQuantity(cartRow.getQuantity() + existingRow.getQuantity());
                    cartRowsByKey.put(cartRow.getProductId() != null ? cartRow.getProductId().toString() : cartRow.getAddonsIdentifier().toString(), cartRow);
                } else {
                    String stringIndex;
                    if (cartRow.getProductId() != null) {
                        stringIndex = cartRow.getProductId().toString();
                    } else {
                        stringIndex = cartRow.getAddonsIdentifier().toString();
                    }

                    cartRowsByKey.put(stringIndex, cartRow);
                }
            }
        }
        return cartRowsByKey;
    }

    /**
     * Changes and returns the same menuListModel it receives, filling in display rows, exclusive
     * products and category display models.
     */
    private MenuListModel finishMenu(MenuListModel menuListModel, List<MenuDisplayModel> menuDisplayModelList, List<Product> exclusiveProducts, List<CategoryDisplayModel> categoryDisplayModels) {
        List<MenuDisplayModel> finalMenulist = new ArrayList<>();
        // finalMenulist is never used or returned; an empty menu gets a message row before the
        // footer.
        if (menuDisplayModelList.isEmpty()) {
            menuDisplayModelList.add(0, new MenuDisplayModel(0, 113, OrderApp.context.getResources().getString(Strings.emptyMenuMessage)));

        }
        // The 130 row is always appended last. Example: three category rows become four with the
        // 130 row at index 3, and an empty list becomes the message row followed by the 130 row.
        menuDisplayModelList.add(menuDisplayModelList.size(), new MenuDisplayModel(0, 130, ""));
        menuListModel.setMenuDisplayModelList(menuDisplayModelList);
        menuListModel.setExclusiveProductModelList(exclusiveProducts);

        menuListModel.setCategoryDisplayModels(categoryDisplayModels);

        return menuListModel;
    }

    // Marks exclusive products as store-served when the store is unavailable.
    private List<Product> markServedBy(boolean isStoreAvailable, List<Product> exclusiveProducts) {
        // Only a false flag changes products; with true the same list is returned untouched.
        if (!isStoreAvailable) {
            for (Product eachProduct : exclusiveProducts) {
                eachProduct.setIsServedBy("STORE_SERVED_BY");
            }
        }
        return exclusiveProducts;
    }

}
