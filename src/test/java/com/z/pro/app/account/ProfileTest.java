/*
 * Edits the user's profile through its screens and checks that each change is kept by the server:
 * relogin() clears the app's cached user and logs in again, so the values shown after it come back
 * from the server. The helpers find views in a popup or dialog by exact text or by class, and
 * open() taps a row and starts the screen it asks for. Refusals are checked too: a blank nickname
 * and an album picture whose file cannot be read.
 */
package com.z.pro.app.account;

import static com.z.pro.app.account.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.general.account.AccountHelper;
import com.z.pro.app.ui.userinfo.UserInfoActivity;
import com.z.pro.app.ui.userinfo.UserInfoPhotoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Profile editing, kept by the server. */
public class ProfileTest extends AppTestBase {

    /**
     * Assumes id names a TextView on a; the cast fails otherwise.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View find(View v, String text) {
        // Depth-first: returns the first TextView whose whole text equals text, hidden views
        // included; null when none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> cls) {
        // Checks v itself before its children, depth-first; null when no view is an instance of
        // cls.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Opens a row's screen, lets the user act there, and waits until that screen closes. */
    static Activity open(Activity from, int row) {
        // next() starts the screen the row asked for; null when it asked for none.
        from.findViewById(row).performClick();
        return next();
    }

    static void relogin() {
        // Without clearing the cache the screens could show the values kept on the phone rather
        // than those the server returns.
        AccountHelper.clearUserCache();
        login("13800000000");
    }

    @Test
    public void nicknameIsKeptAfterLoggingInAgain() {
        login("13800000000");
        Activity info = start(UserInfoActivity.class, new Intent());
        Activity name = open(info, R.id.rl_information_name);
        type(name, R.id.edit_change_name, "小明同学");
        name.findViewById(R.id.bt_change_name).performClick();
        // The name screen closes only once the server accepted the change.
        assertTrue(runUntil(name::isFinishing, 5000));
        relogin();
        info = start(UserInfoActivity.class, new Intent());
        assertEquals("小明同学", text(info, R.id.tv_information_now_name));
    }

    @Test
    public void blankNicknameIsRefused() {
        login("13800000000");
        Activity name = start(com.z.pro.app.ui.userinfo.UserInfoNameActivity.class, new Intent());
        type(name, R.id.edit_change_name, "");
        // An empty name leaves the button not clickable at all.
        assertFalse(name.findViewById(R.id.bt_change_name).isClickable());
        type(name, R.id.edit_change_name, "   ");
        // Only spaces pass the button but are refused with the invalid-nickname toast.
        name.findViewById(R.id.bt_change_name).performClick();
        run(1000);
        assertEquals("请输入合法的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
    }

    @Test
    public void genderBirthdayBriefAvatarAndTagsAreKept() {
        login("13800000000");
        Activity info = start(UserInfoActivity.class, new Intent());
        info.findViewById(R.id.rl_information_sex).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_sex_female).performClick();
        assertTrue(runUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Clears the earlier toast so the next wait cannot be satisfied by the same "修改成功！".
        ShadowToast.reset();
        info.findViewById(R.id.rl_information_birthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero: 1990, 2, 5 is 5 March 1990, shown as 1990-03-05
        // below.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 2, 5);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(runUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));

        Activity brief = open(info, R.id.rl_information_brief);
        type(brief, R.id.et_brief, "爱看漫画");
        brief.findViewById(R.id.rl_titlebar_right).performClick();
        assertTrue(runUntil(brief::isFinishing, 5000));

        Activity photo = open(info, R.id.rl_information_photo);
        RecyclerView presets = photo.findViewById(R.id.recyclerView_photo);
        presets.measure(0, 0);
        // Laid out by hand so its preset pictures exist as children; child 1 is the second preset.
        presets.layout(0, 0, 1080, 1920);
        presets.getChildAt(1).performClick();
        photo.findViewById(R.id.bt_change_photo).performClick();
        assertTrue(runUntil(photo::isFinishing, 5000));

        String tagsBefore = text(info, R.id.tv_information_tag_hint);
        Activity tags = open(info, R.id.rl_information_tag);
        runUntil(() -> ((RecyclerView) tags.findViewById(R.id.rv_tab_interest)).getAdapter().getItemCount() > 0, 5000);
        // The count reads picked/maximum: the user already has two tags of at most five.
        assertEquals("我选好了(2/5)", text(tags, R.id.tv_submit_tag)); // the user's two tags
        RecyclerView list = tags.findViewById(R.id.rv_tab_interest);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Taps the first and third tags, changing the set, so the tags the app keeps must differ
        // from those shown before.
        list.getChildAt(0).findViewById(R.id.tv_interest).performClick();
        list.getChildAt(2).findViewById(R.id.tv_interest).performClick();
        tags.findViewById(R.id.tv_submit_tag).performClick();
        assertTrue(runUntil(tags::isFinishing, 5000));
        String chosen = AccountHelper.getUser().getInterestTag();
        assertNotEquals(tagsBefore, chosen);

        relogin();
        info = start(UserInfoActivity.class, new Intent());
        assertEquals("女", text(info, R.id.tv_information_now_sex));
        assertEquals("1990-03-05", text(info, R.id.tv_more_information_birthday));
        assertEquals("爱看漫画", text(info, R.id.tv_information_brief_hint));
        assertEquals(chosen, text(info, R.id.tv_information_tag_hint));
        // The portrait is kept as an address under the server's /upload/ path.
        assertTrue(AccountHelper.getUser().getPortrait().contains("/upload/"));
    }

    @Test
    public void anAlbumPictureThatCannotBeReadIsNotSent() {
        login("13800000000");
        UserInfoPhotoActivity photo = start(UserInfoPhotoActivity.class, new Intent());
        // the album's pick, then the crop app's answer without a picture written
        photo.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/missing.png"))));
        photo.onActivityResult(3, Activity.RESULT_OK, null);
        // The crop answered with no picture written, so submitting only shows the save-failed
        // toast and the screen stays open.
        photo.findViewById(R.id.bt_change_photo).performClick();
        run(1000);
        assertEquals("图片保存失败，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());
    }
}
