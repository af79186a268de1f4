/*
 * Base RecyclerView adapter. Subclasses name the item layout and bind rows. This class inflates
 * items into BaseViewHolder, keeps the data in mList, and sends item clicks to an
 * AdapterView-style listener. Every list change goes through these methods so the matching notify
 * call is made.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出条目布局(onCreateViewLayoutID)并在 onBindViewHolder 里绑定数据；
 * 这里持有数据列表 mList、负责创建 BaseViewHolder 和条目点击。
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected GlobalTools tools;
    protected List<T> mList = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;

    public CommonRecyclerAdapter(Context context) {
        this.mContext = context;
        this.tools = GlobalTools.getInstance();
    }

    /**
     * 条目布局
     */
    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the item gets the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // One click listener per created holder. It reads the position at click time rather than
        // bind time, so the position stays correct after inserts and removals.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while the item is being removed or before layout, and such
                // clicks are dropped.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // There is no AdapterView here, so parent is null and the position is passed
                    // as the id too.
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        // setList may store null, so the count falls back to 0.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据(加载更多)
     */
    public void addList(List<T> list) {
        // Appends to the current mList, so whatever setList stored must be modifiable.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addBeanAtEnd(T bean) {
        mList.add(bean);
        // Only the new last row is announced, so existing rows are not rebound. For example, with
        // 3 items the new one is inserted at index 3.
        notifyItemInserted(mList.size() - 1);
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    /**
     * 已登录用户的信息，未登录返回 null
     */
    protected UserInfo.InfoBean getUserInfo() {
        // Reads the saved login object under fixed key and file names. No stored object gives
        // null.
        UserInfo userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        return userInfo != null ? userInfo.getInfo() : null;
    }
}
