package mobi.ixtevan.raylibrary.utils;

/**
 * Told which RayTabs tab was clicked, by its position.
 */
public interface OnTabClickListener {
    void onTabClicked(int position);
}
