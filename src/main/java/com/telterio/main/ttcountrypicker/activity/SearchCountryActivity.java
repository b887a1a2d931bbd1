/*
 * Builds its whole screen in code: a single-line search field above a list. It fills the list from
 * the phone-number library's supported regions, turning each into a region code, a localised name
 * and a "+"-prefixed calling code, sorted by that name. The sorted list is built once in onCreate.
 * Every text change calls showCountries, which filters the list and installs a fresh adapter whose
 * click handler ends the activity with the result.
 */
package com.telterio.main.ttcountrypicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.telterio.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.countrypicker.CountryAdapter;
import country.Country;

/**
 * Country picker: lists the countries with their dialling codes, names in the language of the
 * "COUNTRY_LANG" extra, filtered by the search text. The picked country goes back to the caller
 * as the Serializable "RESULT_MODEL" extra.
 */
public class SearchCountryActivity extends AppCompatActivity {
    /**
     * The full sorted list, filled once in onCreate; filtering builds separate lists and leaves
     * this one untouched.
     */
    private final List<Country> countries = new ArrayList<>();
    private RecyclerView countryList;
    /**
     * Read from the IS_TWO_WAY_LIST extra, false when absent, and handed to every adapter
     * showCountries creates.
     */
    private boolean showDialCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchInput = new EditText(this);
        searchInput.setHint(R.string.select_country);
        searchInput.setSingleLine(true);
        countryList = new RecyclerView(this);
        root.addView(searchInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the list take all the height the search field leaves.
        root.addView(countryList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String language = getIntent().getStringExtra("COUNTRY_LANG");
        // A missing extra falls back to the device's language; a given one is lowercased with the
        // root locale, so "FR" becomes "fr" and the names come out in French.
        Locale locale = new Locale(language == null ? Locale.getDefault().getLanguage() : language.toLowerCase(Locale.ROOT));
        showDialCode = getIntent().getBooleanExtra("IS_TWO_WAY_LIST", false);

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // Copied into a list because the library returns a set with no fixed order; the sort below
        // sets the order.
        List<String> regions = new ArrayList<>(phoneUtil.getSupportedRegions());
        List<String[]> rows = new ArrayList<>();
        for (String region : regions) {
            // A row holds the region code, its name in the chosen language and its calling code,
            // e.g. "GB" gives "+44".
            rows.add(new String[]{region, new Locale("", region).getDisplayCountry(locale),
                    "+" + phoneUtil.getCountryCodeForRegion(region)});
        }
        // Case-insensitive, so names that differ only in capital letters sort together.
        Collections.sort(rows, (a, b) -> a[1].compareToIgnoreCase(b[1]));
        for (String[] row : rows) {
            // The fourth argument is the country's position in the sorted list, 0 for the first,
            // because size() grows by one with each add.
            countries.add(new Country(row[0], row[1], row[2], countries.size()));
        }

        countryList.setLayoutManager(new LinearLayoutManager(this));
        // An empty query is contained in every string, so the first display lists all countries.
        showCountries("");
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so that leading or trailing spaces do not hide matches.
                showCountries(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Shows the countries whose name, code or dialling code contains the query. */
    private void showCountries(String query) {
        // Name and display code are lowercased with the same root locale, so matching ignores
        // case; the dial code is compared as is, so "44" or "+4" both match "+44".
        String q = query.toLowerCase(Locale.ROOT);
        List<Country> shown = new ArrayList<>();
        for (Country country : countries) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(q)
                    || country.getDisplayCode().toLowerCase(Locale.ROOT).contains(q)
                    || country.getDialCode().contains(q)) {
                shown.add(country);
            }
        }
        // Each query gets a new adapter, replacing the previous one and its click listener on the
        // list.
        CountryAdapter adapter = new CountryAdapter(this, shown, showDialCode, false);
        adapter.setOnItemClickListener(country -> {
            setResult(RESULT_OK, new Intent().putExtra("RESULT_MODEL", country));
            finish();
        });
        countryList.setAdapter(adapter);
    }
}
