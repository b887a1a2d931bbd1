package com.telterio.payment;

import app.payment.databinding.CouponActionBindingImpl;
import app.payment.databinding.PaymentFragmentBindingImpl;
import app.payment.databinding.TextLabelBindingImpl;
import app.payment.databinding.WebContentBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to view bindings, and builds a binding only when the root
 * view's tag names the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_CUSTOMSNACKBARCOD = 2;

  private static final int LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT = 3;

  private static final int LAYOUT_POSTPAYMENTLAYOUT = 4;

  /**
   * Keys are layout resource ids and values are the local constants above. A missing key reads as
   * 0, so the constants must stay above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.custom_snackbar_cod, LAYOUT_CUSTOMSNACKBARCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.payment_option_for_delivery_layout, LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.post_payment_layout, LAYOUT_POSTPAYMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on, so their layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telterio.core.DataBinderMapperImpl());
    result.add(new com.telterio.speech.DataBinderMapperImpl());
    result.add(new com.telterio.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which falls through to return null so another mapper can try
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the layout marker that data binding writes into the root view; without it the
      // layout cannot be checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The suffix "_0" marks the default layout variant; any other tag on a known layout is
          // rejected rather than bound.
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBARCOD: {
          if ("layout/custom_snackbar_cod_0".equals(tag)) {
            return new TextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONFORDELIVERYLAYOUT: {
          if ("layout/payment_option_for_delivery_layout_0".equals(tag)) {
            return new PaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option_for_delivery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTPAYMENTLAYOUT: {
          if ("layout/post_payment_layout_0".equals(tag)) {
            return new CouponActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_payment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a known layout without a tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }
}
