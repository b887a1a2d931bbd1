/*
 * Exposes the name of a VariantGroup as one bindable string. It is set in the constructor and
 * again each time setVariant swaps the group.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import androidx.databinding.ObservableField;

import com.telterio.core.utils.database.entity.order.VariantGroup;

import java.util.Observable;

public class OrderVariantViewModel extends Observable {

  VariantGroup variant;
  private ObservableField<String> variantName = new ObservableField<>();

  public OrderVariantViewModel(VariantGroup variant) {
    this.variant = variant;
    refreshVariant();
  }

  private void refreshVariant() {
    // A null or empty name becomes "", so the bound text is never null. The variant itself must be
    // non-null.
    if (variant.variantName != null && !variant.variantName.isEmpty()) {
      setVariantName(variant.variantName);
    } else {
      setVariantName("");
    }
  }

  public ObservableField<String> getVariantName() {
    return variantName;
  }

  public void setVariant(VariantGroup variant) {
    this.variant = variant;
    refreshVariant();
  }

  public void setVariantName(String name) {
    this.variantName.set(name);
  }
}
