/*
 * Gives Hilt the API for injection across the app, with Retrofit building the implementation from
 * the interface's annotations. With no scope annotation, Dagger calls this method for each
 * injection.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitManagementApi;
import retrofit2.Retrofit;

/**
 * The visitor-management API.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class VisitManagementModule {

    @Provides
    static VisitManagementApi provideVisitManagementApi(Retrofit retrofit) {
        return retrofit.create(VisitManagementApi.class);
    }
}
