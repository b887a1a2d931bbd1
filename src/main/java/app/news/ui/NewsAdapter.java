/*
 * Shows a list of press releases in a RecyclerView, one data-bound card per item with a title, a
 * formatted date and a thumbnail loaded by Glide. setItems swaps in the list and redraws every
 * row. onCreateViewHolder inflates the card, and onBindViewHolder fills it through
 * NewsViewHolder.bind and wires the tap, which passes the tapped item to the ItemTapped callback.
 */
package app.news.ui;

import app.constants.LayoutIds;

import app.constants.ResourceIds;

import app.util2.DateUtil;

import app.news.PressReleaseResponse;

import app.databinding2.CardItemAltBinding;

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
import com.telterio.news.core.utils.callbacks.ItemTapped;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private List<PressReleaseResponse.PressRelease> items;
    ItemTapped itemTapped;
    Context context;

    public NewsAdapter(Context context,ItemTapped itemTapped) {
        this.context = context;
        this.itemTapped=itemTapped;

    }

    /**
     * Static entry point that the inner view holder calls with the outer adapter to reach the
     * private loadImage.
     */
    static void bindImage(NewsAdapter newsAdapter, ImageView imageView, String url, Drawable drawable) {
        newsAdapter.loadImage(imageView, url, drawable);
    }

    /**
     * Looks the item up again in the current list by position, so it relies on the position
     * captured when the row was bound.
     */
    private void onItemClicked(int i, View v) {
        itemTapped.onItemTapped(items.get(i));
    }

    /**
     * The same drawable serves as the placeholder while loading and as the error image, so a
     * failed load leaves the placeholder visible. DiskCacheStrategy.ALL caches both the source
     * image and the transformed image.
     */
    private void loadImage(ImageView view, String imageurl, Drawable errorDrawable) {
        Glide.with(view.getContext())
                .load(imageurl)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorDrawable)
                .placeholder(errorDrawable)
                .into(view);
    }


    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemAltBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  LayoutIds.cardItemAlt, parent, false);
        return new NewsViewHolder(binding);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the positions captured
     * by the click listeners. Passing null empties the list, because getItemCount treats null as
     * zero.
     */
    public void setItems(List<PressReleaseResponse.PressRelease> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, final int item) {
        holder.bind(items.get(item));
        // The listener is replaced on each bind, so a recycled view never keeps the previous
        // item's click target.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private CardItemAltBinding binding;

        public NewsViewHolder( @NonNull CardItemAltBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(PressReleaseResponse.PressRelease item) {

            if (item.getTitle() != null) {
                binding.titleView.setText("" + item.getTitle());
            }
            if (item.getPublishFromDate() != null && !item.getPublishFromDate().isEmpty()) {
                binding.dateView.setText(DateUtil.formatOrdinalDate(item.getPublishFromDate()));
            }
            // With no image path, the pending Glide request for this recycled view is cleared
            // first, so a late load from the previous item cannot overwrite the placeholder.
            if (item.getImagePath() != null) {
                bindImage(NewsAdapter.this, binding.thumbnailView, item.getImagePath(), context.getDrawable(ResourceIds.placeholderImage));
            } else {
                Glide.with(binding.thumbnailView.getContext()).clear(binding.thumbnailView);
                binding.thumbnailView.setImageDrawable(context.getDrawable(ResourceIds.placeholderImage));
            }
        }
    }
}
