/*
 * Abstract base that gives a binding typed, final access to four TextViews; a subclass resolves
 * them from its layout and passes them, together with its observable-field count, to the
 * constructor, which stores each one unchanged.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;

public abstract class QuadTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Field order does not follow the views' slot order in the layout, so a subclass must map each
     * view explicitly.
     */
    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView fourthText;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, passed through to the
     * base binding.
     */
    protected QuadTextBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
