/*
 * Shows marketplace units in a RecyclerView whose list may end with a loader row, and uses the
 * binding of that loader row as the signal to fetch the next page through
 * Callback.onScrolledToBottom. The backing list holds MarketplaceUnit entries plus at most one
 * ListLoaderItem, always last, and getItemViewType picks the row type by checking whether an entry
 * is a MarketplaceUnit. setList replaces the whole list; addToList appends a page after removing
 * the trailing loader. Tapping a unit row reports that unit back through the same callback.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder;
import mobi.ixtevan.raylibrary.databinding.ItemMarketplaceUnitBinding;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.utils.ThrottledClickListener;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class MarketplaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any entry that is not a MarketplaceUnit maps to TYPE_LOADER.
     */
    private static final int TYPE_LOADER = 1;
    private static final int TYPE_UNIT = 2;

    interface Callback {
        void onPropertyClicked(MarketplaceUnit unit);

        void onScrolledToBottom();
    }

    /**
     * Typed as Object because it mixes units with the loader marker.
     */
    private final List<Object> units = new ArrayList<>();
    private final Callback callback;

    public MarketplaceAdapter(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADER) {
            return new ListLoaderViewHolder(layoutInflater.inflate(R.layout.item_loader, parent, false));
        } else {
            return new MarketplaceAdapter.ViewHolder(ItemMarketplaceUnitBinding.inflate(layoutInflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding the loader row means the user reached the end; this fires again each time the
        // loader row is bound, for example after it scrolls off screen and back.
        if (getItemViewType(position) == TYPE_LOADER) {
            if (callback != null) {
                callback.onScrolledToBottom();
            }
            return;
        }

        MarketplaceUnit unit = (MarketplaceUnit) units.get(position);

        ItemMarketplaceUnitBinding binding = ((ViewHolder) holder).binding;

        // Picks the unit's first image, else the building's first image, else leaves it null so
        // the placeholder is shown.
        Attachment unitImage = null;
        if (unit.getImages() != null && !unit.getImages().isEmpty()) {
            unitImage = unit.getImages().get(0);
        } else if (unit.getBuilding() != null && unit.getBuilding().getImages() != null && !unit.getBuilding().getImages().isEmpty()) {
            unitImage = unit.getBuilding().getImages().get(0);
        }

        if (unitImage != null) {
            ImageHandler.loadImage(unitImage.getUrl(), R.drawable.place_holder, binding.unitImage);
        } else {
            binding.unitImage.setImageResource(R.drawable.place_holder);
        }

        binding.unitName.setText(unit.getName());

        // With monthly 1200 and daily 50 in "USD" this builds "1200 USD / month | 50 USD / day"
        // (units from string resources); with only a daily price there is no separator, and with
        // neither price the price view is hidden.
        String price = "";
        if (unit.getMonthlyPrice() != null) {
            price = unit.getMonthlyPrice() + " " + unit.getCurrency() + " / " + binding.getRoot().getContext().getString(R.string.month);
        }
        if (unit.getDailyPrice() != null) {
            if (!TextUtils.isEmpty(price)) price += " | ";
            price += unit.getDailyPrice() + " " + unit.getCurrency() + " / " + binding.getRoot().getContext().getString(R.string.day);
        }

        if (!TextUtils.isEmpty(price)) {
            binding.unitPrice.setText(price);
            binding.unitPrice.setVisibility(View.VISIBLE);
        } else {
            binding.unitPrice.setVisibility(View.GONE);
        }

        // The listener is set on every bind, so a recycled row always reports its current unit;
        // the callback is final, so either every unit row gets a listener or none does.
        if (callback != null) {

            binding.getRoot().setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    callback.onPropertyClicked(unit);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public int getItemViewType(int position) {
        return units.get(position) instanceof MarketplaceUnit ? TYPE_UNIT : TYPE_LOADER;
    }

    /**
     * Replaces all content and redraws the whole list; showLoader appends the loader row that
     * triggers the next page request.
     */
    public void setList(List<MarketplaceUnit> results, boolean showLoader) {
        units.clear();
        units.addAll(results);
        if (showLoader) {
            units.add(new ListLoaderItem());
        }
        notifyDataSetChanged();
    }

    /**
     * For 10 units plus a loader and a new page of 10 with addLoader true: the loader at index 10
     * is removed, firstNew is 10, and 11 rows (10 units and a loader) are reported inserted from
     * index 10.
     */
    public void addToList(List<MarketplaceUnit> results, boolean addLoader) {
        // Where the old loader would sit; an empty list gives -1.
        int lastIndex = units.size() - 1;
        if (units.get(lastIndex) instanceof ListLoaderItem) {
            units.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
        int firstNew = units.size();
        units.addAll(results);
        if (addLoader) {
            units.add(new ListLoaderItem());
        }
        // The new rows, and a new loader, are inserted after the kept ones.
        notifyItemRangeInserted(firstNew, units.size() - firstNew);
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMarketplaceUnitBinding binding;

        public ViewHolder(@NonNull ItemMarketplaceUnitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
