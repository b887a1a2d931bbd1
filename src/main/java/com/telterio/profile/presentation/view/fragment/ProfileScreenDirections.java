/*
 * Creates the NavDirections for going from the profile screen to the write-to-us graph. The action
 * carries a String array as its "model" argument. The constructor stores a reference to the
 * caller's array, and getArguments puts that array into a fresh Bundle as a string array. The
 * action id is fixed, so this action has no id field.
 */
package com.telterio.profile.presentation.view.fragment;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action leaving the profile screen for the write-to-us graph, with the user's name,
 * phone and email as its "model" argument.
 */
public class ProfileScreenDirections {
  private ProfileScreenDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionProfileScreenToNavWrite actionProfileScreenToNavWrite(@NonNull String[] model) {
    return new ActionProfileScreenToNavWrite(model);
  }

  public static class ActionProfileScreenToNavWrite implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileScreenToNavWrite(@NonNull String[] model) {
      // The run-time check backs @NonNull, so a null array fails here and not when the arguments
      // are read.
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
        String[] model = (String[]) arguments.get("model");
        __outResult.putStringArray("model", model);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return com.telterio.main.R.id.action_profileScreen_to_nav_write;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getModel() {
      return (String[]) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProfileScreenToNavWrite that = (ActionProfileScreenToNavWrite) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Arrays.equals compares the arrays element by element, so actions built from two separate
      // arrays, each holding "A" and "B", are equal.
      if (!Arrays.equals(getModel(), that.getModel())) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode also hashes the contents, which keeps it consistent with equals.
      result = 31 * result + Arrays.hashCode(getModel());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joining the array into a string prints its type and identity hash, not the strings it
      // holds.
      return "ActionProfileScreenToNavWrite(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
