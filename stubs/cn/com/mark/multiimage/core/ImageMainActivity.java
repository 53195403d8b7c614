// Small working replacement for the cn.com.mark.multiimage picker (not served): a grid of the
// device's images (MediaStore); tap to select up to MAX_SEND, "Done" returns file Uris in "result".
package cn.com.mark.multiimage.core;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageMainActivity extends Activity {
    public static final String EXTRA_MAX = "MAX_SEND";
    public static final String EXTRA_ORIGINAL = "action-original";
    public static final String EXTRA_RESULT = "result";

    private final List<String> paths = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private final LruCache<String, Bitmap> thumbs = new LruCache<>(60);
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int max;
    private int cell;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 9));
        cell = getResources().getDisplayMetrics().widthPixels / 3;
        loadPaths();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < max) {
                    selected.add(path);
                }
                updateDone();
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
    }

    private void loadPaths() {
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) paths.add(path);
            }
        } catch (SecurityException ignored) {
            // No storage permission: the grid stays empty.
        } finally {
            if (c != null) c.close();
        }
    }

    private void updateDone() {
        done.setText("Done (" + selected.size() + "/" + max + ")");
    }

    private void finishWithResult() {
        ArrayList<Uri> result = new ArrayList<>();
        for (String path : selected) result.add(Uri.fromFile(new File(path)));
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT, result);
        data.putExtra(EXTRA_ORIGINAL, getIntent().getBooleanExtra(EXTRA_ORIGINAL, false));
        setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loader.shutdownNow();
    }

    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (o.outWidth / (sample * 2) >= size && o.outHeight / (sample * 2) >= size) sample *= 2;
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, o);
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout frame = (FrameLayout) convertView;
            if (frame == null) {
                frame = new FrameLayout(ImageMainActivity.this);
                frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                ImageView image = new ImageView(ImageMainActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(image, new FrameLayout.LayoutParams(cell, cell));
                TextView mark = new TextView(ImageMainActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x9900AA00);
                mark.setPadding(12, 4, 12, 4);
                frame.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            final ImageView image = (ImageView) frame.getChildAt(0);
            TextView mark = (TextView) frame.getChildAt(1);
            final String path = paths.get(position);
            int index = selected.indexOf(path);
            mark.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(index + 1));
            image.setTag(path);
            Bitmap bitmap = thumbs.get(path);
            image.setImageBitmap(bitmap);
            if (bitmap == null && !loader.isShutdown()) {
                loader.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap b = decode(path, cell);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (b == null) return;
                                thumbs.put(path, b);
                                if (path.equals(image.getTag())) image.setImageBitmap(b);
                            }
                        });
                    }
                });
            }
            return frame;
        }
    }
}
