package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the menu's store header (menu_header_view_layout): the header image, its
 * progress bar and the included store info row; it has no variables.
 */
public abstract class MenuHeaderViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar headerProgress;
    @NonNull
    public final ImageView menuHeaderImage;
    @NonNull
    public final StoreDetailRowHeaderBinding storeInfo;

    protected MenuHeaderViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar headerProgress
        , ImageView menuHeaderImage
        , StoreDetailRowHeaderBinding storeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerProgress = headerProgress;
        this.menuHeaderImage = menuHeaderImage;
        this.storeInfo = storeInfo;
        setContainedBinding(this.storeInfo);
    }
}
