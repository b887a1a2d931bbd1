/*
 * Abstract binding that exposes eleven views of a detail row as final fields: six text views,
 * three image views, a guideline and a divider. SummaryBinding fills them from its mapped view
 * array, and TncScreenBinding keeps four included instances of this type.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView leadingIcon;
	@NonNull
	public final ImageView trailingIcon;
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView actionIcon;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView captionText;
	@NonNull
	public final TextView badgeText;
	@NonNull
	public final View divider;

	/**
	 * The parameter order does not follow the slot numbers that subclasses use, so each cast in a
	 * subclass must be matched to this list by position.
	 */
	protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText, ImageView leadingIcon, ImageView trailingIcon
			, Guideline guideline, ImageView actionIcon, TextView subtitleText, TextView valueText
			, TextView labelText, TextView captionText, TextView badgeText
			, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.guideline = guideline;
		this.actionIcon = actionIcon;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.captionText = captionText;
		this.badgeText = badgeText;
		this.divider = divider;
	}

}
