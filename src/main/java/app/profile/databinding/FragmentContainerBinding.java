/*
 * Exposes the one FragmentContainerView of a layout as a typed, non-null field, so screen code can
 * reach the fragment host directly. FragmentContainerBindingImpl supplies it.
 */
package app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
