package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of schedule_time_item__layout; it has no variables.
 */
public abstract class ScheduleTimeItemLayoutBinding extends ViewDataBinding {

    protected ScheduleTimeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
