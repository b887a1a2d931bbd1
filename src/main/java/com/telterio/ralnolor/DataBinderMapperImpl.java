/*
 * Resolves data binding classes for two layouts, activity_write and fragment_write_to_us, and
 * translates between binding tags, layout ids and BR ids. getDataBinder maps a layout id to a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the
 * matching binding; an unknown layout gives null. getLayoutId goes the other way, from a tag to a
 * layout id. convertBrIdToString names a BR id, and collectDependencies returns the base adapters
 * mapper. The two nested lookup classes fill their maps the first time they are used.
 */
package com.telterio.ralnolor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module binds its activity layout; other layouts go on to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean a layout this mapper does not bind.
   */
  private static final int LAYOUT_ACTIVITYWRITE = 1;

  private static final int LAYOUT_FRAGMENTWRITETOUS = 2;

  /**
   * Maps a layout resource id to its local number, sized for its two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // For example, the activity_write resource id maps to 1, which selects the
    // ContainerBindingImpl case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.activity_write, LAYOUT_ACTIVITYWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_write_to_us, LAYOUT_FRAGMENTWRITETOUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not entered in the lookup above reads as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared with the layout's expected tag. A view with no tag cannot
      // be matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWRITE: {
          // Only the exact tag "layout/activity_write_0" is accepted; any other tag for this
          // layout throws IllegalArgumentException naming the tag received.
          if ("layout/activity_write_0".equals(tag)) {
            return new app.databinding.ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITETOUS: {
          // Applies the same check to fragment_write_to_us, whose binding is ContentFormBinding.
          if ("layout/fragment_write_to_us_0".equals(tag)) {
            return new app.databinding.ContentFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_to_us is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not bind the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts built from several root views are not bound here: null comes back whether the array
    // is missing, empty or filled.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without reading the map, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_write_to_us_0" gives the fragment_write_to_us resource id, and
    // an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id missing from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call and is the list's only entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the names of com.telterio.main.BR ids, 89 entries, which matches the initial capacity,
     * so the array does not regrow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Each put keys a BR field's int value to that field's own name, for example BR.viewModel to
      // "viewModel". The ids come from the main module's BR, not from one in this package.
      sKeys.put(com.telterio.main.BR._all, "_all");
      sKeys.put(com.telterio.main.BR.a, "a");
      sKeys.put(com.telterio.main.BR.action, "action");
      sKeys.put(com.telterio.main.BR.actionState, "actionState");
      sKeys.put(com.telterio.main.BR.address, "address");
      sKeys.put(com.telterio.main.BR.addressViewModel, "addressViewModel");
      sKeys.put(com.telterio.main.BR.b, "b");
      sKeys.put(com.telterio.main.BR.c, "c");
      sKeys.put(com.telterio.main.BR.cardData, "cardData");
      sKeys.put(com.telterio.main.BR.cartItem, "cartItem");
      sKeys.put(com.telterio.main.BR.cartSummary, "cartSummary");
      sKeys.put(com.telterio.main.BR.cartViewModel, "cartViewModel");
      sKeys.put(com.telterio.main.BR.choiceAdapter, "choiceAdapter");
      sKeys.put(com.telterio.main.BR.colorAdapter, "colorAdapter");
      sKeys.put(com.telterio.main.BR.customisableViewModel, "customisableViewModel");
      sKeys.put(com.telterio.main.BR.customisation, "customisation");
      sKeys.put(com.telterio.main.BR.dataChanged, "dataChanged");
      sKeys.put(com.telterio.main.BR.date, "date");
      sKeys.put(com.telterio.main.BR.day, "day");
      sKeys.put(com.telterio.main.BR.default_, "default_");
      sKeys.put(com.telterio.main.BR.descriptionViewModel, "descriptionViewModel");
      sKeys.put(com.telterio.main.BR.detailModel, "detailModel");
      sKeys.put(com.telterio.main.BR.detailViewModel, "detailViewModel");
      sKeys.put(com.telterio.main.BR.detailsData, "detailsData");
      sKeys.put(com.telterio.main.BR.dietaryItem, "dietaryItem");
      sKeys.put(com.telterio.main.BR.directionsVisibility, "directionsVisibility");
      sKeys.put(com.telterio.main.BR.e0, "e0");
      sKeys.put(com.telterio.main.BR.exp, "exp");
      sKeys.put(com.telterio.main.BR.expiryText, "expiryText");
      sKeys.put(com.telterio.main.BR.faqViewModel, "faqViewModel");
      sKeys.put(com.telterio.main.BR.footer, "footer");
      sKeys.put(com.telterio.main.BR.header, "header");
      sKeys.put(com.telterio.main.BR.headerViewModel, "headerViewModel");
      sKeys.put(com.telterio.main.BR.heading, "heading");
      sKeys.put(com.telterio.main.BR.holderText, "holderText");
      sKeys.put(com.telterio.main.BR.homeInfo, "homeInfo");
      sKeys.put(com.telterio.main.BR.info, "info");
      sKeys.put(com.telterio.main.BR.item, "item");
      sKeys.put(com.telterio.main.BR.label, "label");
      sKeys.put(com.telterio.main.BR.labelText, "labelText");
      sKeys.put(com.telterio.main.BR.last_digits, "last_digits");
      sKeys.put(com.telterio.main.BR.listItem, "listItem");
      sKeys.put(com.telterio.main.BR.menuItemViewModel, "menuItemViewModel");
      sKeys.put(com.telterio.main.BR.model, "model");
      sKeys.put(com.telterio.main.BR.month, "month");
      sKeys.put(com.telterio.main.BR.name, "name");
      sKeys.put(com.telterio.main.BR.nameText, "nameText");
      sKeys.put(com.telterio.main.BR.numberText, "numberText");
      sKeys.put(com.telterio.main.BR.offerData, "offerData");
      sKeys.put(com.telterio.main.BR.optionAdapter, "optionAdapter");
      sKeys.put(com.telterio.main.BR.optionItem, "optionItem");
      sKeys.put(com.telterio.main.BR.order, "order");
      sKeys.put(com.telterio.main.BR.orderInfo, "orderInfo");
      sKeys.put(com.telterio.main.BR.orderItem, "orderItem");
      sKeys.put(com.telterio.main.BR.orderModel, "orderModel");
      sKeys.put(com.telterio.main.BR.orderViewModel, "orderViewModel");
      sKeys.put(com.telterio.main.BR.points, "points");
      sKeys.put(com.telterio.main.BR.priceAdapter, "priceAdapter");
      sKeys.put(com.telterio.main.BR.priceModel, "priceModel");
      sKeys.put(com.telterio.main.BR.product, "product");
      sKeys.put(com.telterio.main.BR.productItemViewModel, "productItemViewModel");
      sKeys.put(com.telterio.main.BR.productViewModel, "productViewModel");
      sKeys.put(com.telterio.main.BR.quantity, "quantity");
      sKeys.put(com.telterio.main.BR.reference, "reference");
      sKeys.put(com.telterio.main.BR.reorderData, "reorderData");
      sKeys.put(com.telterio.main.BR.reorderItem, "reorderItem");
      sKeys.put(com.telterio.main.BR.reorderSummary, "reorderSummary");
      sKeys.put(com.telterio.main.BR.searchState, "searchState");
      sKeys.put(com.telterio.main.BR.selected, "selected");
      sKeys.put(com.telterio.main.BR.settingsModel, "settingsModel");
      sKeys.put(com.telterio.main.BR.shimmerModel, "shimmerModel");
      sKeys.put(com.telterio.main.BR.sizeAdapter, "sizeAdapter");
      sKeys.put(com.telterio.main.BR.state, "state");
      sKeys.put(com.telterio.main.BR.subtitle, "subtitle");
      sKeys.put(com.telterio.main.BR.subtitleText, "subtitleText");
      sKeys.put(com.telterio.main.BR.subtotalVisibility, "subtotalVisibility");
      sKeys.put(com.telterio.main.BR.termConditionModel, "termConditionModel");
      sKeys.put(com.telterio.main.BR.text, "text");
      sKeys.put(com.telterio.main.BR.textModel, "textModel");
      sKeys.put(com.telterio.main.BR.time, "time");
      sKeys.put(com.telterio.main.BR.title, "title");
      sKeys.put(com.telterio.main.BR.transactionFooterViewModel, "transactionFooterViewModel");
      sKeys.put(com.telterio.main.BR.value, "value");
      sKeys.put(com.telterio.main.BR.variantViewModel, "variantViewModel");
      sKeys.put(com.telterio.main.BR.viewModel, "viewModel");
      sKeys.put(com.telterio.main.BR.viewState, "viewState");
      sKeys.put(com.telterio.main.BR.visibility, "visibility");
      sKeys.put(com.telterio.main.BR.visibilityFlag, "visibilityFlag");
      // This is the last entry. A BR field with no line here comes back from convertBrIdToString
      // as null.
      sKeys.put(com.telterio.main.BR.y, "y");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the tag check in getDataBinder, mapping each accepted tag to its layout resource
     * id; it holds two entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must equal the tags compared in getDataBinder, or a tag that binds there would not be
      // found here.
      sKeys.put("layout/activity_write_0", com.telterio.main.R.layout.activity_write);
      sKeys.put("layout/fragment_write_to_us_0", com.telterio.main.R.layout.fragment_write_to_us);
    }
  }
}
