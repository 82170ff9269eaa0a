package com.green.id.money.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.green.id.money.R;
import com.green.id.money.beans.ProductBean;
import com.green.id.money.utils.ImageLoadHelper;
import com.green.id.money.utils.StringUtil;

/**
 * Binds one ProductBean to a product row; the review block is shown only when the bean carries a
 * review.
 */
public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.layout_item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean item) {
        helper.setText(R.id.tv_product_name, item.getProductName());

        ImageView imageView = helper.getView(R.id.iv_product_icon);
        ImageLoadHelper.displayImage(mContext, item.getIcon(), imageView);

        String max = StringUtil.formatPriceStr(StringUtil.formatString0(item.getPriceMax()));
        helper.setText(R.id.tv_product_price, max);

        // The rate is appended as is, e.g. 0.05 gives "≥0.05%/hari".
        helper.setText(R.id.tv_product_interest, "≥" + item.getInterestRate() + "%/hari");

        helper.setText(R.id.tv_product_loanday, String.format(mContext.getString(R.string.str_format_process), item.getLoanDay()));

        helper.setText(R.id.tv_product_score, item.getTotalScore());
        String review = item.getReview();
        // Rows are recycled, so both branches must set visibility or a hidden block carries over
        // to the next product.
        if (review == null || TextUtils.isEmpty(review)) {
            helper.getView(R.id.layout_product_review).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_product_review, review.trim());
            helper.getView(R.id.layout_product_review).setVisibility(View.VISIBLE);
        }
    }
}
