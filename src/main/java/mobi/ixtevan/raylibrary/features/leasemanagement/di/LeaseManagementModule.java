/*
 * Hilt module in the singleton component that wires the lease feature. Each @Binds method supplies
 * an implementation class wherever its contract's Presenter interface is injected.
 * provideLeaseManagementApi builds the API from the shared Retrofit, and
 * provideCompositeDisposable gives a new CompositeDisposable. No method carries a scope
 * annotation, so each injection gets a new instance unless the bound class declares a scope
 * itself.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.disposables.CompositeDisposable;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseManagementApi;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeasePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplacePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeasePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingContract;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingPresenterImpl;
import retrofit2.Retrofit;

/**
 * The lease screens' presenters, the lease API and a new CompositeDisposable for each presenter
 * that asks for one.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class LeaseManagementModule {

    @Binds
    abstract LeaseContract.Presenter bindLeasePresenter(LeasePresenterImpl presenter);

    @Binds
    abstract LeaseInvoicesContract.Presenter bindLeaseInvoicesPresenter(LeaseInvoicesPresenterImpl presenter);

    @Binds
    abstract AddLeaseMemberContract.Presenter bindAddLeaseMemberPresenter(AddLeaseMemberPresenterImpl presenter);

    @Binds
    abstract SignLeaseContract.Presenter bindSignLeasePresenter(SignLeasePresenterImpl presenter);

    @Binds
    abstract MarketplaceContract.Presenter bindMarketplacePresenter(MarketplacePresenterImpl presenter);

    @Binds
    abstract UnitBuildingContract.Presenter bindUnitBuildingPresenter(UnitBuildingPresenterImpl presenter);

    @Provides
    static LeaseManagementApi provideLeaseManagementApi(Retrofit retrofit) {
        // Retrofit creates a proxy whose methods make the annotated HTTP calls with this
        // Retrofit's base URL and converters. The method is unscoped, so each injection site gets
        // its own proxy.
        return retrofit.create(LeaseManagementApi.class);
    }

    @Provides
    static CompositeDisposable provideCompositeDisposable() {
        // A new instance for each injection, so clearing or disposing one presenter's container
        // leaves the others' subscriptions alone.
        return new CompositeDisposable();
    }
}
