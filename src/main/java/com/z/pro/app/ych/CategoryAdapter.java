package com.z.pro.app.ych;

import android.content.Context;
import android.widget.TextView;

import com.mu.cartoon.app.R;
import com.z.pro.app.ych.base.BaseRecyclerAdapter;
import com.z.pro.app.ych.base.bean.Type;

import java.util.Map;

/**
 * One row of filter choices; a choice is shown selected when the select map holds its value
 * under its type key.
 */
public class CategoryAdapter extends BaseRecyclerAdapter<Type> {

    private Map<String, Integer> selectMap;

    public CategoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setSelectMap(Map<String, Integer> selectMap) {
        this.selectMap = selectMap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, Type item, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.getTitle());
        Integer selected = selectMap == null ? null : selectMap.get(item.getType());
        title.setSelected(selected != null && selected == item.getValue());
    }
}
