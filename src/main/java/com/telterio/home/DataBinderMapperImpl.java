/*
 * Resolves data binding requests for the layouts of the com.telterio.home package. A layout
 * resource id is turned into a small internal id through a sparse table. The view's tag is then
 * checked against the single string that layout expects, and a matching binding object is built
 * over the view. Layout ids missing from that table give null. Two nested tables, each built on
 * first use, handle the reverse directions: from a tag string to a layout id, and from a BR field
 * id to its name.
 */
package com.telterio.home;

import app.ui.binding.ActivityDetailBinding;
import app.ui.binding.AllergenItemBindingImpl;
import app.ui.binding.AvatarHeaderBindingImpl;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.CardImageBinding;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.CouponCardBinding;
import app.ui.binding.CouponSectionBindingImpl;
import app.ui.binding.CoordinatorContentBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.DietaryItemBindingImpl;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FragmentCurrentOrdersBinding;
import app.ui.binding.FragmentHomeBinding2;
import app.ui.binding.FragmentHomeContentBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.HomeLayoutGiftBinding;
import app.ui.binding.HomeLayoutGiftShimmerBinding;
import app.ui.binding.HomeLayoutNearByStoreBinding;
import app.ui.binding.HomeLayoutNewsBinding;
import binding.HomeLayoutOfferBinding;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.ImageOnlyBindingImpl;
import app.ui.binding.ItemCouponBinding;
import app.ui.binding.ItemDeliveryTypeBindingImpl;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ItemOrderDetailBinding;
import app.ui.binding.ItemPromoCardBinding;
import app.ui.binding.ItemStatsBinding;
import app.ui.binding.ItemTextBindingImpl;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.NotificationActivityBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.OfferCardBindingImpl;
import app.ui.binding.PlaceholderBindingImpl;
import app.ui.binding.PlainBinding;
import app.ui.binding.ProfileCardBindingImpl;
import app.ui.binding.RecentOrdersBinding;
import app.ui.binding.RowMyOrderBinding;
import app.ui.binding.RowNewsBinding;
import app.ui.binding.RowNewsShimmerBinding;
import app.ui.binding.RowOfferBinding;
import app.ui.binding.RowOfferShimmerBinding;
import app.ui.binding.ShapeCardBinding;
import app.ui.binding.SingleImageBindingImpl;
import app.ui.binding.SocialMediaBinding;
import app.ui.binding.StatsPageBinding;
import app.ui.binding.SummaryItemBindingImpl;
import app.ui.binding.TimerScreenBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout is first turned
 * into a dense internal id from 1 to 56. The view's tag must then match the expected string before
 * the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 56 with no gaps, in the same order as the entries in the static
   * block. They must stay above 0, because 0 is what the lookup returns for an unknown layout. The
   * split between helper methods also depends on these values.
   */
  private static final int LAYOUT_ACTIVITYBASEHOME = 1;

  /**
   * Each constant is used twice: as the value stored for its layout in the static block and as a
   * case label in one lookup helper. A renumbering must change both places. The helper is chosen
   * from the value, not from where the case label sits.
   */
  private static final int LAYOUT_CCDHOMETOOLBAR = 2;

  private static final int LAYOUT_CUSTOMTOASTLAYOUTHOME = 3;

  private static final int LAYOUT_FRAGMENTCHECKPERMISSIONDIALOG = 4;

  /**
   * Value 5 reaches the first helper because (5 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTMORE2 = 6;

  private static final int LAYOUT_FRAGMENTMOREBOTTOMSHEET = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 8;

  private static final int LAYOUT_FRAGMENTQRCODE = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_HOMELAYOUTBOTTOMVIEW = 11;

  private static final int LAYOUT_HOMELAYOUTCOUPONSHIMMER = 12;

  private static final int LAYOUT_HOMELAYOUTCOUPONS = 13;

  private static final int LAYOUT_HOMELAYOUTCURRENTORDER = 14;

  private static final int LAYOUT_HOMELAYOUTDELIVERYTYPE = 15;

  private static final int LAYOUT_HOMELAYOUTDELIVERYTYPESHIMMER = 16;

  private static final int LAYOUT_HOMELAYOUTGIFT = 17;

  private static final int LAYOUT_HOMELAYOUTGIFTSHIMMER = 18;

  private static final int LAYOUT_HOMELAYOUTNEARBYSTORE = 19;

  private static final int LAYOUT_HOMELAYOUTNEWS = 20;

  private static final int LAYOUT_HOMELAYOUTOFFER = 21;

  private static final int LAYOUT_HOMELAYOUTOFFERBANNER = 22;

  private static final int LAYOUT_HOMELAYOUTOFFERBANNERSHIMMER = 23;

  private static final int LAYOUT_HOMELAYOUTOFFERSSHIMMER = 24;

  private static final int LAYOUT_HOMELAYOUTRECENTORDER = 25;

  private static final int LAYOUT_HOMELAYOUTSOCIALMEDIA = 26;

  private static final int LAYOUT_HOMELAYOUTSOCIALMEDIASHIMMER = 27;

  private static final int LAYOUT_ITEMALLERGIES = 28;

  private static final int LAYOUT_ITEMDIETARY = 29;

  private static final int LAYOUT_ITEMEXPIRYANDHISTORYSHIMMERLAYOUT = 30;

  private static final int LAYOUT_LAYOUTMENUDIALOG = 31;

  private static final int LAYOUT_MENUOFFERSCREEN = 32;

  private static final int LAYOUT_MENUTOOLBAR = 33;

  private static final int LAYOUT_MOREITEM = 34;

  private static final int LAYOUT_NEARBYITEMSTORE = 35;

  private static final int LAYOUT_OFFERCOUPONITEM = 36;

  private static final int LAYOUT_PAYDIALOG = 37;

  private static final int LAYOUT_ROWCOUPONSLIDER = 38;

  private static final int LAYOUT_ROWCURRENTORDER = 39;

  private static final int LAYOUT_ROWCURRENTORDERSHIMMER = 40;

  private static final int LAYOUT_ROWMORE = 41;

  private static final int LAYOUT_ROWMYORDER = 42;

  private static final int LAYOUT_ROWNEWS = 43;

  private static final int LAYOUT_ROWNEWSSHIMMER = 44;

  private static final int LAYOUT_ROWOFFER = 45;

  private static final int LAYOUT_ROWOFFERSHIMMER = 46;

  private static final int LAYOUT_ROWRECENTORDER = 47;

  private static final int LAYOUT_ROWRECENTORDERSSHIMMER = 48;

  private static final int LAYOUT_ROWREWARDITEM = 49;

  /**
   * 50 is the last id the first helper handles, since (50 - 1) / 50 is 0, so the case for this
   * constant has to stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_SETTINGPREFERENCES = 50;

  /**
   * 51 opens the second group because (51 - 1) / 50 is 1. Its case therefore lives in
   * internalGetViewDataBinding1, and a case for it in the first helper would never be reached.
   */
  private static final int LAYOUT_SHIMMERCATEGORY = 51;

  private static final int LAYOUT_SHIMMERMENU = 52;

  private static final int LAYOUT_SOCIALMEDIAITEM = 53;

  private static final int LAYOUT_HOMETOOLBAR = 54;

  private static final int LAYOUT_SHAPECARD = 55;

  /**
   * A further layout would take 57, which still lands in group 1 since 56 / 50 is 1. It needs a
   * constant, a put in the static block, a case in the second helper and a key in
   * InnerLayoutIdLookup, or the lookups disagree.
   */
  private static final int LAYOUT_BANNERITEM = 56;

  /**
   * The initial capacity of 56 equals the number of entries put below, so filling the array in the
   * static block does not force it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Keys are the R.layout ids and values the dense ids 1 to 56. SparseIntArray keeps its keys
    // sorted, so each later get is a binary search over these entries, and put with a key already
    // present replaces its value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_home, LAYOUT_ACTIVITYBASEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccd_home_toolbar, LAYOUT_CCDHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_layout_home, LAYOUT_CUSTOMTOASTLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_permission_dialog, LAYOUT_FRAGMENTCHECKPERMISSIONDIALOG);
    // Example: R.layout.fragment_home is stored as 5, so getDataBinder later reads 5, passes the
    // check for a value above 0 and picks the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more2, LAYOUT_FRAGMENTMORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_bottom_sheet, LAYOUT_FRAGMENTMOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_bottom_view, LAYOUT_HOMELAYOUTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_coupon_shimmer, LAYOUT_HOMELAYOUTCOUPONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_coupons, LAYOUT_HOMELAYOUTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_current_order, LAYOUT_HOMELAYOUTCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_delivery_type, LAYOUT_HOMELAYOUTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_delivery_type_shimmer, LAYOUT_HOMELAYOUTDELIVERYTYPESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_gift, LAYOUT_HOMELAYOUTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_gift_shimmer, LAYOUT_HOMELAYOUTGIFTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_near_by_store, LAYOUT_HOMELAYOUTNEARBYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_news, LAYOUT_HOMELAYOUTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_offer, LAYOUT_HOMELAYOUTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_offer_banner, LAYOUT_HOMELAYOUTOFFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_offer_banner_shimmer, LAYOUT_HOMELAYOUTOFFERBANNERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_offers_shimmer, LAYOUT_HOMELAYOUTOFFERSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_recent_order, LAYOUT_HOMELAYOUTRECENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_social_media, LAYOUT_HOMELAYOUTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_social_media_shimmer, LAYOUT_HOMELAYOUTSOCIALMEDIASHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allergies, LAYOUT_ITEMALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dietary, LAYOUT_ITEMDIETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expiry_and_history_shimmer_layout, LAYOUT_ITEMEXPIRYANDHISTORYSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_dialog, LAYOUT_LAYOUTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_offer_screen, LAYOUT_MENUOFFERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_toolbar, LAYOUT_MENUTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, LAYOUT_MOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_by_item_store, LAYOUT_NEARBYITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_coupon_item, LAYOUT_OFFERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog, LAYOUT_PAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_coupon_slider, LAYOUT_ROWCOUPONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_current_order, LAYOUT_ROWCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_current_order_shimmer, LAYOUT_ROWCURRENTORDERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more, LAYOUT_ROWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_order, LAYOUT_ROWMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news, LAYOUT_ROWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_shimmer, LAYOUT_ROWNEWSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer, LAYOUT_ROWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_shimmer, LAYOUT_ROWOFFERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_order, LAYOUT_ROWRECENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_orders_shimmer, LAYOUT_ROWRECENTORDERSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reward_item, LAYOUT_ROWREWARDITEM);
    // setting_preferences is the fiftieth entry and the last one routed to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_preferences, LAYOUT_SETTINGPREFERENCES);
    // The entries from here on are routed to the second helper. The last three break the
    // alphabetical order of the rest, but only their values 54 to 56 matter, since the array sorts
    // by key anyway.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_category, LAYOUT_SHIMMERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_menu, LAYOUT_SHIMMERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_media_item, LAYOUT_SOCIALMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shape_card, LAYOUT_SHAPECARD);
    // The static block runs once when the class is initialised, so the table is complete before
    // any getDataBinder call reads it. No code below writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
  }

  /**
   * Builds the binding for ids 1 to 50. Each case accepts a single exact tag string. Any other
   * tag, including an object that is not a String, fails the equals test and throws with that tag
   * in the message. An id with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so two equal values among them would not
    // compile. This keeps each id tied to one layout.
    switch(internalId) {
      // Id 1, activity_base_home, gets a HomeFragmentBinding. Binding class names here do not
      // follow the layout names, so the constructor call in each case is the only link between a
      // layout and its binding in this mapper.
      case  LAYOUT_ACTIVITYBASEHOME: {
        // The literal sits on the left of equals, so a null tag would give false and reach the
        // throw rather than a NullPointerException. getDataBinder already rejects a null tag
        // before calling here.
        if ("layout/activity_base_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        // A view tagged for another layout lands here. For example, a view tagged
        // "layout/fragment_home_0" passed with R.layout.activity_base_home throws instead of
        // returning a binding.
        throw new IllegalArgumentException("The tag for activity_base_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CCDHOMETOOLBAR: {
        if ("layout/ccd_home_toolbar_0".equals(tag)) {
          return new AvatarHeaderBindingImpl(component, view);
        }
        // String concatenation uses the tag's toString, so an object tag appears in the message by
        // its own text.
        throw new IllegalArgumentException("The tag for ccd_home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOASTLAYOUTHOME: {
        if ("layout/custom_toast_layout_home_0".equals(tag)) {
          return new PlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPERMISSIONDIALOG: {
        if ("layout/fragment_check_permission_dialog_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_permission_dialog is invalid. Received: " + tag);
      }
      // Id 5, fragment_home, builds FragmentHomeBinding2, the class of that exact name imported
      // from app.ui.binding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE2: {
        if ("layout/fragment_more2_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREBOTTOMSHEET: {
        if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
          return new CoordinatorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new TimerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
      }
      // Id 10 builds a HomeBinding. As in every case, a new object is created per call, so two
      // calls for the same view give two separate bindings.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTBOTTOMVIEW: {
        if ("layout/home_layout_bottom_view_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTCOUPONSHIMMER: {
        if ("layout/home_layout_coupon_shimmer_0".equals(tag)) {
          return new PlainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_coupon_shimmer is invalid. Received: " + tag);
      }
      // home_layout_coupons (13) and home_layout_coupon_shimmer (12) differ by one word, and so do
      // their tags. A view inflated from one cannot be bound as the other.
      case  LAYOUT_HOMELAYOUTCOUPONS: {
        if ("layout/home_layout_coupons_0".equals(tag)) {
          return new HomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTCURRENTORDER: {
        if ("layout/home_layout_current_order_0".equals(tag)) {
          return new FragmentCurrentOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTDELIVERYTYPE: {
        if ("layout/home_layout_delivery_type_0".equals(tag)) {
          // The delivery type layout (15) and its shimmer (16) build two different classes,
          // FragmentHomeContentBinding and ItemCouponBinding. Each layout's binding is decided
          // only by its own case.
          return new FragmentHomeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_delivery_type is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTDELIVERYTYPESHIMMER: {
        if ("layout/home_layout_delivery_type_shimmer_0".equals(tag)) {
          return new ItemCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_delivery_type_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTGIFT: {
        if ("layout/home_layout_gift_0".equals(tag)) {
          return new HomeLayoutGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTGIFTSHIMMER: {
        if ("layout/home_layout_gift_shimmer_0".equals(tag)) {
          return new HomeLayoutGiftShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_gift_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTNEARBYSTORE: {
        if ("layout/home_layout_near_by_store_0".equals(tag)) {
          return new HomeLayoutNearByStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_near_by_store is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTNEWS: {
        if ("layout/home_layout_news_0".equals(tag)) {
          return new HomeLayoutNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_news is invalid. Received: " + tag);
      }
      // HomeLayoutOfferBinding is the one binding imported from the package named binding rather
      // than app.ui.binding, so moving that class means changing its import.
      case  LAYOUT_HOMELAYOUTOFFER: {
        if ("layout/home_layout_offer_0".equals(tag)) {
          return new HomeLayoutOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTOFFERBANNER: {
        if ("layout/home_layout_offer_banner_0".equals(tag)) {
          return new CouponSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_offer_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTOFFERBANNERSHIMMER: {
        if ("layout/home_layout_offer_banner_shimmer_0".equals(tag)) {
          return new ImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_offer_banner_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTOFFERSSHIMMER: {
        if ("layout/home_layout_offers_shimmer_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_offers_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTRECENTORDER: {
        if ("layout/home_layout_recent_order_0".equals(tag)) {
          return new RecentOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_recent_order is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTSOCIALMEDIA: {
        if ("layout/home_layout_social_media_0".equals(tag)) {
          return new SocialMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_social_media is invalid. Received: " + tag);
      }
      // The social media shimmer (27) builds ProfileCardBindingImpl, a class separate from the
      // SocialMediaBinding that id 26 builds.
      case  LAYOUT_HOMELAYOUTSOCIALMEDIASHIMMER: {
        if ("layout/home_layout_social_media_shimmer_0".equals(tag)) {
          return new ProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_social_media_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLERGIES: {
        if ("layout/item_allergies_0".equals(tag)) {
          return new AllergenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allergies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIETARY: {
        if ("layout/item_dietary_0".equals(tag)) {
          return new DietaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dietary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPIRYANDHISTORYSHIMMERLAYOUT: {
        if ("layout/item_expiry_and_history_shimmer_layout_0".equals(tag)) {
          return new SummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expiry_and_history_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUDIALOG: {
        if ("layout/layout_menu_dialog_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_dialog is invalid. Received: " + tag);
      }
      // Id 32 builds ActivityDetailBinding for menu_offer_screen. Only the tag
      // "layout/menu_offer_screen_0" is accepted here, whatever the class is called.
      case  LAYOUT_MENUOFFERSCREEN: {
        if ("layout/menu_offer_screen_0".equals(tag)) {
          return new ActivityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_offer_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUTOOLBAR: {
        if ("layout/menu_toolbar_0".equals(tag)) {
          return new ItemStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREITEM: {
        if ("layout/more_item_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYITEMSTORE: {
        if ("layout/near_by_item_store_0".equals(tag)) {
          return new StatsPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for near_by_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERCOUPONITEM: {
        if ("layout/offer_coupon_item_0".equals(tag)) {
          return new CouponCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_coupon_item is invalid. Received: " + tag);
      }
      // pay_dialog (37) builds DetailBinding. A pay_dialog id paired with a view tagged for any
      // other layout throws here instead of falling through to null.
      case  LAYOUT_PAYDIALOG: {
        if ("layout/pay_dialog_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_dialog is invalid. Received: " + tag);
      }
      // row_coupon_slider at id 38 creates the same ShapeCardBinding class that shape_card creates
      // at id 55, so both layouts share one binding type.
      case  LAYOUT_ROWCOUPONSLIDER: {
        if ("layout/row_coupon_slider_0".equals(tag)) {
          return new ShapeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_coupon_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCURRENTORDER: {
        if ("layout/row_current_order_0".equals(tag)) {
          return new ItemOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCURRENTORDERSHIMMER: {
        if ("layout/row_current_order_shimmer_0".equals(tag)) {
          return new ItemPromoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_current_order_shimmer is invalid. Received: " + tag);
      }
      // row_more (41) builds ItemDeliveryTypeBindingImpl. The tag string, not the class name,
      // decides which case accepts a view.
      case  LAYOUT_ROWMORE: {
        if ("layout/row_more_0".equals(tag)) {
          return new ItemDeliveryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYORDER: {
        if ("layout/row_my_order_0".equals(tag)) {
          return new RowMyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWS: {
        if ("layout/row_news_0".equals(tag)) {
          return new RowNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWSSHIMMER: {
        if ("layout/row_news_shimmer_0".equals(tag)) {
          return new RowNewsShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFER: {
        if ("layout/row_offer_0".equals(tag)) {
          return new RowOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFERSHIMMER: {
        if ("layout/row_offer_shimmer_0".equals(tag)) {
          return new RowOfferShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_shimmer is invalid. Received: " + tag);
      }
      // The recent order row (47) and its shimmer (48) build OfferCardBindingImpl and
      // CardBindingImpl, respectively.
      case  LAYOUT_ROWRECENTORDER: {
        if ("layout/row_recent_order_0".equals(tag)) {
          return new OfferCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTORDERSSHIMMER: {
        if ("layout/row_recent_orders_shimmer_0".equals(tag)) {
          return new CardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_orders_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDITEM: {
        if ("layout/row_reward_item_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_item is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this helper can receive, since getDataBinder only sends ids whose
      // (id - 1) / 50 is 0 here.
      case  LAYOUT_SETTINGPREFERENCES: {
        if ("layout/setting_preferences_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_preferences is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this point cannot be reached, because ids 1 to 50 each have a case that
    // either returns or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 56, which are the entries past the first group of 50. It follows
   * the same rule: the exact tag gives a new binding, any other tag throws, and an unknown id
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the full internal id, not an offset within the group, so its labels are the
    // same constants with values 51 to 56.
    switch(internalId) {
      case  LAYOUT_SHIMMERCATEGORY: {
        if ("layout/shimmer_category_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_category is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERMENU: {
        if ("layout/shimmer_menu_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIAITEM: {
        if ("layout/social_media_item_0".equals(tag)) {
          return new SingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_item is invalid. Received: " + tag);
      }
      // home_toolbar builds ImageCardBinding from the package app.binding, which is written in
      // full because it is not among the imports.
      case  LAYOUT_HOMETOOLBAR: {
        if ("layout/home_toolbar_0".equals(tag)) {
          return new app.binding.ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAPECARD: {
        if ("layout/shape_card_0".equals(tag)) {
          // This fully qualified name is the same ShapeCardBinding imported at the top, the class
          // row_coupon_slider also builds.
          return new app.ui.binding.ShapeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shape_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERITEM: {
        if ("layout/banner_item_0".equals(tag)) {
          // BannerItemBindingImpl is named with its package because it is not imported.
          return new app.ui.binding.BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 56.
    return null;
  }

  /**
   * Returns six mappers, matching the list's initial capacity of 6: the androidx base adapters
   * mapper plus one for each of five other com.telterio packages. Each call creates new instances,
   * so two results never share mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These classes share the simple name DataBinderMapperImpl with this one, so each has to be
    // written with its package.
    result.add(new com.telterio.address.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    result.add(new com.telterio.profile.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding when the layout is in the table and the tag matches. Returns null when
   * the layout is not in the table. Throws when a known layout's view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. That is why the internal ids
    // start at 1: a 0 here means the layout is not one of this module's 55, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.row_news is stored as 43, which passes this test. A layout id from another
    // module reads as 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      // Only the view passed in is examined. Its tag is read once, and the same object is handed
      // to the helper for the string comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag fails here with a plain RuntimeException,
        // before any helper is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 across the lookup helpers
      switch((localizedLayoutId-1) / 50) {
        // Ids 1 to 50 land here. For example, 50 gives (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 56 land here: 51 gives 50 / 50 = 1 and 56 gives 55 / 50 = 1. No current id
        // yields 2, so there is no further case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Only an unknown layout id reaches this return. For ids 1 to 56, every path above returns a
    // binding or throws.
    return null;
  }

  /**
   * For every input that does not throw, this multi-view form returns null. That covers a null or
   * empty array, an unknown layout, and a known layout whose first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The rest of the array is not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws, the same way the single-view form
      // does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/row_news_0" back to its R.layout id, the reverse of the checks in
   * the helpers. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on its first access, so its HashMap is filled only
    // when a tag lookup is first made, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns a null Integer. Testing for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into that field's name, for example BR.viewModel into "viewModel". An id
   * not in the table gives null, as SparseArray.get does for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup runs its static block, so the names are put only once per
    // class loader.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Its keys come from the BR class in com.telterio.main, not from this module's package.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 89 equals the number of puts below, so the array does not grow while it is
     * filled.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Each stored string is the field name exactly as declared, including the leading underscore
      // of _all and the trailing underscore of default_.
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
   * Stores the tag-to-layout direction. Like InnerBrLookup, it is built on first access rather
   * than together with the SparseIntArray above.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(53);

    static {
      // Each key is the same literal that the matching helper case compares against. A tag string
      // changed in one place must change in the other, or getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_base_home_0", R.layout.activity_base_home);
      sKeys.put("layout/ccd_home_toolbar_0", R.layout.ccd_home_toolbar);
      sKeys.put("layout/custom_toast_layout_home_0", R.layout.custom_toast_layout_home);
      sKeys.put("layout/fragment_check_permission_dialog_0", R.layout.fragment_check_permission_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more2_0", R.layout.fragment_more2);
      sKeys.put("layout/fragment_more_bottom_sheet_0", R.layout.fragment_more_bottom_sheet);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/home_layout_bottom_view_0", R.layout.home_layout_bottom_view);
      sKeys.put("layout/home_layout_coupon_shimmer_0", R.layout.home_layout_coupon_shimmer);
      sKeys.put("layout/home_layout_coupons_0", R.layout.home_layout_coupons);
      sKeys.put("layout/home_layout_current_order_0", R.layout.home_layout_current_order);
      sKeys.put("layout/home_layout_delivery_type_0", R.layout.home_layout_delivery_type);
      sKeys.put("layout/home_layout_delivery_type_shimmer_0", R.layout.home_layout_delivery_type_shimmer);
      sKeys.put("layout/home_layout_gift_0", R.layout.home_layout_gift);
      sKeys.put("layout/home_layout_gift_shimmer_0", R.layout.home_layout_gift_shimmer);
      sKeys.put("layout/home_layout_near_by_store_0", R.layout.home_layout_near_by_store);
      sKeys.put("layout/home_layout_news_0", R.layout.home_layout_news);
      sKeys.put("layout/home_layout_offer_0", R.layout.home_layout_offer);
      sKeys.put("layout/home_layout_offer_banner_0", R.layout.home_layout_offer_banner);
      sKeys.put("layout/home_layout_offer_banner_shimmer_0", R.layout.home_layout_offer_banner_shimmer);
      sKeys.put("layout/home_layout_offers_shimmer_0", R.layout.home_layout_offers_shimmer);
      sKeys.put("layout/home_layout_recent_order_0", R.layout.home_layout_recent_order);
      sKeys.put("layout/home_layout_social_media_0", R.layout.home_layout_social_media);
      sKeys.put("layout/home_layout_social_media_shimmer_0", R.layout.home_layout_social_media_shimmer);
      sKeys.put("layout/item_allergies_0", R.layout.item_allergies);
      sKeys.put("layout/item_dietary_0", R.layout.item_dietary);
      sKeys.put("layout/item_expiry_and_history_shimmer_layout_0", R.layout.item_expiry_and_history_shimmer_layout);
      sKeys.put("layout/layout_menu_dialog_0", R.layout.layout_menu_dialog);
      sKeys.put("layout/menu_offer_screen_0", R.layout.menu_offer_screen);
      sKeys.put("layout/menu_toolbar_0", R.layout.menu_toolbar);
      sKeys.put("layout/more_item_0", R.layout.more_item);
      sKeys.put("layout/near_by_item_store_0", R.layout.near_by_item_store);
      sKeys.put("layout/offer_coupon_item_0", R.layout.offer_coupon_item);
      sKeys.put("layout/pay_dialog_0", R.layout.pay_dialog);
      sKeys.put("layout/row_coupon_slider_0", R.layout.row_coupon_slider);
      sKeys.put("layout/row_current_order_0", R.layout.row_current_order);
      sKeys.put("layout/row_current_order_shimmer_0", R.layout.row_current_order_shimmer);
      sKeys.put("layout/row_more_0", R.layout.row_more);
      sKeys.put("layout/row_my_order_0", R.layout.row_my_order);
      sKeys.put("layout/row_news_0", R.layout.row_news);
      sKeys.put("layout/row_news_shimmer_0", R.layout.row_news_shimmer);
      sKeys.put("layout/row_offer_0", R.layout.row_offer);
      sKeys.put("layout/row_offer_shimmer_0", R.layout.row_offer_shimmer);
      sKeys.put("layout/row_recent_order_0", R.layout.row_recent_order);
      sKeys.put("layout/row_recent_orders_shimmer_0", R.layout.row_recent_orders_shimmer);
      sKeys.put("layout/row_reward_item_0", R.layout.row_reward_item);
      sKeys.put("layout/setting_preferences_0", R.layout.setting_preferences);
      // The last six keys belong to ids 51 to 56, which getDataBinder sends to the second helper.
      // getLayoutId treats every entry alike.
      sKeys.put("layout/shimmer_category_0", R.layout.shimmer_category);
      sKeys.put("layout/shimmer_menu_0", R.layout.shimmer_menu);
      sKeys.put("layout/social_media_item_0", R.layout.social_media_item);
      sKeys.put("layout/home_toolbar_0", R.layout.home_toolbar);
      sKeys.put("layout/shape_card_0", R.layout.shape_card);
      // All keys here are distinct. A repeated key would replace the earlier layout id rather than
      // add a second entry.
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
    }
  }
}
