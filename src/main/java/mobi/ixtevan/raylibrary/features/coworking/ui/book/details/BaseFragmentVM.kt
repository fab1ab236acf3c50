/*
 * Base for data-binding fragments. A subclass supplies its view model through getViewModel, and
 * once the view exists, each text the observer receives from showToast is shown as a long toast.
 * The observer is bound to viewLifecycleOwner, so it ends with the view, and the next view adds a
 * fresh one.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.details

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import mobi.ixtevan.raylibrary.base.RayBaseFragment
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.view.RayToolbar

/** A data-binding screen on its view model; the view model's toasts are shown. */
abstract class BaseFragmentVM<B : ViewDataBinding, VM : BaseViewModel> : RayBaseFragment() {

    abstract fun getViewModel(): VM

    fun getToolbar(): RayToolbar? = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().showToast.observe(viewLifecycleOwner) { text: String ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        }
    }
}
