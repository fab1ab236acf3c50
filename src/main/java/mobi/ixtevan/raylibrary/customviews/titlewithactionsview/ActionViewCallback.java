package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

/**
 * Told which row of a {@link TitleWithActionsView} was tapped, by the row's action id.
 */
public interface ActionViewCallback {
    /**
     * Receives the row's actionId; rows without one never call it.
     */
    void onActionClicked(String actionTag);
}
