/*
 * Binds each page of a comic chapter as a row of the chapter reader. For rows of item type 1,
 * convert hides the comment and recommendation parts of the shared row layout, sizes the picture
 * to the screen width from the pixel size carried in the image name, and hands the URL to
 * setPhotoViewImageByUrl, which loads it through Glide at that size and retries after a failure.
 * The isCache flag from setIsDownload is read at bind time: while it is true, pages are sized but
 * no load starts. bindCommentData fills one comment block of the same layout and is called by
 * itemOne, itemTwo and itemThree, each for its own block.
 */
package com.z.pro.app.ych.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.ych.base.BaseBindingAdapter;
import com.z.pro.app.ych.mvp.response.CartoonChapterResponse;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.util.List;

/**
 * 漫画阅读
 */

public class CartoonChapterAdapter extends BaseBindingAdapter<CartoonChapterResponse.DataBean.ContentsBean> {
    /**
     * 作者id
     */
    private int authId;
    /**
     * 漫画id
     */
    private int cartoonId;
    /**
     * 章数id
     */
    private int chapterId;

    private CartoonChapterResponse.DataBean.ContentsBean.ItemContentListBean itemContentListBean;
    /**
     * Context passed to the constructor; every Glide request in this adapter, for pages and
     * avatars alike, is started with it.
     */
    private Context mContext;
    /**
     * Views of the row being bound; convert reassigns these view fields on each call, so between
     * calls they point at whichever row was bound last.
     */
    private ImageView ivImage;
    private RelativeLayout ivAdd;
    private RelativeLayout rlEmptyComment;
    private LinearLayout llRecommend;
    private RelativeLayout rlImage;

    private TextView tvImage;

    /**
     * When true, convert still sizes each page but starts no Glide load for it; set through
     * setIsDownload.
     */
    private boolean isCache;

    public void setIsDownload(boolean isCache) {
        this.isCache = isCache;
    }
    /**
     * Rows inflate item_cartoon_chapter; the context is kept for Glide.
     */
    public CartoonChapterAdapter(List<CartoonChapterResponse.DataBean.ContentsBean> data, Context context) {
        super(R.layout.item_cartoon_chapter, data);
        mContext = context;

    }

    public void setComicData(int authId, int cartoonId, int chapterId) {
        this.authId = authId;
        this.cartoonId = cartoonId;
        this.chapterId = chapterId;
    }

