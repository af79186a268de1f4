/*
 * Makes the tag views for one spec's options. getView inflates a new tag each time, styles it from
 * the state list, loads an image if one exists, and reports taps through OnItemClickListener.
 * CustomListView asks for every position again on each data change, so updating the states and
 * calling notifyDataSetChanged restyles all the tags.
 */
package com.bellator.ljyh.view.speview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;

import java.util.List;

/**
 * 一个规格的选项标签（列表展示规格时用，放在 CustomListView 里）。spec_key 是选项文字，
 * hashMap 是各选项状态（0 未选、1 选中、2 不可选），listimg 是选项图片；三者按同一位置读取，
 * 且都按引用保存，调用方改了状态后 notifyDataSetChanged 即可刷新。没有图片的选项只显示文字；
 * 列表展示不提供看大图，放大按钮始终隐藏。
 * 点击选项回调 OnItemClickListener，parent 参数为 null（CustomListView 不是 AdapterView）。
 */
public class SpecsGroupAdapter extends BaseAdapter {
    private Context context;
    private List<String> spec_key;
    private List<Integer> hashMap;
    private List<String> listimg;
    private OnItemClickListener onItemClickListener;

    /**
     * The lists are stored by reference. hashMap needs at least as many entries as spec_key;
     * listimg may be shorter.
     */
    public SpecsGroupAdapter(Context context, List<String> spec_key, List<Integer> hashMap, List<String> listimg) {
        this.context = context;
        this.spec_key = spec_key;
        this.hashMap = hashMap;
        this.listimg = listimg;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // The count comes from spec_key alone; the other two lists are read at the same positions.
        return spec_key.size();
    }

    @Override
    public Object getItem(int position) {
        return spec_key.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, and the click callback also passes the position as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The view is inflated fresh on every call and convertView is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_specs_group, parent, false);
        TextView tv = view.findViewById(R.id.tv);
        ImageView spec_img = view.findViewById(R.id.spec_img);
        ImageView onclickimg = view.findViewById(R.id.onclickimg);
        tv.setText(spec_key.get(position));
        onclickimg.setVisibility(View.GONE);//列表展示时没有看大图
        // Only a non-empty string at this position shows an image. For example, with listimg
        // ["a.jpg"] and three options, only position 0 gets one.
        if (position < listimg.size() && listimg.get(position) != null && listimg.get(position).length() > 0) {
            spec_img.setVisibility(View.VISIBLE);
            GlideBean mGlide = new GlideBean(listimg.get(position), spec_img, R.drawable.xiang_qing_img);
            GlobalTools.getInstance().loadUrlImage(context, mGlide);
        } else {
            spec_img.setVisibility(View.GONE);
        }
        // A null entry throws when it is unboxed. A value other than 0, 1 or 2 matches no case and
        // keeps the layout's default style.
        switch (hashMap.get(position)) {
            case 0://未选中
                // Unselected: white border with a light grey fill and grey text.
                tv.setBackgroundDrawable(setShape("#ffffff", "#F0F0F0"));
                tv.setTextColor(Color.parseColor("#757575"));
                break;
            case 1://选中
                // Selected: red border and red fill with white text.
                tv.setBackgroundDrawable(setShape("#F61639", "#F61639"));
                tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2://不可选
                // Unavailable: grey border on white with grey text. The click listener below is
                // still attached in this state.
                tv.setBackgroundDrawable(setShape("#d2d2d2", "#ffffff"));
                tv.setTextColor(Color.parseColor("#d2d2d2"));
                break;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The parent is passed as null and the position is also passed as the id.
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        return view;
    }

    /**生成带边框和填充色的圆角背景*/
    private GradientDrawable setShape(String strokeColor, String fillColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(fillColor));
        // The corner radius of 8 and the stroke of 2 are raw pixels, not dp.
        gd.setCornerRadius(8);
        gd.setStroke(2, Color.parseColor(strokeColor));
        return gd;
    }
}
