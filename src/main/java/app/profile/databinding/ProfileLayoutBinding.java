/*
 * Declares the abstract binding for a profile layout: it holds one final reference per view it
 * exposes and a bindable view-model field for subclasses to fill in. A concrete subclass looks the
 * views up and passes them into the protected constructor in the declared parameter order. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view argument in its field, so every field is set before the constructor
 * returns.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.ProfileEditViewModel;

/**
 * Base binding class that exposes the layout's views and holds the bound view model.
 */
public abstract class ProfileLayoutBinding extends ViewDataBinding {
    @Bindable
    protected ProfileEditViewModel viewModel;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final RelativeLayout layoutProgress;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout layoutDetails;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvCaption;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Arguments after _localFieldCount are matched to fields only by position, and many share a
     * type (twelve TextView parameters run in a row from tvSubtitle to tvAddress), so swapping two
     * of them still compiles but wires the wrong view to a field.
     */
    protected ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , ImageView ivCover
        , RelativeLayout layoutHeader
        , ImageView ivIcon
        , ConstraintLayout layoutContent
        , ConstraintLayout layoutFooter
        , LinearLayout layoutActions
        , RelativeLayout layoutProgress
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , ConstraintLayout layoutEmpty
        , RelativeLayout layoutStatus
        , TextView tvTitle
        , ScrollView scrollView
        , ConstraintLayout layoutDetails
        , ShimmerFrameLayout shimmerLayout
        , TextView tvSubtitle
        , TextView tvLabel
        , TextView tvValue
        , TextView tvCaption
        , TextView tvBadge
        , TextView tvDescription
        , TextView tvName
        , TextView tvCount
        , TextView tvDate
        , TextView tvEmail
        , TextView tvPhone
        , TextView tvAddress
        , View divider1
        , View divider2
    ) {
        // The super call must come first in Java; _localFieldCount tells ViewDataBinding how many
        // observable local fields a subclass will register, so it has to agree with the field ids
        // that subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.layoutHeader = layoutHeader;
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutActions = layoutActions;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.layoutStatus = layoutStatus;
        this.tvTitle = tvTitle;
        this.scrollView = scrollView;
        this.layoutDetails = layoutDetails;
        this.shimmerLayout = shimmerLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvCaption = tvCaption;
        this.tvBadge = tvBadge;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
