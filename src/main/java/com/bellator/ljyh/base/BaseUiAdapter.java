/*
 * Base for ListView and GridView adapters. It keeps the rows in one list, and each of its change
 * methods refreshes the view after editing that list. Subclasses supply getView and can read the
 * logged-in user through getUserInfo.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 适配器基类：持有数据列表，增删改后刷新界面。子类只需实现 getView。
 * setList 保存传入的列表本身(不复制)，调用方改动该列表后 notifyDataSetChanged 即可刷新。
 */
public abstract class BaseUiAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected GlobalTools tools;
    private List<T> list = new ArrayList<>();

    public BaseUiAdapter(Context mContext) {
        this.mContext = mContext;
        this.tools = GlobalTools.getInstance();
    }

    @Override
    public int getCount() {
        // setList may store null, so the count falls back to 0 instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are added or removed.
        return position;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据(加载更多)
     */
    public void addList(List<T> list) {
        // Appends to whatever list setList last stored, so that list must be modifiable and
        // non-null.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 已登录用户的信息，未登录返回 null
     */
    protected UserInfo.InfoBean getUserInfo() {
        // Reads the saved login object through GlobalTools under fixed key and file names. A null
        // read gives a null result.
        UserInfo userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        return userInfo != null ? userInfo.getInfo() : null;
    }
}
