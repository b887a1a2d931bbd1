/*
 * Fragment for the one-click order screen. onCreateView inflates the layout from layoutRes through
 * data binding, runs prepareOrder, which only calls OneClickOrderHelper.manageI5CWaitingTime, and
 * returns the bound root view.
 */
package com.telterio.speech.oneclick.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import g7.LayoutResources

import h7.OneClickOrderHelper

import i7.OneClickOrderBinding

class OneClickOrderScreen : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OneClickOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root view to the container up to the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        prepareOrder()
        return binding.root
    }

    fun prepareOrder() {
        OneClickOrderHelper.manageI5CWaitingTime()
    }

    val layoutRes: Int
        get() {
            return LayoutResources.oneClickOrderLayout
        }
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}
