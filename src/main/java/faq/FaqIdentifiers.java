/*
 * Re-exposes view ids under short names local to this package. Each constant only aliases another
 * value, and the private constructor keeps the class from being instantiated.
 */
package faq;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class FaqIdentifiers {

    private FaqIdentifiers() {
    }

    public static final int author_text = R.id.author_text;
    public static final int content_text = R.id.content_text;
    public static final int date_text = R.id.date_text;
    public static final int empty_text = R.id.empty_text;
    public static final int first_text = R.id.first_text;
    public static final int icon = R.id.icon;
    public static final int loading_text = R.id.loading_text;
    public static final int second_text = R.id.second_text;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int text = R.id.text;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
}
