package com.z.pro.app.points;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.AppTestBase;
import com.z.pro.app.ui.main.MainActivity;
import com.z.pro.app.ui.main.view.BottomImgBar;

import org.robolectric.RuntimeEnvironment;


import java.util.List;


/** Tests of the main screen's tabs and the screens they open: start it as EnterActivity does, click, find views. */
public abstract class TabsTestBase extends AppTestBase {
    /** MainActivity as EnterActivity.redirectTo starts it, switched to a bottom tab by a click. */
    public static Activity tab(int index) {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomImgBar) main.findViewById(R.id.bottomBar)).getItem(index).performClick();
        run(2000);
        return main;
    }

    /** The first fragment of a class anywhere under the activity. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            T t = f.getHost() == null ? null : find(f.getChildFragmentManager().getFragments(), cls);
            if (t != null) return t;
        }
        return null;
    }

    /** The first shown view with the id under root, or null. */
    public static View view(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = view(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the first shown view with the id under root and lets the app run. */
    public static void click(View root, int id) {
        view(root, id).performClick();
        run(1500);
    }

    /** Clicks the first shown text view showing exactly the text and lets the app run. */
    public static void click(View root, String text) {
        clickable(text(root, text)).performClick();
        run(1500);
    }

    /** The visible texts under a view, joined by spaces. */
    public static String shown(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView && root.isShown() && ((TextView) root).length() > 0) out.append(((TextView) root).getText()).append(' ');
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(shown(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /** Clicks the view with the id in the list row that shows the text, and lets the app run. */
    public static void clickInRow(View root, String text, int id) {
        View row = text(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row, id);
    }

    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    static View text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
