package mobi.ixtevan.raylibrary.base;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.R;

/**
 * A screen that opens its sub-screens on top of itself, in the activity's container.
 */
public abstract class BaseFragment extends RayBaseFragment {

    /**
     * Adds rather than replaces, so the screen below keeps its view. The back stack entry lets
     * back pop this one.
     */
    public void addFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .add(R.id.container, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Leaves this screen: pops it (after the current call, so the caller can still open the next
     * screen) or, as the first screen, goes back from the activity.
     */
    public void onBackPressed() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) getParentFragmentManager().popBackStack();
        else requireActivity().onBackPressed();
    }

    public void setBigTitle(String title) {
        // The title is dropped when there is no toolbar: before onViewCreated, or in a layout
        // without one.
        if (toolbar != null) toolbar.setTitle(title);
    }
}
