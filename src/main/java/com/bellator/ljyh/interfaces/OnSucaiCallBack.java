/*
 * Callbacks keyed by list position: share with an int share type, download, copy, and a detail
 * change.
 */
package com.bellator.ljyh.interfaces;

import com.bellator.ljyh.ui.Home.bean.SucaiBean;

public interface OnSucaiCallBack {

    //分享的回掉
    void onScShareCallBack(SucaiBean bean, int position , int shareType);

    //下载的回掉
    void onScDownloadCallBack(SucaiBean bean,int position);

    //复制
    void onSuCaiCopy(int position);

    //改变详情的
    void onSuCaiDateial( int type,int position);
}
