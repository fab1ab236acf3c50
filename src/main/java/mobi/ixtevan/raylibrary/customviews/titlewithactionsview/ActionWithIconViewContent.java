package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

/**
 * Content of an {@link ActionWithIconView}: an action row with an icon and an optional action run on
 * tap.
 */
public class ActionWithIconViewContent extends ActionViewContent {
    private final Runnable action;

    public ActionWithIconViewContent(int iconId, String subTitle, String title, String content, String actionId, Runnable action) {
        // Takes subtitle before title while the parent takes title first; the icon is always
        // shown.
        super(title, subTitle, content, true, actionId);
        setIconId(iconId);
        this.action = action;
    }

    public Runnable getAction() {
        return action;
    }
}
