/*
 * A horizontal RecyclerView acting as an image pager: a PagerSnapHelper settles the scroll on one
 * item, and each item is a full-size, centre-cropped ImageView loaded through ImageHandler.
 * setImages replaces the list and the listener, then refreshes the adapter; getCurrentPosition
 * reads the page back from the layout manager.
 */
package mobi.ixtevan.raylibrary.customviews.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

/**
 * Images side by side, one a page; a tap tells the listener which one.
 */
public class ImageSliderView extends RecyclerView {

    public interface OnImageClickListener {
        void onImageClicked(int position);
    }

    private final List<MediaSliderItem> images = new ArrayList<>();
    private OnImageClickListener listener;

    public ImageSliderView(@NonNull Context context) {
        this(context, null);
    }

    public ImageSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Matching the parent in both directions makes each image as wide as the slider,
                // so one snapped item fills a page.
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ImageHandler.loadImage(images.get(position).getUrl(), R.drawable.place_holder, (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    // The position and the listener are read when the tap happens, not at bind
                    // time, so a listener from a later setImages call and any shift of the item
                    // both apply.
                    if (listener != null) listener.onImageClicked(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }

    public void setImages(List<MediaSliderItem> items, OnImageClickListener listener) {
        // The items are copied into this view's own list, so later changes to the caller's list do
        // not reach the adapter until setImages runs again.
        images.clear();
        images.addAll(items);
        this.listener = listener;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The page showing.
     */
    public int getCurrentPosition() {
        // While a swipe is between pages this is the left one; with no items it is
        // RecyclerView.NO_POSITION.
        return ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
    }
}
