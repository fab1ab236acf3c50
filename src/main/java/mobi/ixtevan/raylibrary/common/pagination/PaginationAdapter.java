package mobi.ixtevan.raylibrary.common.pagination;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem;

/**
 * A paged list: the items, and a loader row at the end while more pages can come.
 */
public abstract class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<Object> dataSet = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setList(List<?> items, boolean hasMore) {
        dataSet.clear();
        dataSet.addAll(items);
        // The loader row counts in getItemCount. View types must tell it apart with instanceof
        // ListLoaderItem.
        if (hasMore) dataSet.add(new ListLoaderItem());
        notifyDataSetChanged();
    }

    /**
     * Replaces the loader row with the next page (and a new loader row while more can come).
     */
    public void addToList(List<?> items, boolean hasMore) {
        int last = dataSet.size() - 1;
        // The loader row is removed only when it is last; a list without one is appended to as is.
        if (last >= 0 && dataSet.get(last) instanceof ListLoaderItem) {
            dataSet.remove(last);
            notifyItemRemoved(last);
        }
        int start = dataSet.size();
        dataSet.addAll(items);
        if (hasMore) dataSet.add(new ListLoaderItem());
        // Example: 10 items plus loader, then a page of 10 with more. The loader is removed at 10,
        // and 11 rows are inserted from 10, giving 21.
        notifyItemRangeInserted(start, dataSet.size() - start);
    }
}
