/*
 * Connects this module's layout resources to their data binding classes for the data binding
 * library. A layout resource id is first turned into a local case number, 1 to 16, through
 * layoutIds. getDataBinder then checks the root view's tag and uses that number to pick the
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a BR id into its field name. collectDependencies hands the library the
 * mappers of other modules, so lookups this class returns null or 0 for can be tried there. The
 * three static tables are filled once, so they must be kept in step with each other.
 */
package com.telterio.login;

import res.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.ActivityNavMainBinding;
import app.login.databinding.ImageTextPageBinding;
import app.login.databinding.OtpBinding;
import app.login.databinding.LoginBindingImpl;
import app.login.databinding.LoginBindingImpl2;
import app.login.databinding.TimerInfoBinding;
import app.login.databinding.RootLayoutBinding;
import app.login.databinding.SetPinBinding;
import app.login.databinding.PinSetBindingImpl;
import app.login.databinding.EditFormBindingImpl;
import app.login.databinding.PinFieldsBindingImpl;
import app.login.databinding.ImageActionsBindingImpl;
import app.login.databinding.VideoBindingImpl;
import app.login.databinding.Otp5ViewLayoutBinding;
import app.login.databinding.OtpViewLayoutBinding;
import app.login.databinding.ReferralBottomSheetLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local case number. The capacity of 16 matches the sixteen
     * entries put below. SparseIntArray.get returns 0 for a missing key, so case numbers start at
     * 1 and a result of 0 means the layout does not belong to this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Each number must match a case in getDataBinder's switch and the tag string tested in
        // that case. Renumbering only one side makes a valid view either fail its tag check or get
        // the binding class of another layout.
        layoutIds.put(LayoutRes.activity_login, 1);
        layoutIds.put(LayoutRes.dob_layout, 2);
        layoutIds.put(LayoutRes.fragment_enter_password, 3);
        layoutIds.put(LayoutRes.fragment_forgot_password, 4);
        layoutIds.put(LayoutRes.fragment_login, 5);
        layoutIds.put(LayoutRes.fragment_personal_details, 6);
        layoutIds.put(LayoutRes.fragment_referral, 7);
        layoutIds.put(LayoutRes.fragment_set_passsword, 8);
        layoutIds.put(LayoutRes.layout_enter_pin_fragment, 9);
        layoutIds.put(LayoutRes.layout_password, 10);
        layoutIds.put(LayoutRes.layout_set_pin, 11);
        layoutIds.put(LayoutRes.layout_toolbar, 12);
        layoutIds.put(LayoutRes.layout_welcome_fragment, 13);
        layoutIds.put(LayoutRes.otp_5_view_layout, 14);
        layoutIds.put(LayoutRes.otp_view_layout, 15);
        layoutIds.put(LayoutRes.referral_bottom_sheet_layout, 16);
    }

    /**
     * Returns the base adapters mapper plus the mappers of five other modules. The list is sized 6
     * for exactly these entries, and a new list and new mapper instances are built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telterio.core.DataBinderMapperImpl());
        result.add(new com.telterio.home.DataBinderMapperImpl());
        result.add(new com.telterio.main.ttcountrypicker.DataBinderMapperImpl());
        result.add(new com.telterio.order.DataBinderMapperImpl());
        result.add(new com.telterio.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. It turns layoutId into its local number,
     * and a result of 0 skips to the null return. Otherwise it requires a non-null tag and
     * compares it to the one expected string for that layout. Example: LayoutRes.fragment_login
     * maps to 5, and a tag of "layout/fragment_login_0" returns a new LoginBindingImpl2, while any
     * other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout id has matched, so views from other modules
            // are never checked here.
            final Object tag = view.getTag();
            // A missing tag on a matched layout throws instead of returning null, so no other
            // mapper gets to try the view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The binding class for each case is set only here. Renaming or swapping a binding
            // class must be mirrored in this switch, and each case accepts only its own layout's
            // tag with the _0 suffix.
            switch(localizedLayoutId) {
                case 1: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityNavMainBinding(mapperComponent, view);
                    }
                    // Any other tag, including the same name with a different suffix, throws and
                    // includes the received tag in the message.
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/dob_layout_0".equals(tag)) {
                        return new ImageTextPageBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dob_layout is invalid. Received: " + tag);
                }
                case 3: {
                    if("layout/fragment_enter_password_0".equals(tag)) {
                        return new OtpBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_password is invalid. Received: " + tag);
                }
                case 4: {
                    if("layout/fragment_forgot_password_0".equals(tag)) {
                        return new LoginBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                case 5: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl2(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 6: {
                    if("layout/fragment_personal_details_0".equals(tag)) {
                        return new TimerInfoBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
                }
                case 7: {
                    if("layout/fragment_referral_0".equals(tag)) {
                        return new RootLayoutBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
                }
                case 8: {
                    if("layout/fragment_set_passsword_0".equals(tag)) {
                        return new SetPinBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_passsword is invalid. Received: " + tag);
                }
                case 9: {
                    if("layout/layout_enter_pin_fragment_0".equals(tag)) {
                        return new PinSetBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_enter_pin_fragment is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/layout_password_0".equals(tag)) {
                        return new EditFormBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/layout_set_pin_0".equals(tag)) {
                        return new PinFieldsBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_set_pin is invalid. Received: " + tag);
                }
                case 12: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new ImageActionsBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                case 13: {
                    if("layout/layout_welcome_fragment_0".equals(tag)) {
                        return new VideoBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_welcome_fragment is invalid. Received: " + tag);
                }
                case 14: {
                    if("layout/otp_5_view_layout_0".equals(tag)) {
                        return new Otp5ViewLayoutBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_5_view_layout is invalid. Received: " + tag);
                }
                case 15: {
                    if("layout/otp_view_layout_0".equals(tag)) {
                        return new OtpViewLayoutBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_view_layout is invalid. Received: " + tag);
                }
                case 16: {
                    if("layout/referral_bottom_sheet_layout_0".equals(tag)) {
                        return new ReferralBottomSheetLayoutBinding(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for referral_bottom_sheet_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds. Every stored number is a case in the
        // switch, so a matched id either returns a binding or throws.
        return null;
    }

    /**
     * Multi-root variant. It returns null for a null or empty array. For one of this module's
     * layouts, it only checks that the first view has a tag and throws if not; in every other path
     * it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // The null and empty check must come before views[0] is read, or reading it would throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view variant: a 0 result skips the tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

  /**
   * Reverse lookup from a tag such as "layout/otp_view_layout_0" to its layout resource id. A null
   * tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, because unboxing a missing key's null
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name stored for a BR id. An unknown id gives null, since SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class. Its table is built the first time convertBrIdToString touches it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 89 equals the number of entries put below. Each key is a BR field's id, and
     * each value is that field's exact name.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // BR._all is the data binding id that stands for all properties at once. Names are stored
      // exactly as the BR fields are spelled, including default_ and last_digits.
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
   * Holder for getLayoutId's tag-to-layout table, built on its first call. Its 16 keys are the tag
   * strings tested in getDataBinder, and its values are the layout ids used as keys in layoutIds.
   * A new layout therefore has to be added to layoutIds, to the switch and to this table.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(16);

    static {
      // getLayoutId does an exact string match on these keys, so a tag in any other form maps to
      // 0.
      sKeys.put("layout/activity_login_0", LayoutRes.activity_login);
      sKeys.put("layout/dob_layout_0", LayoutRes.dob_layout);
      sKeys.put("layout/fragment_enter_password_0", LayoutRes.fragment_enter_password);
      sKeys.put("layout/fragment_forgot_password_0", LayoutRes.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", LayoutRes.fragment_login);
      sKeys.put("layout/fragment_personal_details_0", LayoutRes.fragment_personal_details);
      sKeys.put("layout/fragment_referral_0", LayoutRes.fragment_referral);
      sKeys.put("layout/fragment_set_passsword_0", LayoutRes.fragment_set_passsword);
      sKeys.put("layout/layout_enter_pin_fragment_0", LayoutRes.layout_enter_pin_fragment);
      sKeys.put("layout/layout_password_0", LayoutRes.layout_password);
      sKeys.put("layout/layout_set_pin_0", LayoutRes.layout_set_pin);
      sKeys.put("layout/layout_toolbar_0", LayoutRes.layout_toolbar);
      sKeys.put("layout/layout_welcome_fragment_0", LayoutRes.layout_welcome_fragment);
      sKeys.put("layout/otp_5_view_layout_0", LayoutRes.otp_5_view_layout);
      sKeys.put("layout/otp_view_layout_0", LayoutRes.otp_view_layout);
      sKeys.put("layout/referral_bottom_sheet_layout_0", LayoutRes.referral_bottom_sheet_layout);
    }
  }
}
