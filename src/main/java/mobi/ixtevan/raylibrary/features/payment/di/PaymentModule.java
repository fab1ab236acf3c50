/*
 * Binds PaymentMethodPresenterImpl as PaymentMethodContract.Presenter in the singleton component.
 * Neither the binding nor the class is scoped, so each injection gets a new instance.
 */
package mobi.ixtevan.raylibrary.features.payment.di;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodContract;
import mobi.ixtevan.raylibrary.features.payment.PaymentMethodPresenterImpl;

@Module
@InstallIn(SingletonComponent.class)
public abstract class PaymentModule {

    @Binds
    abstract PaymentMethodContract.Presenter bindPaymentMethodPresenter(PaymentMethodPresenterImpl presenter);
}
