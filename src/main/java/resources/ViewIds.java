/*
 * Gives int names to view ids from R.id for finding views in layouts. Nothing here is computed:
 * every value is the matching R.id field, so two names with the same right-hand side, here or in
 * another holder class, are equal.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }

    /**
     * Names mostly turn the snake-case resource into camel case (actionButton for action_button);
     * action_to_payment keeps the resource's own spelling.
     */
    public static final int actionButton = R.id.action_button;
    public static final int action_to_payment = R.id.action_to_payment;
    public static final int avatar = R.id.avatar;
    public static final int avatarImage = R.id.avatar_image;
    public static final int avatarSubtitle = R.id.avatar_subtitle;
    public static final int avatarTitle = R.id.avatar_title;
    public static final int backIcon = R.id.back_icon;
    public static final int bottomNavigation = R.id.bottom_navigation;
    public static final int captionText = R.id.caption_text;
    public static final int centerIcon = R.id.center_icon;
    /**
     * Numbered ids such as constraintLayout17 keep the digits of their resources, here
     * constraint_layout17; the number is part of the id name, so renaming the view in XML means
     * renaming the reference on the right here.
     */
    public static final int constraintLayout17 = R.id.constraint_layout17;
    public static final int constraintLayout23 = R.id.constraint_layout23;
    public static final int constraintLayout30 = R.id.constraint_layout30;
    /**
     * contentLayout, leftIcon, rightIcon and titleText match constants of the same names in
     * resources.Ids, and fragmentContainer matches res.id.fragmentContainer and
     * resources.FaqIdentifiers.fragmentContainer.
     */
    public static final int contentLayout = R.id.content_layout;
    public static final int contentView = R.id.content_view;
    public static final int coordinatorTwo = R.id.coordinator_two;
    /**
     * dividerBottom and dividerTop are ids distinct from the plain divider id held in res.id and
     * resources.Ids.
     */
    public static final int dividerBottom = R.id.divider_bottom;
    public static final int dividerTop = R.id.divider_top;
    public static final int editIcon = R.id.edit_icon;
    public static final int emailText = R.id.email_text;
    public static final int firstLabel = R.id.first_label;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int iconImage = R.id.icon_image;
    public static final int imageView21 = R.id.image_view21;
    public static final int imageView25 = R.id.image_view25;
    public static final int imageView28 = R.id.image_view28;
    public static final int itemIcon = R.id.item_icon;
    public static final int leftIcon = R.id.left_icon;
    public static final int linearLayout20 = R.id.linear_layout20;
    /**
     * The loading ids, from background through title, name separate views; each must exist in the
     * layout being searched, or findViewById with that id returns null.
     */
    public static final int loadingBackground = R.id.loading_background;
    public static final int loadingCaption = R.id.loading_caption;
    public static final int loadingOverlay = R.id.loading_overlay;
    public static final int loadingShimmer = R.id.loading_shimmer;
    public static final int loadingSubtitle = R.id.loading_subtitle;
    public static final int loadingTitle = R.id.loading_title;
    public static final int logo = R.id.logo;
    public static final int lottieAnimation = R.id.lottie_animation;
    public static final int messageText = R.id.message_text;
    public static final int nameText = R.id.name_text;
    public static final int overlay = R.id.overlay;
    public static final int profileImage = R.id.profile_image;
    public static final int profileTitle = R.id.profile_title;
    public static final int recyclerView32 = R.id.recycler_view32;
    public static final int relativeLayout14 = R.id.relative_layout14;
    public static final int relativeLayout18 = R.id.relative_layout18;
    public static final int relativeLayout19 = R.id.relative_layout19;
    public static final int rightIcon = R.id.right_icon;
    public static final int scrollView16 = R.id.scroll_view16;
    public static final int secondLabel = R.id.second_label;
    public static final int seekBar = R.id.seek_bar;
    public static final int singleImageIcon = R.id.single_image_icon;
    /**
     * Also equal to res.id.subtitleText.
     */
    public static final int subtitleText = R.id.subtitle_text;
    /**
     * The summary ids (caption, icon, root, subtitle, title, value) each read their own resource.
     */
    public static final int summaryCaption = R.id.summary_caption;
    public static final int summaryIcon = R.id.summary_icon;
    public static final int summaryRoot = R.id.summary_root;
    public static final int summarySubtitle = R.id.summary_subtitle;
    public static final int summaryTitle = R.id.summary_title;
    public static final int summaryValue = R.id.summary_value;
    public static final int textView15 = R.id.text_view15;
    public static final int textView24 = R.id.text_view24;
    public static final int textView26 = R.id.text_view26;
    public static final int textView29 = R.id.text_view29;
    public static final int textView31 = R.id.text_view31;
    public static final int textView33 = R.id.text_view33;
    public static final int titleText = R.id.title_text;
    public static final int toolbarLayout = R.id.toolbar_layout;
    public static final int valueText = R.id.value_text;
    public static final int view22 = R.id.view22;
    public static final int view27 = R.id.view27;
    /**
     * Read from R.id.web_view like the rest; the constant holds only the id, not a view.
     */
    public static final int webView = R.id.web_view;
}
