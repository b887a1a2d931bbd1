/*
 * Holds a root ConstraintLayout container plus title and subtitle text views as final fields.
 * TextPairBinding finds these views in its mapped array and passes them to the protected
 * constructor once.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;

	protected BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout container, TextView titleView, TextView subtitleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

}
