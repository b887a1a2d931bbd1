/*
 * Finds a NavController by view id through the fragment's activity, giving null when there is no
 * activity.
 */
package app.util2

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Fragment.findNavController(@IdRes viewId: Int): NavController? =
    activity?.let {
        Navigation.findNavController(
            it, viewId
        )
    }
