/*
 * Builds the update prompt in code from the VersionModel passed as the "model" extra, with no
 * layout resource. onCreate stacks a title, the release notes and a row of two equal-width buttons
 * in a padded vertical column. The update button hands the model's url to whatever app handles
 * ACTION_VIEW, then closes the prompt whether or not that start worked. The optional
 * "ifDownloadToast" extra only decides whether a toast confirms the hand-off.
 */
package com.z.pro.app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.z.appupdate.bean.VersionModel;

/**
 * Update prompt started by UpdateWrapper with the "model" extra: version name and content, "update"
 * opens the model's url, "later" closes the prompt.
 */
public class CustomsUpdateActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a model there is nothing to show, so the activity closes before any view is
        // built.
        final VersionModel model = (VersionModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            finish();
            return;
        }
        final boolean downloadToast = getIntent().getBooleanExtra("ifDownloadToast", false);
        // 16dp in pixels (at density 2.0 this is 32px), used both for the outer padding and for
        // the space above and below the content text.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText("发现新版本 " + model.getVersionName());
        root.addView(title);

        TextView content = new TextView(this);
        content.setPadding(0, pad, 0, pad);
        content.setText(model.getContent());
        root.addView(content);

        LinearLayout buttons = new LinearLayout(this);
        Button later = new Button(this);
        later.setText("以后再说");
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button update = new Button(this);
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no installed app can open the url, startActivity throws
                    // ActivityNotFoundException and the catch below shows an error toast instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
                    if (downloadToast) {
                        Toast.makeText(CustomsUpdateActivity.this, "开始下载新版本", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(CustomsUpdateActivity.this, "无法打开下载地址", Toast.LENGTH_SHORT).show();
                }
                // Reached after both the success and the failure path, so a tap on update always
                // closes the prompt.
                finish();
            }
        });
        // Width 0 with weight 1 on both buttons splits the row's width evenly between them.
        buttons.addView(later, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(update, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }
}
