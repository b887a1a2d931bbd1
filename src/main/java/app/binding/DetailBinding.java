/*
 * Holds typed references to the views of one layout: a constraint root, a toolbar, an icon, two
 * side panels, three text views, a GlideGifUtil instance and two nested bindings of type
 * ErrorAddressBinding and ManageAddressBinding. A concrete subclass passes each reference to the
 * constructor, which stores it in a final field, and it implements setViewState to fill the
 * bindable viewState slot with an AddressListViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.common.GlideGifUtil;

import app.address2.AddressListViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public abstract void setViewState(@Nullable AddressListViewModel viewState);

    @Bindable
    protected AddressListViewModel viewState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ErrorAddressBinding headerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ManageAddressBinding footerLayout;
    @NonNull
    public final GlideGifUtil gifLoader;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The int i goes straight to ViewDataBinding as the number of observable fields the subclass
     * tracks; the remaining arguments are matched to fields by position, so their order must match
     * the signature.
     */
    protected DetailBinding(Object obj, View view, int i, ConstraintLayout rootLayout, ErrorAddressBinding headerLayout, ImageView iconView, ManageAddressBinding footerLayout, GlideGifUtil gifLoader, RelativeLayout leftPanel, RelativeLayout rightPanel, Toolbar toolbar, TextView footerText, TextView titleText, TextView subtitleText) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.gifLoader = gifLoader;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
