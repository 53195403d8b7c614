/*
 * Shows a list of pictures as a grid of ImageViews. setAdapter reuses or creates one child per
 * shown picture, sets the column and row counts, and loads each thumbnail with Glide. onMeasure
 * derives the cell size from the width, and onLayout places the cells row by row using both
 * results. setAdapter resets the single-picture ratio, so setSingleImageRatio has to be called
 * after it.
 */
package com.z.pro.app.ych.custom.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows up to 9 thumbnails of a NineGridViewAdapter in a grid: 3 columns, 2 for exactly 4
 * pictures, and a single picture sized by setSingleImageRatio (width / height).
 */
public class NineGridView extends ViewGroup {
    /**
     * Pictures past this count get no cell, but mImageInfo keeps the whole list, and the whole
     * list is what a click passes on.
     */
    private static final int MAX_SIZE = 9;

    private NineGridViewAdapter mAdapter;
    private List<ImageInfo> mImageInfo;
    /**
     * Width over height of a lone picture; a value of 0 or less gives a square cell.
     */
    private float singleImageRatio = 1.0f;
    private final int gridSpacing;
    private final int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> list = adapter == null ? null : adapter.getImageInfo();
        int count = list == null ? 0 : Math.min(list.size(), MAX_SIZE);
        // An empty or missing list drops every child and hides the view, so it takes no space.
        if (count == 0) {
            removeAllViews();
            mImageInfo = null;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mImageInfo = list;
        // E.g. 4 pictures give 2 columns and 2 rows; 5 give 3 columns and (5 + 2) / 3 = 2 rows; 2
        // give 2 columns and 1 row.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        rowCount = (count + columnCount - 1) / columnCount;
        // callers set the ratio of a single picture after setAdapter; reused rows start square
        singleImageRatio = 1.0f;
        // Surplus children are removed from the end, and existing ones are reused; only new ones
        // get CENTER_CROP here.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView;
            if (i < getChildCount()) {
                imageView = (ImageView) getChildAt(i);
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(imageView);
            }
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mAdapter and mImageInfo when the click happens, so it reports the list
                    // from the latest setAdapter.
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mImageInfo);
                }
            });
            Glide.with(getContext()).load(list.get(i).getThumbnailUrl()).into(imageView);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            int total = width - getPaddingLeft() - getPaddingRight();
            if (count == 1) {
                // E.g. density 2 makes singleImageSize 500; a width of 1000 and ratio 0.5 give a
                // height of 1000, so the width shrinks to 500 * 500 / 1000 = 250 and the height
                // becomes 500.
                gridWidth = Math.min(singleImageSize, total);
                gridHeight = singleImageRatio > 0 ? (int) (gridWidth / singleImageRatio) : gridWidth;
                if (gridHeight > singleImageSize) {
                    // keeps the ratio for tall pictures
                    gridWidth = (int) (gridWidth * 1.0f * singleImageSize / gridHeight);
                    gridHeight = singleImageSize;
                }
            } else {
                // Each cell is a third of the width less two gaps, even with 2 columns, so 2- and
                // 4-picture grids leave the right side empty.
                gridWidth = gridHeight = (total - gridSpacing * 2) / 3;
            }
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
            // With no children the height stays 0; otherwise it is rowCount cells plus the gaps
            // between them.
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Row-major order, e.g. with 2 columns child 3 sits in row 1, column 1; with no
            // children the loop never divides by columnCount.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
