/*
 * The view creates one EditText at construction. initialize adds it to the frame the first time
 * and attaches text, editor-action, focus, touch and key listeners that forward to the two
 * listener interfaces. Each event reads the current listener field, so listeners can be set or
 * swapped at any time, and events are dropped while none is set. setItems only stores the stores
 * and host fragment, and callers read items back. resetView empties the text, which reports an
 * empty query, then drops focus, which reports a focus loss and a collapse.
 */
package com.telterio.order.stores.allstores.presentation.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.telterio.core.utils.database.entity.order.StoreModel2

/**
 * Search box that stays on the store screens: a text field that reports touches, focus, typed and
 * submitted queries, expanding (focus gained), closing and back presses to its listeners.
 */
class PersistentSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onSearchTouchChanged receives true each time a finger lifts off the field;
     * onSearchFocusChanged receives every focus gain and loss.
     */
    interface SearchTouchListner {
        fun onSearchTouchChanged(touchExact: Boolean)
        fun onSearchFocusChanged(focused: Boolean)
    }

    /**
     * If onBackIntercepted returns true, the listener has handled back itself; false lets the view
     * reset itself and call onClosed.
     */
    interface SearchListener {
        fun onCollapsed()
        fun onExpanded()
        fun onTextChanged(query: String)
        fun onQuerySubmitted(query: String)
        fun onBackIntercepted(): Boolean
        fun onClosed()
    }

    private val searchInput = EditText(context)
    private var touchListener: SearchTouchListner? = null
    private var searchListener: SearchListener? = null

    /** The stores the search is offered over, with the screen that shows them. */
    var items: List<StoreModel2> = emptyList()
        private set
    private var host: Fragment? = null

    fun setTouchSearchListener(listener: SearchTouchListner?) {
        touchListener = listener
    }

    fun setSearchListener(listener: SearchListener?) {
        searchListener = listener
    }

    fun setItems(items: List<StoreModel2>, host: Fragment?) {
        this.items = items
        this.host = host
    }

    /** Puts the text field in place and wires it to the listeners. */
    @SuppressLint("ClickableViewAccessibility")
    fun initialize() {
        // The parent check keeps a repeated initialize from adding the field to the frame twice.
        if (searchInput.parent == null) {
            searchInput.isSingleLine = true
            searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
            addView(searchInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every edit, including the setText in resetView. A null sequence is
                // passed on as empty text.
                searchListener?.onTextChanged(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Only the keyboard's search action submits, and it returns true so the keyboard does no
        // more with it. Any other action returns false and gets default handling.
        searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchListener?.onQuerySubmitted(v.text.toString())
                true
            } else false
        }
        searchInput.setOnFocusChangeListener { _, hasFocus ->
            touchListener?.onSearchFocusChanged(hasFocus)
            // Gaining focus counts as expanding and losing it as collapsing, reported after the
            // touch listener hears of the focus change.
            if (hasFocus) searchListener?.onExpanded() else searchListener?.onCollapsed()
        }
        // Only the lift of a touch is reported, and always as true. Returning false lets the field
        // still take focus and place the cursor.
        searchInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) touchListener?.onSearchTouchChanged(true)
            false
        }
        // Back is acted on only when the key is released while the field has focus. When a
        // listener intercepts it, nothing else happens; otherwise the field is reset before
        // onClosed. The event is consumed either way.
        searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && searchInput.hasFocus()) {
                if (searchListener?.onBackIntercepted() == true) {
                    true
                } else {
                    resetView()
                    searchListener?.onClosed()
                    true
                }
            } else false
        }
    }

    /** Empties the field and gives up focus. */
    fun resetView() {
        // The text is emptied before focus goes, so listeners see the empty query while still
        // expanded, then the collapse.
        searchInput.setText("")
        searchInput.clearFocus()
    }
}
