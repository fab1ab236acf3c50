/*
 * Holds a clock time as an hour and minutes, compared by value as a data class.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker

data class TimeParams(val hour: Int, val min: Int)
