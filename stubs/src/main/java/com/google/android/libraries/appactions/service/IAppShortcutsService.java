/*
 * Stand-in for the App Actions suggestions library's AIDL interface of the Google app's shortcuts
 * service (a remote service that does not run here). Only the members ShortcutLookupConnection
 * calls. Stub.asInterface finds a service object only when the binder holds it locally.
 */
package com.google.android.libraries.appactions.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import request.ProfileRequestFactory;

public interface IAppShortcutsService extends IInterface {
    void lookupShortcut(ProfileRequestFactory request, ILookupShortcutCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAppShortcutsService {
        static final String DESCRIPTOR =
                "com.google.android.libraries.appactions.service.IAppShortcutsService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppShortcutsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAppShortcutsService ? (IAppShortcutsService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
