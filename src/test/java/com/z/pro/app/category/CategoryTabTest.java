/*
 * Drives the categories tab of MainActivity against the server's comic list. The test opens the
 * tab and keeps the fragment's root view in page, and the helpers read from it. titles lists a
 * filter row's texts, comics reads the visible comic rows, choose taps a filter and waits, and
 * scrollToBottom scrolls the outer NestedScrollView to trigger load-more. page must be set before
 * any helper is called.
 */
package com.z.pro.app.category;

import static com.z.pro.app.home.HomeTabTest.find;
import static com.z.pro.app.home.HomeTabTest.row;
import static com.z.pro.app.home.HomeTabTest.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.main.MainFragment;
import com.z.pro.app.ych.fragment.CategoryFragmentTwo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The categories tab (bottom tab 1) of MainActivity. */
public class CategoryTabTest extends AppTestBase {
    /**
     * Set by the test once the tab is shown; until then it is null.
     */
    private View page;

    private List<String> titles(int list) {
        return shown(page.findViewById(list));
    }

    /** The comic titles listed. */
    private List<String> comics() {
        RecyclerView rv = page.findViewById(R.id.rv_bookshelf);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View title = rv.getChildAt(i).findViewById(R.id.tv_classificationcartoon_title);
            // A row without the title view is reported by all its text, which is how the
            // empty-list placeholder shows up in the result.
            out.add(title == null ? shown(rv.getChildAt(i)).toString() : shown(title).get(0));
        }
        return out;
    }

    private void choose(int list, int position) {
        ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        run(1000);
    }

    private void scrollToBottom() {
        NestedScrollView sv = page.findViewById(R.id.ev_scrollview);
        // The offset is the content height minus the viewport height, which is the last scroll
        // position; for example, 3000 of content in a 1000 view scrolls to 2000.
        sv.scrollTo(0, sv.getChildAt(0).getHeight() - sv.getHeight());
        run(1000);
    }

    @Test
    public void filtersListTheServersComicsPageByPage() {
        Activity main = start(MainActivity.class, new Intent());
        find(main, MainFragment.class).mBottomBar.getItem(1).performClick();
        run(1500);
        page = find(main, CategoryFragmentTwo.class).getView();
        assertEquals(Arrays.asList("全部", "冒险", "恋爱", "武侠", "搞笑"), titles(R.id.rv_select));
        assertEquals(Arrays.asList("全部", "连载", "完结"), titles(R.id.rv_select_two));
        assertEquals(Arrays.asList("人气", "更新"), titles(R.id.rv_select_three));
        assertEquals(Arrays.asList("剑影江湖", "星海旅人", "机甲少年", "樱花校园"), comics());

        // The first scroll loads a second page of two comics; the second scroll finds nothing more
        // and shows the end text.
        scrollToBottom();
        assertEquals(Arrays.asList("剑影江湖", "星海旅人", "机甲少年", "樱花校园", "猫咪侦探", "夏日便当"), comics());
        scrollToBottom();
        assertEquals("没有更多了", shown(page.findViewById(R.id.bottom_loading_view)).get(0));

        choose(R.id.rv_select, 1);
        choose(R.id.rv_select_two, 2);
        choose(R.id.rv_select_three, 1);
        // Picks position 1 in the first row, 2 in the second and 1 in the third; the action bar
        // shows the choices joined by slashes.
        assertEquals(Arrays.asList("冒险", "/", "完结", "/", "更新"), titles(R.id.rl_actionbar_category));
        assertEquals(Arrays.asList("机甲少年"), comics());
        row((RecyclerView) page.findViewById(R.id.rv_bookshelf), 0).findViewById(R.id.ll_classification_cartoon_base).performClick();
        Intent detail = next().getIntent();
        assertEquals(5, detail.getIntExtra("mId", 0));
        // The detail intent carries the filters as the strings CATE 1, RATE 2 and SORT 2.
        assertEquals(Arrays.asList("1", "2", "2"), Arrays.asList(detail.getStringExtra("CATE"), detail.getStringExtra("RATE"), detail.getStringExtra("SORT")));

        choose(R.id.rv_select, 2);
        choose(R.id.rv_select_two, 1);
        // A combination with no comics leaves a single placeholder row, which comics returns by
        // its text.
        assertEquals(Arrays.asList("[这里还没有漫画]"), comics());
    }
}
