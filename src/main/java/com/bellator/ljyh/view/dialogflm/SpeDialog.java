/*
 * Shows a bottom sheet where the buyer picks one value for each spec key and a quantity, then
 * hands the matched spec group id, the quantity and the names of keys still unpicked to an
 * OnSepPay callback. newInstance packs the arguments, onCreate reads them back, and convertView
 * fills the labels, the prices and the quantity buttons, then calls addView for spec goods to
 * build one row per key. Every option click runs the same cycle: toggle the state codes in
 * selectList, record the pick in changeSpecsGroupList, look for a group whose values equal all
 * picks, then let getSetting mark which options can still combine. The shared lists are all
 * indexed by spec key position, so onCreate must run before convertView, and tools must be set
 * before addView sizes the grid rows.
 */
package com.bellator.ljyh.view.dialogflm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.adapter.IndexTypeAdapter;
import com.bellator.ljyh.ui.Home.adapter.RecyclespecGroupAdapter;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.SpeData;
import com.bellator.ljyh.view.speview.CustomListView;
import com.bellator.ljyh.view.speview.OnItemClickListener;
import com.bellator.ljyh.view.speview.SpecsGroupAdapter;
import com.yhy.gvp.widget.GridViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the selection state for one goods item. Each list indexed by key position must stay
 * aligned with specKeyList.
 */
public class SpeDialog extends BaseDialog {

    /**
     * Set through newInstance or setOnSepPay. The buy button does nothing while it is null.
     */
    private OnSepPay onSepPay;
    /**
     * Deserialized from the arguments in onCreate. convertView and addView read it without a null
     * check, so the dialog must be made through newInstance.
     */
    private SpeData data;
    /**
     * ln_add_view receives one inflated row per spec key. In grid mode llshopxx gets a 40 px left
     * margin.
     */
    private LinearLayout ln_add_view, llshopxx;//规格
    private ImageView ivDoalogBuyGoods;
    private TextView tvDialogBuyPrice;
    private TextView tvDialogsGoodsOldPrice;
    private TextView tvDBuyGoodsNumUnit;
    private TextView tvGoodsNumReduce;
    private TextView tvGoodsNumAdd;
    private TextView tvGoodsSelectNum;
    private TextView tvDialogBuyGoodsType;
    /**
     * tvxg shows the purchase limit text. tvkc shows the stock count, first from the goods total
     * and later from the matched group.
     */
    private TextView tvxg;
    private TextView tvkc;
    /**
     * Position i here lines up with selectList i, isTagSelect i, changeSpecsGroupList i and with
     * position i inside every group's goods_spec list.
     */
    private List<SpeData.SpecKeyBean> specKeyList = new ArrayList<>();
    /**
     * Each group's goods_spec holds one value per key, in key order. A group is matched against
     * the picks by joining both with commas.
     */
    private List<SpeData.SpecsGroupBean> specsGroupList = new ArrayList<>();
    /**
     * Holds the names of keys that are still unpicked. It is passed to the callback and rebuilt
     * from isTagSelect after each click.
     */
    private List<String> speNameList = new ArrayList<>();
    /**
     * Reset to true on every click. It turns false during matching if any key is still unpicked.
     */
    boolean isAllselcet = true;
    /**
     * Stays null until the first option click, becomes "0" at each click and then takes the
     * matched group's id. For goods without specs it is never set, so the callback gets null.
     */
    private String repertory_counts;
    /**
     * The quantity shown and sent to the callback. It never drops below 1 through the reduce
     * button and goes back to 1 whenever a group matches.
     */
    private int defullGoodsNum = 1;//默认一个
    /**
     * The add button cannot raise the quantity past this value. A matched group replaces the goods
     * total with its own store_count.
     */
    private int maxSelcetNum = 1;//最大选择数，goodsdata里面取的总库存
    /**
     * Empty until a group matches, then the list text of its values. For example, values red and L
     * give "[red, L]", so the label reads "已选:[red, L]1/" followed by the unit.
     */
    private String slecetAllGoodsName = "";
    protected GlobalTools tools;
    /**
     * The refresh at the end of a list click reads adapterList.get(i) for every key. This holds
     * only when every row took the list branch.
     */
    private ArrayList<SpecsGroupAdapter> adapterList;//规格适配器集合
    private ArrayList<IndexTypeAdapter> indexTypeAdapterList;//规格图片适配器集合
    /**
     * Holds the goods_spec list of every group, in group order. getSetting copies this list before
     * filtering, so the copy can shrink while this list keeps every group.
     */
    private List<List<String>> allSpecsGroupList;//规格总数据
    /**
     * Holds one slot per value of the first group, each either the picked value or "未选".
     * getSetting reads slot i against value i of every group.
     */
    private List<String> changeSpecsGroupList;//选择结果数据
    private List<String> selectSpecsGroupList;//默认规格总数据
    /**
     * Holds 1 for a key with a pick and 0 for a key without one. updateSpeNameList derives
     * speNameList from it.
     */
    private List<Integer> isTagSelect = new ArrayList<>();//是否选择集合
    /**
     * Position i holds the state codes of key i's values, and that same list object is given to
     * row i's adapter. Every change uses set() on it, and the list is never replaced.
     */
    private ArrayList<List<Integer>> selectList;//选择集合
    /**
     * The URL that the image preview opens. setGoodsImage changes it, and getGoodsImage falls back
     * to it.
     */
    private String lookImageurl;
    private boolean isSpeGoods;
    /**
     * Any value other than 0 gives the buy-now label.
     */
    private int dialogTpye;//0 加入购物车 1立即购买
    private ArrayList<RecyclespecGroupAdapter> recycleadapterList;
    /**
     * Holds one pager per key in grid mode, in key order. Grid clicks refresh them all.
     */
    private ArrayList<GridViewPager> gridViewPagerList;

