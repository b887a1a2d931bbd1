/*
 * Presents a searchable list of state names in a full-width dialog and reports the tapped name
 * together with its matching State object. Typing in the search box filters the supplied adapter.
 * After a short delay, it shows either the list or an empty message, depending on how many items
 * remain. A tap maps the displayed name back to a State by exact name equality and dismisses the
 * dialog.
 */
package com.telterio.profile.presentation.view.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.core.resources.LayoutRes
import app.core.resources.ViewIds
import com.telterio.profile.data.model.response.State

/**
 * The context is asserted non-null with !!, so passing null throws at construction. The adapter
 * and selectionListener are also dereferenced with !! when used.
 */
class StateListDialog(
    context: Context?,
    var adapter: ArrayAdapter<String?>?,
    private val selectionListener: StateSelection?,
    private val stateLists: List<State>
) :
    Dialog(context!!), View.OnClickListener {

    private var searchBox: EditText? = null
    private var listView: ListView? = null
    private var emptyText: TextView? = null
    private var titleText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutRes.stateListDialog)

        // Make dialog full width
        val window = getWindow()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Initialize views
        searchBox = findViewById<View>(ViewIds.searchBox) as EditText
        // textWatcher is a property initialized during construction, so it already exists here
        // even though it is declared further down.
        searchBox!!.addTextChangedListener(textWatcher)
        listView = findViewById<View>(ViewIds.list) as ListView
        emptyText = findViewById<View>(ViewIds.emptyText) as TextView
        titleText = findViewById<View>(ViewIds.titleText) as TextView

        titleText!!.text = "Select your State"
        searchBox!!.hint = "Search state..."

        // Set adapter
        listView!!.setAdapter(adapter)

        // Item click
        listView!!.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val selected = adapter!!.getItem(position)
                // The name comes from the filtered adapter, so the position indexes the visible
                // list. It is then matched back to a State, giving null when no entry has exactly
                // that name. A null element in stateLists would throw inside matchesState.
                val selectedState = stateLists.stream()
                    .filter { s: State? -> matchesState(selected, s) }
                    .findAny()
                    .orElse(null)
                selectionListener!!.onStateSelected(selected, selectedState)
                dismiss()
            }
    }


    /**
     * Detaches the watcher so that no further filtering runs once the dialog stops.
     */
    public override fun onStop() {
        searchBox!!.removeTextChangedListener(textWatcher)
    }

    override fun onClick(v: View) {
        // handle clicks if needed
    }

    // --- Listener for selection ---
    interface StateSelection {
        fun onStateSelected(stateName: String?, state: State?)
    }

    // --- TextWatcher for filtering ---
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
        // ArrayAdapter filtering runs asynchronously, so the count is read in a main-thread
        // callback 100 ms later. The visibility therefore reflects whatever results have been
        // published by then.
        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            adapter!!.filter.filter(s)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                if (adapter!!.count > 0) {
                    emptyText!!.visibility = View.GONE
                    listView!!.visibility = View.VISIBLE
                } else {
                    emptyText!!.visibility = View.VISIBLE
                    listView!!.visibility = View.GONE
                }
            }, 100)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun matchesState(selectedName: String?, state: State?): Boolean {
        return (state!!.stateName == selectedName)

    }
}
