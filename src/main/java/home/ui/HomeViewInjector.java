/*
 * Dagger members injector for PayDialogFragment that fills its viewModelFactory field through a
 * static method. The caller passes both the dialog fragment and the ViewModelFactory to use.
 */
package home.ui;

import app.notification.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class HomeViewInjector implements MembersInjector<PayDialogFragment> {
    @Override
    public void injectMembers(PayDialogFragment instance) {
    }


    @InjectedFieldSignature("home.ui.PayDialogFragment.viewModelFactory")
    public static void injectViewModelFactory(PayDialogFragment instance,
                                              ViewModelFactory viewModelFactory) {
        // Plain assignment with no null check; a repeated call overwrites the earlier factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
