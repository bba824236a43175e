package pl.weldevo.compass.di.module

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
object AppModule {

    @Provides
    fun provideContext(context: Context): Context = context
}
