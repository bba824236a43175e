/*
 * Hilt module giving app-wide singletons for network access. It provides a NetworkStateProvider
 * built on the application context and a Retrofit-generated YoutubeApi. Retrofit resolves the
 * interface's relative endpoint paths against DEFAULT_BASE_URL. The Gson converter turns JSON
 * bodies into the API's declared types.
 */
package pl.weldevo.compass.feature.youtube.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.compass.feature.youtube.api.YoutubeApi
import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider
import pl.weldevo.compass.feature.youtube.network.NetworkStateProviderImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class YoutubeApiModule {

    @Provides
    @Singleton
    fun provideNetworkProvider(@ApplicationContext context: Context): NetworkStateProvider =
        NetworkStateProviderImpl(context)

    @Provides
    @Singleton
    fun provideYoutubeApi(): YoutubeApi =
        Retrofit.Builder()
            .baseUrl(DEFAULT_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YoutubeApi::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    companion object {
        /** The video list server's address (the code names none; nothing calls this API). */
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"
    }
}
