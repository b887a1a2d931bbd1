/*
 * Gives readable constant names to the view id resources used by this package. Each constant
 * aliases the R.id field with the same words in snake case, so cardAmount holds R.id.card_amount
 * and socialMediaList holds R.id.social_media_list. The class only holds constants and never has
 * instances.
 */
package app.ui.binding.ids;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    /**
     * The private constructor blocks instantiation; only the static constants are meant to be
     * read.
     */
    private ViewIds() {
    }

    /**
     * A new id must be added as an R.id field first, or this line will not compile. The separator
     * constants are sorted alphabetically, not by number.
     */
    public static final int cardAmount = R.id.card_amount;
    public static final int cardAvatar = R.id.card_avatar;
    public static final int cardContent = R.id.card_content;
    public static final int cardDate = R.id.card_date;
    public static final int cardFirstRow = R.id.card_first_row;
    public static final int cardIcon = R.id.card_icon;
    public static final int cardImage = R.id.card_image;
    public static final int cardName = R.id.card_name;
    public static final int cardSecondRow = R.id.card_second_row;
    public static final int cardTitle = R.id.card_title;
    public static final int cardView = R.id.card_view;
    public static final int headerLayout = R.id.header_layout;
    public static final int headerSubtitle = R.id.header_subtitle;
    public static final int headerTitle = R.id.header_title;
    public static final int recentOrdersList = R.id.recent_orders_list;
    public static final int separatorFive = R.id.separator_five;
    public static final int separatorFour = R.id.separator_four;
    public static final int separatorOne = R.id.separator_one;
    public static final int separatorThree = R.id.separator_three;
    public static final int separatorTwo = R.id.separator_two;
    public static final int settingsHeader = R.id.settings_header;
    public static final int settingsLabel = R.id.settings_label;
    public static final int shimmerLayout = R.id.shimmer_layout;
    public static final int socialImageOne = R.id.social_image_one;
    public static final int socialImageThree = R.id.social_image_three;
    public static final int socialImageTwo = R.id.social_image_two;
    public static final int socialMediaList = R.id.social_media_list;
    public static final int switchGroup = R.id.switch_group;
}
