package com.bellator.ljyh.ui.Home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;

import java.util.List;

/** 网格分组adapter */
public class RecyclespecGroupAdapter extends CommonRecyclerAdapter<String> {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> spec_key;
    private List<Integer> cellStates;                   //网格才用 点击颜色更变 实现不同样式显示
    private List<String> listimg;                    //网格分租--》图片

    /**
     * mData supplies each cell's text, cellStates its state and listimg its image URL, all read at
     * the same position. The lists are kept by reference, so a caller changing them sees the
     * change on the next bind.
     */
    public RecyclespecGroupAdapter(Context context, List<String> mData, List<Integer> cellStates, List<String> listimg) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.spec_key = mData;
        this.cellStates = cellStates;
        this.listimg = listimg;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_specs_group;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final TextView tv = holder.get(R.id.tv);
        final  ImageView spec_img = holder.get(R.id.spec_img);
        tv.setText(spec_key.get(position));
        // listimg is indexed in step with spec_key, so it needs an entry for every text position.
        GlideBean mGlide =  new GlideBean(listimg.get(position),spec_img,R.drawable.xiang_qing_img);
        GlobalTools.getInstance().loadUrlImage(context,mGlide);

        // A null cellStates means no state styling is applied, and the cell keeps whatever
        // background it already had.
        if(cellStates != null){
            // Only 0, 1 and 2 set a style. Any other value leaves the background and text colour
            // from the view's last use.
            switch (cellStates.get(position)){
                case 0://未选中的状态
                    tv.setBackgroundDrawable(setShape("#ffffff","#F0F0F0"));
                    tv.setTextColor(Color.parseColor("#757575"));
                    break;
                case 1://选中时的状态
                    tv.setBackgroundDrawable(setShape("#F61639","#F61639"));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 2://不可选
                    tv.setBackgroundDrawable(setShape("#d2d2d2","#ffffff"));
                    tv.setTextColor(Color.parseColor("#d2d2d2"));
                    break;
            }
        }

    }

    /**生成带边框和填充色的圆角背景*/
    private GradientDrawable setShape(String kj,String nbdw){
        // Both values are raw pixels, because GradientDrawable takes pixels here, not dp.
        int strokeWidth = 2; // 边框宽度
        int roundRadius = 8; // 圆角半径
        int strokeColor = Color.parseColor(kj);//边框颜色
        int fillColor = Color.parseColor(nbdw);//内部填充颜色

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

}
