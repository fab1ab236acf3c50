/*
 * Acts as the base for fragments whose view model must be a BaseViewModel. After the view is
 * created, it sets up the toolbar when the layout has a RayToolbar with id toolbar, and reports a
 * screen view under GAName. Between onStart and onStop it observes the view model's toast,
 * snackbar and navigation LiveData, turning each emitted value into a Toast, a restyled Snackbar
 * or a NavController call. Subclasses supply viewModel, GAName and toolbarConfig.
 */
package mobi.ixtevan.raylibrary.base_mvvm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.analytics.Analytics
import mobi.ixtevan.raylibrary.base_mvvm.navigation.NavigationCommand
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

abstract class BaseFragment<VM : ViewModel?> : Fragment() {

    var toolbar: RayToolbar? = null

    /**
     * onStart and onStop cast this to BaseViewModel, so a view model of any other type throws
     * ClassCastException there.
     */
    abstract val viewModel: VM
    abstract val GAName: String

    abstract fun toolbarConfig(): ToolbarConfig?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null when the layout has no R.id.toolbar; the is-check fails for
        // null and for other view types, leaving toolbar null and skipping setup.
        view.findViewById<View>(R.id.toolbar).let {
            if(it is RayToolbar) {
                toolbar = it
                it.setupHeader(
                    activity = requireActivity(),
                    config = toolbarConfig()
                )
            }
        }

        // Runs on every view creation, so returning to a fragment whose view was rebuilt reports
        // the screen again.
        Analytics.sendScreen(requireActivity(), GAName)
    }

    /**
     * The observers are registered with the fragment as lifecycle owner on every onStart, and
     * removed again in onStop, since these lambdas are new each time.
     */
    override fun onStart() {
        super.onStart()
        (viewModel as BaseViewModel).showToastInt.observe(this, { resource: Int ->
            Toast.makeText(activity, getString(resource), Toast.LENGTH_LONG).show()
        })
        (viewModel as BaseViewModel).showToast.observe(this, { text: String ->
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
        })
        (viewModel as BaseViewModel).showSnackBar.observe(this, { text: String ->
            val snack =
                Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
            val view = snack.view
            // The snackbar is restyled with a white background, and its text view, found by the
            // Material id snackbar_text, gets the app color.
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            val tv = view.findViewById(R.id.snackbar_text) as TextView
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_app))

            snack.show()
        })
        (viewModel as BaseViewModel).showSnackBarInt.observe(this, { resource: Int ->
            val snack =
                Snackbar.make(requireView(), getString(resource), Snackbar.LENGTH_LONG)
            val view = snack.view
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            val tv = view.findViewById(R.id.snackbar_text) as TextView
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_app))

            snack.show()
        })
        (viewModel as BaseViewModel).navigationCommand.observe(this, { command: NavigationCommand? ->
            if (command is NavigationCommand.To) {
                findNavController().navigate(command.directions)
            } else if (command is NavigationCommand.Back) {
                findNavController().popBackStack()
            } else if (command is NavigationCommand.BackTo) {
                findNavController().popBackStack(command.destinationId, false)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        (viewModel as BaseViewModel).run {
            // removeObservers with this fragment as owner removes only observers registered under
            // this fragment, leaving those of other owners on the same LiveData.
            listOf(showToastInt, showToast, showSnackBar, showSnackBarInt, navigationCommand).forEach { it.removeObservers(this@BaseFragment) }
        }
    }
}
