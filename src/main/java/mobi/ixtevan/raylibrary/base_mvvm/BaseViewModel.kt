package mobi.ixtevan.raylibrary.base_mvvm

import androidx.lifecycle.ViewModel
import mobi.ixtevan.raylibrary.base_mvvm.navigation.NavigationCommand

/**
 * What a screen shows for its view model: toasts, snackbars, navigation and the loading bar, each
 * delivered once.
 */
abstract class BaseViewModel : ViewModel() {
    val showToastInt = SingleLiveEvent<Int>()
    val showToast = SingleLiveEvent<String>()
    val showSnackBar = SingleLiveEvent<String>()
    val showSnackBarInt = SingleLiveEvent<Int>()
    /**
     * Each is a SingleLiveEvent. A value set while nobody observes waits for the next observer,
     * then is consumed.
     */
    val navigationCommand = SingleLiveEvent<NavigationCommand?>()
    val showLoading = SingleLiveEvent<Boolean>()
}
