/*
 * Holds final references to nineteen views of one layout, four ConstraintLayout containers and
 * fifteen TextViews, so a data-binding subclass can expose them as public fields. The subclass
 * finds the views and hands them to the constructor. The constructor forwards the component, root
 * and observed-field count to ViewDataBinding and then stores each view once, so the fields never
 * change afterwards.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBogoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ConstraintLayout badgeLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView termsText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    protected AbstractBogoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerLayout, TextView headerText, ConstraintLayout bodyLayout, TextView bodyText, ConstraintLayout footerLayout, TextView footerText, TextView priceText, TextView oldPriceText, TextView discountText, TextView ratingText, ConstraintLayout badgeLayout, TextView badgeText, TextView codeText, TextView expiryText, TextView noteText, TextView termsText, TextView actionText, TextView secondaryText, TextView tertiaryText) {
        // localFieldCount tells ViewDataBinding how many observed-field slots to allocate; any
        // slot id a subclass later registers must stay below it.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.badgeLayout = badgeLayout;
        this.badgeText = badgeText;
        this.codeText = codeText;
        this.expiryText = expiryText;
        this.noteText = noteText;
        this.termsText = termsText;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
