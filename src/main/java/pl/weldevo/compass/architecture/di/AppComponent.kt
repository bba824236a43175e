/*
 * Root Dagger graph for the app, built from AndroidSupportInjectionModule and AppModule. The
 * Application is bound through the builder, so modules can request it.
 */
package pl.weldevo.compass.architecture.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Singleton

import pl.weldevo.compass.MyApplication

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class])
interface AppComponent: AndroidInjector<DaggerApplication>{
    override fun inject(target:DaggerApplication)
    fun inject(application: MyApplication)
    @Component.Builder
    interface Builder {
        // The instance passed here is what every Application parameter in the graph receives.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
