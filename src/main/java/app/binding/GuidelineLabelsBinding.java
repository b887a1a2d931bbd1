package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Guideline labels binding
 */
public abstract class GuidelineLabelsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param guideline        Guideline
     * @param firstLabel       Text view
     * @param secondLabel      Text view
     * @param thirdLabel       Text view
     * @param fourthLabel      Text view
     * @param fifthLabel       Text view
     */
    protected GuidelineLabelsBinding(Object bindingComponent, View rootView, int localFieldCount,
            Guideline guideline, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
            TextView fourthLabel, TextView fifthLabel) {
        // localFieldCount is passed to the base class, which sizes its table of observed fields
        // from it.
        super(bindingComponent, rootView, localFieldCount);
        // The guideline is only held as a field. These views take no part in observed fields.
        this.guideline = guideline;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
}
