/*
 * A bottom sheet whose title text reports a confirmation to a callback when tapped, and which can
 * swap that title for a loading animation. The view is inflated through data binding in
 * onCreateView and the click listener is attached in onViewCreated, so setLoading and
 * setupClickListener may only run once the view exists. Without a listener, taps on the title are
 * ignored.
 */
package com.telterio.home.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.LoadingBinding
import resources.StyleRes2

class CheckPermissionDialog() : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding: LoadingBinding
    lateinit var listener: CheckPermissionCallBack

    /**
     * When the system recreates the fragment it goes through the no-argument constructor, so the
     * listener stays uninitialised in that case.
     */
    constructor(listener: CheckPermissionCallBack) : this() {
        this.listener = listener
    }

    private fun getLayoutId(): Int {
        return com.telterio.home.R.layout.fragment_check_permission_dialog
    }

    fun setupClickListener() {
        binding.titleText.setOnClickListener(this)
    }

    /**
     * INVISIBLE keeps the title's space in the layout while loading, whereas the animation is set
     * to GONE and takes no space once loading ends.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.titleText.visibility = View.INVISIBLE
            binding.lottieAnimation.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.lottieAnimation.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.titleText.id -> {
                // Guards the case where the dialog was built without a listener, where touching
                // the lateinit property would throw.
                if (::listener.isInitialized)
                    listener.onConfirm()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle only takes effect before the dialog itself
        // is created.
        setStyle(STYLE_NORMAL, StyleRes2.bottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false) as LoadingBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
    }

    interface CheckPermissionCallBack {
        fun onConfirm()
    }
}
