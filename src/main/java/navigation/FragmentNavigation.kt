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

/**
 * The same lookup in the form that takes the fragment as an argument.
 */
@JvmName("findNavControllerOf")
fun findNavController(fragment: Fragment): NavController {
    return NavHostFragment.findNavController(fragment)
}
