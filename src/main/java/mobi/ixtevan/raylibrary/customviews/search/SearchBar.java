/*
 * A horizontal row of a single-line EditText and a clear icon that reports to an optional
 * Callback. The keyboard's search action sends the current text; the clear icon or clear() empties
 * the field and reports the clearing.
 */
package mobi.ixtevan.raylibrary.customviews.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search field: the search key sends its text, the clear button empties it and ends the search.
 */
public class SearchBar extends LinearLayout {

    public interface Callback {
        void onSearchForText(String text);

        void onSearchCleared();
    }

    private final EditText searchEditText;
    private final ImageView clearButton;
    private Callback callback;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false for other actions, or when no callback is set, lets the EditText
            // handle the key its default way.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || callback == null) return false;
            callback.onSearchForText(searchEditText.getText().toString());
            return true;
        });
        // Width 0 with weight 1 lets the field take all the width the clear icon leaves.
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clearButton = new ImageView(context);
        clearButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setOnClickListener(view -> clear());
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public ImageView getClearButton() {
        return clearButton;
    }

    public void clear() {
        // Emptying comes first, so onSearchCleared sees an empty field; with no callback set, only
        // the text is cleared.
        searchEditText.setText("");
        if (callback != null) callback.onSearchCleared();
    }
}
