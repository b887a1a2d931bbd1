/*
 * Pairs a brand with a store and a deliverable marker, so a brand's availability at a store can be
 * passed around as one mutable value.
 */
package com.telterio.order.product.customisable.data.model;

import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.OrderBrand;

public class DeliverableBrandsModel {
    OrderBrand brandsModel;
    StoreModel2 store;
    /**
     * Kept as a String and returned exactly as stored; the class does not parse it or check its
     * values.
     */
    String deliverable;

    /**
     * The parameter order (deliverable, brand, store) differs from the field order, so check call
     * sites when changing the constructor.
     */
    public DeliverableBrandsModel(String deliverable, OrderBrand brandsModel, StoreModel2 store) {
        this.deliverable = deliverable;
        this.brandsModel = brandsModel;
        this.store = store;
    }

    public OrderBrand getBrandsModel() {
        return brandsModel;
    }

    public String getDeliverable() {
        return deliverable;
    }

    public StoreModel2 getStore() {
        return store;
    }

    public void setBrandsModel(OrderBrand brandsModel) {
        this.brandsModel = brandsModel;
    }

    public void setDeliverable(String deliverable) {
        this.deliverable = deliverable;
    }

    public void setStore(StoreModel2 store) {
        this.store = store;
    }

}
