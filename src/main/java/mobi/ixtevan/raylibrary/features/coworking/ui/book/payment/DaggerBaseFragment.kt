/*
 * Base for fragments that expose their view model as a property. Once the view exists, each text
 * the observer receives from showToast appears as a long toast. The observer uses
 * viewLifecycleOwner, so it ends with the view.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import mobi.ixtevan.raylibrary.base.RayBaseFragment
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel

/** A screen on an injected view model; the view model's toasts are shown. */
abstract class DaggerBaseFragment : RayBaseFragment() {

    abstract val viewModel: BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showToast.observe(viewLifecycleOwner) { text: String ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        }
    }
}
