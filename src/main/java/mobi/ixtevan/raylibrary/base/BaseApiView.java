package mobi.ixtevan.raylibrary.base;

/**
 * A screen that an API call reports to (see SingleApiWrapper).
 */
public interface BaseApiView {
}
