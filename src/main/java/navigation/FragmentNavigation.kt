package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the NavController of the NavHostFragment that holds this fragment.
 */
fun Fragment.findNavController(): NavController {
    return NavHostFragment.findNavController(this)
}
