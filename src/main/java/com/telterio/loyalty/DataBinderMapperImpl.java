/*
 * Maps this module's data-binding layouts to their binding classes. A framework layout id is first
 * turned into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that number, checks the root view's tag and constructs the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id, and convertBrIdToString names binding variable
 * ids from a table built on first use. Layouts this class does not own return null here, and
 * collectDependencies lists further mappers that may cover them.
 */
package com.telterio.loyalty;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ids2.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import bindings.RewardsFragmentLayoutBindingImpl;
import bindings.FreeProductProgramItemBindingImpl;
import app.ui.binding3.ItemDetailBinding;
import bindings.FreeProductSummeryRowItemBindingImpl;
import bindings.FreeProductsItemListBindingImpl;
import app.ui.binding3.TitleLayoutBinding;
import app.ui.binding3.ImageTextsBinding;
import bindings.RowBogoOfferDetailBindingImpl;
import bindings.RowProductTemBindingImpl;
import bindings.LayoutFragmentOfferDetailScreenBindingImpl;
import bindings.TierBenefitLayoutBindingImpl;
import binding.LayoutOfferBarcodeBindingImpl;
import bindings.TierBenefitsItemBindingImpl;
import bindings.TierRewardsItemBindingImpl;
import bindings.LayoutRowOfferBindingImpl;
import bindings.WalletItemLayoutBindingImpl;
import app.ui.binding3.CardListItemBindingImpl;
import app.ui.binding3.OfferDetailsBindingImpl;
import app.ui.binding3.OfferDetailsShimmerBindingImpl;
import bindings.CartCouponsHeaderLayoutBindingImpl;
import app.ui.binding3.OfferFragmentBindingImpl;
import app.ui.binding3.CardItemBinding2;
import app.ui.binding3.CardOfferBinding;
import bindings.PointsSummeryItemListBindingImpl;
import bindings.CustomToastLayoutBindingImpl;
import app.ui.binding3.TermConditionBindingImpl;
import bindings.FragmentBOGOOfferDetailScreenBindingImpl;
import bindings.RewardHistoryDetailsItemBindingImpl;
import app.ui.binding3.RewardsDetailBinding;
import bindings.FragmentRewardHistoryBindingImpl;
import bindings.RewardHistoryItemShimmerLayoutBindingImpl;
import app.ui.binding3.RewardsHistoryBinding;
import app.ui.binding3.RewardDetailBindingImpl;
import bindings.FreeProductHistoryItemBindingImpl;
import bindings.RewardYearValidityItemListBindingImpl;
import app.ui.binding3.ItemTextBinding;
import app.ui.binding3.ImageLayoutBindingImpl;
import app.ui.binding3.TwoButtonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 52 without gaps. SparseIntArray.get returns 0 for an unknown key,
   * and getDataBinder treats only values above 0 as layouts this class owns. A constant set to 0
   * would make its layout unreachable, and two constants with the same value could not both appear
   * as switch cases.
   */
  private static final int LAYOUT_CARTCOUPONSHEADERLAYOUT = 1;

  /**
   * Paired with LayoutIds.imageLayout in the lookup, and with the "layout/image_layout_0" tag and
   * ImageLayoutBindingImpl in the switch. Matching uses those values only; the constant's name
   * plays no part.
   */
  private static final int LAYOUT_CIRCLEDOT = 2;

  /**
   * Paired with LayoutIds.COUNTRY_TAGS; its case accepts "layout/country_tags_0" and builds
   * TwoButtonBindingImpl.
   */
  private static final int LAYOUT_COUNTRYTAGS = 3;

  /**
   * Paired with LayoutIds.CREATE_WALLET_ITEM; its case accepts "layout/create_wallet_item_0" and
   * builds CardOfferBinding.
   */
  private static final int LAYOUT_CREATEWALLETITEM = 4;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 5;

  /**
   * Paired with LayoutIds.DIALOG_TERM_CONDTION; its case builds
   * app.ui.binding3.DetailScreenBinding.
   */
  private static final int LAYOUT_DIALOGTERMCONDTION = 6;

  private static final int LAYOUT_FRAGMENTBOGOOFFERDETAILSCREEN = 7;

  /**
   * Paired with LayoutIds.FRAGMENT_REWARD_DETAIL; its case builds
   * app.ui.binding3.RewardsAppBarBinding.
   */
  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 8;

  private static final int LAYOUT_FRAGMENTREWARDHISTORY = 9;

  private static final int LAYOUT_FRAGMENTREWARDS = 10;

  /**
   * Paired with LayoutIds.freeProductDetail and the "layout/free_product_detail_0" tag; its case
   * builds RewardDetailBindingImpl.
   */
  private static final int LAYOUT_FREEPRODUCTDETAILFRAGMENT = 11;

  private static final int LAYOUT_FREEPRODUCTHISTORYITEM = 12;

  private static final int LAYOUT_FREEPRODUCTITEM = 13;

  private static final int LAYOUT_FREEPRODUCTPROGRAMITEM = 14;

  /**
   * Paired with LayoutIds.productExpiryItem and the "layout/product_expiry_item_0" tag; its case
   * builds ItemDetailBinding.
   */
  private static final int LAYOUT_FREEPRODUCTSUMMERYEXPIRYITEM = 15;

  private static final int LAYOUT_FREEPRODUCTSUMMERYROWITEM = 16;

  private static final int LAYOUT_FREEPRODUCTSITEMLIST = 17;

  private static final int LAYOUT_GIFTCARDITEM = 18;

  private static final int LAYOUT_GIFTCARDWALLATESHIMMERLAYOUT = 19;

  private static final int LAYOUT_LAYOUTFRAGMENTOFFERDETAILSCREEN = 20;

  private static final int LAYOUT_LAYOUTOFFERBARCODE = 21;

  private static final int LAYOUT_LAYOUTROWOFFER = 22;

  private static final int LAYOUT_LOTTERYBANNER = 23;

  /**
   * Paired with LayoutIds.layoutOfferDeliveryType and the "layout/layout_offer_delivery_type_0"
   * tag; its case builds CardListItemBindingImpl.
   */
  private static final int LAYOUT_OFFERDELIVERYTYPEPOPUPFRAGMENT = 24;

  /**
   * Paired with LayoutIds.fragmentOffer and the "layout/fragment_offer_0" tag. The next-but-one
   * constant, LAYOUT_OFFERFRAGMENT, is the one paired with "layout/fragment_offer_details_0", so
   * keep the two apart when editing.
   */
  private static final int LAYOUT_OFFERDETAILSLAYOUT = 25;

  private static final int LAYOUT_OFFERDETAILSSHIMMER = 26;

  private static final int LAYOUT_OFFERFRAGMENT = 27;

  private static final int LAYOUT_POINTSDETAILFRAGMENT = 28;

  /**
   * Paired with LayoutIds.itemExpiringPoints and the "layout/item_expiring_points_0" tag; its case
   * builds CardItemBinding2.
   */
  private static final int LAYOUT_POINTSSUMMERYEXPIRYITEM = 29;

  private static final int LAYOUT_POINTSSUMMERYITEMLIST = 30;

  /**
   * Paired with LayoutIds.brandPointItem and the "layout/brand_point_item_0" tag; its case builds
   * TermConditionBindingImpl.
   */
  private static final int LAYOUT_POINTSSUMMERYROWITEM = 31;

  private static final int LAYOUT_REWARDHISTORYCUSTOMTAB = 32;

  private static final int LAYOUT_REWARDHISTORYDETAILSITEM = 33;

  private static final int LAYOUT_REWARDHISTORYITEMLAYOUT = 34;

  private static final int LAYOUT_REWARDHISTORYITEMSHIMMERLAYOUT = 35;

  /**
   * Paired with LayoutIds.fragmentRewardsHistoryDetails and the
   * "layout/fragment_rewards_history_details_0" tag; its case builds RewardsHistoryBinding.
   */
  private static final int LAYOUT_REWARDHISTORYLAYOUT = 36;

  private static final int LAYOUT_REWARDHISTROYSHIMMER = 37;

  /**
   * Paired with LayoutIds.cardItem and the "layout/card_item_0" tag; its case builds
   * RewardYearValidityItemListBindingImpl.
   */
  private static final int LAYOUT_REWARDYEARVALIDITYITEMLIST = 38;

  private static final int LAYOUT_REWARDSFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_REWARDSINCLUDE = 40;

  private static final int LAYOUT_REWARDSINSTRUCTIONSLAYOUT = 41;

  private static final int LAYOUT_REWARDSTIERLAYOUT = 42;

  private static final int LAYOUT_REWARDSWALLETLAYOUT = 43;

  private static final int LAYOUT_ROWBOGOOFFERDETAIL = 44;

  private static final int LAYOUT_ROWPRODUCTTEM = 45;

  private static final int LAYOUT_TIERBENEFITLAYOUT = 46;

  private static final int LAYOUT_TIERBENEFITSITEM = 47;

  private static final int LAYOUT_TIERREWARDSITEM = 48;

  private static final int LAYOUT_WALLETITEMLAYOUT = 49;

  /**
   * The last three constants, 50 to 52, follow the same rules as the rest. A new layout takes 53
   * here, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_OFFERITEM = 50;

  private static final int LAYOUT_APPINSTALLEDDIALOG = 51;

  private static final int LAYOUT_POINTSDETAILTABS = 52;

  /**
   * Sized to the 52 entries added below; adding a layout means adding a constant, a put here and a
   * switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Keys are framework layout ids from LayoutIds; values are the local numbers above. If two
    // LayoutIds fields held the same id, the later put would overwrite the earlier one and leave
    // that layout's case unreachable. Every id put here also needs its tag in InnerLayoutIdLookup,
    // or getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.CART_COUPONS_HEADER_LAYOUT, LAYOUT_CARTCOUPONSHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.imageLayout, LAYOUT_CIRCLEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.COUNTRY_TAGS, LAYOUT_COUNTRYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.CREATE_WALLET_ITEM, LAYOUT_CREATEWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.CUSTOM_TOAST_LAYOUT, LAYOUT_CUSTOMTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_TERM_CONDTION, LAYOUT_DIALOGTERMCONDTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_B_O_G_O_OFFER_DETAIL_SCREEN, LAYOUT_FRAGMENTBOGOOFFERDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REWARD_DETAIL, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REWARD_HISTORY, LAYOUT_FRAGMENTREWARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_REWARDS, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.freeProductDetail, LAYOUT_FREEPRODUCTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FREE_PRODUCT_HISTORY_ITEM, LAYOUT_FREEPRODUCTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FREE_PRODUCT_ITEM, LAYOUT_FREEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FREE_PRODUCT_PROGRAM_ITEM, LAYOUT_FREEPRODUCTPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.productExpiryItem, LAYOUT_FREEPRODUCTSUMMERYEXPIRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FREE_PRODUCT_SUMMERY_ROW_ITEM, LAYOUT_FREEPRODUCTSUMMERYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FREE_PRODUCTS_ITEM_LIST, LAYOUT_FREEPRODUCTSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.GIFT_CARD_ITEM, LAYOUT_GIFTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.GIFT_CARD_WALLATE_SHIMMER_LAYOUT, LAYOUT_GIFTCARDWALLATESHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_FRAGMENT_OFFER_DETAIL_SCREEN, LAYOUT_LAYOUTFRAGMENTOFFERDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_OFFER_BARCODE, LAYOUT_LAYOUTOFFERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LAYOUT_ROW_OFFER, LAYOUT_LAYOUTROWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.LOTTERY_BANNER, LAYOUT_LOTTERYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layoutOfferDeliveryType, LAYOUT_OFFERDELIVERYTYPEPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentOffer, LAYOUT_OFFERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.OFFER_DETAILS_SHIMMER, LAYOUT_OFFERDETAILSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentOfferDetails, LAYOUT_OFFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.POINTS_DETAIL_FRAGMENT, LAYOUT_POINTSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemExpiringPoints, LAYOUT_POINTSSUMMERYEXPIRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.POINTS_SUMMERY_ITEM_LIST, LAYOUT_POINTSSUMMERYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brandPointItem, LAYOUT_POINTSSUMMERYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARD_HISTORY_CUSTOM_TAB, LAYOUT_REWARDHISTORYCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARD_HISTORY_DETAILS_ITEM, LAYOUT_REWARDHISTORYDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.rewardHistoryItem, LAYOUT_REWARDHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARD_HISTORY_ITEM_SHIMMER_LAYOUT, LAYOUT_REWARDHISTORYITEMSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentRewardsHistoryDetails, LAYOUT_REWARDHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARD_HISTROY_SHIMMER, LAYOUT_REWARDHISTROYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cardItem, LAYOUT_REWARDYEARVALIDITYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARDS_FRAGMENT_LAYOUT, LAYOUT_REWARDSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARDS_INCLUDE, LAYOUT_REWARDSINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARDS_INSTRUCTIONS_LAYOUT, LAYOUT_REWARDSINSTRUCTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARDS_TIER_LAYOUT, LAYOUT_REWARDSTIERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.REWARDS_WALLET_LAYOUT, LAYOUT_REWARDSWALLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROW_BOGO_OFFER_DETAIL, LAYOUT_ROWBOGOOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ROW_PRODUCT_TEM, LAYOUT_ROWPRODUCTTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentTierBenefit, LAYOUT_TIERBENEFITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemTierBenefits, LAYOUT_TIERBENEFITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.TIER_REWARDS_ITEM, LAYOUT_TIERREWARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.WALLET_ITEM_LAYOUT, LAYOUT_WALLETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.offerItem, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.appInstalledDialog, LAYOUT_APPINSTALLEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pointsDetailTabs, LAYOUT_POINTSDETAILTABS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the lookup comes back as 0. For example, a layout id owned by another
    // module skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, quoting the
      // tag it received, for anything else. For example, LayoutIds.COUNTRY_TAGS maps to 3; case
      // LAYOUT_COUNTRYTAGS needs "layout/country_tags_0" exactly and then builds
      // TwoButtonBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CARTCOUPONSHEADERLAYOUT: {
          if ("layout/cart_coupons_header_layout_0".equals(tag)) {
            return new CartCouponsHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_coupons_header_layout is invalid. Received: " + tag);
        }
        // The binding class is fixed by the case, not derived from the tag text. Renaming a layout
        // file therefore means changing the tag string here, the matching key in
        // InnerLayoutIdLookup and the LayoutIds field together.
        case  LAYOUT_CIRCLEDOT: {
          if ("layout/image_layout_0".equals(tag)) {
            return new ImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYTAGS: {
          if ("layout/country_tags_0".equals(tag)) {
            return new TwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEWALLETITEM: {
          if ("layout/create_wallet_item_0".equals(tag)) {
            return new CardOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOASTLAYOUT: {
          if ("layout/custom_toast_layout_0".equals(tag)) {
            return new CustomToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMCONDTION: {
          if ("layout/dialog_term_condtion_0".equals(tag)) {
            // Bindings from packages without an import are written here by their fully qualified
            // names. Their constructors take the same (component, view) pair as the others.
            return new app.ui.binding3.DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_term_condtion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOGOOFFERDETAILSCREEN: {
          if ("layout/fragment_b_o_g_o_offer_detail_screen_0".equals(tag)) {
            return new FragmentBOGOOfferDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_b_o_g_o_offer_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDDETAIL: {
          if ("layout/fragment_reward_detail_0".equals(tag)) {
            return new app.ui.binding3.RewardsAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDHISTORY: {
          if ("layout/fragment_reward_history_0".equals(tag)) {
            return new FragmentRewardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            // This case and three others build classes from the databinding package:
            // lottery_banner, rewards_tier_layout and app_installed_dialog.
            return new databinding.RewardsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTDETAILFRAGMENT: {
          if ("layout/free_product_detail_0".equals(tag)) {
            return new RewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTHISTORYITEM: {
          if ("layout/free_product_history_item_0".equals(tag)) {
            return new FreeProductHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_product_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTITEM: {
          if ("layout/free_product_item_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for free_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTPROGRAMITEM: {
          if ("layout/free_product_program_item_0".equals(tag)) {
            return new FreeProductProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_product_program_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTSUMMERYEXPIRYITEM: {
          if ("layout/product_expiry_item_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_expiry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTSUMMERYROWITEM: {
          if ("layout/free_product_summery_row_item_0".equals(tag)) {
            return new FreeProductSummeryRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_product_summery_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEPRODUCTSITEMLIST: {
          if ("layout/free_products_item_list_0".equals(tag)) {
            return new FreeProductsItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_products_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDITEM: {
          if ("layout/gift_card_item_0".equals(tag)) {
            return new ImageTextsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDWALLATESHIMMERLAYOUT: {
          if ("layout/gift_card_wallate_shimmer_layout_0".equals(tag)) {
            return new app.ui.binding3.ProductCustomiseImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_wallate_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTOFFERDETAILSCREEN: {
          if ("layout/layout_fragment_offer_detail_screen_0".equals(tag)) {
            return new LayoutFragmentOfferDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_offer_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFERBARCODE: {
          if ("layout/layout_offer_barcode_0".equals(tag)) {
            return new LayoutOfferBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offer_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWOFFER: {
          if ("layout/layout_row_offer_0".equals(tag)) {
            return new LayoutRowOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYBANNER: {
          if ("layout/lottery_banner_0".equals(tag)) {
            return new databinding.LotteryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDELIVERYTYPEPOPUPFRAGMENT: {
          if ("layout/layout_offer_delivery_type_0".equals(tag)) {
            return new CardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offer_delivery_type is invalid. Received: " + tag);
        }
        // Note the pairing: the "layout/fragment_offer_0" tag yields OfferDetailsBindingImpl,
        // while the case below accepts "layout/fragment_offer_details_0" and yields
        // OfferFragmentBindingImpl.
        case  LAYOUT_OFFERDETAILSLAYOUT: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new OfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDETAILSSHIMMER: {
          if ("layout/offer_details_shimmer_0".equals(tag)) {
            return new OfferDetailsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_details_shimmer is invalid. Received: " + tag);
        }
        // Accepts "layout/fragment_offer_details_0" only, the tag keyed to
        // LayoutIds.fragmentOfferDetails in InnerLayoutIdLookup.
        case  LAYOUT_OFFERFRAGMENT: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new OfferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSDETAILFRAGMENT: {
          if ("layout/points_detail_fragment_0".equals(tag)) {
            return new app.ui.binding3.PointsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSSUMMERYEXPIRYITEM: {
          if ("layout/item_expiring_points_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expiring_points is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSSUMMERYITEMLIST: {
          if ("layout/points_summery_item_list_0".equals(tag)) {
            return new PointsSummeryItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_summery_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSSUMMERYROWITEM: {
          if ("layout/brand_point_item_0".equals(tag)) {
            return new TermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTORYCUSTOMTAB: {
          if ("layout/reward_history_custom_tab_0".equals(tag)) {
            return new app.ui.binding3.TextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_history_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTORYDETAILSITEM: {
          if ("layout/reward_history_details_item_0".equals(tag)) {
            return new RewardHistoryDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_history_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTORYITEMLAYOUT: {
          if ("layout/reward_history_item_0".equals(tag)) {
            return new RewardsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTORYITEMSHIMMERLAYOUT: {
          if ("layout/reward_history_item_shimmer_layout_0".equals(tag)) {
            return new RewardHistoryItemShimmerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_history_item_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTORYLAYOUT: {
          if ("layout/fragment_rewards_history_details_0".equals(tag)) {
            return new RewardsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDHISTROYSHIMMER: {
          if ("layout/reward_histroy_shimmer_0".equals(tag)) {
            return new app.ui.binding3.TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_histroy_shimmer is invalid. Received: " + tag);
        }
        // Accepts "layout/card_item_0", which InnerLayoutIdLookup maps back to LayoutIds.cardItem,
        // so both directions agree for this layout.
        case  LAYOUT_REWARDYEARVALIDITYITEMLIST: {
          if ("layout/card_item_0".equals(tag)) {
            return new RewardYearValidityItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSFRAGMENTLAYOUT: {
          if ("layout/rewards_fragment_layout_0".equals(tag)) {
            return new RewardsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSINCLUDE: {
          if ("layout/rewards_include_0".equals(tag)) {
            return new app.ui.binding3.ScreenContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_include is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSINSTRUCTIONSLAYOUT: {
          if ("layout/rewards_instructions_layout_0".equals(tag)) {
            return new app.ui.binding3.RewardsInstructionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_instructions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSTIERLAYOUT: {
          if ("layout/rewards_tier_layout_0".equals(tag)) {
            return new databinding.RewardsTierLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_tier_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSWALLETLAYOUT: {
          if ("layout/rewards_wallet_layout_0".equals(tag)) {
            return new TitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_wallet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOGOOFFERDETAIL: {
          if ("layout/row_bogo_offer_detail_0".equals(tag)) {
            return new RowBogoOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bogo_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTTEM: {
          if ("layout/row_product_tem_0".equals(tag)) {
            return new RowProductTemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_tem is invalid. Received: " + tag);
        }
        case  LAYOUT_TIERBENEFITLAYOUT: {
          if ("layout/fragment_tier_benefit_0".equals(tag)) {
            return new TierBenefitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tier_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_TIERBENEFITSITEM: {
          if ("layout/item_tier_benefits_0".equals(tag)) {
            return new TierBenefitsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tier_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_TIERREWARDSITEM: {
          if ("layout/tier_rewards_item_0".equals(tag)) {
            return new TierRewardsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tier_rewards_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETITEMLAYOUT: {
          if ("layout/wallet_item_layout_0".equals(tag)) {
            return new WalletItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERITEM: {
          if ("layout/offer_item_0".equals(tag)) {
            return new app.ui.binding3.ProfileCardBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPINSTALLEDDIALOG: {
          if ("layout/app_installed_dialog_0".equals(tag)) {
            return new databinding.AppInstalledDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_installed_dialog is invalid. Received: " + tag);
        }
        // Last case. If a local number above 0 matched no case, control would fall out of the
        // switch to the final return null.
        case  LAYOUT_POINTSDETAILTABS: {
          if ("layout/points_detail_tabs_0".equals(tag)) {
            return new app.ui.binding3.PointsDetailTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_detail_tabs is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in the lookup. A null here means this mapper does not own the
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a missing tag throws. Every
    // path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, kept in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers read 0 as "no layout
    // here".
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string; for example, "layout/card_item_0" yields LayoutIds.cardItem.
    // The tag must match exactly, including the "_0" suffix, or the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder class, it fills its table the first time sKeys is read, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 89 matches the number of puts in the block below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Keys are ids from com.telterio.main.BR. Each value is the exact name of the BR field it is
      // keyed by; for example, BR.model maps to "model" and BR.default_ keeps its trailing
      // underscore.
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
      // If two BR fields shared an id, the later put would win and the earlier name could no
      // longer be returned.
      sKeys.put(com.telterio.main.BR.y, "y");
    }
  }

  /**
   * Serves as the reverse of the tag checks in getDataBinder. Each key is the exact tag one case
   * accepts, and each value is the LayoutIds field that INTERNAL_LAYOUT_ID_LOOKUP sends to that
   * same case. Like InnerBrLookup, it fills its table on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 52 matches both the tag entries below and the layout puts in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(52);

    static {
      // Tags are unique here. A repeated key would keep only its last put, and getLayoutId would
      // then return that entry's layout id for it.
      sKeys.put("layout/cart_coupons_header_layout_0", LayoutIds.CART_COUPONS_HEADER_LAYOUT);
      sKeys.put("layout/image_layout_0", LayoutIds.imageLayout);
      sKeys.put("layout/country_tags_0", LayoutIds.COUNTRY_TAGS);
      sKeys.put("layout/create_wallet_item_0", LayoutIds.CREATE_WALLET_ITEM);
      sKeys.put("layout/custom_toast_layout_0", LayoutIds.CUSTOM_TOAST_LAYOUT);
      sKeys.put("layout/dialog_term_condtion_0", LayoutIds.DIALOG_TERM_CONDTION);
      sKeys.put("layout/fragment_b_o_g_o_offer_detail_screen_0", LayoutIds.FRAGMENT_B_O_G_O_OFFER_DETAIL_SCREEN);
      sKeys.put("layout/fragment_reward_detail_0", LayoutIds.FRAGMENT_REWARD_DETAIL);
      sKeys.put("layout/fragment_reward_history_0", LayoutIds.FRAGMENT_REWARD_HISTORY);
      sKeys.put("layout/fragment_rewards_0", LayoutIds.FRAGMENT_REWARDS);
      sKeys.put("layout/free_product_detail_0", LayoutIds.freeProductDetail);
      sKeys.put("layout/free_product_history_item_0", LayoutIds.FREE_PRODUCT_HISTORY_ITEM);
      sKeys.put("layout/free_product_item_0", LayoutIds.FREE_PRODUCT_ITEM);
      sKeys.put("layout/free_product_program_item_0", LayoutIds.FREE_PRODUCT_PROGRAM_ITEM);
      sKeys.put("layout/product_expiry_item_0", LayoutIds.productExpiryItem);
      sKeys.put("layout/free_product_summery_row_item_0", LayoutIds.FREE_PRODUCT_SUMMERY_ROW_ITEM);
      sKeys.put("layout/free_products_item_list_0", LayoutIds.FREE_PRODUCTS_ITEM_LIST);
      sKeys.put("layout/gift_card_item_0", LayoutIds.GIFT_CARD_ITEM);
      sKeys.put("layout/gift_card_wallate_shimmer_layout_0", LayoutIds.GIFT_CARD_WALLATE_SHIMMER_LAYOUT);
      sKeys.put("layout/layout_fragment_offer_detail_screen_0", LayoutIds.LAYOUT_FRAGMENT_OFFER_DETAIL_SCREEN);
      sKeys.put("layout/layout_offer_barcode_0", LayoutIds.LAYOUT_OFFER_BARCODE);
      sKeys.put("layout/layout_row_offer_0", LayoutIds.LAYOUT_ROW_OFFER);
      sKeys.put("layout/lottery_banner_0", LayoutIds.LOTTERY_BANNER);
      sKeys.put("layout/layout_offer_delivery_type_0", LayoutIds.layoutOfferDeliveryType);
      sKeys.put("layout/fragment_offer_0", LayoutIds.fragmentOffer);
      sKeys.put("layout/offer_details_shimmer_0", LayoutIds.OFFER_DETAILS_SHIMMER);
      sKeys.put("layout/fragment_offer_details_0", LayoutIds.fragmentOfferDetails);
      sKeys.put("layout/points_detail_fragment_0", LayoutIds.POINTS_DETAIL_FRAGMENT);
      sKeys.put("layout/item_expiring_points_0", LayoutIds.itemExpiringPoints);
      sKeys.put("layout/points_summery_item_list_0", LayoutIds.POINTS_SUMMERY_ITEM_LIST);
      sKeys.put("layout/brand_point_item_0", LayoutIds.brandPointItem);
      sKeys.put("layout/reward_history_custom_tab_0", LayoutIds.REWARD_HISTORY_CUSTOM_TAB);
      sKeys.put("layout/reward_history_details_item_0", LayoutIds.REWARD_HISTORY_DETAILS_ITEM);
      sKeys.put("layout/reward_history_item_0", LayoutIds.rewardHistoryItem);
      sKeys.put("layout/reward_history_item_shimmer_layout_0", LayoutIds.REWARD_HISTORY_ITEM_SHIMMER_LAYOUT);
      sKeys.put("layout/fragment_rewards_history_details_0", LayoutIds.fragmentRewardsHistoryDetails);
      sKeys.put("layout/reward_histroy_shimmer_0", LayoutIds.REWARD_HISTROY_SHIMMER);
      // "layout/card_item_0" maps to LayoutIds.cardItem, which INTERNAL_LAYOUT_ID_LOOKUP sends to
      // LAYOUT_REWARDYEARVALIDITYITEMLIST, so the round trip from tag to id to binding stays
      // closed.
      sKeys.put("layout/card_item_0", LayoutIds.cardItem);
      sKeys.put("layout/rewards_fragment_layout_0", LayoutIds.REWARDS_FRAGMENT_LAYOUT);
      sKeys.put("layout/rewards_include_0", LayoutIds.REWARDS_INCLUDE);
      sKeys.put("layout/rewards_instructions_layout_0", LayoutIds.REWARDS_INSTRUCTIONS_LAYOUT);
      sKeys.put("layout/rewards_tier_layout_0", LayoutIds.REWARDS_TIER_LAYOUT);
      sKeys.put("layout/rewards_wallet_layout_0", LayoutIds.REWARDS_WALLET_LAYOUT);
      sKeys.put("layout/row_bogo_offer_detail_0", LayoutIds.ROW_BOGO_OFFER_DETAIL);
      sKeys.put("layout/row_product_tem_0", LayoutIds.ROW_PRODUCT_TEM);
      sKeys.put("layout/fragment_tier_benefit_0", LayoutIds.fragmentTierBenefit);
      sKeys.put("layout/item_tier_benefits_0", LayoutIds.itemTierBenefits);
      sKeys.put("layout/tier_rewards_item_0", LayoutIds.TIER_REWARDS_ITEM);
      sKeys.put("layout/wallet_item_layout_0", LayoutIds.WALLET_ITEM_LAYOUT);
      sKeys.put("layout/offer_item_0", LayoutIds.offerItem);
      sKeys.put("layout/app_installed_dialog_0", LayoutIds.appInstalledDialog);
      // Last of the 52 entries. A new layout added to the switch also needs its tag and LayoutIds
      // field here.
      sKeys.put("layout/points_detail_tabs_0", LayoutIds.pointsDetailTabs);
    }
  }
}
