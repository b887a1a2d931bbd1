package com.google.assistant.appactions.suggestions.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Helper methods to perform necessary checks before binding or starting intents. */
final class GoogleAppInstallCheck {
  /** Checks if Google app is installed in the device. */
  private static boolean isGoogleAppInstalled(Context context) {
    try {
      // Throws NameNotFoundException when the package is absent or hidden by package visibility
      // rules.
      context.getPackageManager().getPackageInfo("com.google.android.googlequicksearchbox", 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Checks if Google app can resolve the activity. */
  private static boolean isIntentResolvedByGoogleActivity(Intent intent, Context context) {
    List<ResolveInfo> resolves =
        context.getPackageManager().queryIntentActivities(intent, /* flags= */ 0);
    // Only the first, best match is checked; another app ranked first counts as unresolved.
    return resolves != null
        && !resolves.isEmpty()
        && resolves.get(0).activityInfo != null
        && resolves.get(0).activityInfo.applicationInfo != null
        && "com.google.android.googlequicksearchbox"
            .equals(resolves.get(0).activityInfo.applicationInfo.packageName);
  }

  /** Checks if the service intent resolves to Google app. */
  private static boolean isIntentResolvedByGoogleService(Intent intent, Context context) {
    List<ResolveInfo> resolves =
        context.getPackageManager().queryIntentServices(intent, /* flags= */ 0);
    return resolves != null
        && !resolves.isEmpty()
        && resolves.get(0).serviceInfo != null
        && resolves.get(0).serviceInfo.applicationInfo != null
        && "com.google.android.googlequicksearchbox"
            .equals(resolves.get(0).serviceInfo.applicationInfo.packageName);
  }

  /** Returns the message with a package visibility hint on API level 30 and later. */
  @NonNull
  static String withPackageVisibilityHint(String message) {
    // Package visibility filtering applies from API 30, so the hint is added only there.
    if (Build.VERSION.SDK_INT < 30) {
      return message;
    }
    return message + " Is interaction with Google app enabled in your manifest? See "
        + "https://developer.android.com/training/basics/intents/package-visibility#declare-other-apps "
        + "for details";
  }

  /** Checks if the activity intent is resolved by Google and returns the exception to report. */
  @Nullable
  static Exception checkActivityIntent(Intent intent, Context context) {
    // The install check runs first, so a missing app is reported as GoogleNotInstalledException
    // and not as an unresolved intent.
    if (!isGoogleAppInstalled(context)) {
      return new GoogleNotInstalledException(withPackageVisibilityHint(
              "Google app doesn't seem to be installed."));
    }
    if (!isIntentResolvedByGoogleActivity(intent, context)) {
      return new GoogleInstallationUnsupportedException(
          String.format("Intent %s is not resolved by Google app", intent));
    }
    return null;
  }

  /** Checks if the service intent is resolved by Google and returns the exception to report. */
  @Nullable
  static Exception checkServiceIntent(Intent intent, Context context) {
    // Same order as the activity check, but resolves against services.
    if (!isGoogleAppInstalled(context)) {
      return new GoogleNotInstalledException(withPackageVisibilityHint(
              "Google app doesn't seem to be installed."));
    }
    if (!isIntentResolvedByGoogleService(intent, context)) {
      return new GoogleInstallationUnsupportedException(
          String.format("Intent %s is not resolved by Google app", intent));
    }
    return null;
  }
}
