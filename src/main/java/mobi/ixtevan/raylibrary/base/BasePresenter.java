package mobi.ixtevan.raylibrary.base;

/**
 * A presenter's hooks into its view's lifecycle.
 */
public interface BasePresenter<V> {

    /**
     * V is the type of view this presenter drives.
     */
    void onViewAttached(V view);

    void onViewStarted();

    void onViewStopped();
}
