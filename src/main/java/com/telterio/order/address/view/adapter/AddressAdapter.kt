/*
 * Shows a list of delivery addresses in a RecyclerView and turns taps on each row into navigation
 * to the address form or into a delete confirmation. setAddresses replaces the list and redraws
 * it, onCreateViewHolder inflates a data-bound row, and onBindViewHolder binds the row's item
 * state and attaches its click handlers. The source value, fixed by the constructor, decides
 * whether tapping the row container opens the edit form, and it is also passed into each row's
 * state. A confirmed delete and a logged-out edit tap both go to the remove listener, so
 * setRemoveListener has to be called before either can happen.
 */
package com.telterio.order.address.view.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.address.DeliveryAddress
import app.address2.AddressItemState
import app.binding.BaseItemBinding
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.AppUtils
import app.util2.Logger2
import com.google.android.gms.maps.model.LatLng
import res.R
import app4.AddressApp
import com.telterio.address.presentation.view.others.CartCallback
import com.telterio.core.utils.common.constant.AppConstant
import com.telterio.order.address.view.fragment.AddressFragment
import com.telterio.util.alert_dialog.ConfirmationDialog

class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * A null list is accepted from setAddresses and is treated as zero rows by getItemCount and
     * onBindViewHolder.
     */
    private var addresses: List<DeliveryAddress>? = emptyList()
    /**
     * Both constructors cast the given context to Activity, so building the adapter with any other
     * kind of context throws ClassCastException.
     */
    private lateinit var activity: Activity
    /**
     * Compared with AppConstant.SOURCE_EDIT_ADDRESS to decide whether container taps do anything;
     * a null value reaches the row state as -1.
     */
    private var source: Int? = null
    /**
     * Stays 0 when the first constructor is used, and is sent as "store_id" in every navigation
     * bundle.
     */
    private var storeId: Int = 0
    private var cartCallback: CartCallback? = null

    /**
     * Used when no store is known, so storeId keeps its default of 0.
     */
    constructor(context: Context, source: Int, cartCallback: CartCallback?) {
        this.activity = context as Activity
        this.source = source
        this.cartCallback = cartCallback
    }

    /**
     * Same as the constructor above, but it also records the store id and accepts a null source.
     */
    constructor(context: Context, storeId: Int, source: Int?, cartCallback: CartCallback?) {
        this.activity = context as Activity
        this.storeId = storeId
        this.source = source
        this.cartCallback = cartCallback
    }

    /**
     * Set only through setRemoveListener; it receives confirmed deletes and taps made while logged
     * out.
     */
    private var removeListener: AddressRemoveListener? = null

    override fun getItemCount(): Int {
        if (addresses != null) {
            return addresses!!.size
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        if (addresses != null && !addresses!!.isEmpty()) {
            // The position given at bind time is captured by every click handler below, so each
            // tap reads the entry from that index in the current list.
            holder.bind(addresses!![position])
            // A logged-in tap opens the address form with the row's data; otherwise the listener
            // is told to cancel.
            holder.binding.rightIcon.setOnClickListener {
                if (AppUtils.isLoggedIn()) {
                    val bundle = Bundle().apply {
                        putParcelable(
                            "ADDRESS_DATA",
                            addresses!![position]
                        )
                        putString("from", "ADDRESS_LIST_SCREEN")
                        putInt("store_id", storeId)
                        // The form edits this address at its own place.
                        putBoolean("IS_COME_FROM_EDIT", true)
                        val address = addresses!![position]
                        // A missing or unparsable coordinate becomes 0.0; for example, a latitude
                        // of "abc" gives LatLng(0.0, longitude).
                        putParcelable("latlng", LatLng(address.latitude?.toDoubleOrNull() ?: 0.0, address.longitude?.toDoubleOrNull() ?: 0.0))
                    }
                    Navigation.findNavController(it).navigate(R.id.address_form_action, bundle)
                } else {
                    removeListener!!.onCancel()
                }
            }
            // Passes the row's button row and both icons along, so that the listener can change
            // the row once the delete is confirmed.
            holder.binding.leftIcon.setOnClickListener {
                showDeleteConfirmation(
                    addresses!![position], holder.binding.buttonRow,
                    holder.binding.leftIcon, holder.binding.rightIcon
                )
            }
            // Takes the address text and type from the bound item state, and sends an empty string
            // when the state or the field is null.
            holder.binding.radioButton.setOnClickListener {
                holder.binding.radioButton.isChecked = true

                try {
                    val bundle = Bundle()

                    bundle.putString("source", "address")
                    bundle.putInt("store_id", storeId)
                    bundle.putString(
                        "address",
                        if (holder.binding.item != null) if (holder.binding.item!!.address != null) holder.binding.item!!.address!!
                            .get() else "" else ""
                    )
                    bundle.putString(
                        "address_type",
                        if (holder.binding.item != null) if (holder.binding.item!!.addressType != null) holder.binding.item!!.addressType!!
                            .get() else "" else ""
                    )

                    // The first controller is found from the row root and navigateUp() is run on it before
                    // navigating with the controller found from the clicked view.
                    var navController = Navigation.findNavController(holder.binding.root)
                    navController.navigateUp()
                    navController = Navigation.findNavController(it)
                    navController.navigate(ViewIds.addressFormAction, bundle)
                } catch (e: Exception) {
                    Logger2.error(AddressAdapter::class.java.name, e.message)
                }
            }
            //code for updating address on screen
            holder.binding.container.setOnClickListener {
                // Any other source value leaves the container tap with no effect.
                if (source == AppConstant.SOURCE_EDIT_ADDRESS) {

                    holder.binding.radioButton.isChecked = true

                    try {
                        val bundle = Bundle()
                        bundle.putString("source", "address")
                        bundle.putInt("store_id", storeId)
                        bundle.putString(
                            "address",
                            if (holder.binding.item != null) if (holder.binding.item!!.address != null) holder.binding.item!!.address!!
                                .get() else "" else ""
                        )

                        // An "OTHER" type (case-insensitive) is passed raw from the model; other
                        // types go through the item state's get() value.
                        if (addresses!![position].addressType
                                .equals("OTHER", ignoreCase = true)
                        ) {
                            bundle.putString(
                                "address_type",
                                addresses!![position].addressType
                            );
                        } else {
                            bundle.putString(
                                "address_type",
                                if (holder.binding.item != null) if (holder.binding.item!!.addressType != null) holder.binding.item!!.addressType!!
                                    .get() else "" else ""
                            )
                        }

                        // The form gets the full record: its id, house number, landmark, name,
                        // coordinates and other details, all read from the model rather than from
                        // the item state.
                        bundle.putInt(
                            "address_id",
                            addresses!![position].deliveryAddressId
                        )
                        bundle.putString(
                            "HOUSE_NO",
                            addresses!![position].houseNo
                        )
                        bundle.putString(
                            "LANDMARK",
                            addresses!![position].landMark
                        )
                        bundle.putString(
                            "ADDRESS_NAME",
                            addresses!![position].address
                        );
                        bundle.putString(
                            "latitude",
                            addresses!![position].latitude
                        );
                        bundle.putString(
                            "longitude",
                            addresses!![position].longitude
                        );
                        bundle.putString(
                            "OTHER_ADDRESS",
                            addresses!![position].otherAddressDetails
                        )
                        // Country and city are added only when both are non-null, so the form
                        // receives both of them or neither.
                        if (addresses!![position].countryName != null && addresses!![position].cityName != null) {
                            bundle.putString(
                                "country",
                                addresses!![position].countryName
                            )
                            bundle.putString(
                                "city",
                                addresses!![position].cityName
                            )
                        }
                        // adapterPosition is read when the tap happens, whereas every other value
                        // uses the position captured at bind time.
                        bundle.putInt(
                            "position",
                            holder.adapterPosition
                        )
                        bundle.putString(
                            "latitude",
                            addresses!![position].latitude
                        )
                        bundle.putString(
                            "longitude",
                            addresses!![position].longitude
                        )
                        // Unlike the radio handler, both controllers here are looked up from the
                        // row root, and the second lookup happens after navigateUp().
                        var navController = Navigation.findNavController(holder.binding.root)
                        navController.navigateUp()
                        navController = Navigation.findNavController(holder.binding.root)
                        navController.navigate(ViewIds.addressFormAction, bundle)
                    } catch (e: Exception) {
                        Logger2.error(AddressAdapter::class.java.name, e.message)
                    }
                }
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent; the cast means the layout has to
     * produce a BaseItemBinding or a ClassCastException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.addressItemLayout,
            parent,
            false
        )

        return AddressViewHolder(binding as BaseItemBinding)
    }

    /**
     * Swaps in the whole list and redraws every row through notifyDataSetChanged, with no diffing;
     * passing null empties the list.
     */
    fun setAddresses(addresses: List<DeliveryAddress>?) {
        this.addresses = addresses
        notifyDataSetChanged()
    }

    /**
     * The fragment is stored as the AddressRemoveListener; passing null clears it.
     */
    fun setRemoveListener(addressFragment: AddressFragment?) {
        removeListener = addressFragment
    }

    /**
     * Titles and button labels come from string resources; confirming forwards the row's views and
     * address to the remove listener, and cancelling dismisses the dialog.
     */
    fun showDeleteConfirmation(
        address: DeliveryAddress?,
        layout: LinearLayout?,
        leftIcon: ImageView?,
        rightIcon: ImageView?
    ) {
        val dialog = ConfirmationDialog(
            activity,
            AddressApp.appContext.getString(StringIds.deleteAddressMessage),
            activity.resources.getString(StringIds.deleteAddressTitle),
            AddressApp.appContext.getString(StringIds.deleteAddressConfirm),
            AddressApp.appContext.getString(StringIds.deleteAddressCancel)
        )

        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onConfirm() {
                removeListener!!.onRemoveAddress(layout, address, rightIcon, leftIcon)
            }

            override fun onCancel() {
                dialog.dismiss()
            }

        })
        // The dialog can't be closed with back or by tapping outside it, so one of its two buttons
        // has to handle it.
        dialog.setCancelable(false)
        // A transparent window background means only the dialog layout's own drawing is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    // view holder class
    inner class AddressViewHolder : RecyclerView.ViewHolder {
        val binding: BaseItemBinding
        /**
         * The first bind creates the AddressItemState; a recycled holder calls update on its
         * existing state, so the same object stays attached to the binding.
         */
        fun bind(address: DeliveryAddress?) {
            if (null == binding.item) {
                binding.item =
                    AddressItemState(address, source ?: -1)
            } else {
                binding.item!!.update(address, source ?: -1)
            }
        }

        /**
         * Passes the binding root to RecyclerView.ViewHolder as the row's item view.
         */
        constructor(binding: BaseItemBinding) : super(binding.root) {
            this.binding = binding
        }

    }

    /**
     * Implemented by the host screen; onRemoveAddress gets the address together with its row
     * views, and onCancel is called when an edit tap comes from a logged-out user.
     */
    interface AddressRemoveListener {
        fun onRemoveAddress(layout: LinearLayout?, address: DeliveryAddress?, rightIcon: ImageView?, leftIcon: ImageView?)
        fun onCancel()
    }
}
