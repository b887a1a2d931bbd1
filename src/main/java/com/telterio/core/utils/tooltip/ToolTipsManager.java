package com.telterio.core.utils.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows tool tips over their anchor views and keeps one open tip per anchor, so a tip can be found
 * by its anchor and dismissed.
 */
public class ToolTipsManager {

    private static final long ANIMATION_DURATION = 400;

    private final Map<Integer, View> tipsMap = new HashMap<>();
    private final ToolTipAnimator animator = new DefaultToolTipAnimator();

    /**
     * Told when a tip is dismissed, with the tip's view, its anchor's id and whether the user
     * dismissed it.
     */
    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    /**
     * Adds the tip's view to its parent, placed by its anchor; a tap on the tip dismisses it. An
     * anchor that already shows a tip keeps it.
     */
    public View show(ToolTip toolTip) {
        View anchorView = toolTip.getAnchorView();
        View shown = tipsMap.get(anchorView.getId());
        if (shown != null) {
            return shown;
        }
        TextView tipView = new TextView(toolTip.getContext());
        tipView.setTextAppearance(toolTip.getTextAppearance());
        tipView.setText(toolTip.getText());
        tipView.setVisibility(View.INVISIBLE);
        if (toolTip.getTypeface() != null) {
            tipView.setTypeface(toolTip.getTypeface());
        }
        tipView.setElevation(toolTip.getElevation());
        if (toolTip.getMaxWidth() > 0) {
            tipView.setMaxWidth(Math.round(toolTip.getMaxWidth() * tipView.getResources().getDisplayMetrics().density));
        }
        ToolTipPositioner.applyArrow(tipView, toolTip);
        if (tipView.getBackground() != null) {
            tipView.getBackground().setAlpha(Math.round(toolTip.getAlpha() * 255));
        }
        ViewGroup parent = toolTip.getParent();
        parent.addView(tipView);
        Point point = TooltipPositioner.computePosition(tipView, toolTip);
        tipView.setTranslationX(point.x);
        tipView.setTranslationY(point.y);
        tipView.setVisibility(View.VISIBLE);
        tipView.setOnClickListener(view -> dismiss(anchorView.getId(), view));
        tipsMap.put(anchorView.getId(), tipView);
        animator.animateShow(tipView, ANIMATION_DURATION).start();
        if (toolTip.getTimeout() > 0) {
            tipView.postDelayed(() -> {
                if (tipsMap.get(anchorView.getId()) == tipView) {
                    dismiss(anchorView.getId(), tipView);
                }
            }, toolTip.getTimeout());
        }
        return tipView;
    }

    /**
     * Dismisses the tip shown for this anchor; false when it shows none.
     */
    public boolean findAndDismiss(View anchorView) {
        View tipView = tipsMap.get(anchorView.getId());
        if (tipView == null) {
            return false;
        }
        dismiss(anchorView.getId(), tipView);
        return true;
    }

    private void dismiss(int anchorViewId, View tipView) {
        tipsMap.remove(anchorViewId);
        animator.animateHide(tipView, ANIMATION_DURATION, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (tipView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tipView.getParent()).removeView(tipView);
                }
            }
        }).start();
    }
}
