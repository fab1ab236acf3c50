/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

fun interface BtnListener {
    fun onClick()
}
