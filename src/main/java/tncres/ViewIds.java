/*
 * Gathers view id resources as int constants under camel-case names, so code in this package can
 * find views without importing the app's R class. Each constant copies one R.id value and adds
 * nothing to it.
 */
package tncres;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    /**
     * Private, so the class only carries constants and is never instantiated.
     */
    private ViewIds() {
    }

    /**
     * Each name is the camel-case form of the snake-case id it copies; for example, actionIcon
     * copies action_icon. If an id is renamed in the layouts, the matching line here must change
     * too, or this file stops compiling.
     */
    public static final int actionIcon = R.id.action_icon;
    public static final int badgeText = R.id.badge_text;
    public static final int captionText = R.id.caption_text;
    public static final int contentLayout = R.id.content_layout;
    public static final int divider = R.id.divider;
    public static final int errorLayout = R.id.error_layout;
    public static final int guideline = R.id.guideline;
    public static final int headerLayout = R.id.header_layout;
    public static final int iconView = R.id.icon_view;
    public static final int labelText = R.id.label_text;
    public static final int leadingIcon = R.id.leading_icon;
    public static final int linkText = R.id.link_text;
    public static final int pairSubtitle = R.id.pair_subtitle;
    public static final int pairTitle = R.id.pair_title;
    public static final int panelAnimation = R.id.panel_animation;
    public static final int panelLabel = R.id.panel_label;
    public static final int panelValue = R.id.panel_value;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int tncLayout = R.id.tnc_layout;
    public static final int trailingIcon = R.id.trailing_icon;
    public static final int valueText = R.id.value_text;
}
