/*
 * Top-level and extension helpers that set a view GONE or VISIBLE; JvmName keeps their Java names
 * apart.
 */
package mobi.ixtevan.raylibrary.utils

import android.view.View

fun setGone(view: View) {
    view.visibility = View.GONE
}

fun setVisible(view: View) {
    view.visibility = View.VISIBLE
}

@JvmName("setGoneExtension")
fun View.setGone() = setGone(this)

@JvmName("setVisibleExtension")
fun View.setVisible() = setVisible(this)
