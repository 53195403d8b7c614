/*
 * Binds one comment row: avatar, decoded comment text, praise-count colour, and a preview of up to
 * two replies whose text is coloured with foreground spans. convert chooses a layout case from the
 * reply count. It fills a single reply inline and hands the two-reply and longer cases to
 * initDetail, which builds both preview lines. The span and SpannableString fields are scratch
 * state that every bind overwrites, so their values only matter inside the call that set them.
 * Each preview line is "from：content" when the reply's status is 0, and "from  回复  to：content"
 * otherwise, with names in #999999 and the rest in #333333.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CommentListDetailResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

public class CommentListDetailAdapter extends BaseBindingAdapter<CommentListDetailResponse.DataBean.CommentDataBean> {

    private Context mContext;
    private ForegroundColorSpan  colorOneFromSpan;
    private ForegroundColorSpan  colorOneReplySpan;
    private ForegroundColorSpan  colorOneTargetSpan;
    private ForegroundColorSpan  colorOneContentSpan;
    private SpannableString spannableOneContentString;
    private ForegroundColorSpan  colorTwoFromSpan;
    private ForegroundColorSpan  colorTwoReplySpan;
    private ForegroundColorSpan  colorTwoTargetSpan;
    private ForegroundColorSpan  colorTwoContentSpan;
    private SpannableString spannableTwoContentString;

    /**
     * The base class gets the item_comment_list_detail layout and the list. The context is kept
     * only for the Glide avatar loads in convert.
     */
    public CommentListDetailAdapter( List<CommentListDetailResponse.DataBean.CommentDataBean> data,Context context) {
        super(R.layout.item_comment_list_detail, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BindingViewHolder holder, CommentListDetailResponse.DataBean.CommentDataBean data) {
        // Hands the bean to the base class's setVariable under id 1 before the views below are
        // filled by hand.
        setVariable(holder, 1, data);
        // Registers the rl_praise, ll_detail and ll_item children for child-click callbacks
        // through the holder.
        holder.addOnClickListener(R.id.rl_praise);
        holder.addOnClickListener(R.id.ll_detail);
        holder.addOnClickListener(R.id.ll_item);
        TextView tvDescribe=holder.getView(R.id.tv_item_one_describe);
        ImageView icAuthor=holder.getView(R.id.iv_item_one_photo);
        // The avatar is cropped to a circle, and the placeholder is shown until the load finishes.
        Glide.with(mContext).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_head_logout).into(icAuthor);
        // The comment body is passed through EncodeUtils.decode before display, and every reply's
        // content below goes through the same call.
        tvDescribe.setText(EncodeUtils.decode(data.getContent()));
        TextView tvPraise=holder.getView(R.id.tv_item_one_praise_num);
        TextView tvOne=holder.getView(R.id.tv_one);
        TextView tvTwo=holder.getView(R.id.tv_two);
        TextView tvMore=holder.getView(R.id.tv_more);
        // The reply count picks the case: 0 hides the ll_detail block, 1 shows only tv_one, 2
        // shows tv_one and tv_two, and 3 or more also shows tv_more. Each case sets the
        // visibilities itself because a recycled holder still carries the previous row's state.
        int rec=data.getReplyData().size();
        if (rec==0){
            // Hiding the container also hides tv_one, tv_two and tv_more, so their own visibility
            // is left untouched here.
            holder.getView(R.id.ll_detail).setVisibility(View.GONE);
        }else if (rec==1){
            holder.getView(R.id.ll_detail).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_two).setVisibility(View.GONE);
            holder.getView(R.id.tv_more).setVisibility(View.GONE);
            if (data.getReplyData().get(0).getStatus()==0){
                spannableOneContentString = new SpannableString(data.getReplyData().get(0).getFrom_uname()+"："+EncodeUtils.decode(data.getReplyData().get(0).getContent()));
                colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                // Plain format example: from "Amy" gives grey over [0,3) and dark from index 3 to
                // the end, so the full-width colon takes the content colour.
                spannableOneContentString.setSpan(colorOneFromSpan, 0, data.getReplyData().get(0).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableOneContentString.setSpan(colorOneContentSpan, data.getReplyData().get(0).getFrom_uname().length(), spannableOneContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvOne.setText(spannableOneContentString);
            }else {
                // Reply format example: with a 3-char from-name and a 2-char to-name, the 6-char
                // separator sits at indices 3–8, the target at 9–10, the colon at 11 and the
                // content from 12. The spans are grey 0–3, dark 3–8, grey 8–12 (last separator
                // space, target and colon) and dark 12 to the end. The +5 and +2 offsets depend on
                // that separator and colon length.
                spannableOneContentString = new SpannableString(data.getReplyData().get(0).getFrom_uname()+"  回复  "+data.getReplyData().get(0).getTo_uname()+"："+EncodeUtils.decode(data.getReplyData().get(0).getContent()));
                colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableOneContentString.setSpan(colorOneFromSpan, 0, data.getReplyData().get(0).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                colorOneReplySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableOneContentString.setSpan(colorOneReplySpan, data.getReplyData().get(0).getFrom_uname().length(), data.getReplyData().get(0).getFrom_uname().length()+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                colorOneTargetSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableOneContentString.setSpan(colorOneTargetSpan, data.getReplyData().get(0).getFrom_uname().length()+5, data.getReplyData().get(0).getFrom_uname().length()+5+data.getReplyData().get(0).getTo_uname().length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableOneContentString.setSpan(colorOneContentSpan, data.getReplyData().get(0).getFrom_uname().length()+5+data.getReplyData().get(0).getTo_uname().length()+2, spannableOneContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvOne.setText(spannableOneContentString);
            }

        }
        else if (rec==2){
            holder.getView(R.id.ll_detail).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_more).setVisibility(View.GONE);
            // initDetail fills both lines from replies 0 and 1.
            initDetail(data, tvOne, tvTwo);
        }
        else {
            holder.getView(R.id.ll_detail).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
            tvOne.setText(data.getReplyData().get(0).getFrom_uname());
            tvTwo.setText(data.getReplyData().get(1).getFrom_uname());
            // initDetail rebuilds tv_one and tv_two from the first two replies. Replies after
            // index 1 only feed the count in tv_more.
            initDetail(data, tvOne, tvTwo);
            // For example, 5 replies produce "共5条回复 >".
            tvMore.setText("共" + data.getReplyData().size() + "条回复 >");
        }
        // isPraise equal to 1 gets orange (#fffc771e is ARGB with full alpha). Any other value
        // gets grey.
        if (data.getIsPraise()==1){
            tvPraise.setTextColor(Color.parseColor("#fffc771e"));
        }else {
            tvPraise.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Requires at least two replies because it reads indexes 0 and 1, so convert calls it only
     * when the count is 2 or more. It uses the same two formats and offsets as the single-reply
     * branch, writing reply 0 into tvOne and reply 1 into tvTwo.
     */
    private void initDetail(CommentListDetailResponse.DataBean.CommentDataBean data, TextView tvOne, TextView tvTwo) {
        // Status 0 picks the plain "from：content" layout. Any other status adds the target name.
        if (data.getReplyData().get(0).getStatus()==0){
            spannableOneContentString = new SpannableString(data.getReplyData().get(0).getFrom_uname()+"："+ EncodeUtils.decode(data.getReplyData().get(0).getContent()));
            colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableOneContentString.setSpan(colorOneFromSpan, 0, data.getReplyData().get(0).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableOneContentString.setSpan(colorOneContentSpan, data.getReplyData().get(0).getFrom_uname().length(), spannableOneContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvOne.setText(spannableOneContentString);
        }else {
            spannableOneContentString = new SpannableString(data.getReplyData().get(0).getFrom_uname()+"  回复  "+data.getReplyData().get(0).getTo_uname()+"："+ EncodeUtils.decode(data.getReplyData().get(0).getContent()));
            colorOneFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableOneContentString.setSpan(colorOneFromSpan, 0, data.getReplyData().get(0).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorOneReplySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableOneContentString.setSpan(colorOneReplySpan, data.getReplyData().get(0).getFrom_uname().length(), data.getReplyData().get(0).getFrom_uname().length()+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorOneTargetSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableOneContentString.setSpan(colorOneTargetSpan, data.getReplyData().get(0).getFrom_uname().length()+5, data.getReplyData().get(0).getFrom_uname().length()+5+data.getReplyData().get(0).getTo_uname().length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorOneContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableOneContentString.setSpan(colorOneContentSpan, data.getReplyData().get(0).getFrom_uname().length()+5+data.getReplyData().get(0).getTo_uname().length()+2, spannableOneContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvOne.setText(spannableOneContentString);
        }
        // The second line follows the same rules with the Two fields and
        // spannableTwoContentString.
        if (data.getReplyData().get(1).getStatus()==0){
            spannableTwoContentString = new SpannableString(data.getReplyData().get(1).getFrom_uname()+"："+ EncodeUtils.decode(data.getReplyData().get(1).getContent()));
            colorTwoFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableTwoContentString.setSpan(colorTwoFromSpan, 0, data.getReplyData().get(1).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorTwoContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableTwoContentString.setSpan(colorOneContentSpan, data.getReplyData().get(1).getFrom_uname().length(), spannableTwoContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTwo.setText(spannableTwoContentString);
        }else {
            spannableTwoContentString = new SpannableString(data.getReplyData().get(1).getFrom_uname()+"  回复  "+data.getReplyData().get(1).getTo_uname()+"："+ EncodeUtils.decode(data.getReplyData().get(1).getContent()));
            colorTwoFromSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableTwoContentString.setSpan(colorTwoFromSpan, 0, data.getReplyData().get(1).getFrom_uname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorTwoReplySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableTwoContentString.setSpan(colorTwoReplySpan, data.getReplyData().get(1).getFrom_uname().length(), data.getReplyData().get(1).getFrom_uname().length()+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorTwoTargetSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            // The target span runs from fromLength+5 to fromLength+5+toLength+2, covering the last
            // separator space, the target name and the colon, as in the example in convert.
            spannableTwoContentString.setSpan(colorTwoTargetSpan, data.getReplyData().get(1).getFrom_uname().length()+5, data.getReplyData().get(1).getFrom_uname().length()+5+data.getReplyData().get(1).getTo_uname().length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            colorTwoContentSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableTwoContentString.setSpan(colorTwoContentSpan, data.getReplyData().get(1).getFrom_uname().length()+5+data.getReplyData().get(1).getTo_uname().length()+2, spannableTwoContentString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTwo.setText(spannableTwoContentString);
        }
    }
}
