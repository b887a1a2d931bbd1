package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * The NavController that holds the view with this id in the fragment's layout, or null when the
 * fragment has no view, the view is not there, or no NavController holds it.
 */
fun Fragment.findNavControllerOrNull(viewId: Int): NavController? {
    val target = view?.findViewById<View>(viewId) ?: return null
    return try {
        Navigation.findNavController(target)
    } catch (e: IllegalStateException) {
        null
    }
}
