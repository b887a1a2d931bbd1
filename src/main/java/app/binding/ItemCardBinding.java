/*
 * Holds final references to every view of a product card layout together with one bindable
 * CartItemProductViewModel, so callers reach views without lookups. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * its field. getItem only reads the protected item field. setItem is abstract, so storing the
 * model and pushing its values into these views is left to a subclass, and nothing here touches
 * the views after construction.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodel.CartItemProductViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so it is never created directly; a subclass supplies the views through the protected
 * constructor and implements setItem.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final View selectionOverlay;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar secondaryProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final CheckBox favoriteCheckBox;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final LinearLayoutCompat buttonBar;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ImageButton expandButton;
    /**
     * extraText1 through extraText20 are twenty TextView fields that differ only by number; the
     * constructor fills them in numeric order from its last twenty parameters.
     */
    @NonNull
    public final TextView extraText1;
    @NonNull
    public final TextView extraText2;
    @NonNull
    public final TextView extraText3;
    @NonNull
    public final TextView extraText4;
    @NonNull
    public final TextView extraText5;
    @NonNull
    public final TextView extraText6;
    @NonNull
    public final TextView extraText7;
    @NonNull
    public final TextView extraText8;
    @NonNull
    public final TextView extraText9;
    @NonNull
    public final TextView extraText10;
    @NonNull
    public final TextView extraText11;
    @NonNull
    public final TextView extraText12;
    @NonNull
    public final TextView extraText13;
    @NonNull
    public final TextView extraText14;
    @NonNull
    public final TextView extraText15;
    @NonNull
    public final TextView extraText16;
    @NonNull
    public final TextView extraText17;
    @NonNull
    public final TextView extraText18;
    @NonNull
    public final TextView extraText19;
    @NonNull
    public final TextView extraText20;
    @Bindable
    protected CartItemProductViewModel item;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Many
     * neighbours share a type, so swapping titleText and subtitleText, or any two extraText views,
     * still compiles and quietly sends data to the wrong view.
     */
    protected ItemCardBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              final ImageButton favoriteButton, final ImageButton shareButton,
                              final View selectionOverlay, final MaterialCardView cardView, final LinearLayout actionsLayout,
                              final ProgressBar progressBar, final LinearLayout detailsLayout, final LinearLayout footerLayout,
                              final ProgressBar secondaryProgress, final TextView titleText, final TextView subtitleText,
                              final CheckBox selectCheckBox, final CheckBox favoriteCheckBox, final ConstraintLayout headerLayout,
                              final TextView dateText, final RecyclerView tagsList, final ConstraintLayout leftLayout,
                              final ConstraintLayout rightLayout, final ConstraintLayout bottomLayout, final ConstraintLayout statusLayout,
                              final TextView priceText, final ImageButton editButton, final ImageButton deleteButton,
                              final TextView countText, final LinearLayout badgeLayout, final TextView ratingText,
                              final LinearLayout infoLayout, final ImageButton menuButton, final ImageButton moreButton,
                              final LinearLayoutCompat buttonBar, final ImageView thumbnail, final ImageView avatar,
                              final TextView nameText, final TextView authorText, final TextView categoryText,
                              final ImageButton closeButton, final LinearLayout tagLayout, final ImageButton expandButton,
                              final TextView extraText1, final TextView extraText2, final TextView extraText3,
                              final TextView extraText4, final TextView extraText5, final TextView extraText6,
                              final TextView extraText7, final TextView extraText8, final TextView extraText9,
                              final TextView extraText10, final TextView extraText11, final TextView extraText12,
                              final TextView extraText13, final TextView extraText14, final TextView extraText15,
                              final TextView extraText16, final TextView extraText17, final TextView extraText18,
                              final TextView extraText19, final TextView extraText20) {
        // Java requires the super call first; localFieldCount tells the base class how many
        // observed local fields to track, so it must equal the number of observable fields a
        // subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one argument into the field of the same name; the fields are
        // final, so these are their only writes and the references never change afterwards.
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.selectionOverlay = selectionOverlay;
        this.cardView = cardView;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.secondaryProgress = secondaryProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectCheckBox = selectCheckBox;
        this.favoriteCheckBox = favoriteCheckBox;
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.tagsList = tagsList;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.statusLayout = statusLayout;
        this.priceText = priceText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.countText = countText;
        this.badgeLayout = badgeLayout;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
        this.menuButton = menuButton;
        this.moreButton = moreButton;
        this.buttonBar = buttonBar;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.nameText = nameText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.closeButton = closeButton;
        this.tagLayout = tagLayout;
        this.expandButton = expandButton;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.extraText9 = extraText9;
        this.extraText10 = extraText10;
        this.extraText11 = extraText11;
        this.extraText12 = extraText12;
        this.extraText13 = extraText13;
        this.extraText14 = extraText14;
        this.extraText15 = extraText15;
        this.extraText16 = extraText16;
        this.extraText17 = extraText17;
        this.extraText18 = extraText18;
        this.extraText19 = extraText19;
        this.extraText20 = extraText20;
    }

    /**
     * Returns whatever the protected item field holds, which is null until a subclass stores a
     * model there.
     */
    @Nullable
    public CartItemProductViewModel getItem() {
        return item;
    }

    /**
     * Accepts null; the implementing subclass decides how the model is stored and when the views
     * are refreshed.
     */
    public abstract void setItem(@Nullable final CartItemProductViewModel item);
}
