/*
 * Offers two navigation actions out of the OTP verification screen: one to the personal details
 * screen carrying an optional SetPinRes pinModel and a mobile number, and one to the set-password
 * screen. Each action keeps its arguments in a private HashMap filled by chained setters.
 * getArguments copies them into a new Bundle that holds every key the action reads, with null for
 * keys never set. equals compares key presence, value and action id, while hashCode uses only the
 * values and the action id.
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

public class OtpVerifyScreenDirections {
    /**
     * Returns a fresh action with no arguments set; callers chain setPinModel and setMobileNumber
     * before navigating.
     */
    @CheckResult
    @NonNull
    public static ActionOtpVerifyFragmentToPersonalDetailsFragment actionOtpVerifyFragmentToPersonalDetailsFragment(
            ) {
        return new ActionOtpVerifyFragmentToPersonalDetailsFragment();
    }

    @CheckResult
    @NonNull
    public static ActionOtpVerifyFragmentToSetPassswordFragment actionOtpVerifyFragmentToSetPassswordFragment(
            ) {
        return new ActionOtpVerifyFragmentToSetPassswordFragment();
    }

    public static class ActionOtpVerifyFragmentToPersonalDetailsFragment implements NavDirections {
        /**
         * Keyed by argument name, pinModel and mobileNumber; the getters cast values back, so each
         * key holds only what its typed setter stored.
         */
        private final HashMap arguments = new HashMap();

        private ActionOtpVerifyFragmentToPersonalDetailsFragment() {
        }

        @NonNull
        public ActionOtpVerifyFragmentToPersonalDetailsFragment setPinModel(
                @Nullable SetPinRes pinModel) {
            // Returns this so calls chain, e.g.
            // actionOtpVerifyFragmentToPersonalDetailsFragment().setPinModel(res).setMobileNumber(number).
            this.arguments.put("pinModel", pinModel);
            return this;
        }

        /**
         * Accepts null; the key then exists with a null value, which getArguments writes exactly
         * as it writes an absent key.
         */
        @NonNull
        public ActionOtpVerifyFragmentToPersonalDetailsFragment setMobileNumber(
                @Nullable String mobileNumber) {
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A null pinModel takes the putParcelable path whatever SetPinRes's type, so only a
            // non-null value can reach the Serializable branch or the exception.
            if (arguments.containsKey("pinModel")) {
                SetPinRes pinModel = (SetPinRes) arguments.get("pinModel");
                if (Parcelable.class.isAssignableFrom(SetPinRes.class) || pinModel == null) {
                    __result.putParcelable("pinModel", Parcelable.class.cast(pinModel));
                } else if (Serializable.class.isAssignableFrom(SetPinRes.class)) {
                    __result.putSerializable("pinModel", Serializable.class.cast(pinModel));
                } else {
                    throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset pinModel is still written, as a null Serializable entry, so the
                // destination sees the key either way.
                __result.putSerializable("pinModel", null);
            }
            // Strings need no type check; an unset mobileNumber is written as null, so in the
            // Bundle it cannot be told apart from an explicit null.
            if (arguments.containsKey("mobileNumber")) {
                __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
            } else {
                __result.putString("mobileNumber", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_otpVerifyFragment_to_personalDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public SetPinRes getPinModel() {
            // Returns null both when pinModel was never set and when it was set to null; only
            // equals tells these apart through containsKey.
            return (SetPinRes) arguments.get("pinModel");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOtpVerifyFragmentToPersonalDetailsFragment that = (ActionOtpVerifyFragmentToPersonalDetailsFragment) object;
            // For each argument, presence is compared first and then value, so setPinModel(null)
            // and never calling it give unequal actions.
            if (arguments.containsKey("pinModel") != that.arguments.containsKey("pinModel")) {
                return false;
            }
            if (getPinModel() != null ? !getPinModel().equals(that.getPinModel()) : that.getPinModel() != null) {
                return false;
            }
            if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            // String equality is by content, so two actions built from equal mobile numbers are
            // equal even when the String objects differ.
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
            // Example: pinModel null, mobileNumber null and action id A give ((1*31 + 0)*31 +
            // 0)*31 + A = 29791 + A; int overflow simply wraps.
            result = 31 * result + (getPinModel() != null ? getPinModel().hashCode() : 0);
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and each argument through its getter, so unset and null-valued
            // arguments both print as null.
            return "ActionOtpVerifyFragmentToPersonalDetailsFragment(actionId=" + getActionId() + "){"
                    + "pinModel=" + getPinModel()
                    + ", mobileNumber=" + getMobileNumber()
                    + "}";
        }
    }

    public static class ActionOtpVerifyFragmentToSetPassswordFragment implements NavDirections {
        /**
         * Argument map for this action; getArguments reads six keys from it and writes a null
         * entry for each one absent.
         */
        private final HashMap arguments = new HashMap();

        private ActionOtpVerifyFragmentToSetPassswordFragment() {
        }

        @NonNull
        public ActionOtpVerifyFragmentToSetPassswordFragment setMobileNumber(
                @Nullable String mobileNumber) {
            // Stores the number under mobileNumber and returns this for chaining; an explicit null
            // still marks the key present for equals.
            this.arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Writes each of the six keys in a fixed order, model first and mobileNumber last; the
            // order has no effect on lookup, but every key ends up in the Bundle unless the model
            // check throws.
            Bundle __result = new Bundle();
            if (arguments.containsKey("model")) {
                SetPinRes model = (SetPinRes) arguments.get("model");
                // As in the other action, a null model goes through putParcelable, and only a
                // non-null model of a type that is neither Parcelable nor Serializable throws.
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
            // The string keys follow one pattern: a present key copies its value, an absent one
            // becomes a null entry.
            if (arguments.containsKey("referCode")) {
                __result.putString("referCode", (String) arguments.get("referCode"));
            } else {
                __result.putString("referCode", null);
            }
            if (arguments.containsKey("dob")) {
                __result.putString("dob", (String) arguments.get("dob"));
            } else {
                __result.putString("dob", null);
            }
            if (arguments.containsKey("firstName")) {
                __result.putString("firstName", (String) arguments.get("firstName"));
            } else {
                __result.putString("firstName", null);
            }
            if (arguments.containsKey("lastName")) {
                __result.putString("lastName", (String) arguments.get("lastName"));
            } else {
                __result.putString("lastName", null);
            }
            if (arguments.containsKey("mobileNumber")) {
                __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
            } else {
                __result.putString("mobileNumber", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed resource id for this action; equals checks it last, after the class and all
            // argument comparisons.
            return R.id.action_otpVerifyFragment_to_setPassswordFragment;
        }

        /**
         * Each getter casts the map value back to its declared type and returns null when the key
         * is absent.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public SetPinRes getModel() {
            return (SetPinRes) arguments.get("model");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getReferCode() {
            return (String) arguments.get("referCode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDob() {
            return (String) arguments.get("dob");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getFirstName() {
            return (String) arguments.get("firstName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getLastName() {
            return (String) arguments.get("lastName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOtpVerifyFragmentToSetPassswordFragment that = (ActionOtpVerifyFragmentToSetPassswordFragment) object;
            // Six presence-and-value checks run in the same order as getArguments, then the action
            // id; the first mismatch returns false.
            if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
                return false;
            }
            if (arguments.containsKey("referCode") != that.arguments.containsKey("referCode")) {
                return false;
            }
            if (getReferCode() != null ? !getReferCode().equals(that.getReferCode()) : that.getReferCode() != null) {
                return false;
            }
            if (arguments.containsKey("dob") != that.arguments.containsKey("dob")) {
                return false;
            }
            if (getDob() != null ? !getDob().equals(that.getDob()) : that.getDob() != null) {
                return false;
            }
            if (arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
                return false;
            }
            if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
                return false;
            }
            if (arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
                return false;
            }
            if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
                return false;
            }
            if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
            // Folds the six argument values in declaration order, then the action id; with all six
            // null the result is 31^7 + actionId, where 31^7 already exceeds int range and wraps
            // to 1742810335.
            result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
            result = 31 * result + (getReferCode() != null ? getReferCode().hashCode() : 0);
            result = 31 * result + (getDob() != null ? getDob().hashCode() : 0);
            result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
            result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints all six arguments through their getters, so every key appears, shown as null
            // when unset.
            return "ActionOtpVerifyFragmentToSetPassswordFragment(actionId=" + getActionId() + "){"
                    + "model=" + getModel()
                    + ", referCode=" + getReferCode()
                    + ", dob=" + getDob()
                    + ", firstName=" + getFirstName()
                    + ", lastName=" + getLastName()
                    + ", mobileNumber=" + getMobileNumber()
                    + "}";
        }
    }
}
