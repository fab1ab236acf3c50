/*
 * Feeds LeaseMinimal items to the lease picker.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;

/**
 * The lease picker's rows, each labelled with its lease's title.
 */
public class LeaseSpinnerAdapter extends ArrayAdapter<LeaseMinimal> {

    /**
     * ArrayAdapter labels each row with toString, which for LeaseMinimal is its title, or an empty
     * string when the title is null.
     */
    public LeaseSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<LeaseMinimal> leases) {
        super(context, resource, leases);
    }
}
