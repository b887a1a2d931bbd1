package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of pickup_schedule_timer_fragment; it has no variables.
 */
public abstract class PickupScheduleTimerFragmentBinding extends ViewDataBinding {

    protected PickupScheduleTimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
