/*
 * Plain holder of a section's title and rows.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import java.util.ArrayList;
import java.util.List;

/**
 * A section for {@link TitleWithActionsView}: its title and its rows.
 */
public class TitleWithActionsViewContent {
    private String title;
    /**
     * Starts as an empty list. getActions returns this same list, so adding to it changes the
     * section; setActions may store null, which the view treats as no rows.
     */
    private List<ActionViewContent> actions = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActionViewContent> getActions() {
        return actions;
    }

    public void setActions(List<ActionViewContent> actions) {
        this.actions = actions;
    }
}
