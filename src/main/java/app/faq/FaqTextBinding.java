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

/**
 * Base for a layout holding a single bound TextView.
 */
public abstract class FaqTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected FaqTextBinding(Object param1Object, View param1View, int param1Int, TextView param1TextView) {
        super(param1Object, param1View, param1Int);
        this.text = param1TextView;
    }

    @NonNull
    public static FaqTextBinding inflate(@NonNull LayoutInflater param1LayoutInflater, @Nullable ViewGroup param1ViewGroup, boolean param1Boolean) {
        return inflateInternal(param1LayoutInflater, param1ViewGroup, param1Boolean, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqTextBinding inflateInternal(@NonNull LayoutInflater param1LayoutInflater, @Nullable ViewGroup param1ViewGroup, boolean param1Boolean, @Nullable Object param1Object) {
        // Casts the result, so faq_text must be generated as this binding class or the cast throws
        // ClassCastException.
        return (FaqTextBinding) ViewDataBinding.inflateInternal(param1LayoutInflater, LayoutRes.faq_text, param1ViewGroup, param1Boolean, param1Object);
    }
}
