/*
 * Lets Hilt build the coworking service from the shared Retrofit. The provider is unscoped, so
 * each injection calls create again and gets a new proxy.
 */
package mobi.ixtevan.raylibrary.features.coworking.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CoworkingModule {

    @Provides
    fun provideCoworkingService(retrofit: Retrofit): CoworkingService = retrofit.create(CoworkingService::class.java)
}
