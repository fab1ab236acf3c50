package mobi.ixtevan.raylibrary.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import mobi.ixtevan.raylibrary.data.api.ApiClient
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The app context for presenters that inject a Context, and the app's Retrofit on the main URL
 * with the session token.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Binds a plain Context to the application context, so an injected Context is never an
     * activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * One Retrofit for the whole app: services such as CoworkingService are created from it and
     * share its URL and client. The main URL is read once, when the singleton is first built.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(RayUrlServer.getMainUrl())
        .client(ApiClient.getAuthenticatedClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
