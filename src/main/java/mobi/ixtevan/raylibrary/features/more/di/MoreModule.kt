/*
 * Binds MorePresenterImpl as MoreContract.Presenter in the fragment component, so a fragment that
 * injects the presenter interface is given this implementation.
 */
package mobi.ixtevan.raylibrary.features.more.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import mobi.ixtevan.raylibrary.features.more.ui.more.MoreContract
import mobi.ixtevan.raylibrary.features.more.ui.more.MorePresenterImpl

@Module
@InstallIn(FragmentComponent::class)
abstract class MoreModule {

    @Binds
    abstract fun bindMorePresenter(presenter: MorePresenterImpl): MoreContract.Presenter
}
