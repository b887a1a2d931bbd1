/*
 * Wraps a platform ViewStructure and forwards getExtras and each setter to the matching
 * ViewStructure method through the nested ViewStructureApi holder. Only of() builds instances, and
 * of() requires API 29 (Q), so the forwarding methods run no version check of their own.
 * getViewStructure returns the raw structure, which is the type
 * ContentCaptureSessionCompat.notifyViewAppeared takes. A structure from
 * ContentCaptureSessionCompat.newVirtualViewStructure arrives already wrapped in this class.
 */
package contentcapture;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ViewStructureCompat {
    /**
     * Typed as Object and cast at each use, so the field's type names no Q-only class.
     */
    private final Object structure;
    /**
     * Private, so every instance is created through of().
     */
    private ViewStructureCompat(ViewStructure viewStructure) {
        structure = viewStructure;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static ViewStructureCompat of(ViewStructure viewStructure) {
        return new ViewStructureCompat(viewStructure);
    }

    @Nullable
    public Bundle getExtras() {
        return ViewStructureApi.getExtras((ViewStructure) structure);
    }

    public void setClassName(String className) {
        ViewStructureApi.setClassName((ViewStructure) structure, className);
    }

    public void setText(CharSequence text) {
        ViewStructureApi.setText((ViewStructure) structure, text);
    }

    public void setContentDescription(CharSequence contentDescription) {
        ViewStructureApi.setContentDescription((ViewStructure) structure, contentDescription);
    }

    /**
     * left and top place the node, scrollX and scrollY give its scroll offset, and width and
     * height give its size. All six are forwarded unchanged.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
        ViewStructureApi.setDimens((ViewStructure) structure, left, top, scrollX, scrollY, width, height);
    }

    /**
     * Passed as-is to ViewStructure.setId: the numeric id followed by the package, type and entry
     * names of its resource.
     */
    public void setId(int id, String packageName, String typeName, String entryName) {
        ViewStructureApi.setId((ViewStructure) structure, id, packageName, typeName, entryName);
    }

    /**
     * The text size, the foreground and background colors and the style flags are passed through
     * unchanged.
     */
    public void setTextStyle(float size, int fgColor, int bgColor, int style) {
        ViewStructureApi.setTextStyle((ViewStructure) structure, size, fgColor, bgColor, style);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public ViewStructure getViewStructure() {
        return (ViewStructure) structure;
    }
    
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static class ViewStructureApi {
        static void setText(ViewStructure structure, CharSequence text) {
            structure.setText(text);
        }

        static Bundle getExtras(ViewStructure structure) {
            return structure.getExtras();
        }

        static void setClassName(ViewStructure structure, String className) {
            structure.setClassName(className);
        }

        static void setContentDescription(ViewStructure structure, CharSequence contentDescription) {
            structure.setContentDescription(contentDescription);
        }

        static void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
            structure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        static void setId(ViewStructure structure, int id, String packageName, String typeName, String entryName) {
            structure.setId(id, packageName, typeName, entryName);
        }

        static void setTextStyle(ViewStructure structure, float size, int fgColor, int bgColor, int style) {
            structure.setTextStyle(size, fgColor, bgColor, style);
        }
    }


}