    /**
     * The data, type and flag travel in the argument Bundle that onCreate reads back, so SpeData
     * must be Serializable. The callback is set directly on the instance and is not part of the
     * arguments.
     */
    public static SpeDialog newInstance(SpeData data, int dialogTpye, boolean isSpeGoods, OnSepPay callBack) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("dialogTpye", dialogTpye);
        bundle.putBoolean("isSpeGoods", isSpeGoods);
        SpeDialog dialog = new SpeDialog();
        dialog.setArguments(bundle);
        dialog.setOutCancel(true);
        dialog.setShowBottom(true);
        dialog.setOnSepPay(callBack);
        return dialog;
    }

    /**
     * Unpacks the arguments. With no Bundle, data stays null and convertView cannot run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (SpeData) bundle.getSerializable("data");
            dialogTpye = bundle.getInt("dialogTpye", 0);
            isSpeGoods = bundle.getBoolean("isSpeGoods", false);
            // This runs for goods without specs too. Their specsGroupList then stays an empty list
            // and speNameList stays empty.
            specKeyList = data.getSpecKey();//规格
            if (isSpeGoods) {
                specsGroupList = data.getSpecsGroup();//获取规格组
                // A spec product needs at least one group, otherwise get(0) throws. Only its size
                // is used: addView starts with one "未选" pick per value.
                selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();//先选择第一个
                // Every key name is listed, so until the first click, the callback reports
                // all keys as unselected.
                for (int i = 0; i < specKeyList.size(); i++) {//默认都是未选
                    speNameList.add(specKeyList.get(i).getSpec_name());
                }
            }
            // This first stock bound is also shown in tvkc once convertView runs.
            maxSelcetNum = data.getGoodsData().getTotal();//设置最大值
        }
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_spe_buy_goods;
    }


    /**
     * Binds the views and sets the button label, image, limit note, price and quantity. It then
     * builds the spec rows through addView and wires the buy, reduce and add buttons. The handlers
     * read the fields at click time, so later changes to quantity and stock are seen.
     */
    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        ln_add_view = holder.getView(R.id.ln_add_view);
        ivDoalogBuyGoods = holder.getView(R.id.ivDoalogBuyGoods);
        tvDialogBuyPrice = holder.getView(R.id.tvDialogBuyPrice);
        tvDialogsGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
        tvDBuyGoodsNumUnit = holder.getView(R.id.tvDBuyGoodsNumUnit);
        tvGoodsNumReduce = holder.getView(R.id.tvGoodsNumReduce);
        tvGoodsNumAdd = holder.getView(R.id.tvGoodsNumAdd);
        tvGoodsSelectNum = holder.getView(R.id.tvGoodsSelectNum);
        tvDialogBuyGoodsType = holder.getView(R.id.tvDialogBuyGoodsType);
        tvxg = holder.getView(R.id.tvxg);
        tvkc = holder.getView(R.id.tvkc);
        // Shows the total from onCreate. A later group match hides this view.
        tvkc.setText("库存:" + maxSelcetNum);
        llshopxx = holder.getView(R.id.llshopxx);


        String btnString;
        if (dialogTpye == 0) {//加入购物车
            btnString = "加入购物车";
        } else {
            btnString = "立即购买";
        }
        tvDialogBuyGoodsType.setText(btnString);


        tools = GlobalTools.getInstance();

        // Loads the main image with a placeholder. lookImageurl is what a tap on the image opens.
        lookImageurl = data.getImg();
        GlideBean mGlide = new GlideBean(lookImageurl, ivDoalogBuyGoods, R.drawable.xiang_qing_img);
        GlobalTools.getInstance().loadUrlImage(getActivity(), mGlide);
        // Opens SuCaiLookActivity with a list of one image, starting at position 0 with a count of
        // 1.
        ivDoalogBuyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<String> imagelIst = new ArrayList<>();
                imagelIst.add(lookImageurl);
                Intent mIntent = new Intent(getActivity(), SuCaiLookActivity.class);
                mIntent.putStringArrayListExtra("imgs", imagelIst);
                mIntent.putExtra("position", 0);
                mIntent.putExtra("num", 1);
                startActivity(mIntent);
            }
        });
        final GoodsDetailsData goodsData = data.getGoodsData();
        // A limit of 0 or less means no limit, and the note stays in its layout state.
        if (goodsData.getLimit_num() > 0) {//限购
            tvxg.setVisibility(View.VISIBLE);
            tvxg.setText("(每人限购" + goodsData.getLimit_num() + "份)");
        }
        // With a limit of 1 the starting quantity already equals the limit, so the add button
        // starts greyed. This is the same color the add handler sets on reaching the limit.
        if (goodsData.getLimit_num() == 1) {//限购1份
            tvGoodsNumAdd.setTextColor(Color.parseColor("#979797"));
        }
        tvGoodsSelectNum.setText(defullGoodsNum + "");
        // Passes repertory_counts, the quantity and speNameList. Closing the dialog is left to the
        // callback, which receives it. Before any spec click the id is null and every key is
        // listed as unpicked.
        holder.setOnClickListener(R.id.tvDialogBuyGoodsType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSepPay != null) {
                    onSepPay.onSpeCallBack(dialog, repertory_counts, defullGoodsNum, speNameList);
                }
            }
        });

        // The prices set here come from the goods data and hold only until a full pick matches a
        // group, which then writes group prices.
        if (isSpeGoods) {//有规格
            tvDBuyGoodsNumUnit.setText("请选择规格");
            tvDBuyGoodsNumUnit.setVisibility(View.VISIBLE);
            if (specsGroupList.size() > 0 || specsGroupList != null) {
                // Points goods show points plus cash, for example integral 100 and marketprice 9.9
                // give "100积分+9.9元". Otherwise they show the original price alone, and the
                // struck-through price is hidden.
                if (data.getGoodsData().getType() == 2) {//积分商品
                    if (data.getIs_original_buy() == 0) {//积分加现金
                        tvDialogBuyPrice.setText(data.getGoodsData().getIntegral() + "积分+" + data.getGoodsData().getMarketprice() + "元");
                    } else {//原价购买
                        tvDialogBuyPrice.setText(data.getGoodsData().getOriginal_price() + "元");
                    }
                    tvDialogsGoodsOldPrice.setVisibility(View.GONE);//原价不展示
                } else if (goodsData.getType() == 6) {
                    if (goodsData.getIs_first() == 0 || goodsData.getFirst_price() == null || goodsData.getFirst_price().equals("") || goodsData.getFirst_price().equals("0") || goodsData.getFirst_price().equals("0.00")) {
                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                    } else {
                        if (goodsData.getIs_first_buy() == 1) {//第一次购买
                            tvDialogBuyPrice.setText("¥ " + goodsData.getFirst_price());
                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }
                    }
                } else {

                    // The other types prefer selcetPrice and use marketprice when it is null or
                    // empty.
                    String selcetPrice = goodsData.getSelcetPrice();//当前选择
                    if (TextUtils.isEmpty(selcetPrice)) {
                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                    } else {
                        tvDialogBuyPrice.setText("¥ " + selcetPrice);
                    }
                }


                // This runs after the type branches for every type, so when ptflage is 2 or 3 it
                // replaces whatever they wrote, including the points text. Its type 6 branch
                // checks only is_first_buy.
                if (data.getPtflage() == 2 || data.getPtflage() == 3) {
                    if (goodsData.getType() == 6) {
                        if (goodsData.getIs_first_buy() == 1) {//第一次购买
                            tvDialogBuyPrice.setText("¥ " + goodsData.getFirst_price());
                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }
                    } else {
                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                    }
                }
            }
            // Called only after tools was set above, because updatesize uses it.
            addView();
        } else {//无规格


            Log.d("fffffffffffffff", goodsData.getType() + "-----" + goodsData.getIs_first_buy() + "-----" + goodsData.getMarketprice() + "-------" + goodsData.getFirst_price());
            // In this branch the points check comes first, so ptflage 2 or 3 never replaces the
            // points text for goods without specs.
            if (goodsData.getType() == 2) {//积分商品
                if (data.getIs_original_buy() == 0) {//积分加现金
                    tvDialogBuyPrice.setText(data.getGoodsData().getIntegral() + "积分+" + data.getGoodsData().getMarketprice() + "元");
                } else {//原价购买
                    tvDialogBuyPrice.setText(data.getGoodsData().getOriginal_price() + "元");
                }
                tvDialogsGoodsOldPrice.setVisibility(View.GONE);//原价不展示
            } else {
                if (data.getPtflage() == 2 || data.getPtflage() == 3) {

                    if (goodsData.getType() == 6) {
                        if (goodsData.getIs_first_buy() == 1) {//第一次购买
                            tvDialogBuyPrice.setText("¥ " + goodsData.getFirst_price());

                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }
                    } else {

                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                    }
                } else {
                    // The same first-price rule as the spec path: all three conditions must hold
                    // before first_price is shown.
                    if (goodsData.getType() == 6) {
                        if (goodsData.getIs_first() == 0 || goodsData.getFirst_price() == null || goodsData.getFirst_price().equals("") || goodsData.getFirst_price().equals("0") || goodsData.getFirst_price().equals("0.00")) {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        } else {
                            if (goodsData.getIs_first_buy() == 1) {//第一次购买
                                tvDialogBuyPrice.setText("¥ " + goodsData.getFirst_price());

                            } else {
                                tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                            }
                        }
                    } else {
                        String selcetPrice = goodsData.getSelcetPrice();//当前选择
                        if (TextUtils.isEmpty(selcetPrice)) {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        } else {
                            tvDialogBuyPrice.setText("¥ " + selcetPrice);
                        }
                    }
                }
                // ORing STRIKE_THRU_TEXT_FLAG into the paint flags keeps the flags already set and
                // adds the strike-through.
                tvDialogsGoodsOldPrice.setText(" 原价¥" + goodsData.getProductprice());
                tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The same total onCreate stored. Goods without specs never match a group, so this
            // bound stays.
            maxSelcetNum = goodsData.getTotal();//设置最大值
            tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());
            // The label text is kept up to date by the quantity handlers, but it stays hidden for
            // goods without specs.
            tvDBuyGoodsNumUnit.setVisibility(View.GONE);
        }
        // Type 1 only shows a toast. Every other type lowers the quantity by one while it is above
        // 1.
        holder.setOnClickListener(R.id.tvGoodsNumReduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("=========商品数量Reduce:");
                System.out.println("=========商品类型:" + goodsData.getType());
                if (goodsData.getType() == 1) {
                    if (goodsData.getType() == 3 || goodsData.getType() == 1) {//一次只能购买一个
                        Toast.makeText(getActivity(), "一次只能购买一" + data.getGoodsData().getUnit(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The floor is 1, so at 1 a click does nothing. slecetAllGoodsName is empty
                    // until a group matches, so the label then shows only the count and unit.
                    if (defullGoodsNum != 1) {
                        defullGoodsNum--;
                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + slecetAllGoodsName + defullGoodsNum + "/" + data.getGoodsData().getUnit());

                        // After going down, the quantity sits below the limit whenever it was at
                        // most the limit, so the add button gets its normal color back. For
                        // example, limit 3 and quantity 3 become 2.
                        if (goodsData.getLimit_num() > 0) {//限购
                            if (defullGoodsNum != goodsData.getLimit_num()) {//限购
                                tvGoodsNumAdd.setTextColor(Color.parseColor("#141414"));
                            }
                        }
                    }
                }
            }
        });
        // Checks run in order: the first-order rule, then the one-item rule, then stock, then the
        // purchase limit. The first one that blocks shows a toast and leaves the quantity
        // unchanged.
        holder.setOnClickListener(R.id.tvGoodsNumAdd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("=========商品数量Add:");
                System.out.println("=========商品类型:" + goodsData.getType());

                // While the goods is a first-order offer (is_first not 0) with a usable first_price
                // and is_first_buy is 1, the quantity cannot go above its starting value of 1.
                if (goodsData.getIs_first() != 0 && goodsData.getFirst_price() != null && !goodsData.getFirst_price().equals("") && !goodsData.getFirst_price().equals("0") && !goodsData.getFirst_price().equals("0.00") && goodsData.getIs_first_buy() == 1) {
                    Toast.makeText(getActivity(), "首单一次只能购买一" + data.getGoodsData().getUnit(), Toast.LENGTH_SHORT).show();
                } else {
                    // Entered when free data exists or the type is 1, but only types 1 and 3 stop
                    // here. Other types with free data go on to the stock check.
                    if (data.getFree() != null || goodsData.getType() == 1) {
                        Log.d("eeeeeeeeeeee", goodsData.getIs_first_buy() + "");
                        if (goodsData.getType() == 3 || goodsData.getType() == 1) {//只能买一件
                            Toast.makeText(getActivity(), "一次只能购买一" + data.getGoodsData().getUnit(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Uses >=, so a matched group with store_count 0 or 1 refuses any increase
                    // from the quantity of 1. For example, stock 5 allows 1 to 5.
                    if (defullGoodsNum >= maxSelcetNum) {
                        Toast.makeText(getActivity(), "库存不足!", Toast.LENGTH_SHORT).show();
                    } else {
                        // At the limit the click stops with a toast. For example, with limit 2,
                        // stock 10 and quantity 2, the quantity stays 2.
                        if (goodsData.getLimit_num() > 0) {//限购
                            if (defullGoodsNum == goodsData.getLimit_num()) {//限购
                                Toast.makeText(getActivity(), "限购" + goodsData.getLimit_num() + "份", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        defullGoodsNum++;
                        // When the increase reaches the limit exactly, the add button is greyed.
                        // The reduce handler restores its color.
                        if (goodsData.getLimit_num() > 0) {//限购
                            if (defullGoodsNum == goodsData.getLimit_num()) {//限购
                                tvGoodsNumAdd.setTextColor(Color.parseColor("#979797"));
                            }
                        }
                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + slecetAllGoodsName + defullGoodsNum + "/" + data.getGoodsData().getUnit());
                    }
                }
            }
        });
    }

    /**
     * Called from convertView for spec goods only. It requires specsGroupList to hold at least one
     * group, because it reads the first group.
     */
    private void addView() {
        adapterList = new ArrayList<>();
        recycleadapterList = new ArrayList<>();
        gridViewPagerList = new ArrayList<>();

        indexTypeAdapterList = new ArrayList<>();

        if (specsGroupList.size() > 0 || specsGroupList != null) {
            selectSpecsGroupList = specsGroupList.get(0).getGoods_spec();//先选择第一个
            // The picks start as "未选", one per value of the first group, so no option is
            // greyed out before any click.
            changeSpecsGroupList = new ArrayList<>();
            for (int k = 0; k < selectSpecsGroupList.size(); k++) {
                changeSpecsGroupList.add("未选");
            }
        }
        //规格总数据
        allSpecsGroupList = new ArrayList<>();
        // Holds the same list references that the groups return, in group order.
        for (SpeData.SpecsGroupBean specsGroupBean : specsGroupList) {
            List<String> list = specsGroupBean.getGoods_spec();
            allSpecsGroupList.add(list);
        }

        //初始化设置  1 表示选中  0 表示未选    2代表不可选
        selectList = new ArrayList<>();
        // Each key gets one isTagSelect entry and one zero per value. isTagSelect is an instance
        // list that is appended to here, never reset.
        for (int i = 0; i < specKeyList.size(); i++) {
            List<Integer> list = new ArrayList<>();
            List<String> specKeyString = specKeyList.get(i).getSpec_key();
            isTagSelect.add(0);//初始化默认都是未选
            for (int j = 0; j < specKeyString.size(); j++) {//默认值都是未选择
                list.add(j, 0);
            }
            selectList.add(i, list);
        }

        // Builds one row per key. clickFormat fixes the key index for that row's click handlers.
        for (int i = 0; i < specKeyList.size(); i++) {
            final int clickFormat = i;
            // Inflated without a parent, then added to ln_add_view at the end of each pass.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_specs_key, null);
            TextView tvSpecKey = (TextView) view.findViewById(R.id.tv_spec_key);
            CustomListView customListView = (CustomListView) view.findViewById(R.id.custom_list_view);
            RecyclerView recyclegoods = (RecyclerView) view.findViewById(R.id.recyclegoods);
            LinearLayout llspcimgs = (LinearLayout) view.findViewById(R.id.llspcimgs);
            GridViewPager gridViewpager = (GridViewPager) view.findViewById(R.id.grid_viewpager);
            MagicIndicator indicatorContainer = (MagicIndicator) view.findViewById(R.id.indicator_container);
            final List<String> listimg = new ArrayList<>();
            final SpeData.SpecKeyBean specKeyBean = specKeyList.get(i);//数据
            // Runs before the adapter is made, so values that appear in no group already hold 2.
            // With every pick still "未选" nothing is filtered out, so only such values are marked.
            getSetting(i, specKeyBean);
            // When the key has spec_key_id values, each one adds an image, the spec image or else
            // the main URL, so listimg gets one entry per option. Without ids listimg stays empty.
            for (int j = 0; j < specKeyBean.getSpec_key().size(); j++) {
                final SpeData.SpecKeyBean clickSpecKeyBean = specKeyList.get(i);
                List<String> spec_key_id = clickSpecKeyBean.getSpec_key_id();
                if (spec_key_id != null && spec_key_id.size() > 0) {
                    listimg.add(getGoodsImage(spec_key_id.get(j)));
                }
            }
            // Pages hold six options each, as getCount below counts them, so the dots appear only
            // when a second page exists.
            if (specKeyBean.getSpec_key().size() <= 6) {
                indicatorContainer.setVisibility(View.GONE);
            } else {
                indicatorContainer.setVisibility(View.VISIBLE);
            }
            // The mode depends only on data.getNum(), which is read the same way for every row. A
            // value of 0 or less gives the list layout.
            if (data.getNum() <= 0) {//列表展示规格
                customListView.setVisibility(View.VISIBLE);
                recyclegoods.setVisibility(View.GONE);
                llspcimgs.setVisibility(View.GONE);
                tvSpecKey.setText(specKeyBean.getSpec_name());
                final SpecsGroupAdapter specGroupAdapter = new SpecsGroupAdapter(getActivity(), specKeyBean.getSpec_key(), selectList.get(i), listimg);

                adapterList.add(specGroupAdapter);
                customListView.setAdapter(specGroupAdapter);
                // Handles a click on one option of this key. It updates the states, swaps the main
                // image, records the pick and, once every key has one, applies the matching group.
                // It then recomputes which options can be picked for all keys.
                specGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        System.out.println("=============clickFormat:" + clickFormat);
                        SpeData.SpecKeyBean clickSpecKeyBean = specKeyList.get(clickFormat);
                        // When the clicked option is not 2, the walk sets it to 1 if it was 0 and
                        // sets any 1 to 0. For example, [1,0,2] with option 1 clicked gives
                        // [0,1,2], and with option 0 clicked gives [0,0,2]. A click on a 2 changes
                        // nothing.
                        if (selectList.get(clickFormat).get(position) != 2) {//不可选
                            for (int i = 0; i < selectList.get(clickFormat).size(); i++) {
                                switch (selectList.get(clickFormat).get(i)) {
                                    case 0://未选状态

                                        if (i == position) {//点击的哪个，哪个选中
                                            selectList.get(clickFormat).set(i, 1);
                                            isTagSelect.set(clickFormat, 1);
                                        }
                                        break;
                                    case 1://选中状态

                                        selectList.get(clickFormat).set(i, 0);
                                        isTagSelect.set(clickFormat, 0);
                                        break;
                                }
                            }
                        }
                        clickSpecKeyBean.getId();
                        // The image changes even when the clicked option was not selectable.
                        List<String> spec_key_id = clickSpecKeyBean.getSpec_key_id();
                        if (spec_key_id != null && spec_key_id.size() > 0) {
                            setGoodsImage(spec_key_id.get(position));
                        }
                        // These defaults hold whenever the picks are incomplete or no group
                        // matches. In those cases the callback gets "0" as the id.
                        isAllselcet = true;
                        repertory_counts = "0";
                        List<String> stringsList = clickSpecKeyBean.getSpec_key();
                        //记录该规格的选择结果
                        if (selectList.get(clickFormat).contains(1)) {
                            // At most one value of a key holds 1, so this writes that value's text
                            // into the key's slot.
                            for (int g = 0; g < selectList.get(clickFormat).size(); g++) {
                                if (selectList.get(clickFormat).get(g) == 1) {
                                    changeSpecsGroupList.set(clickFormat, stringsList.get(g));
                                    isTagSelect.set(clickFormat, 1);
                                }
                            }
                        } else {
                            changeSpecsGroupList.set(clickFormat, "未选");
                            isTagSelect.set(clickFormat, 0);
                        }
                        // Keeps speNameList current even when the picks are incomplete.
                        updateSpeNameList();
                        // Matching starts only when no slot holds "未选". For example, picks red and
                        // L join to "red,L,", and a group matches when its values join to the same
                        // string.
                        if (!changeSpecsGroupList.contains("未选")) {//全部选中才执行下面
                            StringBuilder sb = new StringBuilder();
                            for (String s : changeSpecsGroupList) {
                                sb.append(s).append(",");
                            }
                            String newString = sb.toString();
                            // Every group is checked. If two groups join to the same string, each
                            // one is applied in turn, so the last one wins.
                            for (SpeData.SpecsGroupBean specBean : specsGroupList) {
                                StringBuilder sbSpec = new StringBuilder();
                                for (String s : specBean.getGoods_spec()) {
                                    sbSpec.append(s).append(",");
                                }
                                String specString = sbSpec.toString();
                                if (newString.equals(specString)) {
                                    System.out.println("===========newString:" + newString);
                                    System.out.println("===========specString:" + specString);
                                    // speNameList ends up holding the names of keys that are still
                                    // unselected, and it is passed to the callback. It is rebuilt
                                    // after every click and again here.
                                    speNameList.clear();
                                    for (int i = 0; i < isTagSelect.size(); i++) {
                                        if (isTagSelect.get(i) == 0) {
                                            isAllselcet = false;
                                            speNameList.add(specKeyList.get(i).getSpec_name());
                                        }
                                    }
                                    // From here the shown prices, stock, id and label come from
                                    // the matched group instead of the goods data.
                                    if (isAllselcet) {
                                        if (data.getGoodsData().getType() == 2) {//积分商品
                                            if (data.getIs_original_buy() == 0) {//积分加现金
                                                tvDialogBuyPrice.setText(specBean.getIntegral() + "积分+" + specBean.getPrice() + "元");
                                            } else {//原价购买
                                                tvDialogBuyPrice.setText(specBean.getOriginal_price() + "元");
                                            }
                                            tvDialogsGoodsOldPrice.setVisibility(View.GONE);//原价不展示
                                        } else {
                                            // With ptflage 2 or 3, the group's own is_first_buy
                                            // and a usable first_price decide. Type 6 is still
                                            // required.
                                            if (data.getPtflage() == 2 || data.getPtflage() == 3) {
                                                if (specBean.getIs_first_buy() == 1 && data.getGoodsData().getType() == 6) {
                                                    if (specBean.getFirst_price() == null || specBean.getFirst_price().equals("") || specBean.getFirst_price().equals("0") || specBean.getFirst_price().equals("0.00")) {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                    } else {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getFirst_price());
                                                    }
                                                } else {
                                                    tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                }
                                            } else {
                                                // Otherwise the goods-level is_first must be 1,
                                                // first_price must be usable and the goods-level
                                                // is_first_buy must be 1. Any failed condition shows
                                                // the group price.
                                                if (data.getGoodsData().getType() == 6 && data.getGoodsData().getIs_first() == 1) {
                                                    if (specBean.getFirst_price() != null && !specBean.getFirst_price().equals("") && !specBean.getFirst_price().equals("0") && !specBean.getFirst_price().equals("0.00")) {
                                                        if (data.getGoodsData().getIs_first_buy() == 1) {//第一次购买
                                                            tvDialogBuyPrice.setText("¥ " + specBean.getFirst_price());
                                                        } else {
                                                            tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                        }
                                                    } else {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                    }
                                                } else {
                                                    tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                }
                                            }
                                            tvDialogsGoodsOldPrice.setText("¥ " + specBean.getProductprice());
                                            tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        }
                                        // This group id is what the buy button sends as
                                        // repertory_counts.
                                        repertory_counts = specBean.getId();
                                        System.out.println("============repertory_counts:" + repertory_counts);
                                        // A new group brings its own stock, and the quantity
                                        // restarts at 1 so that it cannot exceed that stock.
                                        maxSelcetNum = specBean.getStore_count();
                                        defullGoodsNum = 1;
                                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                                        // The text is refreshed, but tvkc is hidden once a group
                                        // is chosen.
                                        tvkc.setVisibility(View.GONE);
                                        tvkc.setText("库存:" + maxSelcetNum);
                                        List<String> goods_spec = specBean.getGoods_spec();
                                        slecetAllGoodsName = goods_spec.toString();
                                        tvDBuyGoodsNumUnit.setText("已选:" + slecetAllGoodsName + defullGoodsNum + "/" + data.getGoodsData().getUnit());
                                    }
                                }
                            }
                        }
                        // Recomputes the states of every key, including the one clicked, then
                        // redraws each list.
                        for (int i = 0; i < specKeyList.size(); i++) {
                            SpeData.SpecKeyBean specKeyBean = specKeyList.get(i);
                            getSetting(i, specKeyBean);
                            SpecsGroupAdapter adapter = adapterList.get(i);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            } else {//网格图片展示规格
                // The grid layout hides the main image and shifts llshopxx by 40.
                // MarginLayoutParams margins are pixels, not dp.
                ivDoalogBuyGoods.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) llshopxx.getLayoutParams();
                lp.leftMargin = 40;

                llshopxx.setLayoutParams(lp);
                final List<String> typeDatas = specKeyBean.getSpec_key();

                Log.d("sssssssssss", typeDatas.size() + "");
                customListView.setVisibility(View.GONE);
                recyclegoods.setVisibility(View.GONE);
                llspcimgs.setVisibility(View.VISIBLE);
                tvSpecKey.setText(specKeyBean.getSpec_name());

                // The adapter gets the key index i, is passed into the image tap callback and is
                // shown in the grid pager.
                final IndexTypeAdapter indexTypeAdapter = new IndexTypeAdapter(getActivity(), R.layout.item_specs_group, typeDatas, selectList.get(i), listimg, i);

                gridViewpager.setGVPAdapter(indexTypeAdapter);
                // A tap on an option's image opens the preview with all of this key's images,
                // starting at the tapped one. The cast holds because listimg was made as an
                // ArrayList.
                indexTypeAdapter.setOndy(new HomeIsdy() {
                    @Override
                    public void Onclick(int i, int type) {
                        Intent mIntent = new Intent(getActivity(), SuCaiLookActivity.class);
                        mIntent.putStringArrayListExtra("imgs", (ArrayList<String>) listimg);
                        mIntent.putExtra("position", i);
                        mIntent.putExtra("num", listimg.size());
                        startActivity(mIntent);
                    }
                });

                // The first key's grid is 320 dp tall with more than three options and 160 dp
                // otherwise. Every later key's grid is 80 dp.
                if (i != 0) {
                    updatesize(80, gridViewpager);
                } else {
                    if (specKeyBean.getSpec_key().size() > 3) {

                        updatesize(320, gridViewpager);
                    } else {
                        updatesize(160, gridViewpager);
                    }
                }

                int page = (int) Math.ceil(typeDatas.size() / 10);
                Log.i("datas", "" + page);
                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                // Draws one dot per page of six options, and the dot swaps to the selected image
                // when its page is shown.
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Pages are rounded up. For example, 13 options give 2 full pages plus 1,
                        // so 3 dots.
                        int num = typeDatas.size() / 6;
                        if (typeDatas.size() % 6 > 0) {
                            num++;
                        }
                        if (typeDatas == null) {
                            num = 0;
                        }
                        return num;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context mContext, int i) {
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());

                        View view = View.inflate(getActivity(), R.layout.single_image_layout, null);
                        final ImageView iv_image = view.findViewById(R.id.iv_image);

                        iv_image.setImageResource(R.drawable.hui_icon);

                        commonPagerTitleView.setContentView(view);
                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int i, int i1) {
                                iv_image.setImageResource(R.drawable.hong_icon);
                            }

                            @Override
                            public void onDeselected(int i, int i1) {
                                iv_image.setImageResource(R.drawable.hui_icon);
                            }

                            @Override
                            public void onLeave(int i, int i1, float v, boolean b) {

                            }

                            @Override
                            public void onEnter(int i, int i1, float v, boolean b) {

                            }
                        });
                        return commonPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // Returning null adds no indicator line. The dot images alone mark the
                        // current page.
                        return null;
                    }
                });

                indicatorContainer.setNavigator(commonNavigator);
                // Links the dots to the pager, so swiping the grid moves the selected dot.
                ViewPagerHelper.bind(indicatorContainer, gridViewpager);

                // Appended in key order, so position i matches key i.
                indexTypeAdapterList.add(indexTypeAdapter);
                gridViewPagerList.add(gridViewpager);
                // Runs the same selection cycle as the list click handler. It ends by refreshing
                // each key's grid pager instead of a list adapter.
                indexTypeAdapter.setOnItemClickListener(new com.yhy.gvp.listener.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(View view, int position, String title) {
                        System.out.println("=============clickFormat:" + clickFormat);
                        SpeData.SpecKeyBean clickSpecKeyBean = specKeyList.get(clickFormat);
                        // A click on an option marked 2 leaves the states unchanged. The image,
                        // pick record and matching steps still run.
                        if (selectList.get(clickFormat).get(position) != 2) {//不可选
                            for (int i = 0; i < selectList.get(clickFormat).size(); i++) {
                                switch (selectList.get(clickFormat).get(i)) {
                                    case 0://未选状态

                                        if (i == position) {//点击的哪个，哪个选中
                                            selectList.get(clickFormat).set(i, 1);
                                            isTagSelect.set(clickFormat, 1);
                                        }
                                        break;
                                    case 1://选中状态

                                        selectList.get(clickFormat).set(i, 0);
                                        isTagSelect.set(clickFormat, 0);
                                        break;
                                }
                            }
                        }
                        clickSpecKeyBean.getId();
                        List<String> spec_key_id = clickSpecKeyBean.getSpec_key_id();
                        if (spec_key_id != null && spec_key_id.size() > 0) {
                            setGoodsImage(spec_key_id.get(position));
                        }
                        isAllselcet = true;
                        repertory_counts = "0";
                        List<String> stringsList = clickSpecKeyBean.getSpec_key();
                        //记录该规格的选择结果
                        if (selectList.get(clickFormat).contains(1)) {
                            for (int g = 0; g < selectList.get(clickFormat).size(); g++) {
                                if (selectList.get(clickFormat).get(g) == 1) {
                                    changeSpecsGroupList.set(clickFormat, stringsList.get(g));
                                    isTagSelect.set(clickFormat, 1);
                                }
                            }
                        } else {
                            changeSpecsGroupList.set(clickFormat, "未选");
                            isTagSelect.set(clickFormat, 0);
                        }
                        updateSpeNameList();
                        // As in the list handler, matching needs a real pick in every slot and
                        // compares comma-joined strings.
                        if (!changeSpecsGroupList.contains("未选")) {//全部选中才执行下面
                            StringBuilder sb = new StringBuilder();
                            for (String s : changeSpecsGroupList) {
                                sb.append(s).append(",");
                            }
                            String newString = sb.toString();
                            for (SpeData.SpecsGroupBean specBean : specsGroupList) {
                                StringBuilder sbSpec = new StringBuilder();
                                for (String s : specBean.getGoods_spec()) {
                                    sbSpec.append(s).append(",");
                                }
                                String specString = sbSpec.toString();
                                if (newString.equals(specString)) {
                                    System.out.println("===========newString:" + newString);
                                    System.out.println("===========specString:" + specString);
                                    speNameList.clear();
                                    for (int i = 0; i < isTagSelect.size(); i++) {
                                        if (isTagSelect.get(i) == 0) {
                                            isAllselcet = false;
                                            speNameList.add(specKeyList.get(i).getSpec_name());
                                        }
                                    }
                                    if (isAllselcet) {
                                        if (data.getGoodsData().getType() == 2) {//积分商品
                                            if (data.getIs_original_buy() == 0) {//积分加现金
                                                tvDialogBuyPrice.setText(specBean.getIntegral() + "积分+" + specBean.getPrice() + "元");
                                            } else {//原价购买
                                                tvDialogBuyPrice.setText(specBean.getOriginal_price() + "元");
                                            }
                                            tvDialogsGoodsOldPrice.setVisibility(View.GONE);//原价不展示
                                        } else {
                                            if (data.getPtflage() == 2 || data.getPtflage() == 3) {
                                                if (specBean.getIs_first_buy() == 1 && data.getGoodsData().getType() == 6) {
                                                    if (specBean.getFirst_price() == null || specBean.getFirst_price().equals("") || specBean.getFirst_price().equals("0") || specBean.getFirst_price().equals("0.00")) {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                    } else {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getFirst_price());
                                                    }
                                                } else {
                                                    tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                }
                                            } else {
                                                if (data.getGoodsData().getType() == 6 && data.getGoodsData().getIs_first() == 1) {
                                                    if (specBean.getFirst_price() != null && !specBean.getFirst_price().equals("") && !specBean.getFirst_price().equals("0") && !specBean.getFirst_price().equals("0.00")) {
                                                        if (data.getGoodsData().getIs_first_buy() == 1) {//第一次购买
                                                            tvDialogBuyPrice.setText("¥ " + specBean.getFirst_price());
                                                        } else {
                                                            tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                        }
                                                    } else {
                                                        tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                    }
                                                } else {
                                                    tvDialogBuyPrice.setText("¥ " + specBean.getPrice());
                                                }
                                            }
                                            tvDialogsGoodsOldPrice.setText("¥ " + specBean.getProductprice());
                                            tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        }
                                        repertory_counts = specBean.getId();
                                        System.out.println("============repertory_counts:" + repertory_counts);
                                        maxSelcetNum = specBean.getStore_count();
                                        defullGoodsNum = 1;
                                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                                        tvkc.setVisibility(View.GONE);
                                        tvkc.setText("库存:" + maxSelcetNum);
                                        List<String> goods_spec = specBean.getGoods_spec();
                                        slecetAllGoodsName = goods_spec.toString();
                                        tvDBuyGoodsNumUnit.setText("已选:" + slecetAllGoodsName + defullGoodsNum + "/" + data.getGoodsData().getUnit());
                                    }
                                }
                            }
                        }
                        // gridViewPagerList must hold one pager per key for this loop, which holds
                        // when every row took the grid branch.
                        for (int i = 0; i < specKeyList.size(); i++) {
                            SpeData.SpecKeyBean specKeyBean = specKeyList.get(i);
                            getSetting(i, specKeyBean);

                            gridViewPagerList.get(i).notifyDataSetChanged();

                        }


                    }
                });
            }
            // The row's position inside ln_add_view follows key order.
            ln_add_view.addView(view);
        }
    }

    /**
     * Converts num from dp to pixels with tools, so convertView must have set tools first. The
     * grid pager is a child inside the inflated row, so it has layout params from that parent even
     * though the row was inflated without a root.
     */
    public void updatesize(int num, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int dp2Px = tools.dp2px(num, getActivity());
        layoutParams.height = dp2Px;
        view.setLayoutParams(layoutParams);

    }


    /**
     * Marks which values of the key at position can still complete a group, given the picks for
     * every other key. Example: keys color and size, groups [red,S], [red,L], [blue,L] and picks
     * red and S. For color, the groups whose size is not S are dropped, leaving [red,S], so blue
     * gets 2. For size, only groups with color red remain, so S and L both stay open.
     */
    private void getSetting(int position, SpeData.SpecKeyBean specKeyBean) {
        ArrayList<List<String>> list = new ArrayList<>();
        // Works on a copy, so removing groups never changes allSpecsGroupList.
        list.addAll(this.allSpecsGroupList);
        ArrayList<List<String>> remove_list = new ArrayList<>();
        for (int goods_i = 0; goods_i < list.size(); goods_i++) {//商品规格遍历
            List<String> goodsList = list.get(goods_i);
            for (int select_i = 0; select_i < changeSpecsGroupList.size(); select_i++) {//选择结果集合遍历
                //如果循环到商品规格和当前点击的规格一致时跳过，不一致时进入
                //如果循环到跟有次点击position一样的位置，或者为 “未选” 的字符串也跳过，不为点击position的值时则进入
                if (select_i != position  && !changeSpecsGroupList.get(select_i).equals(goodsList.get(select_i)) && !changeSpecsGroupList.get(select_i).equals("未选")) {
                    remove_list.add(list.get(goods_i));
                }
            }
        }
        Log.e("young","remove_list==="+remove_list.toString());
        // A group added to remove_list more than once is still removed once, since removeAll drops
        // every matching entry.
        list.removeAll(remove_list);//选择结果中的不同的数据删除,留下可组合的规格
        Log.e("young","list==="+list.toString());
        //解析新的单独条件的组合答案
        ArrayList<String> aloneString = new ArrayList<>();//单独的条件集合
        for (int j = 0; j < list.size(); j++) {//由可能出现的规格列表
            List<String> specialList = list.get(j);
            // Collects the values that the remaining groups hold at this key. A value missing from
            // the collection cannot be combined with the other picks.
            aloneString.add(specialList.get(position));//从可能出现的规格中截取点击位置的集合
        }
        Log.e("young","aloneString==="+aloneString.toString());
        // An absent value becomes 2 even when it was selected. A value that is present keeps 0 or
        // 1, and a former 2 goes back to 0.
        for (int m = 0; m < specKeyBean.getSpec_key().size(); m++) {//数据中添加状态码 2  ： 代表不可选
            if (!aloneString.contains(specKeyBean.getSpec_key().get(m))) { //若果单独条件中不包含当前点击的answer，则为不可选
                selectList.get(position).set(m, 2);
            } else {
                switch (selectList.get(position).get(m)) {
                    case 0://代表未选

                        selectList.get(position).set(m, 0);
                        break;
                    case 1: //代表选中
                        selectList.get(position).set(m, 1);
                        break;
                    case 2: //数据中添加状态码 2  ： 代表不可选
                        selectList.get(position).set(m, 0);
                        break;
                }

            }
        }
    }

    /**
     * Scans the spec images for the given id. Each match reloads the main image and updates
     * lookImageurl, so the last match wins. TextUtils.equals treats two nulls as equal, so a null
     * id matches an entry whose id is null.
     */
    private void setGoodsImage(String id) {

        List<GoodsDetailsData.Optionimg> spec_image = data.getGoodsData().getSpec_image();
        if (spec_image != null && spec_image.size() > 0) {
            for (int i = 0; i < spec_image.size(); i++) {
                String spec_image_id = spec_image.get(i).getSpec_image_id();
                String src = spec_image.get(i).getSrc();
                if (TextUtils.equals(id, spec_image_id)) {
                    lookImageurl = src;
                    GlideBean mGlide = new GlideBean(src, ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                    GlobalTools.getInstance().loadUrlImage(getActivity(), mGlide);
                }
            }
        }

    }
    /**
     * Returns the matching image without changing the main view or lookImageurl. It returns
     * lookImageurl with no match, which keeps one entry per option in the caller's list.
     */
    private String getGoodsImage(String id) {

        // For example, id "7" with images for ids 5 and 7 returns the source of id 7, while id "9"
        // returns the main URL.
        String url = lookImageurl;
        List<GoodsDetailsData.Optionimg> spec_image = data.getGoodsData().getSpec_image();
        if (spec_image != null && spec_image.size() > 0) {
            for (int i = 0; i < spec_image.size(); i++) {
                String spec_image_id = spec_image.get(i).getSpec_image_id();
                String src = spec_image.get(i).getSrc();
                if (TextUtils.equals(id, spec_image_id)) {
                    url = src;
                }
            }
        }
        return url;

    }

    /**
     * Example: key names color and size with isTagSelect [1,0] give ["size"]. With every key
     * picked the list is empty.
     */
    private void updateSpeNameList() {
        speNameList.clear();
        for (int k = 0; k < isTagSelect.size(); k++) {
            if (isTagSelect.get(k) == 0) {
                speNameList.add(specKeyList.get(k).getSpec_name());
            }
        }
    }

    /**
     * Receives the dialog, the matched group id or the value set before a match, the quantity and
     * the names of keys still unpicked.
     */
    public interface OnSepPay {
        void onSpeCallBack(BaseDialog dialog, String repertory_counts, int num, List<String> speNameList);
    }


    /**
     * Replaces any callback given to newInstance. The buy button reads this field at click time,
     * so a later call still takes effect.
     */
    public void setOnSepPay(OnSepPay onSepPay) {
        this.onSepPay = onSepPay;
    }
}
