/*
 * Holds the views of a row layout, an icon, a title and a subtitle inside a RelativeLayout root,
 * and declares setItem so a subclass can store an ItemViewModel2 in the bindable item slot. The
 * constructor only stores the passed views after ViewDataBinding receives the field count i.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ItemViewModel2;

public abstract class InfoRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected ItemViewModel2 item;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout rootLayout;

    public abstract void setItem(@Nullable ItemViewModel2 item);

    protected InfoRowBinding(Object obj, View view, int i, ImageView iconImage, TextView titleText, TextView subtitleText, RelativeLayout rootLayout) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
