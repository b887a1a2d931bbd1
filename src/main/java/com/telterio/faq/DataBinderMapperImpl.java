/*
 * Maps this module's layout resources to their data binding classes. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. The root view's tag is
 * then checked against the one expected tag string, and the binding class for that case is
 * constructed, while layouts from elsewhere give null. Tag strings are turned back into layout
 * resource ids through InnerLayoutIdLookup, and binding variable ids are turned into names through
 * InnerBrLookup. collectDependencies lists further mappers to consult alongside this one.
 */
package com.telterio.faq;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutRes;

import app.faq.FaqItemBindingImpl;
import app.faq.FaqFragmentBindingImpl;
import app.faq.FaqTextBindingImpl;
import app.faq.FaqContentBinding;
import app.faq.ImageTextBinding;
import app.faq.SearchListBinding;
import app.faq.FaqListingBinding;
import app.faq.ToolbarTitleBinding;
import app.faq.ImageTextItemBinding;
import app.faq.FaqDetailBinding;
import app.faq.TwoTextItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module; the > 0 tests in getDataBinder rely on this.
   */
  private static final int LAYOUT_CUSTOMSNACKBARCOD = 1;

  private static final int LAYOUT_FAQANSFRAGMENT = 2;

  private static final int LAYOUT_FAQCATEGORYITEM = 3;

  private static final int LAYOUT_FAQDETAILFRAGMENT = 4;

  private static final int LAYOUT_FAQITEM = 5;

  private static final int LAYOUT_FAQLAYOUT = 6;

  private static final int LAYOUT_FAQLISTINGLAYOUT = 7;

  private static final int LAYOUT_FAQLISTINGSHIMMER = 8;

  private static final int LAYOUT_FAQQUEST = 9;

  private static final int LAYOUT_FAQSHIMMERLAYOUT = 10;

  private static final int LAYOUT_QUESTIONSHIMMERLAYOUT = 11;

  /**
   * Sized for the eleven layouts registered below. The keys are layout resource ids, and the
   * values are the internal numbers above, which the getDataBinder switch dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout registered here also needs a case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup. Without the case, a registered id falls through to null; without the
    // entry, getLayoutId cannot find its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.custom_snackbar_cod, LAYOUT_CUSTOMSNACKBARCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_ans_fragment, LAYOUT_FAQANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_category_item, LAYOUT_FAQCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_detail_fragment, LAYOUT_FAQDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_listing_layout, LAYOUT_FAQLISTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_listing_shimmer, LAYOUT_FAQLISTINGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_quest, LAYOUT_FAQQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_shimmer_layout, LAYOUT_FAQSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.question_shimmer_layout, LAYOUT_QUESTIONSHIMMERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns five other mappers in a list sized exactly, building new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.faq_item maps to 5, while an id from another module maps to 0, skips the
    // block and yields null.
    int localizedLayoudId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoudId > 0) {
      // The root view's tag selects which binding class applies, so a missing tag on a known
      // layout is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix, and constructs the
      // binding class written in that case. Any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoudId) {
        case  LAYOUT_CUSTOMSNACKBARCOD: {
          if("layout/custom_snackbar_cod_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQANSFRAGMENT: {
          if("layout/faq_ans_fragment_0".equals(tag)) {
            return new FaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_ans_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQCATEGORYITEM: {
          if("layout/faq_category_item_0".equals(tag)) {
            return new FaqTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQDETAILFRAGMENT: {
          if("layout/faq_detail_fragment_0".equals(tag)) {
            return new FaqContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if("layout/faq_item_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUT: {
          if("layout/faq_layout_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLISTINGLAYOUT: {
          if("layout/faq_listing_layout_0".equals(tag)) {
            return new FaqListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_listing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLISTINGSHIMMER: {
          if("layout/faq_listing_shimmer_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_listing_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQQUEST: {
          if("layout/faq_quest_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQSHIMMERLAYOUT: {
          if("layout/faq_shimmer_layout_0".equals(tag)) {
            return new FaqDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSHIMMERLAYOUT: {
          if("layout/question_shimmer_layout_0".equals(tag)) {
            return new TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_shimmer_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every switch case
    // either returns or throws and the lookup holds only the values 1 to 11.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, only the first view's tag is checked, and a missing tag throws;
    // any call that passes that check returns null.
    int localizedLayoudId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoudId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout here, the same miss value used by the other lookups.
    if (tag == null) {
      return 0;
    }
    // Example: layout/faq_item_0 yields LayoutRes.faq_item. An unregistered tag yields null, which
    // becomes 0 because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered in InnerBrLookup, and that null goes
    // straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs on the first read of sKeys, so the table is built only
   * when convertBrIdToString is first called. The capacity of 89 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Keys are binding variable ids from com.telterio.main.BR and values are the variable names
      // as written, so e.g. BR.viewModel maps back to viewModel.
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
   * Holder class built on the first getLayoutId call with a non-null tag. It maps tag strings back
   * to layout resource ids for the same eleven layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(11);

    static {
      // These tag strings must match the ones compared in getDataBinder exactly. Otherwise a tag
      // could resolve to a layout id whose binder then throws IllegalArgumentException for that
      // same tag.
      sKeys.put("layout/custom_snackbar_cod_0", LayoutRes.custom_snackbar_cod);
      sKeys.put("layout/faq_ans_fragment_0", LayoutRes.faq_ans_fragment);
      sKeys.put("layout/faq_category_item_0", LayoutRes.faq_category_item);
      sKeys.put("layout/faq_detail_fragment_0", LayoutRes.faq_detail_fragment);
      sKeys.put("layout/faq_item_0", LayoutRes.faq_item);
      sKeys.put("layout/faq_layout_0", LayoutRes.faq_layout);
      sKeys.put("layout/faq_listing_layout_0", LayoutRes.faq_listing_layout);
      sKeys.put("layout/faq_listing_shimmer_0", LayoutRes.faq_listing_shimmer);
      sKeys.put("layout/faq_quest_0", LayoutRes.faq_quest);
      sKeys.put("layout/faq_shimmer_layout_0", LayoutRes.faq_shimmer_layout);
      sKeys.put("layout/question_shimmer_layout_0", LayoutRes.question_shimmer_layout);
    }
  }
}
