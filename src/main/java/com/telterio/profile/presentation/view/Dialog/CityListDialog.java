/*
 * Shows a title-less, full-width dialog listing city names from a caller-supplied adapter, with a
 * search box that filters the list as the user types. After each keystroke a delayed check swaps
 * the list for a no-results text when nothing matches. Tapping a row finds the CityList whose name
 * equals the tapped text, hands both to the CitySelection callback and closes the dialog. The
 * search watcher is attached in onCreate and detached in onStop.
 */
package com.telterio.profile.presentation.view.Dialog;

import app.core.resources.LayoutRes;
import app.core.resources.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telterio.profile.data.model.response.CityList;

import java.util.List;

public class CityListDialog extends Dialog implements View.OnClickListener {

    private EditText searchInput = null;

    private ListView listView;
    private TextView emptyView;
    /**
     * Holds the displayed names, and its filter narrows the rows, so row positions refer to the
     * filtered view and not to cities.
     */
    ArrayAdapter<String> adapter = null;
    CitySelection selection = null;
    List<CityList> cities = null;

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.getFilter().filter(s);
            // Filtering runs asynchronously, so check the result count a little later
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 100 ms after the keystroke on the main thread and reads whatever count
                    // the filter has published by then; a query matching no names gives 0 and
                    // shows the empty text instead of the list.
                    if (adapter.getCount() > 0) {
                        emptyView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
            }, 100);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    public CityListDialog(Context context, ArrayAdapter<String> adapter, CitySelection selection, List<CityList> cities) {
        super(context);
        this.adapter = adapter;
        this.selection = selection;
        this.cities = cities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.dialogCityList);

        // Applied after the content is set, so the dialog fills the screen width while its height
        // wraps the list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        searchInput = findViewById(ViewIds.searchInput);
        searchInput.addTextChangedListener(searchWatcher);

        listView = findViewById(ViewIds.cityListView);
        emptyView = findViewById(ViewIds.noResultText);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private static boolean matchesCityName(String cityName, CityList cityList) {
                return cityList.getCityName().equals(cityName);
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions follow the filtered adapter, so the name is read from the adapter and
                // matched to cities by text rather than by index.
                String cityName = adapter.getItem(i);

                // The match is exact and case-sensitive; with duplicate names any one may be
                // returned, and with no match the callback receives null.
                CityList cityList = cities.stream().filter(CityList -> matchesCityName(cityName, CityList)).findAny()
                        .orElse(null);

                selection.onCitySelected(cityName, cityList);
                dismiss();
            }
        });
    }

    @Override
    public void onStop() {
        searchInput.removeTextChangedListener(searchWatcher);
    }

    public interface CitySelection {
        void onCitySelected(String cityName, CityList cityList);
    }


    @Override
    public void onClick(View v) {

    }
}
