/*
 * Binds each row of a chapter reading list: a page image, an ad slot, a comment preview, a
 * comment-less footer or an end-of-comic recommendation grid, chosen by the item's integer type.
 * convert sends every row to one bind method. Page images are sized from the width and height
 * written into the image file name. They are loaded with Glide either from a locally cached file
 * or from the URL, depending on the flag set through setIsDownload. Comment controls report taps
 * through the library's child-click mechanism, while recommendation taps go to the
 * RecommendClickListener registered by the caller.
 */
package com.z.pro.app.ui.fragment.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.common.tools.RxDeviceTool_ScreenUtil;
import com.z.pro.app.advert.adplace.PlaceIdInApp;
import com.z.pro.app.advert.core.GGInterstitialFullPicView;
import com.z.pro.app.advert.core.config.AdConfigInfo;
import com.z.pro.app.advert.encrypt.DecryptaUtil;
import com.z.pro.app.advert.httpwork.helper.NetDataHelper;
import com.z.pro.app.advert.strategy.PolicyController;
import com.z.pro.app.global.App;
import com.z.pro.app.global.AppConfig;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.ChapterReadItemBean;
import com.z.pro.app.ych.mvp.adapter.LastChapterRecommendAdapter;
import com.z.pro.app.ych.utils.EncodeUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Multi-type adapter whose item type values 1 to 5 select both the inflated layout and the bind
 * method, so the registrations in the constructor and the checks in convert must stay in step.
 */
public class ChapterReadMultipleAdapter extends BaseMultiItemQuickAdapter<ChapterReadItemBean, BaseViewHolder> {

    /**
     * Activity used to create Glide requests, the recommendation grid's layout manager and the ad
     * view.
     */
    private Activity context;
    /**
     * When true, image rows look for the locally cached file before falling back to the URL; it is
     * false until setIsDownload is called.
     */
    private boolean isCache;
    /**
     * Receives the id of a tapped recommendation; while it is null, recommendation taps are
     * ignored.
     */
    private RecommendClickListener recommendClickListener;

    /**
     * Starts with no data and with load-more disabled; each addItemType pairs a value returned by
     * getItemType with the layout inflated for it.
     */
    public ChapterReadMultipleAdapter(Activity context) {
        super(null);
        this.context = context;
        setEnableLoadMore(false);//去掉加载更多
        addItemType(1, R.layout.chapterread_item_image_recyclerview);    //阅读的图片
        addItemType(2, R.layout.chapterread_item_gg_recyclerview);//阅读的广告
        addItemType(3, R.layout.chapterread_item_comment_recyclerview);//评论
        addItemType(4, R.layout.chapterread_item_nocomment_recyclerview);//评论不显示
        addItemType(5,R.layout.chapterread_item_last_chapter_recyclerview);//漫画完结页
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterReadItemBean item) {
        // The layout position is handed to every bind method; an item whose type is outside 1 to 5
        // gets no binding here.
        int position = helper.getLayoutPosition();
        if (1 == item.getItemType()) {
            bindImageData(helper, item, position);
        } else if (2 == item.getItemType()) {
            bindGGData(helper, item, position);
        } else if (3 == item.getItemType()) {
            bindCommentData(helper, item, position);
        } else if (4 == item.getItemType()) {
            bindNoCommentData(helper, item, position);
        }
        else if (5 == item.getItemType()) {
            bindLastChapterRecommend(helper, item, position);
        }

    }

