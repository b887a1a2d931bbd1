/*
 * Static forwarders for three AccessibilityRecord setters. Each one passes its arguments straight
 * to the method of the same name on the record, and each is deprecated, with @ReplaceWith naming
 * that direct call.
 */
package compat.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.ReplaceWith;

public class AccessibilityRecordCompat {

  @ReplaceWith(
      expression = "accessibilityRecord.setMaxScrollX(scrollX)",
      imports = {}
  )
  @Deprecated
  public static void setMaxScrollXCompat(AccessibilityRecord accessibilityRecord, int scrollX) {
    accessibilityRecord.setMaxScrollX(scrollX);
  }

  @ReplaceWith(
      expression = "accessibilityRecord.setMaxScrollY(scrollY)",
      imports = {}
  )
  @Deprecated
  public static void setMaxScrollYCompat(AccessibilityRecord accessibilityRecord, int scrollY) {
    accessibilityRecord.setMaxScrollY(scrollY);
  }

  @ReplaceWith(
      expression = "accessibilityRecord.setSource(root, virtualDescendantId)",
      imports = {}
  )
  @Deprecated
  public static void setSourceCompat(AccessibilityRecord accessibilityRecord, View root, int virtualDescendantId) {
    // virtualDescendantId picks a virtual child of root as the source of the event.
    accessibilityRecord.setSource(root, virtualDescendantId);
  }
}
