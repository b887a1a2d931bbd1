/*
 * Abstract binding base that exposes one RecyclerView as a public final field set in the
 * constructor. Variables and binding logic are left to subclasses such as ErrorLayoutBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBindingBase(Object obj, View view, int i,
                                  RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

}
