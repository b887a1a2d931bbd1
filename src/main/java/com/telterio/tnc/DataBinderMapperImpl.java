/*
 * Resolves data-binding objects for four layouts of this module and supplies the lookup tables
 * that the data-binding runtime needs. layoutIdMap first turns a layout resource id into a case
 * number from 1 to 4. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId runs the reverse
 * path from tag to resource id, convertBrIdToString maps bindable-property ids to names, and
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.telterio.tnc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.IncludeLayoutIds;

import app.payment.databinding.TextLabelBindingImpl;
import app.databinding3.AnimatedPanelBinding;
import app.databinding3.SummaryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are case numbers starting at 1. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not from this
   * module.
   */
  private static final SparseIntArray layoutIdMap;
  static {
    layoutIdMap = new SparseIntArray(4);
    layoutIdMap.put(IncludeLayoutIds.custom_snackbar_cod, 1);
    layoutIdMap.put(IncludeLayoutIds.no_tnc_layout, 2);
    layoutIdMap.put(IncludeLayoutIds.t_n_c_layout, 3);
    layoutIdMap.put(IncludeLayoutIds.tnc_shimmer, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Example: an id that was not put above yields 0, skips the switch and returns null, which
    // leaves that layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag that differs from the expected string is rejected with IllegalArgumentException
          // rather than binding the views of an unexpected layout.
          if ("layout/custom_snackbar_cod_0".equals(tag)) {
            return new TextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/no_tnc_layout_0".equals(tag)) {
            return new AnimatedPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_tnc_layout is invalid. Received: " + tag);
        }
        // The t_n_c_layout case builds TncScreenBinding, so the layout name and the binding
        // class name differ here.
        case  3: {
          if ("layout/t_n_c_layout_0".equals(tag)) {
            return new app.databinding3.TncScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for t_n_c_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/tnc_shimmer_0".equals(tag)) {
            return new SummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnc_shimmer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unknown tag, the same sentinel that SparseIntArray gives for a
    // missing id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below. The data-binding runtime consults these
    // for layouts and ids not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is the "_all" entry, used when a change affects every property; 1 and 2 name the
     * bindable properties of these layouts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of layoutIdMap, keyed by the root tag string, and used by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/custom_snackbar_cod_0", IncludeLayoutIds.custom_snackbar_cod);
      sKeys.put("layout/no_tnc_layout_0", IncludeLayoutIds.no_tnc_layout);
      sKeys.put("layout/t_n_c_layout_0", IncludeLayoutIds.t_n_c_layout);
      sKeys.put("layout/tnc_shimmer_0", IncludeLayoutIds.tnc_shimmer);
    }
  }
}
