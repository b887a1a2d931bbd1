/*
 * Pages through product images. Each position inflates one page and loads that image's path into
 * it with Glide, showing a placeholder until the image loads.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import res.LayoutIds;
import app.res.ViewIds;
import res.DrawableIds;
import app.core.OrderApp;

import com.bumptech.glide.Glide;
import com.telterio.core.utils.database.entity.order.ProductImage;

import java.util.List;

//adapter to implement image banner view
public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    List<ProductImage> images;
    LayoutInflater inflater;

    public ImagePagerAdapter(Context context, List<ProductImage> images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null image list gives zero pages.
        int result = 0;
        if (images != null) {
            result = images.size();
        }
        return result;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(LayoutIds.imagePagerItem, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(ViewIds.pagerImage);
        // No transform or animation is applied, and the placeholder drawable comes from the
        // application context.
        Glide.with(context).load(images.get(position).getImgPath()).dontTransform()
                .dontAnimate()
                .placeholder(OrderApp.context.getDrawable(DrawableIds.placeholder))
                .into(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the page layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        container.removeView((LinearLayout) object);
    }
}
