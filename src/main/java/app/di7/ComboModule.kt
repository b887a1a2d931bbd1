/*
 * Supplies the combo database source and a ComboUseCase built on it, each created once per
 * component.
 */
package app.di7

import app.combo.db.ComboDbDataImpl
import com.telterio.order.product.combo.data.repository.ComboRepo.ComboDbData
import com.telterio.order.product.combo.domain.usecase.ComboUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ComboModule
{


    // Combo Injections
    @Provides
    @Singleton
    fun provideComboDbData(): ComboDbData
    {
        return ComboDbDataImpl()
    }

    // Combo Injections
    @Provides
    @Singleton
    fun provideComboUseCase(data: ComboDbData?): ComboUseCase
    {
        // The !! throws NullPointerException if the graph hands over a null ComboDbData.
        return ComboUseCase(data!!)
    }



}
