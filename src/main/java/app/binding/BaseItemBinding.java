/*
 * Abstract view holder for a list item layout. A concrete subclass passes ten already-inflated
 * views to the constructor, which keeps them in final public fields for callers to use directly.
 * The item state sits in a bindable field that subclasses fill through setItem, and getItem reads
 * it back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressItemState;

public abstract class BaseItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final LinearLayout buttonRow;
	@NonNull
	public final RadioButton radioButton;
	@NonNull
	public final View divider;
	/**
	 * Marked bindable so data binding gives it a property id. It is null until a subclass's
	 * setItem stores a value, and getItem returns exactly what was stored.
	 */
	@Bindable
	protected AddressItemState item;

	protected BaseItemBinding(Object bindingComponent, @NonNull View view, int bindingIntfId,
			@NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView titleText,
			@NonNull TextView subtitleText, @NonNull ConstraintLayout container,
			@NonNull ImageView thumbnail, @NonNull ProgressBar progressBar,
			@NonNull LinearLayout buttonRow, @NonNull RadioButton radioButton,
			@NonNull View divider) {
		super(bindingComponent, view, bindingIntfId);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.thumbnail = thumbnail;
		this.progressBar = progressBar;
		this.buttonRow = buttonRow;
		this.radioButton = radioButton;
		this.divider = divider;
	}

	/**
	 * The concrete binding decides how a new state reaches the views; the parameter may be null.
	 */
	public abstract void setItem(@Nullable AddressItemState item);

	@Nullable
	public AddressItemState getItem() {
		return item;
	}
}
