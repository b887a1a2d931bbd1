/*
 * Builds the single navigation action from the edit-mobile screen to its OTP screen, whose model,
 * image model and source are all optional and set through chained setters. The arguments live in a
 * HashMap until getArguments copies them into a Bundle, writing null for any key never set so the
 * destination always finds all three keys. Equality and hashing cover the stored values, which
 * keys were set, and the action id.
 */
package com.telterio.profile.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telterio.profile.data.model.response.ProfilePicRes;
import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

import app.core.resources.ViewIds;

public class EditMobileScreenDirections {
  /**
   * Returns an action with nothing stored; unset arguments later reach the Bundle as null.
   */
  @CheckResult
  @NonNull
  public static ActionMobileToOtp toMobileOtp() {
    return new ActionMobileToOtp();
  }

  public static class ActionMobileToOtp implements NavDirections {
    /**
     * A key stored with null counts as set for equals, even though its getter returns null just as
     * for an unset key.
     */
    private final HashMap arguments = new HashMap();

    private ActionMobileToOtp() {
    }

    @NonNull
    public ActionMobileToOtp setModel(@Nullable ProfileRes model) {
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    public ActionMobileToOtp setImageModel(@Nullable ProfilePicRes imageModel) {
      this.arguments.put("imageModel", imageModel);
      return this;
    }

    @NonNull
    public ActionMobileToOtp setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // Storage is picked from the declared class: Parcelable types use putParcelable, as do
        // null values since Class.cast(null) is null; otherwise Serializable is used, and a type
        // that is neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Keeps the key present for the destination even when no model was given.
        __outResult.putSerializable("model", null);
      }
      if (arguments.containsKey("imageModel")) {
        ProfilePicRes imageModel = (ProfilePicRes) arguments.get("imageModel");
        if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || imageModel == null) {
          __outResult.putParcelable("imageModel", (Parcelable) Parcelable.class.cast(imageModel));
        } else if (Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
          __outResult.putSerializable("imageModel", (Serializable) Serializable.class.cast(imageModel));
        } else {
          throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outResult.putSerializable("imageModel", null);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        // A source set to null and one never set both end up here as a null string.
        __outResult.putString("source", source);
      } else {
        __outResult.putString("source", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // Identifies the action the navigation controller follows.
      return ViewIds.actionEditMobileScreenToMobileOtpScreen;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileRes getModel() {
      return (ProfileRes) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfilePicRes getImageModel() {
      return (ProfilePicRes) arguments.get("imageModel");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionMobileToOtp that = (ActionMobileToOtp) object;

      // Each key is checked for presence before its value, so setModel(null) on one action and no
      // call on the other makes them unequal.
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (arguments.containsKey("imageModel") != that.arguments.containsKey("imageModel")) {
        return false;
      }
      if (getImageModel() != null ? !getImageModel().equals(that.getImageModel()) : that.getImageModel() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      // With all three values null, the result is 31^4 = 923521 plus the action id; each non-null
      // value adds its hash times a power of 31.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditMobileScreenToMobileOtpScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", imageModel=" + getImageModel()
          + ", source=" + getSource()
          + "}";
    }
  }
}
