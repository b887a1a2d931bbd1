package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of add_note_layout; it has no variables.
 */
public abstract class AddNoteLayoutBinding extends ViewDataBinding {

    protected AddNoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
