/*
 * Binds one ranked comic row: a rounded cover, an author label, a rank badge, an
 * update-or-finished label and an optional statistic chosen by the row's rank style. Ranks 1–3
 * show a medal resource on eiv_ranking_top3, and every other rank puts a text number on
 * bt_ranking_number. In each rank case the two views receive opposite setGone flags. The statistic
 * text comes from AddOrMinusToString.nowToString applied to extra_data, and rank_style 1, 2 or 3
 * chooses its label.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.utils.AddOrMinusToString;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.ListResponse;

import java.util.List;

public class FragmentListAdapter extends BaseBindingAdapter<ListResponse.DataBean>{
    private Context mContext;


    public FragmentListAdapter(List<ListResponse.DataBean> data,Context context) {
        super(R.layout.item_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, ListResponse.DataBean data) {
        setVariable(holder, 1, data);

        // The load starts from the application instance, so the request is not tied to any
        // Activity or Fragment lifecycle. Corners are rounded with a radius of 10 px.
        GlideApp.with(App.getInstance())
                .load(data.getCover_img())
                .placeholder(R.mipmap.brvah_holder_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into((ImageView) holder.getView(R.id.eiv_comic_img));
        // The author line is the prefix "作者:" followed by the author's name from the nested author
        // object.
        holder.setText(R.id.tv_ranking_author,"作者:"+data.getAuthor().getAuthor_name());
        // Ranks 1, 2 and 3 pass true to eiv_ranking_top3 and false to the number button, then
        // differ only in the medal resource set as the background.
        switch (data.getRanking_id()){
            case 1:
                holder.setGone(R.id.eiv_ranking_top3,true);
                holder.setGone(R.id.bt_ranking_number,false);
                holder.setBackgroundRes(R.id.eiv_ranking_top3,R.mipmap.ranking_first);
                break;
            case 2:
                holder.setGone(R.id.eiv_ranking_top3,true);
                holder.setGone(R.id.bt_ranking_number,false);
                holder.setBackgroundRes(R.id.eiv_ranking_top3,R.mipmap.ranking_second);
                break;
            case 3:
                holder.setGone(R.id.eiv_ranking_top3,true);
                holder.setGone(R.id.bt_ranking_number,false);
                holder.setBackgroundRes(R.id.eiv_ranking_top3,R.mipmap.ranking_thrid);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                holder.setGone(R.id.eiv_ranking_top3,false);
                holder.setGone(R.id.bt_ranking_number,true);
                // Ranks 4–9 are zero-padded to two digits, so 7 shows as "07".
                holder.setText(R.id.bt_ranking_number,"0"+data.getRanking_id());
                holder.setBackgroundRes(R.id.bt_ranking_number,R.drawable.img_ranklist_num_bg);
                break;
            // Ranks of 10 and above appear as they are, so 12 shows as "12". Zero and negative
            // ranks also land here without padding.
            default:
                holder.setGone(R.id.eiv_ranking_top3,false);
                holder.setGone(R.id.bt_ranking_number,true);
                holder.setText(R.id.bt_ranking_number,""+data.getRanking_id());
                holder.setBackgroundRes(R.id.bt_ranking_number,R.drawable.img_ranklist_num_bg);
                break;
        }
        // if_finish equal to 1 gives blue "更新至N话" built from total_chapter, for example 36 →
        // "更新至36话". Any other value gives orange "已完结".
        if (data.getIf_finish()==1) {
            holder.setTextColor(R.id.tv_ranking_update, Color.parseColor("#00A2FF"));
            holder.setText(R.id.tv_ranking_update, "更新至" + data.getTotal_chapter() + "话");
        }else {
            holder.setTextColor(R.id.tv_ranking_update, Color.parseColor("#FF6D00"));
            holder.setText(R.id.tv_ranking_update, "已完结");
        }
        // Style 0 hides tv_hot, tv_state and ll_read_people. Styles 1–3 show them with the
        // formatted extra_data and a style-specific label. tv_person is passed false only for
        // style 1, and ll_pepole is set invisible in every case. There is no default, so any other
        // value leaves these views as the recycled holder last had them.
        switch (data.getRank_style()){
            case 0:
                holder.setVisible(R.id.tv_hot,false);
                holder.setVisible(R.id.tv_state,false);
                holder.setGone(R.id.tv_person,true);
                holder.setVisible(R.id.ll_read_people,false);
                holder.setVisible(R.id.ll_pepole,false);
                break;
            case 1:
                holder.setVisible(R.id.tv_hot,true);
                holder.setVisible(R.id.tv_state,true);
                holder.setGone(R.id.tv_person,false);
                holder.setText(R.id.tv_hot, AddOrMinusToString.nowToString(data.getExtra_data()));
                holder.setText(R.id.tv_state,"人气值");
                holder.setVisible(R.id.ll_read_people,true);
                holder.setVisible(R.id.ll_pepole,false);
                break;
            case 2:
                holder.setVisible(R.id.tv_hot,true);
                holder.setVisible(R.id.tv_state,true);
                holder.setGone(R.id.tv_person,true);
                holder.setText(R.id.tv_hot, AddOrMinusToString.nowToString(data.getExtra_data()));
                holder.setText(R.id.tv_state,"已收藏");
                holder.setVisible(R.id.ll_read_people,true);
                holder.setVisible(R.id.ll_pepole,false);
                break;
            case 3:
                holder.setVisible(R.id.tv_hot,true);
                holder.setVisible(R.id.tv_state,true);
                holder.setGone(R.id.tv_person,true);
                holder.setText(R.id.tv_hot, AddOrMinusToString.nowToString(data.getExtra_data()));
                holder.setText(R.id.tv_state,"正在阅读");
                holder.setVisible(R.id.ll_read_people,true);
                holder.setVisible(R.id.ll_pepole,false);
                break;
        }
    }
}
