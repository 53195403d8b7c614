/*
 * Checks the home tab's pages inside MainActivity: recommendation modules with their batch swap
 * and footer logging, the sign float, a module's full list with follows and refresh, banner
 * landing pages, rankings, and the updates and new-works pages. Static helpers find a fragment by
 * class anywhere in nested fragment managers, collect the texts of visible text views in tree
 * order, scroll a row into view and return it, and find the first RecyclerView under a view. Most
 * tests follow one pattern: locate a list through its fragment, read a row with shown, click a
 * view, then check the next started activity's class or its comic id through mId.
 */
package com.z.pro.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.enter.EnterActivity;
import com.z.pro.app.general.login.LoginByPhoneAcyivityV2;
import com.z.pro.app.ui.main.HomemoduleActivity;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;
import com.z.pro.app.ych.mvp.ui.home.HomeFragment;
import com.z.pro.app.ych.mvp.ui.home.HomeUpdataFragment;
import com.z.pro.app.ych.mvp.ui.home.UpdataFragment;
import com.z.pro.app.ych.mvp.ui.home.ListFragment;
import com.z.pro.app.ych.mvp.ui.home.NewWorkFragment;
import com.z.pro.app.ych.mvp.ui.home.RecommendFragment;
import com.z.pro.app.ych.mvp.ui.squeezepage.SqueezePageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's pages, reached from MainActivity as EnterActivity starts it (a plain intent). */
public class HomeTabTest extends AppTestBase {

