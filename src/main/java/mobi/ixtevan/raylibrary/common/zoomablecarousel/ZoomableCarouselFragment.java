/*
 * Full-screen image carousel. The title and starting position travel in the arguments, while the
 * items and the callback are held only as fields. GUI fills the slider, jumps to the start, and
 * reports each new current position to the callback once.
 */
package mobi.ixtevan.raylibrary.common.zoomablecarousel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.customviews.imageslider.ImageSliderView;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The images it is handed, full size, starting at the given one; each image scrolled to is told to
 * the callback.
 */
public class ZoomableCarouselFragment extends BaseFragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_POSITION = "ARG_POSITION";

    /**
     * Receives the position of each image that becomes current, one call per change.
     */
    public interface Callback {
        void onScrolledToPosition(int position);
    }

    private List<MediaSliderItem> items = new ArrayList<>();
    private Callback callback;

    public static ZoomableCarouselFragment newInstance(String title, List<MediaSliderItem> items, int position, Callback callback) {
        ZoomableCarouselFragment fragment = new ZoomableCarouselFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        // Items and callback are plain fields, not part of the arguments bundle. A fragment
        // rebuilt from its arguments alone would start with an empty list and no callback.
        fragment.items = items;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_zoomable_carousel;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(requireArguments().getString(ARG_TITLE), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        ImageSliderView slider = (ImageSliderView) findViewById(R.id.carousel);
        slider.setImages(items, null);
        // Jumping to the start happens before the listener is added.
        slider.scrollToPosition(requireArguments().getInt(ARG_POSITION));
        slider.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at the initial position, so arriving at the starting image is not reported.
            private int reported = requireArguments().getInt(ARG_POSITION);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int position = slider.getCurrentPosition();
                // For example, starting at 2 and scrolling to 3 reports 3 once. Later onScrolled
                // calls while still on 3 report nothing. NO_POSITION and a null callback are
                // skipped.
                if (position != RecyclerView.NO_POSITION && position != reported && callback != null) {
                    reported = position;
                    callback.onScrolledToPosition(position);
                }
            }
        });
    }
}
