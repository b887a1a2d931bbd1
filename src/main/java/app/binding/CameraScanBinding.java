/*
 * Holds typed references to the views of a camera scanning screen: a camera preview, a graphic
 * overlay, top and bottom panels, a back image, a hint text and a status text. It declares no
 * binding variable, so it only gives callers direct access to views. The constructor passes the
 * root and local field count to ViewDataBinding and stores each view in a final field that callers
 * read directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.barcode.CameraSourcePreview;
import com.telterio.core.utils.barcode.GraphicOverlay;

public abstract class CameraScanBinding extends ViewDataBinding{
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GraphicOverlay graphicOverlay;
    @NonNull
    public final CameraSourcePreview cameraPreview;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final TextView statusText;

    /**
     * A subclass must pass the views in exactly this order; three ConstraintLayout and two
     * TextView parameters share types, so a swap still compiles but binds the wrong view.
     */
    protected CameraScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ConstraintLayout rootLayout, GraphicOverlay graphicOverlay, CameraSourcePreview cameraPreview, ConstraintLayout bottomPanel, TextView hintText, ConstraintLayout topPanel, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.graphicOverlay = graphicOverlay;
        this.cameraPreview = cameraPreview;
        this.bottomPanel = bottomPanel;
        this.hintText = hintText;
        this.topPanel = topPanel;
        this.statusText = statusText;
    }

}
