/*
 * Abstract binding base for a progress panel. It holds eight view references fixed at
 * construction, including a CircularSeekBar and five text views, plus a bindable
 * RewardLabelsViewModel that a subclass reads when binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final com.telterio.core.utils.circularseekbar.CircularSeekBar progressBar;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView infoText;
    @Bindable
        protected app.rewards.RewardLabelsViewModel viewModel;
    /**
     * Stores each view as passed. localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass registers.
     */
    protected ProgressPanelBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout panel
        , ImageView icon
        , com.telterio.core.utils.circularseekbar.CircularSeekBar progressBar
        , TextView valueText
        , TextView nameText
        , TextView timeText
        , TextView statusText
        , TextView infoText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.panel = panel;
        this.icon = icon;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.infoText = infoText;
    }
}
