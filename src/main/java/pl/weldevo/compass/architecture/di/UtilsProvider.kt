/*
 * Dagger module that binds the payments interface to GMSPayments and supplies
 * SharedPreferencesHelper, each once per component.
 */
package pl.weldevo.compass.architecture.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.weldevo.compass.utils.SharedPreferencesHelper
import pl.weldevo.coreapi.payments.IPayments
import pl.weldevo.gms.payments.GMSPayments

@Module
class UtilsProvider {

    @Provides
    @Singleton
    fun getPaymentsImpl(application: Application): IPayments {
        // Anything depending on IPayments receives this GMS-backed implementation, built from the
        // Application.
        return GMSPayments(application)
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesHelper(context: Context): SharedPreferencesHelper =
        SharedPreferencesHelper(context)
}
