/*
 * Resolves this module's inflated layouts to their generated ViewDataBinding classes, and answers
 * the reverse lookups made of a DataBinderMapper. getDataBinder first turns a layout resource id
 * into a small local key through layoutIds, then switches on that key, checks the root view's tag
 * against one exact string and builds the matching binding class. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a com.telterio.main.BR id into its
 * field name. collectDependencies returns six further mappers, from the data binding library and
 * from other modules.
 */
package com.telterio.profile;

import app.core.resources.LayoutRes;

import app.profile.databinding.CardBindingImpl;
import app.profile.databinding.DetailBinding;
import app.profile.databinding.FragmentContainerBindingImpl;
import app.profile.databinding.ItemSavedCardBinding;
import app.profile.databinding.LayoutToolbarProfileBinding;
import app.profile.databinding.LoadingTimerBindingImpl;
import app.profile.databinding.OtpViewProfileLayoutBinding;
import app.profile.databinding.PersonalInfoBinding;
import app.profile.databinding.ProfileEditBinding;
import app.profile.databinding.ProfileBindingImpl;
import app.profile.databinding.ProfileFragmentBinding2;
import app.profile.databinding.ProfileFragmentBindingImpl;
import app.profile.databinding.ProfileHeaderBinding;
import app.profile.databinding.ProfileLayoutBindingImpl;
import app.profile.databinding.ProfileSummaryBinding;
import app.profile.databinding.SettingsBindingImpl;
import app.profile.databinding.ShimmerProfileBinding;
import app.profile.databinding.SummaryItemBinding;
import app.profile.databinding.ToolbarBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local switch keys run from 1 to 19 and must stay distinct and above zero.
   * SparseIntArray.get returns 0 for a resource id it does not hold, and getDataBinder treats 0 as
   * a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 1;

  private static final int LAYOUT_CARDSHIMMER = 2;

  private static final int LAYOUT_CORDINATORLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTEDITEMAILSCREEN = 4;

  private static final int LAYOUT_FRAGMENTEDITMOBILESCREEN = 5;

  private static final int LAYOUT_FRAGMENTEDITPROFILESCREEN = 6;

  private static final int LAYOUT_FRAGMENTMOBILEOTPSCREEN = 7;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILSSCREEN = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTPROFILEPASSWORD = 10;

  private static final int LAYOUT_ITEMSAVEDCARD = 11;

  private static final int LAYOUT_LAYOUTTOOLBARPROFILE = 12;

  private static final int LAYOUT_OTPVIEWPROFILELAYOUT = 13;

  private static final int LAYOUT_PERSONALDETAILSITEM = 14;

  private static final int LAYOUT_PERSONALDETAILSLAYOUT = 15;

  private static final int LAYOUT_PERSONALSHIMMER = 16;

  private static final int LAYOUT_PROFILEFRAGMENTLAYOUT = 17;

  private static final int LAYOUT_PROFILESHIMMER = 18;

  private static final int LAYOUT_SHAREREFERRALBOTTOMSHEET = 19;

  // Maps layout resource ids to the local switch keys used below
  private static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    // Each LayoutRes id gets exactly one key. A layout added here also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; otherwise its key matches no case and
    // getDataBinder returns null for it after the tag null check.
    layoutIds.put(LayoutRes.ACTIVITY_PROFILE, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(LayoutRes.CARD_SHIMMER, LAYOUT_CARDSHIMMER);
    layoutIds.put(LayoutRes.CORDINATOR_LAYOUT, LAYOUT_CORDINATORLAYOUT);
    layoutIds.put(LayoutRes.FRAGMENT_EDIT_EMAIL_SCREEN, LAYOUT_FRAGMENTEDITEMAILSCREEN);
    layoutIds.put(LayoutRes.FRAGMENT_EDIT_MOBILE_SCREEN, LAYOUT_FRAGMENTEDITMOBILESCREEN);
    layoutIds.put(LayoutRes.FRAGMENT_EDIT_PROFILE_SCREEN, LAYOUT_FRAGMENTEDITPROFILESCREEN);
    layoutIds.put(LayoutRes.FRAGMENT_MOBILE_OTP_SCREEN, LAYOUT_FRAGMENTMOBILEOTPSCREEN);
    layoutIds.put(LayoutRes.FRAGMENT_PERSONAL_DETAILS_SCREEN, LAYOUT_FRAGMENTPERSONALDETAILSSCREEN);
    layoutIds.put(LayoutRes.FRAGMENT_PROFILE, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(LayoutRes.FRAGMENT_PROFILE_PASSWORD, LAYOUT_FRAGMENTPROFILEPASSWORD);
    layoutIds.put(LayoutRes.ITEM_SAVED_CARD, LAYOUT_ITEMSAVEDCARD);
    layoutIds.put(LayoutRes.LAYOUT_TOOLBAR_PROFILE, LAYOUT_LAYOUTTOOLBARPROFILE);
    layoutIds.put(LayoutRes.OTP_VIEW_PROFILE_LAYOUT, LAYOUT_OTPVIEWPROFILELAYOUT);
    layoutIds.put(LayoutRes.PERSONAL_DETAILS_ITEM, LAYOUT_PERSONALDETAILSITEM);
    layoutIds.put(LayoutRes.PERSONAL_DETAILS_LAYOUT, LAYOUT_PERSONALDETAILSLAYOUT);
    layoutIds.put(LayoutRes.PERSONAL_SHIMMER, LAYOUT_PERSONALSHIMMER);
    layoutIds.put(LayoutRes.PROFILE_FRAGMENT_LAYOUT, LAYOUT_PROFILEFRAGMENTLAYOUT);
    layoutIds.put(LayoutRes.PROFILE_SHIMMER, LAYOUT_PROFILESHIMMER);
    layoutIds.put(LayoutRes.SHARE_REFERRAL_BOTTOM_SHEET, LAYOUT_SHAREREFERRALBOTTOMSHEET);
  }

  /**
   * Returns a new list on every call, holding six newly constructed mappers: the data binding
   * library's base adapters mapper and five module mappers. The initial capacity of 6 matches the
   * number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.main.ttcountrypicker.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    result.add(new com.telterio.ralnolor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. Example: layoutId LayoutRes.CARD_SHIMMER gives key 2, the view's tag
   * must equal "layout/card_shimmer_0", and a CardBindingImpl is returned. Any other non-null tag
   * throws IllegalArgumentException naming the received tag. A layoutId that is not in layoutIds
   * gives 0 and returns null without the view being read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because a missing id reads back as 0, the same lookup both tests whether this mapper owns
    // the layout and picks the case.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts owned by this module reach the tag check. For any other layout the tag is never
    // read, so a view without a tag fails here only when its layout id is one of the 19 mapped
    // ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, compared with equals, so a view carrying the tag
      // of a different layout is rejected even if it was paired with this layout id. The binding
      // class returned for each key is fixed by this switch alone.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          // Throwing, rather than returning null, keeps a view whose tag belongs to another layout
          // from being bound with this layout's binding class; the same pattern ends every case
          // below.
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHIMMER: {
          if ("layout/card_shimmer_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_CORDINATORLAYOUT: {
          if ("layout/cordinator_layout_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cordinator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMAILSCREEN: {
          if ("layout/fragment_edit_email_screen_0".equals(tag)) {
            return new ProfileSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILESCREEN: {
          if ("layout/fragment_edit_mobile_screen_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILESCREEN: {
          if ("layout/fragment_edit_profile_screen_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEOTPSCREEN: {
          if ("layout/fragment_mobile_otp_screen_0".equals(tag)) {
            return new LoadingTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_otp_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILSSCREEN: {
          if ("layout/fragment_personal_details_screen_0".equals(tag)) {
            return new ProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ShimmerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPASSWORD: {
          if ("layout/fragment_profile_password_0".equals(tag)) {
            return new ProfileFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARD: {
          if ("layout/item_saved_card_0".equals(tag)) {
            return new ItemSavedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARPROFILE: {
          if ("layout/layout_toolbar_profile_0".equals(tag)) {
            return new LayoutToolbarProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVIEWPROFILELAYOUT: {
          if ("layout/otp_view_profile_layout_0".equals(tag)) {
            return new OtpViewProfileLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_view_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSITEM: {
          if ("layout/personal_details_item_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSLAYOUT: {
          if ("layout/personal_details_layout_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALSHIMMER: {
          if ("layout/personal_shimmer_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTLAYOUT: {
          if ("layout/profile_fragment_layout_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESHIMMER: {
          if ("layout/profile_shimmer_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREREFERRALBOTTOMSHEET: {
          if ("layout/share_referral_bottom_sheet_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_referral_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutIds has no entry for layoutId, or when a key has no matching
    // case; null means this mapper produced no binding.
    return null;
  }

  /**
   * This is the multi-root variant. A null or empty views array returns null at once, and for a
   * known layout id only the first view's tag is checked for null. No layout has a case here, so
   * apart from that exception every call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. Example: "layout/item_saved_card_0"
   * returns LayoutRes.ITEM_SAVED_CARD, while a null or unknown tag returns 0. The first call loads
   * InnerLayoutIdLookup and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag; that null is turned into 0 here instead of being
    // unboxed, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a com.telterio.main.BR id. SparseArray.get returns null for a
   * missing key, so an unknown id gives null rather than an error.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The id-to-name table sits in its own nested class, so its 89 entries are built only when
   * convertBrIdToString first touches sKeys. The capacity of 89 matches the number of puts.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Each name is the exact text of the field used as its key. If two fields shared a value,
      // the later put would replace the earlier name.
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
   * This tag-to-resource-id table for getLayoutId is filled on first use. Its 19 keys must equal
   * the tag strings tested in getDataBinder; otherwise a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_profile_0", LayoutRes.ACTIVITY_PROFILE);
      sKeys.put("layout/card_shimmer_0", LayoutRes.CARD_SHIMMER);
      sKeys.put("layout/cordinator_layout_0", LayoutRes.CORDINATOR_LAYOUT);
      sKeys.put("layout/fragment_edit_email_screen_0", LayoutRes.FRAGMENT_EDIT_EMAIL_SCREEN);
      sKeys.put("layout/fragment_edit_mobile_screen_0", LayoutRes.FRAGMENT_EDIT_MOBILE_SCREEN);
      sKeys.put("layout/fragment_edit_profile_screen_0", LayoutRes.FRAGMENT_EDIT_PROFILE_SCREEN);
      sKeys.put("layout/fragment_mobile_otp_screen_0", LayoutRes.FRAGMENT_MOBILE_OTP_SCREEN);
      sKeys.put("layout/fragment_personal_details_screen_0", LayoutRes.FRAGMENT_PERSONAL_DETAILS_SCREEN);
      sKeys.put("layout/fragment_profile_0", LayoutRes.FRAGMENT_PROFILE);
      sKeys.put("layout/fragment_profile_password_0", LayoutRes.FRAGMENT_PROFILE_PASSWORD);
      sKeys.put("layout/item_saved_card_0", LayoutRes.ITEM_SAVED_CARD);
      sKeys.put("layout/layout_toolbar_profile_0", LayoutRes.LAYOUT_TOOLBAR_PROFILE);
      sKeys.put("layout/otp_view_profile_layout_0", LayoutRes.OTP_VIEW_PROFILE_LAYOUT);
      sKeys.put("layout/personal_details_item_0", LayoutRes.PERSONAL_DETAILS_ITEM);
      sKeys.put("layout/personal_details_layout_0", LayoutRes.PERSONAL_DETAILS_LAYOUT);
      sKeys.put("layout/personal_shimmer_0", LayoutRes.PERSONAL_SHIMMER);
      sKeys.put("layout/profile_fragment_layout_0", LayoutRes.PROFILE_FRAGMENT_LAYOUT);
      sKeys.put("layout/profile_shimmer_0", LayoutRes.PROFILE_SHIMMER);
      sKeys.put("layout/share_referral_bottom_sheet_0", LayoutRes.SHARE_REFERRAL_BOTTOM_SHEET);
    }
  }
}
