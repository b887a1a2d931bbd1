/*
 * Dagger module whose provider methods form a chain, each taking the previous one's result: a
 * Retrofit service, a remote data source over it, a RalnoLorRepo with Gson, and then a
 * WriteUseCase. All four are @Singleton, so a component builds each of them at most once.
 */
package app.ralnolor.factory;

import com.telterio.ralnolor.data.remote.WriteApi;
import com.telterio.ralnolor.data.repository.WriteRemoteDataImpl;
import com.telterio.ralnolor.data.repository.WriteRepo;
import com.google.gson.Gson;

import javax.inject.Singleton;

import app.ralnolor.repo.RalnoLorRepo;

import dagger.Module;
import dagger.Provides;

import ralnolor.viewmodel.WriteUseCase;

import retrofit2.Retrofit;

/**
 * Wires the write-to-us chain: Retrofit API, remote data, repository, then the view model factory.
 */
@Module
public class WriteModule {

    @Provides
    @Singleton
    public WriteApi provideWriteApi(Retrofit retrofit) {
        // Needs a Retrofit bound elsewhere in the component. create builds the WriteApi
        // implementation from the interface's annotations.
        return retrofit.create(WriteApi.class);
    }

    @Provides
    @Singleton
    public WriteRepo.WriteRemoteData provideWriteRemoteData(WriteApi api) {
        return new WriteRemoteDataImpl(api);
    }

    @Provides
    @Singleton
    public RalnoLorRepo provideWriteInteractor(WriteRepo.WriteRemoteData repo, Gson gson) {
        return new RalnoLorRepo(repo, gson);
    }

    @Provides
    @Singleton
    public WriteUseCase provideWriteUseCase(RalnoLorRepo repo) {
        return new WriteUseCase(repo);
    }
}
