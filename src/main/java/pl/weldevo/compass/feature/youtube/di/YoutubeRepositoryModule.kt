/*
 * Binds YoutubeRepository to YoutubeRepositoryImpl, so any injection of the interface receives the
 * implementation. Hilt must be able to construct YoutubeRepositoryImpl itself.
 */
package pl.weldevo.compass.feature.youtube.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.weldevo.compass.feature.youtube.data.repository.YoutubeRepositoryImpl
import pl.weldevo.compass.feature.youtube.domain.repository.YoutubeRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class YoutubeRepositoryModule{

    @Binds
    abstract fun bindYoutubeRepositoryInterface(
        repository: YoutubeRepositoryImpl
    ): YoutubeRepository
}
