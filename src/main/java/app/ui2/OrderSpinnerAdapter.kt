/*
 * Shows StoreModel2 entries in a spinner, with one row layout for both the closed view and the
 * drop-down list. Each row shows the store name, and only the first row gets the colour marker.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import com.telterio.core.utils.database.entity.order.StoreModel2

/**
 * A null context or list throws here. The resource id is 0 because getView inflates its own
 * layout.
 */
class OrderSpinnerAdapter(context: Context?, list: List<StoreModel2>?) :
    ArrayAdapter<StoreModel2>(context!!, 0, list!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val store: StoreModel2? = getItem(position)
        val view: View
        view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_store_spinner, parent, false)

        // Only the first row shows this view.
        val colorView = view.findViewById<View>(R.id.color_view)!!
        // Recycled views may still show the marker from row 0, so other rows must set GONE.
        if (position == 0) {
            colorView.visibility = View.VISIBLE
        } else {
            colorView.visibility = View.GONE
        }

        val name = view.findViewById<View>(R.id.store_name) as TextView
        name.text = store!!.storeName
        val logo = view.findViewById<View>(R.id.store_logo) as ImageView

        return view
    }

    /**
     * Delegating keeps the drop-down rows identical to the closed view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
