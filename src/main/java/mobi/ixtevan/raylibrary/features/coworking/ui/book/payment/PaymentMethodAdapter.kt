/*
 * Lists payment methods below a fixed header row. Position 0 is the header, and position n shows
 * methods[n - 1]. Clicking the header or a row's change text calls the matching listener function.
 * Clicking an enabled row records it as selected and passes it to listener.callback. The tick is
 * set at bind time by comparing each method with selectedPaymentMethod.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.databinding.ItemPaymentMethodBinding
import mobi.ixtevan.raylibrary.databinding.ItemSelectPaymentHeaderBinding
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.utils.setVisible

/** The add-card header, then one row per payment method; the selected one is ticked. */
class PaymentMethodAdapter(
    private val listener: PaymentMethodListener,
    selectedPaymentMethod: PaymentMethod?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Readable from outside but set only here: from the constructor, a row click or
     * clearSelection.
     */
    var selectedPaymentMethod: PaymentMethod? = selectedPaymentMethod
        private set
    private var methods: List<PaymentMethod> = emptyList()

    fun addHeaderAndSubmitList(list: List<PaymentMethod>) {
        methods = list
        // Redraws every row because no diff is computed; an empty list still shows the header.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPaymentMethod = null
        notifyDataSetChanged()
    }

    /**
     * One extra row for the header; for example, three methods give four rows.
     */
    override fun getItemCount() = methods.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) HEADER else METHOD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(ItemSelectPaymentHeaderBinding.inflate(inflater, parent, false))
        } else {
            MethodHolder(ItemPaymentMethodBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            holder.binding.root.setOnClickListener { listener.newCardCallback() }
        } else if (holder is MethodHolder) {
            // Shifted by one past the header: position 1 shows methods[0].
            val method = methods[position - 1]
            holder.binding.paymentMethod = method
            holder.binding.executePendingBindings()
            // The tick shows only on the row whose method equals the stored selection; every other
            // row hides it, which also resets recycled views.
            if (method == selectedPaymentMethod) setVisible(holder.binding.selectedImage) else setGone(holder.binding.selectedImage)
            holder.binding.cardChangeText.setOnClickListener { listener.addCardCallback() }
            holder.binding.root.setOnClickListener {
                // Disabled methods ignore clicks, so they are never selected this way. An accepted
                // click does not rebind the rows, so the tick moves only when the adapter next
                // redraws.
                if (method.enabled) {
                    selectedPaymentMethod = method
                    listener.callback(method)
                }
            }
        }
    }

    class HeaderHolder(val binding: ItemSelectPaymentHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class MethodHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADER = 0
        private const val METHOD = 1
    }
}
