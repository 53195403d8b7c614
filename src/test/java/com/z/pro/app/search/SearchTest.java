/*
 * Exercises the search screen through Robolectric. Typing a word fills a suggestion list whose
 * titles colour the typed letters. The title-bar button or the keyboard's search action then runs
 * the search, and a result row opens a comic's detail page. The tests also cover the two "more"
 * screens, a word with no match, history that outlives one SearchActivity instance, and whether
 * later taps and refreshes use the last word chosen. open and search are the shared steps, and
 * every assertion reads either the visible texts or the request log of BackendServer, so the
 * expected titles come from that backend's fixed comics.
 */
package com.z.pro.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.search.SearchActivity;
import com.z.pro.app.ui.search.SearchRedactMoreActivity;
import com.z.pro.app.ui.search.SearchResultMoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import standin.backend.BackendServer;

public class SearchTest extends AppTestBase {

    /** The search screen as the home page's search bar starts it. */
    private static Activity open() {
        return start(SearchActivity.class, new Intent().putExtra("search", "主页").putExtra("searchWord", ""));
    }

    /**
     * Types the word, lets run(1000) pass so whatever the screen does on a text change happens
     * first, then clicks the title-bar search button and runs again for the results to arrive.
     */
    private static void search(Activity a, String word) {
        ((EditText) a.findViewById(R.id.et_search_input)).setText(word);
        run(1000);
        a.findViewById(R.id.rl_titlebar_right).performClick();
        run(2000);
    }

    @Test
    public void searchShowsLinkWordsHighlightedThenResultsThatOpenTheDetail() {
        Activity a = open();
        ((EditText) a.findViewById(R.id.et_search_input)).setText("星海");
        run(1000);
        RecyclerView links = a.findViewById(R.id.search_listView_search_result);
        // The list is measured and laid out by hand at 1080 by 1920, because a RecyclerView only
        // creates its row views during layout and getChildAt(0) would otherwise be null.
        links.measure(1080, 1920);
        links.layout(0, 0, 1080, 1920);
        CharSequence title = ((TextView) links.getChildAt(0).findViewById(R.id.item_search_title_link)).getText();
        assertEquals("星海旅人", title.toString());
        // Characters 0 to 2 are the typed word 星海, and exactly one colour span is expected over
        // them.
        assertEquals(1, ((Spanned) title).getSpans(0, 2, ForegroundColorSpan.class).length);

        a.findViewById(R.id.rl_titlebar_right).performClick();
        run(2000);
        List<String> texts = texts(a);
        // Prints the visible texts to the test output; no assertion depends on it.
        System.out.println("RESULTS " + texts);
        assertTrue(texts.contains("星海旅人"));
        // ll_top is shown when the search has matches; the no-match test expects it hidden.
        assertTrue(a.findViewById(R.id.ll_top).isShown());
        a.findViewById(R.id.arf_searchresult_base).performClick();
        // getNextStartedActivity only reads the intent the click produced, so the detail screen is
        // never created, and its class is checked by name.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity", detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("mId", 0));
    }

    @Test
    public void moreScreensListTheMatchesAndTheRelatedComics() {
        // One intent serves both "more" screens: the matches list must hold both comics, while the
        // related list holds 机甲少年 and must leave out the match 星海旅人.
        Intent more = new Intent().putExtra("KEYWORDS", "青木").putExtra("IS_HOT", 2);
        List<String> matches = texts(start(SearchResultMoreActivity.class, more));
        assertTrue(matches.contains("星海旅人") && matches.contains("剑影江湖"));
        List<String> related = texts(start(SearchRedactMoreActivity.class, more));
        assertTrue(related.contains("机甲少年"));
        assertFalse(related.contains("星海旅人"));
    }

    @Test
    public void wordWithoutMatchShowsNoneFoundAndRecommendations() {
        Activity a = open();
        search(a, "不存在");
        List<String> texts = texts(a);
        System.out.println("NONE " + texts);
        assertTrue(texts.contains("没有找到相关作品"));
        assertTrue(texts.contains("为您推荐"));
        assertFalse(a.findViewById(R.id.ll_top).isShown());
    }

    @Test
    public void historyIsKeptAcrossARestartOfTheScreenAndCleared() {
        Activity a = open();
        search(a, "剑影");
        // The first instance is finished and a new one opened, so the word 剑影 can only come back
        // from storage that outlives the activity.
        a.finish();
        run(500);
        Activity b = open();
        System.out.println("HISTORY " + texts(b));
        assertTrue(texts(b).contains("剑影"));
        b.findViewById(R.id.clear_all_records).performClick();
        // Clearing all records asks for confirmation in an AlertDialog, and only its positive
        // button clears them.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(1000);
        assertFalse(texts(b).contains("剑影"));
    }

    /** A suggestion tapped on the results is the word searched, not the letters typed. */
    @Test
    public void suggestionTappedOnTheResultsIsTheWordSearched() {
        Activity a = open();
        search(a, "樱花");
        ((EditText) a.findViewById(R.id.et_search_input)).setText("星");
        run(1000);
        RecyclerView links = a.findViewById(R.id.search_listView_search_result);
        links.measure(1080, 1920);
        links.layout(0, 0, 1080, 1920);
        links.getChildAt(0).performClick();
        run(2000);
        String last = null;
        // Keeps the last logged "v8/search " request, so the earlier request for 樱花 is passed over
        // and only the one the tap sent is checked; the assertion message shows that request.
        for (String r : BackendServer.requests()) {
            if (r.startsWith("v8/search ")) last = r;
        }
        assertTrue(last, last.contains("keywords=星海旅人"));
    }

    /** A word searched from the keyboard on the results is the one a pull-to-refresh loads again. */
    @Test
    public void refreshAfterAKeyboardSearchKeepsTheNewWord() {
        Activity a = open();
        search(a, "樱花");
        assertTrue(texts(a).contains("樱花校园"));
        EditText input = a.findViewById(R.id.et_search_input);
        input.setText("机甲");
        run(1000);
        // Sends the keyboard's search action to the input instead of clicking the title-bar
        // button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(2000);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        run(3000);
        List<String> texts = texts(a);
        assertFalse(texts.toString(), texts.contains("樱花校园"));
        assertTrue(texts.toString(), texts.contains("机甲少年"));
    }
}
