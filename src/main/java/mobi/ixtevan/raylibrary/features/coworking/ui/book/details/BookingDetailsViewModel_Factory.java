package mobi.ixtevan.raylibrary.features.coworking.ui.book.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

/**
 * Builds a new BookingDetailsViewModel on each get(), pulling a repository from the provider at
 * that moment.
 */
public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public BookingDetailsViewModel_Factory(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static BookingDetailsViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new BookingDetailsViewModel_Factory(coworkingRepositoryProvider);
  }

  /**
   * Lets callers construct the view model directly with a repository already in hand, bypassing
   * the provider.
   */
  public static BookingDetailsViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new BookingDetailsViewModel(coworkingRepository);
  }
}
