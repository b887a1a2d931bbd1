package app.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util2.Logger2;

import app.res.FragmentAnimations;

/**
 * Utility class for handling Android Fragment transitions with custom animations.
 * All methods are static, so the constructor is private.
 */
public class FragmentNavigator {

    // --- Constructor ---
    private FragmentNavigator() {
    }

    // --- Utility Methods ---

    /**
     * Replaces a fragment in a specified container and adds the transaction to the backstack.
     *
     * @param context       The context calling the action (must be an AppCompatActivity).
     * @param fragment      The new Fragment instance to display.
     * @param containerId   The ID of the view group where the fragment should be placed.
     * @param animationType The type of animation to apply (1, 2 or 4; other values apply none).
     */
    public static synchronized void replaceFragment(Context context, Fragment fragment, int containerId, int animationType) {
        try {
            // A context that is not an AppCompatActivity throws ClassCastException, which is
            // logged and the navigation silently skipped.
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();

            switch (animationType) {
                // Two-argument setCustomAnimations sets only enter and exit animations, so popping
                // back plays none.
                case 1:
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.POP_EXIT_ANIM, FragmentAnimations.SLIDE_ENTER_ANIM);
                    break;
                case 2:
                    // Only type 2 also sets pop animations for when this entry is popped off the
                    // back stack.
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.ENTER_ANIM, FragmentAnimations.EXIT_ANIM, FragmentAnimations.POP_EXIT_ANIM, FragmentAnimations.SLIDE_ENTER_ANIM);
                    break;
                case 4:
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.SLIDE_EXIT_ANIM, FragmentAnimations.TOP_EXIT_ANIM);
                    break;
            }

            fragmentTransaction.replace(containerId, fragment);
            // The fragment's class name is the back stack entry name, so two entries of the same
            // class share a name.
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            // commit() throws IllegalStateException after state is saved; the catch logs it and
            // drops the transaction.
            fragmentTransaction.commit();
        } catch (Exception e) {
            Logger2.logError(FragmentNavigator.class.getSimpleName(), e.getMessage());
        }
    }

}
