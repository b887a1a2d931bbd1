/*
 * RecyclerView adapter that shows FAQ questions. setItems stores a list and refreshes the whole
 * view. Each row inflates a data-binding item layout and shows the question text, mirroring the
 * icon for Arabic. A tap hands the question at that row's position to the callback supplied in the
 * constructor.
 */
package app.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.faq.ImageTextBaseBinding;

import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.presentation.callbacks.ItemTappedQuesAnsFAQ;

import java.util.List;

import faqres.LayoutRes;

public class FaqAdapter2 extends RecyclerView.Adapter<FaqAdapter2.FaqViewHolder> {
    Context context;
    /**
     * Null until setItems is called, so setItems must run before the RecyclerView asks for a count
     * or a row.
     */
    private List<FaqResponse.FaqQuestion> items;
    ItemTappedQuesAnsFAQ callback;

    public FaqAdapter2(Context ctx, ItemTappedQuesAnsFAQ cnBack) {
        context = ctx;
        callback = cnBack;
    }

    private void onItemTapped(final int pos, View view) {
        // Uses the position captured when the row was bound to look up the question in the current
        // list.
        callback.onItemTapped(items.get(pos));
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBaseBinding binding;

        public FaqViewHolder(@NonNull ImageTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FaqResponse.FaqQuestion model) {
            if (model.getQuestion() != null)
                binding.titleView.setText(model.getQuestion());

            // Mirror the arrow icon for right-to-left Arabic
            if (AppUtils.getLanguageCode().equalsIgnoreCase("ar")) {
                binding.iconView.setRotation(180);
            }
        }

    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ImageTextBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutRes.faq_question_item,
                parent,
                false);
        return new FaqViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The lambda keeps the position passed to this bind call.
        holder.itemView.setOnClickListener(v -> onItemTapped(position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FaqResponse.FaqQuestion> items) {
        // Keeps the caller's list reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }
}
