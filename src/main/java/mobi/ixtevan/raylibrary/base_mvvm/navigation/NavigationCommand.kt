package mobi.ixtevan.raylibrary.base_mvvm.navigation

import androidx.navigation.NavDirections

/** Where a view model sends its screen: on to directions, back, or back to a destination. */
sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    /**
     * A single object, so match it with `is` or identity.
     */
    object Back : NavigationCommand()
    data class BackTo(val destinationId: Int) : NavigationCommand()
}
