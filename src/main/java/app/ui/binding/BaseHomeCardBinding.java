/*
 * Holds typed, final references to the ten views of a card layout, so callers reach them without
 * looking them up each time. A concrete subclass such as DetailCardBinding finds the views and
 * passes them in through the constructor. ViewDataBinding keeps the root view and the rebind
 * scheduling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;

    /**
     * Each argument is stored under the field of the same name, so a subclass must pass views in
     * this exact parameter order. For example, DetailCardBinding passes slot 4 as avatarImage and
     * slot 10 as iconImage.
     */
    protected BaseHomeCardBinding(Object component, View view, int localFieldCount, ImageView avatarImage, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, CardView cardView, ConstraintLayout contentLayout, ImageView iconImage, TextView titleText, TextView nameText, TextView dateText, TextView amountText) {
        super(component, view, localFieldCount);
        this.avatarImage = avatarImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
    }
}
