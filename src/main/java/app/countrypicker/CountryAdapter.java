/*
 * Binds a list of Country objects into RecyclerView rows. Each row is inflated from one layout,
 * and an inner holder caches its child views. Binding fills the name, code and dial code texts,
 * resolves a flag drawable from the country's flag name and stores that id back on the country. A
 * section label shows only on the first row or the sticky row. Sticky position and the
 * header-hidden flag are read again on every bind, and a row click passes the country at that
 * index to the listener.
 */
package app.countrypicker;

import picker.LayoutIds;
import picker.StringIds;
import picker.ViewIds;

import country.Country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telterio.main.ttcountrypicker.callback.OnItemClickListener;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    /**
     * Kept by reference as given, so each adapter position indexes straight into this list.
     */
    private List<Country> countries;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private boolean showDialCode;
    private boolean showHeader;
    /**
     * Zero by default, so only the first row is labelled until a sticky position is set; at zero
     * the first-row text wins.
     */
    private int stickyPosition = 0;
    /**
     * When true it hides the label on every row, whatever showHeader and the position say.
     */
    private boolean headerHidden = false;

    public CountryAdapter(Context context, List<Country> countries, boolean showDialCode, boolean showHeader) {
        this.context = context;
        this.countries = countries;
        this.showDialCode = showDialCode;
        this.showHeader = showHeader;
    }


    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type and onCreateViewHolder can
        // ignore viewType.
        return super.getItemViewType(position);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(LayoutIds.countryItem, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        final Country country = countries.get(position);

        //only the first item and the sticky position may show a section header
        if (position != 0 && position != stickyPosition) {
            holder.initialText.setVisibility(View.GONE);
        } else {
            if (showHeader) {
                holder.initialText.setVisibility(View.VISIBLE);
                // With stickyPosition 5 and showHeader true, row 0 gets firstHeader, row 5 gets
                // stickyHeader and every other row has its label gone.
                if (position == 0) {
                    holder.initialText.setText(StringIds.firstHeader);
                } else {
                    holder.initialText.setText(StringIds.stickyHeader);
                }
            } else {
                holder.initialText.setVisibility(View.GONE);
            }
        }

        //hide header

        if (headerHidden) {
            // Applied after the header logic so it overrides any label turned on above.
            holder.initialText.setVisibility(View.GONE);
        }

        // headerText is set to GONE in both branches; codeText shows the display code here or the
        // display name otherwise.
        if (showDialCode) {
            holder.headerText.setVisibility(View.GONE);
            holder.codeText.setText(country.getDisplayCode());
            holder.headerText.setText(country.getDisplayName());

        } else {
            holder.headerText.setVisibility(View.GONE);
            holder.codeText.setText(country.getDisplayName());
        }

        holder.nameText.setText(country.getName().toUpperCase());

        if (showDialCode) {
            holder.dialCodeText.setText(country.getDialCode());
        } else {
            holder.dialCodeText.setText(country.getDialCode());
        }

        // getIdentifier returns 0 when no drawable of that name exists in the app package, and
        // that 0 is still set on the image and stored on the country; Locale.ROOT keeps the
        // lowercasing independent of the device language.
        final int resId = context.getResources().getIdentifier(country.getFlagName().toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        holder.flagImage.setImageResource(resId);
        country.setFlagResId(resId);

        // The position captured here is the bind-time index, which onItemSelected uses to look the
        // country up again.
        holder.headerContainer.setOnClickListener(view -> CountryAdapter.this.onItemSelected(position, view));
    }

    @Override
    public int getItemCount() {
        return countCountries();
    }

    private int countCountries() {
        return countries.size();
    }

    /**
     * Forwards the country at that index to the listener, which must have been set before a click
     * or this throws a NullPointerException.
     */
    private void onItemSelected(int position, View view) {
        onItemClickListener.onItemClick(countries.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the value; rows already on screen show it once they are bound again.
     */
    public void setStickyPosition(int position) {
        stickyPosition = position;
    }

    public void setHeaderHidden(boolean value) {
        headerHidden = value;
    }

    /**
     * Looks each child view up once per inflated row so that binding does no view-tree searches.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, codeText, dialCodeText;
        private ImageView flagImage;

        private LinearLayout container;

        private TextView headerText, initialText;
        private LinearLayout headerContainer;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes the layout gives that id this widget type; a mismatch throws
            // ClassCastException when the holder is created.
            nameText = (TextView) itemView.findViewById(ViewIds.name);
            codeText = (TextView) itemView.findViewById(ViewIds.code);
            dialCodeText = (TextView) itemView.findViewById(ViewIds.dialCode);
            flagImage = (ImageView) itemView.findViewById(ViewIds.flag);
            container = (LinearLayout) itemView.findViewById(ViewIds.container);
            headerText = (TextView) itemView.findViewById(ViewIds.header);
            initialText = (TextView) itemView.findViewById(ViewIds.initial);
            headerContainer = (LinearLayout) itemView.findViewById(ViewIds.headerContainer);
        }
    }

}
