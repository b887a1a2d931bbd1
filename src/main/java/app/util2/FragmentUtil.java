/*
 * Replaces the fragment in a container of the activity passed as context, optionally with one of
 * three animation sets. It records the swap on the back stack under the fragment's class name, so
 * Back restores the previous fragment.
 */
package app.util2;

import app.res.FragmentAnimations;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    private FragmentUtil() {
    }

    public synchronized static void replaceFragment(Context context, Fragment f, int layoutId, int animation) {
        try {
            AppCompatActivity fm = (AppCompatActivity) context;
            FragmentTransaction fragmentTransaction = fm.getSupportFragmentManager().beginTransaction();
            // Codes 1 and 4 set only enter and exit animations, code 2 also sets pop animations,
            // and any other code uses none.
            switch (animation) {
                case 1:
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.POP_EXIT_ANIM, FragmentAnimations.SLIDE_ENTER_ANIM);
                    break;
                case 2:
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.ENTER_ANIM, FragmentAnimations.EXIT_ANIM, FragmentAnimations.POP_EXIT_ANIM, FragmentAnimations.SLIDE_ENTER_ANIM);
                    break;
                case 4:
                    fragmentTransaction.setCustomAnimations(FragmentAnimations.SLIDE_EXIT_ANIM, FragmentAnimations.TOP_EXIT_ANIM);
                    break;

            }

            fragmentTransaction.replace(layoutId, f);
            fragmentTransaction.addToBackStack(f.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e) {
            // Failures are logged rather than thrown, such as a context that is not an
            // AppCompatActivity or a commit after the activity saved its state.
            Logger2.log(FragmentUtil.class.getSimpleName(), e.getMessage());
        }

    }
}
