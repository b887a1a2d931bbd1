/*
 * Builds the NavDirections objects that NavController.navigate takes to go from the PIN screen to
 * the edit-profile screen. The two factory methods return the same ActionToEditProfile type and
 * differ only in the action id they pass in. The profile is kept in a map and becomes a Bundle
 * only when the controller calls getArguments.
 */
package com.telterio.profile.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions leaving the profile PIN screen; both lead to the edit-profile screen with
 * the profile as its "model" argument.
 */
public class PasswordScreenDirections {
  /**
   * The private constructor stops instances of this class; it only hosts the static factories.
   */
  private PasswordScreenDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionToEditProfile actionPaswordEditProfile(@NonNull ProfileRes model) {
    return new ActionToEditProfile(com.telterio.main.R.id.action_pasword_edit_profile, model);
  }

  @CheckResult
  @NonNull
  public static ActionToEditProfile actionProfilePasswordScreenToEditProfileScreen(@NonNull ProfileRes model) {
    return new ActionToEditProfile(com.telterio.main.R.id.action_profilePasswordScreen_to_editProfileScreen, model);
  }

  public static class ActionToEditProfile implements NavDirections {
    /**
     * Raw map keyed by argument name, so every read casts the value back to ProfileRes.
     */
    private final HashMap arguments = new HashMap();

    private final int actionId;

    @SuppressWarnings("unchecked")
    private ActionToEditProfile(int actionId, @NonNull ProfileRes model) {
      this.actionId = actionId;
      // @NonNull is only an annotation, and Java callers can still pass null; this check makes
      // such a call fail when the action is built, not later during navigation.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // ProfileRes implements Parcelable through @Parcelize, so this branch is the one taken.
        // The Serializable and exception branches apply only to a type that is neither.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    public ProfileRes getModel() {
      return (ProfileRes) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToEditProfile that = (ActionToEditProfile) object;
      // Two actions are equal when their profiles and ids match; ProfileRes is a data class, so
      // its equals compares it field by field.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same two parts that equals compares, so equal actions get equal hashes.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToEditProfile(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
