/*
 * Abstract binding that holds final references to three ImageViews and four TextViews of one
 * layout, supplied by a subclass. It declares no variables and no binding logic; subclasses
 * provide those.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register; the views are stored as given.
     */
    protected FourIconBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel
            , TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }


}
