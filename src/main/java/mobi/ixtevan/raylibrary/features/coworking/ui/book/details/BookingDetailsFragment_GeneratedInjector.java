package mobi.ixtevan.raylibrary.features.coworking.ui.book.details;

/**
 * Implemented by the Hilt component to inject fields of BookingDetailsFragment.
 */
public interface BookingDetailsFragment_GeneratedInjector {
  void injectBookingDetailsFragment(
      BookingDetailsFragment bookingDetailsFragment);
}
