/*
 * Abstract holder for a large cart item layout, with one bindable CartViewModel. Every mapped view
 * is a public final field, so callers reach the views without looking them up again. A generated
 * subclass finds the views and passes them through the single constructor in a fixed positional
 * order. It also implements setItem, which is the only path by which the item field gets a value.
 * One field is a nested SeekBarLayoutBinding rather than a view, so views inside that included
 * layout are reached through it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.viewmodel.CartViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
    /**
     * Barrier is a ConstraintLayout helper that positions other views and draws nothing, so these
     * two fields carry no content to bind.
     */
    @NonNull
    public final Barrier barrier1;
    @NonNull
    public final Barrier barrier2;
    /**
     * A separate ViewDataBinding, not a view: it has its own views and its own dirty state, and
     * code outside must go through it to reach the included layout's views.
     */
    @NonNull
    public final SeekBarLayoutBinding includedBinding;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final CoordinatorLayout coordinatorLayout1;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @Bindable
    protected CartViewModel item;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView textView1;
    /**
     * Fields are declared in name order, so textView10 comes before textView2; the constructor
     * assigns them in a different order.
     */
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Parameters follow the layout's view order, not field order: textView1, constraintLayout1,
     * textView2, imageView1, imageView2, then textView3 to textView5, both barriers and
     * includedBinding, and only then textView6. Many neighbouring parameters share a type, so
     * swapping two in a subclass call still compiles but stores the wrong view. The subclass's
     * argument list must stay aligned with this signature.
     */
    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, ConstraintLayout constraintLayout1, TextView textView2, ImageView imageView1, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, Barrier barrier1, Barrier barrier2, SeekBarLayoutBinding includedBinding, TextView textView6, ConstraintLayout constraintLayout2, ImageView imageView3, CoordinatorLayout coordinatorLayout1, CheckBox checkBox1, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, EditText editText1, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView13, TextView textView14, TextView textView15, ConstraintLayout constraintLayout7, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, View view1, View view2, View view3, TextView textView38, TextView textView39, ConstraintLayout constraintLayout8) {
        // localFieldCount sizes the base class's table of observed local fields; the views passed
        // here are not observed.
        super(bindingComponent, root, localFieldCount);
        // Each assignment only stores a reference the subclass already looked up; the @NonNull
        // annotations add no runtime null check.
        this.textView1 = textView1;
        this.constraintLayout1 = constraintLayout1;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.includedBinding = includedBinding;
        this.textView6 = textView6;
        this.constraintLayout2 = constraintLayout2;
        this.imageView3 = imageView3;
        this.coordinatorLayout1 = coordinatorLayout1;
        this.checkBox1 = checkBox1;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.editText1 = editText1;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.constraintLayout7 = constraintLayout7;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        // view1 to view3 come after textView37 and before textView38 in the signature, and
        // constraintLayout8 is last. The numeric suffixes therefore do not track position across
        // types.
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.constraintLayout8 = constraintLayout8;
    }

    /**
     * Abstract, so each generated variant decides how storing the item marks bindings dirty and
     * requests a rebind; nothing in this class reads item.
     */
    public abstract void setItem(@Nullable CartViewModel item);
}
