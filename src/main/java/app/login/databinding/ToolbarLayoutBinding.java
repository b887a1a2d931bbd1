/*
 * Abstract base holding a LinearLayout, a ConstraintLayout and five EditTexts named etPin1 to
 * etPin5 as public final fields. OtpViewLayoutBinding fills them from its mapped views array and
 * clears the tag of constraintRoot through this field after construction.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final EditText etPin1;

    @NonNull
    public final EditText etPin2;

    @NonNull
    public final EditText etPin3;

    @NonNull
    public final EditText etPin4;

    @NonNull
    public final EditText etPin5;

    /**
     * Fields are set purely by argument position, so the caller's order of the five EditTexts
     * decides which field holds which view.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout rootLayout, ConstraintLayout constraintRoot, EditText etPin1,
                                   EditText etPin2, EditText etPin3, EditText etPin4, EditText etPin5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintRoot = constraintRoot;
        this.etPin1 = etPin1;
        this.etPin2 = etPin2;
        this.etPin3 = etPin3;
        this.etPin4 = etPin4;
        this.etPin5 = etPin5;
    }
}
