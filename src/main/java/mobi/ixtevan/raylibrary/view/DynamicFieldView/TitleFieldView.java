/*
 * Inflates the title row through its generated view binding, attached to this view, and keeps only
 * the binding's title text view for subclasses; it keeps no value, icons or other views.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.view.LayoutInflater;

import mobi.ixtevan.raylibrary.databinding.RelativeLayoutTitleFieldBinding;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A field row that is only its title text.
 */
public abstract class TitleFieldView extends DynamicFieldView {

    protected FFTextView titleTextView;

    public TitleFieldView(Context context) {
        super(context);
        titleTextView = RelativeLayoutTitleFieldBinding.inflate(LayoutInflater.from(context), this, true).textViewTitle;
    }
}
