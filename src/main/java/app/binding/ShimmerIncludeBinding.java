/*
 * Holds the six text views and one divider view of the summary shimmer card, with no bindable
 * variable. A concrete binding passes the views in, and the constructor stores them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the past-order shimmer card (past_order_shimmer_layout): a summary card placeholder with its title, label, value, note and total views; it has no variables.
 */
public abstract class ShimmerIncludeBinding extends ViewDataBinding {

    @NonNull
    public final TextView summaryValueText;
    @NonNull
    public final TextView summaryLabelText;
    @NonNull
    public final TextView summaryTotalLabel;
    @NonNull
    public final TextView summaryTitleText;
    @NonNull
    public final TextView summaryTotalValue;
    @NonNull
    public final TextView summaryNoteText;
    /**
     * A plain View rather than a TextView, typed to match the other divider fields.
     */
    @NonNull
    public final View summaryDivider;

    /**
     * This order is not alphabetical and must be matched exactly. The six TextViews come first and
     * are all the same type, so swapping two of them would compile; the divider comes last.
     */
    protected ShimmerIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView summaryValueText
        , TextView summaryLabelText
        , TextView summaryTotalLabel
        , TextView summaryTitleText
        , TextView summaryTotalValue
        , TextView summaryNoteText
        , View summaryDivider
    ) {
        // Must come before the assignments. It passes the binding component, root and field count
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryValueText = summaryValueText;
        this.summaryLabelText = summaryLabelText;
        this.summaryTotalLabel = summaryTotalLabel;
        this.summaryTitleText = summaryTitleText;
        this.summaryTotalValue = summaryTotalValue;
        this.summaryNoteText = summaryNoteText;
        this.summaryDivider = summaryDivider;
    }
}
