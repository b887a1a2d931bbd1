/*
 * Dagger module for the payment feature, wiring one chain: Retrofit produces the remote gateway
 * API, the API backs PaymentGatewayRepoImpl, the repository backs PaymentDataSource, and the data
 * source backs ViewModelFactory instances. Each binding is singleton-scoped, so within one
 * component each object is built once and shared by everything that depends on it.
 */
package app.payment.di;

import app.cart.ViewModelFactory;

import payment.PaymentDataSource;
import repository.PaymentGatewayRepoImpl;

import com.telterio.payment.data.datasource.PaymentGatewayRemoteApi;
import com.telterio.payment.data.repository.PaymentGatewayRepo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class PaymentModule {

    @Provides
    @Singleton
    PaymentGatewayRepo providePaymentGatewayRepo(PaymentGatewayRemoteApi paymentGatewayApi){
        return new PaymentGatewayRepoImpl(paymentGatewayApi);
    }

    @Provides
    @Singleton
    PaymentDataSource provideUseCase(PaymentGatewayRepo orderRepo){
        return new PaymentDataSource(orderRepo);
    }

    @Provides
    @Singleton
    PaymentGatewayRemoteApi providePaymentGatewayApi(Retrofit retrofit){
        // Retrofit.create returns a runtime proxy for the interface, so each API call becomes an
        // HTTP request shaped by the interface's annotations and the Retrofit instance's base URL
        // and converters.
        return retrofit.create(PaymentGatewayRemoteApi.class);
    }

    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedHandler(PaymentDataSource paymentDataSource){
        // Each of these three providers builds its own ViewModelFactory, but all wrap the same
        // singleton PaymentDataSource, so the view models they create share one data source.
        return new ViewModelFactory(paymentDataSource);
    }
    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedListener(PaymentDataSource paymentDataSource){
        return new ViewModelFactory(paymentDataSource);
    }
    @Provides
    @Named
    @Singleton
    ViewModelFactory provideNamedCallback(PaymentDataSource paymentDataSource){
        return new ViewModelFactory(paymentDataSource);
    }
}
