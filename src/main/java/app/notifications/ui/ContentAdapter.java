/*
 * Shows the content entries of one notification as rows. Each row gets a 12-hour time label parsed
 * from the created time, the content text, and a click listener that passes the entry's
 * notification content to the shared CommonClickListener. Entries whose status is not Unread are
 * drawn greyed, using a colour-matrix layer on both text views and a half-transparent icon.
 * setContents swaps the whole list and refreshes every row.
 */
package app.notifications.ui;

import app.binding.DetailRowBinding;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;

import com.telterio.home.data.model.Content;
import com.telterio.home.presentation.view.callbacks.CommonClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    private List<Content> contents;
    private Context context;
    /**
     * Holds only the most recently inflated binding; each row is bound through its holder's own
     * binding instead.
     */
    private DetailRowBinding binding;
    private CommonClickListener clickListener;

    public ContentAdapter(Context context,CommonClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;

        // Starts empty so the item count is zero until setContents runs, and a later null list
        // also counts as zero rows.
        this.contents = Collections.emptyList();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.detail_row, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder textViewHolder, int position) {
        if(contents !=null)
            textViewHolder.bindContent(contents.get(position));
    }
    public void setContents(List<Content> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contents != null ? contents.size() : 0;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        DetailRowBinding binding;

        ContentViewHolder(@NonNull DetailRowBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
        
        private void onContentClicked(Content itemContent, View v) {
            clickListener.onClick(itemContent.getNotificationContent());
        }
        
        void bindContent(final Content itemContent) {

            // Rows whose notification content is null are left untouched, so a recycled view keeps
            // its earlier text, styling and listener.
            if (itemContent.getNotificationContent() != null){
                // The status check ignores case, so a null status or any status other than Unread
                // takes the greyed branch.
                if (itemContent.getStatus() != null &&  itemContent.getStatus().equalsIgnoreCase("Unread")){
                    // The unread branch removes the grayscale layer and resets the icon alpha, so
                    // a recycled read row does not stay greyed.
                    binding.getRoot().setAlpha(1.0f);
                    binding.detailText.setLayerType(View.LAYER_TYPE_NONE, null);
                    binding.labelText.setLayerType(View.LAYER_TYPE_NONE, null);
                    binding.iconImage.setAlpha(1.0f);

                }else{
                    applyGrayscale(binding.detailText);
                    applyGrayscale(binding.labelText);

                    binding.iconImage.setAlpha(0.5f);
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
                // For example, a created time with hour 14 and minute 07 becomes 02:07 PM. The US
                // locale keeps the AM/PM marker and digits the same whatever the device language.
                SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a", Locale.US);

                try {
                    String result = sdf2.format(sdf.parse(itemContent.getCreatedTime()));
                    binding.labelText.setText(result);
                } catch (ParseException e) {
                    // If the time cannot be parsed, the label is cleared.
                    binding.labelText.setText("");
                    e.printStackTrace();
                }

                binding.detailText.setText(itemContent.getNotificationContent().getContent() != null ? itemContent.getNotificationContent().getContent() : "");

                // Set on every bind so a recycled row reports the item it now shows.
                itemView.setOnClickListener((v) -> {
                    onContentClicked(itemContent, v);
                });

            }
        }

    }

    private void applyGrayscale(View view) {
        ColorMatrix matrix = new ColorMatrix();
        // Each colour channel becomes 0.149 times (R+G+B) plus 141, with alpha unchanged. Black
        // therefore maps to 141 grey and white to about 255, so the text fades into a light grey
        // band.
        matrix.set(new float[]{
                0.149f, 0.149f, 0.149f, 0, 141,  // Red
                0.149f, 0.149f, 0.149f, 0, 141,  // Green
                0.149f, 0.149f, 0.149f, 0, 141,  // Blue
                0, 0, 0, 1, 0                      // Alpha
        });

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));

        // The paint's filter applies only while the view renders through this layer, which is why
        // the unread branch resets the layer type to none.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint); // Use hardware acceleration
    }

}
