/*
 * Abstract binding base that keeps the ImagePairBinding given at construction as a final field and
 * passes the rest to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImagePairBinding;

public abstract class IncludedToolbarBinding2 extends ViewDataBinding {
    @NonNull
    public final ImagePairBinding contentBinding;
    protected IncludedToolbarBinding2(Object bindingComponent, View root, int localFieldCount
        , ImagePairBinding contentBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }
}
