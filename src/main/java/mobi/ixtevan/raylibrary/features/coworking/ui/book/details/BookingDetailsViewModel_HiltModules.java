package mobi.ixtevan.raylibrary.features.coworking.ui.book.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingDetailsViewModel_HiltModules {
  private BookingDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its fully qualified class name; this key
     * must match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsViewModel")
    public abstract ViewModel binds(BookingDetailsViewModel bookingDetailsViewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.coworking.ui.book.details.BookingDetailsViewModel";
    }
  }
}
