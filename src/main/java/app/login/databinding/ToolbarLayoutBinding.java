package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a root LinearLayout, a ConstraintLayout and five EditText inputs, stored as the subclass
 * passes them.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final EditText mEtFirst;

    @NonNull
    public final EditText mEtSecond;

    @NonNull
    public final EditText mEtThird;

    @NonNull
    public final EditText mEtFourth;

    @NonNull
    public final EditText mEtFive;

    /**
     * Argument order decides which view lands in which field, so subclasses must pass views in
     * this order.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout rootLayout, ConstraintLayout constraintRoot, EditText mEtFirst,
                                   EditText mEtSecond, EditText mEtThird, EditText mEtFourth, EditText mEtFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintRoot = constraintRoot;
        this.mEtFirst = mEtFirst;
        this.mEtSecond = mEtSecond;
        this.mEtThird = mEtThird;
        this.mEtFourth = mEtFourth;
        this.mEtFive = mEtFive;
    }
}
