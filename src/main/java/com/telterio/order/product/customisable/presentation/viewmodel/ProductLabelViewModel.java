/*
 * Builds one bindable label for an add-on group from the group's label name and the option's
 * maximum quantity. The constructor and update both run refreshLabel, which picks a suffix from
 * string resources.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.core.OrderApp;
import app.res.ResourceIdBlockL;

import com.telterio.core.utils.database.entity.order.AddonGroup;
import com.telterio.core.utils.database.entity.order.ProductVariant;

public class ProductLabelViewModel extends ViewModel {

  private ObservableField<String> label = new ObservableField<>();
  AddonGroup product;
  ProductVariant option;

  public ProductLabelViewModel(AddonGroup product, ProductVariant option) {
    this.product = product;
    this.option = option;
    refreshLabel();
  }

  private void refreshLabel() {
    // A null group or a null or empty label name gives an empty label.
    if (product != null && product.getLabelName() != null && !product.getLabelName()
        .isEmpty()) {
      // The branches are tested in order. A maximum of 1 always gives "Name (<selection label>
      // 1)", even when mandatory. A mandatory group with a maximum of 3 uses the selection label
      // with 3. A non-mandatory group with a maximum of 3 uses the multi-selection label. A null
      // or 0 maximum gives the bare name.
      if (option != null && option.maxQuantity != null && option.maxQuantity == 1) {
        setLabel(product.getLabelName() + " ("
            + OrderApp.context.getString(ResourceIdBlockL.selectionLabel) + " " + option.maxQuantity + ")");
      } else if (product.isMandatory() != null && product.isMandatory()
          && option != null && option.maxQuantity != null && option.maxQuantity != 0) {
        setLabel(product.getLabelName() + " ("
            + OrderApp.context.getString(ResourceIdBlockL.selectionLabel) + " " + option.maxQuantity + ")");
      } else if (option != null && option.maxQuantity != null && option.maxQuantity > 1) {
        setLabel(product.getLabelName() + " ("
            + OrderApp.context.getString(ResourceIdBlockL.multiSelectionLabel) + " " + option.maxQuantity + ")");
      } else {
        setLabel(product.getLabelName());
      }
    } else {
      setLabel("");
    }
  }

  public void setLabel(String label) {
    this.label.set(label);
  }

  public void update(AddonGroup group, ProductVariant variant) {
    this.product = group;
    this.option = variant;
    refreshLabel();
  }
}
