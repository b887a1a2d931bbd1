/*
 * Gives typed access to the seven views of a scanner layout: a CameraX PreviewView for the camera
 * feed, a ComposeView that hosts Compose content inside the view hierarchy, a frame, two icons, a
 * ViewFinderOverlay and a hint text. The constructor forwards its first three arguments to
 * ViewDataBinding and stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;

import com.telterio.order.core.util.qr_code_scanner.ViewFinderOverlay;

public abstract class ScannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout scannerFrame;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final ViewFinderOverlay viewFinderOverlay;

  @NonNull
  public final TextView hintText;

  /**
   * No bindable variables or setters are declared, so code that owns this binding drives these
   * views through the fields directly.
   */
  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, ComposeView composeView, FrameLayout scannerFrame,
      ImageView cameraIcon, AppCompatImageView flashIcon, ViewFinderOverlay viewFinderOverlay,
      TextView hintText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.composeView = composeView;
    this.scannerFrame = scannerFrame;
    this.cameraIcon = cameraIcon;
    this.flashIcon = flashIcon;
    this.viewFinderOverlay = viewFinderOverlay;
    this.hintText = hintText;
  }
}
