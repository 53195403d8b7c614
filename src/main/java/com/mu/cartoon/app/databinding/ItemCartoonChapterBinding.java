/*
 * Declares the view references of the chapter list row layout, with no bindable variables and no
 * binding logic. The views fall into a header area, a bottom section and three parallel comment
 * entries. The One, Two and Three entries each have the same set of head, phone, time, chapter,
 * describe, praise and comment views. A subclass resolves every view and passes them to the
 * protected constructor. Callers obtain instances only through the static inflate and bind
 * methods, which work with R.layout.item_cartoon_chapter.
 */
package com.mu.cartoon.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mu.cartoon.app.R;

/**
 * 漫画章节
*/
public abstract class ItemCartoonChapterBinding extends ViewDataBinding {
    /**
     * Container holding the row; it is the first view the subclass passes in.
     */
    public final RelativeLayout chapterContainer;
    public final TextView hotComment;
    /**
     * ivBookreadPic and tvBookreadNum are a paired image and count.
     */
    public final ImageView ivBookreadPic;
    /**
     * The iv fields with One, Two and Three in their names hold the comment icon, head image and
     * praise icon of each of the three entries.
     */
    public final ImageView ivChapteritemOneCommentimg;
    public final ImageView ivChapteritemOneHead;
    public final ImageView ivChapteritemOnePraiseimg;
    public final ImageView ivChapteritemThreeCommentimg;
    public final ImageView ivChapteritemThreeHead;
    public final ImageView ivChapteritemThreePraiseimg;
    public final ImageView ivChapteritemTwoCommentimg;
    public final ImageView ivChapteritemTwoHead;
    public final ImageView ivChapteritemTwoPraiseimg;
    /**
     * ivEmpty and rlEmptyComment belong to the empty-comment area, which sits apart from the three
     * entry groups.
     */
    public final ImageView ivEmpty;
    public final ImageView ivGoRight;
    public final LinearLayout llBottom;
    /**
     * The llChapteritem One, Two and Three layouts are the entry containers, and their Praise
     * counterparts wrap the praise icon and count.
     */
    public final LinearLayout llChapteritemOne;
    public final LinearLayout llChapteritemOnePraise;
    public final LinearLayout llChapteritemThree;
    public final LinearLayout llChapteritemThreePraise;
    public final LinearLayout llChapteritemTwo;
    public final LinearLayout llChapteritemTwoPraise;
    /**
     * The rl fields hold the more, send and per-entry praise regions, plus the empty-comment and
     * image areas.
     */
    public final RelativeLayout rlChapteritemMore;
    public final RelativeLayout rlChapteritemOnePraise;
    public final RelativeLayout rlChapteritemSend;
    public final RelativeLayout rlChapteritemThreePraise;
    public final RelativeLayout rlChapteritemTwoPraise;
    public final RelativeLayout rlEmptyComment;
    public final RelativeLayout rlImage;
    public final TextView tvBookreadNum;
    /**
     * Text for the total comment count, shown once rather than per entry.
     */
    public final TextView tvChapteritemCommenttotal;
    /**
     * The tv fields from here to the end repeat one pattern per entry: chapter, comment count,
     * describe, phone, praise count and time, plus the send label.
     */
    public final TextView tvChapteritemOneChapter;
    public final TextView tvChapteritemOneCommentnum;
    public final TextView tvChapteritemOneDescribe;
    public final TextView tvChapteritemOnePhone;
    public final TextView tvChapteritemOnePraisenum;
    public final TextView tvChapteritemOneTime;
    public final TextView tvChapteritemSend;
    public final TextView tvChapteritemThreeChapter;
    public final TextView tvChapteritemThreeCommentnum;
    public final TextView tvChapteritemThreeDescribe;
    public final TextView tvChapteritemThreePhone;
    public final TextView tvChapteritemThreePraisenum;
    public final TextView tvChapteritemThreeTime;
    public final TextView tvChapteritemTwoChapter;
    public final TextView tvChapteritemTwoCommentnum;
    public final TextView tvChapteritemTwoDescribe;
    public final TextView tvChapteritemTwoPhone;
    public final TextView tvChapteritemTwoPraisenum;
    public final TextView tvChapteritemTwoTime;

