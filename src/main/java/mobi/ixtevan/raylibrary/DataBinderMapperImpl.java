/*
 * Maps Android layout resource ids and view tags to the binding classes for this library's 21
 * layouts. In getDataBinder, a resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 21. The switch then checks the root view's tag against the expected string and
 * constructs the matching binding implementation. getLayoutId works the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into
 * its name through InnerBrLookup. All tables are static, filled once in static initializers and
 * only read afterwards, so a layout added or removed must be changed in the constants, both lookup
 * tables and the switch together.
 */
package mobi.ixtevan.raylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.raylibrary.databinding.AddInviteeFromMemberLayoutBindingImpl;
import mobi.ixtevan.raylibrary.databinding.DateRangePickerFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentBookingDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentBookingSuccessBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookmarksBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingMyBookingsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingTimePickBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentMyBookingCategoryBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentSelectPaymentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentSubResourcesBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemAmenityBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemBookingFieldTextExpandBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemCoworkingPastBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemDateHeaderBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemPaymentMethodBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemSelectPaymentHeaderBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventGridBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventListBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewScaleListBindingImpl;

/**
 * Only the overridden lookups below are shown. Each answers null or 0 for layouts it does not
 * know, so the caller can try other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder treats 0 as "not one of ours"; a layout numbered 0 could never be bound.
   */
  private static final int LAYOUT_ADDINVITEEFROMMEMBERLAYOUT = 1;

  private static final int LAYOUT_DATERANGEPICKERFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 3;

  private static final int LAYOUT_FRAGMENTBOOKINGSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTCOWORKINGBOOK = 5;

  private static final int LAYOUT_FRAGMENTCOWORKINGBOOKMARKS = 6;

  private static final int LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS = 7;

  private static final int LAYOUT_FRAGMENTCOWORKINGTIMEPICK = 8;

  private static final int LAYOUT_FRAGMENTMYBOOKINGCATEGORY = 9;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 10;

  private static final int LAYOUT_FRAGMENTSUBRESOURCES = 11;

  private static final int LAYOUT_ITEMAMENITY = 12;

  private static final int LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND = 13;

  private static final int LAYOUT_ITEMCOWORKINGPAST = 14;

  private static final int LAYOUT_ITEMDATEHEADER = 15;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 16;

  private static final int LAYOUT_ITEMSELECTPAYMENTHEADER = 17;

  private static final int LAYOUT_VIEWEVENT = 18;

  private static final int LAYOUT_VIEWEVENTGRID = 19;

  private static final int LAYOUT_VIEWEVENTLIST = 20;

  private static final int LAYOUT_VIEWSCALELIST = 21;

  /**
   * The capacity of 21 matches the number of entries put below, so the array does not need to grow
   * while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the local case numbers used by the switch in
    // getDataBinder; every constant declared above appears exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_invitee_from_member_layout, LAYOUT_ADDINVITEEFROMMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_picker_fragment, LAYOUT_DATERANGEPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_success, LAYOUT_FRAGMENTBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coworking_book, LAYOUT_FRAGMENTCOWORKINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coworking_bookmarks, LAYOUT_FRAGMENTCOWORKINGBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coworking_my_bookings, LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coworking_time_pick, LAYOUT_FRAGMENTCOWORKINGTIMEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_booking_category, LAYOUT_FRAGMENTMYBOOKINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_resources, LAYOUT_FRAGMENTSUBRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity, LAYOUT_ITEMAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_field_text_expand, LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coworking_past, LAYOUT_ITEMCOWORKINGPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_header, LAYOUT_ITEMSELECTPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event, LAYOUT_VIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_grid, LAYOUT_VIEWEVENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_list, LAYOUT_VIEWEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scale_list, LAYOUT_VIEWSCALELIST);
  }

  /**
   * Builds the binding for a single inflated root view, choosing the implementation class by
   * layout id and then confirming it with the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_amenity gives 12, while an id from another module is absent and
    // gives 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of other layouts may carry no
      // tag without error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to an implementation, so this fails
      // at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, so for a known layout the
      // switch always returns or throws and never falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDINVITEEFROMMEMBERLAYOUT: {
          // The comparison is an exact string match, with the constant as receiver so equals is
          // called on a known non-null string; tracing item 1: a tag of
          // "layout/add_invitee_from_member_layout_0" builds
          // AddInviteeFromMemberLayoutBindingImpl, and any other string goes on to the throw.
          if ("layout/add_invitee_from_member_layout_0".equals(tag)) {
            return new AddInviteeFromMemberLayoutBindingImpl(component, view);
          }
          // A tag that does not match is an error, not a fallback: the exception names the layout
          // and shows the tag that was received.
          throw new IllegalArgumentException("The tag for add_invitee_from_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATERANGEPICKERFRAGMENT: {
          if ("layout/date_range_picker_fragment_0".equals(tag)) {
            return new DateRangePickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_range_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
          if ("layout/fragment_booking_details_0".equals(tag)) {
            return new FragmentBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGSUCCESS: {
          if ("layout/fragment_booking_success_0".equals(tag)) {
            return new FragmentBookingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOWORKINGBOOK: {
          if ("layout/fragment_coworking_book_0".equals(tag)) {
            return new FragmentCoworkingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coworking_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOWORKINGBOOKMARKS: {
          if ("layout/fragment_coworking_bookmarks_0".equals(tag)) {
            return new FragmentCoworkingBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coworking_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS: {
          if ("layout/fragment_coworking_my_bookings_0".equals(tag)) {
            return new FragmentCoworkingMyBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coworking_my_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOWORKINGTIMEPICK: {
          if ("layout/fragment_coworking_time_pick_0".equals(tag)) {
            return new FragmentCoworkingTimePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coworking_time_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBOOKINGCATEGORY: {
          if ("layout/fragment_my_booking_category_0".equals(tag)) {
            return new FragmentMyBookingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_booking_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPAYMENT: {
          if ("layout/fragment_select_payment_0".equals(tag)) {
            return new FragmentSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBRESOURCES: {
          if ("layout/fragment_sub_resources_0".equals(tag)) {
            return new FragmentSubResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_resources is invalid. Received: " + tag);
        }
        // Tracing the example from above: layout id R.layout.item_amenity maps to 12, and a root
        // tagged "layout/item_amenity_0" yields an ItemAmenityBindingImpl wrapping that view.
        case  LAYOUT_ITEMAMENITY: {
          if ("layout/item_amenity_0".equals(tag)) {
            return new ItemAmenityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND: {
          if ("layout/item_booking_field_text_expand_0".equals(tag)) {
            return new ItemBookingFieldTextExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_field_text_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOWORKINGPAST: {
          if ("layout/item_coworking_past_0".equals(tag)) {
            return new ItemCoworkingPastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coworking_past is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEHEADER: {
          if ("layout/item_date_header_0".equals(tag)) {
            return new ItemDateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAYMENTHEADER: {
          if ("layout/item_select_payment_header_0".equals(tag)) {
            return new ItemSelectPaymentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_payment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENT: {
          if ("layout/view_event_0".equals(tag)) {
            return new ViewEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTGRID: {
          if ("layout/view_event_grid_0".equals(tag)) {
            return new ViewEventGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTLIST: {
          if ("layout/view_event_list_0".equals(tag)) {
            return new ViewEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCALELIST: {
          if ("layout/view_scale_list_0".equals(tag)) {
            return new ViewScaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scale_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views; it looks up the layout and checks the tag
   * of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, which avoids an index or
    // null-pointer failure on the tag access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout again gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with the single-view method, a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case constructs a binding here, so once the checks above pass, the result is null for
    // every layout id.
    return null;
  }

  /**
   * Returns the R.layout resource id for a view tag, the reverse of the tag check in
   * getDataBinder, with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, so an untagged view is reported as unknown
    // instead of being passed to the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a string that is not a key. For example, "layout/view_event_0"
    // gives R.layout.view_event, while "layout/view_event_1" or "" gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null case is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its declared name using InnerBrLookup. For example, 5 gives
   * "isMinutesScale". Ids outside 0 to 10 are not stored, and SparseArray.get then gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one relies on; here the list holds just the androidx base
   * adapters mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized by the JVM only on first access, so this table is built
   * the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 equals the entries put below, ids 0 to 10 inclusive.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // The ids are consecutive from 0. An id is only meaningful to callers that use this same
      // numbering, so renumbering one entry changes the name every such caller receives.
      sKeys.put(0, "_all");
      sKeys.put(1, "amenity");
      sKeys.put(2, "bookingField");
      sKeys.put(3, "event");
      sKeys.put(4, "hour");
      sKeys.put(5, "isMinutesScale");
      sKeys.put(6, "myBooking");
      sKeys.put(7, "paymentMethod");
      sKeys.put(8, "scaleFrom");
      sKeys.put(9, "scaleTo");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Also a lazy holder: this map is built the first time getLayoutId reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 21 equals the number of tags put below; with HashMap's default load
     * factor the table may still resize while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be the same tag string tested in the matching switch case of getDataBinder,
      // and each value the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so that a
      // tag found here is also accepted there.
      sKeys.put("layout/add_invitee_from_member_layout_0", R.layout.add_invitee_from_member_layout);
      sKeys.put("layout/date_range_picker_fragment_0", R.layout.date_range_picker_fragment);
      sKeys.put("layout/fragment_booking_details_0", R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_booking_success_0", R.layout.fragment_booking_success);
      sKeys.put("layout/fragment_coworking_book_0", R.layout.fragment_coworking_book);
      sKeys.put("layout/fragment_coworking_bookmarks_0", R.layout.fragment_coworking_bookmarks);
      sKeys.put("layout/fragment_coworking_my_bookings_0", R.layout.fragment_coworking_my_bookings);
      sKeys.put("layout/fragment_coworking_time_pick_0", R.layout.fragment_coworking_time_pick);
      sKeys.put("layout/fragment_my_booking_category_0", R.layout.fragment_my_booking_category);
      sKeys.put("layout/fragment_select_payment_0", R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_sub_resources_0", R.layout.fragment_sub_resources);
      sKeys.put("layout/item_amenity_0", R.layout.item_amenity);
      sKeys.put("layout/item_booking_field_text_expand_0", R.layout.item_booking_field_text_expand);
      sKeys.put("layout/item_coworking_past_0", R.layout.item_coworking_past);
      sKeys.put("layout/item_date_header_0", R.layout.item_date_header);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_select_payment_header_0", R.layout.item_select_payment_header);
      sKeys.put("layout/view_event_0", R.layout.view_event);
      sKeys.put("layout/view_event_grid_0", R.layout.view_event_grid);
      sKeys.put("layout/view_event_list_0", R.layout.view_event_list);
      sKeys.put("layout/view_scale_list_0", R.layout.view_scale_list);
    }
  }
}