    /**
     * Depth first: each fragment is tested, then its child fragments, before the next sibling; the
     * first match wins and null means none anywhere.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }

    public static <T extends Fragment> T find(Activity a, Class<T> cls) {
        // The cast throws ClassCastException for an activity that is not a FragmentActivity.
        return find(((FragmentActivity) a).getSupportFragmentManager(), cls);
    }

    /** The texts of the shown text views under a view. */
    public static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children; empty texts are
        // skipped. Order is pre-order, parent before children and children left to right.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The row at position of a list, scrolled into view. */
    public static View row(RecyclerView rv, int position) {
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        run(200);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first list under a view. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The loop condition stops at once for non-group views; children are searched depth first
        // in order, so the first list in tree order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) view).getChildAt(i));
            if (rv != null) return rv;
        }
        return null;
    }

    static Activity main() {
        return start(MainActivity.class, new Intent());
    }

    static RecyclerView recommendList(Activity main) {
        // getView is null for a fragment without a view, which would throw here.
        return find(main, RecommendFragment.class).getView().findViewById(R.id.rv_recommend);
    }

    static int mId(Activity detail) {
        assertEquals(CartoonDetailActivity.class, detail.getClass());
        // The class is asserted first so the id is read from the right screen; -1 means the extra
        // was absent.
        return detail.getIntent().getIntExtra("mId", -1);
    }

    @Test
    public void recommendShowsModulesChangesBatchAndOpensCover() {
        RecyclerView rv = recommendList(main());
        View module = row(rv, 1);
        // Four header texts, then three covers, each as a name and category pair.
        assertEquals(Arrays.asList("人气推荐", "大家都在看", "换一批", "更多", "剑影江湖", "武侠", "星海旅人", "冒险", "机甲少年", "冒险"), shown(module));
        assertTrue(shown(row(rv, 3)).containsAll(Arrays.asList("完结佳作", "机甲少年", "樱花校园")));

        // The swap replaces all three covers with a different batch.
        row(rv, 1).findViewById(R.id.ll_this_week_change).performClick();
        run(1500);
        assertEquals(Arrays.asList("人气推荐", "大家都在看", "换一批", "更多", "樱花校园", "恋爱", "猫咪侦探", "搞笑", "夏日便当", "搞笑"), shown(row(rv, 1)));

        // down to the footer, up and down again: the footer's timer logs the sixth module's slot
        for (int dy : new int[]{500, -500, 500}) {
            // Forty scrolls of 500 px each way, each pass followed by six seconds; the request log
            // is then searched for a logRecord call naming slot home_6.
            for (int i = 0; i < 40; i++) rv.scrollBy(0, dy);
            run(6000);
        }
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("v8/logRecord ") && r.contains("type=home_6")));

        RecyclerView covers = row(rv, 1).findViewById(R.id.rv_recommend_this_week);
        // Position 1 of the swapped batch is the second cover, which opens comic 4.
        covers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(4, mId(next()));
    }

    @Test
    public void signFloatLoggedOutGoesThroughLoginGate() {
        Activity main = main();
        // Nobody is logged in, so the sign float leads to the login screen.
        find(main, HomeFragment.class).getView().findViewById(R.id.rl_suspension_sign).performClick();
        run(500);
        assertEquals(LoginByPhoneAcyivityV2.class, next().getClass());
    }

    @Test
    public void moduleMoreListsModuleAndKeepsFollow() {
        login("13800000000");
        Activity main = main();
        row(recommendList(main), 1).findViewById(R.id.ll_this_week_go_more).performClick();
        Activity more = next();
        assertEquals(HomemoduleActivity.class, more.getClass());
        assertEquals("人气推荐", ((TextView) more.findViewById(R.id.tv_titlebar_center)).getText().toString());
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        // The item count includes one load-more footer, leaving six comics.
        assertEquals(6, rv.getAdapter().getItemCount() - 1); // the comics and the load-more footer
        // Index 4 of a row is the follow label; row 0 starts followed and row 1 does not.
        assertEquals(Arrays.asList("作者：青木", "武侠", "剑影江湖", "一把断剑，牵出二十年前的江湖旧案。 ", "已收藏"), shown(row(rv, 0)));
        assertEquals("收藏", shown(row(rv, 1)).get(4));

        // Following row 1 changes its label, and reopening the module list shows the follow was
        // kept.
        row(rv, 1).findViewById(R.id.rl_home_more_collect).performClick();
        run(1000);
        assertEquals("已收藏", shown(row(rv, 1)).get(4));
        row(recommendList(main), 1).findViewById(R.id.ll_this_week_go_more).performClick();
        List<String> again = shown(row((RecyclerView) next().findViewById(R.id.recyclerView), 1));
        assertEquals("星海旅人", again.get(2));
        assertEquals("已收藏", again.get(4));
    }

    /** Pulling to refresh reloads the module's first page, with a follow made on a comic's page. */
    @Test
    public void moduleMoreRefreshReloadsTheFirstPage() {
        login("13800000000");
        row(recommendList(main()), 1).findViewById(R.id.ll_this_week_go_more).performClick();
        Activity more = next();
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        assertEquals("收藏", shown(row(rv, 1)).get(4));
        // Tapping the row body opens comic 1's detail, where the follow is made outside this list.
        row(rv, 1).findViewById(R.id.arf_homemodule_base).performClick();
        Activity detail = next();
        assertEquals(1, mId(detail));
        detail.findViewById(R.id.ll_contents_collect).performClick();
        run(1000);
        detail.finish();

        ((SwipeRefreshLayout.OnRefreshListener) more).onRefresh();
        run(1000);
        // Still six comics after the refresh, so the first page replaced the list rather than
        // being appended.
        assertEquals(6, rv.getAdapter().getItemCount() - 1);
        assertEquals(Arrays.asList("作者：青木", "武侠", "剑影江湖", "一把断剑，牵出二十年前的江湖旧案。 ", "已收藏"), shown(row(rv, 0)));
        assertEquals("星海旅人", shown(row(rv, 1)).get(2));
        assertEquals("已收藏", shown(row(rv, 1)).get(4));
    }

    @Test
    public void bannerOpensLandingPageAndItsComic() {
        RecyclerView rv = recommendList(main());
        // The banner's first child is cast to the ViewPager that holds the pages.
        ViewPager pages = (ViewPager) ((ViewGroup) row(rv, 0).findViewById(R.id.bga_homeindex_banner)).getChildAt(0);
        pages.setCurrentItem(2, false);
        run(200);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Pages sit side by side at multiples of the width, so with width w the page for item
            // 2 has its left edge at 2w; only that child is clicked.
            if (pages.getChildAt(i).getLeft() == 2 * pages.getWidth()) pages.getChildAt(i).performClick();
        }
        Activity landing = next();
        assertEquals(SqueezePageActivity.class, landing.getClass());
        assertEquals(Arrays.asList("星海旅人", "作者：青木", "少年驾驶旧飞船穿越星海，寻找失踪的父亲。", "机甲少年", "作者：铁山", "废品站少年捡到一台远古机甲。", "返回", "冒险专题", "去排行榜看看"),
                texts(landing));
        // The landing screen has no list id here, so the first RecyclerView in the decor view is
        // used.
        RecyclerView list = list(landing.getWindow().getDecorView());
        row(list, 1).findViewById(R.id.rl_item).performClick();
        // Row 1 of the landing list opens comic 5.
        assertEquals(5, mId(next()));
    }

    @Test
    public void rankingsShowTitlesAndEachRanking() {
        Activity main = main();
        View page = find(main, ListFragment.class).getView();
        RecyclerView titles = page.findViewById(R.id.rv_rank_title);
        assertEquals(Arrays.asList("人气榜", "收藏榜", "新作榜", "在读榜"), shown(titles));
        RecyclerView rv = page.findViewById(R.id.rv_list);
        // Six rows with no footer, unlike the module list.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals(Arrays.asList("剑影江湖", "武侠", "作者:青木", "更新至5话", "1.3万", "人气值"), shown(row(rv, 0)));
        // Row 3 carries an extra two-digit text between category and author that row 0 lacks.
        assertEquals(Arrays.asList("樱花校园", "恋爱", "04", "作者:小鹿", "已完结", "7600", "人气值"), shown(row(rv, 3)));

        // Choosing the second ranking reloads the same list; its row 1 then shows comic 1 with a
        // followed label.
        row(titles, 1).performClick();
        run(1000);
        assertEquals(Arrays.asList("星海旅人", "冒险", "作者:青木", "更新至5话", "1", "已收藏"), shown(row(rv, 1)));
        row(rv, 1).performClick();
        assertEquals(1, mId(next()));
    }

    /** The first text of each row of a list, every row scrolled into view (which loads more at the end). */
    static List<String> firstTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // getItemCount is read again each turn, so rows added by a load-more at the end are also
        // visited; get(0) throws for a row with no visible text.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(shown(row(rv, i)).get(0));
        return out;
    }

    @Test
    public void updatesTabPagesUpdatesAndNewWorks() {
        login("13800000000"); // a user who follows a comic: v8/getHomeUpdateCartoon turns the tab on
        // EnterActivity is started twice, with the queued starts cleared in between, so next()
        // returns the MainActivity that the second start launched.
        start(EnterActivity.class, new Intent());
        run(7000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start(EnterActivity.class, new Intent());
        run(7000);
        Activity main = next();
        find(main, HomeFragment.class).getView().findViewById(R.id.tv_update).performClick();
        run(1500);
        View page = find(main, HomeUpdataFragment.class).getView();
        RecyclerView updates = list(find(main, UpdataFragment.class).getView());
        assertEquals(5, updates.getAdapter().getItemCount()); // a page of 4 and the load-more footer
        assertEquals(Arrays.asList("夏日便当", "更新至 第4话", "便当店里每天都有小小的奇迹。", "查看详情"), shown(row(updates, 0)));
        // Scrolling to the end loads a second page of two, so four plus two comics are followed by
        // the footer's end text.
        assertEquals(Arrays.asList("夏日便当", "机甲少年", "猫咪侦探", "剑影江湖", "樱花校园", "星海旅人", "没有更多了"), firstTexts(updates));
        // Row 3's detail button opens comic 3.
        row(updates, 3).findViewById(R.id.ll_more).performClick();
        assertEquals(3, mId(next()));

        page.findViewById(R.id.tv_new_work).performClick();
        run(1500);
        RecyclerView works = list(find(main, NewWorkFragment.class).getView());
        assertEquals(5, works.getAdapter().getItemCount());
        // Row 0's second text must end with the fixed suffix; the part before it is not checked.
        assertTrue(shown(row(works, 0)).get(1).endsWith("上线"));
        // New works list the same six comics in the same order as the updates page.
        assertEquals(Arrays.asList("夏日便当", "机甲少年", "猫咪侦探", "剑影江湖", "樱花校园", "星海旅人", "没有更多了"), firstTexts(works));
    }
}
