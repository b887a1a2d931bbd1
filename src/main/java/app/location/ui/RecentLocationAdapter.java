/*
 * Shows MapPlace entries as recent-location rows and reports taps to the hosting Context, which
 * must implement LocationItemClickListener. setItems swaps the list and refreshes every row. Each
 * bind reuses the row's AddressObservable when one exists and tells it whether the row is the last
 * one. Taps report the tag "recent_location" with the row's adapter position.
 */
package app.location.ui;

import app.address.MapPlace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import address.R;
import app.binding.ItemTitleBinding;
import app.address.ui.AddressObservable;

import com.telterio.address.presentation.view.others.LocationItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Provides a binding from an app-specific data set to views that are displayed within a {@link
 * RecyclerView}.
 */
public class RecentLocationAdapter extends RecyclerView.Adapter<RecentLocationAdapter.RecentLocationViewHolder> {
    private LocationItemClickListener clickListener;
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before setItems.
     */
    private List<MapPlace> items = Collections.emptyList();

    public RecentLocationAdapter(Context context) {
        // The cast throws ClassCastException when the Context does not implement the listener.
        clickListener = (LocationItemClickListener) context;
    }

    public List<MapPlace> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecentLocationViewHolder holder, int position) {
        MapPlace mapPlace = items.get(position);
        holder.bind(mapPlace);
    }

    @NonNull
    @Override
    public RecentLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.recent_location_item, parent, false);
        return new RecentLocationViewHolder(binding);
    }

    public void setItems(List<MapPlace> mapPlaces) {
        // The list is kept by reference; changes made to it later elsewhere show only after
        // another notify.
        this.items = mapPlaces;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecentLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemTitleBinding binding;

        public RecentLocationViewHolder(@NonNull ItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        void bind(MapPlace mapPlace) {
            int position = getAdapterPosition();
            // set model
            AddressObservable viewModel = this.binding.getItem2();
            if (viewModel == null) {
                // Last-row flag: with 3 items, only position 2 gives true.
                this.binding.setItem2(new AddressObservable(itemView.getContext(), mapPlace, position == items.size() - 1));
            } else {
                // update model without re-creating.
                this.binding.getItem2().updateAddress(mapPlace, position == items.size() - 1);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout update is
            // pending, and that value is passed on unchanged.
            int position = getAdapterPosition();
            clickListener.onLocationItemClick("recent_location", position);
        }
    }

}
