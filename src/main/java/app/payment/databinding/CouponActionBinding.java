/*
 * Declares the views and the bindable NotificationViewModel of a layout with a button, two cards,
 * two icons and two text views. The constructor stores each view it is given in a public final
 * field, so callers reach the views directly. CouponActionBindingImpl locates the views and
 * implements setViewModel.
 */
package app.payment.databinding;

import app.cart.NotificationViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CouponActionBinding extends ViewDataBinding {

    @Bindable
    protected NotificationViewModel viewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView actionCard;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are positional, and the two ImageViews and the two TextViews sit next to each
     * other. Swapping either pair still compiles but binds the wrong view.
     */
    protected CouponActionBinding(Object object, View view, int i10, Button button, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(object, view, i10);
        this.actionButton = button;
        this.actionCard = cardView;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel notificationViewModel);
}
