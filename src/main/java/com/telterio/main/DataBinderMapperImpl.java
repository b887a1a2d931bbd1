/*
 * Routes data-binding requests for this module's eight layouts to their generated binding classes,
 * and lists the mappers of the modules this one depends on. A layout resource id is first turned
 * by INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 8. getDataBinder then checks the root
 * view's tag against the exact tag string expected for that code before it builds the binding.
 * getLayoutId works in the opposite direction, from tag string to resource id, and
 * convertBrIdToString turns binding-variable ids into their names. The two nested holder classes
 * fill their tables in static initializers, so each table is built once, on first use.
 */
package com.telterio.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_CAPTIONCARD = 2;

  private static final int LAYOUT_ICONTITLESUBTITLE = 3;

  private static final int LAYOUT_QRDIALOGLAYOUT = 4;

  private static final int LAYOUT_COUPONDIALOGLAYOUT = 5;

  private static final int LAYOUT_COMMONTOOLBAR = 6;

  private static final int LAYOUT_SAVEDLOCATIONITEM = 7;

  private static final int LAYOUT_RECENTLOCATIONITEM = 8;

  /**
   * Maps each R.layout id of this module to its LAYOUT_* code. It is filled once in the static
   * block below and only read afterwards, and any layout id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_main_view_screen_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caption_card, LAYOUT_CAPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_subtitle, LAYOUT_ICONTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_dialog_layout, LAYOUT_QRDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_dialog_layout, LAYOUT_COUPONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_location_item, LAYOUT_SAVEDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_location_item, LAYOUT_RECENTLOCATIONITEM);
  }

  /**
   * Returns a new mapper for the base-adapters library and for each of 16 feature modules, 17 in
   * all, which matches the list's initial capacity. This lets bindings for layouts in those
   * modules be resolved as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.about_us.DataBinderMapperImpl());
    result.add(new com.telterio.address.DataBinderMapperImpl());
    result.add(new com.telterio.contact_us.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.faq.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.login.DataBinderMapperImpl());
    result.add(new com.telterio.loyalty.DataBinderMapperImpl());
    result.add(new com.telterio.main.ttcountrypicker.DataBinderMapperImpl());
    result.add(new com.telterio.news.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    result.add(new com.telterio.payment.DataBinderMapperImpl());
    result.add(new com.telterio.profile.DataBinderMapperImpl());
    result.add(new com.telterio.tnc.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    result.add(new com.telterio.ralnolor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.caption_card looks up to 2. A
   * view tagged "layout/caption_card_0" yields a CaptionCardBindingImpl, a view tagged any other
   * value throws IllegalArgumentException, and a view with no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not in the table, so every check is skipped and the
    // method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares against this tag, so a view without one cannot be matched and fails
      // here, before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The match is an exact, case-sensitive equals with the literal on the left, so a tag of
          // any object type can be compared without a cast.
          if ("layout/feature_main_view_screen_splash_0".equals(tag)) {
            return new app.ui.video.VideoPlayerBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through to the next label or
          // reaches the null return.
          throw new IllegalArgumentException("The tag for feature_main_view_screen_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPTIONCARD: {
          if ("layout/caption_card_0".equals(tag)) {
            return new app.ui.binding2.CaptionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for caption_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTITLESUBTITLE: {
          if ("layout/icon_title_subtitle_0".equals(tag)) {
            return new app.ui.binding2.IconTitleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_QRDIALOGLAYOUT: {
          if ("layout/qr_dialog_layout_0".equals(tag)) {
            return new app.ui.binding2.TimerBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONDIALOGLAYOUT: {
          if ("layout/coupon_dialog_layout_0".equals(tag)) {
            return new app.ui.binding2.IconLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new app.ui.binding2.ImagePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDLOCATIONITEM: {
          if ("layout/saved_location_item_0".equals(tag)) {
            return new binding.PaymentSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLOCATIONITEM: {
          if ("layout/recent_location_item_0".equals(tag)) {
            return new app.binding.PriceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_location_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, because every known id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array before any lookup, so view[0]
   * below is always present, and it checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
        return null;
    }
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in the
      // null return below. Only a missing tag produces an exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to layout resource id, for example "layout/common_toolbar_0" to
   * R.layout.common_toolbar. A null tag and an unrecognised tag both give 0, so callers cannot
   * tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id is not in InnerBrLookup, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the BR-id-to-name table. Nesting it means the 89-entry array is not built
   * until convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 89 equals the number of entries put below, so the array does not need to grow
     * while the initializer runs.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Keys are the int constants of com.telterio.main.BR. If two names shared a value, the later
      // put would replace the earlier name.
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
   * Holder for the tag-to-layout table used by getLayoutId. Its eight tag strings are the ones
   * getDataBinder compares against, so a tag added or renamed in one place has to change in the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/feature_main_view_screen_splash_0", R.layout.feature_main_view_screen_splash);
      sKeys.put("layout/caption_card_0", R.layout.caption_card);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/icon_title_subtitle_0", R.layout.icon_title_subtitle);
      sKeys.put("layout/qr_dialog_layout_0", R.layout.qr_dialog_layout);
      sKeys.put("layout/saved_location_item_0", R.layout.saved_location_item);
      sKeys.put("layout/recent_location_item_0", R.layout.recent_location_item);
      sKeys.put("layout/coupon_dialog_layout_0", R.layout.coupon_dialog_layout);
    }
  }
}
