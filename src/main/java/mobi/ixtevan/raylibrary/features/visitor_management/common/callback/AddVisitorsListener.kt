/*
 * Receives visitors created, picked or edited elsewhere; an edit arrives as a list of one.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.common.callback

import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visitor

interface AddVisitorsListener {
    fun onVisitorsAdded(visitors: List<Visitor>)
}
