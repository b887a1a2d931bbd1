/*
 * A clickable text span that turns a click into an accessibility action performed on the node it
 * was created for.
 */
package compat.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.RestrictTo;

public final class AccessibilityClickableSpan extends ClickableSpan {

  private final int spanId;
  private final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo;
  private final int actionId;

  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  public AccessibilityClickableSpan(int spanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo, int actionId) {
    this.spanId = spanId;
    this.nodeInfo = nodeInfo;
    this.actionId = actionId;
  }

  @Override
  public void onClick(View view) {
    Bundle arguments = new Bundle();
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    // The span id travels in the arguments under ACCESSIBILITY_CLICKABLE_SPAN_ID, so the node's
    // action handler can tell which span was clicked.
    nodeInfo.performAction(actionId, arguments);
  }
}
