/*
 * Shows a vertical list of cartoon updates and opens either the reader or the detail page when
 * part of a row is tapped. onCreate sets the layout and calls initView, which attaches a
 * UpdateV2Adapter over an empty list and then asks the presenter for updates. The presenter
 * answers through updateCartoonsSuccess, which appends the returned rows. initView uses mPresenter
 * right after super.onCreate returns, so the base setup must already have created it.
 */
package com.z.pro.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.mvp.bean.UpdateCartoonInfoBean;
import com.z.pro.app.mvp.contract.UpdateCartoonsContract;
import com.z.pro.app.mvp.model.UpdateCartoonsModel;
import com.z.pro.app.mvp.presenter.UpdateCartoonsPresenter;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;
import com.z.pro.app.ui.fragment.ComicDetailActivity;
import com.z.pro.app.utils.RequestIDUtils;

import java.io.File;
import java.util.ArrayList;

public class UpdateV2Activity extends BaseMVPSupportActivity<UpdateCartoonsPresenter, UpdateCartoonsModel> implements UpdateCartoonsContract.UpdateCartoonsView {
    /**
     * The click handler reads rows from this adapter's data by position, so the list and the
     * positions always come from the same source.
     */
    private UpdateV2Adapter mAdapter;
    private RecyclerView rv_update;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_update_v2);
        initView();
    }

    private void initView() {
        rv_update = findViewById(R.id.rv_update);
        //设置布局管理器
        rv_update.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置Adapter
        mAdapter = new UpdateV2Adapter(R.layout.item_update_fragment_v2, new ArrayList<>());
        // Only the child ids that UpdateV2Adapter.convert registers with addOnClickListener reach
        // this listener.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Tapping either the name row or the cover opens the reader directly at the
                    // cartoon's last chapter.
                    case R.id.ll_update_name:
                    case R.id.iv_update_comic_img: {
                        //直接跳转至阅读页
                        Intent intent = new Intent(UpdateV2Activity.this, ChapterReadActivityV2.class);
                        // The reader key is the cartoon id and the last chapter id joined by the
                        // platform file separator. On Android that separator is "/", so ids 12 and
                        // 345 give "12/345".
                        intent.putExtra("ARGS_KEY", mAdapter.getData().get(position).getCartoon_id() + File.separator + mAdapter.getData().get(position).getLast_chapter_id());
                        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(UpdateV2Activity.this));
                        intent.putExtra("KEYWORDS", "");
                        // The reader is opened with the "homefavo" referrer, while the detail page
                        // below passes an empty referrer.
                        intent.putExtra("REFER", "homefavo");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "");
                        intent.putExtra("AUTHID_KEY", mAdapter.getData().get(position).getAuthor().getAuthor_id());
                        startActivity(intent);
                        break;
                    }
                    // The "more" area opens the detail page by cartoon id instead of jumping into
                    // a chapter.
                    case R.id.ll_more: {
                        //跳转至详情页
                        Intent intent = new Intent(UpdateV2Activity.this, ComicDetailActivity.class);
                        intent.putExtra("mId", mAdapter.getData().get(position).getCartoon_id());
                        intent.putExtra("REQUESTID", RequestIDUtils.getRequestID(UpdateV2Activity.this));
                        intent.putExtra("KEYWORDS", "");
                        intent.putExtra("REFER", "");
                        intent.putExtra("CATE", "");
                        intent.putExtra("RATE", "");
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        rv_update.setAdapter(mAdapter);

        // This is the only request for data. The rows arrive asynchronously in
        // updateCartoonsSuccess.
        mPresenter.updateCartoons();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void updateCartoonsSuccess(UpdateCartoonInfoBean updateCartoonInfoBean) {
        // addData appends rather than replaces, so a second successful response adds its rows
        // after the first.
        mAdapter.addData(updateCartoonInfoBean.getData());
    }

    /**
     * On failure the list is left as it is, empty if nothing had loaded yet.
     */
    @Override
    public void updateCartoonsFail() {
    }

    @Override
    public BasePresenter initPresenter() {
        return UpdateCartoonsPresenter.newInstance();
    }

    @Override
    public boolean isVisiable() {
        return false;
    }
}
