/*
 * Holds typed references to a SeekBar and four TextViews for a seek bar layout. A concrete
 * subclass locates them and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarLayoutBinding extends ViewDataBinding{
    // Layout objects
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final TextView textTertiary;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textTime;

    /**
     * ViewDataBinding is first set up with localFieldCount observed slots, then each view is
     * stored as given; nothing else is bound here.
     */
    protected SeekBarLayoutBinding(Object bindingComponent,View root,int localFieldCount
                                 ,TextView textPrimary,TextView textSecondary,TextView textTertiary
                                 ,SeekBar seekBar,TextView textTime){
            super(bindingComponent, root, localFieldCount);
            this.textPrimary = textPrimary;
            this.textSecondary = textSecondary;
            this.textTertiary = textTertiary;
            this.seekBar = seekBar;
            this.textTime = textTime;
    }
}
