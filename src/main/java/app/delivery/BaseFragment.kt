/*
 * Abstract Fragment subclass that adds no members of its own.
 */
package app.delivery

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
