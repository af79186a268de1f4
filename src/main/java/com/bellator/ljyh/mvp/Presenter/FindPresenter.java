/*
 * Loads the discovery page data and relays either the result or the error text to FindView.
 * getFindInfo sends the ticket as the TICKET parameter and also as the bean's token, adds
 * HTTP_SYSTEM set to android, and has MyOkgoUtils parse the reply into FindIndexBean. Success goes
 * to OnHomeInfoData and failure to OnErroMsg, each after the base MyBaseMvpView handler.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.FindView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Find.bean.FindIndexBean;

public class FindPresenter extends MVPBasePresenter<FindView> {


    private FindView mvpBaseView;

    private Activity activity;
    private FragmentManager fm;

    public FindPresenter(Activity activity, FragmentManager fm, FindView mvpBaseView){
        this.mvpBaseView = mvpBaseView;

        this.activity = activity;
        this.fm = fm;
    }

    /**
     * 获取发现页数据
     * @param ticket
     */
    public void getFindInfo(String ticket){
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop-api.example/meterial/index");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        params.put("HTTP_SYSTEM", "android");
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, FindIndexBean.class, new MyBaseMvpView<FindIndexBean>() {
            @Override
            public void onSuccessShowData(FindIndexBean data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnHomeInfoData(data);
            }

            // The failure text is forwarded as well, so the view can show a message rather than
            // wait with no data.
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.OnErroMsg(msg);
            }
        });
    }

}
