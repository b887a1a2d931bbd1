/*
 * Runs Google Places autocomplete queries for typed text and shows the returned predictions as
 * rows of primary and secondary text. search() tags each request with a generation number, so only
 * the latest request's result or failure is applied. A success with results goes through
 * showPredictions, an empty or null result through showEmpty, and a failure through the callback's
 * onSearchDismissed. setClickListener must be called before any row is tapped, because taps go to
 * that listener with the tag "search_location".
 */
package app.location.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import address.R;

import com.telterio.address.presentation.view.others.LocationItemClickListener;
import com.telterio.order.core.util.listener.LocationSearchCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.LinkedList;
import java.util.List;

/**
 * Provides a binding from an app-specific data set to views that are displayed within a {@link
 * RecyclerView}.
 */
public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.PredictionViewHolder> {

    /**
     * NORMAL style is applied to the matched parts of each prediction, so the matches render
     * unbolded.
     */
    private static final CharacterStyle plainStyle = new StyleSpan(Typeface.NORMAL);
    PlacesClient placesClient;
    private List<AutocompletePrediction> predictions = new LinkedList<>();
    /**
     * Backing list for the empty state; showEmpty always leaves it empty and points predictions at
     * it.
     */
    private List<AutocompletePrediction> emptyPredictions = new LinkedList<>();
    private LocationSearchCallback callback;
    private Context context;
    private String emptyText;
    /**
     * Set only by the failure of the latest search and reset when a new search starts; it makes
     * showEmpty pass null instead of emptyText.
     */
    private boolean failed;
    private int searchGeneration;
    public LocationItemClickListener clickListener;

    public SearchLocationAdapter(Context context, PlacesClient placesClient, LocationSearchCallback callback) {

        this.context = context;
        this.placesClient = placesClient;
        this.callback = callback;
        emptyText = context.getResources().getString(R.string.empty_location_search_text);
    }

    public void showPredictions(FindAutocompletePredictionsResponse response) {
        // Calls back with GONE, GONE and no text before the new rows are shown.
        this.callback.onLocationSelected(View.GONE, View.GONE, null);
        this.predictions = response.getAutocompletePredictions();
        notifyDataSetChanged();
    }

    public void search(CharSequence newText) {
        this.failed = false;
        // Example: typing "ba" then "ban" gives generations 1 and 2; if the "ba" response arrives
        // last, its callbacks see 1 != 2 and return without touching the list.
        final int generation = ++searchGeneration;
        // Results are limited to India by the ISO country code.
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setCountries("IN")
                .setQuery(newText.toString());
        // A fresh session token for each query, so successive keystrokes do not share one session.
        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        builder.setSessionToken(newInstance);
        Task<FindAutocompletePredictionsResponse> response = this.placesClient.findAutocompletePredictions(builder.build());
        response.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                if (generation != searchGeneration) {
                    return;
                }

                // A null or empty prediction list counts as no results.
                if (findAutocompletePredictionsResponse.getAutocompletePredictions() != null && !findAutocompletePredictionsResponse.getAutocompletePredictions().isEmpty()) {
                    showPredictions(findAutocompletePredictionsResponse);
                } else {
                    showEmpty();
                }
            }
        });

        response.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (generation != searchGeneration) {
                    return;
                }
                failed = true;
                // The failure path does not call showEmpty, so the previous predictions stay in
                // the list.
                callback.onSearchDismissed();
            }
        });

        response.addOnCompleteListener(new OnCompleteListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onComplete(@NonNull Task<FindAutocompletePredictionsResponse> task) {
            }
        });

    }

    public AutocompletePrediction getPrediction(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list, including -1.
        return predictions.get(position);
    }

    public void showEmpty() {
        // Copying the predictions in and then clearing leaves emptyPredictions empty in every
        // case, so predictions ends up as an empty list.
        emptyPredictions.addAll(predictions);
        if (emptyPredictions.size() > 0) {
            emptyPredictions.clear();
        }
        predictions = emptyPredictions;
        emptyText = context.getResources().getString(R.string.empty_location_search_text);

        // Passes GONE, VISIBLE and the empty-state text, or null for the text when the latest
        // search failed.
        this.callback.onLocationSelected(View.GONE, View.VISIBLE, this.failed ? null : emptyText);

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionViewHolder holder, int position) {
        AutocompletePrediction prediction = getPrediction(position);
        holder.primaryText.setText(prediction.getPrimaryText(plainStyle));
        holder.secondaryText.setText(prediction.getSecondaryText(plainStyle));
    }

    @NonNull
    @Override
    public PredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_location_search_item, parent, false);
        return new PredictionViewHolder(itemView);
    }

    public void setClickListener(LocationItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // helper class
    class PredictionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private TextView primaryText, secondaryText;

        public PredictionViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            primaryText = (TextView) itemView.findViewById(R.id.tv_prediction_primary);
            secondaryText = (TextView) itemView.findViewById(R.id.tv_prediction_secondary);
        }

        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            // The position indexes the current predictions list, so the listener can pass it to
            // getPrediction.
            clickListener.onLocationItemClick("search_location", position);
        }
    }
}
