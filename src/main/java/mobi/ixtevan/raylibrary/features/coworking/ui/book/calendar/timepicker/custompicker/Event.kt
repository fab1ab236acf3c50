package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

import java.util.Date

/** A picked time slot. */
data class Event(val start: Date, val end: Date)