    /**
     * The parameters come in alphabetical order by field name, so a subclass must pass views in
     * exactly this order. A swap between views of the same type compiles but wires the wrong view.
     */
    protected ItemCartoonChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout chapterContainer, TextView hotComment, ImageView ivBookreadPic,
        ImageView ivChapteritemOneCommentimg, ImageView ivChapteritemOneHead,
        ImageView ivChapteritemOnePraiseimg, ImageView ivChapteritemThreeCommentimg,
        ImageView ivChapteritemThreeHead, ImageView ivChapteritemThreePraiseimg,
        ImageView ivChapteritemTwoCommentimg, ImageView ivChapteritemTwoHead,
        ImageView ivChapteritemTwoPraiseimg, ImageView ivEmpty, ImageView ivGoRight,
        LinearLayout llBottom, LinearLayout llChapteritemOne, LinearLayout llChapteritemOnePraise,
        LinearLayout llChapteritemThree, LinearLayout llChapteritemThreePraise,
        LinearLayout llChapteritemTwo, LinearLayout llChapteritemTwoPraise,
        RelativeLayout rlChapteritemMore, RelativeLayout rlChapteritemOnePraise,
        RelativeLayout rlChapteritemSend, RelativeLayout rlChapteritemThreePraise,
        RelativeLayout rlChapteritemTwoPraise, RelativeLayout rlEmptyComment,
        RelativeLayout rlImage, TextView tvBookreadNum, TextView tvChapteritemCommenttotal,
        TextView tvChapteritemOneChapter, TextView tvChapteritemOneCommentnum,
        TextView tvChapteritemOneDescribe, TextView tvChapteritemOnePhone,
        TextView tvChapteritemOnePraisenum, TextView tvChapteritemOneTime, TextView tvChapteritemSend,
        TextView tvChapteritemThreeChapter, TextView tvChapteritemThreeCommentnum,
        TextView tvChapteritemThreeDescribe, TextView tvChapteritemThreePhone,
        TextView tvChapteritemThreePraisenum, TextView tvChapteritemThreeTime,
        TextView tvChapteritemTwoChapter, TextView tvChapteritemTwoCommentnum,
        TextView tvChapteritemTwoDescribe, TextView tvChapteritemTwoPhone,
        TextView tvChapteritemTwoPraisenum, TextView tvChapteritemTwoTime) {
        // Stores the component and the observed-field count in ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its final field, one to one, with no null
        // checks.
        this.chapterContainer = chapterContainer;
        this.hotComment = hotComment;
        this.ivBookreadPic = ivBookreadPic;
        this.ivChapteritemOneCommentimg = ivChapteritemOneCommentimg;
        this.ivChapteritemOneHead = ivChapteritemOneHead;
        this.ivChapteritemOnePraiseimg = ivChapteritemOnePraiseimg;
        this.ivChapteritemThreeCommentimg = ivChapteritemThreeCommentimg;
        this.ivChapteritemThreeHead = ivChapteritemThreeHead;
        this.ivChapteritemThreePraiseimg = ivChapteritemThreePraiseimg;
        this.ivChapteritemTwoCommentimg = ivChapteritemTwoCommentimg;
        this.ivChapteritemTwoHead = ivChapteritemTwoHead;
        this.ivChapteritemTwoPraiseimg = ivChapteritemTwoPraiseimg;
        this.ivEmpty = ivEmpty;
        this.ivGoRight = ivGoRight;
        this.llBottom = llBottom;
        this.llChapteritemOne = llChapteritemOne;
        this.llChapteritemOnePraise = llChapteritemOnePraise;
        this.llChapteritemThree = llChapteritemThree;
        this.llChapteritemThreePraise = llChapteritemThreePraise;
        this.llChapteritemTwo = llChapteritemTwo;
        this.llChapteritemTwoPraise = llChapteritemTwoPraise;
        this.rlChapteritemMore = rlChapteritemMore;
        this.rlChapteritemOnePraise = rlChapteritemOnePraise;
        this.rlChapteritemSend = rlChapteritemSend;
        this.rlChapteritemThreePraise = rlChapteritemThreePraise;
        this.rlChapteritemTwoPraise = rlChapteritemTwoPraise;
        this.rlEmptyComment = rlEmptyComment;
        this.rlImage = rlImage;
        this.tvBookreadNum = tvBookreadNum;
        this.tvChapteritemCommenttotal = tvChapteritemCommenttotal;
        this.tvChapteritemOneChapter = tvChapteritemOneChapter;
        this.tvChapteritemOneCommentnum = tvChapteritemOneCommentnum;
        this.tvChapteritemOneDescribe = tvChapteritemOneDescribe;
        this.tvChapteritemOnePhone = tvChapteritemOnePhone;
        this.tvChapteritemOnePraisenum = tvChapteritemOnePraisenum;
        this.tvChapteritemOneTime = tvChapteritemOneTime;
        this.tvChapteritemSend = tvChapteritemSend;
        this.tvChapteritemThreeChapter = tvChapteritemThreeChapter;
        this.tvChapteritemThreeCommentnum = tvChapteritemThreeCommentnum;
        this.tvChapteritemThreeDescribe = tvChapteritemThreeDescribe;
        this.tvChapteritemThreePhone = tvChapteritemThreePhone;
        this.tvChapteritemThreePraisenum = tvChapteritemThreePraisenum;
        this.tvChapteritemThreeTime = tvChapteritemThreeTime;
        this.tvChapteritemTwoChapter = tvChapteritemTwoChapter;
        this.tvChapteritemTwoCommentnum = tvChapteritemTwoCommentnum;
        this.tvChapteritemTwoDescribe = tvChapteritemTwoDescribe;
        this.tvChapteritemTwoPhone = tvChapteritemTwoPhone;
        this.tvChapteritemTwoPraisenum = tvChapteritemTwoPraisenum;
        this.tvChapteritemTwoTime = tvChapteritemTwoTime;
    }

    /**
     * Uses the default DataBindingComponent, so no custom adapters are supplied.
     */
    public static ItemCartoonChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component and casts the result of inflateInternal
     * to this type.
     */
    @Deprecated
    public static ItemCartoonChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCartoonChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row is not attached.
     */
    public static ItemCartoonChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartoonChapterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // null root and false attach: the view is returned detached and without parent layout
        // params.
        return (ItemCartoonChapterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from item_cartoon_chapter instead of inflating a new one.
     */
    public static ItemCartoonChapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartoonChapterBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the binding it returns.
        return (ItemCartoonChapterBinding)bind(bindingComponent, view, R.layout.item_cartoon_chapter);
    }
}
