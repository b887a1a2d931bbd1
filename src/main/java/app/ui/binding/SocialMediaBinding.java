/*
 * Binds a social media section with a header, three images, a list, and a shimmer placeholder
 * built from an included layout with its own binding. With no variables of its own, the binding's
 * work is to keep that included binding in step: invalidateAll, hasPendingBindings, and
 * executeBindings each pass through to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.binding.ids.LayoutIds;
import app.ui.binding.ids.ViewIds;

public class SocialMediaBinding extends BaseShimmerListBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @Nullable
    private final SocialMediaShimmerBinding socialMediaShimmer;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ConstraintLayout rootLayout7;

    static {
        // 10 slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the included
        // home_layout_social_media_shimmer binding, and 3 to 9 the ids below.
        INCLUDED_VIEWS = new IncludedLayouts(10);
        INCLUDED_VIEWS.setIncludes(1, new String[]{"home_layout_social_media_shimmer"}, new int[]{2}, new int[]{LayoutIds.home_layout_social_media_shimmer});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.headerLayout, 3);
        VIEW_ID_MAP.put(ViewIds.headerTitle, 4);
        VIEW_ID_MAP.put(ViewIds.socialMediaList, 5);
        VIEW_ID_MAP.put(ViewIds.socialImageThree, 6);
        VIEW_ID_MAP.put(ViewIds.socialImageOne, 7);
        VIEW_ID_MAP.put(ViewIds.socialImageTwo, 8);
        VIEW_ID_MAP.put(ViewIds.shimmerLayout, 9);
    }

    public SocialMediaBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private SocialMediaBinding(DataBindingComponent component, View view, Object[] objs) {
        // Slots go in BaseShimmerListBinding parameter order: 3 (headerLayout) container, 7, 8 and
        // 6 the three images, 9 shimmer, 5 list, and 4 title.
        super(component, view, 0, (ConstraintLayout) objs[3], (ImageView) objs[7], (ImageView) objs[8], (ImageView) objs[6], (ShimmerFrameLayout) objs[9], (RecyclerView) objs[5], (TextView) objs[4]);
        this.dirtyFlags = -1;
        this.rootLayout7 = (ConstraintLayout) objs[0];
        this.rootLayout7.setTag(null);
        this.linearLayout = (LinearLayout) objs[1];
        // Both tags are cleared so the markers used by mapBindings to find the root and the
        // include host are not left on the views.
        this.linearLayout.setTag(null);
        this.socialMediaShimmer = (SocialMediaShimmerBinding) objs[2];
        // Registers the shimmer binding as contained in this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.socialMediaShimmer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers need to
        // ask only the parent.
        if (this.socialMediaShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidating the child here means one call on the parent refreshes both layouts.
        this.socialMediaShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Drives the included binding in the same pass, after the parent's flag is cleared.
        executeBindingsOn(this.socialMediaShimmer);
    }
}
