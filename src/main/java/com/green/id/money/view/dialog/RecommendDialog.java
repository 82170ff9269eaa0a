package com.green.id.money.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.green.id.money.R;
import com.green.id.money.adapter.RecommendAdapter;
import com.green.id.money.beans.ProductBean;

import java.util.List;

/**
 * Shows the recommended products' icons; a tapped icon goes to the item callback, the close
 * control to the close callback.
 */
public class RecommendDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(ProductBean item);
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final List<ProductBean> products;
    private final OnItemClickListener itemClickListener;
    private final OnCloseListener closeListener;

    public RecommendDialog(Context context, List<ProductBean> products, OnItemClickListener itemClickListener, OnCloseListener closeListener) {
        super(context);
        this.products = products;
        this.itemClickListener = itemClickListener;
        this.closeListener = closeListener;
    }

    public RecommendDialog builder() {
        setContentView(R.layout.dialog_recommend);
        RecommendAdapter adapter = new RecommendAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            itemClickListener.onItemClick(products.get(position));
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_recommend);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(products);
        findViewById(R.id.iv_close_recommend).setOnClickListener(v -> {
            dismiss();
            closeListener.onClose();
        });
        return this;
    }
}
