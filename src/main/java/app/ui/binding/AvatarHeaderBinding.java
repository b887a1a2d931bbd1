/*
 * Abstract binding for an avatar header that only holds view references. A subclass constructor
 * passes in six views found in the layout, and callers reach them through these public final
 * fields. It declares no bindable variable, so it carries no data of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telterio.util.round_image.CircleImageView;

public abstract class AvatarHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView editIcon;

    protected AvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, ImageView backIcon, TextView titleText, CircleImageView avatar, TextView subtitleText, ImageView editIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.editIcon = editIcon;
    }
}
