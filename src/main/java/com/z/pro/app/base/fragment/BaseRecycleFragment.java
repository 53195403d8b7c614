/*
 * Prepares the error, loading and empty views for list screens before the base fragment builds its
 * own view. Taps on the error view and the empty view go to the subclass through onErrorViewClick.
 * Each view is inflated against the container with attachToRoot false, so none of them is added to
 * the container here.
 */
package com.z.pro.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mu.cartoon.app.R;
import com.z.pro.app.base.model.IBaseModel;
import com.z.pro.app.base.presenter.BasePresenter;

public abstract class BaseRecycleFragment<P extends BasePresenter, M extends IBaseModel> extends BaseMVPSupportFragment<P, M> {

    //错误视图
    protected View errorView;
    //loading视图
    protected View loadingView;
    //空试图
    protected View emptyView;


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both the reload button inside the error view and the error view itself call
        // onErrorViewClick, so tapping either one takes the same path.
        errorView = inflater.inflate(R.layout.brvah_error_view, container, false);
        ((Button) errorView.findViewById(R.id.relode)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick(v);
            }
        });
        loadingView = (inflater.inflate(R.layout.brvah_loading_view, container, false));
        emptyView = (inflater.inflate(R.layout.brvah_empty_view, container, false));
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick(v);
            }
        });
        // The empty view uses the same handler, so subclasses can tell the sources apart only by
        // the View argument.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClick(v);
            }
        });
        // The fragment's own content still comes from the superclass.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 错误视图点击事件
     *
     * @param view
     */
    protected abstract void onErrorViewClick(View view);


}
