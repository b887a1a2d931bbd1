/*
 * Declares six typed view references for a layout with no bindable variable. The protected
 * constructor only stores them, and SimpleLayoutBinding2 fills it from slots that mapBindings
 * found by resource id.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutBinding extends ViewDataBinding {
	
	@NonNull
	public final ImageView icon;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView valueView;
	@NonNull
	public final TextView footerView;
	
	/**
	 * Four arguments in a row are TextViews, so only their order decides which field gets which
	 * view. SimpleLayoutBinding2, for example, passes slot 5 as titleView and slot 3 as
	 * footerView.
	 */
	protected CommonLayoutBinding(Object component, View root, int fieldCount, ImageView icon, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView valueView, TextView footerView) {
		super(component, root, fieldCount);
		
		this.icon = icon;
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.footerView = footerView;
	}
}
