/*
 * Data-binding base class for the date-range picker layout. It exposes the layout's views as final
 * fields, each set once by the constructor, and a bindable DateRangePickerViewModel that
 * subclasses apply through setViewModel. Every view field is @NonNull, so a subclass must pass all
 * the views when it constructs it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.DateRangePickerViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.calendar.CalendarView;

/**
 * Binding for the date-range picker layout; its screen is not in this library.
 */
public abstract class DateRangePickerFragmentBinding extends ViewDataBinding {

    /**
     * Protected so subclasses can keep the model passed to setViewModel.
     */
    @Bindable
    protected DateRangePickerViewModel mViewModel;
    @NonNull
    public final LinearLayout bookedUnavailableLayout;
    @NonNull
    public final FrameLayout bottomTab;
    @NonNull
    public final LinearLayout bottomText;
    /**
     * CalendarView from the rayui module, not the platform's android.widget.CalendarView.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView dateRange;
    @NonNull
    public final LinearLayout headerLinearLayout;
    /**
     * The legend is an included layout, so it arrives as its own CalendarDayLegendBinding rather
     * than as a single view.
     */
    @NonNull
    public final CalendarDayLegendBinding legendLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView minMaxDaysText;
    @NonNull
    public final TextView numberOfDays;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final RayToolbar toolbar;

    protected DateRangePickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bookedUnavailableLayout, FrameLayout bottomTab, LinearLayout bottomText, CalendarView calendarView
        , TextView dateRange, LinearLayout headerLinearLayout, CalendarDayLegendBinding legendLayout
        , ProgressBar loadingProgress, LinearLayout mainLayout, TextView minMaxDaysText, TextView numberOfDays
        , MaterialButton saveButton, RayToolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookedUnavailableLayout = bookedUnavailableLayout;
        this.bottomTab = bottomTab;
        this.bottomText = bottomText;
        this.calendarView = calendarView;
        this.dateRange = dateRange;
        this.headerLinearLayout = headerLinearLayout;
        this.legendLayout = legendLayout;
        this.loadingProgress = loadingProgress;
        this.mainLayout = mainLayout;
        this.minMaxDaysText = minMaxDaysText;
        this.numberOfDays = numberOfDays;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /**
     * A null model is accepted.
     */
    public abstract void setViewModel(@Nullable DateRangePickerViewModel viewModel);
}
