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
import app.profile.databinding.ProfileBinding2;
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

/**
 * Resolves Android data binding objects for this module's layouts and delegates layouts it does
 * not own to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run 1 to 19; they must stay above zero because getDataBinder treats 0 from the
   * SparseIntArray as "not this module's layout".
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
   * Mappers for other modules; the data binding runtime consults these when this mapper returns
   * null for a layout.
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
   * Returns null for layout ids not registered in layoutIds, so another mapper can handle them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no local key may be 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag is the layout name plus a "_0" suffix, for example
      // "layout/fragment_profile_0"; a tag that differs throws rather than yielding a binding of
      // the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The binding class built for each case does not always share the layout's name; keep each
        // pairing as it is when editing.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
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
            return new ProfileBinding2(component, view);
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
    return null;
  }

  /**
   * Multi-root variant: it only checks that the first view has a tag and always returns null, so
   * none of these layouts bind through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
