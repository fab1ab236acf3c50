package mobi.ixtevan.raylibrary;

/**
 * Ids of the binding variables, the same ids and names DataBinderMapperImpl lists; _all (0)
 * stands for every variable at once.
 */
public class BR {
  /**
   * 0 notifies every binding variable at once; the other ids must match DataBinderMapperImpl's.
   */
  public static final int _all = 0;

  public static final int amenity = 1;

  public static final int bookingField = 2;

  public static final int event = 3;

  public static final int hour = 4;

  public static final int isMinutesScale = 5;

  public static final int myBooking = 6;

  public static final int paymentMethod = 7;

  public static final int scaleFrom = 8;

  public static final int scaleTo = 9;

  public static final int viewModel = 10;
}
