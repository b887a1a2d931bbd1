/*
 * Connects this module's data-binding layouts to their generated binding classes for the Android
 * data binding library. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local constant from 1 to 4. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching binding. getLayoutId runs the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR
 * variable ids into names through InnerBrLookup. collectDependencies returns the mappers of the
 * base adapters and three other modules, which the library consults alongside this one for ids
 * this class answers with null or 0.
 */
package com.telterio.payment;

import app.payment.databinding.CouponActionBindingImpl;
import app.payment.databinding.PaymentFragmentBindingImpl;
import app.payment.databinding.TextLabelBindingImpl;
import app.payment.databinding.WebContentBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 is left to mean that a layout id is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_CUSTOMSNACKBARCOD = 2;

  private static final int LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT = 3;

  private static final int LAYOUT_POSTPAYMENTLAYOUT = 4;

  /**
   * Maps each of the four resource layout ids to its local constant; getDataBinder switches on the
   * result instead of on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.custom_snackbar_cod, LAYOUT_CUSTOMSNACKBARCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.payment_option_for_delivery_layout, LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.post_payment_layout, LAYOUT_POSTPAYMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.speech.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: post_payment_layout's id gives 4 and leads to CouponActionBindingImpl, while
    // an id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, since the id has already matched this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag must equal this string exactly, "_0" suffix included; any other tag for this
          // layout id throws IllegalArgumentException quoting the tag received. The same string is
          // a key in InnerLayoutIdLookup, so the two must change together.
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBARCOD: {
          if ("layout/custom_snackbar_cod_0".equals(tag)) {
            return new TextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT: {
          if ("layout/payment_option_for_delivery_layout_0".equals(tag)) {
            return new PaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option_for_delivery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTPAYMENTLAYOUT: {
          if ("layout/post_payment_layout_0".equals(tag)) {
            return new CouponActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_payment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every local constant
    // from 1 to 4 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return for a null or empty array is what makes reading views[0] below always
    // possible.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: a missing tag on a known layout still throws, but a
      // present tag falls through to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for any tag this module does not know.
    if (tag == null) {
      return 0;
    }
    // For example "layout/custom_snackbar_cod_0" yields res.LayoutIds.custom_snackbar_cod; a tag
    // with another suffix or name is not a key, so get returns null and the method returns 0
    // instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the 89-entry table is built only when that class is first used, on
   * the first convertBrIdToString call, and not when DataBinderMapperImpl loads. Its keys come
   * from com.telterio.main.BR.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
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
      sKeys.put(com.telterio.main.BR.y, "y");
    }
  }

  /**
   * Also built on first use, here by getLayoutId. Its tag strings and ids must match the strings
   * compared in getDataBinder and the keys of INTERNAL_LAYOUT_ID_LOOKUP; adding a layout means
   * updating all three.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_webview_0", res.LayoutIds.activity_webview);
      sKeys.put("layout/custom_snackbar_cod_0", res.LayoutIds.custom_snackbar_cod);
      sKeys.put("layout/payment_option_for_delivery_layout_0", res.LayoutIds.payment_option_for_delivery_layout);
      sKeys.put("layout/post_payment_layout_0", res.LayoutIds.post_payment_layout);
    }
  }
}
