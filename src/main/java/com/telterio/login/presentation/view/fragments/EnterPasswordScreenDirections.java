/*
 * Builds the navigation action from the enter-password screen to the forgot-password screen, with
 * an optional SetPinRes argument. Callers get an action from the static factory, may chain
 * setModel, and pass it to navigation, which reads getActionId and getArguments. Arguments stay in
 * a HashMap until getArguments copies them into a fresh Bundle.
 */
package com.telterio.login.presentation.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telterio.login.R;
import com.telterio.login.data.model.response.SetPinRes;

import java.io.Serializable;
import java.util.HashMap;

public class EnterPasswordScreenDirections {
    @CheckResult
    @NonNull
    public static ActionEnterPasswordFragmentToForgotPasswordFragment actionEnterPasswordFragmentToForgotPasswordFragment(
            ) {
        return new ActionEnterPasswordFragmentToForgotPasswordFragment();
    }

    public static class ActionEnterPasswordFragmentToForgotPasswordFragment implements NavDirections {
        /**
         * Holds only arguments passed to setModel, keyed by name; an absent key here is what
         * getArguments turns into a null entry.
         */
        private final HashMap arguments = new HashMap();

        private ActionEnterPasswordFragmentToForgotPasswordFragment() {
        }

        @NonNull
        public ActionEnterPasswordFragmentToForgotPasswordFragment setModel(@Nullable SetPinRes model) {
            this.arguments.put("model", model);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Picks the Bundle method by the declared type: the Parcelable path runs when
            // SetPinRes implements Parcelable or the value is null, otherwise Serializable,
            // otherwise an UnsupportedOperationException. When setModel was never called the key
            // is still written with a null value, so the destination finds a model entry whenever
            // this method returns.
            Bundle __result = new Bundle();
            if (arguments.containsKey("model")) {
                SetPinRes model = (SetPinRes) arguments.get("model");
                if (Parcelable.class.isAssignableFrom(SetPinRes.class) || model == null) {
                    __result.putParcelable("model", Parcelable.class.cast(model));
                } else if (Serializable.class.isAssignableFrom(SetPinRes.class)) {
                    __result.putSerializable("model", Serializable.class.cast(model));
                } else {
                    throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("model", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPasswordFragment_to_forgotPasswordFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SetPinRes getModel() {
            return (SetPinRes) arguments.get("model");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnterPasswordFragmentToForgotPasswordFragment that = (ActionEnterPasswordFragmentToForgotPasswordFragment) object;
            // Presence is compared before value, so an action whose model was set to null differs
            // from one where setModel was never called.
            if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Presence is not hashed, which keeps hashes equal for equal actions; for a null model
            // the result is 31 * (31 + 0) + actionId, that is 961 + actionId.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnterPasswordFragmentToForgotPasswordFragment(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }
    }
}