    @Override
    protected void convert(final BindingViewHolder helper, final CartoonChapterResponse.DataBean.ContentsBean item) {
        final int currentPos = helper.getLayoutPosition();


        // Views are looked up again on every bind because the holder may be recycled from another
        // row.
        ivAdd = helper.getView(R.id.chapter_container);

        rlImage = helper.getView(R.id.rl_image);
        ivImage = helper.getView(R.id.iv_bookread_pic);
        tvImage = helper.getView(R.id.tv_bookread_num);
        llRecommend = helper.getView(R.id.ll_bottom);
        rlEmptyComment = helper.getView(R.id.rl_empty_comment);
        // Taps on the chapter container reach the adapter's child-click listener, which tells
        // views apart by id.
        helper.addOnClickListener(R.id.chapter_container);
        // Only rows of item type 1 are bound; for any other type convert changes nothing in the
        // row.
        if (item.getItemType() == 1) {
            ivAdd.setVisibility(View.GONE);
            llRecommend.setVisibility(View.GONE);
            // The label is the holder position as text with no offset, so position 0 reads 0;
            // ComicReadAdapter adds one.
            tvImage.setText(helper.getPosition() + "");
            // The image name carries its own size: skip the last underscore and the one character
            // after it, then read up to the last dot. For example a name ending "_w720h1280.jpg"
            // gives "720h1280", split on "h" into width 720 and height 1280. A name without this
            // shape throws here. An empty image gives 0 by 0.
            int itemWidth = 0;
            int itemHeight = 0;
            if (!TextUtils.isEmpty(item.getImage())) {
                String s = item.getImage().substring((item.getImage().lastIndexOf("_") + 2), item.getImage().lastIndexOf("."));
                String[] split = s.split("h");
                TLog.i(split[0] + " " + split[1]);
                itemWidth = Integer.parseInt(split[0]);
                itemHeight = Integer.parseInt(split[1]);
            }
            //设置imageview的宽高
            int screenWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
            // The page keeps the image ratio at full screen width: 720 by 1280 on a 1080-pixel
            // screen gives a ratio of about 1.778 and a height of 1920, with the fraction cut off
            // by the cast. For an empty image 0f/0 is NaN, which the int cast turns into a height
            // of 0.
            float per = (float) itemHeight / itemWidth;
            int height = (int) (screenWidth * per);
            ivImage.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
            // FIT_XY stretches the drawable to exactly these bounds, which already match its
            // ratio.
            ivImage.setScaleType(ImageView.ScaleType.FIT_XY);

            // With no image, any pending or shown request is cleared and the view is tagged with
            // this position, the only place that tag is written.
            if (TextUtils.isEmpty(item.getImage())) {
                GlideApp.with(mContext).clear(ivImage);
                ivImage.setImageDrawable(null);
                ivImage.setTag(R.id.iv_bookread_pic, helper.getLayoutPosition());
            } else {
                Object data = ivImage.getTag(R.id.iv_bookread_pic);
                // A tag naming another position means the view once served a different row that
                // had no image; the old request is then cancelled before this page loads.
                if (data != null && ((int) data != helper.getLayoutPosition())) {
                    //清空原先图片
                    GlideApp.with(mContext).clear(ivImage);
                }

                //加载图片
                if(!isCache){
                    // The size parsed from the name is passed on so Glide decodes at that size
                    // instead of waiting for the view to be measured.
                    setPhotoViewImageByUrl(ivImage, item.getImage(),helper.getLayoutPosition(),itemWidth,itemHeight);
                }
            }
        }
    }

