/*
 * Shows a title bar and a three-column grid of chapter items, with a select-all toggle and a
 * download button that opens DownloadDetailsActivity. onCreate inflates the layout and then wires
 * the views and click listeners in initView. onResume sets a dark-font status bar through
 * ImmersionBar and attaches it to the placeholder status bar view. All clicks go through one
 * onClick switch on the view id.
 */
package com.z.pro.app.ui.downlode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.base.activity.BaseMVPSupportActivity;
import com.z.pro.app.base.presenter.BasePresenter;
import com.z.pro.app.ui.downlode.adapter.ChapterAdapter;

public class ChapterDownloadActivity extends BaseMVPSupportActivity implements View.OnClickListener{

    private View statusBarView;//状态栏
    private RelativeLayout rl_titlebar_left;
    private RecyclerView rv_chapter;
    private LinearLayout ll_select_all;
    private LinearLayout ll_down;

    private ImageView iv_select_all;
    /**
     * Select-all state, false at start; each select-all tap flips it.
     */
    private boolean select = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because the findViewById calls look up views from this
        // layout.
        setContentView(R.layout.activity_chapterdownload);
        initView();
    }

    private void initView() {

        statusBarView = findViewById(R.id.status_bar_view);
        rl_titlebar_left = findViewById(R.id.rl_titlebar_left);
        rl_titlebar_left.setOnClickListener(this);
        rv_chapter = findViewById(R.id.rv_chapter);
        // The adapter gets only the item layout here; no chapter data is passed in this class.
        rv_chapter.setAdapter(new ChapterAdapter(R.layout.item_chapter));
        rv_chapter.setLayoutManager(new GridLayoutManager(this,3));
        ll_select_all = findViewById(R.id.ll_select_all);
        ll_select_all.setOnClickListener(this);
        ll_down = findViewById(R.id.ll_down);
        ll_down.setOnClickListener(this);
        iv_select_all = findViewById(R.id.iv_select_all);
    }

    @Override
    public void onResume() {
        TLog.i(this.toString());
        super.onResume();
        // Runs in onResume, so the status bar style is applied again each time the screen comes
        // back.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ImmersionBar.with(this);
        ImmersionBar.setStatusBarView(this,statusBarView);

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.rl_titlebar_left:
                finish();
                break;

            case R.id.ll_down:
                startActivity(new Intent(ChapterDownloadActivity.this,DownloadDetailsActivity.class));
                break;

            case R.id.ll_select_all:
                // The icon is picked from the state before the flip: when select is true, the tap
                // shows icon_floatedit_select and select becomes false.
                if(select){
                    iv_select_all .setImageResource(R.mipmap.icon_floatedit_select);
                }else {
                    iv_select_all .setImageResource(R.mipmap.foot_selected);
                }
                select = !select;
                break;
        }

    }
}
