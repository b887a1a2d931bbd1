package com.telterio.about_us;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.AboutUsBindingImpl;
import ui.binding.ItemSummaryBindingImpl;
import ui.binding.ListItemBindingImpl;
import ui.binding.RecyclerListBindingImpl;
import ui.binding.ShimmerItemBindingImpl;

/**
 * Maps the layout ids of this module to their binding classes and hands off every other layout to
 * the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ABOUTUSDETAILLAYOUT = 1;

  private static final int LAYOUT_ABOUTUSITEM = 2;

  private static final int LAYOUT_ABOUTUSLAYOUT = 3;

  private static final int LAYOUT_ABOUTUSSHIMMERLAYOUT = 4;

  private static final int LAYOUT_NEWSITEM = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown id, so the local codes start at 1 and 0 means "not
   * ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_detail_layout, LAYOUT_ABOUTUSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_item, LAYOUT_ABOUTUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_layout, LAYOUT_ABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_shimmer_layout, LAYOUT_ABOUTUSSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero or less means the layout belongs to another module; returning null lets the caller ask
    // the dependency mappers instead.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout tag tells which layout variant was inflated, so a view without one cannot be
      // matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSDETAILLAYOUT: {
          // Only variant suffix _0 is accepted; any other tag for a known layout throws rather
          // than returning null.
          if("layout/about_us_detail_layout_0".equals(tag)) {
            return new AboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSITEM: {
          if("layout/about_us_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSLAYOUT: {
          if("layout/about_us_layout_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSSHIMMERLAYOUT: {
          if("layout/about_us_shimmer_layout_0".equals(tag)) {
            return new ShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if("layout/news_item_0".equals(tag)) {
            return new ItemSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array has no root to read a tag from, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is a merge layout, so even a tagged match falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
