/*
 * Lists notifications grouped by day, each row showing a date header and a nested list of that
 * notification's contents built with a fresh ContentAdapter on every bind. The header is hidden
 * when the row above has the same date string, reads today when the date equals the current day,
 * and otherwise shows an ordinal form from DateUtil. Clicks on nested rows pass through the view
 * holder, which acts as their listener, to the adapter's own listener. setNotifications replaces
 * the list wholesale, while updateNotifications goes through a DiffUtil pass.
 */
package app.notifications.ui;

import app.binding.ListContentBinding;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.res.Strings;

import app.util2.DateUtil;

import com.telterio.home.data.model.Notification;
import com.telterio.home.presentation.view.callbacks.CommonClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private List<Notification> notifications;
    private Context context;
    private ListContentBinding binding;
    private CommonClickListener clickListener;

    /**
     * Overwritten on each bind, so it points only at the adapter of the most recently bound row.
     */
    private ContentAdapter nestedAdapter;

    public NotificationAdapter(Context context, CommonClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.notifications = Collections.emptyList();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.list_content, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder textViewHolder, int position) {
        // Any exception during binding, including a ParseException from the date, is logged and
        // the row's header and nested list are cleared.
        try{
            // The position is already within getItemCount, so the size check only matters for an
            // empty list.
            if (notifications !=null && notifications.size() > 0) {
                textViewHolder.bindNotification(notifications.get(position), position);
            }
        }catch (Exception e){
            Log.e("NotificationAdapter", "Failed to bind notification", e);
            // Blanking the header and detaching the nested adapter keeps a recycled row from
            // showing an earlier notification's data.
            textViewHolder.binding.emptyText.setText("");
            textViewHolder.binding.list.setAdapter(null);
        }
    }


     /* replaces the list of notifications */
    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list held here must be non-null.
        return notifications.size();
    }


    public class NotificationViewHolder extends RecyclerView.ViewHolder implements CommonClickListener {
        private ListContentBinding binding;

        public NotificationViewHolder(@NonNull ListContentBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }

        @Override
        public void onClick(Object item) {
            clickListener.onClick(item);
        }

        void bindNotification(Notification notification, int position) throws ParseException {

            // Formatted in day-month-year order in the device locale and compared as plain text.
            // Notification dates must use the same dd-MM-yyyy form for the today and same-day
            // checks to match.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String currentDate = sdf.format(new Date());

            Log.e("currentDate",currentDate);

            ViewGroup.MarginLayoutParams headerParams = null;

           // The index of the previous row; the date header compares
           // against the row above.
           int previousPos =  position - 1;

           // the date header is hidden when the previous item has the same date
           if (previousPos >= 0 && notification.getNotificationDate().equalsIgnoreCase(notifications.get(previousPos).getNotificationDate())){

                   // When the row above has the same date, the header is hidden and its vertical
                   // margins removed, so the contents sit directly under the previous group.
                   binding.emptyText.setVisibility(View.GONE);

                    // The cast requires emptyText's parent to be a ConstraintLayout; otherwise the
                    // ClassCastException is caught in onBindViewHolder.
                    headerParams = (ConstraintLayout.LayoutParams) binding.emptyText.getLayoutParams();
                    headerParams.setMargins(16, 0, 16, 0);
                    binding.emptyText.setLayoutParams(headerParams);

           }else{

                    // On the first row of a new date, the header is shown with 32 pixels above and
                    // 40 below to separate the groups, since setMargins takes pixels.
                    binding.emptyText.setVisibility(View.VISIBLE);

                    headerParams = (ConstraintLayout.LayoutParams) binding.emptyText.getLayoutParams();
                    headerParams.setMargins(16, 32, 16, 40);
                    binding.emptyText.setLayoutParams(headerParams);
           }


            if (currentDate.equalsIgnoreCase(notification.getNotificationDate())){
                binding.emptyText.setText(Strings.today);
            }else{
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                // Parses the dd-MM-yyyy date, re-formats it with the yyyy-MM-dd HH:mm:ss pattern,
                // then appends " 00:00:00". A date in any other shape throws ParseException, which
                // onBindViewHolder catches.
                String server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateFormat.parse(notification.getNotificationDate()))+" 00:00:00";

                binding.emptyText.setText(notification.getNotificationDate() != null ?  DateUtil.formatOrdinalDate(server) : "");

            }
            // A new layout manager and nested adapter are created on each bind. This holder is the
            // nested listener, so clicks reach clickListener.
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            nestedAdapter = new ContentAdapter(context,this);
            binding.list.setAdapter(nestedAdapter);
            nestedAdapter.setContents(notification.getContents());
        }
    }



    public class NotificationDiffCallback extends DiffUtil.Callback {

        List<Notification> oldList;
        List<Notification> newList;

        public NotificationDiffCallback(List<Notification> oldNotifications, List<Notification> newNotifications) {
            this.oldList = oldNotifications;
            this.newList = newNotifications;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Uses identity comparison, so only the same Notification object counts as the same
            // item.
            return oldList.get(oldItemPosition) == newList.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compares the contents list references, so a list changed in place still reports
            // unchanged contents.
            return oldList.get(oldItemPosition).getContents() == newList.get(newItemPosition).getContents();
        }

    }

    public void updateNotifications(final List<Notification> newNotifications) {

        // The diff runs synchronously on the calling thread against the list currently shown.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(this.notifications, newNotifications));

        // Replaces the reference only; the old list is left untouched.
        this.notifications = newNotifications;

        // Dispatched after the swap so rebinding reads from the new list.
        diffResult.dispatchUpdatesTo(this);

    }


}
