/*
 * Shows about-us items as a RecyclerView list, one data-bound row per item with its title and an
 * icon loaded by Glide. The hosting screen hands over the whole list through setItems, which
 * redraws every row. A row click reports that row's item to the listener given at construction.
 */
package com.telterio.about_us.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.about_us.R;

import java.util.List;

import model.AboutUsResponse;

import ui.binding.ListItemBinding;

public class AdapterAboutUsList extends RecyclerView.Adapter<AdapterAboutUsList.AboutUsViewHolder> {
    Context context;
    /**
     * Stays null until setItems runs; getItemCount reads its size, so the list must be set before
     * the RecyclerView asks for rows.
     */
    private List<AboutUsResponse.AboutUsItem> items;
    OnClickAboutUs listener;

    public interface OnClickAboutUs {
        void onItemClick(AboutUsResponse.AboutUsItem aboutUsItem);
    }

    public AdapterAboutUsList(Context context, OnClickAboutUs listener) {
        this.context = context;
        this.listener = listener;
    }

    private void onRowClick(int position, View view) {
        listener.onItemClick(items.get(position));
    }

    /**
     * Loads with no fade, at immediate priority, caching both original and transformed data on
     * disk, and shows the same drawable while loading and when the load fails.
     */
    private void loadImage(ImageView imageView, String imageUrl, Drawable placeholder) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutUsViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener captures the bind-time position, so a click reports items.get(position) for
        // the position the row had when it was last bound.
        holder.itemView.setOnClickListener(view ->
                onRowClick(position, view)
        );
    }

    @NonNull
    @Override
    public AboutUsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.about_us_item,
                parent,
                false
        );
        return new AboutUsViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<AboutUsResponse.AboutUsItem> items) {
        this.items = items;
        // Every row is rebound, since no finer change notification is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AboutUsViewHolder extends RecyclerView.ViewHolder {
        private ListItemBinding binding;

        public AboutUsViewHolder(@NonNull ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AboutUsResponse.AboutUsItem aboutUsItem) {
            // This list never shows the row arrow, whatever the layout's default.
            binding.arrowIcon.setVisibility(View.GONE);
            if (aboutUsItem.getTitle() != null) {
                binding.title.setText("" + aboutUsItem.getTitle());
            } else {
                binding.title.setText("");
            }

            if (aboutUsItem.getImage() != null) {
                // The same placeholder serves while loading and on error; a null image shows the
                // placeholder as well.
                loadImage(binding.icon, aboutUsItem.getImage(), context.getDrawable(R.drawable.about_us_icon_placeholder));
            } else {
                // Clearing first cancels any load still running for this recycled view, so an
                // earlier row's image cannot replace the placeholder.
                Glide.with(binding.icon.getContext()).clear(binding.icon);
                binding.icon.setImageDrawable(context.getDrawable(R.drawable.about_us_icon_placeholder));
            }
        }


    }


}
