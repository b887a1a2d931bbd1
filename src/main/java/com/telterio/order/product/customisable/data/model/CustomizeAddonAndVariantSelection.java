/*
 * Holds one add-on group together with one chosen product variant, so the two can be passed around
 * as a single mutable value.
 */
package com.telterio.order.product.customisable.data.model;

import com.telterio.core.utils.database.entity.order.ProductVariant;
import com.telterio.core.utils.database.entity.order.AddonGroup;

public class CustomizeAddonAndVariantSelection {

    /**
     * Either field may be null, since the constructor and setters store whatever they are given
     * without checks.
     */
    AddonGroup customizeAddon;
    ProductVariant variantSelection;


    public CustomizeAddonAndVariantSelection(AddonGroup customizeAddon, ProductVariant variantSelection) {
        this.customizeAddon = customizeAddon;
        this.variantSelection = variantSelection;
    }

    public AddonGroup getCustomizeAddon() {
        return customizeAddon;
    }

    public ProductVariant getVariantSelection() {
        return variantSelection;
    }

    public void setCustomizeAddon(AddonGroup customizeAddon) {
        this.customizeAddon = customizeAddon;
    }

    public void setVariantSelection(ProductVariant variantSelection) {
        this.variantSelection = variantSelection;
    }
}
