/*
 * Lists the presenter's visits using the visitor row layout and its four text slots, which receive
 * the visitors' names, the date, the plate numbers and the status. The presenter's list is read on
 * every count and bind, so the adapter keeps no copy and relies on the screen's notifications
 * after each page. Tapping a row opens the visit's detail screen through the callback.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.visit_management.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.model.visitor_management.Visit
import mobi.ixtevan.raylibrary.databinding.ViewVisitorRowBinding
import mobi.ixtevan.raylibrary.features.visitor_management.VisitManagementCallback
import mobi.ixtevan.raylibrary.features.visitor_management.common.showTexts
import mobi.ixtevan.raylibrary.features.visitor_management.visit_management.VisitManagementContract

/**
 * The presenter's visits, one row each: visitors, day, vehicles and status (a dot for upcoming
 * ones outside history); a row opens the visit.
 */
class VisitsAdapter(
    private val context: Context,
    private val presenter: VisitManagementContract.Presenter?,
    private val callback: VisitManagementCallback,
    private val historyMode: Boolean
) : RecyclerView.Adapter<VisitsAdapter.VisitViewHolder>() {

    class VisitViewHolder(val binding: ViewVisitorRowBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        // Pages are reported as changed ranges, also a new first page that replaces a longer
        // list: all rows are bound again.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * A null presenter means an empty list, so onBindViewHolder, which needs the presenter, is not
     * called in that case.
     */
    override fun getItemCount(): Int = presenter?.getVisits()?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder =
        VisitViewHolder(ViewVisitorRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        val visit = presenter!!.getVisits()[position]
        with(holder.binding) {
            // Empty slots are hidden, so a visit without vehicles shows no vehicle line.
            showTexts(
                visit.visitors.joinToString(", ") { it.name },
                visit.date,
                visit.vehicles.joinToString(", ") { it.plateNumber },
                context.getString(statusText(visit.status))
            )
            // Set after showTexts, which hides the dot first.
            ivDot.visibility = if (historyMode) View.GONE else View.VISIBLE
            root.setOnClickListener { callback.openSubmittedVisitRequest(visit.id, false, context) }
        }
    }

    companion object {
        /**
         * Any status other than cancelled or visited is shown as upcoming.
         */
        fun statusText(status: Int): Int = when (status) {
            Visit.CANCELLED -> R.string.visit_cancelled
            Visit.VISITED -> R.string.visit_visited
            else -> R.string.visit_upcoming
        }
    }
}
