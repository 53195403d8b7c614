/*
 * Checks the mine tab of the main screen for a logged-in user and for a logged-out one. clickRows
 * first captures all texts of the main screen, then clicks each row and reduces the activity that
 * row started to its simple class name, with the "refer" extra appended after a colon. A login
 * gate therefore shows up as the login screen with a refer naming the row. The expected lists rely
 * on the order of ROWS.
 */
package com.z.pro.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mu.cartoon.app.R;
import com.z.pro.app.points.TabsTestBase;
import com.z.pro.app.ui.main.MainTabFragment3V2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineTabTest extends TabsTestBase {
    /**
     * The expected lists are compared position by position with this order, so adding, removing or
     * reordering a row means changing both tests.
     */
    private static final int[] ROWS = {R.id.iv_mine_head, R.id.ll_task, R.id.rl_my_message, R.id.rl_download,
            R.id.rl_setting, R.id.rl_suggest, R.id.ll_sign, R.id.ll_lottery};

    /** Clicks every row of the mine tab; for each, the screen it started (with the login refer), or "-". */
    private static List<String> clickRows() {
        // A fresh main screen is switched to bottom tab index 3 before the fragment is looked up.
        Activity main = tab(3);
        View mine = fragment(main, MainTabFragment3V2.class).getView();
        List<String> out = new ArrayList<>();
        // Element 0 holds the screen's texts joined by spaces; elements 1 to 8 hold one result per
        // row.
        out.add(String.join(" ", texts(main)));
        for (int row : ROWS) {
            click(mine, row);
            // getNextStartedActivity takes the oldest start off the queue. A row that starts
            // nothing gives null and is written "-", and if one row started two screens, the
            // second would be credited to the next row.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The pattern strips everything up to the last dot. For example,
            // ".ui.main.SettingActivity" becomes "SettingActivity", and a login start with refer
            // login_my_avatar becomes "LoginByPhoneAcyivityV2:login_my_avatar".
            out.add(i == null ? "-" : i.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + (i.hasExtra("refer") ? ":" + i.getStringExtra("refer") : ""));
        }
        return out;
    }

    @Test
    public void showsReadingInfoAndPointsAndOpensRows() {
        login("13800000000");
        List<String> seen = clickRows();
        // The header text is passed as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(seen.get(0), seen.get(0).contains("漫友小明 ") && seen.get(0).contains("畅读5话 100积分")
                && seen.get(0).contains("1本 1条"));
        // When logged in, every row opens its own screen except the last one, which starts
        // nothing.
        assertEquals(Arrays.asList("MyHomePageActivity", "IntegralTaskActivity", "MyMessageActivity", "ComicDownloadActivity",
                "SettingActivity", "SuggestionFeedbackActivity", "SignInActivity", "-"), seen.subList(1, seen.size()));
    }

    @Test
    public void loggedOutRowsGoThroughLoginGate() {
        List<String> seen = clickRows();
        // When logged out, only the download and setting rows open directly. Every other row goes
        // to the login screen, with a refer that names the row.
        assertTrue(seen.get(0), seen.get(0).contains("畅读0话 0积分 立即登录"));
        assertEquals(Arrays.asList("LoginByPhoneAcyivityV2:login_my_avatar", "LoginByPhoneAcyivityV2:login_mine_task",
                "LoginByPhoneAcyivityV2:login_my_notice", "ComicDownloadActivity", "SettingActivity",
                "LoginByPhoneAcyivityV2:login_my_feedback", "LoginByPhoneAcyivityV2:login_my_sign",
                "LoginByPhoneAcyivityV2:login_prize"), seen.subList(1, seen.size()));
    }
}