    /**
     * Fills the end-of-comic block: the first recommendation supplies the status text and title,
     * all recommendations go into a three-column grid, and a tap on a grid entry forwards that
     * entry's id to recommendClickListener.
     */
    private void bindLastChapterRecommend(BaseViewHolder helper, ChapterReadItemBean item, int position) {
        LinearLayout rl_bottom_data =  helper.getView(R.id.rl_bottom_data);
        LinearLayout ll_update_ing = helper.getView(R.id.ll_update_ing);
        LinearLayout ll_update_end = helper.getView(R.id.ll_update_end);
        TextView tv_update_state =  helper.getView(R.id.tv_update_state);
        TextView tv_title =  helper.getView(R.id.tv_title);
        RecyclerView rv_recommend = helper.getView(R.id.rv_recommend);
        // An empty recommendation list hides the whole bottom block and leaves the update-status
        // panels untouched.
        if(item.getRecommendInfo().size()<=0){
            rl_bottom_data.setVisibility(View.GONE);
        }else {
            rl_bottom_data.setVisibility(View.VISIBLE);
            tv_update_state.setText(""+item.getRecommendInfo().get(0).getOver());
            tv_title.setText("看过【"+item.getRecommendInfo().get(0).getCar_name()+"】的人也在看");
            rv_recommend.setLayoutManager(new GridLayoutManager(context,3));
            // A new child adapter and layout manager are created on every bind, replacing whatever
            // this holder showed before.
            LastChapterRecommendAdapter adapter = new LastChapterRecommendAdapter(R.layout.item_chapter_read_last_chapter_recommend_list);
            adapter.setNewData(item.getRecommendInfo());
            rv_recommend.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.ll_search_fragment_hot:  //查看推荐
                            if(recommendClickListener!=null){
                                // Here position is the child adapter's position, shadowing the
                                // outer one; it indexes the same list passed to setNewData.
                                recommendClickListener.onRecommendClickListener(item.getRecommendInfo().get(position).getId());
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            // A finish value of 1 shows the ongoing panel and 2 shows the finished panel; any
            // other value leaves both panels as they were.
            if(item.getIsFinish()==1){
                ll_update_ing.setVisibility(View.VISIBLE);
                ll_update_end.setVisibility(View.GONE);
            }else if(item.getIsFinish()==2){
                ll_update_ing.setVisibility(View.GONE);
                ll_update_end.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sizes the page view to the full screen width with the image's aspect ratio, then clears or
     * starts the Glide load, choosing the cached-file or URL path by isCache.
     */
    private void bindImageData(BaseViewHolder helper, ChapterReadItemBean item, int position) {
        ImageView iv_bookread_pic = helper.getView(R.id.iv_bookread_pic);
        String filePath = item.getImage();
        int imageWidth = 0;
        int imageHeight = 0;
        if (!TextUtils.isEmpty(filePath)) {
            // 文件名中 "_" 后跳过一个字符，格式为 宽h高
            String subFileName = filePath.substring(item.getImage().lastIndexOf("_") + 2, item.getImage().lastIndexOf("."));
            // For a name ending "_x800h1200.jpg", the text between the character after the last
            // underscore and the last dot is "800h1200", which splits into width 800 and height
            // 1200.
            String[] arr = subFileName.split("h");
            imageWidth = Integer.parseInt(arr[0]);
            imageHeight =Integer.parseInt(arr[1]);
        }
        int SceneWidth = RxDeviceTool_ScreenUtil.getScreenWidth(App.getInstance());
        // For example, an 800 by 1200 page on a 1080-pixel-wide screen gets height 1200 / 800 *
        // 1080 = 1620; the float cast keeps the ratio from truncating to 1.
        iv_bookread_pic.setLayoutParams(new RelativeLayout.LayoutParams(SceneWidth, (int)((float) imageHeight / imageWidth * SceneWidth)));
        iv_bookread_pic.setScaleType(ImageView.ScaleType.FIT_XY);
        helper.setText(R.id.tv_bookread_num, item.getIndex() + "");
        // With no image, any pending request is cancelled, the old drawable is removed and the
        // current position is stored in the view tag.
        if (TextUtils.isEmpty(item.getImage())) {
            GlideApp.with(context).clear(iv_bookread_pic);
            iv_bookread_pic.setImageDrawable(null);
            iv_bookread_pic.setTag(R.id.iv_bookread_pic, helper.getPosition());
        } else {
            Object tag = iv_bookread_pic.getTag(R.id.iv_bookread_pic);
            // If the view was last tagged with a different position, its earlier request is
            // cleared before the new load starts.
            if (tag != null && ((Integer) tag) != helper.getPosition()) {
                GlideApp.with(context).clear(iv_bookread_pic);
            }
            if (isCache) {
                setPhotoViewImageByImgPath(iv_bookread_pic, item.getImage(), helper.getPosition(),imageWidth,imageHeight);
            } else {
                setPhotoViewImageByUrl(iv_bookread_pic, item.getImage(), helper.getPosition(),imageWidth,imageHeight);
            }
        }
    }

    /**
     * Loads the remote image while skipping Glide's memory cache and decoding at the width and
     * height parsed from the file name.
     */
    private void setPhotoViewImageByUrl(final ImageView view, String path, int position,int width,int height) {
        TLog.d("第" + position + "张图片开始加载 URL：" + path
                + " imageView.getWidth()=" + view.getWidth() + " imageView.getHeight()=" + view.getHeight());
        try {
            GlideApp.with(context).asDrawable().load(new URL(path))
                    .skipMemoryCache(true)
                    .override(width,height)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both callbacks return false, so Glide keeps its default handling and
                            // the listener only adds a log line on failure.
                            TLog.i("onLoadFailed ---------------" + e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(view);
        } catch (MalformedURLException e) {
            // A malformed path only prints the stack trace; no request is started and the view
            // keeps its current content.
            e.printStackTrace();
        }
    }

    /**
     * Maps the remote path to a local file: for a path containing "cpt_img/12/34/p.jpg", the part
     * after "cpt_img" is "/12/34/p.jpg", the file name is the MD5 of "cpt_img/12/34/p.jpg", and
     * the file is looked up as IMG_COMICS_PATH + "/12/34/" + that MD5.
     */
    private void setPhotoViewImageByImgPath(final ImageView view, String path
            , int position,int width,int height) {
        TLog.d("第" + position + "张图片开始加载 path：" + path
                + " imageView.getWidth()=" + view.getWidth() + " imageView.getHeight()=" + view.getHeight());
        String[] subName = path.split("cpt_img");
        String stringMD5 = DecryptaUtil.md5("cpt_img" + subName[1]);
        TLog.i(stringMD5);
        // The substring keeps the trailing slash, so the MD5 name can be appended directly.
        String dirName = subName[1].substring(0, subName[1].lastIndexOf("/") + 1);
        StringBuffer imagePath = new StringBuffer();
        imagePath.append(AppConfig.IMG_COMICS_PATH)
                .append(dirName)
                .append(stringMD5);
        try {
            File file = new File(imagePath.toString());
            if (file.exists()) {
                GlideApp.with(context).asDrawable().load(file)
                        .skipMemoryCache(true)
                        .override(width,height)
                        .into(view);
                // Requests a garbage collection right after the local load has been started.
                System.gc();
            } else {
                // If there is no cached file, the image is loaded from the original path as a URL.
                setPhotoViewImageByUrl(view, path, position,width,height);
            }
        } catch (Exception e) {
            // Any exception while building or loading the local file also falls back to the URL.
            setPhotoViewImageByUrl(view, path, position,width,height);
        }
    }

    /**
     * Reads the whole file as UTF-8 through an Okio buffered source, logs the elapsed milliseconds
     * and returns an empty string on IOException.
     */
    private String readString(File file) {
        try {
            long startReadTime = System.currentTimeMillis();
            Source fileSource = Okio.source(file);
            BufferedSource bufferedSource = Okio.buffer(fileSource);
            String s = bufferedSource.readUtf8();
            bufferedSource.close();
            long endReadTime = System.currentTimeMillis();
            TLog.i("readString---  " + (endReadTime - startReadTime));
            return s;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sets isCache, which only affects image rows bound after the call.
     */
    public void setIsDownload(boolean isDownload) {
        this.isCache = isDownload;
    }

    /**
     * Shows an interstitial ad in the row only when ad preference data exists and a config is
     * found for the placement. The config is stamped with the item's auth, cartoon and chapter ids
     * before it is used.
     */
    private void bindGGData(BaseViewHolder helper, ChapterReadItemBean item, int position) {
        RelativeLayout chapter_container = helper.getView(R.id.chapter_container);
        if (NetDataHelper.hasPrfData()) {
            AdConfigInfo adConfigInfo = PolicyController.getAdConfigInfo(PlaceIdInApp.ZW00000037.getPlaceId());
            if (adConfigInfo != null) {
                TLog.i("authId:" + item.getAuthId() + " cartoonId:" + item.getCartoon_id() + " chapterId:" + item.getChapter_id());
                adConfigInfo.setAuthId(item.getAuthId() + "");
                adConfigInfo.setProcId(item.getCartoon_id() + "");
                adConfigInfo.setChapterId(item.getChapter_id() + "");
                Object tag = chapter_container.getTag(R.id.chapter_container);
                // A new ad view is created only when the container has no tag or was tagged with
                // another position, so rebinding the same position does not reload the ad.
                if (tag == null || ((Integer) tag) != helper.getPosition()) {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());
                    chapter_container.setTag(R.id.chapter_container, helper.getPosition());
                    GGInterstitialFullPicView ggInterstitialFullPicView = new GGInterstitialFullPicView(context);
                    ggInterstitialFullPicView.showInterFullPicView(adConfigInfo, chapter_container);
                } else {
                    TLog.i("tag----" + tag + " helper.getPosition()----" + helper.getPosition());
                }
            }
        }
    }

    /**
     * 有评论数据集合
     */
    private void bindCommentData(BaseViewHolder helper, ChapterReadItemBean item, int position) {
        //设置写评论事件和writemore点击事件
        helper.addOnClickListener(R.id.rl_chapteritem_send).addOnClickListener(R.id.bt_write);
        // A null or empty list hides all three comment slots and skips the totals text.
        List<ChapterReadItemBean.ItemContentListBean> itemContentList = item.getItemContentList();
        if (itemContentList == null || itemContentList.size() == 0) {
            helper.getView(R.id.ll_chapteritem_one).setVisibility(View.GONE);
            helper.getView(R.id.ll_chapteritem_two).setVisibility(View.GONE);
            helper.getView(R.id.ll_chapteritem_three).setVisibility(View.GONE);
            return;
        }
        // Order matters: itemOne hides slots two and three and itemTwo hides slot three, so each
        // later call shows its own slot again.
        if (itemContentList.size() > 0) {
            itemOne(helper, itemContentList.get(0), position);
        }
        if (itemContentList.size() > 1) {
            itemTwo(helper, itemContentList.get(1), position);
        }
        if (itemContentList.size() > 2) {
            itemThree(helper, itemContentList.get(2), position);
        }

        if (itemContentList.size() > 3) {
            // For example, an ifMore value of 10 shows "查看其他7条话题", counting the comments beyond
            // the three shown.
            helper.setText(R.id.tv_chapteritem_commenttotal, "查看其他" + (item.getIfMore() - 3) + "条话题 ");
            helper.setTextColor(R.id.tv_chapteritem_commenttotal, Color.parseColor("#fffc771e"));
            helper.addOnClickListener(R.id.rl_chapteritem_more); //more点击事件
        } else {
            helper.setText(R.id.tv_chapteritem_commenttotal, "没有更多话题了 赶紧留下你的足迹吧～");
            helper.setTextColor(R.id.tv_chapteritem_commenttotal, Color.parseColor("#999999"));
        }
    }

    /**
     * Shows slot one, hides slots two and three, fills slot one from the bean and registers its
     * whole-item, chapter and praise clicks.
     */
    private void itemOne(BaseViewHolder helper, ChapterReadItemBean.ItemContentListBean itemContentListBean, int position) {
        //显示one,隐藏two和three
        helper.getView(R.id.ll_chapteritem_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_chapteritem_two).setVisibility(View.GONE);
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.GONE);
        bindCommentData(helper, itemContentListBean, (ImageView) helper.getView(R.id.iv_chapteritem_one_head),
                R.id.tv_chapteritem_one_phone, R.id.tv_chapteritem_one_describe,
                R.id.tv_chapteritem_one_time, R.id.tv_chapteritem_one_chapter, R.id.tv_chapteritem_one_commentnum,
                R.id.tv_chapteritem_one_praisenum, R.id.iv_chapteritem_one_praiseimg);
        //设置each的各个事件
        helper.addOnClickListener(R.id.ll_chapteritem_one);  //整项(进入评论)
        helper.addOnClickListener(R.id.tv_chapteritem_one_chapter);  //进入某个章节
        helper.addOnClickListener(R.id.rl_chapteritem_one_praise);  //喜欢
    }

    /**
     * Shows slot two, hides slot three, and fills and wires slot two the same way as slot one.
     */
    private void itemTwo(BaseViewHolder helper, ChapterReadItemBean.ItemContentListBean itemContentListBean, int position) {
        //显示two,隐藏three
        helper.getView(R.id.ll_chapteritem_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.GONE);
        bindCommentData(helper, itemContentListBean, (ImageView) helper.getView(R.id.iv_chapteritem_two_head),
                R.id.tv_chapteritem_two_phone, R.id.tv_chapteritem_two_describe,
                R.id.tv_chapteritem_two_time, R.id.tv_chapteritem_two_chapter, R.id.tv_chapteritem_two_commentnum,
                R.id.tv_chapteritem_two_praisenum, R.id.iv_chapteritem_two_praiseimg);
        //设置each的各个事件
        helper.addOnClickListener(R.id.ll_chapteritem_two);  //整项(进入评论)
        helper.addOnClickListener(R.id.rl_chapteritem_two_praise);  //喜欢
        helper.addOnClickListener(R.id.tv_chapteritem_two_chapter);  //进入某个章节
    }

    /**
     * Shows slot three and fills and wires it; earlier calls have already set the visibility of
     * the other slots.
     */
    private void itemThree(BaseViewHolder helper, ChapterReadItemBean.ItemContentListBean itemContentListBean, int position) {
        //显示three
        helper.getView(R.id.ll_chapteritem_three).setVisibility(View.VISIBLE);
        bindCommentData(helper, itemContentListBean, (ImageView) helper.getView(R.id.iv_chapteritem_three_head),
                R.id.tv_chapteritem_three_phone, R.id.tv_chapteritem_three_describe,
                R.id.tv_chapteritem_three_time, R.id.tv_chapteritem_three_chapter, R.id.tv_chapteritem_three_commentnum,
                R.id.tv_chapteritem_three_praisenum, R.id.iv_chapteritem_three_praiseimg);
        //设置each的各个事件
        helper.addOnClickListener(R.id.ll_chapteritem_three);  //整项(进入评论)
        helper.addOnClickListener(R.id.rl_chapteritem_three_praise);  //喜欢
        helper.addOnClickListener(R.id.tv_chapteritem_three_chapter);  //进入某个章节
    }

    /**
     * 抽取每一个的公共方法
     */
    private void bindCommentData(BaseViewHolder helper, ChapterReadItemBean.ItemContentListBean itemContentListBean, ImageView ivHead,
                                 int tvPhone, int tvDescribe, int tvTime, int tvChapter, int tvCommentnum,
                                 int tvPraisenum, int ivPraiseimg) {
        // Avatar is loaded with a circle crop and shows the placeholder until the photo arrives.
        GlideApp.with(context)
                .load(itemContentListBean.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.personal_head_logout)
                .into(ivHead);
        helper.setText(tvPhone, itemContentListBean.getUserNum());
        // The comment text is stored encoded and is passed through EncodeUtils.decode before
        // display.
        helper.setText(tvDescribe, EncodeUtils.decode(itemContentListBean.getCommentInfo()));
        helper.setText(tvTime, itemContentListBean.getCommentDate());
        helper.setText(tvChapter, itemContentListBean.getComicInfo());
        //绑定lov,comment
        helper.setText(tvCommentnum, "" + itemContentListBean.getCommentNum());
        helper.setText(tvPraisenum, "" + itemContentListBean.getPraiseNum());
        // Only an isPraise value of 1 shows the lit icon and orange count; every other value shows
        // the unlit icon and grey count.
        if (itemContentListBean.getIsPraise() == 1) {//如果已经点过喜欢
            helper.setImageResource(ivPraiseimg, R.drawable.light_praise_logo);//点亮的喜欢
            helper.setTextColor(tvPraisenum, Color.parseColor("#fffc771e"));
        } else {
            helper.setImageResource(ivPraiseimg, R.drawable.praise_logo);//未点亮的喜欢
            helper.setTextColor(tvPraisenum, Color.parseColor("#999999"));
        }
    }

    private void bindNoCommentData(BaseViewHolder helper, ChapterReadItemBean item, int position) {
        // Rows without comments still wire the send and write buttons.
        helper.addOnClickListener(R.id.rl_chapteritem_send).addOnClickListener(R.id.bt_write);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // getView returns null for layouts without a page image, so only image rows have a Glide
        // request cleared.
        ImageView imageView = holder.getView(R.id.iv_bookread_pic);
        if (imageView != null) {
            GlideApp.with(context)
                    .clear(imageView);
        }
        System.gc();
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Delegates unchanged to the base binding.
        super.onBindViewHolder(holder, position, payloads);

    }

    public void setRecommendClickListener(RecommendClickListener recommendClickListener){
        this.recommendClickListener = recommendClickListener;
    }

    /**
     * Callback that receives the id of the recommendation tapped in the end-of-comic grid.
     */
    public interface RecommendClickListener {
        void onRecommendClickListener(int recommend_id);
    }
}
