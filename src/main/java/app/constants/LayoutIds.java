/*
 * Gives int names to R.layout entries for the news screens. NEWS_LIST and NEWS_LAYOUT, cardItemAlt
 * and NEWS_ITEM_LAYOUT, and newsShimmerLayout and NEWS_SHIMMER_LAYOUT are each two names for one
 * layout.
 */
package app.constants;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int NEWS_DETAIL_SCREEN_NEWS = R.layout.news_detail_screen_news;
    public static final int NEWS_ITEM = R.layout.news_item;
    public static final int NEWS_ITEM_LAYOUT = R.layout.news_item_layout;
    public static final int NEWS_LAYOUT = R.layout.news_layout;
    /**
     * Holds the same id as NEWS_LAYOUT, so changing one of the pair alone leaves the other on the
     * old layout.
     */
    public static final int NEWS_LIST = R.layout.news_layout;
    public static final int NEWS_SHIMMER_LAYOUT = R.layout.news_shimmer_layout;
    public static final int cardItemAlt = R.layout.news_item_layout;
    public static final int newsShimmerLayout = R.layout.news_shimmer_layout;
}
