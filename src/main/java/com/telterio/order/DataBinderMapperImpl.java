/*
 * Turns a request for a layout id plus its inflated root view into the binding object for that
 * layout, for every data-binding layout this module registers. getDataBinder reads the layout's
 * local index from INTERNAL_LAYOUT_ID_LOOKUP and rejects a root view without a tag. It then
 * matches indices 1 to 50 in its own switch and passes higher ones to one of four helpers chosen
 * by (index - 1) / 50. Each case compares the tag with one fixed "layout/<name>_0" string and
 * throws on a mismatch. getLayoutId and convertBrIdToString answer the opposite lookups from two
 * holder tables that are built on first use.
 */
package com.telterio.order;

import binding.AddAddressSheetBindingImpl;
import binding.AddNoteLayoutBindingImpl;
import binding.AddonsItemMenuLayoutBindingImpl;
import binding.AllStoreLoaderLayoutBindingImpl;
import binding.AmenitiesStoreItemLayoutBindingImpl;
import binding.BrandItemHeadingLayoutBindingImpl;
import binding.BrandListFragmentBindingImpl;
import binding.BrandsShimmerItemBindingImpl;
import binding.CartBodyBindingImpl;
import app.binding.CustomisableOptionBinding;
import binding.CartFooterBindingImpl;
import binding.CartHeaderLayoutBindingImpl;
import binding.CategoryDialogItemLayoutBindingImpl;
import binding.CategoryPopupFragmentBindingImpl;
import binding.CategoryShimmerBindingImpl;
import binding.CategoryShimmerItemBindingImpl;
import binding.ComboFoodCustomizableLayoutBindingImpl;
import binding.ComboItemListBindingImpl;
import binding.ComboProductVarientItemLayoutBindingImpl;
import binding.CouponsShimmerItemBindingImpl;
import databinding.CustomSnackbarCodBindingImpl;
import binding.CustomizeAddonsLayoutBindingImpl;
import app.binding.DetailFragmentBinding;
import binding.ErrorAddressIncludeBindingImpl;
import binding.FaqDetShimmerLayoutBindingImpl;
import binding.FavouritesShimmerLayoutBindingImpl;
import binding.FoodieCartItemLayoutBindingImpl;
import binding.FoodieCartSnackbarLayoutBindingImpl;
import binding.FragmentEInvoiceScreenBindingImpl;
import binding.FragmentPickupLayoutBindingImpl;
import app.binding.OrderDetailBinding2;
import binding.FragmentScanTrasactionBindingImpl;
import binding.HeaderViewBindingImpl;
import binding.ItemAmenitiesBindingImpl;
import binding.ItemAvailableCouponsBindingImpl;
import binding.ItemBogoCartBindingImpl;
import binding.ItemLocationBindingImpl;
import binding.ItemOrderBindingImpl;
import binding.ItemSavedCardsBindingImpl;
import binding.ItemSearchStoreLocationBindingImpl;
import app.binding.ProductSummaryBinding;
import binding.LayoutBrandRowBindingImpl;
import binding.LayoutNewsDetailShimmerBindingImpl;
import binding.LayoutOfferBarcodeBindingImpl;
import binding.LayoutOneClickLoaderBindingImpl;
import binding.LayoutProductRecyclerBindingImpl;
import binding.LayoutReceiptFreeProductBindingImpl;
import binding.LayoutRowNutritionBindingImpl;
import binding.LayoutShimmerStoreDetialBindingImpl;
import app.binding.ImageCardBinding;
import binding.MenuHeaderViewLayoutBindingImpl;
import binding.MenuItemHeadingLayoutBindingImpl;
import binding.MenuPopUpBindingImpl;
import binding.MenuServedByLayoutBindingImpl;
import binding.NearbyStoreHeaderLayoutBindingImpl;
import binding.NewsItemBindingImpl;
import binding.NoOffersLayoutBindingImpl;
import binding.NoStoreFoundNewLayoutBindingImpl;
import binding.NotificationShimmerBindingImpl;
import binding.NutritionFragmentBindingImpl;
import binding.NutritionFragmentNewBindingImpl;
import binding.OfferDetailShimmerLayoutBindingImpl;
import app.binding.CardPairBinding4;
import binding.OrderStatusIncludeLayoutBindingImpl;
import binding.PastOrderDetailHeaderViewBindingImpl;
import binding.PastOrderDetailIncludeBindingImpl;
import binding.PastOrderItemLayoutBindingImpl;
import binding.PastOrderShimmerPreBindingImpl;
import binding.PaymentwaitDialogBindingImpl;
import binding.PickupFragmentBindingImpl;
import binding.PickupHeaderBindingImpl;
import binding.PickupItemStoreBindingImpl;
import binding.PickupMapItemStoreBindingImpl;
import app.binding.TimePickerSheetBinding;
import binding.PickupStoresItemBindingImpl;
import binding.PickupStoresShimmerItemBindingImpl;
import binding.PosCartItemLayoutBindingImpl;
import app.binding.ProductFormBinding;
import binding.ProductVarientItemLayoutBindingImpl;
import binding.PurchaseItemLayoutBindingImpl;
import binding.RecommenedShimmerItemBindingImpl;
import binding.RedeemedItemBindingImpl;
import binding.RowNotificationItemBindingImpl;
import app.ui.binding.RowOfferBinding;
import binding.SavedAddressSearchItemBindingImpl;
import binding.ScheduleTimeItemLayoutBindingImpl;
import binding.SearchFilterLayoutBindingImpl;
import app.binding.ShimmerLayoutBindingImpl;
import binding.ShimmerSavedCardsBindingImpl;
import binding.StoreAmenitiesRecyclerviewBindingImpl;
import binding.StoreDetailBottomSheetBindingImpl;
import binding.StoreDetailBottomSheetLayoutBindingImpl;
import binding.StoreDetailRowHeaderBindingImpl;
import binding.StoreSearchItemBindingImpl;
import binding.SupportErrorLayoutBindingImpl;
import app.binding.WebPageBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding instances for this module's layouts. Each layout gets a
 * local index from 1 to 230 that drives the dispatch below. Layouts from other modules are reached
 * through collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 230 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for an unknown key and getDataBinder reads 0 as "not this module's layout". The
   * value also fixes which dispatch block handles the layout, so renumbering one constant moves it
   * to a different helper.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYFINDLOCATION = 2;

  /**
   * Registered under com.telterio.main.R.layout.activity_order_home, so its case accepts only
   * "layout/activity_order_home_0". The layout name decides which tag is valid, not the wording of
   * this constant.
   */
  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYQUICKLINKREAD = 4;

  private static final int LAYOUT_ADDADDRESSFRAGMENT = 5;

  private static final int LAYOUT_ADDADDRESSSHEET = 6;

  private static final int LAYOUT_ADDITEMBUTTONLAYOUT = 7;

  private static final int LAYOUT_ADDNOTELAYOUT = 8;

  private static final int LAYOUT_ADDONSADDITEMBUTTONLAYOUT = 9;

  /**
   * Keyed to com.telterio.main.R.layout.customisable_list_binding3. Its case expects
   * "layout/customisable_list_binding3_0" and builds app.binding.AddonsItemBindingImpl, so a
   * search by this constant's wording will not find the layout.
   */
  private static final int LAYOUT_ADDONSITEMLAYOUT = 10;

  private static final int LAYOUT_ADDONSITEMMENULAYOUT = 11;

  private static final int LAYOUT_ADDRESSLISTITEM = 12;

  private static final int LAYOUT_ALLSTORELOADERLAYOUT = 13;

  private static final int LAYOUT_AMENITIESSTOREITEMLAYOUT = 14;

  private static final int LAYOUT_BEANSUSEINCLUDELAYOUT = 15;

  private static final int LAYOUT_BILLDETAILSPOSCARTINCLUDE = 16;

  private static final int LAYOUT_BRANDITEMHEADINGLAYOUT = 17;

  private static final int LAYOUT_BRANDLISTFRAGMENT = 18;

  private static final int LAYOUT_BRANDSITEMLAYOUT = 19;

  private static final int LAYOUT_BRANDSSHIMMERITEM = 20;

  private static final int LAYOUT_CARPLATENUMBERDIALOG = 21;

  /**
   * Keyed to row_selectable_text from com.telterio.main.R.layout. A view tagged with a name built
   * from this constant's wording would be rejected with IllegalArgumentException, because the case
   * compares against "layout/row_selectable_text_0".
   */
  private static final int LAYOUT_CARPLATENUMBERROW = 22;

  private static final int LAYOUT_CARTBODY = 23;

  private static final int LAYOUT_CARTEXISTSLAYOUT = 24;

  private static final int LAYOUT_CARTFOOTER = 25;

  private static final int LAYOUT_CARTHEADERLAYOUT = 26;

  private static final int LAYOUT_CARTNEWLAYOUT = 27;

  /**
   * Keyed to com.telterio.main.R.layout.cart_snackbar, so the only tag its case accepts is
   * "layout/cart_snackbar_0".
   */
  private static final int LAYOUT_CARTSNACKBARLAYOUT = 28;

  private static final int LAYOUT_CATEGORYDIALOGITEMLAYOUT = 29;

  /**
   * Keyed to shimmer_tabs from com.telterio.main.R.layout. Find the layout by the resource id it
   * is put under in the static block, because no tag string or resource shares this constant's
   * wording.
   */
  private static final int LAYOUT_CATEGORYFRAGMENT = 30;

  /**
   * Keyed to com.telterio.main.R.layout.category_item; its case expects "layout/category_item_0"
   * and builds app.binding.CaptionBinding.
   */
  private static final int LAYOUT_CATEGORYITEMLAYOUT = 31;

  private static final int LAYOUT_CATEGORYPOPUPFRAGMENT = 32;

  private static final int LAYOUT_CATEGORYSHIMMER = 33;

  private static final int LAYOUT_CATEGORYSHIMMERITEM = 34;

  private static final int LAYOUT_COMBOFOODCUSTOMIZABLELAYOUT = 35;

  private static final int LAYOUT_COMBOITEMLIST = 36;

  private static final int LAYOUT_COMBOPRODUCTVARIENTITEMLAYOUT = 37;

  private static final int LAYOUT_COMBOSELECTIONFRAGMENT = 38;

  private static final int LAYOUT_COMBOSTEPLAYOUT = 39;

  private static final int LAYOUT_CONFIRMADDRESSFRAGMENT = 40;

  private static final int LAYOUT_CONFIRMADDRESSSHEET = 41;

  /**
   * Keyed to com.telterio.main.R.layout.search_results. Index 42 is below 51, so its case sits in
   * getDataBinder's own switch rather than in a helper.
   */
  private static final int LAYOUT_COUPONLISTFRAGMENT = 42;

  private static final int LAYOUT_COUPONSSHIMMERITEM = 43;

  private static final int LAYOUT_CROSSPRODUCTADDITEMBUTTONLAYOUT = 44;

  /**
   * Keyed to com.telterio.main.R.layout.customize_item; its case expects "layout/customize_item_0"
   * whatever this constant's name suggests.
   */
  private static final int LAYOUT_CROSSSELLRECOMMENDEDITEMLAYOUT = 45;

  private static final int LAYOUT_CUSTOMSNACKBARCOD = 46;

  private static final int LAYOUT_CUSTOMISATIONSADDONSLAYOUT = 47;

  private static final int LAYOUT_CUSTOMISEDADDONSADDITEMBUTTONLAYOUT = 48;

  private static final int LAYOUT_CUSTOMIZEADDONSLAYOUT = 49;

  /**
   * Last index with a case in getDataBinder's own switch. Its block number is (50 - 1) / 50 = 0,
   * and no helper branch tests for 0. An index from 1 to 50 left without a case in that switch
   * would reach no helper, and the call would return null.
   */
  private static final int LAYOUT_DELIVERYCOUPONSITEMLAYOUT = 50;

  /**
   * First index sent to bindFirstGroup, since (51 - 1) / 50 = 1. It is keyed to
   * com.telterio.main.R.layout.product_item, so its case expects "layout/product_item_0".
   */
  private static final int LAYOUT_DELIVERYRECOMMENDEDITEMLAYOUT = 51;

  private static final int LAYOUT_DINENOMENUFOUNDLAYOUT = 52;

  private static final int LAYOUT_DOWNLOADSTATMENTSNACKBAR = 53;

  /**
   * Keyed to com.telterio.main.R.layout.empty_layout; the case accepts "layout/empty_layout_0" and
   * builds app.binding.DividerBinding.
   */
  private static final int LAYOUT_EMPTYROWITEM = 54;

  private static final int LAYOUT_ERRORADDRESSINCLUDE = 55;

  private static final int LAYOUT_ERRORLAYOUT = 56;

  private static final int LAYOUT_FAQDETSHIMMERLAYOUT = 57;

  private static final int LAYOUT_FAVORITESERRORLAYOUT = 58;

  private static final int LAYOUT_FAVORITESITEM = 59;

  private static final int LAYOUT_FAVOURITESSHIMMERLAYOUT = 60;

  private static final int LAYOUT_FOODIECARTITEMLAYOUT = 61;

  private static final int LAYOUT_FOODIECARTSNACKBARLAYOUT = 62;

  /**
   * Keyed to com.telterio.main.R.layout.layout_loading, so the tag checked for this index is
   * "layout/layout_loading_0".
   */
  private static final int LAYOUT_FRAGMENTALLSTORE = 63;

  /**
   * Keyed to com.telterio.main.R.layout.delivery_splash; its case expects
   * "layout/delivery_splash_0".
   */
  private static final int LAYOUT_FRAGMENTDELIVERYSPLASH = 64;

  /**
   * Keyed to com.telterio.main.R.layout.dine_home_fragment; its case expects
   * "layout/dine_home_fragment_0".
   */
  private static final int LAYOUT_FRAGMENTDINEHOME = 65;

  private static final int LAYOUT_FRAGMENTEINVOICESCREEN = 66;

  private static final int LAYOUT_FRAGMENTENTERLOCATION = 67;

  /**
   * Keyed to com.telterio.main.R.layout.favorites_screen; its case expects
   * "layout/favorites_screen_0".
   */
  private static final int LAYOUT_FRAGMENTFAVORITESSCREEN = 68;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 69;

  private static final int LAYOUT_FRAGMENTMENUDESCRIPTION = 70;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_search2. This is distinct from fragment_search at
   * index 176, and the two layouts need separate entries in every table and separate cases.
   */
  private static final int LAYOUT_FRAGMENTMENUHOME = 71;

  /**
   * Keyed to com.telterio.main.R.layout.new_store_detail; its case expects
   * "layout/new_store_detail_0".
   */
  private static final int LAYOUT_FRAGMENTMENUSEARCH = 72;

  private static final int LAYOUT_FRAGMENTNEWSTOREDETAIL = 73;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMED = 74;

  private static final int LAYOUT_FRAGMENTPASTORDER = 75;

  /**
   * Keyed to com.telterio.main.R.layout.pickup_home; its case expects "layout/pickup_home_0".
   */
  private static final int LAYOUT_FRAGMENTPASTORDERDETAIL = 76;

  private static final int LAYOUT_FRAGMENTPICKUPHOME = 77;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_store_map; its case builds the imported
   * OrderDetailBinding2.
   */
  private static final int LAYOUT_FRAGMENTPICKUPLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTPICKUPSTOREMAP = 79;

  private static final int LAYOUT_FRAGMENTSCANQR = 80;

  private static final int LAYOUT_FRAGMENTSCANTRASACTION = 81;

  private static final int LAYOUT_GAMIFICATIONFREESPIN = 82;

  private static final int LAYOUT_HEADERVIEW = 83;

  private static final int LAYOUT_ITEMALLERGIES = 84;

  private static final int LAYOUT_ITEMAMENITIES = 85;

  private static final int LAYOUT_ITEMAVAILABLECOUPONS = 86;

  /**
   * Keyed to com.telterio.main.R.layout.product_detail_section. This is a different layout from
   * product_detail at index 118, even though the one name begins the other.
   */
  private static final int LAYOUT_ITEMBOGOCART = 87;

  /**
   * Keyed to com.telterio.main.R.layout.constraint_item_binding; its case expects
   * "layout/constraint_item_binding_0".
   */
  private static final int LAYOUT_ITEMBOGOCOUPONVIEW = 88;

  private static final int LAYOUT_ITEMCARTITEMS = 89;

  /**
   * Keyed to com.telterio.main.R.layout.search_bar_4, so the expected tag ends in
   * "search_bar_4_0", with the layout's own number followed by the suffix.
   */
  private static final int LAYOUT_ITEMLOCATION = 90;

  private static final int LAYOUT_ITEMNORMALVIEW = 91;

  private static final int LAYOUT_ITEMORDER = 92;

  private static final int LAYOUT_ITEMORDERDETAIL = 93;

  /**
   * Keyed to com.telterio.main.R.layout.order_detail_item; its case expects
   * "layout/order_detail_item_0".
   */
  private static final int LAYOUT_ITEMORDERSLIST = 94;

  private static final int LAYOUT_ITEMPURCHASEDITEMS = 95;

  private static final int LAYOUT_ITEMSAVEDCARDS = 96;

  private static final int LAYOUT_ITEMSEARCHSTORELOCATION = 97;

  private static final int LAYOUT_ITEMSTORE = 98;

  private static final int LAYOUT_LAYOUTBRANDROW = 99;

  /**
   * Last index of block 1, since (100 - 1) / 50 = 1. A case for it placed anywhere but
   * bindFirstGroup would never be matched.
   */
  private static final int LAYOUT_LAYOUTNEWSDETAILSHIMMER = 100;

  /**
   * First index of block 2, since (101 - 1) / 50 = 2, so bindSecondGroup holds its case.
   */
  private static final int LAYOUT_LAYOUTOFFERBARCODE = 101;

  private static final int LAYOUT_LAYOUTONECLICKLOADER = 102;

  private static final int LAYOUT_LAYOUTPRODUCTRECYCLER = 103;

  private static final int LAYOUT_LAYOUTRECEIPTFREEPRODUCT = 104;

  private static final int LAYOUT_LAYOUTROWNUTRITION = 105;

  private static final int LAYOUT_LAYOUTSHIMMERBOGODETAIL = 106;

  private static final int LAYOUT_LAYOUTSHIMMERSTOREDETIAL = 107;

  private static final int LAYOUT_LAYOUTVIEWRECEIPT = 108;

  /**
   * Keyed to com.telterio.main.R.layout.item_main_category; its case expects
   * "layout/item_main_category_0".
   */
  private static final int LAYOUT_MAINROWCATEGORY = 109;

  private static final int LAYOUT_MANAGEADDRESSFRAGMENT = 110;

  private static final int LAYOUT_MANAGEADDRESSINCLUDE = 111;

  /**
   * Keyed to com.telterio.main.R.layout.customisable_summary_layout; its case expects
   * "layout/customisable_summary_layout_0".
   */
  private static final int LAYOUT_MENUCUSTOMIZABLELAYOUT = 112;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_menu. Its binding class is written with its
   * package in place, binding.FragmentMenuBindingImpl, instead of coming through an import.
   */
  private static final int LAYOUT_MENUFRAGMENT = 113;

  private static final int LAYOUT_MENUHEADERSHIMMER = 114;

  private static final int LAYOUT_MENUHEADERVIEWLAYOUT = 115;

  /**
   * Keyed to com.telterio.main.R.layout.recycler_list_base; its case expects
   * "layout/recycler_list_base_0".
   */
  private static final int LAYOUT_MENUITEMHEADINGCATEGORYLAYOUT = 116;

  private static final int LAYOUT_MENUITEMHEADINGLAYOUT = 117;

  /**
   * Keyed to com.telterio.main.R.layout.product_detail, which is a different resource and a
   * different case from product_detail_section at index 88.
   */
  private static final int LAYOUT_MENUITEMPRODUCTLAYOUT = 118;

  /**
   * Keyed to com.telterio.main.R.layout.content_list; its case expects "layout/content_list_0".
   */
  private static final int LAYOUT_MENUITEMRECOMMENDEDRECYCLERVIEW = 119;

  private static final int LAYOUT_MENUPOPUP = 120;

  /**
   * Keyed to com.telterio.main.R.layout.customise_option; its case expects
   * "layout/customise_option_0".
   */
  private static final int LAYOUT_MENUPREVIOUSCUSTOMIZABLELAYOUT = 121;

  private static final int LAYOUT_MENUSERVEDBYLAYOUT = 122;

  private static final int LAYOUT_NEARBYSTOREHEADERLAYOUT = 123;

  /**
   * Keyed to com.telterio.main.R.layout.order_news_item; its case expects
   * "layout/order_news_item_0".
   */
  private static final int LAYOUT_NEWSITEM = 124;

  private static final int LAYOUT_NOMENULAYOUT = 125;

  private static final int LAYOUT_NOOFFERSLAYOUT = 126;

  private static final int LAYOUT_NOSTOREFOUNDLAYOUT = 127;

  private static final int LAYOUT_NOSTOREFOUNDNEWLAYOUT = 128;

  private static final int LAYOUT_NOTIFICATIONSHIMMER = 129;

  private static final int LAYOUT_NUTRITIONFRAGMENT = 130;

  private static final int LAYOUT_NUTRITIONFRAGMENTNEW = 131;

  private static final int LAYOUT_OFFERDETAILSHIMMERLAYOUT = 132;

  private static final int LAYOUT_OFFERSHIMMERLAYOUT = 133;

  private static final int LAYOUT_ORDERADDRESSSHIMMERLAYOUT = 134;

  private static final int LAYOUT_ORDERADDRESSSHIMMERLAYOUTFINAL = 135;

  private static final int LAYOUT_ORDERCONFIRMATIONBOTTOMSHEET = 136;

  private static final int LAYOUT_ORDERSTATUSINCLUDELAYOUT = 137;

  private static final int LAYOUT_PASTORDERDETAILHEADERVIEW = 138;

  private static final int LAYOUT_PASTORDERDETAILINCLUDE = 139;

  private static final int LAYOUT_PASTORDERITEMLAYOUT = 140;

  private static final int LAYOUT_PASTORDERSHIMMERLAYOUT = 141;

  private static final int LAYOUT_PASTORDERSHIMMERPRE = 142;

  private static final int LAYOUT_PASTORDERERRORLAYOUT = 143;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_payment_status; its case expects
   * "layout/fragment_payment_status_0".
   */
  private static final int LAYOUT_PAYMENTSTATUSLAYOUT = 144;

  private static final int LAYOUT_PAYMENTWAITDIALOG = 145;

  private static final int LAYOUT_PICKUPFRAGMENT = 146;

  private static final int LAYOUT_PICKUPHEADER = 147;

  private static final int LAYOUT_PICKUPITEMSTORE = 148;

  private static final int LAYOUT_PICKUPMAPITEMSTORE = 149;

  /**
   * Still in block 2, because (150 - 1) / 50 = 2 even though 150 is a multiple of 50. Subtracting
   * one before dividing keeps 150 with 101 to 149.
   */
  private static final int LAYOUT_PICKUPORDERGUIDE = 150;

  /**
   * First index of bindThirdGroup, since (151 - 1) / 50 = 3. It is keyed to
   * com.telterio.main.R.layout.pickup_schedule_timer, not to a resource named after this constant.
   */
  private static final int LAYOUT_PICKUPSCHEDULETIMERFRAGMENT = 151;

  private static final int LAYOUT_PICKUPSTORESITEM = 152;

  private static final int LAYOUT_PICKUPSTORESSHIMMERITEM = 153;

  /**
   * Keyed to com.telterio.main.R.layout.item_menu_popup; its case expects
   * "layout/item_menu_popup_0".
   */
  private static final int LAYOUT_POPUPMENUITEM = 154;

  private static final int LAYOUT_POSCARTITEMLAYOUT = 155;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_pos_cart; its case expects
   * "layout/fragment_pos_cart_0".
   */
  private static final int LAYOUT_POSCARTLAYOUT = 156;

  private static final int LAYOUT_POSTPAYMENTDIALOG = 157;

  private static final int LAYOUT_PRODDESCBOTTOMSHEET = 158;

  private static final int LAYOUT_PRODUCTMENUMOTIONTOOLBAR = 159;

  private static final int LAYOUT_PRODUCTVARIENTITEMLAYOUT = 160;

  private static final int LAYOUT_PRODUCTVARIENTSLAYOUT = 161;

  private static final int LAYOUT_PURCHASEITEMLAYOUT = 162;

  private static final int LAYOUT_RECOMMENDEDADDITEMBUTTONLAYOUT = 163;

  private static final int LAYOUT_RECOMMENEDSHIMMERITEM = 164;

  private static final int LAYOUT_REDEEMEDITEM = 165;

  /**
   * Keyed to com.telterio.main.R.layout.add_on_item; its case expects "layout/add_on_item_0".
   */
  private static final int LAYOUT_ROWITEMALLERGIES = 166;

  private static final int LAYOUT_ROWITEMDIETARY = 167;

  private static final int LAYOUT_ROWNOTIFICATION = 168;

  private static final int LAYOUT_ROWNOTIFICATIONITEM = 169;

  private static final int LAYOUT_ROWOFFER = 170;

  /**
   * Keyed to com.telterio.main.R.layout.rating_detail; its case expects "layout/rating_detail_0".
   */
  private static final int LAYOUT_ROWPASTORDER = 171;

  private static final int LAYOUT_SAVEDADDRESSSEARCHITEM = 172;

  private static final int LAYOUT_SCHEDULETIMEFRAGMENTLAYOUT = 173;

  private static final int LAYOUT_SCHEDULETIMEITEMLAYOUT = 174;

  private static final int LAYOUT_SEARCHFILTERLAYOUT = 175;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_search, the layout distinct from fragment_search2
   * at index 72.
   */
  private static final int LAYOUT_SEARCHLAYOUT = 176;

  private static final int LAYOUT_SEARCHSTORELAYOUT = 177;

  private static final int LAYOUT_SHIMMERLAYOUT = 178;

  private static final int LAYOUT_SHIMMERMAINCATEGORYITEMLAYOUT = 179;

  private static final int LAYOUT_SHIMMERSAVEDCARDS = 180;

  private static final int LAYOUT_SHIMMERSUPPORT = 181;

  private static final int LAYOUT_STOREAMENITIESRECYCLERVIEW = 182;

  private static final int LAYOUT_STOREDETAILBOTTOMSHEET = 183;

  private static final int LAYOUT_STOREDETAILBOTTOMSHEETLAYOUT = 184;

  private static final int LAYOUT_STOREDETAILROWHEADER = 185;

  private static final int LAYOUT_STOREITEMSHIMMER = 186;

  /**
   * Keyed to com.telterio.main.R.layout.fragment_store_list; its case expects
   * "layout/fragment_store_list_0".
   */
  private static final int LAYOUT_STORELISTLAYOUT = 187;

  private static final int LAYOUT_STORESEARCHITEM = 188;

  /**
   * store_search_layout is a separate layout from search_store_layout at index 177, and each has
   * its own case. The two names differ only in word order, so check which one a tag names.
   */
  private static final int LAYOUT_STORESEARCHLAYOUT = 189;

  private static final int LAYOUT_SUPPORTERRORLAYOUT = 190;

  private static final int LAYOUT_SUPPORTFRAGMENT = 191;

  private static final int LAYOUT_SUPPORTITEMSLIST = 192;

  /**
   * Keyed to com.telterio.main.R.layout.three_image; its case expects "layout/three_image_0".
   */
  private static final int LAYOUT_VEGNONVEGFILTERLAYOUT = 193;

  private static final int LAYOUT_PRODUCTOPTION = 194;

  private static final int LAYOUT_SHIMMERLOADING = 195;

  private static final int LAYOUT_CUSTOMISABLEOPTIONS4 = 196;

  private static final int LAYOUT_SHIMMERDATA = 197;

  private static final int LAYOUT_ITEMHEADER = 198;

  private static final int LAYOUT_CUSTOMISABLETOGGLE = 199;

  /**
   * Last index handled by bindThirdGroup, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_CUSTOMISABLEOPTIONS2 = 200;

  /**
   * First index for bindFourthGroup, since (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTSTOREMENU = 201;

  private static final int LAYOUT_CARTLISTLAYOUT = 202;

  private static final int LAYOUT_SHIMMERLIST = 203;

  private static final int LAYOUT_STOREDETAILITEM = 204;

  private static final int LAYOUT_FRAGMENTCATEGORYHOME = 205;

  private static final int LAYOUT_ITEMMENUPRODUCT = 206;

  private static final int LAYOUT_PRODUCTITEMCOMPACT = 207;

  private static final int LAYOUT_ITEMPRODUCTTYPE = 208;

  private static final int LAYOUT_MENUSHIMMER = 209;

  private static final int LAYOUT_MENUBRANDS = 210;

  private static final int LAYOUT_MENUSECTIONTITLE = 211;

  private static final int LAYOUT_CUSTOMISABLECONTENT = 212;

  private static final int LAYOUT_ADDONGROUPITEM = 213;

  private static final int LAYOUT_ITEMBANNER = 214;

  private static final int LAYOUT_ITEMDISH = 215;

  private static final int LAYOUT_ITEMFILTERSTATUS = 216;

  private static final int LAYOUT_ITEMORDERTOTAL = 217;

  private static final int LAYOUT_ITEMORDERFOOTER = 218;

  private static final int LAYOUT_ITEMCATEGORYLIST = 219;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCTDETAILS = 220;

  private static final int LAYOUT_ITEMCARD = 221;

  private static final int LAYOUT_CUSTOMISABLECARD = 222;

  private static final int LAYOUT_DOTTEDLIST = 223;

  private static final int LAYOUT_NOSEARCHRESULT = 224;

  private static final int LAYOUT_ITEMTIERREWARDS = 225;

  private static final int LAYOUT_CARTITEM = 226;

  private static final int LAYOUT_MENUPRODUCTITEM = 227;

  private static final int LAYOUT_BRANDITEM = 228;

  private static final int LAYOUT_SHIMMERLOADER = 229;

  private static final int LAYOUT_ITEMTHREETEXTICONBASE = 230;

  /**
   * Highest index in use. (231 - 1) / 50 = 4 still routes it to bindFourthGroup, so that helper
   * serves every index from 201 through 231. A new layout given an index from 232 to 250 also
   * belongs there, while 251 would compute block 5, which no branch handles.
   */
  private static final int LAYOUT_CUSTOMPREAPRENTTIME = 231;

  /**
   * The initial capacity of 231 equals the number of layouts registered below, so the static block
   * fills the array without growing it. Keep this number in step when adding or removing a layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. If two puts used the same resource id, the later one would
    // replace the earlier index without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    // Resource ids come from two classes, LayoutIds and com.telterio.main.R.layout. The field used
    // here for a layout must be the same one used as that layout's value in InnerLayoutIdLookup,
    // or getLayoutId and getDataBinder would disagree about the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_find_location, LAYOUT_ACTIVITYFINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.activity_order_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_quick_link_read, LAYOUT_ACTIVITYQUICKLINKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.add_address_fragment, LAYOUT_ADDADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.add_address_sheet, LAYOUT_ADDADDRESSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.add_item_button_layout, LAYOUT_ADDITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.add_note_layout, LAYOUT_ADDNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.addons_add_item_button_layout, LAYOUT_ADDONSADDITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_list_binding3, LAYOUT_ADDONSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.addons_item_menu_layout, LAYOUT_ADDONSITEMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.all_store_loader_layout, LAYOUT_ALLSTORELOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.amenities_store_item_layout, LAYOUT_AMENITIESSTOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.beans_use_include_layout, LAYOUT_BEANSUSEINCLUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bill_details_pos_cart_include, LAYOUT_BILLDETAILSPOSCARTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brand_item_heading_layout, LAYOUT_BRANDITEMHEADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brand_list_fragment, LAYOUT_BRANDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brands_item_layout, LAYOUT_BRANDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.brands_shimmer_item, LAYOUT_BRANDSSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.car_plate_number_dialog, LAYOUT_CARPLATENUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.row_selectable_text, LAYOUT_CARPLATENUMBERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cart_body, LAYOUT_CARTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cart_exists_layout, LAYOUT_CARTEXISTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cart_footer, LAYOUT_CARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cart_header_layout, LAYOUT_CARTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cart_new_layout, LAYOUT_CARTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.cart_snackbar, LAYOUT_CARTSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_dialog_item_layout, LAYOUT_CATEGORYDIALOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.shimmer_tabs, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.category_item, LAYOUT_CATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_popup_fragment, LAYOUT_CATEGORYPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_shimmer, LAYOUT_CATEGORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.category_shimmer_item, LAYOUT_CATEGORYSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combo_food_customizable_layout, LAYOUT_COMBOFOODCUSTOMIZABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combo_item_list, LAYOUT_COMBOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combo_product_varient_item_layout, LAYOUT_COMBOPRODUCTVARIENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combo_selection_fragment, LAYOUT_COMBOSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.combo_step_layout, LAYOUT_COMBOSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.confirm_address_fragment, LAYOUT_CONFIRMADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.confirm_address_sheet, LAYOUT_CONFIRMADDRESSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.search_results, LAYOUT_COUPONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.coupons_shimmer_item, LAYOUT_COUPONSSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cross_product_add_item_button_layout, LAYOUT_CROSSPRODUCTADDITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customize_item, LAYOUT_CROSSSELLRECOMMENDEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.custom_snackbar_cod, LAYOUT_CUSTOMSNACKBARCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customisations_add_ons_layout, LAYOUT_CUSTOMISATIONSADDONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customised_addons_add_item_button_layout, LAYOUT_CUSTOMISEDADDONSADDITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.customize_addons_layout, LAYOUT_CUSTOMIZEADDONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.delivery_coupons_item_layout, LAYOUT_DELIVERYCOUPONSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.product_item, LAYOUT_DELIVERYRECOMMENDEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dine_no_menu_found_layout, LAYOUT_DINENOMENUFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.download_statment_snackbar, LAYOUT_DOWNLOADSTATMENTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.empty_layout, LAYOUT_EMPTYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.error_address_include, LAYOUT_ERRORADDRESSINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.faq_det_shimmer_layout, LAYOUT_FAQDETSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.favorites_error_layout, LAYOUT_FAVORITESERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.favorites_item, LAYOUT_FAVORITESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.favourites_shimmer_layout, LAYOUT_FAVOURITESSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.foodie_cart_item_layout, LAYOUT_FOODIECARTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.foodie_cart_snackbar_layout, LAYOUT_FOODIECARTSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.layout_loading, LAYOUT_FRAGMENTALLSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.delivery_splash, LAYOUT_FRAGMENTDELIVERYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.dine_home_fragment, LAYOUT_FRAGMENTDINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_e_invoice_screen, LAYOUT_FRAGMENTEINVOICESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_enter_location, LAYOUT_FRAGMENTENTERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.favorites_screen, LAYOUT_FRAGMENTFAVORITESSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_menu_description, LAYOUT_FRAGMENTMENUDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_menu_home, LAYOUT_FRAGMENTMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_search2, LAYOUT_FRAGMENTMENUSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.new_store_detail, LAYOUT_FRAGMENTNEWSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_order_confirmed, LAYOUT_FRAGMENTORDERCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_past_order, LAYOUT_FRAGMENTPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_past_order_detail, LAYOUT_FRAGMENTPASTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.pickup_home, LAYOUT_FRAGMENTPICKUPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pickup_layout, LAYOUT_FRAGMENTPICKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_store_map, LAYOUT_FRAGMENTPICKUPSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scan_trasaction, LAYOUT_FRAGMENTSCANTRASACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.gamification_free_spin, LAYOUT_GAMIFICATIONFREESPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_allergies, LAYOUT_ITEMALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_amenities, LAYOUT_ITEMAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_available_coupons, LAYOUT_ITEMAVAILABLECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bogo_cart, LAYOUT_ITEMBOGOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.product_detail_section, LAYOUT_ITEMBOGOCOUPONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.constraint_item_binding, LAYOUT_ITEMCARTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.search_bar_4, LAYOUT_ITEMNORMALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_orders_list, LAYOUT_ITEMORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.order_detail_item, LAYOUT_ITEMPURCHASEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_saved_cards, LAYOUT_ITEMSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_store_location, LAYOUT_ITEMSEARCHSTORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_brand_row, LAYOUT_LAYOUTBRANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_news_detail_shimmer, LAYOUT_LAYOUTNEWSDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_offer_barcode, LAYOUT_LAYOUTOFFERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_one_click_loader, LAYOUT_LAYOUTONECLICKLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_product_recycler, LAYOUT_LAYOUTPRODUCTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_receipt_free_product, LAYOUT_LAYOUTRECEIPTFREEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_row_nutrition, LAYOUT_LAYOUTROWNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_shimmer_bogo_detail, LAYOUT_LAYOUTSHIMMERBOGODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_shimmer_store_detial, LAYOUT_LAYOUTSHIMMERSTOREDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_view_receipt, LAYOUT_LAYOUTVIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_main_category, LAYOUT_MAINROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.manage_address_fragment, LAYOUT_MANAGEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.manage_address_include, LAYOUT_MANAGEADDRESSINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_summary_layout, LAYOUT_MENUCUSTOMIZABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_menu, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_header_shimmer, LAYOUT_MENUHEADERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_header_view_layout, LAYOUT_MENUHEADERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.recycler_list_base, LAYOUT_MENUITEMHEADINGCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_item_heading_layout, LAYOUT_MENUITEMHEADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.product_detail, LAYOUT_MENUITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.content_list, LAYOUT_MENUITEMRECOMMENDEDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_pop_up, LAYOUT_MENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customise_option, LAYOUT_MENUPREVIOUSCUSTOMIZABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.menu_served_by_layout, LAYOUT_MENUSERVEDBYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nearby_store_header_layout, LAYOUT_NEARBYSTOREHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.order_news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.no_menu_layout, LAYOUT_NOMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.no_offers_layout, LAYOUT_NOOFFERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.no_store_found_layout, LAYOUT_NOSTOREFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.no_store_found_new_layout, LAYOUT_NOSTOREFOUNDNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_shimmer, LAYOUT_NOTIFICATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nutrition_fragment, LAYOUT_NUTRITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nutrition_fragment_new, LAYOUT_NUTRITIONFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.offer_detail_shimmer_layout, LAYOUT_OFFERDETAILSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.offer_shimmer_layout, LAYOUT_OFFERSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.order_address_shimmer_layout, LAYOUT_ORDERADDRESSSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.order_address_shimmer_layout_final, LAYOUT_ORDERADDRESSSHIMMERLAYOUTFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.order_confirmation_bottom_sheet, LAYOUT_ORDERCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.order_status_include_layout, LAYOUT_ORDERSTATUSINCLUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.past_order_detail_header_view, LAYOUT_PASTORDERDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.past_order_detail_include, LAYOUT_PASTORDERDETAILINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.past_order_item_layout, LAYOUT_PASTORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.past_order_shimmer_layout, LAYOUT_PASTORDERSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.past_order_shimmer_pre, LAYOUT_PASTORDERSHIMMERPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pastorder_error_layout, LAYOUT_PASTORDERERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_payment_status, LAYOUT_PAYMENTSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.paymentwait_dialog, LAYOUT_PAYMENTWAITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_fragment, LAYOUT_PICKUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_header, LAYOUT_PICKUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_item_store, LAYOUT_PICKUPITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_map_item_store, LAYOUT_PICKUPMAPITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_order_guide, LAYOUT_PICKUPORDERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.pickup_schedule_timer, LAYOUT_PICKUPSCHEDULETIMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_stores_item, LAYOUT_PICKUPSTORESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pickup_stores_shimmer_item, LAYOUT_PICKUPSTORESSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_menu_popup, LAYOUT_POPUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pos_cart_item_layout, LAYOUT_POSCARTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_pos_cart, LAYOUT_POSCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.post_payment_dialog, LAYOUT_POSTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.prod_desc_bottom_sheet, LAYOUT_PRODDESCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_menu_motion_toolbar, LAYOUT_PRODUCTMENUMOTIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_varient_item_layout, LAYOUT_PRODUCTVARIENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_varients_layout, LAYOUT_PRODUCTVARIENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.purchase_item_layout, LAYOUT_PURCHASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recommended_add_item_button_layout, LAYOUT_RECOMMENDEDADDITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.recommened_shimmer_item, LAYOUT_RECOMMENEDSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.redeemed_item, LAYOUT_REDEEMEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.add_on_item, LAYOUT_ROWITEMALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_item_dietary, LAYOUT_ROWITEMDIETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_notification_item, LAYOUT_ROWNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_offer, LAYOUT_ROWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.rating_detail, LAYOUT_ROWPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.saved_address_search_item, LAYOUT_SAVEDADDRESSSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.schedule_time_fragment_layout, LAYOUT_SCHEDULETIMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.schedule_time_item__layout, LAYOUT_SCHEDULETIMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_filter_layout, LAYOUT_SEARCHFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_search, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.search_store_layout, LAYOUT_SEARCHSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.shimmer_layout, LAYOUT_SHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.shimmer_main_category_item_layout, LAYOUT_SHIMMERMAINCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.shimmer_saved_cards, LAYOUT_SHIMMERSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.shimmer_support, LAYOUT_SHIMMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_amenities_recyclerview, LAYOUT_STOREAMENITIESRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_detail_bottom_sheet, LAYOUT_STOREDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_detail_bottom_sheet_layout, LAYOUT_STOREDETAILBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_detail_row_header, LAYOUT_STOREDETAILROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_item_shimmer, LAYOUT_STOREITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_store_list, LAYOUT_STORELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_search_item, LAYOUT_STORESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.store_search_layout, LAYOUT_STORESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.support_error_layout, LAYOUT_SUPPORTERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.support_fragment, LAYOUT_SUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.support_items_list, LAYOUT_SUPPORTITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.three_image, LAYOUT_VEGNONVEGFILTERLAYOUT);
    // From index 194 to the end, every key is a com.telterio.main.R.layout field, and
    // InnerLayoutIdLookup uses the same fields as values for these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.product_option, LAYOUT_PRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.shimmer_loading, LAYOUT_SHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_options4, LAYOUT_CUSTOMISABLEOPTIONS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.shimmer_data, LAYOUT_SHIMMERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_toggle, LAYOUT_CUSTOMISABLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_options2, LAYOUT_CUSTOMISABLEOPTIONS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_store_menu, LAYOUT_FRAGMENTSTOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.cart_list_layout, LAYOUT_CARTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.shimmer_list, LAYOUT_SHIMMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.store_detail_item, LAYOUT_STOREDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.fragment_category_home, LAYOUT_FRAGMENTCATEGORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_menu_product, LAYOUT_ITEMMENUPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.product_item_compact, LAYOUT_PRODUCTITEMCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.menu_shimmer, LAYOUT_MENUSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.menu_brands, LAYOUT_MENUBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.menu_section_title, LAYOUT_MENUSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_content, LAYOUT_CUSTOMISABLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.addon_group_item, LAYOUT_ADDONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_dish, LAYOUT_ITEMDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_filter_status, LAYOUT_ITEMFILTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_order_total, LAYOUT_ITEMORDERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_order_footer, LAYOUT_ITEMORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_check_out_product_details, LAYOUT_ITEMCHECKOUTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.customisable_card, LAYOUT_CUSTOMISABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.dotted_list, LAYOUT_DOTTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.no_search_result, LAYOUT_NOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_tier_rewards, LAYOUT_ITEMTIERREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.cart_item, LAYOUT_CARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.menu_product_item, LAYOUT_MENUPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.brand_item, LAYOUT_BRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.shimmer_loader, LAYOUT_SHIMMERLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.item_three_text_icon_base, LAYOUT_ITEMTHREETEXTICONBASE);
    // Entry 231 of the table, so the array now holds exactly as many keys as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telterio.main.R.layout.custom_preaprenttime, LAYOUT_CUSTOMPREAPRENTTIME);
  }

  /**
   * Returns the mappers of the modules this one builds on, so a layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP can be resolved by one of them instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of add calls below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The library's base-adapters mapper comes first, followed by five com.telterio modules. All
    // six are new instances on every call and are not kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.address.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.main.ttcountrypicker.DataBinderMapperImpl());
    result.add(new com.telterio.payment.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any layout id never put in the static block, including ids owned by the mappers
    // from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Registered layouts have an index of 1 or more. Anything else goes straight to the final null
    // return, and the view is never read, so a null view causes no failure for an unregistered id.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Data binding marks that root with the layout's
      // "layout/<name>_0" string, and each case compares against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException here, while a wrong tag throws
        // IllegalArgumentException inside a case. Code that catches only IllegalArgumentException
        // will not see the missing-tag failure.
        throw new RuntimeException("view must have a tag");
      }
      // Covers indices 1 to 50, and each case either returns or throws. Execution continues past
      // this switch only for indices above 50.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // The string literal calls equals, so a tag of another type simply compares false and
          // reaches the throw. Tags must match exactly the "layout/<resource name>_0" keys held in
          // InnerLayoutIdLookup.
          if ("layout/activity_feedback_0".equals(tag)) {
            // WebPageBindingImpl, imported from app.binding, is also built for fragment_feed_back
            // at index 69. A change to its fields or constructor affects both layouts.
            return new WebPageBindingImpl(component, view);
          }
          // For a registered layout, a tag that does not match ends the call with
          // IllegalArgumentException rather than a null result. The message includes the received
          // tag so the layout that produced the view can be identified.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDLOCATION: {
          if ("layout/activity_find_location_0".equals(tag)) {
            // The imported DetailFragmentBinding and app.binding.DetailFragmentBinding2 at index
            // 108 are separate classes, so editing one leaves the other unchanged.
            return new DetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_order_home_0".equals(tag)) {
            return new app.binding.HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLINKREAD: {
          if ("layout/activity_quick_link_read_0".equals(tag)) {
            return new app.binding.LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_link_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDADDRESSFRAGMENT: {
          if ("layout/add_address_fragment_0".equals(tag)) {
            return new ProductFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDADDRESSSHEET: {
          if ("layout/add_address_sheet_0".equals(tag)) {
            return new AddAddressSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMBUTTONLAYOUT: {
          if ("layout/add_item_button_layout_0".equals(tag)) {
            return new app.binding.CardOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_item_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNOTELAYOUT: {
          if ("layout/add_note_layout_0".equals(tag)) {
            return new AddNoteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_note_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONSADDITEMBUTTONLAYOUT: {
          if ("layout/addons_add_item_button_layout_0".equals(tag)) {
            return new app.binding.CustomisableOptionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_add_item_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONSITEMLAYOUT: {
          if ("layout/customisable_list_binding3_0".equals(tag)) {
            return new app.binding.AddonsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customisable_list_binding3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONSITEMMENULAYOUT: {
          if ("layout/addons_item_menu_layout_0".equals(tag)) {
            return new AddonsItemMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_item_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSLISTITEM: {
          if ("layout/address_list_item_0".equals(tag)) {
            return new app.binding.OrderItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSTORELOADERLAYOUT: {
          if ("layout/all_store_loader_layout_0".equals(tag)) {
            return new AllStoreLoaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_store_loader_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITIESSTOREITEMLAYOUT: {
          if ("layout/amenities_store_item_layout_0".equals(tag)) {
            return new AmenitiesStoreItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenities_store_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BEANSUSEINCLUDELAYOUT: {
          if ("layout/beans_use_include_layout_0".equals(tag)) {
            return new app.binding.SeekBarCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for beans_use_include_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLDETAILSPOSCARTINCLUDE: {
          if ("layout/bill_details_pos_cart_include_0".equals(tag)) {
            return new app.binding.TableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_details_pos_cart_include is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDITEMHEADINGLAYOUT: {
          if ("layout/brand_item_heading_layout_0".equals(tag)) {
            return new BrandItemHeadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item_heading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDLISTFRAGMENT: {
          if ("layout/brand_list_fragment_0".equals(tag)) {
            return new BrandListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSITEMLAYOUT: {
          if ("layout/brands_item_layout_0".equals(tag)) {
            return new app.binding.CustomisableProductBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for brands_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSSHIMMERITEM: {
          if ("layout/brands_shimmer_item_0".equals(tag)) {
            return new BrandsShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brands_shimmer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPLATENUMBERDIALOG: {
          if ("layout/car_plate_number_dialog_0".equals(tag)) {
            return new app.binding.ListPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for car_plate_number_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARPLATENUMBERROW: {
          if ("layout/row_selectable_text_0".equals(tag)) {
            // SimpleTextBinding serves row_selectable_text only. dine_no_menu_found_layout at
            // index 52 uses the separate class SimpleTextBinding2.
            return new app.binding.SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selectable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTBODY: {
          if ("layout/cart_body_0".equals(tag)) {
            return new CartBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_body is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTEXISTSLAYOUT: {
          if ("layout/cart_exists_layout_0".equals(tag)) {
            // The imported CustomisableOptionBinding is a separate class from
            // CustomisableOptionBinding3 at index 9 and CustomisableOptionBinding2 at index 196,
            // although all three live in app.binding.
            return new CustomisableOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_exists_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFOOTER: {
          if ("layout/cart_footer_0".equals(tag)) {
            return new CartFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTHEADERLAYOUT: {
          if ("layout/cart_header_layout_0".equals(tag)) {
            return new CartHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTNEWLAYOUT: {
          if ("layout/cart_new_layout_0".equals(tag)) {
            // app.binding.CartBinding is built again for fragment_pos_cart at index 156, so the
            // two layouts are told apart only by their tags.
            return new app.binding.CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTSNACKBARLAYOUT: {
          if ("layout/cart_snackbar_0".equals(tag)) {
            return new app.binding.ResultDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYDIALOGITEMLAYOUT: {
          if ("layout/category_dialog_item_layout_0".equals(tag)) {
            return new CategoryDialogItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_dialog_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/shimmer_tabs_0".equals(tag)) {
            return new app.binding.CustomisableProductBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMLAYOUT: {
          if ("layout/category_item_0".equals(tag)) {
            return new app.binding.CaptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPOPUPFRAGMENT: {
          if ("layout/category_popup_fragment_0".equals(tag)) {
            return new CategoryPopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_popup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSHIMMER: {
          if ("layout/category_shimmer_0".equals(tag)) {
            return new CategoryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSHIMMERITEM: {
          if ("layout/category_shimmer_item_0".equals(tag)) {
            return new CategoryShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_shimmer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOFOODCUSTOMIZABLELAYOUT: {
          if ("layout/combo_food_customizable_layout_0".equals(tag)) {
            return new ComboFoodCustomizableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_food_customizable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOITEMLIST: {
          if ("layout/combo_item_list_0".equals(tag)) {
            return new ComboItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOPRODUCTVARIENTITEMLAYOUT: {
          if ("layout/combo_product_varient_item_layout_0".equals(tag)) {
            return new ComboProductVarientItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_product_varient_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOSELECTIONFRAGMENT: {
          if ("layout/combo_selection_fragment_0".equals(tag)) {
            return new app.binding.OrderSummaryBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOSTEPLAYOUT: {
          if ("layout/combo_step_layout_0".equals(tag)) {
            return new app.binding.ProductSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for combo_step_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMADDRESSFRAGMENT: {
          if ("layout/confirm_address_fragment_0".equals(tag)) {
            return new app.binding.ConfirmAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMADDRESSSHEET: {
          if ("layout/confirm_address_sheet_0".equals(tag)) {
            return new app.binding.ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_address_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONLISTFRAGMENT: {
          if ("layout/search_results_0".equals(tag)) {
            return new app.binding.SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSSHIMMERITEM: {
          if ("layout/coupons_shimmer_item_0".equals(tag)) {
            return new CouponsShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_shimmer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSPRODUCTADDITEMBUTTONLAYOUT: {
          if ("layout/cross_product_add_item_button_layout_0".equals(tag)) {
            return new app.binding.OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cross_product_add_item_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CROSSSELLRECOMMENDEDITEMLAYOUT: {
          if ("layout/customize_item_0".equals(tag)) {
            // app.binding.CustomisableProductBinding3 is shared with product_item_compact at index
            // 207.
            return new app.binding.CustomisableProductBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for customize_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBARCOD: {
          if ("layout/custom_snackbar_cod_0".equals(tag)) {
            return new CustomSnackbarCodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMISATIONSADDONSLAYOUT: {
          if ("layout/customisations_add_ons_layout_0".equals(tag)) {
            return new app.binding.CustomisedAddonsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customisations_add_ons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMISEDADDONSADDITEMBUTTONLAYOUT: {
          if ("layout/customised_addons_add_item_button_layout_0".equals(tag)) {
            return new app.binding.ProductOptionSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for customised_addons_add_item_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEADDONSLAYOUT: {
          if ("layout/customize_addons_layout_0".equals(tag)) {
            return new CustomizeAddonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customize_addons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYCOUPONSITEMLAYOUT: {
          if ("layout/delivery_coupons_item_layout_0".equals(tag)) {
            return new app.binding.CartItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_coupons_item_layout is invalid. Received: " + tag);
        }
      }
      // Ids beyond the first block of 50 are resolved by the helper for their block
      int block = (localizedLayoutId - 1) / 50;
      // Example: index 74 gives (74 - 1) / 50 = 1 and goes to bindFirstGroup, as does every index
      // from 51 to 100.
      if (block == 1) {
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Indices 101 to 150 give 2. For 150 the calculation is 149 / 50 = 2, which is why one is
      // subtracted before dividing.
      if (block == 2) {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Block 3 covers indices 151 to 200.
      if (block == 3) {
        // Example: index 175 gives 174 / 50 = 3, so bindThirdGroup answers it.
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
      // Block 4 covers indices 201 to 250, of which 201 to 230 are in use.
      if (block == 4) {
        // Index 231 gives 230 / 50 = 4, so the last registered layout is resolved here. A block of
        // 5 or more matches no branch and falls through to null.
        return bindFourthGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for unregistered layout ids, and for any registered index that no switch case
    // claims. In both cases the caller receives no binding from this mapper.
    return null;
  }

  /**
   * Handles a layout whose root is several views. For a registered layout it requires a tag on the
   * first view, but it has no cases, so apart from the missing-tag exception it returns null for
   * every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, because indexing an empty array would throw
    // ArrayIndexOutOfBoundsException. A null array and an empty array both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the cases for indices 51 to 100, which getDataBinder passes here when (index - 1) / 50
   * equals 1. The tag has already been checked for null. Each case returns its binding or throws
   * IllegalArgumentException naming the layout it expected.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_DELIVERYRECOMMENDEDITEMLAYOUT: {
        if ("layout/product_item_0".equals(tag)) {
          return new app.binding.CustomisableProductBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DINENOMENUFOUNDLAYOUT: {
        if ("layout/dine_no_menu_found_layout_0".equals(tag)) {
          return new app.binding.SimpleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_no_menu_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSTATMENTSNACKBAR: {
        if ("layout/download_statment_snackbar_0".equals(tag)) {
          return new app.binding.CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_statment_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYROWITEM: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new app.binding.DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORADDRESSINCLUDE: {
        if ("layout/error_address_include_0".equals(tag)) {
          return new ErrorAddressIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_address_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          return new app.binding.ErrorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQDETSHIMMERLAYOUT: {
        if ("layout/faq_det_shimmer_layout_0".equals(tag)) {
          return new FaqDetShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_det_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITESERRORLAYOUT: {
        if ("layout/favorites_error_layout_0".equals(tag)) {
          return new app.binding.TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITESITEM: {
        if ("layout/favorites_item_0".equals(tag)) {
          return new app.binding.CategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITESSHIMMERLAYOUT: {
        if ("layout/favourites_shimmer_layout_0".equals(tag)) {
          return new FavouritesShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favourites_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODIECARTITEMLAYOUT: {
        if ("layout/foodie_cart_item_layout_0".equals(tag)) {
          return new FoodieCartItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foodie_cart_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODIECARTSNACKBARLAYOUT: {
        if ("layout/foodie_cart_snackbar_layout_0".equals(tag)) {
          return new FoodieCartSnackbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foodie_cart_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLSTORE: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new app.binding.StoreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYSPLASH: {
        if ("layout/delivery_splash_0".equals(tag)) {
          return new app.binding.LottieStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEHOME: {
        if ("layout/dine_home_fragment_0".equals(tag)) {
          return new app.binding.CustomisableProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEINVOICESCREEN: {
        if ("layout/fragment_e_invoice_screen_0".equals(tag)) {
          return new FragmentEInvoiceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_invoice_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERLOCATION: {
        if ("layout/fragment_enter_location_0".equals(tag)) {
          return new app.binding.SearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITESSCREEN: {
        if ("layout/favorites_screen_0".equals(tag)) {
          return new app.binding.FavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          // The same class as the one built for activity_feedback at index 1, written here with
          // its package instead of through the import.
          return new app.binding.WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUDESCRIPTION: {
        if ("layout/fragment_menu_description_0".equals(tag)) {
          return new app.binding.ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUHOME: {
        if ("layout/fragment_menu_home_0".equals(tag)) {
          // app.binding.CustomisableBinding is also built for fragment_category_home at index 205.
          return new app.binding.CustomisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSEARCH: {
        if ("layout/fragment_search2_0".equals(tag)) {
          return new app.binding.SearchScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTOREDETAIL: {
        if ("layout/new_store_detail_0".equals(tag)) {
          return new app.binding.ProductCustomisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONFIRMED: {
        if ("layout/fragment_order_confirmed_0".equals(tag)) {
          return new app.binding.ReorderSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTORDER: {
        if ("layout/fragment_past_order_0".equals(tag)) {
          return new app.binding.PastOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTORDERDETAIL: {
        if ("layout/fragment_past_order_detail_0".equals(tag)) {
          return new app.binding.CollapsingOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPHOME: {
        if ("layout/pickup_home_0".equals(tag)) {
          return new app.binding.ProductDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPLAYOUT: {
        if ("layout/fragment_pickup_layout_0".equals(tag)) {
          return new FragmentPickupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPSTOREMAP: {
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQR: {
        if ("layout/fragment_scan_qr_0".equals(tag)) {
          return new app.binding.CameraPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANTRASACTION: {
        if ("layout/fragment_scan_trasaction_0".equals(tag)) {
          return new FragmentScanTrasactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_trasaction is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMIFICATIONFREESPIN: {
        if ("layout/gamification_free_spin_0".equals(tag)) {
          return new app.binding.ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gamification_free_spin is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEW: {
        if ("layout/header_view_0".equals(tag)) {
          return new HeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLERGIES: {
        if ("layout/item_allergies_0".equals(tag)) {
          return new app.ui.binding.AllergenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allergies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAMENITIES: {
        if ("layout/item_amenities_0".equals(tag)) {
          return new ItemAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABLECOUPONS: {
        if ("layout/item_available_coupons_0".equals(tag)) {
          return new ItemAvailableCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOGOCART: {
        if ("layout/item_bogo_cart_0".equals(tag)) {
          return new ItemBogoCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bogo_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOGOCOUPONVIEW: {
        if ("layout/product_detail_section_0".equals(tag)) {
          return new app.binding.DottedSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTITEMS: {
        if ("layout/constraint_item_binding_0".equals(tag)) {
          return new app.binding.TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for constraint_item_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALVIEW: {
        if ("layout/search_bar_4_0".equals(tag)) {
          return new app.binding.OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAIL: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new app.binding.ReorderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSLIST: {
        if ("layout/item_orders_list_0".equals(tag)) {
          return new app.binding.ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDITEMS: {
        if ("layout/order_detail_item_0".equals(tag)) {
          return new app.binding.OrderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDCARDS: {
        if ("layout/item_saved_cards_0".equals(tag)) {
          return new ItemSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTORELOCATION: {
        if ("layout/item_search_store_location_0".equals(tag)) {
          return new ItemSearchStoreLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_store_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBRANDROW: {
        if ("layout/layout_brand_row_0".equals(tag)) {
          return new LayoutBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWSDETAILSHIMMER: {
        if ("layout/layout_news_detail_shimmer_0".equals(tag)) {
          return new LayoutNewsDetailShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_detail_shimmer is invalid. Received: " + tag);
      }
    }
    // An index from 51 to 100 with no case would arrive here, and getDataBinder would pass this
    // null to its caller instead of raising an error.
    return null;
  }

  /**
   * Holds the cases for indices 101 to 150, reached when (index - 1) / 50 equals 2. Like
   * bindFirstGroup, it relies on getDataBinder for the null-tag check, and each case returns a
   * binding or throws.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTOFFERBARCODE: {
        if ("layout/layout_offer_barcode_0".equals(tag)) {
          return new LayoutOfferBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONECLICKLOADER: {
        if ("layout/layout_one_click_loader_0".equals(tag)) {
          return new LayoutOneClickLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_click_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTRECYCLER: {
        if ("layout/layout_product_recycler_0".equals(tag)) {
          return new LayoutProductRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTFREEPRODUCT: {
        if ("layout/layout_receipt_free_product_0".equals(tag)) {
          return new LayoutReceiptFreeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_free_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWNUTRITION: {
        if ("layout/layout_row_nutrition_0".equals(tag)) {
          return new LayoutRowNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_nutrition is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERBOGODETAIL: {
        if ("layout/layout_shimmer_bogo_detail_0".equals(tag)) {
          return new app.binding.CardPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_bogo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERSTOREDETIAL: {
        if ("layout/layout_shimmer_store_detial_0".equals(tag)) {
          return new LayoutShimmerStoreDetialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_store_detial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWRECEIPT: {
        if ("layout/layout_view_receipt_0".equals(tag)) {
          return new app.binding.DetailFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROWCATEGORY: {
        if ("layout/item_main_category_0".equals(tag)) {
          // The imported app.binding.ImageCardBinding is also built for item_tier_rewards at index
          // 225. app.binding.ImageCardBindingImpl at index 169 is a different class.
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEADDRESSFRAGMENT: {
        if ("layout/manage_address_fragment_0".equals(tag)) {
          return new app.binding.AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEADDRESSINCLUDE: {
        if ("layout/manage_address_include_0".equals(tag)) {
          return new app.binding.OrderAddressShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_address_include is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCUSTOMIZABLELAYOUT: {
        if ("layout/customisable_summary_layout_0".equals(tag)) {
          return new app.binding.OrderSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new binding.FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUHEADERSHIMMER: {
        if ("layout/menu_header_shimmer_0".equals(tag)) {
          return new app.binding.GridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_header_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUHEADERVIEWLAYOUT: {
        if ("layout/menu_header_view_layout_0".equals(tag)) {
          return new MenuHeaderViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_header_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMHEADINGCATEGORYLAYOUT: {
        if ("layout/recycler_list_base_0".equals(tag)) {
          return new app.binding.MenuItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_list_base is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMHEADINGLAYOUT: {
        if ("layout/menu_item_heading_layout_0".equals(tag)) {
          return new MenuItemHeadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_heading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMPRODUCTLAYOUT: {
        if ("layout/product_detail_0".equals(tag)) {
          // app.binding.CustomisableProductBinding2 serves three layouts: product_detail here,
          // item_menu_product at index 206 and menu_product_item at index 227.
          return new app.binding.CustomisableProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEMRECOMMENDEDRECYCLERVIEW: {
        if ("layout/content_list_0".equals(tag)) {
          return new app.binding.OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUPOPUP: {
        if ("layout/menu_pop_up_0".equals(tag)) {
          return new MenuPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUPREVIOUSCUSTOMIZABLELAYOUT: {
        if ("layout/customise_option_0".equals(tag)) {
          // CustomiseOptionsBindingImpl2 is a separate class from
          // app.binding.CustomiseOptionsBindingImpl, which indices 194 and 214 use.
          return new app.binding.CustomiseOptionsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for customise_option is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSERVEDBYLAYOUT: {
        if ("layout/menu_served_by_layout_0".equals(tag)) {
          return new MenuServedByLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_served_by_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYSTOREHEADERLAYOUT: {
        if ("layout/nearby_store_header_layout_0".equals(tag)) {
          return new NearbyStoreHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_store_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEM: {
        if ("layout/order_news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOMENULAYOUT: {
        if ("layout/no_menu_layout_0".equals(tag)) {
          return new app.binding.LottieStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for no_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOOFFERSLAYOUT: {
        if ("layout/no_offers_layout_0".equals(tag)) {
          return new NoOffersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_offers_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSTOREFOUNDLAYOUT: {
        if ("layout/no_store_found_layout_0".equals(tag)) {
          return new app.binding.PromoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_store_found_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSTOREFOUNDNEWLAYOUT: {
        if ("layout/no_store_found_new_layout_0".equals(tag)) {
          return new NoStoreFoundNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_store_found_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSHIMMER: {
        if ("layout/notification_shimmer_0".equals(tag)) {
          return new NotificationShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONFRAGMENT: {
        if ("layout/nutrition_fragment_0".equals(tag)) {
          return new NutritionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONFRAGMENTNEW: {
        if ("layout/nutrition_fragment_new_0".equals(tag)) {
          return new NutritionFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILSHIMMERLAYOUT: {
        if ("layout/offer_detail_shimmer_layout_0".equals(tag)) {
          return new OfferDetailShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSHIMMERLAYOUT: {
        if ("layout/offer_shimmer_layout_0".equals(tag)) {
          // The imported CardPairBinding4 serves offer_shimmer_layout only.
          // layout_shimmer_bogo_detail at index 106 uses the separate class CardPairBinding2.
          return new CardPairBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERADDRESSSHIMMERLAYOUT: {
        if ("layout/order_address_shimmer_layout_0".equals(tag)) {
          return new app.binding.AddressShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_address_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERADDRESSSHIMMERLAYOUTFINAL: {
        if ("layout/order_address_shimmer_layout_final_0".equals(tag)) {
          return new app.binding.ProductDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for order_address_shimmer_layout_final is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMATIONBOTTOMSHEET: {
        if ("layout/order_confirmation_bottom_sheet_0".equals(tag)) {
          return new binding.OrderConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSINCLUDELAYOUT: {
        if ("layout/order_status_include_layout_0".equals(tag)) {
          return new OrderStatusIncludeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_include_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERDETAILHEADERVIEW: {
        if ("layout/past_order_detail_header_view_0".equals(tag)) {
          return new PastOrderDetailHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERDETAILINCLUDE: {
        if ("layout/past_order_detail_include_0".equals(tag)) {
          return new PastOrderDetailIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_detail_include is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERITEMLAYOUT: {
        if ("layout/past_order_item_layout_0".equals(tag)) {
          return new PastOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERSHIMMERLAYOUT: {
        if ("layout/past_order_shimmer_layout_0".equals(tag)) {
          return new app.binding.SummaryCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERSHIMMERPRE: {
        if ("layout/past_order_shimmer_pre_0".equals(tag)) {
          return new PastOrderShimmerPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_shimmer_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERERRORLAYOUT: {
        if ("layout/pastorder_error_layout_0".equals(tag)) {
          return new app.binding.PriceBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pastorder_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTSTATUSLAYOUT: {
        if ("layout/fragment_payment_status_0".equals(tag)) {
          return new app.binding.PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTWAITDIALOG: {
        if ("layout/paymentwait_dialog_0".equals(tag)) {
          return new PaymentwaitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentwait_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPFRAGMENT: {
        if ("layout/pickup_fragment_0".equals(tag)) {
          return new PickupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPHEADER: {
        if ("layout/pickup_header_0".equals(tag)) {
          return new PickupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPITEMSTORE: {
        if ("layout/pickup_item_store_0".equals(tag)) {
          return new PickupItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPMAPITEMSTORE: {
        if ("layout/pickup_map_item_store_0".equals(tag)) {
          return new PickupMapItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_map_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPORDERGUIDE: {
        if ("layout/pickup_order_guide_0".equals(tag)) {
          return new app.binding.ItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_order_guide is invalid. Received: " + tag);
      }
    }
    // Reached only by an index from 101 to 150 that has no case; getDataBinder then returns this
    // same null.
    return null;
  }

  /**
   * Handles local indices 151 to 200.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    // Entered only when (index - 1) / 50 equals 3 and the tag is non-null. Cases run from
    // LAYOUT_PICKUPSCHEDULETIMERFRAGMENT (151) to LAYOUT_CUSTOMISABLEOPTIONS2 (200).
    switch(localizedLayoutId) {
      case  LAYOUT_PICKUPSCHEDULETIMERFRAGMENT: {
        if ("layout/pickup_schedule_timer_0".equals(tag)) {
          return new TimePickerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_schedule_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPSTORESITEM: {
        if ("layout/pickup_stores_item_0".equals(tag)) {
          return new PickupStoresItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_stores_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPSTORESSHIMMERITEM: {
        if ("layout/pickup_stores_shimmer_item_0".equals(tag)) {
          return new PickupStoresShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_stores_shimmer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENUITEM: {
        if ("layout/item_menu_popup_0".equals(tag)) {
          return new app.binding.TextDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_POSCARTITEMLAYOUT: {
        if ("layout/pos_cart_item_layout_0".equals(tag)) {
          return new PosCartItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_cart_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSCARTLAYOUT: {
        if ("layout/fragment_pos_cart_0".equals(tag)) {
          // The same CartBinding class as cart_new_layout at index 27; this case differs only in
          // the tag it accepts.
          return new app.binding.CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pos_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTPAYMENTDIALOG: {
        if ("layout/post_payment_dialog_0".equals(tag)) {
          return new app.binding.TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for post_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODDESCBOTTOMSHEET: {
        if ("layout/prod_desc_bottom_sheet_0".equals(tag)) {
          return new app.binding.CustomisableProductBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for prod_desc_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTMENUMOTIONTOOLBAR: {
        if ("layout/product_menu_motion_toolbar_0".equals(tag)) {
          return new app.binding.CollapsingMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_menu_motion_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIENTITEMLAYOUT: {
        if ("layout/product_varient_item_layout_0".equals(tag)) {
          return new ProductVarientItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_varient_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVARIENTSLAYOUT: {
        if ("layout/product_varients_layout_0".equals(tag)) {
          return new app.binding.OptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_varients_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEITEMLAYOUT: {
        if ("layout/purchase_item_layout_0".equals(tag)) {
          return new PurchaseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDADDITEMBUTTONLAYOUT: {
        if ("layout/recommended_add_item_button_layout_0".equals(tag)) {
          return new app.binding.ProductNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_add_item_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENEDSHIMMERITEM: {
        if ("layout/recommened_shimmer_item_0".equals(tag)) {
          return new RecommenedShimmerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommened_shimmer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMEDITEM: {
        if ("layout/redeemed_item_0".equals(tag)) {
          return new RedeemedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeemed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMALLERGIES: {
        if ("layout/add_on_item_0".equals(tag)) {
          return new app.binding.ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_on_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMDIETARY: {
        if ("layout/row_item_dietary_0".equals(tag)) {
          return new app.binding.ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_dietary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new app.binding.ProductListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONITEM: {
        if ("layout/row_notification_item_0".equals(tag)) {
          // Builds ImageCardBindingImpl, which is not the ImageCardBinding used at indices 109 and
          // 225.
          return new app.binding.ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOFFER: {
        if ("layout/row_offer_0".equals(tag)) {
          return new RowOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPASTORDER: {
        if ("layout/rating_detail_0".equals(tag)) {
          return new app.binding.ProductOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDADDRESSSEARCHITEM: {
        if ("layout/saved_address_search_item_0".equals(tag)) {
          return new SavedAddressSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_address_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULETIMEFRAGMENTLAYOUT: {
        if ("layout/schedule_time_fragment_layout_0".equals(tag)) {
          return new app.binding.ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULETIMEITEMLAYOUT: {
        if ("layout/schedule_time_item__layout_0".equals(tag)) {
          // The tag is compared character for character, including the doubled underscore of
          // schedule_time_item__layout, exactly as that name is registered in both lookup tables.
          return new ScheduleTimeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_item__layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERLAYOUT: {
        if ("layout/search_filter_layout_0".equals(tag)) {
          return new SearchFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new app.binding.ActivityCustomisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSTORELAYOUT: {
        if ("layout/search_store_layout_0".equals(tag)) {
          return new app.binding.CustomisableOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLAYOUT: {
        if ("layout/shimmer_layout_0".equals(tag)) {
          // shimmer_layout is bound with GuidelineListBinding. The imported
          // ShimmerLayoutBindingImpl belongs to shimmer_loader at index 229.
          return new app.binding.GuidelineListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERMAINCATEGORYITEMLAYOUT: {
        if ("layout/shimmer_main_category_item_layout_0".equals(tag)) {
          return new app.binding.ShimmerCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_main_category_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERSAVEDCARDS: {
        if ("layout/shimmer_saved_cards_0".equals(tag)) {
          return new ShimmerSavedCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_saved_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERSUPPORT: {
        if ("layout/shimmer_support_0".equals(tag)) {
          return new app.binding.LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_support is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREAMENITIESRECYCLERVIEW: {
        if ("layout/store_amenities_recyclerview_0".equals(tag)) {
          return new StoreAmenitiesRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_amenities_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDETAILBOTTOMSHEET: {
        if ("layout/store_detail_bottom_sheet_0".equals(tag)) {
          return new StoreDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDETAILBOTTOMSHEETLAYOUT: {
        if ("layout/store_detail_bottom_sheet_layout_0".equals(tag)) {
          return new StoreDetailBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDETAILROWHEADER: {
        if ("layout/store_detail_row_header_0".equals(tag)) {
          return new StoreDetailRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREITEMSHIMMER: {
        if ("layout/store_item_shimmer_0".equals(tag)) {
          // ShimmerLoadingBinding2 is a different class from
          // app.binding.ShimmerLoadingBindingImpl, which indices 195 and 217 build.
          return new app.binding.ShimmerLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for store_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELISTLAYOUT: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new app.binding.SearchListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHITEM: {
        if ("layout/store_search_item_0".equals(tag)) {
          return new StoreSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHLAYOUT: {
        if ("layout/store_search_layout_0".equals(tag)) {
          return new app.binding.StoreSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTERRORLAYOUT: {
        if ("layout/support_error_layout_0".equals(tag)) {
          return new SupportErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTFRAGMENT: {
        if ("layout/support_fragment_0".equals(tag)) {
          return new app.binding.FaqSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTITEMSLIST: {
        if ("layout/support_items_list_0".equals(tag)) {
          return new app.binding.HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for support_items_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VEGNONVEGFILTERLAYOUT: {
        if ("layout/three_image_0".equals(tag)) {
          // app.binding.SpecListBinding is also built for item_product_type at index 208.
          return new app.binding.SpecListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for three_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTOPTION: {
        if ("layout/product_option_0".equals(tag)) {
          // app.binding.CustomiseOptionsBindingImpl is built again for item_banner at index 214.
          return new app.binding.CustomiseOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_option is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLOADING: {
        if ("layout/shimmer_loading_0".equals(tag)) {
          // app.binding.ShimmerLoadingBindingImpl is built again for item_order_total at index
          // 217.
          return new app.binding.ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISABLEOPTIONS4: {
        if ("layout/customisable_options4_0".equals(tag)) {
          return new app.binding.CustomisableOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_options4 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERDATA: {
        if ("layout/shimmer_data_0".equals(tag)) {
          // app.binding.ShimmerBindingImpl also serves menu_shimmer (209) and item_order_footer
          // (218), so three layouts share it.
          return new app.binding.ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          // app.binding.ItemBadgeBinding is reused for item_filter_status at index 216.
          return new app.binding.ItemBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISABLETOGGLE: {
        if ("layout/customisable_toggle_0".equals(tag)) {
          return new app.binding.SettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISABLEOPTIONS2: {
        if ("layout/customisable_options2_0".equals(tag)) {
          // app.binding.CustomisableOptionsBinding3 is reused for item_category_list at index 219.
          return new app.binding.CustomisableOptionsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_options2 is invalid. Received: " + tag);
      }
    }
    // Reached only by an index from 151 to 200 that has no case, and getDataBinder returns the
    // null unchanged.
    return null;
  }

  /**
   * Handles local indices 201 to 250.
   */
  private final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    // Entered when (index - 1) / 50 equals 4, which covers 201 to 250. Cases exist for 201 through
    // 231, ending with LAYOUT_CUSTOMPREAPRENTTIME.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTSTOREMENU: {
        if ("layout/fragment_store_menu_0".equals(tag)) {
          return new app.binding.ShimmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTLISTLAYOUT: {
        if ("layout/cart_list_layout_0".equals(tag)) {
          // CustomisableProductBinding10 is its own class, separate from the
          // CustomisableProductBinding built at index 65.
          return new app.binding.CustomisableProductBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLIST: {
        if ("layout/shimmer_list_0".equals(tag)) {
          return new app.binding.CustomiseProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDETAILITEM: {
        if ("layout/store_detail_item_0".equals(tag)) {
          return new app.binding.ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYHOME: {
        if ("layout/fragment_category_home_0".equals(tag)) {
          // The second layout bound with CustomisableBinding; fragment_menu_home at index 71 is
          // the first.
          return new app.binding.CustomisableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUPRODUCT: {
        if ("layout/item_menu_product_0".equals(tag)) {
          // The second of three layouts that build CustomisableProductBinding2; the others are
          // indices 118 and 227.
          return new app.binding.CustomisableProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_product is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMCOMPACT: {
        if ("layout/product_item_compact_0".equals(tag)) {
          // CustomisableProductBinding3 is shared with customize_item at index 45.
          return new app.binding.CustomisableProductBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_compact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTYPE: {
        if ("layout/item_product_type_0".equals(tag)) {
          // SpecListBinding is shared with three_image at index 193.
          return new app.binding.SpecListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSHIMMER: {
        if ("layout/menu_shimmer_0".equals(tag)) {
          // The second of three layouts bound with ShimmerBindingImpl, after index 197.
          return new app.binding.ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBRANDS: {
        if ("layout/menu_brands_0".equals(tag)) {
          return new app.binding.CustomisableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUSECTIONTITLE: {
        if ("layout/menu_section_title_0".equals(tag)) {
          return new app.binding.TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISABLECONTENT: {
        if ("layout/customisable_content_0".equals(tag)) {
          return new app.binding.AddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONGROUPITEM: {
        if ("layout/addon_group_item_0".equals(tag)) {
          return new app.binding.CustomisableProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for addon_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          // CustomiseOptionsBindingImpl is shared with product_option at index 194.
          return new app.binding.CustomiseOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISH: {
        if ("layout/item_dish_0".equals(tag)) {
          return new app.binding.OptionInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSTATUS: {
        if ("layout/item_filter_status_0".equals(tag)) {
          // ItemBadgeBinding is shared with item_header at index 198.
          return new app.binding.ItemBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTOTAL: {
        if ("layout/item_order_total_0".equals(tag)) {
          // ShimmerLoadingBindingImpl is shared with shimmer_loading at index 195.
          return new app.binding.ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERFOOTER: {
        if ("layout/item_order_footer_0".equals(tag)) {
          // The third layout built as ShimmerBindingImpl, after indices 197 and 209.
          return new app.binding.ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYLIST: {
        if ("layout/item_category_list_0".equals(tag)) {
          // CustomisableOptionsBinding3 is shared with customisable_options2 at index 200.
          return new app.binding.CustomisableOptionsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTPRODUCTDETAILS: {
        if ("layout/item_check_out_product_details_0".equals(tag)) {
          return new app.binding.TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_out_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new app.binding.CardRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMISABLECARD: {
        if ("layout/customisable_card_0".equals(tag)) {
          return new app.binding.CardContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customisable_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DOTTEDLIST: {
        if ("layout/dotted_list_0".equals(tag)) {
          return new app.binding.DottedListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dotted_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSEARCHRESULT: {
        if ("layout/no_search_result_0".equals(tag)) {
          return new app.ui.binding2.AnimatedFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIERREWARDS: {
        if ("layout/item_tier_rewards_0".equals(tag)) {
          // ImageCardBinding is shared with item_main_category at index 109.
          return new app.binding.ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEM: {
        if ("layout/cart_item_0".equals(tag)) {
          return new app.binding.ContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUPRODUCTITEM: {
        if ("layout/menu_product_item_0".equals(tag)) {
          // The third layout built as CustomisableProductBinding2, after indices 118 and 206.
          return new app.binding.CustomisableProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDITEM: {
        if ("layout/brand_item_0".equals(tag)) {
          return new app.ui.binding.ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLOADER: {
        if ("layout/shimmer_loader_0".equals(tag)) {
          // The imported ShimmerLayoutBindingImpl serves shimmer_loader only; shimmer_layout at
          // index 178 uses a different class.
          return new ShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREETEXTICONBASE: {
        if ("layout/item_three_text_icon_base_0".equals(tag)) {
          return new app.binding.ThreeTextIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_text_icon_base is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPREAPRENTTIME: {
        if ("layout/custom_preaprenttime_0".equals(tag)) {
          // The last case of the mapper. A layout given an index above 231 needs its case in this
          // helper, as long as its index stays at or below 250.
          return new app.binding.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_preaprenttime is invalid. Received: " + tag);
      }
    }
    // Any index from 232 to 250 would arrive here, since no constant or case has been assigned to
    // it.
    return null;
  }

  /**
   * Looks up the layout resource id for a tag string such as "layout/cart_body_0". A null tag and
   * an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null, the same answer as for an unknown tag. A valid resource id is
    // never 0, so callers can test for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag. Testing for null before unboxing avoids a
    // NullPointerException and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into the name of its bindable property. An id with no entry gives null, not
   * an empty string or an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup runs its static initializer, so the name table is built on
    // the first call and reused by every later call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps each BR constant of com.telterio.main to its field name. Only convertBrIdToString reads
   * it, so the table is built only if that method is used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 89 equals the number of puts in the static block below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(89);

    static {
      // Each value is the field's own name written out verbatim, including spellings such as
      // default_ and last_digits. A renamed field needs its string changed too, or
      // convertBrIdToString would report the old name.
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
      // The last of the 89 entries; an id without an entry makes convertBrIdToString return null.
      sKeys.put(com.telterio.main.BR.y, "y");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId. Like InnerBrLookup, it is filled only when
   * first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is a tag tested in exactly one getDataBinder case, and each value is the resource
     * id used as that layout's key in INTERNAL_LAYOUT_ID_LOOKUP. The three registrations of a
     * layout must therefore change together.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(231);

    static {
      // Example: getLayoutId("layout/activity_feedback_0") returns
      // com.telterio.main.R.layout.activity_feedback. Passing that id to getDataBinder gives index
      // 1, whose case accepts exactly this tag and builds WebPageBindingImpl.
      sKeys.put("layout/activity_feedback_0", com.telterio.main.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_location_0", LayoutIds.activity_find_location);
      sKeys.put("layout/activity_order_home_0", com.telterio.main.R.layout.activity_order_home);
      sKeys.put("layout/activity_quick_link_read_0", LayoutIds.activity_quick_link_read);
      sKeys.put("layout/add_address_fragment_0", LayoutIds.add_address_fragment);
      sKeys.put("layout/add_address_sheet_0", LayoutIds.add_address_sheet);
      sKeys.put("layout/add_item_button_layout_0", LayoutIds.add_item_button_layout);
      sKeys.put("layout/add_note_layout_0", LayoutIds.add_note_layout);
      sKeys.put("layout/addons_add_item_button_layout_0", LayoutIds.addons_add_item_button_layout);
      // In this entry, key and value both name customisable_list_binding3, the layout registered
      // under LAYOUT_ADDONSITEMLAYOUT. The tag and the id agree on the layout even where the index
      // constant's wording does not.
      sKeys.put("layout/customisable_list_binding3_0", com.telterio.main.R.layout.customisable_list_binding3);
      sKeys.put("layout/addons_item_menu_layout_0", LayoutIds.addons_item_menu_layout);
      sKeys.put("layout/address_list_item_0", LayoutIds.address_list_item);
      sKeys.put("layout/all_store_loader_layout_0", LayoutIds.all_store_loader_layout);
      sKeys.put("layout/amenities_store_item_layout_0", LayoutIds.amenities_store_item_layout);
      sKeys.put("layout/beans_use_include_layout_0", LayoutIds.beans_use_include_layout);
      sKeys.put("layout/bill_details_pos_cart_include_0", LayoutIds.bill_details_pos_cart_include);
      sKeys.put("layout/brand_item_heading_layout_0", LayoutIds.brand_item_heading_layout);
      sKeys.put("layout/brand_list_fragment_0", LayoutIds.brand_list_fragment);
      sKeys.put("layout/brands_item_layout_0", LayoutIds.brands_item_layout);
      sKeys.put("layout/brands_shimmer_item_0", LayoutIds.brands_shimmer_item);
      sKeys.put("layout/car_plate_number_dialog_0", LayoutIds.car_plate_number_dialog);
      sKeys.put("layout/row_selectable_text_0", com.telterio.main.R.layout.row_selectable_text);
      sKeys.put("layout/cart_body_0", LayoutIds.cart_body);
      sKeys.put("layout/cart_exists_layout_0", LayoutIds.cart_exists_layout);
      sKeys.put("layout/cart_footer_0", LayoutIds.cart_footer);
      sKeys.put("layout/cart_header_layout_0", LayoutIds.cart_header_layout);
      sKeys.put("layout/cart_new_layout_0", LayoutIds.cart_new_layout);
      sKeys.put("layout/cart_snackbar_0", com.telterio.main.R.layout.cart_snackbar);
      sKeys.put("layout/category_dialog_item_layout_0", LayoutIds.category_dialog_item_layout);
      sKeys.put("layout/shimmer_tabs_0", com.telterio.main.R.layout.shimmer_tabs);
      sKeys.put("layout/category_item_0", com.telterio.main.R.layout.category_item);
      sKeys.put("layout/category_popup_fragment_0", LayoutIds.category_popup_fragment);
      sKeys.put("layout/category_shimmer_0", LayoutIds.category_shimmer);
      sKeys.put("layout/category_shimmer_item_0", LayoutIds.category_shimmer_item);
      sKeys.put("layout/combo_food_customizable_layout_0", LayoutIds.combo_food_customizable_layout);
      sKeys.put("layout/combo_item_list_0", LayoutIds.combo_item_list);
      sKeys.put("layout/combo_product_varient_item_layout_0", LayoutIds.combo_product_varient_item_layout);
      sKeys.put("layout/combo_selection_fragment_0", LayoutIds.combo_selection_fragment);
      sKeys.put("layout/combo_step_layout_0", LayoutIds.combo_step_layout);
      sKeys.put("layout/confirm_address_fragment_0", LayoutIds.confirm_address_fragment);
      sKeys.put("layout/confirm_address_sheet_0", LayoutIds.confirm_address_sheet);
      sKeys.put("layout/search_results_0", com.telterio.main.R.layout.search_results);
      sKeys.put("layout/coupons_shimmer_item_0", LayoutIds.coupons_shimmer_item);
      sKeys.put("layout/cross_product_add_item_button_layout_0", LayoutIds.cross_product_add_item_button_layout);
      sKeys.put("layout/customize_item_0", com.telterio.main.R.layout.customize_item);
      sKeys.put("layout/custom_snackbar_cod_0", LayoutIds.custom_snackbar_cod);
      sKeys.put("layout/customisations_add_ons_layout_0", LayoutIds.customisations_add_ons_layout);
      sKeys.put("layout/customised_addons_add_item_button_layout_0", LayoutIds.customised_addons_add_item_button_layout);
      sKeys.put("layout/customize_addons_layout_0", LayoutIds.customize_addons_layout);
      sKeys.put("layout/delivery_coupons_item_layout_0", LayoutIds.delivery_coupons_item_layout);
      sKeys.put("layout/product_item_0", com.telterio.main.R.layout.product_item);
      sKeys.put("layout/dine_no_menu_found_layout_0", LayoutIds.dine_no_menu_found_layout);
      sKeys.put("layout/download_statment_snackbar_0", LayoutIds.download_statment_snackbar);
      sKeys.put("layout/empty_layout_0", com.telterio.main.R.layout.empty_layout);
      sKeys.put("layout/error_address_include_0", LayoutIds.error_address_include);
      sKeys.put("layout/error_layout_0", LayoutIds.error_layout);
      sKeys.put("layout/faq_det_shimmer_layout_0", LayoutIds.faq_det_shimmer_layout);
      sKeys.put("layout/favorites_error_layout_0", LayoutIds.favorites_error_layout);
      sKeys.put("layout/favorites_item_0", LayoutIds.favorites_item);
      sKeys.put("layout/favourites_shimmer_layout_0", LayoutIds.favourites_shimmer_layout);
      sKeys.put("layout/foodie_cart_item_layout_0", LayoutIds.foodie_cart_item_layout);
      sKeys.put("layout/foodie_cart_snackbar_layout_0", LayoutIds.foodie_cart_snackbar_layout);
      // Trace: "layout/layout_loading_0" maps to com.telterio.main.R.layout.layout_loading, which
      // the index table turns into 63. (63 - 1) / 50 = 1 sends it to bindFirstGroup, where
      // StoreFragmentBinding is built.
      sKeys.put("layout/layout_loading_0", com.telterio.main.R.layout.layout_loading);
      sKeys.put("layout/delivery_splash_0", com.telterio.main.R.layout.delivery_splash);
      sKeys.put("layout/dine_home_fragment_0", com.telterio.main.R.layout.dine_home_fragment);
      sKeys.put("layout/fragment_e_invoice_screen_0", LayoutIds.fragment_e_invoice_screen);
      sKeys.put("layout/fragment_enter_location_0", LayoutIds.fragment_enter_location);
      sKeys.put("layout/favorites_screen_0", com.telterio.main.R.layout.favorites_screen);
      sKeys.put("layout/fragment_feed_back_0", LayoutIds.fragment_feed_back);
      sKeys.put("layout/fragment_menu_description_0", LayoutIds.fragment_menu_description);
      sKeys.put("layout/fragment_menu_home_0", LayoutIds.fragment_menu_home);
      sKeys.put("layout/fragment_search2_0", com.telterio.main.R.layout.fragment_search2);
      sKeys.put("layout/new_store_detail_0", com.telterio.main.R.layout.new_store_detail);
      sKeys.put("layout/fragment_order_confirmed_0", LayoutIds.fragment_order_confirmed);
      sKeys.put("layout/fragment_past_order_0", LayoutIds.fragment_past_order);
      sKeys.put("layout/fragment_past_order_detail_0", LayoutIds.fragment_past_order_detail);
      sKeys.put("layout/pickup_home_0", com.telterio.main.R.layout.pickup_home);
      sKeys.put("layout/fragment_pickup_layout_0", LayoutIds.fragment_pickup_layout);
      sKeys.put("layout/fragment_store_map_0", com.telterio.main.R.layout.fragment_store_map);
      sKeys.put("layout/fragment_scan_qr_0", LayoutIds.fragment_scan_qr);
      sKeys.put("layout/fragment_scan_trasaction_0", LayoutIds.fragment_scan_trasaction);
      sKeys.put("layout/gamification_free_spin_0", LayoutIds.gamification_free_spin);
      sKeys.put("layout/header_view_0", LayoutIds.header_view);
      sKeys.put("layout/item_allergies_0", LayoutIds.item_allergies);
      sKeys.put("layout/item_amenities_0", LayoutIds.item_amenities);
      sKeys.put("layout/item_available_coupons_0", LayoutIds.item_available_coupons);
      sKeys.put("layout/item_bogo_cart_0", LayoutIds.item_bogo_cart);
      sKeys.put("layout/product_detail_section_0", com.telterio.main.R.layout.product_detail_section);
      sKeys.put("layout/constraint_item_binding_0", com.telterio.main.R.layout.constraint_item_binding);
      sKeys.put("layout/item_location_0", LayoutIds.item_location);
      sKeys.put("layout/search_bar_4_0", com.telterio.main.R.layout.search_bar_4);
      sKeys.put("layout/item_order_0", LayoutIds.item_order);
      sKeys.put("layout/item_order_detail_0", LayoutIds.item_order_detail);
      sKeys.put("layout/item_orders_list_0", LayoutIds.item_orders_list);
      sKeys.put("layout/order_detail_item_0", com.telterio.main.R.layout.order_detail_item);
      sKeys.put("layout/item_saved_cards_0", LayoutIds.item_saved_cards);
      sKeys.put("layout/item_search_store_location_0", LayoutIds.item_search_store_location);
      sKeys.put("layout/item_store_0", LayoutIds.item_store);
      sKeys.put("layout/layout_brand_row_0", LayoutIds.layout_brand_row);
      sKeys.put("layout/layout_news_detail_shimmer_0", LayoutIds.layout_news_detail_shimmer);
      sKeys.put("layout/layout_offer_barcode_0", LayoutIds.layout_offer_barcode);
      sKeys.put("layout/layout_one_click_loader_0", LayoutIds.layout_one_click_loader);
      sKeys.put("layout/layout_product_recycler_0", LayoutIds.layout_product_recycler);
      sKeys.put("layout/layout_receipt_free_product_0", LayoutIds.layout_receipt_free_product);
      sKeys.put("layout/layout_row_nutrition_0", LayoutIds.layout_row_nutrition);
      sKeys.put("layout/layout_shimmer_bogo_detail_0", LayoutIds.layout_shimmer_bogo_detail);
      sKeys.put("layout/layout_shimmer_store_detial_0", LayoutIds.layout_shimmer_store_detial);
      sKeys.put("layout/layout_view_receipt_0", LayoutIds.layout_view_receipt);
      sKeys.put("layout/item_main_category_0", com.telterio.main.R.layout.item_main_category);
      sKeys.put("layout/manage_address_fragment_0", LayoutIds.manage_address_fragment);
      sKeys.put("layout/manage_address_include_0", LayoutIds.manage_address_include);
      sKeys.put("layout/customisable_summary_layout_0", com.telterio.main.R.layout.customisable_summary_layout);
      sKeys.put("layout/fragment_menu_0", com.telterio.main.R.layout.fragment_menu);
      sKeys.put("layout/menu_header_shimmer_0", LayoutIds.menu_header_shimmer);
      sKeys.put("layout/menu_header_view_layout_0", LayoutIds.menu_header_view_layout);
      sKeys.put("layout/recycler_list_base_0", com.telterio.main.R.layout.recycler_list_base);
      sKeys.put("layout/menu_item_heading_layout_0", LayoutIds.menu_item_heading_layout);
      sKeys.put("layout/product_detail_0", com.telterio.main.R.layout.product_detail);
      sKeys.put("layout/content_list_0", com.telterio.main.R.layout.content_list);
      sKeys.put("layout/menu_pop_up_0", LayoutIds.menu_pop_up);
      sKeys.put("layout/customise_option_0", com.telterio.main.R.layout.customise_option);
      sKeys.put("layout/menu_served_by_layout_0", LayoutIds.menu_served_by_layout);
      sKeys.put("layout/nearby_store_header_layout_0", LayoutIds.nearby_store_header_layout);
      sKeys.put("layout/order_news_item_0", com.telterio.main.R.layout.order_news_item);
      sKeys.put("layout/no_menu_layout_0", LayoutIds.no_menu_layout);
      sKeys.put("layout/no_offers_layout_0", LayoutIds.no_offers_layout);
      sKeys.put("layout/no_store_found_layout_0", LayoutIds.no_store_found_layout);
      sKeys.put("layout/no_store_found_new_layout_0", LayoutIds.no_store_found_new_layout);
      sKeys.put("layout/notification_shimmer_0", LayoutIds.notification_shimmer);
      sKeys.put("layout/nutrition_fragment_0", LayoutIds.nutrition_fragment);
      sKeys.put("layout/nutrition_fragment_new_0", LayoutIds.nutrition_fragment_new);
      sKeys.put("layout/offer_detail_shimmer_layout_0", LayoutIds.offer_detail_shimmer_layout);
      sKeys.put("layout/offer_shimmer_layout_0", LayoutIds.offer_shimmer_layout);
      sKeys.put("layout/order_address_shimmer_layout_0", LayoutIds.order_address_shimmer_layout);
      sKeys.put("layout/order_address_shimmer_layout_final_0", LayoutIds.order_address_shimmer_layout_final);
      sKeys.put("layout/order_confirmation_bottom_sheet_0", LayoutIds.order_confirmation_bottom_sheet);
      sKeys.put("layout/order_status_include_layout_0", LayoutIds.order_status_include_layout);
      sKeys.put("layout/past_order_detail_header_view_0", LayoutIds.past_order_detail_header_view);
      sKeys.put("layout/past_order_detail_include_0", LayoutIds.past_order_detail_include);
      sKeys.put("layout/past_order_item_layout_0", LayoutIds.past_order_item_layout);
      sKeys.put("layout/past_order_shimmer_layout_0", LayoutIds.past_order_shimmer_layout);
      sKeys.put("layout/past_order_shimmer_pre_0", LayoutIds.past_order_shimmer_pre);
      sKeys.put("layout/pastorder_error_layout_0", LayoutIds.pastorder_error_layout);
      sKeys.put("layout/fragment_payment_status_0", com.telterio.main.R.layout.fragment_payment_status);
      sKeys.put("layout/paymentwait_dialog_0", LayoutIds.paymentwait_dialog);
      sKeys.put("layout/pickup_fragment_0", LayoutIds.pickup_fragment);
      sKeys.put("layout/pickup_header_0", LayoutIds.pickup_header);
      sKeys.put("layout/pickup_item_store_0", LayoutIds.pickup_item_store);
      sKeys.put("layout/pickup_map_item_store_0", LayoutIds.pickup_map_item_store);
      sKeys.put("layout/pickup_order_guide_0", LayoutIds.pickup_order_guide);
      sKeys.put("layout/pickup_schedule_timer_0", com.telterio.main.R.layout.pickup_schedule_timer);
      sKeys.put("layout/pickup_stores_item_0", LayoutIds.pickup_stores_item);
      sKeys.put("layout/pickup_stores_shimmer_item_0", LayoutIds.pickup_stores_shimmer_item);
      sKeys.put("layout/item_menu_popup_0", com.telterio.main.R.layout.item_menu_popup);
      sKeys.put("layout/pos_cart_item_layout_0", LayoutIds.pos_cart_item_layout);
      sKeys.put("layout/fragment_pos_cart_0", com.telterio.main.R.layout.fragment_pos_cart);
      sKeys.put("layout/post_payment_dialog_0", LayoutIds.post_payment_dialog);
      sKeys.put("layout/prod_desc_bottom_sheet_0", LayoutIds.prod_desc_bottom_sheet);
      sKeys.put("layout/product_menu_motion_toolbar_0", LayoutIds.product_menu_motion_toolbar);
      sKeys.put("layout/product_varient_item_layout_0", LayoutIds.product_varient_item_layout);
      sKeys.put("layout/product_varients_layout_0", LayoutIds.product_varients_layout);
      sKeys.put("layout/purchase_item_layout_0", LayoutIds.purchase_item_layout);
      sKeys.put("layout/recommended_add_item_button_layout_0", LayoutIds.recommended_add_item_button_layout);
      sKeys.put("layout/recommened_shimmer_item_0", LayoutIds.recommened_shimmer_item);
      sKeys.put("layout/redeemed_item_0", LayoutIds.redeemed_item);
      sKeys.put("layout/add_on_item_0", com.telterio.main.R.layout.add_on_item);
      sKeys.put("layout/row_item_dietary_0", LayoutIds.row_item_dietary);
      sKeys.put("layout/row_notification_0", LayoutIds.row_notification);
      sKeys.put("layout/row_notification_item_0", LayoutIds.row_notification_item);
      sKeys.put("layout/row_offer_0", LayoutIds.row_offer);
      sKeys.put("layout/rating_detail_0", com.telterio.main.R.layout.rating_detail);
      sKeys.put("layout/saved_address_search_item_0", LayoutIds.saved_address_search_item);
      sKeys.put("layout/schedule_time_fragment_layout_0", LayoutIds.schedule_time_fragment_layout);
      // Trace: this id has index 174, and (174 - 1) / 50 = 3, so bindThirdGroup builds
      // ScheduleTimeItemLayoutBindingImpl once the tag matches this key.
      sKeys.put("layout/schedule_time_item__layout_0", LayoutIds.schedule_time_item__layout);
      sKeys.put("layout/search_filter_layout_0", LayoutIds.search_filter_layout);
      sKeys.put("layout/fragment_search_0", com.telterio.main.R.layout.fragment_search);
      sKeys.put("layout/search_store_layout_0", LayoutIds.search_store_layout);
      sKeys.put("layout/shimmer_layout_0", LayoutIds.shimmer_layout);
      sKeys.put("layout/shimmer_main_category_item_layout_0", LayoutIds.shimmer_main_category_item_layout);
      sKeys.put("layout/shimmer_saved_cards_0", LayoutIds.shimmer_saved_cards);
      sKeys.put("layout/shimmer_support_0", LayoutIds.shimmer_support);
      sKeys.put("layout/store_amenities_recyclerview_0", LayoutIds.store_amenities_recyclerview);
      sKeys.put("layout/store_detail_bottom_sheet_0", LayoutIds.store_detail_bottom_sheet);
      sKeys.put("layout/store_detail_bottom_sheet_layout_0", LayoutIds.store_detail_bottom_sheet_layout);
      sKeys.put("layout/store_detail_row_header_0", LayoutIds.store_detail_row_header);
      sKeys.put("layout/store_item_shimmer_0", LayoutIds.store_item_shimmer);
      sKeys.put("layout/fragment_store_list_0", com.telterio.main.R.layout.fragment_store_list);
      sKeys.put("layout/store_search_item_0", LayoutIds.store_search_item);
      sKeys.put("layout/store_search_layout_0", LayoutIds.store_search_layout);
      sKeys.put("layout/support_error_layout_0", LayoutIds.support_error_layout);
      sKeys.put("layout/support_fragment_0", LayoutIds.support_fragment);
      sKeys.put("layout/support_items_list_0", LayoutIds.support_items_list);
      sKeys.put("layout/three_image_0", com.telterio.main.R.layout.three_image);
      sKeys.put("layout/product_option_0", com.telterio.main.R.layout.product_option);
      sKeys.put("layout/shimmer_loading_0", com.telterio.main.R.layout.shimmer_loading);
      sKeys.put("layout/customisable_options4_0", com.telterio.main.R.layout.customisable_options4);
      sKeys.put("layout/shimmer_data_0", com.telterio.main.R.layout.shimmer_data);
      sKeys.put("layout/item_header_0", com.telterio.main.R.layout.item_header);
      sKeys.put("layout/customisable_toggle_0", com.telterio.main.R.layout.customisable_toggle);
      sKeys.put("layout/customisable_options2_0", com.telterio.main.R.layout.customisable_options2);
      sKeys.put("layout/fragment_store_menu_0", com.telterio.main.R.layout.fragment_store_menu);
      sKeys.put("layout/cart_list_layout_0", com.telterio.main.R.layout.cart_list_layout);
      sKeys.put("layout/shimmer_list_0", com.telterio.main.R.layout.shimmer_list);
      sKeys.put("layout/store_detail_item_0", com.telterio.main.R.layout.store_detail_item);
      sKeys.put("layout/fragment_category_home_0", com.telterio.main.R.layout.fragment_category_home);
      sKeys.put("layout/item_menu_product_0", com.telterio.main.R.layout.item_menu_product);
      sKeys.put("layout/product_item_compact_0", com.telterio.main.R.layout.product_item_compact);
      sKeys.put("layout/item_product_type_0", com.telterio.main.R.layout.item_product_type);
      sKeys.put("layout/menu_shimmer_0", com.telterio.main.R.layout.menu_shimmer);
      sKeys.put("layout/menu_brands_0", com.telterio.main.R.layout.menu_brands);
      sKeys.put("layout/menu_section_title_0", com.telterio.main.R.layout.menu_section_title);
      sKeys.put("layout/customisable_content_0", com.telterio.main.R.layout.customisable_content);
      sKeys.put("layout/addon_group_item_0", com.telterio.main.R.layout.addon_group_item);
      sKeys.put("layout/item_banner_0", com.telterio.main.R.layout.item_banner);
      sKeys.put("layout/item_dish_0", com.telterio.main.R.layout.item_dish);
      sKeys.put("layout/item_filter_status_0", com.telterio.main.R.layout.item_filter_status);
      sKeys.put("layout/item_order_total_0", com.telterio.main.R.layout.item_order_total);
      sKeys.put("layout/item_order_footer_0", com.telterio.main.R.layout.item_order_footer);
      sKeys.put("layout/item_category_list_0", com.telterio.main.R.layout.item_category_list);
      sKeys.put("layout/item_check_out_product_details_0", com.telterio.main.R.layout.item_check_out_product_details);
      sKeys.put("layout/item_card_0", com.telterio.main.R.layout.item_card);
      sKeys.put("layout/customisable_card_0", com.telterio.main.R.layout.customisable_card);
      sKeys.put("layout/dotted_list_0", com.telterio.main.R.layout.dotted_list);
      sKeys.put("layout/no_search_result_0", com.telterio.main.R.layout.no_search_result);
      sKeys.put("layout/item_tier_rewards_0", com.telterio.main.R.layout.item_tier_rewards);
      sKeys.put("layout/cart_item_0", com.telterio.main.R.layout.cart_item);
      sKeys.put("layout/menu_product_item_0", com.telterio.main.R.layout.menu_product_item);
      sKeys.put("layout/brand_item_0", com.telterio.main.R.layout.brand_item);
      sKeys.put("layout/shimmer_loader_0", com.telterio.main.R.layout.shimmer_loader);
      sKeys.put("layout/item_three_text_icon_base_0", com.telterio.main.R.layout.item_three_text_icon_base);
      // The last of the 231 keys. A tag not among them, such as one for a layout owned by another
      // module's mapper, makes getLayoutId return 0.
      sKeys.put("layout/custom_preaprenttime_0", com.telterio.main.R.layout.custom_preaprenttime);
    }
  }
}
