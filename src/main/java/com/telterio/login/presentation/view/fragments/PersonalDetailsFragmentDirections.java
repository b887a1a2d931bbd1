/*
 * Builds the navigation directions for leaving the personal details screen toward the set-PIN
 * screen. One factory returns a plain action with no arguments. The other returns a
 * PersonalDetailsToSetPinAction, whose chained setters fill a private map; getArguments then turns
 * that map into a Bundle for navigation. equals, hashCode and toString read the same map through
 * the getters, so two actions with the same id and the same values act as one value.
 */
package com.telterio.login.presentation.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telterio.login.data.model.response.SetPinRes;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested action type; no state is kept between calls.
 */
public class PersonalDetailsFragmentDirections {
  /**
   * The returned action carries no arguments, so the destination gets none of the six values that
   * the other factory's action can supply.
   */
  @NonNull
  @CheckResult
  public static NavDirections toSetPinFragment() {
    return new ActionOnlyNavDirections(R.id.toSetPinFragment);
  }

  /**
   * Each call returns a new action with an empty map. Until a setter runs, getArguments still
   * writes every key, each with a null value.
   */
  @NonNull
  @CheckResult
  public static PersonalDetailsToSetPinAction actionPersonalDetailsFragmentToSetPinFragment() {
    return new PersonalDetailsToSetPinAction();
  }

  public static class PersonalDetailsToSetPinAction implements NavDirections {
    /**
     * Keyed by argument name. A key's presence records that its setter was called, even with null,
     * and equals compares that presence separately from the value.
     */
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All six keys are always written, so the receiver sees null rather than a missing key for
      // anything never set. For example, an action with only setDob("x") yields dob "x" and null
      // for model, referCode, firstName, lastName and mobileNumber.
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        SetPinRes model = (SetPinRes) arguments.get("model");
        // A null model takes the Parcelable branch, because casting null succeeds for any type. A
        // non-null model is stored as Parcelable or Serializable according to which interface the
        // SetPinRes class implements; the class is checked, not the instance.
        if (Parcelable.class.isAssignableFrom(SetPinRes.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(SetPinRes.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          // Reached only when SetPinRes implements neither interface and the model is non-null, so
          // the failure surfaces on the getArguments call, not when the model is set.
          throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset model is stored as a null Serializable, while a model set to null is stored as
        // a null Parcelable; in both cases the bundle holds null under "model".
        __result.putSerializable("model", null);
      }
      if (arguments.containsKey("referCode")) {
        String referCode = (String) arguments.get("referCode");
        __result.putString("referCode", referCode);
      } else {
        __result.putString("referCode", null);
      }
      if (arguments.containsKey("dob")) {
        String dob = (String) arguments.get("dob");
        __result.putString("dob", dob);
      } else {
        __result.putString("dob", null);
      }
      if (arguments.containsKey("firstName")) {
        String firstName = (String) arguments.get("firstName");
        __result.putString("firstName", firstName);
      } else {
        __result.putString("firstName", null);
      }
      if (arguments.containsKey("lastName")) {
        String lastName = (String) arguments.get("lastName");
        __result.putString("lastName", lastName);
      } else {
        __result.putString("lastName", null);
      }
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      } else {
        __result.putString("mobileNumber", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Compared in equals and mixed into hashCode, so two actions with equal arguments still
      // differ if their ids differ.
      return R.id.personalDetailsToSetPin;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SetPinRes getModel() {
      // Returns null both when the model was never set and when it was set to null; only
      // arguments.containsKey tells the two apart.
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
      PersonalDetailsToSetPinAction that = (PersonalDetailsToSetPinAction) object;
      // Presence is compared before value. An action on which setModel(null) was called is
      // therefore not equal to one on which it never was, even though getModel returns null for
      // both.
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
      // Applies the 31-multiplier chain over the six values and then the action id. Key presence
      // is ignored, so actions that differ only in which keys hold null share a hash, which equals
      // allows. Example: with every value null, each of the six steps multiplies by 31 and adds 0,
      // giving 31^6. The last step then gives 31^7 plus the action id, wrapped to 32 bits.
      int result = 1;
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
      return "ActionPersonalDetailsFragmentToSetPinFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", referCode=" + getReferCode()
          + ", dob=" + getDob()
          + ", firstName=" + getFirstName()
          + ", lastName=" + getLastName()
          + ", mobileNumber=" + getMobileNumber()
          + "}";
    }

    @NonNull
    public PersonalDetailsToSetPinAction setModel(@Nullable SetPinRes model) {
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    public PersonalDetailsToSetPinAction setReferCode(@Nullable String referCode) {
      this.arguments.put("referCode", referCode);
      return this;
    }

    @NonNull
    public PersonalDetailsToSetPinAction setDob(@Nullable String dob) {
      this.arguments.put("dob", dob);
      return this;
    }

    @NonNull
    public PersonalDetailsToSetPinAction setFirstName(@Nullable String firstName) {
      this.arguments.put("firstName", firstName);
      return this;
    }

    @NonNull
    public PersonalDetailsToSetPinAction setLastName(@Nullable String lastName) {
      this.arguments.put("lastName", lastName);
      return this;
    }

    @NonNull
    public PersonalDetailsToSetPinAction setMobileNumber(@Nullable String mobileNumber) {
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    /**
     * Private, so instances come only from actionPersonalDetailsFragmentToSetPinFragment.
     */
    private PersonalDetailsToSetPinAction() {
    }
  }
}
