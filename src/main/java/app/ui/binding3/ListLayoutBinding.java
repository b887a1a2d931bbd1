/*
 * Holds typed references to ten views of one layout and one nested binding, plus a bindable
 * RewardsViewModel4 slot. The protected constructor only stores what a concrete subclass passes
 * in. That subclass also implements setViewModel, which is the only way the model reaches this
 * class.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardsViewModel4;
import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListLayoutBinding extends ViewDataBinding {
	
	@Bindable
	protected RewardsViewModel4 viewModel;
	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final View headerDivider;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final View overlay;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final LinearLayout buttonsLayout;
	@NonNull
	public final RecyclerView itemsList;
	@NonNull
	public final ShimmerFrameLayout loadingLayout;
	/**
	 * Typed with a binding class rather than a View subclass, so the views of that included part
	 * are reached through this object, not directly.
	 */
	@NonNull
	public final ImagePairBinding emptyBinding;
	@NonNull
	public final TextView footerText;
	
	/**
	 * Arguments are positional, and several share a type: three TextViews and two plain Views. A
	 * swapped pair still compiles and puts the wrong view in a field, so the subclass must keep
	 * this exact order.
	 */
	protected ListLayoutBinding(Object component, View root, int fieldCount, ImageView backIcon, TextView titleText, View headerDivider, ConstraintLayout contentLayout, View overlay, TextView subtitleText, LinearLayout buttonsLayout, RecyclerView itemsList, ShimmerFrameLayout loadingLayout, ImagePairBinding emptyBinding, TextView footerText) {
		super(component, root, fieldCount);
		this.backIcon = backIcon;
		this.titleText = titleText;
		this.headerDivider = headerDivider;
		this.contentLayout = contentLayout;
		this.overlay = overlay;
		this.subtitleText = subtitleText;
		this.buttonsLayout = buttonsLayout;
		this.itemsList = itemsList;
		this.loadingLayout = loadingLayout;
		this.emptyBinding = emptyBinding;
		this.footerText = footerText;
	}
	
	/**
	 * The annotation allows null; what a null model does to the views is decided by the
	 * implementing subclass.
	 */
	public abstract void setViewModel(@Nullable RewardsViewModel4 viewModel);
}
