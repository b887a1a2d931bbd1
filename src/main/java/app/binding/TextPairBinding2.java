/*
 * Gives typed access to a title and a subtitle TextView, storing both once ViewDataBinding has
 * taken the root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
