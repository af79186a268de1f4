/*
 * Requests the category list and hands the parsed ClasstitleGs to ClassiFicationView. The
 * constructor stores the activity, fragment manager and view. getclasstitle wraps the ticket as
 * the TICKET parameter in an HttpBean and passes it to MyOkgoUtils. Only the success path is
 * overridden and forwarded to classificationListData; failures get the default MyBaseMvpView
 * handling.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.ClassiFicationView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.ClassiFication.bean.ClasstitleGs;

public class ClassiFicationPresenter extends MVPBasePresenter<ClassiFicationView> {

    private ClassiFicationView mvpBaseView;

    private Activity activity;
    private FragmentManager fm;

    public ClassiFicationPresenter(Activity activity, FragmentManager fm, ClassiFicationView mvpBaseView){
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
        this.fm = fm;
    }


    /**
     * 获取分类
     *
     * @param ticket
     */
    public void getclasstitle(String ticket){
        HttpBean mHttpBean = new HttpBean(fm);

        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop-api.example/category/categoryList");
        mHttpBean.setGetType(133);

        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        mHttpBean.setHttpParams(params);


        // super.onSuccessShowData runs first, so the base handling happens before the view
        // receives the data.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, ClasstitleGs.class, new MyBaseMvpView<ClasstitleGs>() {
            @Override
            public void onSuccessShowData(ClasstitleGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.classificationListData(data);
            }

        });
    }
}
