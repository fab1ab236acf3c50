package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker

import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel

/** The date-range picker's state: its loading bar (BaseViewModel.showLoading). */
class DateRangePickerViewModel : BaseViewModel()
