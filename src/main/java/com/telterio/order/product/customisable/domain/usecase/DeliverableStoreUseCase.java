/*
 * Keeps the local store, category and exclusive product tables and several app preferences in step
 * with server store and menu data, and picks the nearest open store of each brand for a delivery
 * point. fetchDeliverableStore, fetchDeliverableBrands, saveMenu and saveStoresAndBrands wrap
 * private workers in Single.create, whose emitter gets either the result or the caught exception.
 * Most other fetch and save calls pass straight through to MenuDbData. The currentStore field, set
 * through setCurrentStore, is shared state: menu saving, category and exclusive product saving,
 * and several fetch calls read its store id, so it must be set first. selectDeliverableStore and
 * buildDeliverableBrands share the same nearest-per-brand pass over stores sorted by descending
 * store id.
 */
package com.telterio.order.product.customisable.domain.usecase;

import app.util2.AppUtil2;
import app.util2.AppUtils;
import app.util2.Logger2;

import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.core.utils.database.entity.order.OrderCoupon;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationService;
import com.telterio.order.cart.data.model.CouponResponseModel;
import com.telterio.order.product.customisable.data.model.BrandModel;
import com.telterio.order.product.customisable.data.model.DeliverableBrandsModel;
import com.telterio.order.product.customisable.data.repository.MenuRepo;
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeliverableStoreUseCase {

    /**
     * Store whose id scopes the menu, category, exclusive product and restriction data; it is also
     * attached to brands that cannot deliver in buildDeliverableBrands.
     */
    StoreModel2 currentStore;

    /**
     * Database-side repository behind the store, category, product, coupon and brand reads and
     * writes.
     */
    MenuRepo.MenuDbData menuDbData;

    public DeliverableStoreUseCase(MenuRepo.MenuDbData menuDbData) {
        this.menuDbData = menuDbData;
    }

    /**
     * Orders stores by store id, highest first; for a = 7 and b = 3 it returns 3 - 7 = -4, so
     * store 7 sorts before store 3.
     */
    private static int compareStoresByIdDesc(StoreModel2 a, StoreModel2 b){
        return b.getStoreId()-a.getStoreId();
    }

    /**
     * Same descending store id order, used by selectDeliverableStore.
     */
    private static int compareStoresByIdDescOrder(StoreModel2 a, StoreModel2 b){
        return b.getStoreId()-a.getStoreId();
    }

    /**
     * Runs inside a Single: it reads the stores tagged DELIVERABLE_STORES for the current
     * language, passes pageId on as the expected brand id, and emits the chosen store. When
     * selection returns null, RxJava 2 does not accept the null value and the Single ends with an
     * error instead.
     */
    private void loadDeliverableStore(double latitude, double longitude,
                                      Integer pageId, SingleEmitter<StoreModel2> emitter)
            throws Exception {
        try {
            StoreModel2 result = selectDeliverableStore(latitude, longitude, pageId,
                    DatabaseHolder.getDatabase().storeDao()
                            .getStores(AppUtil2.getLanguageCode(), "DELIVERABLE_STORES"));
            emitter.onSuccess(result);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs inside a Single over the same language-scoped DELIVERABLE_STORES list and emits the
     * per-brand delivery map for the given brands; any exception goes to onError.
     */
    private void loadDeliverableBrands(double latitude, double longitude,
                                       List deliverableBrands, SingleEmitter<HashMap<Integer, DeliverableBrandsModel>> emitter)
            throws Exception {
        try {
            DatabaseHolder.getDatabase().storeDao()
                    .countStoreIdByKey(AppUtil2.getLanguageCode());
            HashMap<Integer, DeliverableBrandsModel> result = buildDeliverableBrands(
                    DatabaseHolder.getDatabase().storeDao()
                            .getStores(AppUtil2.getLanguageCode(), "DELIVERABLE_STORES"),
                    latitude, longitude, deliverableBrands);
            emitter.onSuccess(result);
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

    /**
     * Replaces the stored menu for currentStore. It clears the menu and category tables, stores
     * the three order-type item restrictions, stamps the modified time, upserts exclusive
     * products, stores the global delivery settings and then rewrites categories. It is
     * synchronized, so two saves on this instance cannot interleave.
     */
    private synchronized void persistMenu(com.telterio.core.utils.database.entity.order.CatalogInfo menuData,
                             SingleEmitter<Boolean> emitter) throws Exception {
        try {
            DatabaseHolder.getDatabase().menuDao()
                    .clear();
            DatabaseHolder.getDatabase()
                    .categoryDao().clear();

            // Each of the three restriction values is stored as 0 when the server sends null.
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setIntValue(
                    "DELIVERY_ITEM_RESTRICTION", menuData.deliveryItemResctriction != null ?
                            menuData.deliveryItemResctriction : 0);
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setIntValue(
                    "PICKUP_ITEM_RESTRICTION", menuData.pickupItemResctriction != null ?
                            menuData.pickupItemResctriction : 0);
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setIntValue(
                    "CURBSIDE_ITEM_RESTRICTION", menuData.curbsideItemResctriction != null ?
                            menuData.curbsideItemResctriction : 0);

            // This update dereferences currentStore, so it throws if setCurrentStore was never
            // called.
            final int updatedRows = menuDbData
                    .updateModifiedTimeByStore(menuData.modifiedTime, currentStore.getStoreId());
            final List<com.telterio.core.utils.database.entity.order.Product> exclusiveProducts =
                    menuData.exclusiveProducts;
            saveExclusiveProducts(exclusiveProducts);
            // A null global delivery flag defaults to true, so delivery stays enabled unless the
            // server sends false.
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                    "GLOBAL_DELIVERY", menuData.getGlobalDelivery() != null ?
                            menuData.getGlobalDelivery() : true);
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setStringValue(
                    "GLOBAL_DELIVERY_MSG", menuData.deliveryErrorMessage);

            DatabaseHolder.getDatabase().categoryDao().clear();
            saveCategories(menuData);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
 /**
  * Caches the stores and brands payload, stores the dine settings and availability flags, and
  * saves or clears the deliverable stores, then marks and saves the default store. A null
  * deliverable list or a null store status throws inside the loop and is reported through onError.
  */
 private void persistStoresAndBrands(StoreAndBrandModel storesAndBrandData,
                                         SingleEmitter<Boolean> emitter) throws Exception {
        try {
            cacheStoresAndBrands(storesAndBrandData);

            final List<StoreModel2> deliverableStores = storesAndBrandData
                    .getDeliverableStores();

            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                    "DINE_ENABLED", storesAndBrandData.isDineEnabled());
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setStringValue(
                    "DINE_MESSAGE", storesAndBrandData.getDineMessage());
            // DINE_STORE_AVAILABLE is reset to false, then set to true when any deliverable store
            // is online.
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                    "DINE_STORE_AVAILABLE", false);
            for (StoreModel2 store :
                    storesAndBrandData.getDeliverableStores()) {
                if (store.getStatus().equalsIgnoreCase("ONLINE")) {
                    com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                            "DINE_STORE_AVAILABLE", true);
                }
            }
            // DINE_NO_STORE_FOUND is true only when dine is enabled (a non-null true) and the
            // deliverable list is present but empty; every other case writes false.
            if (storesAndBrandData.isDineEnabled() != null
                        && storesAndBrandData.isDineEnabled()
                        && storesAndBrandData.getDeliverableStores() != null
                        && storesAndBrandData.getDeliverableStores().isEmpty()) {
                com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                        "DINE_NO_STORE_FOUND", true);
            } else {
                com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue(
                        "DINE_NO_STORE_FOUND", false);
            }

            if (!deliverableStores.isEmpty()) {
                saveDeliverableStores(deliverableStores, 0);
            } else {
                menuDbData.clearAll();
            }
            storesAndBrandData.getDefaultStore().setIsDefaultStore(true);
            saveDefaultStore(storesAndBrandData.getDefaultStore());
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Fills in region, locale, service availability and the DEFAULT_STORE source, then inserts or
     * updates the store. Failures are only logged, so persistStoresAndBrands still emits success
     * afterwards.
     */
    private synchronized void saveDefaultStore(StoreModel2 store) {
        try {
            store.setRegion(AppUtil2.getCountryCode());
            store.setLocale(AppUtil2.getLanguageCode());
            store.setDeliveryAvailable(store.getStoreServiceModel().getDelivery());
            store.setPickupAvailable(store.getStoreServiceModel().getPickup());
            store.setIsFrom("DEFAULT_STORE");
            // With no default store already in the database, the store is inserted.
            if(DatabaseHolder.getDatabase().storeDao()
                    .getDefaultStore(true) == null) {
                menuDbData.insertStore(store);
            }else {
                // The id is set to the existing row id for this store id before updating.
                final int rowId = menuDbData.findIdByStoreId(store.getStoreId());
                store.setId(rowId);
                menuDbData.updateStore(store);
            }
        } catch (Exception e) {
            Logger2.error("SaveStores", e.getMessage());
        }
    }

    /**
     * Upserts each deliverable store with its region, locale, service flags and DELIVERABLE_STORES
     * source. Each store has its own try block, so a failing store is logged and the remaining
     * stores are still processed.
     */
    private synchronized void saveDeliverableStores(List<StoreModel2> deliverableStores, long pickupStoreOId) {
        for (StoreModel2 store : deliverableStores) {
            try {
                store.setRegion(AppUtil2.getCountryCode());
                store.setLocale(AppUtil2.getLanguageCode());
                store.setDeliveryAvailable(store.getStoreServiceModel().getDelivery());
                store.setPickupAvailable(store.getStoreServiceModel().getPickup());
                store.setIsFrom("DELIVERABLE_STORES");
                // When no deliverable store with this id is stored, the store is inserted.
                // Otherwise online stores are updated and others are deleted by id.
                if (menuDbData.countStoresByIdAndSource(store.getStoreId(),"DELIVERABLE_STORES")==0) {
                    menuDbData.insertStore(store);
                } else {
                    // A null status throws here and is logged like any other failure for this
                    // store.
                    if (store.getStatus().equalsIgnoreCase("ONLINE")) {
                        final int rowId = menuDbData.findIdByStoreId(store.getStoreId());
                        store.setId(rowId);
                        menuDbData.updateStore(store);
                    }else{
                        menuDbData.deleteStoreByStoreIdAndLocale(store.getStoreId());
                    }
                }
            } catch (Exception e) {
                Logger2.error("SaveStores", e.getMessage());
            }
        }
    }

    /**
     * Online categories are updated when a matching code exists and inserted otherwise. Offline
     * categories are deleted by their categoryPId. A null status throws.
     */
    private void saveCategories(com.telterio.core.utils.database.entity.order.CatalogInfo menuData) {
        for (com.telterio.core.utils.database.entity.order.OrderCategory categoryItem :
                menuData.categories) {
            // Every category is stamped with the current store, language and user before it is
            // looked up.
            categoryItem.setStoreOId(currentStore.getStoreId());
            categoryItem.setLocale(AppUtil2.getLanguageCode());
            categoryItem.setUserId(AppUtils.getUserId());
            if (categoryItem.getStatus().equalsIgnoreCase("ONLINE")) {
                final int categoryId = menuDbData.findIdByCode(categoryItem.getCategoryId(), currentStore.getStoreId());
                // A positive id means this category code already exists for the store; its stored
                // categoryPId is copied onto the item before the update.
                if (categoryId > 0) {
                    final int resolvedPId = menuDbData.findCategoryPId(categoryItem.getCategoryId(), currentStore.getStoreId());
                    categoryItem.setCategoryPId((long) resolvedPId);
                    menuDbData.updateMenuCategory(categoryItem);
                } else {
                    menuDbData.insertMenuCategory(categoryItem);
                }
            } else {
                // Offline categories are looked up by code and store, and then removed for the
                // current user.
                final int catPId = menuDbData.findCategoryPId(categoryItem.getCategoryId(), currentStore.getStoreId());
                menuDbData.deleteCategoryByPId(catPId, AppUtils.getUserId());
            }
        }
    }

    /**
     * Null or empty lists are a no-op. Products that already exist, with count 1 or more, get
     * their record id set and are then updated. New products are inserted.
     */
    private void saveExclusiveProducts(List<com.telterio.core.utils.database.entity.order.Product> exclusiveProducts) {
        if (exclusiveProducts == null || exclusiveProducts.isEmpty())
            return;
        for (com.telterio.core.utils.database.entity.order.Product exclusiveProduct :
                exclusiveProducts) {
            // The store id is widened to long for the product; a null store id throws here.
            exclusiveProduct.setStoreId((long) currentStore.getStoreId().intValue());
            exclusiveProduct.setLocale(AppUtil2.getLanguageCode());
            final int count = menuDbData.countExclusiveProducts(
                    exclusiveProduct.getProductId(), Long.parseLong(currentStore.getStoreId() + ""));
            if (count == 1 || count > 1) {
                final Long recordId = menuDbData.findExclusiveProductId(
                        exclusiveProduct.getProductId(), Long.parseLong(currentStore.getStoreId() + ""));
                exclusiveProduct.setExclusivePId(recordId);
                menuDbData.updateExclusiveProduct(exclusiveProduct);
            } else {
                menuDbData.insertExclusiveProduct(exclusiveProduct);
            }
        }
    }

    /**
     * Must be called before saveMenu, fetchMenu, fetchCategoryModifiedTime, fetchRestrictionCount
     * or any other method that reads currentStore.
     */
    public void setCurrentStore(StoreModel2 currentStore) {
        this.currentStore = currentStore;
    }

    /**
     * Maps each brand id to a DeliverableBrandsModel. A brand gets "delivering" with its nearest
     * open store when that store offers delivery, and "not_orderStatus" with currentStore
     * otherwise. The method sorts stores in place, sets isDeliveryBrand on the brands, and removes
     * delivering brands from deliverableBrands. Stores whose brand is not in deliverableBrands add
     * nothing to the result.
     */
    public HashMap<Integer, DeliverableBrandsModel> buildDeliverableBrands(List<StoreModel2> stores, double latitude, double longitude, List<OrderBrand> deliverableBrands) {
        Map tempMap = new HashMap<>();
        Map tempBrandMap = new HashMap<>();
        HashMap<Integer, DeliverableBrandsModel> result = new HashMap<>();
        List removeBrandList = new ArrayList<>();
        List tempArrayList = new ArrayList();
        // The descending id order settles ties: a later store at exactly the same distance never
        // replaces the kept one, so the higher store id wins.
        Collections.sort(stores, (a, b) -> compareStoresByIdDesc(a, b));
        for (StoreModel2 store : stores) {
            final float deliverableStoreDistance = AppUtils.distanceMeters(
                    AppUtils.parseDoubleOrZero(store.getLatitude()),
                    AppUtils.parseDoubleOrZero(store.getLongitude()),
                    latitude, longitude);

            // Only stores that OrderUseCase reports as open for online ordering take part.
            if (OrderUseCase.isOnlineOrderingOpen(store)) {
                // tempMap (keyed by store id) and tempBrandMap (keyed by brand id) each hold at
                // most one store per brand.
                if (tempMap.size() > 0) {
                    for (Integer key : (Set<Integer>) tempMap.keySet()) {
                        // This check does not depend on key, so a brand not seen yet is added on
                        // the first pass of the loop.
                        if (!tempBrandMap.containsKey(store.getBrandOid())) {
                            tempMap.put(store.getStoreId(), store);
                            tempBrandMap.put(store.getBrandOid(), store);
                            break;
                        } else if (((StoreModel2) tempMap.get(key)).getBrandOid().equals(store.getBrandOid())) {
                            final float distance = AppUtils.distanceMeters(
                                    AppUtils.parseDoubleOrZero(((StoreModel2) tempMap.get(key)).getLatitude()),
                                    AppUtils.parseDoubleOrZero(((StoreModel2) tempMap.get(key)).getLongitude()),
                                    latitude, longitude);
                            if (deliverableStoreDistance < distance) {
                                tempMap.remove(key);
                                tempMap.put(store.getStoreId(), store);
                                tempBrandMap.put(store.getBrandOid(), store);
                                break;
                            } else if (deliverableStoreDistance > distance) {
                                tempMap.put(((StoreModel2) tempMap.get(key)).getStoreId(), (StoreModel2) tempMap.get(key));
                                tempBrandMap.put(((StoreModel2) tempMap.get(key)).getBrandOid(), (StoreModel2) tempMap.get(key));
                                break;
                            }
                        }
                    }
                } else {
                    tempMap.put(store.getStoreId(), store);
                    tempBrandMap.put(store.getBrandOid(), store);
                }
            }
        }
        for (Integer brandKey : (Set<Integer>) tempBrandMap.keySet()) {
            tempArrayList.add(tempBrandMap.get(brandKey));
        }
        // A brand is matched only when its nearest open store has delivery available; otherwise
        // the brand stays in the list for the loop below.
        for (StoreModel2 filteredStore : (List<StoreModel2>) tempArrayList) {
            for (OrderBrand brand : deliverableBrands) {
                if (filteredStore.isDeliveryAvailable()) {
                    if (filteredStore.getBrandOid().equals(brand.getBrandOid())) {
                        brand.isDeliveryBrand = true;
                        result.put(filteredStore.getBrandOid(), new DeliverableBrandsModel("delivering", brand, filteredStore));
                        removeBrandList.add(brand);
                    }
                }
            }
        }
        deliverableBrands.removeAll(removeBrandList);
        // Iterates over a copy, and every brand still left is reported as not delivering, with
        // currentStore attached.
        for (OrderBrand undeliverableBrand : new ArrayList<OrderBrand>(deliverableBrands)) {
            undeliverableBrand.isDeliveryBrand = false;
            result.put(undeliverableBrand.getBrandOid(), new DeliverableBrandsModel("not_orderStatus", undeliverableBrand, currentStore));
        }
        return result;
    }

    /**
     * Deferred: the database read runs only when the Single is subscribed, on whatever scheduler
     * the caller chooses.
     */
    public Single<StoreModel2> fetchDeliverableStore(Integer pageId, double latitude, double longitude) {
        return Single.create(emitter -> loadDeliverableStore(latitude, longitude, pageId, emitter));
    }

    /**
     * Deferred like fetchDeliverableStore; the passed brand list is changed by
     * buildDeliverableBrands when the Single runs.
     */
    public Single<HashMap<Integer, DeliverableBrandsModel>> fetchDeliverableBrands(double latitude, double longitude, List<OrderBrand> brands) {
        return Single.create(emitter -> loadDeliverableBrands(latitude, longitude, brands, emitter));
    }

    /**
     * Returns the store to deliver from for one brand. It falls back to the default store when
     * dine is disabled or the store list is empty. Otherwise it runs the same
     * nearest-open-store-per-brand pass as buildDeliverableBrands and returns the store for the
     * chosen brand, writing IS_MULTI_BRAND_DELIVERING in multi-brand mode.
     */
    public StoreModel2 selectDeliverableStore(
            double deliveryLatitude, double deliveryLongitude,
            Integer expectedBrandOId, List<StoreModel2> stores) {
        // The second clause is reached only when DINE_ENABLED is true, so an empty non-null list
        // yields the default store.
        if (!com.telterio.core.utils.apppref.AppPreferences.INSTANCE.getBooleanValue("DINE_ENABLED", false) || ((
                com.telterio.core.utils.apppref.AppPreferences.INSTANCE.getBooleanValue("DINE_ENABLED", false)
                        && stores != null && stores.isEmpty()))) {
            return DatabaseHolder.getDatabase().storeDao().getDefaultStore(
                    true);
        }

        final Integer selectedBrandOId;
        // In single-brand mode the brand comes from the first store in the list as passed, before
        // the sort below reorders it.
        if (!com.telterio.core.utils.apppref.AppPreferences.INSTANCE.getBooleanValue("IS_MULTI_BRAND", false))
            selectedBrandOId = stores.get(0).getBrandOid();
        else
            selectedBrandOId = expectedBrandOId;

        Map storeMap = new HashMap<>();
        Map brandMap = new HashMap<>();
        List tempArrayList = new ArrayList();
        Collections.sort(stores, (a, b) -> compareStoresByIdDescOrder(a, b));
        // Region, locale and the delivery and pickup flags are set before the open check, so
        // closed stores are updated too and the returned store carries these values.
        for (StoreModel2 store : stores) {
            store.setRegion(AppUtil2.getCountryCode());
            store.setLocale(AppUtil2.getLanguageCode());
            store.setDeliveryAvailable(
                    store.getStoreServiceModel().getDelivery());
            store.setPickupAvailable(
                    store.getStoreServiceModel().getPickup());

            final float deliverableStoreDistance =
                    AppUtils.distanceMeters(
                            AppUtils.parseDoubleOrZero(store.getLatitude()),
                            AppUtils.parseDoubleOrZero(store.getLongitude()),
                            deliveryLatitude, deliveryLongitude);

            if (OrderUseCase.isOnlineOrderingOpen(store)) {
                if (storeMap.size() > 0) {
                    for (Integer key : (Set<Integer>) storeMap.keySet()) {
                        if (!brandMap.containsKey(store.getBrandOid())) {
                            storeMap.put(store.getStoreId(), store);
                            brandMap.put(store.getBrandOid(), store);
                            break;
                        } else if (((StoreModel2) storeMap.get(key)).getBrandOid().equals(store.getBrandOid())) {
                            final float distance =
                                    AppUtils.distanceMeters(
                                            AppUtils.parseDoubleOrZero(((StoreModel2) storeMap.get(key)).getLatitude()),
                                            AppUtils.parseDoubleOrZero(((StoreModel2) storeMap.get(key)).getLongitude()), deliveryLatitude, deliveryLongitude);
                            if (deliverableStoreDistance < distance) {
                                storeMap.remove(key);
                                storeMap.put(store.getStoreId(), store);
                                brandMap.put(store.getBrandOid(), store);
                                break;
                            } else if (deliverableStoreDistance > distance) {
                                storeMap.put(((StoreModel2) storeMap.get(key)).getStoreId(), (StoreModel2) storeMap.get(key));
                                brandMap.put(((StoreModel2) storeMap.get(key)).getBrandOid(), (StoreModel2) storeMap.get(key));
                                break;
                            }
                        }
                    }
                } else {
                    storeMap.put(store.getStoreId(), store);
                    brandMap.put(store.getBrandOid(), store);
                }
            }
        }
        for (Integer brandKey : (Set<Integer>) brandMap.keySet()) {
            tempArrayList.add(brandMap.get(brandKey));
        }
        // Example: brands 1 and 2 keep stores 3 and 4; with selectedBrandOId 1, store 3 is
        // returned.
        for (StoreModel2 store : (List<StoreModel2>) tempArrayList) {
            if (store.getBrandOid().equals(selectedBrandOId)) {
                if (com.telterio.core.utils.apppref.AppPreferences.INSTANCE.getBooleanValue("IS_MULTI_BRAND", false)) {
                    com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue("IS_MULTI_BRAND_DELIVERING", true);
                }
                return store;
            }
        }
        // When no open store exists for the brand, multi-brand mode clears the delivering flag and
        // falls back to the default store, while single-brand mode returns null.
        if (com.telterio.core.utils.apppref.AppPreferences.INSTANCE.getBooleanValue("IS_MULTI_BRAND", false)) {
            com.telterio.core.utils.apppref.AppPreferences.INSTANCE.setBooleanValue("IS_MULTI_BRAND_DELIVERING", false);
            return DatabaseHolder.getDatabase().storeDao().getDefaultStore(true);
        }
        return null;
    }

    public Single<List<OrderBrand>> fetchBrands() {
        return menuDbData.observeAllEntries();
    }

    public Single<String> fetchBrandsModifiedTime() {
        return menuDbData.observeBrandsModifiedTime();
    }

    public Single<List<OrderCoupon>> fetchMenuItems() {
        return menuDbData.observeAllItems();
    }

    public Single<List<OrderCoupon>> fetchMenuItemsByKey(final String categoryId) {

        return menuDbData.observeListByName(categoryId);

    }

    /**
     * A null store id is queried as 0, but currentStore itself must be set.
     */
    public Single<String> fetchCategoryModifiedTime() {
        return menuDbData.observeCategoryModifiedTime(
                currentStore.getStoreId() != null ? currentStore.getStoreId() : 0);
    }

    /**
     * Prefers the cached location when it has a non-empty address; otherwise it asks
     * LocationService for its location data, so the initial empty LocationInfo is always replaced.
     */
    public LocationInfo getCurrentLocation() {
        LocationInfo location = new LocationInfo();
        LocationService lgsInstance = LocationService.INSTANCE;
        if (lgsInstance.getCachedLocation() != null &&
                lgsInstance.getCachedLocation().getAddress() != null &&
                !lgsInstance.getCachedLocation().getAddress().isEmpty()) {

            location = lgsInstance.getCachedLocation();

        } else {
            location = lgsInstance.getLocationData();
        }
        return location;

    }

    /**
     * Reads the catalog stored for currentStore's id.
     */
    public Single<com.telterio.core.utils.database.entity.order.CatalogInfo> fetchMenu() {
        return menuDbData.observeItemsById(currentStore.getStoreId());
    }

    /**
     * Deferred until subscription; if setCurrentStore has not been called, persistMenu fails and
     * the error reaches the subscriber.
     */
    public Single<Boolean> saveMenu(com.telterio.core.utils.database.entity.order.CatalogInfo menuData) {
        return Single.create(emitter -> persistMenu(menuData, emitter));
    }

    public Single<Boolean> saveCoupon(CouponResponseModel couponResponseModelData, String storeName) {
        return menuDbData.checkCouponForStore(couponResponseModelData, storeName);
    }

    public Single<Boolean> saveBrand(BrandModel brandModelData) {
        return menuDbData.saveBrands(brandModelData);
    }

    /**
     * Synchronized on this instance like the other store writers, and it runs first inside
     * persistStoresAndBrands.
     */
    public synchronized void cacheStoresAndBrands(
            StoreAndBrandModel storesAndBrandData) {
        menuDbData.saveStoreBrand(storesAndBrandData);
    }


    public Single<Boolean> validateCoupon(CouponResponseModel couponResponseModelData) {
        return menuDbData.validateCoupon(couponResponseModelData);
    }

    /**
     * Deferred: nothing is written until the Single is subscribed.
     */
    public Single<Boolean> saveStoresAndBrands(StoreAndBrandModel storesAndBrandData,
                                               boolean needsPickupStore) {
        return Single.create(emitter -> persistStoresAndBrands(storesAndBrandData, emitter));
    }

    /**
     * A null store id is queried as 0, but currentStore itself must be set.
     */
    public Single<Integer> fetchRestrictionCount() {
        return menuDbData.observeCountById(currentStore.getStoreId() != null ? currentStore.getStoreId() : 0 );
    }
}
