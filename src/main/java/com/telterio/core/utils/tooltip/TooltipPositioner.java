/*
 * Computes the top-left point for a tooltip TextView placed on one side of an anchor view inside a
 * parent ViewGroup. computePosition measures the tooltip and picks a side. The per-side method
 * sets x, may run one constrain or fit helper, then sets y. Those helpers narrow the tooltip by
 * rewriting its layout params and re-measuring it at an exact width, so any measured size read
 * afterwards is the narrowed one. The offsets are applied last, with x mirrored for right-to-left,
 * and then the parent's padding is subtracted.
 */
package com.telterio.core.utils.tooltip;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class TooltipPositioner {

  static Point computePosition(TextView tooltip, ToolTip moonBoyTip) {
    Point position = new Point();
    ViewBounds anchor = new ViewBounds(moonBoyTip.getAnchorView());
    ViewBounds group = new ViewBounds(moonBoyTip.getParent());
    // This must come before the switch because every side method reads the tooltip's measured
    // width or height.
    tooltip.measure(WRAP_CONTENT, WRAP_CONTENT);
    // 0 = above, 1 = below, 3 = left of, 4 = right of the anchor; anything else keeps the origin
    switch (moonBoyTip.getAnimationType()) {
      case 0:
        position = computeAbovePosition(tooltip, moonBoyTip, anchor, group);
        break;
      case 1:
        position = computeBelowPosition(tooltip, moonBoyTip, anchor, group);
        break;
      case 3:
        position = computeLeftPosition(tooltip, moonBoyTip, anchor, group);
        break;
      case 4:
        position = computeRightPosition(tooltip, moonBoyTip, anchor, group);
        break;
    }
    // Under RTL the X offset is negated, so an offset of 10 moves the tooltip 10 pixels left
    // instead of right.
    position.x += RtlHelper.isRtl() ? -moonBoyTip.getOffsetX() : moonBoyTip.getOffsetX();
    position.y += moonBoyTip.getOffsetY();
    position.x -= moonBoyTip.getParent().getPaddingLeft();
    position.y -= moonBoyTip.getParent().getPaddingTop();
    return position;
  }

  /**
   * Y is set after the width constraint on purpose: a narrowed tooltip wraps onto more lines and
   * grows taller, and y is anchor.top minus that height, e.g. 500 - 80 = 420. At most one
   * constraint runs, tried in top, bottom, start order.
   */
  private static Point computeAbovePosition(TextView tooltip, ToolTip moonBoyTip, ViewBounds anchor,
      ViewBounds group) {
    Point pos = new Point();
    pos.x = anchor.left + computeHorizontalOffset(tooltip, moonBoyTip);
    if (moonBoyTip.isPositionTop()) {
      fitWidthToGroup(tooltip, moonBoyTip.getParent(), pos, group);
    } else if (moonBoyTip.isPositionBottom()) {
      constrainRightBound(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    } else if (moonBoyTip.isPositionStart()) {
      constrainLeftBound(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    }
    pos.y = anchor.top - tooltip.getMeasuredHeight();
    return pos;
  }

  /**
   * Horizontal handling matches the above case, but y is the anchor's bottom, so the tooltip's
   * height never affects it.
   */
  private static Point computeBelowPosition(TextView tooltip, ToolTip moonBoyTip, ViewBounds anchor,
      ViewBounds group) {
    Point pos = new Point();
    pos.x = anchor.left + computeHorizontalOffset(tooltip, moonBoyTip);
    if (moonBoyTip.isPositionTop()) {
      fitWidthToGroup(tooltip, moonBoyTip.getParent(), pos, group);
    } else if (moonBoyTip.isPositionBottom()) {
      constrainRightBound(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    } else if (moonBoyTip.isPositionStart()) {
      constrainLeftBound(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    }
    pos.y = anchor.bottom;
    return pos;
  }

  /**
   * x is anchor.left minus the tooltip width, e.g. 300 - 220 = 80. If that crosses the padded left
   * bound the tooltip shrinks first, so the vertical centring uses its new height.
   */
  private static Point computeLeftPosition(TextView tooltip, ToolTip moonBoyTip, ViewBounds anchor,
      ViewBounds group) {
    Point pos = new Point();
    pos.x = anchor.left - tooltip.getMeasuredWidth();
    constrainLeftBoundShrink(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    pos.y = anchor.top + computeVerticalOffset(tooltip, moonBoyTip);
    return pos;
  }

  /**
   * x stays at the anchor's right edge; only the width shrinks when the tooltip would overrun the
   * padded right bound.
   */
  private static Point computeRightPosition(TextView tooltip, ToolTip moonBoyTip, ViewBounds anchor,
      ViewBounds group) {
    Point pos = new Point();
    pos.x = anchor.right;
    constrainRightBoundShrink(tooltip, moonBoyTip.getParent(), pos, anchor, group);
    pos.y = anchor.top + computeVerticalOffset(tooltip, moonBoyTip);
    return pos;
  }

  /**
   * Pins x to the padded left bound and sets the width to reach the anchor's left edge, e.g. bound
   * 16 and anchor.left 300 give 284. The tooltip must already have layout params, since they are
   * changed in place.
   */
  private static void constrainLeftBoundShrink(TextView tooltip, ViewGroup parent, Point pos,
      ViewBounds anchor, ViewBounds group) {
    ViewGroup.LayoutParams params = tooltip.getLayoutParams();
    int leftBound = group.left + parent.getPaddingLeft();
    if (pos.x < leftBound) {
      int newWidth = anchor.left - leftBound;
      pos.x = leftBound;
      params.width = newWidth;
      params.height = WRAP_CONTENT;
      tooltip.setLayoutParams(params);
      remeasureWithWidth(tooltip, params.width);
    }
  }

  /**
   * Unlike the shrink variant, the width reaches the anchor's right edge: bound 16 and
   * anchor.right 400 give 384.
   */
  private static void constrainLeftBound(TextView tooltip, ViewGroup parent, Point pos,
      ViewBounds anchor, ViewBounds group) {
    ViewGroup.LayoutParams params = tooltip.getLayoutParams();
    int leftBound = group.left + parent.getPaddingLeft();
    if (pos.x < leftBound) {
      int newWidth = anchor.right - leftBound;
      pos.x = leftBound;
      params.width = newWidth;
      params.height = WRAP_CONTENT;
      tooltip.setLayoutParams(params);
      remeasureWithWidth(tooltip, params.width);
    }
  }

  /**
   * The width becomes the gap from the anchor's right edge to the padded right bound, e.g. 1080 -
   * 24 - 800 = 256.
   */
  private static void constrainRightBoundShrink(TextView tooltip, ViewGroup parent, Point pos,
      ViewBounds anchor, ViewBounds group) {
    ViewGroup.LayoutParams params = tooltip.getLayoutParams();
    int rightBound = group.right - parent.getPaddingRight();
    int newWidth = group.right - parent.getPaddingRight() - anchor.right;
    if (pos.x + tooltip.getMeasuredWidth() > rightBound) {
      params.width = newWidth;
      params.height = WRAP_CONTENT;
      tooltip.setLayoutParams(params);
      remeasureWithWidth(tooltip, params.width);
    }
  }

  /**
   * Narrows the tooltip to span from anchor.left to the padded right bound, e.g. 1056 - 700 = 356,
   * leaving x unchanged.
   */
  private static void constrainRightBound(TextView tooltip, ViewGroup parent, Point pos,
      ViewBounds anchor, ViewBounds group) {
    ViewGroup.LayoutParams params = tooltip.getLayoutParams();
    int rightBound = group.right - parent.getPaddingRight();
    if (pos.x + tooltip.getMeasuredWidth() > rightBound) {
      int newWidth = rightBound - anchor.left;
      params.width = newWidth;
      params.height = WRAP_CONTENT;
      tooltip.setLayoutParams(params);
      remeasureWithWidth(tooltip, params.width);
    }
  }

  /**
   * Acts only when the tooltip is wider than the parent's content width, e.g. 1080 minus 24
   * padding on each side allows 1032. The tooltip is then pinned to the padded left edge.
   */
  private static void fitWidthToGroup(TextView tooltip, ViewGroup parent, Point pos,
      ViewBounds group) {
    ViewGroup.LayoutParams params = tooltip.getLayoutParams();
    int newWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    if (tooltip.getMeasuredWidth() > newWidth) {
      pos.x = group.left + parent.getPaddingLeft();
      params.width = newWidth;
      params.height = WRAP_CONTENT;
      tooltip.setLayoutParams(params);
      remeasureWithWidth(tooltip, newWidth);
    }
  }

  /**
   * An EXACTLY spec forces the measured width, so the text re-wraps and the measured height
   * updates for later reads.
   */
  private static void remeasureWithWidth(TextView tooltip, int width) {
    tooltip.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), WRAP_CONTENT);
  }

  /**
   * The View parameter is the tooltip. Position 0 centres it on the anchor: an anchor 200 wide and
   * a tooltip 120 wide give 40, while a 300-wide tooltip gives -50 and overhangs both sides.
   * Position 1 aligns the left edges, 2 aligns the right edges, and any other value gives 0.
   */
  private static int computeHorizontalOffset(View anchor, ToolTip moonBoyTip) {
    switch (moonBoyTip.getPosition()) {
      case 0:
        return (moonBoyTip.getAnchorView().getWidth() - anchor.getMeasuredWidth()) / 2;
      case 1:
        return 0;
      case 2:
        return moonBoyTip.getAnchorView().getWidth() - anchor.getMeasuredWidth();
    }
    return 0;
  }

  /**
   * Centres the tooltip vertically; integer division truncates, so an anchor height of 101 and a
   * tooltip height of 40 give 30.
   */
  private static int computeVerticalOffset(View anchor, ToolTip moonBoyTip) {
    return (moonBoyTip.getAnchorView().getHeight() - anchor.getMeasuredHeight()) / 2;
  }
}
