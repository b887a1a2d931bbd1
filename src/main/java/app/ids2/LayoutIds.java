/*
 * Copies layout resource ids from the com.telterio.main R class into local constants for this
 * package. Many layouts appear twice, once in the upper-case block and again under a camelCase or
 * snake_case name. Both constants hold the same id, so comparisons between them are true, and
 * renaming a layout file means updating every alias. Similar names that point at different files
 * are not interchangeable.
 */
package app.ids2;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * Names in the upper-case block follow the resource file names exactly, spelling included, as
     * in DIALOG_TERM_CONDTION and REWARD_HISTROY_SHIMMER.
     */
    public static final int CART_COUPONS_HEADER_LAYOUT = R.layout.cart_coupons_header_layout;
    public static final int CIRCLE_DOT = R.layout.circle_dot;
    /**
     * Same id as country_tags further down.
     */
    public static final int COUNTRY_TAGS = R.layout.country_tags;
    /**
     * Same id as createWalletItem.
     */
    public static final int CREATE_WALLET_ITEM = R.layout.create_wallet_item;
    public static final int CUSTOM_TOAST_LAYOUT = R.layout.custom_toast_layout;
    /**
     * Same id as dialog_term_condtion.
     */
    public static final int DIALOG_TERM_CONDTION = R.layout.dialog_term_condtion;
    public static final int FRAGMENT_B_O_G_O_OFFER_DETAIL_SCREEN = R.layout.fragment_b_o_g_o_offer_detail_screen;
    /**
     * FRAGMENT_REWARDS and REWARDS_FRAGMENT_LAYOUT are different files, fragment_rewards and
     * rewards_fragment_layout.
     */
    public static final int FRAGMENT_REWARDS = R.layout.fragment_rewards;
    /**
     * This constant and the next share ids with fragmentRewardDetail and fragmentRewardHistory.
     */
    public static final int FRAGMENT_REWARD_DETAIL = R.layout.fragment_reward_detail;
    public static final int FRAGMENT_REWARD_HISTORY = R.layout.fragment_reward_history;
    public static final int FREE_PRODUCTS_ITEM_LIST = R.layout.free_products_item_list;
    /**
     * free_product_detail_fragment is a different file from free_product_detail, which
     * freeProductDetail names.
     */
    public static final int FREE_PRODUCT_DETAIL_FRAGMENT = R.layout.free_product_detail_fragment;
    public static final int FREE_PRODUCT_HISTORY_ITEM = R.layout.free_product_history_item;
    /**
     * Same id as freeProductItem.
     */
    public static final int FREE_PRODUCT_ITEM = R.layout.free_product_item;
    public static final int FREE_PRODUCT_PROGRAM_ITEM = R.layout.free_product_program_item;
    /**
     * The expiry rows are four separate files: this one, POINTS_SUMMERY_EXPIRY_ITEM,
     * productExpiryItem and itemExpiringPoints.
     */
    public static final int FREE_PRODUCT_SUMMERY_EXPIRY_ITEM = R.layout.free_product_summery_expiry_item;
    public static final int FREE_PRODUCT_SUMMERY_ROW_ITEM = R.layout.free_product_summery_row_item;
    /**
     * GIFT_CARD_ITEM and the shimmer layout after it share ids with giftCardItem and
     * giftCardWallateShimmerLayout.
     */
    public static final int GIFT_CARD_ITEM = R.layout.gift_card_item;
    public static final int GIFT_CARD_WALLATE_SHIMMER_LAYOUT = R.layout.gift_card_wallate_shimmer_layout;
    /**
     * A different file from fragment_offer_details, which is named by both fragmentOfferDetails
     * and fragment_offer_details.
     */
    public static final int LAYOUT_FRAGMENT_OFFER_DETAIL_SCREEN = R.layout.layout_fragment_offer_detail_screen;
    public static final int LAYOUT_OFFER_BARCODE = R.layout.layout_offer_barcode;
    public static final int LAYOUT_ROW_OFFER = R.layout.layout_row_offer;
    /**
     * Same id as lotteryBanner.
     */
    public static final int LOTTERY_BANNER = R.layout.lottery_banner;
    /**
     * Not the same layout as layout_offer_delivery_type, which layoutOfferDeliveryType names.
     */
    public static final int OFFER_DELIVERY_TYPE_POPUP_FRAGMENT = R.layout.offer_delivery_type_popup_fragment;
    public static final int OFFER_DETAILS_LAYOUT = R.layout.offer_details_layout;
    /**
     * Same id as layoutOfferDetailsShimmer, whose name differs from the file it points at.
     */
    public static final int OFFER_DETAILS_SHIMMER = R.layout.offer_details_shimmer;
    /**
     * offer_fragment and fragment_offer, which fragmentOffer names, are two separate files.
     */
    public static final int OFFER_FRAGMENT = R.layout.offer_fragment;
    public static final int POINTS_DETAIL_FRAGMENT = R.layout.points_detail_fragment;
    public static final int POINTS_SUMMERY_EXPIRY_ITEM = R.layout.points_summery_expiry_item;
    public static final int POINTS_SUMMERY_ITEM_LIST = R.layout.points_summery_item_list;
    public static final int POINTS_SUMMERY_ROW_ITEM = R.layout.points_summery_row_item;
    public static final int REWARDS_FRAGMENT_LAYOUT = R.layout.rewards_fragment_layout;
    /**
     * This constant and the three rewards layouts after it share ids with rewards_include,
     * rewardsInstructionsLayout, rewardsTierLayout and rewardsWalletLayout.
     */
    public static final int REWARDS_INCLUDE = R.layout.rewards_include;
    public static final int REWARDS_INSTRUCTIONS_LAYOUT = R.layout.rewards_instructions_layout;
    public static final int REWARDS_TIER_LAYOUT = R.layout.rewards_tier_layout;
    public static final int REWARDS_WALLET_LAYOUT = R.layout.rewards_wallet_layout;
    /**
     * Same id as reward_history_custom_tab.
     */
    public static final int REWARD_HISTORY_CUSTOM_TAB = R.layout.reward_history_custom_tab;
    public static final int REWARD_HISTORY_DETAILS_ITEM = R.layout.reward_history_details_item;
    /**
     * reward_history_item_layout is a separate file from reward_history_item, which
     * rewardHistoryItem names.
     */
    public static final int REWARD_HISTORY_ITEM_LAYOUT = R.layout.reward_history_item_layout;
    public static final int REWARD_HISTORY_ITEM_SHIMMER_LAYOUT = R.layout.reward_history_item_shimmer_layout;
    public static final int REWARD_HISTORY_LAYOUT = R.layout.reward_history_layout;
    /**
     * Same id as rewardHistroyShimmer.
     */
    public static final int REWARD_HISTROY_SHIMMER = R.layout.reward_histroy_shimmer;
    public static final int REWARD_YEAR_VALIDITY_ITEM_LIST = R.layout.reward_year_validity_item_list;
    public static final int ROW_BOGO_OFFER_DETAIL = R.layout.row_bogo_offer_detail;
    public static final int ROW_PRODUCT_TEM = R.layout.row_product_tem;
    /**
     * TIER_BENEFITS_ITEM and TIER_REWARDS_ITEM are different files from itemTierBenefits and
     * itemTierRewards.
     */
    public static final int TIER_BENEFITS_ITEM = R.layout.tier_benefits_item;
    public static final int TIER_BENEFIT_LAYOUT = R.layout.tier_benefit_layout;
    public static final int TIER_REWARDS_ITEM = R.layout.tier_rewards_item;
    /**
     * Same id as walletItemLayout.
     */
    public static final int WALLET_ITEM_LAYOUT = R.layout.wallet_item_layout;
    /**
     * The camelCase block is mostly aliases of the upper-case entries above, plus layouts named
     * only here, such as brandItem, cardItem and imageLayout.
     */
    public static final int brandItem = R.layout.brand_item;
    public static final int brandPointItem = R.layout.brand_point_item;
    public static final int cardItem = R.layout.card_item;
    public static final int country_tags = R.layout.country_tags;
    public static final int createWalletItem = R.layout.create_wallet_item;
    public static final int dialog_term_condtion = R.layout.dialog_term_condtion;
    public static final int fragmentOffer = R.layout.fragment_offer;
    public static final int fragmentOfferDetails = R.layout.fragment_offer_details;
    public static final int fragmentRewardDetail = R.layout.fragment_reward_detail;
    public static final int fragmentRewardHistory = R.layout.fragment_reward_history;
    public static final int fragmentRewardsHistoryDetails = R.layout.fragment_rewards_history_details;
    public static final int fragmentTierBenefit = R.layout.fragment_tier_benefit;
    public static final int fragment_offer_details = R.layout.fragment_offer_details;
    public static final int freeProductDetail = R.layout.free_product_detail;
    public static final int freeProductItem = R.layout.free_product_item;
    public static final int giftCardItem = R.layout.gift_card_item;
    public static final int giftCardWallateShimmerLayout = R.layout.gift_card_wallate_shimmer_layout;
    public static final int imageLayout = R.layout.image_layout;
    public static final int itemExpiringPoints = R.layout.item_expiring_points;
    public static final int itemTierBenefits = R.layout.item_tier_benefits;
    public static final int itemTierRewards = R.layout.item_tier_rewards;
    public static final int layoutOfferDeliveryType = R.layout.layout_offer_delivery_type;
    /**
     * The name carries a layout prefix that the file offer_details_shimmer lacks; the id equals
     * OFFER_DETAILS_SHIMMER.
     */
    public static final int layoutOfferDetailsShimmer = R.layout.offer_details_shimmer;
    public static final int lotteryBanner = R.layout.lottery_banner;
    public static final int offerItem = R.layout.offer_item;
    public static final int appInstalledDialog = R.layout.app_installed_dialog;
    public static final int pointsDetailTabs = R.layout.points_detail_tabs;
    public static final int productExpiryItem = R.layout.product_expiry_item;
    public static final int rewardHistoryItem = R.layout.reward_history_item;
    public static final int rewardHistroyShimmer = R.layout.reward_histroy_shimmer;
    public static final int reward_history_custom_tab = R.layout.reward_history_custom_tab;
    public static final int rewardsInstructionsLayout = R.layout.rewards_instructions_layout;
    public static final int rewardsTierLayout = R.layout.rewards_tier_layout;
    public static final int rewardsWalletLayout = R.layout.rewards_wallet_layout;
    public static final int rewards_include = R.layout.rewards_include;
    public static final int walletItemLayout = R.layout.wallet_item_layout;
}
