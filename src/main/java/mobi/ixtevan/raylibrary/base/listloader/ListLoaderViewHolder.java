package mobi.ixtevan.raylibrary.base.listloader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the loader row of a paged list.
 */
public class ListLoaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The loader row binds no data; its view shows as inflated.
     */
    public ListLoaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
