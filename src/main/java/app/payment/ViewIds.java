/*
 * Collects the view id resources this package refers to. Each one is taken from
 * com.telterio.main.R.id under a camel-case name, so code here reads its ids from one class.
 */
package app.payment;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    /**
     * No instances; only the static constants are meant to be used.
     */
    private ViewIds() {
    }

    /**
     * Field names follow the resource names in camel case, so first_card becomes firstCard.
     * Renaming an id in a layout means changing the matching line here.
     */
    public static final int firstCard = R.id.first_card;
    public static final int firstCardTitle = R.id.first_card_title;
    public static final int fourthCard = R.id.fourth_card;
    public static final int fourthCardTitle = R.id.fourth_card_title;
    public static final int scrollHeaderText = R.id.scroll_header_text;
    public static final int scrollView = R.id.scroll_view;
    public static final int secondCard = R.id.second_card;
    public static final int secondCardDetail = R.id.second_card_detail;
    public static final int secondCardHeader = R.id.second_card_header;
    public static final int secondCardIcon = R.id.second_card_icon;
    public static final int secondCardNote = R.id.second_card_note;
    public static final int secondCardText = R.id.second_card_text;
    public static final int secondCardTitle = R.id.second_card_title;
    public static final int summaryLabel = R.id.summary_label;
    public static final int summaryRow = R.id.summary_row;
    public static final int summaryValue = R.id.summary_value;
    public static final int thirdCard = R.id.third_card;
    public static final int thirdCardTitle = R.id.third_card_title;
    public static final int totalBarrier = R.id.total_barrier;
    public static final int totalLabel = R.id.total_label;
    public static final int totalValue = R.id.total_value;
}
