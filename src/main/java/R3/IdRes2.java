/*
 * Gives short camel-case names to main-module view ids. Each constant holds the same int as the
 * R.id field it names, so code that finds views with it matches the ids in the inflated layouts.
 */
package R3;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class IdRes2 {

    private IdRes2() {
    }

    public static final int descriptionLabel = R.id.description_label;
    public static final int divider = R.id.divider;
    public static final int firstRow = R.id.first_row;
    public static final int footerLabel = R.id.footer_label;
    public static final int formContainer = R.id.form_container;
    public static final int headerLabel = R.id.header_label;
    public static final int linkLabel = R.id.link_label;
    public static final int logoImage = R.id.logo_image;
    /**
     * Same value as id.progressBar in this package, since both name R.id.progress_bar.
     */
    public static final int progressBar = R.id.progress_bar;
    public static final int secondRow = R.id.second_row;
    public static final int subtitleLabel = R.id.subtitle_label;
    public static final int thirdRow = R.id.third_row;
    public static final int titleLabel = R.id.title_label;
}
