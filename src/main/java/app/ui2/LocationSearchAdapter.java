/*
 * Lists Google Places autocomplete predictions in a RecyclerView. fetchPredictions sends the typed
 * query to the PlacesClient, and its listeners pass the result to showPredictions, showEmptyState
 * or the callback's onSearchDismissed. The first two replace the predictions list, redraw, and
 * report view visibilities and a hint to the LocationSearchCallback. A counter makes sure only the
 * most recent fetch can change the list. Row taps go to the LocationItemClickListener with the
 * adapter position.
 */
package app.ui2;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.address.presentation.view.others.LocationItemClickListener;
import com.telterio.order.core.util.listener.LocationSearchCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.LinkedList;
import java.util.List;

import app.addressres.AddressLayouts;
import app.addressres.AddressStrings;
import app.addressres.AddressViewIds;

public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.LocationViewHolder> {

    /**
     * Backing list for getItemCount and binding; it is replaced as a whole rather than edited.
     */
    private List<AutocompletePrediction> predictions = new LinkedList();
    private List<AutocompletePrediction> emptyPredictions = new LinkedList();
    /**
     * Set when the latest fetch failed and reset at the start of each fetch; while it is set,
     * showEmptyState passes a null hint.
     */
    private boolean hasError;
    /**
     * Incremented on each fetch; each request's listeners capture the value and drop their result
     * if a newer fetch has started. Example: a query for "ab" takes generation 1, then "abc" takes
     * 2; if the "ab" response arrives last, 1 != 2 and it is ignored.
     */
    private int searchGeneration;
    private Context context;
    /**
     * StyleSpan(0) is the normal typeface, so the matched parts of each prediction are shown
     * without emphasis.
     */
    private static final CharacterStyle plainStyle = new StyleSpan(0);
    private String defaultHint;
    private LocationSearchCallback searchCallback;
    public LocationItemClickListener itemClickListener;

    PlacesClient placesClient;

    public LocationSearchAdapter(Context context, PlacesClient placesClient, LocationSearchCallback commonCallBackListener) {
        this.context = context;
        this.placesClient = placesClient;
        this.searchCallback = commonCallBackListener;
        defaultHint = context.getResources().getString(AddressStrings.searchHint);
    }

    public void showPredictions(FindAutocompletePredictionsResponse response) {
        // Two View.GONE visibilities and a null hint are sent to the callback before the list is
        // swapped.
        searchCallback.onLocationSelected(View.GONE, View.GONE, null);
        predictions = response.getAutocompletePredictions();
        this.notifyDataSetChanged();
    }

    public void fetchPredictions(CharSequence constraint, AutocompleteSessionToken autocompleteSessionToken) {
        hasError = false;
        final int generation = ++searchGeneration;

        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setCountries("IN")
                .setQuery(constraint.toString());

        builder.setSessionToken(autocompleteSessionToken);
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(builder.build());
        task.addOnSuccessListener((response) -> {
            if (generation != searchGeneration) {
                return;
            }
            // A null prediction list and an empty one are both handled as the empty state.
            if (response.getAutocompletePredictions() != null && !response.getAutocompletePredictions().isEmpty()) {
                showPredictions(response);
            } else {
                showEmptyState();
            }
        });
        task.addOnFailureListener((@NonNull Exception e) -> {
            if (generation != searchGeneration) {
                return;
            }
            // On failure the current list is left as it was, and the callback is told the search
            // was dismissed.
            hasError = true;
            searchCallback.onSearchDismissed();
        });
        task.addOnCompleteListener(new OnCompleteListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onComplete(@NonNull Task<FindAutocompletePredictionsResponse> task) {
            }
        });

    }

    public AutocompletePrediction getPrediction(int position) {
        return predictions.get(position);
    }

    public void showEmptyState() {
        // The list ends up empty whatever it held, so the adapter shows zero rows; the hint is
        // reloaded and sent with View.VISIBLE as the second visibility.
        emptyPredictions.addAll(predictions);
        if (emptyPredictions.size() > 0) {
            emptyPredictions.clear();
        }
        predictions = emptyPredictions;
        defaultHint = context.getResources().getString(AddressStrings.searchHint);
        searchCallback.onLocationSelected(View.GONE, View.VISIBLE, hasError ? null : defaultHint);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        AutocompletePrediction autocompletePrediction = getPrediction(position);
        holder.primaryTextView.setText(autocompletePrediction.getPrimaryText(plainStyle));
        holder.secondaryTextView.setText(autocompletePrediction.getSecondaryText(plainStyle));
    }

    @NonNull
    @Override
    public LocationSearchAdapter.LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them to the parent, because RecyclerView attaches
        // them itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AddressLayouts.location_item, parent, false);
        LocationViewHolder viewHolder = new LocationViewHolder(view);
        return viewHolder;
    }

    public void setItemClickListener(LocationItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView primaryTextView;
        private TextView secondaryTextView;

        public LocationViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(this);
            primaryTextView = view.findViewById(AddressViewIds.primaryText);
            secondaryTextView = view.findViewById(AddressViewIds.secondaryText);
        }

        @Override
        public void onClick(View v) {
            // The tap reports the fixed tag "search_location" and the row's current adapter
            // position. The listener is used without a null check, so setItemClickListener must be
            // called first.
            int position = getAdapterPosition();
            itemClickListener.onLocationItemClick("search_location", position);
        }
    }

}
