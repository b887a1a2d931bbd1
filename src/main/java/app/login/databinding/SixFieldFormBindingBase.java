/*
 * Abstract base holding a LinearLayout, a ConstraintLayout and six EditTexts as public final
 * fields, each set once by the constructor. Otp5ViewLayoutBinding supplies them from its mapped
 * views array and then clears the tag of constraintRoot through this field.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SixFieldFormBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final EditText fifthInput;

    @NonNull
    public final EditText sixthInput;

    /**
     * Arguments are stored by position, so a subclass must pass the inputs in first-to-sixth
     * order; swapping two EditText arguments silently swaps the fields.
     */
    protected SixFieldFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout rootLayout, ConstraintLayout constraintRoot,
                                      EditText firstInput, EditText secondInput, EditText thirdInput,
                                      EditText fourthInput, EditText fifthInput, EditText sixthInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintRoot = constraintRoot;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
    }
}
