/*
 * Drives the download flow. downloadTwo picks two chapters of comic 1 on the selection screen,
 * confirms, and waits on the details screen; the tests then compare row status texts, per-chapter
 * download records read through Peek, files on disk and the adapter's state codes. The network
 * type is the shared condition. wifi installs a connected Wi-Fi network in the shadow
 * ConnectivityManager; without it the chapters wait paused. networkChanged delivers the
 * connectivity broadcast by hand, so receivers react at a moment the test chooses. laidOut forces
 * measure and layout so view holders exist for the positions the tests click.
 */
package com.z.pro.app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.global.AppConfig;
import com.z.pro.app.reading.ChapterReadTest;
import com.z.pro.app.ui.download.SelectDownLoadActivity;
import com.z.pro.app.ui.downlode.ComicDownloadActivity;
import com.z.pro.app.ui.downlode.DownloadDetailsActivity;
import com.z.pro.app.ui.downlode.adapter.DownLoadDetailsAdapter;
import com.z.pro.app.ych.mvp.response.DownloadDetailsResponse;
import com.z.pro.app.ui.fragment.ChapterReadActivityV2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.List;

import standin.backend.Peek;

public class DownloadTest extends AppTestBase {

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A fixed 320 by 3000 box is tall enough for the first rows; without layout,
        // findViewHolderForAdapterPosition returns null and the chained click throws
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 3000);
        return rv;
    }

    static void wifi() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Arguments are detailed state, type Wi-Fi, subtype 0, available true and state connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** SelectDownLoadActivity as the reader's menu opens it: choose the first two chapters, confirm. */
    static Activity downloadTwo() {
        Activity select = start(SelectDownLoadActivity.class, new Intent().putExtra("id", 1));
        for (int i = 0; i < 2; i++) {
            // Positions 0 and 1 are the first two chapters; each is toggled through its selection
            // area.
            laidOut(select, R.id.rv_select_down).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_select).performClick();
        }
        assertTrue(texts(select).contains("已选择2话"));
        select.findViewById(R.id.ll_download).performClick();
        Activity details = next();
        assertTrue(details instanceof DownloadDetailsActivity);
        // Polls at most 20 times at 500 ms, about 10 seconds, while any row still shows the
        // downloading text, then allows one more second.
        for (int i = 0; i < 20 && texts(details).contains("下载中"); i++) run(500);
        run(1000);
        return details;
    }

    static File pagesOf(int chapterId) {
        // Pages sit under the temp comics path as comic id then chapter id, with the comic fixed
        // at 1.
        return new File(AppConfig.IMG_TEMPCOMICS_PATH + "/1/" + chapterId);
    }

    @Test
    public void downloadsTwoChaptersThenOpensOneInTheReader() {
        login("13800000000");
        wifi();
        Activity details = downloadTwo();
        assertEquals(2, texts(details).stream().filter("已完成"::equals).count());
        // Peek maps chapter id to a state code; the (int) unboxing throws NullPointerException if
        // a chapter has no record.
        assertEquals(1, (int) Peek.downloads("13800000000", 1).get(101));
        assertEquals(1, (int) Peek.downloads("13800000000", 1).get(102));
        // one md5-named file a page, as the chapter's zip holds them
        assertEquals(4, pagesOf(101).list().length);
        // Chapter 102 holds three pages against four for chapter 101, so the counts also show each
        // zip went to its own folder.
        assertEquals(3, pagesOf(102).list().length);

        laidOut(details, R.id.rv_down_details).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_detail).performClick();
        Activity reader = next();
        assertTrue(reader instanceof ChapterReadActivityV2);
        run(1500);
        // The reader's first page belongs to chapter 101, so details row 0 is that chapter.
        assertEquals(101, ChapterReadTest.pages(reader).getData().get(0).getChapter_id());
    }

    @Test
    public void onMobileDataDownloadsWaitPaused() {
        login("13800000000");
        Activity details = downloadTwo();
        assertEquals(2, texts(details).stream().filter("已暂停"::equals).count());
        assertEquals(2, (int) Peek.downloads("13800000000", 1).get(101)); // still waiting
        details.findViewById(R.id.ll_start).performClick();
        // On mobile data the start button does not start anything; it only shows this toast.
        assertEquals("请开启移动网络下载漫画", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The system's connectivity broadcast, handed to each receiver at once, as between two looper turns. */
    static void networkChanged() {
        // The broadcast carries no extras, so receivers must query the current network themselves.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Calling onReceive directly runs every matching receiver synchronously, with no looper
        // turn in between.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change)) {
            r.onReceive(RuntimeEnvironment.getApplication(), change);
        }
    }

    @Test
    public void startingAPausedChapterPausesTheOneThatDownloads() {
        login("13800000000");
        Activity details = downloadTwo(); // on mobile data: both paused
        wifi();
        networkChanged(); // the first chapter starts
        // The list is laid out again on each tap, so the holder for row 0 reflects the latest
        // binding.
        Runnable tapFirst = () -> laidOut(details, R.id.rv_down_details).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_icon_state).performClick();
        tapFirst.run(); // pause it: the second starts
        networkChanged(); // Wi-Fi again: the first starts beside the second
        tapFirst.run(); // pause the first
        tapFirst.run(); // and start it again
        RecyclerView rv = details.findViewById(R.id.rv_down_details);
        List<DownloadDetailsResponse.ResponseBean> chapters = ((DownLoadDetailsAdapter) rv.getAdapter()).getData();
        // After the sequence the two rows must end with different codes, 3 for the first chapter
        // and 4 for the second.
        assertEquals(3, chapters.get(0).getDownLoadState());
        assertEquals(4, chapters.get(1).getDownLoadState());
    }

    @Test
    public void deletesADownloadedComic() {
        login("13800000000");
        wifi();
        downloadTwo();
        Activity mine = start(ComicDownloadActivity.class, new Intent());
        // The zip is stored under the app's external files directory by comic id and chapter id.
        File zip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "file_downloader/1/101.zip");
        assertTrue(zip.exists());
        // the screen stays covered by its loading hint until the list arrives
        for (int i = 0; i < 10 && mine.findViewById(R.id.rl_titlebar_right) == null; i++) run(500);
        // Select row 0, press delete, then confirm in the dialog.
        mine.findViewById(R.id.rl_titlebar_right).performClick();
        laidOut(mine, R.id.rv_loading_comic).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_download_choose).performClick();
        mine.findViewById(R.id.ll_delect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_delete).performClick();
        run(2000);
        // Deletion must clear every server record for comic 1 and remove the zip from disk.
        assertTrue(Peek.downloads("13800000000", 1).isEmpty());
        assertFalse(zip.exists());
    }
}
