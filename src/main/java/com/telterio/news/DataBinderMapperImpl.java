package com.telterio.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import app.databinding2.CardItemAltBindingImpl;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.NewsListBindingImpl;
import app.databinding2.ShimmerItemBindingImpl;
import app.databinding2.WebContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for unknown layouts, which
   * getDataBinder treats as "not ours".
   */
  private static final int LAYOUT_NEWSDETAILSSCREENNEWS = 1;

  private static final int LAYOUT_NEWSITEM = 2;

  private static final int LAYOUT_NEWSITEMLAYOUT = 3;

  private static final int LAYOUT_NEWSLAYOUT = 4;

  private static final int LAYOUT_NEWSSHIMMERLAYOUT = 5;

  /**
   * Maps the shared layout resource ids to the local switch cases below; capacity matches the five
   * entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(LayoutIds.NEWS_DETAIL_SCREEN_NEWS, LAYOUT_NEWSDETAILSSCREENNEWS);
    layoutIdMap.put(LayoutIds.NEWS_ITEM, LAYOUT_NEWSITEM);
    layoutIdMap.put(LayoutIds.NEWS_ITEM_LAYOUT, LAYOUT_NEWSITEMLAYOUT);
    layoutIdMap.put(LayoutIds.NEWS_LAYOUT, LAYOUT_NEWSLAYOUT);
    layoutIdMap.put(LayoutIds.NEWS_SHIMMER_LAYOUT, LAYOUT_NEWSSHIMMERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Layouts not registered here give 0 and fall through to return null, letting another mapper
    // handle them.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Data binding layouts carry a generated tag on their root; a missing tag means the view
        // was not inflated from a binding layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSDETAILSSCREENNEWS: {
          // The tag must match the exact generated layout tag, otherwise the view does not belong
          // to this binding class and an exception is thrown.
          if ("layout/news_detail_screen_news_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_screen_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMLAYOUT: {
          if ("layout/news_item_layout_0".equals(tag)) {
            return new CardItemAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLAYOUT: {
          if ("layout/news_layout_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSHIMMERLAYOUT: {
          if ("layout/news_shimmer_layout_0".equals(tag)) {
            return new ShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_shimmer_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Null or empty view arrays give no binding rather than failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // find which localizedLayoutId the views should be resolved to
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no merged layouts are registered here, so a known id
      // still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
