/*
 * Declares the views of a layout with a Lottie animation, a progress bar and a video view, along
 * with the bindable SignUpViewModel named data. VideoPlayerBindingImpl supplies the views and
 * implements setData.
 */
package app.ui.video;

import app.signup.SignUpViewModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    @Bindable
    protected SignUpViewModel data;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged; VideoPlayerBindingImpl passes 1.
     */
    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieAnimationView, ProgressBar progressBar, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieAnimationView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public abstract void setData(@Nullable SignUpViewModel signUpViewModel);
}
