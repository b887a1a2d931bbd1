/*
 * Provides the menu layer: a Retrofit-built MenuRemoteApi wrapped by MenuRemoteRepository as
 * RemoteMenuData, and a database-backed MenuDbData that DeliverableStoreUseCase receives.
 * MenuUseCase needs no dependencies and is built directly. All bindings are @Singleton, so each is
 * created once per component and shared by every injection site.
 */
package app.di7

import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi
import com.telterio.order.product.customisable.data.repository.MenuRepo.MenuDbData
import com.telterio.order.product.customisable.data.repository.MenuRepo.RemoteMenuData
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase
import app.order.local.MenuDbDataImpl
import menuremote.MenuRemoteRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class MenuModule
{


    @Provides
    @Singleton
    fun provideMenuRemoteApi(retrofit: Retrofit): MenuRemoteApi
    {
        return retrofit.create(MenuRemoteApi::class.java)
    }

    // Menu Injections
    @Provides
    @Singleton
    fun provideMenuDbData(): MenuDbData
    {
        return MenuDbDataImpl()
    }

    // Menu Injections
    @Provides
    @Singleton
    fun provideMenuUseCase(data: MenuDbData?): DeliverableStoreUseCase
    {
        // Dagger matches this provider by its DeliverableStoreUseCase return type; the method name
        // plays no part in resolution.
        return DeliverableStoreUseCase(data)
    }


    // Menu Injections
    @Provides
    @Singleton
    fun provideMenuSelectionUseCase(): MenuUseCase
    {
        return MenuUseCase()
    }

    @Provides
    @Singleton
    fun provideRemoteMenuData(menuRemoteApi: MenuRemoteApi): RemoteMenuData
    {
        return MenuRemoteRepository(menuRemoteApi)
    }



}
