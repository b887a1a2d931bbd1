package app.util2;

import app2.MainApplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Shows fullscreen web video by attaching it to the activity's decor view and hiding the system
 * UI.
 */
public class VideoChromeClient extends WebChromeClient {

    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private int originalOrientation;
    private int originalSystemUiVisibility;
    private Fragment fragment;

    public VideoChromeClient(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (fragment.getActivity() == null) {
            return null;
        }

        /// for default image before loading
        return BitmapFactory.decodeResource(MainApplication.mainAppContext.getResources(), 2130837573);
    }

    @Override
    public void onHideCustomView() {
        // hide the custom view.

        if (fragment.getActivity() == null) {
            return;
        }

        ((FrameLayout) fragment.getActivity().getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;

        // restore the original system ui visibility.
        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);

        // restore the original orientation.
        fragment.getActivity().setRequestedOrientation(originalOrientation);

        // The callback is set only after a show call with a live activity reached that point.
        // Otherwise it is null here.
        this.customViewCallback.onCustomViewHidden();

        this.customViewCallback = null;

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (this.customView != null) {
            // A second show request hides the current view and does not show the new one.
            onHideCustomView();
            callback.onCustomViewHidden();
            return;
        }

        if (fragment.getActivity() == null) {
            return;
        }

        // Stored after the activity check, so a later show request sees it only if the setup
        // below ran.
        this.customView = view;
        // Saved before being changed so that onHideCustomView can restore them.
        this.originalSystemUiVisibility = fragment.getActivity().getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = fragment.getActivity().getRequestedOrientation();
        this.customViewCallback = callback;

        ((FrameLayout) fragment.getActivity().getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(3846);
    }


}
