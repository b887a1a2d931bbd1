/*
 * Maps camel-case names to view ids of the main module for code in this package that looks up
 * views. Each field holds the int of the R.id field on its right, so when a layout's id is
 * renamed, the R reference here has to change with it.
 */
package R3;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class id {

    /**
     * Private and empty, so the class is only a holder of constants and cannot be instantiated.
     */
    private id() {
    }

    public static final int animationView = R.id.animation_view;
    public static final int backIcon = R.id.back_icon;
    public static final int bottomText = R.id.bottom_text;
    public static final int durationText = R.id.duration_text;
    public static final int footerAction = R.id.footer_action;
    public static final int footerContainer = R.id.footer_container;
    public static final int footerMessage = R.id.footer_message;
    public static final int footerTitle = R.id.footer_title;
    public static final int headerImage = R.id.header_image;
    public static final int headerSubtitle = R.id.header_subtitle;
    public static final int headerTitle = R.id.header_title;
    public static final int iconView = R.id.icon_view;
    public static final int infoContainer = R.id.info_container;
    public static final int infoIcon = R.id.info_icon;
    public static final int infoLabel = R.id.info_label;
    public static final int infoMessage = R.id.info_message;
    public static final int infoTitle = R.id.info_title;
    public static final int inputContainer = R.id.input_container;
    public static final int inputLabel = R.id.input_label;
    /**
     * loading_animation is its own id, distinct from animation_view above, so the two names are
     * not interchangeable.
     */
    public static final int loadingAnimation = R.id.loading_animation;
    public static final int primaryAction = R.id.primary_action;
    /**
     * Same value as IdRes2.progressBar, since both read R.id.progress_bar.
     */
    public static final int progressBar = R.id.progress_bar;
    public static final int secondaryAction = R.id.secondary_action;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int tertiaryAction = R.id.tertiary_action;
    public static final int timeText = R.id.time_text;
}
