package pl.weldevo.compass.feature.youtube.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.weldevo.compass.feature.youtube.network.NetworkStateProvider
import pl.weldevo.compass.feature.youtube.network.NetworkStateProviderImpl

@Module
@InstallIn(SingletonComponent::class)
class YoutubeApiModule {

    /**
     * Built from the application context, so this singleton does not hold a shorter-lived Activity
     * or Service.
     */
    @Provides
    @Singleton
    fun provideNetworkProvider(@ApplicationContext context: Context): NetworkStateProvider =
        NetworkStateProviderImpl(context)
}
