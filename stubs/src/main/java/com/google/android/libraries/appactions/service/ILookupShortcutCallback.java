/*
 * Stand-in for the App Actions suggestions library's AIDL callback interface of the Google app's
 * shortcuts service (a remote service that does not run here). Only the members
 * ShortcutLookupConnection implements.
 */
package com.google.android.libraries.appactions.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import request.ProfileRequestFactory;

public interface ILookupShortcutCallback extends IInterface {
    void onLookupResult(boolean isSuccessful, ProfileRequestFactory result);

    void onLookupError(int errorCode, String errorMessage);

    abstract class Stub extends Binder implements ILookupShortcutCallback {
        static final String DESCRIPTOR =
                "com.google.android.libraries.appactions.service.ILookupShortcutCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
