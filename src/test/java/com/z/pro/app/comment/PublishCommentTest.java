/*
 * Posts comments with pictures through the publish screen and checks what the comment list then
 * holds. openAlbum taps the add tile and the album choice in the popup, then returns the
 * for-result request. The test answers that request with file Uris under the result extra, as the
 * picker would. After sending, the posted comment is read back from CommentListActivity's adapter
 * and rows.
 */
package com.z.pro.app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ych.mvp.response.CommentListResponse;
import com.z.pro.app.ych.mvp.ui.commentlist.CommentListActivity;
import com.z.pro.app.ych.mvp.ui.publishcommet.PublishCommentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.com.mark.multiimage.core.ImageMainActivity;

/** A comment with a picture picked from the album, compressed, uploaded and posted. */
public class PublishCommentTest extends AppTestBase {

    /** Taps the publish screen's add tile and chooses the album; the request for the album's result. */
    static ShadowActivity.IntentForResult openAlbum(Activity publish) {
        ((RecyclerView) publish.findViewById(R.id.rv_photo_select)).getChildAt(0).findViewById(R.id.iv_bg).performClick();
        // The album choice sits in a popup window, reached through the shadow application's latest
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_photo_albm_choose).performClick();
        // Only the request is recorded; the album screen itself is never run.
        return shadowOf(publish).getNextStartedActivityForResult();
    }

    @Test
    public void postedCommentShowsWithItsPicture() throws Exception {
        // The picture is written into the app's files directory so that a file Uri can point to
        // it.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // noise: a photo over 100 KB, which the Luban step decodes and compresses before the upload
            Bitmap.createBitmap(new java.util.Random(1).ints(320 * 240).toArray(), 320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        login("13800000000");
        Activity publish = start(PublishCommentActivity.class, new Intent().putExtra("CARTOONID", 2).putExtra("channelId", 20));
        RecyclerView photos = publish.findViewById(R.id.rv_photo_select);
        ShadowActivity.IntentForResult pick = openAlbum(publish);
        assertEquals(ImageMainActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is asked for at most 9 pictures.
        assertEquals(9, pick.intent.getIntExtra("MAX_SEND", 0));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(png));
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", picked));
        run(200);
        // One picture plus the add tile gives 2 grid items.
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.et_text)).setText("配图评论");
        publish.findViewById(R.id.tv_send).performClick();
        publish.findViewById(R.id.tv_send).performClick(); // a second tap at once is refused
        assertEquals("操作太过频繁，请稍后再试", ShadowToast.getTextOfLatestToast());
        run(3000);
        // The screen finishes once the upload and the post have succeeded within the wait.
        assertTrue(publish.isFinishing());

        Activity list = start(CommentListActivity.class, new Intent().putExtra("CARTOONID", 2).putExtra("TITLE", "x"));
        // frequency checks that the comment appears exactly once, not twice because of the second
        // tap.
        assertEquals(texts(list).toString(), 1, java.util.Collections.frequency(texts(list), "配图评论"));
        RecyclerView rv = list.findViewById(R.id.rv_comment);
        CommentListResponse.DataBeanX.DataBean top = (CommentListResponse.DataBeanX.DataBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0);
        assertEquals(1, top.getImagesInfo().size());
        // The stored picture URL lies under the server's upload path, and the thumbnail name
        // carries the 320 by 240 size.
        assertTrue(top.getImagesInfo().get(0), top.getImagesInfo().get(0).startsWith(server.baseUrl() + "/upload/"));
        assertTrue(top.getThumbImagesInfo().get(0), top.getThumbImagesInfo().get(0).contains("_w320h240."));
        android.view.View row = CommentThreadTest.row(list, R.id.rv_comment, "配图评论");
        // A single picture gives the nine-grid one child, both in the list and again in the
        // thread.
        assertEquals(1, ((android.view.ViewGroup) row.findViewById(R.id.nineGrid)).getChildCount());
        row.findViewById(R.id.ll_item).performClick();
        Activity thread = next();
        assertTrue(texts(thread).toString(), texts(thread).contains("配图评论"));
        assertEquals(1, ((android.view.ViewGroup) thread.findViewById(R.id.nineGrid)).getChildCount());
    }

    /** A picture deleted from the grid before posting is not uploaded with the comment. */
    @Test
    public void deletedPictureIsNotPosted() throws Exception {
        ArrayList<Uri> picked = new ArrayList<>();
        // Two blank pictures, 40 and 60 wide, so the uploaded file's name shows which one was
        // kept.
        for (int w : new int[]{40, 60}) {
            File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pick" + w + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(Uri.fromFile(png));
        }
        login("13800000000");
        Activity publish = start(PublishCommentActivity.class, new Intent().putExtra("CARTOONID", 2).putExtra("channelId", 20));
        RecyclerView photos = publish.findViewById(R.id.rv_photo_select);
        ShadowActivity.IntentForResult pick = openAlbum(publish);
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", picked));
        run(200);
        // Deletes the first picture, the 40-wide one; the remaining picture plus the add tile
        // leaves 2 items.
        photos.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        run(200);
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.et_text)).setText("删掉一张");
        publish.findViewById(R.id.tv_send).performClick();
        run(3000);
        assertTrue(publish.isFinishing());
        Activity list = start(CommentListActivity.class, new Intent().putExtra("CARTOONID", 2).putExtra("TITLE", "x"));
        RecyclerView rv = list.findViewById(R.id.rv_comment);
        CommentListResponse.DataBeanX.DataBean top = (CommentListResponse.DataBeanX.DataBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0);
        assertEquals(top.getImagesInfo().toString(), 1, top.getImagesInfo().size());
        // Only the 60 by 30 picture reaches the posted comment.
        assertTrue(top.getImagesInfo().get(0), top.getImagesInfo().get(0).contains("_w60h30."));
    }
}
