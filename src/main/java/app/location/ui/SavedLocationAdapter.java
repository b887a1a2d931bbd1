/*
 * Lists DeliveryAddress entries as saved-location rows and forwards taps to the hosting Context,
 * which must implement LocationItemClickListener. Each row's binding holds an AddressViewModel
 * that is created once and then rebound with the next address when the holder is recycled. Taps
 * report the tag "saved_location" and the row's adapter position. setItems replaces the whole list
 * and redraws every row.
 */
package app.location.ui;

import app.address.ui.AddressViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import address.R;
import binding.SavedLocationItemBinding;
import app.address.DeliveryAddress;

import com.telterio.address.presentation.view.others.LocationItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Provides a binding from an app-specific data set to views that are displayed within a {@link
 * RecyclerView}.
 */
public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.SavedLocationViewHolder> {
    private LocationItemClickListener clickListener;
    /**
     * An immutable empty list, so the adapter shows zero rows until setItems is called.
     */
    private List<DeliveryAddress> items = Collections.emptyList();
    /**
     * Holds only the most recently inflated row binding; each onCreateViewHolder overwrites it,
     * while every holder keeps its own.
     */
    private SavedLocationItemBinding binding;
    private Context context;

    public SavedLocationAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException if the Context does not implement LocationItemClickListener.
        clickListener = (LocationItemClickListener) context;
    }

    public List<DeliveryAddress> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull SavedLocationViewHolder holder, int position) {
        DeliveryAddress deliveryAddress = items.get(position);
        holder.bind(deliveryAddress);
    }

    @NonNull
    @Override
    public SavedLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.saved_location_item, parent, false);
        return new SavedLocationViewHolder(binding);
    }

    public void setItems(List<DeliveryAddress> deliveryAddresses) {
        // Stored by reference, not copied; edits the caller makes afterwards show only after
        // another notify.
        this.items = deliveryAddresses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SavedLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SavedLocationItemBinding binding;

        public SavedLocationViewHolder(@NonNull SavedLocationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        void bind(DeliveryAddress deliveryAddress) {
            // set model
            AddressViewModel viewModel = this.binding.getModel();
            if (viewModel == null) {
                this.binding.setModel(new AddressViewModel(deliveryAddress));
            } else {
                // update model without re-creating.
                this.binding.getModel().bindAddress(deliveryAddress);
            }
        }

        @Override
        public void onClick(View v) {
            // Can be RecyclerView.NO_POSITION (-1) while the row is being removed or the adapter
            // is waiting for layout; it is forwarded as is.
            int position = getAdapterPosition();
            clickListener.onLocationItemClick("saved_location", position);
        }
    }
}
