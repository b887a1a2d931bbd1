/*
 * Declares typed views for an order detail screen: text views for order id, date, price, quantity,
 * name, address, phone, email, note and title, four icon images, LinearLayout and ConstraintLayout
 * sections, a summary card and a RecyclerView item list. It also holds a StoreOrderViewModel
 * binding variable. The constructor only passes the root and local field count to ViewDataBinding
 * and stores the twenty-five views in final fields; it neither reads nor writes the view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.StoreOrderViewModel;

public abstract class OrderDetailBinding3 extends ViewDataBinding{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView noteText;
    @Bindable
    protected StoreOrderViewModel viewModel;

    /**
     * Twenty-five views follow the three base arguments in a fixed order: ten TextViews, six
     * LinearLayouts, four ImageViews, three ConstraintLayouts, one CardView and one RecyclerView.
     * Views of the same type can be swapped and still compile, so a subclass must keep exactly
     * this order.
     */
    protected OrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout headerLayout, LinearLayout infoLayout, CardView summaryCard, LinearLayout actionLayout, ConstraintLayout contentLayout, ImageView statusIcon, ImageView shareIcon, ImageView callIcon, ImageView mapIcon, LinearLayout ratingLayout, LinearLayout detailsLayout, ConstraintLayout footerLayout, RecyclerView itemList, LinearLayout buttonLayout, TextView orderIdText, TextView dateText, TextView priceText, TextView quantityText, ConstraintLayout bottomBar, TextView nameText, TextView addressText, TextView phoneText, TextView emailText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.summaryCard = summaryCard;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.shareIcon = shareIcon;
        this.callIcon = callIcon;
        this.mapIcon = mapIcon;
        this.ratingLayout = ratingLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.buttonLayout = buttonLayout;
        this.orderIdText = orderIdText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.bottomBar = bottomBar;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.noteText = noteText;
    }

}
