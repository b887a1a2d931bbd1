/*
 * Wraps a platform AutofillId, built only through of() on API 26 (O) or later, and returns it from
 * getAutofillId with a cast.
 */
package contentcapture;

import android.os.Build;
import android.view.autofill.AutofillId;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AutofillIdCompat {
    /**
     * Typed as Object and cast on read, so the field's type names no O-only class.
     */
    private final Object autofillId;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private AutofillIdCompat(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static AutofillIdCompat of(AutofillId autofillId) {
        return new AutofillIdCompat(autofillId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public AutofillId getAutofillId() {
        return (AutofillId) this.autofillId;
    }
}
