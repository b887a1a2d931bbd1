/*
 * Holds the four views of a summary card, an image and three text views, as public final fields
 * that a subclass fills once from its mapped view slots. ItemStatsBinding is the subclass shown,
 * and it passes them in constructor order: image, title, subtitle, caption.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mCaption;

    /**
     * The int localFieldCount is the observed field count, which is 0 for the subclass shown.
     */
    protected CardSummaryBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView mImage, final TextView mTitle, final TextView mSubtitle, final TextView mCaption) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = mImage;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
        this.mCaption = mCaption;
    }
}
