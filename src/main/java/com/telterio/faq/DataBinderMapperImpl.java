package com.telterio.faq;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutRes;

import app.faq.FaqItemBindingImpl;
import app.faq.FaqFragmentBindingImpl;
import app.faq.FaqTextBindingImpl;
import app.faq.FaqContentBinding;
import app.faq.ImageTextBinding;
import app.faq.SearchListBinding;
import app.faq.FaqListingBinding;
import app.faq.ToolbarTitleBinding;
import app.faq.ImageTextItemBinding;
import app.faq.FaqDetailBinding;
import app.faq.TwoTextItemBinding;

/**
 * Maps this module's layout resource ids to binding classes. Unknown layouts yield null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * All ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_CUSTOMSNACKBARCOD = 1;

  private static final int LAYOUT_FAQANSFRAGMENT = 2;

  private static final int LAYOUT_FAQCATEGORYITEM = 3;

  private static final int LAYOUT_FAQDETAILFRAGMENT = 4;

  private static final int LAYOUT_FAQITEM = 5;

  private static final int LAYOUT_FAQLAYOUT = 6;

  private static final int LAYOUT_FAQLISTINGLAYOUT = 7;

  private static final int LAYOUT_FAQLISTINGSHIMMER = 8;

  private static final int LAYOUT_FAQQUEST = 9;

  private static final int LAYOUT_FAQSHIMMERLAYOUT = 10;

  private static final int LAYOUT_QUESTIONSHIMMERLAYOUT = 11;

  /**
   * The initial capacity matches the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.custom_snackbar_cod, LAYOUT_CUSTOMSNACKBARCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_ans_fragment, LAYOUT_FAQANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_category_item, LAYOUT_FAQCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_detail_fragment, LAYOUT_FAQDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_listing_layout, LAYOUT_FAQLISTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_listing_shimmer, LAYOUT_FAQLISTINGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_quest, LAYOUT_FAQQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.faq_shimmer_layout, LAYOUT_FAQSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.question_shimmer_layout, LAYOUT_QUESTIONSHIMMERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.home.DataBinderMapperImpl());
    result.add(new com.telterio.order.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id reads as 0 and falls through to null.
    int localizedLayoudId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoudId > 0) {
      // The root tag picks the layout variant. A missing tag fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts only its exact "layout/<name>_0" tag. Any other tag throws rather than
      // returning null.
      switch(localizedLayoudId) {
        case  LAYOUT_CUSTOMSNACKBARCOD: {
          if("layout/custom_snackbar_cod_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQANSFRAGMENT: {
          if("layout/faq_ans_fragment_0".equals(tag)) {
            return new FaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_ans_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQCATEGORYITEM: {
          if("layout/faq_category_item_0".equals(tag)) {
            return new FaqTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQDETAILFRAGMENT: {
          if("layout/faq_detail_fragment_0".equals(tag)) {
            return new FaqContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if("layout/faq_item_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUT: {
          if("layout/faq_layout_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLISTINGLAYOUT: {
          if("layout/faq_listing_layout_0".equals(tag)) {
            return new FaqListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_listing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLISTINGSHIMMER: {
          if("layout/faq_listing_shimmer_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_listing_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQQUEST: {
          if("layout/faq_quest_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQSHIMMERLAYOUT: {
          if("layout/faq_shimmer_layout_0".equals(tag)) {
            return new FaqDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSHIMMERLAYOUT: {
          if("layout/question_shimmer_layout_0".equals(tag)) {
            return new TwoTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_shimmer_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a registered layout only the first view's tag is
    // checked; this method never returns a binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoudId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoudId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
