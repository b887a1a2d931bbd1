/*
 * Abstract holder for a store screen layout. The constructor receives twelve views from a subclass
 * and stores each in a public final field, and a bindable ComboViewModel field is left for
 * subclasses to fill through setViewModel. Parameters arrive in a different order from the field
 * declarations, so subclasses pass views by the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.combo.ComboViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class StoreBaseBinding extends ViewDataBinding {
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ShimmerFrameLayout shimmerLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final View divider;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Bindable, so it gets a property id. There is no getter, so only subclasses read it, and it
	 * stays null until setViewModel runs.
	 */
	@Bindable
	protected ComboViewModel viewModel;

	protected StoreBaseBinding(Object bindingComponent, @NonNull View view, int bindingIntfId,
			@NonNull ConstraintLayout rootLayout, @NonNull ImageView logoImage,
			@NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView recyclerView,
			@NonNull View divider,
			@NonNull TextView titleText, @NonNull TextView subtitleText,
			@NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView statusText,
			@NonNull TextView actionText, @NonNull CoordinatorLayout coordinatorLayout) {
		super(bindingComponent, view, bindingIntfId);
		this.rootLayout = rootLayout;
		this.logoImage = logoImage;
		this.shimmerLayout = shimmerLayout;
		this.recyclerView = recyclerView;
		this.divider = divider;
		this.coordinatorLayout = coordinatorLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.countText = countText;
		this.statusText = statusText;
		this.actionText = actionText;
	}

	/**
	 * The concrete binding decides how the model reaches the views; the parameter may be null.
	 */
	public abstract void setViewModel(@Nullable ComboViewModel viewModel);

}
