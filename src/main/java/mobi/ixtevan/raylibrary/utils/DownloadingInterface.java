package mobi.ixtevan.raylibrary.utils;

/**
 * A screen that attachment opening reports to; passed on by AttachmentsView.
 */
public interface DownloadingInterface {
}
