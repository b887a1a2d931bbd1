/*
 * Declares an abstract binding holding one TextView and provides static inflaters for the faq_text
 * layout. inflate uses the default binding component and delegates to inflateInternal, which casts
 * whatever binding the library builds for that layout.
 */
package app.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import faq.LayoutRes;

public abstract class FaqTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected FaqTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static FaqTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqTextBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for faq_text is not a
        // FaqTextBinding.
        return (FaqTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.faq_text, root, attachToRoot, component);
    }
}
