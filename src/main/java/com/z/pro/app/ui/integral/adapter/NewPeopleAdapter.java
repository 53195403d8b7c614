/*
 * Binds the new-user task list: each row shows title, description, points reward and icon, and its
 * action button is either a disabled finished state or an enabled go-do button.
 */
package com.z.pro.app.ui.integral.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mu.cartoon.app.R;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.NewPeopleTaskBean;
import com.z.pro.app.ych.base.BaseBindingAdapter;

import java.util.List;

public class NewPeopleAdapter extends BaseBindingAdapter<NewPeopleTaskBean.DataBean.NewTaskDataBean> {

    private Context context;

    public NewPeopleAdapter(List<NewPeopleTaskBean.DataBean.NewTaskDataBean> tasklistData, Context context) {
        super(R.layout.item_task_new_people, tasklistData);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder helper, NewPeopleTaskBean.DataBean.NewTaskDataBean item) {
        helper.setText(R.id.tv_task_title,item.getTitle());
        helper.setText(R.id.tv_task_note,item.getDescribe());
        helper.setText(R.id.tv_task_integral,"+"+item.getIntegralNum());
        GlideApp.with(context).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_task));
        // A finished task disables the button and registers no click listener, so only unfinished
        // tasks report button clicks to the host.
        if (item.isTaskState()) {
            helper.setBackgroundRes(R.id.bt_task,R.drawable.shape_task_bt_finish_bg);
            helper.setText(R.id.bt_task,"已完成");
            helper.getView(R.id.bt_task).setEnabled(false);
        } else {
            helper.setBackgroundRes(R.id.bt_task,R.drawable.shape_task_bt_bg);
            helper.setText(R.id.bt_task,"去完成");
            // Enabled and clickable are set again because recycled rows may come from a finished,
            // disabled item.
            helper.getView(R.id.bt_task).setEnabled(true);
            helper.addOnClickListener(R.id.bt_task);
            helper.getView(R.id.bt_task).setClickable(true);
        }

    }
}
