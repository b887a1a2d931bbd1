/*
 * Each field holds the value of the matching snake_case id of com.telterio.main under a camelCase
 * name, such as row_layout as rowLayout; the names match view fields of the contact-us form
 * binding, and the private constructor keeps the class a constant holder.
 */
package contactids;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int bodyText = R.id.body_text;
    public static final int captionText = R.id.caption_text;
    public static final int card = R.id.card;
    public static final int footerText = R.id.footer_text;
    public static final int infoText = R.id.info_text;
    public static final int innerContainer = R.id.inner_container;
    public static final int innerLayout = R.id.inner_layout;
    public static final int labelText = R.id.label_text;
    public static final int noteText = R.id.note_text;
    public static final int rowLayout = R.id.row_layout;
}
