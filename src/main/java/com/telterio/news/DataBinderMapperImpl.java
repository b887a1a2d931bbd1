/*
 * Maps the layout ids of five news layouts to their generated data-binding classes. A static
 * SparseIntArray turns each shared LayoutIds value into a local index from 1 to 5. getDataBinder
 * checks the root view's tag against that layout's "layout/..._0" string before building the
 * matching binding. getLayoutId does the reverse lookup from a tag to a layout id, and
 * convertBrIdToString turns binding-variable ids into their names. collectDependencies lists the
 * library mapper and three other module mappers that the data-binding library consults alongside
 * this one.
 */
package com.telterio.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import app.databinding2.CardItemAltBindingImpl;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.NewsListBindingImpl;
import app.databinding2.ShimmerItemBindingImpl;
import app.databinding2.WebContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_NEWSDETAILSSCREENNEWS = 1;

  private static final int LAYOUT_NEWSITEM = 2;

  private static final int LAYOUT_NEWSITEMLAYOUT = 3;

  private static final int LAYOUT_NEWSLAYOUT = 4;

  private static final int LAYOUT_NEWSSHIMMERLAYOUT = 5;

  /**
   * Keys are the shared LayoutIds values and values are the local indices above. The capacity of 5
   * matches the five entries added in the static block.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(LayoutIds.NEWS_DETAIL_SCREEN_NEWS, LAYOUT_NEWSDETAILSSCREENNEWS);
    layoutIdMap.put(LayoutIds.NEWS_ITEM, LAYOUT_NEWSITEM);
    layoutIdMap.put(LayoutIds.NEWS_ITEM_LAYOUT, LAYOUT_NEWSITEMLAYOUT);
    layoutIdMap.put(LayoutIds.NEWS_LAYOUT, LAYOUT_NEWSLAYOUT);
    layoutIdMap.put(LayoutIds.NEWS_SHIMMER_LAYOUT, LAYOUT_NEWSSHIMMERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id yields 0, skips the whole block and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which layout variant was inflated, so an untagged root
      // cannot be matched and is rejected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. For example, NEWS_ITEM with tag
      // "layout/news_item_0" builds CardItemBindingImpl, while any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSDETAILSSCREENNEWS: {
          if ("layout/news_detail_screen_news_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_screen_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMLAYOUT: {
          if ("layout/news_item_layout_0".equals(tag)) {
            return new CardItemAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLAYOUT: {
          if ("layout/news_layout_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSHIMMERLAYOUT: {
          if ("layout/news_shimmer_layout_0".equals(tag)) {
            return new ShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_shimmer_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // find which localizedLayoutId the views should be resolved to
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the first view's tag is checked. No news layout has a case in this branch, so a mapped
    // id with a tagged first view still returns null, while an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key unboxes to 0 rather than throwing on a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding-variable ids from com.telterio.main.BR, each mapped to its field name, with
   * 89 entries to match the capacity. Because it is a nested holder class, the JVM builds the
   * table on the first convertBrIdToString call and not when the mapper is loaded.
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
   * Reverse of layoutIdMap, keyed by the tag strings. Each key must match the tag that
   * getDataBinder checks for the same layout, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/news_detail_screen_news_0", LayoutIds.NEWS_DETAIL_SCREEN_NEWS);
      sKeys.put("layout/news_item_0", LayoutIds.NEWS_ITEM);
      sKeys.put("layout/news_item_layout_0", LayoutIds.NEWS_ITEM_LAYOUT);
      sKeys.put("layout/news_layout_0", LayoutIds.NEWS_LAYOUT);
      sKeys.put("layout/news_shimmer_layout_0", LayoutIds.NEWS_SHIMMER_LAYOUT);
    }
  }
}
