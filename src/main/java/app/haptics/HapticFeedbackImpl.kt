/*
 * Implements Compose's HapticFeedback interface for a View, which it keeps as a private property.
 */
package app.haptics

import android.view.View
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class HapticFeedbackImpl(private val view : View):HapticFeedback {

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
    }
}
