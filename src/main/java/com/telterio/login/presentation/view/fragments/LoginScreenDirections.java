/*
 * Describes the navigation step from the login screen to the forgot-password screen with one
 * optional SetPinRes argument named model. The factory returns an empty action, setModel fills the
 * argument map in place and returns the same object, and getActionId with getArguments give
 * navigation the destination and a Bundle copied from that map.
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

public class LoginScreenDirections {
    @CheckResult
    @NonNull
    public static ActionLoginScreenToForgotPasswordFragment actionLoginScreenToForgotPasswordFragment(
            ) {
        return new ActionLoginScreenToForgotPasswordFragment();
    }

    public static class ActionLoginScreenToForgotPasswordFragment implements NavDirections {
        /**
         * Only keys passed to a setter appear here; getModel returns null both for an unset key
         * and for an explicit null.
         */
        private final HashMap arguments = new HashMap();

        private ActionLoginScreenToForgotPasswordFragment() {
        }

        @NonNull
        public ActionLoginScreenToForgotPasswordFragment setModel(@Nullable SetPinRes model) {
            this.arguments.put("model", model);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Whenever this returns, the Bundle contains a model key: a set value goes through
            // putParcelable, or putSerializable if SetPinRes is Serializable but not Parcelable,
            // and an unset key becomes a null entry. A type that is neither makes this throw each
            // time a non-null model is present.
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
            return R.id.action_loginScreen_to_forgotPasswordFragment;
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
            ActionLoginScreenToForgotPasswordFragment that = (ActionLoginScreenToForgotPasswordFragment) object;
            // Two actions whose models are both null are still unequal when only one had setModel
            // called.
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
            // With a null model this gives 961 + the action id, the same as an action whose model
            // was never set, although equals does not treat those two as equal.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLoginScreenToForgotPasswordFragment(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + "}";
        }
    }
}
