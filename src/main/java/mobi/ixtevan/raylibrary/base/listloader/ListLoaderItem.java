package mobi.ixtevan.raylibrary.base.listloader;

/**
 * Marks the loader row at the end of a paged list.
 */
public class ListLoaderItem {
}
