/*
 * Checks one sharing path: a logged-in user opens comic 1's detail page, opens the share sheet
 * through ll_share and taps its active_detail_sharewx entry. With no share client present, the
 * sheet must close with a 分享失败 toast and no result on the detail activity.
 */
package com.z.pro.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ych.mvp.ui.cartoondetail.CartoonDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing a comic from its detail page; without a share client the app says so and gives no points. */
public class ShareTest extends AppTestBase {

    @Test
    public void shareWithoutClientFailsWithoutPoints() {
        login("13800000000");
        Activity detail = start(CartoonDetailActivity.class, new Intent().putExtra("mId", 1).putExtra("REQUESTID", "r")
                .putExtra("KEYWORDS", "").putExtra("REFER", "home_history_list").putExtra("CATE", "").putExtra("RATE", ""));
        detail.findViewById(R.id.ll_share).performClick();
        // The latest dialog is the share sheet the click just showed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(true, sheet.isShowing());
        sheet.findViewById(R.id.active_detail_sharewx).performClick();
        run(3000);
        assertFalse(sheet.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // RESULT_CANCELED is the default result code of an Activity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode()); // success() was not called
    }
}
