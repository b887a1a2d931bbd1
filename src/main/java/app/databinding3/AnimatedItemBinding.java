/*
 * Holds final references to a label text view, a Lottie animation view and a value text view. A
 * concrete subclass finds these views in the layout and passes them to the protected constructor
 * once, and the fields never change after that.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedItemBinding extends ViewDataBinding {

	@NonNull
	public final TextView labelView;
	@NonNull
	public final LottieAnimationView animationView;
	@NonNull
	public final TextView valueView;

	protected AnimatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView labelView, LottieAnimationView animationView, TextView valueView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelView = labelView;
		this.animationView = animationView;
		this.valueView = valueView;
	}

}
