/*
 * Wraps a vertical RecyclerView, a LoaderView and a centred message TextView in one FrameLayout
 * and switches which of them is visible. Callers move it between states with setContentLoading,
 * setError and setLoadingComplete, each of which sets the visibility of all three children so no
 * earlier state lingers. The adapter, dividers, fixed size and end-of-list paging are passed
 * through to the inner RecyclerView.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list with its three states: loading, an error or empty message, and the list itself.
 */
public class RecyclerWithLoaderView extends FrameLayout {

    /**
     * Asked for the next page whenever the list shows its end.
     */
    public interface Pagination {
        void loadNextPage();
    }

    private RecyclerView recyclerView;
    private LoaderView loader;
    private TextView errorText;

    public RecyclerWithLoaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public RecyclerWithLoaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Children are added list first, then loader, then message, so in this FrameLayout the loader
     * and message draw above the list; the loader and list fill the frame while the message wraps
     * its height and is centred.
     */
    private void init() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loader = new LoaderView(getContext());
        addView(loader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorText = new TextView(getContext());
        errorText.setGravity(Gravity.CENTER);
        // 16 dp in pixels, rounded: at density 2.75 that is 44 px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        errorText.setPadding(padding, padding, padding, padding);
        addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts in the finished, non-empty state: list visible, loader and message gone.
        setLoadingComplete(false);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * A divider line between rows.
     */
    public void addItemDecoration() {
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public void setPagination(Pagination pagination) {
        // Each call registers another scroll listener alongside any earlier ones.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once no more content lies below, so each scroll
                // event delivered while at the bottom calls loadNextPage again.
                if (!view.canScrollVertically(1)) pagination.loadNextPage();
            }
        });
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setContentLoading() {
        loader.setVisibility(VISIBLE);
        errorText.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
    }

    /**
     * The text is set before the message is shown, and the list is hidden, so a null or empty
     * message leaves a blank message area.
     */
    public void setError(String message) {
        errorText.setText(message);
        errorText.setVisibility(VISIBLE);
        loader.setVisibility(GONE);
        recyclerView.setVisibility(GONE);
    }

    /**
     * Shows the list; an empty one stays hidden.
     */
    public void setLoadingComplete(boolean isEmpty) {
        loader.setVisibility(GONE);
        errorText.setVisibility(GONE);
        recyclerView.setVisibility(isEmpty ? GONE : VISIBLE);
    }

    public void setLoadingComplete() {
        setLoadingComplete(false);
    }
}
