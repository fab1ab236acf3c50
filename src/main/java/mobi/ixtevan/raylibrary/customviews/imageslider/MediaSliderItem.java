package mobi.ixtevan.raylibrary.customviews.imageslider;

/**
 * An image an {@link ImageSliderView} shows.
 */
public interface MediaSliderItem {
    /**
     * Passed unchanged to ImageHandler.loadImage, together with the place_holder drawable.
     */
    String getUrl();
}
