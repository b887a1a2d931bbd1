/*
 * Each field holds the value of the matching snake_case id of com.telterio.main under a camelCase
 * name, such as search_input as searchInput; the class holds only constants and cannot be
 * instantiated.
 */
package constants;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class FaqIdentifiers {

    private FaqIdentifiers() {
    }

    public static final int containerLayout = R.id.container_layout;
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.empty_text;
    public static final int iconView = R.id.icon_view;
    public static final int leftIcon = R.id.left_icon;
    public static final int searchInput = R.id.search_input;
    public static final int searchToolbar = R.id.search_toolbar;
    public static final int titleView = R.id.title_view;
    public static final int toolbar = R.id.toolbar;
}
