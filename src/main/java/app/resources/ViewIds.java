/*
 * Gives view ids from R camel-case names for containers, cards, images and text views; each field
 * copies the R.id field named on its line. Some ids also appear in other holders, and fields that
 * read the same R field hold the same value.
 */
package app.resources;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    /**
     * The private constructor blocks instances; only the static fields are read.
     */
    private ViewIds() {
    }

    public static final int bannerImage = R.id.banner_image;
    public static final int bottomView = R.id.bottom_view;
    /**
     * container, containerLayout and contentLayout are three distinct ids.
     */
    public static final int container = R.id.container;
    public static final int containerLayout = R.id.container_layout;
    public static final int contentLayout = R.id.content_layout;
    public static final int detailImage = R.id.detail_image;
    public static final int discountText = R.id.discount_text;
    public static final int firstImage = R.id.first_image;
    /**
     * Same R.id.footer_text as app.res.IdRes2.footerText.
     */
    public static final int footerText = R.id.footer_text;
    public static final int guideline = R.id.guideline;
    public static final int headerCard = R.id.header_card;
    public static final int headerLayout = R.id.header_layout;
    public static final int headerText = R.id.header_text;
    public static final int homeLayout = R.id.home_layout;
    /**
     * Same R.id.icon_image as app.res.IdRes2.iconImage, so both constants are equal.
     */
    public static final int iconImage = R.id.icon_image;
    public static final int logoImage = R.id.logo_image;
    /**
     * main_container keeps the snake-case resource name, unlike the other fields here.
     */
    public static final int main_container = R.id.main_container;
    public static final int middleCard = R.id.middle_card;
    public static final int ordersLayout = R.id.orders_layout;
    public static final int ordersList = R.id.orders_list;
    public static final int priceText = R.id.price_text;
    public static final int promoImage = R.id.promo_image;
    public static final int promoTitleText = R.id.promo_title_text;
    public static final int quantityText = R.id.quantity_text;
    public static final int secondImage = R.id.second_image;
    /**
     * This is an id, while app.res.LayoutIds.shimmerLayout is a layout; they are separate resource
     * types and not interchangeable.
     */
    public static final int shimmerLayout = R.id.shimmer_layout;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int topCard = R.id.top_card;
}
