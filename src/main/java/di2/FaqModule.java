/*
 * Dagger module for the FAQ detail chain. A FaqRemoteApi is wrapped in a FaqRemoteDataImpl, which
 * feeds a FaqDetailRemoteDataSource, and that data source backs two FaqViewModelFactory bindings.
 * Every method is @Singleton, so within one component each binding is built once.
 */
package di2;

import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqDetailRepo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import faqdata.FaqRemoteDataImpl;
import faq.data.source.FaqDetailRemoteDataSource;
import faq.viewmodel.FaqViewModelFactory;

@Module
public class FaqModule {

    @Provides
    @Singleton
    FaqDetailRepo.FAQRemoteData provideRemoteData(FaqRemoteApi api){

        return new FaqRemoteDataImpl(api);
    }

    @Provides
    @Singleton
    FaqDetailRemoteDataSource provideDetailRepo(FaqDetailRepo.FAQRemoteData remoteData){

        return new FaqDetailRemoteDataSource(remoteData);
    }

    @Named("first")
    @Singleton
    @Provides
    FaqViewModelFactory provideFirstNamedPresenter(FaqDetailRemoteDataSource detailDataSource){

        return new FaqViewModelFactory(detailDataSource);
    }

    /**
     * Built the same way as "first", but as a separate binding it yields its own
     * FaqViewModelFactory over the same data source.
     */
    @Named("second")
    @Singleton
    @Provides
    FaqViewModelFactory provideSecondNamedPresenter(FaqDetailRemoteDataSource detailDataSource){

        return new FaqViewModelFactory(detailDataSource);
    }
}
