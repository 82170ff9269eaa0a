package com.green.id.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.green.id.money.R;
import com.green.id.money.beans.ProductBean;
import com.green.id.money.utils.ImageLoadHelper;

/**
 * Binds only the product icon for the recommendation layout; no other ProductBean field is shown.
 */
public class RecommendAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.layout_item_recommend_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean item) {
        // The view is reused across rows, so the icon is set on every bind to replace the previous
        // product's image.
        ImageView imageView = helper.getView(R.id.iv_icon_recommend);
        ImageLoadHelper.displayImage(mContext, item.getIcon(), imageView);
    }
}
