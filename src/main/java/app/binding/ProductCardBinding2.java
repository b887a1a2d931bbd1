/*
 * Holds two icon-and-label pairs, three ConstraintLayout rows and a check icon from one layout as
 * final fields. No bindable variable is declared, so this class only exposes the views and binds
 * no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView rightLabel;

    @NonNull
    public final ConstraintLayout firstRow;

    @NonNull
    public final ConstraintLayout secondRow;

    @NonNull
    public final ConstraintLayout thirdRow;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Views are stored exactly as passed, in parameter order. The first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected ProductCardBinding2(Object obj, View view, int i, ImageView leftIcon, TextView leftLabel, ImageView rightIcon, TextView rightLabel, ConstraintLayout firstRow, ConstraintLayout secondRow, ConstraintLayout thirdRow, ImageView checkIcon) {
        super(obj, view, i);
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.checkIcon = checkIcon;
    }
}
