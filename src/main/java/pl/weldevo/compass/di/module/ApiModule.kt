/*
 * Builds the two Retrofit HTTP clients for air-quality and weather data and gives them to Hilt as
 * app-wide singletons. Each provider reads its base address from a JVM system property and falls
 * back to a built-in default when the property is unset. Each one also attaches a Moshi converter
 * that maps JSON through Kotlin reflection. The two builders are independent and share no Retrofit
 * or Moshi instance.
 */
package pl.weldevo.compass.di.module

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.compass.data.remoteapi.AirQualityService
import pl.weldevo.compass.data.remoteapi.WeathersService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideAirQuality(): AirQualityService {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(AIR_QUALITY_URL_KEY, "https://api.openaq.org/v2/")!!)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .build()
            .create(AirQualityService::class.java)
    }

    @Provides
    @Singleton
    fun provideWeathers(): WeathersService {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(WEATHER_URL_KEY, "https://api.weatherapi.com/v1/")!!)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                )
            )
            .build()
            .create(WeathersService::class.java)
    }

    companion object {
        /** Settings (system properties) that point the services at another server, e.g. a stand-in. */
        const val AIR_QUALITY_URL_KEY = "airquality.api.url"
        const val WEATHER_URL_KEY = "weather.api.url"
    }
}