    /**
     * 一条评论
     *
     * @param helper
     */
    private void itemOne(BaseViewHolder helper, CartoonChapterResponse.DataBean.ContentsBean.ItemContentListBean item) {
        // Shows the first comment block and hides the second and third, so the one-comment case
        // shows a single block; the other item methods reveal their blocks after this one.
        helper.getView(R.id.ll_chapteritem_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_chapteritem_two).setVisibility(View.GONE);
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.GONE);
        bindCommentData(helper, item,
                helper.getView(R.id.iv_chapteritem_one_head),
                R.id.tv_chapteritem_one_phone,
                R.id.tv_chapteritem_one_describe,
                R.id.tv_chapteritem_one_time,
                R.id.tv_chapteritem_one_chapter,
                R.id.tv_chapteritem_one_commentnum,
                R.id.tv_chapteritem_one_praisenum,
                R.id.iv_chapteritem_one_praiseimg);
        //点赞
        helper.addOnClickListener(R.id.ll_chapteritem_one);
        // The block, its praise area and the chapter text each report child clicks, told apart by
        // view id.
        helper.addOnClickListener(R.id.rl_chapteritem_one_praise);
        //查看全文
        helper.addOnClickListener(R.id.tv_chapteritem_one_chapter);
    }

    /**
     * 两条评论
     *
     * @param helper
     */
    private void itemTwo(BaseViewHolder helper, CartoonChapterResponse.DataBean.ContentsBean.ItemContentListBean item) {
        // Shows the second block and hides the third but leaves the first as it is, so two
        // comments need itemOne to have shown block one.
        helper.getView(R.id.ll_chapteritem_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.GONE);
        bindCommentData(helper, item,
                helper.getView(R.id.iv_chapteritem_two_head),
                R.id.tv_chapteritem_two_phone,
                R.id.tv_chapteritem_two_describe,
                R.id.tv_chapteritem_two_time,
                R.id.tv_chapteritem_two_chapter,
                R.id.tv_chapteritem_two_commentnum,
                R.id.tv_chapteritem_two_praisenum,
                R.id.iv_chapteritem_two_praiseimg);
        //点赞
        helper.addOnClickListener(R.id.ll_chapteritem_two);
        helper.addOnClickListener(R.id.rl_chapteritem_two_praise);
        //查看全文
        helper.addOnClickListener(R.id.tv_chapteritem_two_chapter);
    }

    /**
     * 三条评论
     *
     * @param helper
     */
    private void itemThree(BaseViewHolder helper, CartoonChapterResponse.DataBean.ContentsBean.ItemContentListBean item) {
        // Shows only the third block; blocks one and two depend on itemOne and itemTwo.
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.VISIBLE);
        bindCommentData(helper, item,
                helper.getView(R.id.iv_chapteritem_three_head),
                R.id.tv_chapteritem_three_phone,
                R.id.tv_chapteritem_three_describe,
                R.id.tv_chapteritem_three_time,
                R.id.tv_chapteritem_three_chapter,
                R.id.tv_chapteritem_three_commentnum,
                R.id.tv_chapteritem_three_praisenum,
                R.id.iv_chapteritem_three_praiseimg);
        //点赞
        helper.addOnClickListener(R.id.ll_chapteritem_three);
        helper.addOnClickListener(R.id.rl_chapteritem_three_praise);
        //查看全文
        helper.addOnClickListener(R.id.tv_chapteritem_three_chapter);

    }

    /**
     * Fills one comment block; the caller passes that block's avatar view and view ids, so one
     * body serves all three blocks. Counts are turned into strings before setText.
     */
    private void bindCommentData(BaseViewHolder helper, CartoonChapterResponse.DataBean.ContentsBean.ItemContentListBean item, ImageView headView, int phoneNumId, int describeId, int timeId, int chapterId, int commentId, int praisenumId, int goodImgvId) {
        // The avatar is cropped to a circle and shows the logged-out head image until the photo
        // arrives.
        GlideApp.with(mContext).load(item.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(headView);
        helper.setText(phoneNumId, item.getUserNum());
        //解析编码：
        helper.setText(describeId, EncodeUtils.decode(item.getCommentInfo()));
        helper.setText(timeId, item.getCommentDate());
        helper.setText(chapterId, item.getComicInfo());
        helper.setText(commentId, item.getCommentNum() + "");
        helper.setText(praisenumId, item.getPraiseNum() + "");
        // Both praise branches set icon and count colour, so a recycled block never keeps the last
        // comment's state: 1 gives the lit icon in orange, any other value the plain icon in grey.
        if (item.getIsPraise() == 1) {//点过赞，已点亮
            helper.setImageResource(goodImgvId, R.drawable.light_praise_logo);
            helper.setTextColor(praisenumId, Color.parseColor("#fffc771e"));
        } else {//未点过赞
            helper.setImageResource(goodImgvId, R.drawable.praise_logo);
            helper.setTextColor(praisenumId, Color.parseColor("#999999"));
        }
    }


    /**
     * 根据图片链接加载图片
     *
     * @param imageView
     * @param url
     */
    private void setPhotoViewImageByUrl(final ImageView imageView, final String url,int position,int width,int height) {
        // The logged view size is 0 by 0 until the view has been laid out.
        TLog.d("第" + position + "张图片开始加载 URL：" + url + " imageView.getWidth()="+imageView.getWidth()+" imageView.getHeight()="+imageView.getHeight());

            // Loads at the parsed size; the listener below only acts on failure.
            GlideApp.with(mContext)
                    .load(url)
                    .override(width,height)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            TLog.i("onLoadFailed ---------------"+e.getMessage());
                            // On the first failure, start one more request for the same URL into
                            // the same view, with a plain Glide request as its fallback. That
                            // retry has no listener, so one URL is tried at most three times and
                            // then failures stop. It is posted, as Glide starts no load inside
                            // its own callbacks.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    GlideApp.with(mContext)
                                            .load(url)
                                           .error(Glide.with(mContext).load(url))
                                            .override(width,height)
                                         .into(imageView);
                                }
                            });
                            // Returning false lets Glide go on with its own failure handling for
                            // this target.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the drawable into the view as usual.
                            return false;
                        }
                    })
                 .into(imageView);
    }
}
