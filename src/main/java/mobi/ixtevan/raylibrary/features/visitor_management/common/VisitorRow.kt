package mobi.ixtevan.raylibrary.features.visitor_management.common

import android.view.View
import android.widget.TextView
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor
import mobi.ixtevan.raylibrary.databinding.ViewVisitorRowBinding

/**
 * Fills a visitor row with the visitor's details; its checkbox, delete icon, dot, image and host
 * id stay hidden until the caller shows them.
 */
fun ViewVisitorRowBinding.showVisitor(visitor: Visitor) {
    showTexts(visitor.name, visitor.email, visitor.phoneNumber, visitor.nationality)
}

/**
 * Sets the row's four texts; an empty one is hidden.
 */
fun ViewVisitorRowBinding.showTexts(name: String, email: String, phoneNumber: String, nationality: String) {
    // Everything but the four texts is hidden first, so a reused row doesn't keep icons from an
    // earlier binding.
    for (view in listOf(checkBox, ivDeleteVisitor, ivDot, ivUserImage, tvHostId)) view.visibility = View.GONE
    show(tvName, name)
    show(tvEmail, email)
    show(tvPhoneNumber, phoneNumber)
    show(tvNationality, nationality)
}

private fun show(view: TextView, text: String) {
    view.text = text
    // Only an empty text hides its view. A text of only spaces stays visible.
    view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}
