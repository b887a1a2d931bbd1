/*
 * Holds the four PIN digit EditTexts of layout_set_pin as public final fields, set once by the
 * implementation's constructor from the views mapBindings found by id.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_set_pin, the row of four PIN digit fields that the PIN screens include.
 */
public abstract class PinFieldsBinding extends ViewDataBinding {

    @NonNull
    public final EditText pinDigit1;

    @NonNull
    public final EditText pinDigit2;

    @NonNull
    public final EditText pinDigit3;

    @NonNull
    public final EditText pinDigit4;

    /**
     * Arguments arrive in digit order, taken from binding slots 1 to 4; swapping two would swap
     * which view each name points to.
     */
    protected PinFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText pinDigit1, EditText pinDigit2, EditText pinDigit3,
                               EditText pinDigit4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
    }
}
