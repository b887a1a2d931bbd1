/*
 * Pairs a DynamicHeightViewPager with a CirclePageIndicator as final fields. It carries a bindable
 * CartViewModel3, whose assignment is left to the abstract setModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel3;

import com.telterio.core.utils.common.DynamicHeightViewPager;
import com.telterio.util.circle_indicator.CirclePageIndicator;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final DynamicHeightViewPager viewPager;

    /**
     * The bindable view model. No getter is declared, so it is read directly from the field.
     */
    @Bindable
    protected CartViewModel3 model;

    protected PagerBinding(Object obj, View view, int i, CirclePageIndicator pageIndicator, DynamicHeightViewPager viewPager) {
        super(obj, view, i);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null model is stored and reflected in
     * the pager and indicator.
     */
    public abstract void setModel(@Nullable CartViewModel3 model);
}
