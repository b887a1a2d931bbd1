package base

import androidx.fragment.app.Fragment

/**
 * Base of the screens that observe their view model's data events (EnterPasswordScreen); each
 * screen registers its own observers, so this adds nothing to Fragment.
 */
abstract class DataEventFragment : Fragment()
