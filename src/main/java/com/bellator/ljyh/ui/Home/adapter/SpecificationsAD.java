/*
 * Shows each specification group as a name followed by a single-choice row of labels built from
 * its items. Selection changes are forwarded to a registered callback together with the group id
 * and, on selection, the chosen item's id.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;

import java.util.ArrayList;
import java.util.List;

public class SpecificationsAD extends BaseUiAdapter<SpecificationsBean> {


    private OnLabeSelecetCallBack onLabeSelecetCallBack;

    public SpecificationsAD(Context mContext){
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

          if(view == null){
              view = View.inflate(mContext,R.layout.ad_specifications,null);
          }
        TextView tvSpecificationsName = ViewHolder.get(view, R.id.tvSpecificationsName);
        LabelsView labelsSpecifications = ViewHolder.get(view, R.id.labelsSpecifications);
        final  SpecificationsBean item = getItem(position);
          tvSpecificationsName.setText(item.getName()+":");
          // Labels keep the order of the item list, so a label's index matches its position in
          // spec_item.
          ArrayList<String> tabString = new ArrayList<>();
           final List<SpecificationsBean.SpeItem> spec_item = item.getSpec_item();
           for (int i=0;i<spec_item.size();i++){
                     tabString.add(spec_item.get(i).getItem());
            }

          labelsSpecifications.setSelectType(LabelsView.SelectType.SINGLE);
          labelsSpecifications.setLabels(tabString);
          // The listener is replaced on each bind, so it always refers to this row's item and
          // spec_item.
          labelsSpecifications.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
              @Override
              public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                  if(isSelect){
                      tools.logD("=====position:"+position);
                      if(onLabeSelecetCallBack!=null){
                           onLabeSelecetCallBack.OnLabaSelectData(position,item.getId(),spec_item.get(position).getId());
                      }
                  }else{
                      tools.logD("=====取消 选中position:"+position);
                      if(onLabeSelecetCallBack!=null){
                          // A deselection passes an empty item id, so the receiver can clear the
                          // choice for that group id.
                          onLabeSelecetCallBack.OnLabaCanltData(position,item.getId(),"");
                      }
                  }
              }
          });

        return view;
    }



    public void setOnLabeSelecetCallBack(OnLabeSelecetCallBack onLabeSelecetCallBack){
        this.onLabeSelecetCallBack = onLabeSelecetCallBack;
    }


    /**
     * Both methods receive the label index, the group id and an item id, which is empty after a
     * deselection.
     */
    public interface OnLabeSelecetCallBack {
        void OnLabaSelectData(int pos, String id, String itemId);     //规格id  item key

        void OnLabaCanltData(int pos, String id, String itemId);     //规格id  item key
    }



}
