/*
 * Renders each reply on a comment detail page as one colored line of text in an
 * item_comment_detail row. A reply with status 0 shows as "name：content". Any other status shows
 * as "from  回复  to：content". Colors are applied as foreground spans at character offsets computed
 * from the user-name lengths.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CommentDetailResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

public class CommentDetailAdapter extends BaseBindingAdapter<CommentDetailResponse.DataBean.ReplyDataBean> {
    /**
     * Each convert call creates fresh spans and a fresh SpannableString, so these fields only keep
     * the last bound row's objects and nothing is shared between rows.
     */
    private ForegroundColorSpan colorOneFromSpan;
    private ForegroundColorSpan colorOneContentSpan;
    private ForegroundColorSpan colorOneReplySpan;
    private ForegroundColorSpan colorOneTargetSpan;
    private SpannableString spannableOneContentString;

    public CommentDetailAdapter(List<CommentDetailResponse.DataBean.ReplyDataBean> data) {
        super(R.layout.item_comment_detail, data);
    }

    @Override
    protected void convert(BindingViewHolder holder, CommentDetailResponse.DataBean.ReplyDataBean item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        holder.addOnClickListener(R.id.ll_item);
        // Status 0 is rendered without a target user; every other status value takes the reply
        // branch and reads getTo_uname.
        if (item.getStatus() == 0) {
            spannableOneContentString = new SpannableString(item.getFrom_uname() + "：" + EncodeUtils.decode(item.getContent()));
            //第一个颜色
            colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableOneContentString.setSpan(colorOneFromSpan, 0, item.getFrom_uname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            // The content span starts right at the "：" after the name, so the colon takes the
            // content color.
            spannableOneContentString.setSpan(colorOneContentSpan, item.getFrom_uname().length(), spannableOneContentString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableOneContentString);
        } else {
            spannableOneContentString = new SpannableString(item.getFrom_uname() + "  回复  " + item.getTo_uname() + "：" + EncodeUtils.decode(item.getContent()));
            colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableOneContentString.setSpan(colorOneFromSpan, 0, item.getFrom_uname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            colorOneReplySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            // With from "A" and to "B", the text "A  回复  B：hi" puts A at 0, the spaces and 回复 at 1
            // through 6, B at 7, "：" at 8 and the content from 9. This span colors offsets 1 to 5.
            spannableOneContentString.setSpan(colorOneReplySpan, item.getFrom_uname().length(), item.getFrom_uname().length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            colorOneTargetSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // In the same example, this span runs from offset 6 to 9, covering the second trailing
            // space, B and "："; the content span then starts at 9.
            spannableOneContentString.setSpan(colorOneTargetSpan, item.getFrom_uname().length() + 5, item.getFrom_uname().length() + 5 + item.getTo_uname().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableOneContentString.setSpan(colorOneContentSpan, item.getFrom_uname().length() + 5 + item.getTo_uname().length() + 2, spannableOneContentString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableOneContentString);
        }
    }
}
