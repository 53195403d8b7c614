/*
 * Sends feedback with an album picture attached and checks that the screen closes once it is sent,
 * and that feedback with no text is refused with the too-short toast while the screen stays open.
 */
package com.z.pro.app.account;

import static com.z.pro.app.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.userinfo.SuggestionFeedbackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Feedback with a picture. */
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackWithPictureIsSent() throws Exception {
        login("13800000000");
        Activity feedback = start(SuggestionFeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.tv_suggest_picture_loading).performClick();
        type(feedback, R.id.edit_suggest_text, "第3话的图片加载不出来");
        type(feedback, R.id.edit_suggest_contact_way, "reader@mail.example");
        RecyclerView pics = feedback.findViewById(R.id.glide_photo_select);
        // A measure and layout give the unattached RecyclerView its children, so child 0 (the
        // add-picture cell) exists to be tapped.
        pics.measure(0, 0);
        pics.layout(0, 0, 1080, 400);
        pics.getChildAt(0).findViewById(R.id.mine_sugguest_icon_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_photo_albm_choose).performClick();
        // The album was started for a result; its request intent is read back so that
        // receiveResult can answer that very request.
        Intent album = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×40 PNG in the app's cache, so the app can read the picked file when it
            // sends it.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(picture));
        // The album answers with the picked Uris as a list under the "result" extra.
        shadowOf(feedback).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", chosen));
        feedback.findViewById(R.id.submit_suggestion).performClick();
        // The screen closes only once the send has gone through, within 10 s of real time.
        assertTrue(runUntil(feedback::isFinishing, 10000));
    }

    @Test
    public void tooShortFeedbackIsRefused() {
        login("13800000000");
        Activity feedback = start(SuggestionFeedbackActivity.class, new Intent());
        type(feedback, R.id.edit_suggest_text, "");
        feedback.findViewById(R.id.submit_suggestion).performClick();
        // Lets the refusal's toast be posted before it is checked.
        run(1000);
        assertEquals(feedback.getString(R.string.suggestion_hint_less_word), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
