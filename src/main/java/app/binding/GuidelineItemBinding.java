/*
 * Binds a list row of title, subtitle, value and action texts, an icon and two dividers, laid out
 * against a Guideline, to an ItemViewModel. The concrete subclass implements setViewModel and
 * copies model values into these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ItemViewModel;

public abstract class GuidelineItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected ItemViewModel viewModel;

    /**
     * Stores each view handed in by the subclass; the Guideline is kept only as a reference, since
     * a Guideline positions other views and draws nothing itself.
     */
    protected GuidelineItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, TextView titleText, TextView subtitleText, TextView valueText, View topDivider, View bottomDivider, TextView actionText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionText = actionText;
        this.iconImage = iconImage;
    }

    @Nullable
    public ItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ItemViewModel viewModel);
}
