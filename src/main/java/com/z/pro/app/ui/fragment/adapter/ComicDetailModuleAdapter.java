/*
 * Binds a detail-page list in which every row is view type 0 and uses the six-slot layout
 * comic_detail_item_lowsix. convert checks the item type and sends type 0 rows to bindLikeData,
 * which reads the item's chapter list. When that list has six or more entries, it loads six
 * rounded covers through Glide, sets six titles and six categories, and registers click targets on
 * the six base views. It then shows or hides all eighteen image and text views with the same flag.
 * The adapter is created with a null data list, so it has no rows until data is given to the base
 * adapter.
 */
package com.z.pro.app.ui.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.cartoon.app.R;
import com.z.common.log.TLog;
import com.z.pro.app.global.App;
import com.z.pro.app.global.GlideApp;
import com.z.pro.app.mvp.bean.CartoonBook;
import com.z.pro.app.mvp.bean.ComicDetailDesBean;

public class ComicDetailModuleAdapter extends BaseMultiItemQuickAdapter<ComicDetailDesBean, BaseViewHolder> {
//类似漫画模块
    public ComicDetailModuleAdapter() {
        super(null);
        // Type 0 is the only registered type, and it maps to the six-slot layout that bindLikeData
        // fills.
        addItemType(0, R.layout.comic_detail_item_lowsix);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComicDetailDesBean item) {
        int position = helper.getLayoutPosition();
        // Only type 0 binds anything; a row of any other type is left as it was inflated or
        // recycled.
        switch (item.getItemType()) {
            case 0:
                bindLikeData(helper, item, position);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the six slots from item.getChapter(). Slot n reads index n-1 (0 to 5), so the slots
     * are filled only from six entries or more, and each entry must be a CartoonBook because it is
     * cast directly.
     */
    private void bindLikeData(BaseViewHolder holder, ComicDetailDesBean item, int position) {
        // getChapter() must not return null, because size() is called on it here before any check.
        TLog.e("item.getChapter().size()" + item.getChapter().size());
        // Six entries or more bind covers, names, categories and click targets. A shorter list
        // hides the slots instead.
        boolean full = item.getChapter().size() >= 6;
        // Each cover request below uses the application context, the shared placeholder and a
        // RoundedCorners(10) transform. Requests therefore follow the application's lifecycle
        // rather than this screen's. Slot n loads the cover at index n-1, so the slot named six
        // reads index 5.
        if (full) {
            //item 1-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(0)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_one_img));
            //item 2-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(1)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_two_img));
            //item 3-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(2)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_three_img));
            //item 4-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(3)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_four_img));
            //item 5-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(4)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_five_img));
            //item 6-----------------------------------------------
            GlideApp.with(App.getInstance()).load(((CartoonBook) item.getChapter().get(5)).getCover_img())
                    .placeholder(R.mipmap.brvah_holder_img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into((ImageView) holder.getView(R.id.eiv_home_six_six_img));

            //book name---------------------------------------------------------------
            holder.setText(R.id.tv_home_six_one_title, ((CartoonBook) item.getChapter().get(0)).getCartoon_name());
            // Titles use the same mapping from slot to index as the covers, so the second title
            // shows the name of the entry at index 1.
            holder.setText(R.id.tv_home_six_two_title, ((CartoonBook) item.getChapter().get(1)).getCartoon_name());
            holder.setText(R.id.tv_home_six_three_title, ((CartoonBook) item.getChapter().get(2)).getCartoon_name());
            holder.setText(R.id.tv_home_six_four_title, ((CartoonBook) item.getChapter().get(3)).getCartoon_name());
            holder.setText(R.id.tv_home_six_five_title, ((CartoonBook) item.getChapter().get(4)).getCartoon_name());
            holder.setText(R.id.tv_home_six_six_title, ((CartoonBook) item.getChapter().get(5)).getCartoon_name());

            //book type---------------------------------------------
            holder.setText(R.id.tv_home_six_one_language, ((CartoonBook) item.getChapter().get(0)).getCategory());
            // Each category string goes to the view whose id ends in language, with the same
            // mapping from slot to index.
            holder.setText(R.id.tv_home_six_two_language, ((CartoonBook) item.getChapter().get(1)).getCategory());
            holder.setText(R.id.tv_home_six_three_language, ((CartoonBook) item.getChapter().get(2)).getCategory());
            holder.setText(R.id.tv_home_six_four_language, ((CartoonBook) item.getChapter().get(3)).getCategory());
            holder.setText(R.id.tv_home_six_five_language, ((CartoonBook) item.getChapter().get(4)).getCategory());
            holder.setText(R.id.tv_home_six_six_language, ((CartoonBook) item.getChapter().get(5)).getCategory());

            //add click---------------------------------------------
            holder.addOnClickListener(R.id.arf_home_six_one_base);
            // The six base views are registered for clicks only when six entries are present, so
            // the adapter's child-click listener can tell slots apart by view id.
            holder.addOnClickListener(R.id.arf_home_six_two_base);
            holder.addOnClickListener(R.id.arf_home_six_three_base);
            holder.addOnClickListener(R.id.arf_home_six_four_base);
            holder.addOnClickListener(R.id.arf_home_six_five_base);
            holder.addOnClickListener(R.id.arf_home_six_six_base);
        }
        // With fewer than six entries, every image, title and category view is hidden; with six,
        // they are shown again on a holder that a shorter list hid.
        holder.setVisible(R.id.eiv_home_six_one_img,full);
        // In this base view holder, setVisible switches between VISIBLE and INVISIBLE, so hidden
        // slots keep their space in the layout rather than collapsing.
        holder.setVisible(R.id.eiv_home_six_two_img,full);
        holder.setVisible(R.id.eiv_home_six_three_img,full);
        holder.setVisible(R.id.eiv_home_six_four_img,full);
        holder.setVisible(R.id.eiv_home_six_five_img,full);
        holder.setVisible(R.id.eiv_home_six_six_img,full);
        holder.setVisible(R.id.tv_home_six_one_title,full);
        holder.setVisible(R.id.tv_home_six_two_title,full);
        holder.setVisible(R.id.tv_home_six_three_title,full);
        holder.setVisible(R.id.tv_home_six_four_title,full);
        holder.setVisible(R.id.tv_home_six_five_title,full);
        holder.setVisible(R.id.tv_home_six_six_title,full);
        // The category views are toggled last. These eighteen calls are the only visibility
        // changes, so the six base views themselves always stay visible.
        holder.setVisible(R.id.tv_home_six_one_language,full);
        holder.setVisible(R.id.tv_home_six_two_language,full);
        holder.setVisible(R.id.tv_home_six_three_language,full);
        holder.setVisible(R.id.tv_home_six_four_language,full);
        holder.setVisible(R.id.tv_home_six_five_language,full);
        holder.setVisible(R.id.tv_home_six_six_language,full);
    }
}
