/*
 * Builds the four lists that the main screen's bottom navigation needs: tab titles, selected
 * icons, unselected icons and page fragments. Every method takes the same isShowPintuan flag and
 * inserts one extra entry at index 2 when it is true, so the lists come back four or five long
 * with matching positions. MianPresentr pairs them by index, so an order change in one list must
 * be made in all four.
 */
package com.bellator.ljyh.mvp.Model;

import android.support.v4.app.Fragment;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.MianFragmnet.GroupWorkFragment;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.NewHomeFragment;
import com.bellator.ljyh.ui.MianFragmnet.ShoppingCartFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.lassificationCFragment;

import java.util.ArrayList;
import java.util.List;

/*
*
* MainActivity业务逻辑
*
* */
public class MainActivityModel {

    public List<Integer> getNoRCIconUnselectIds(boolean isShowPintuan){
        //未选中
        List<Integer> mIconUnselectIds = new ArrayList<>();

        mIconUnselectIds.add(R.drawable.new_home_hui_icon);
        mIconUnselectIds.add(R.drawable.new_fen_lei_hui_icon);

        // The extra entry uses the same shape_ffffff drawable in both icon lists, so that tab
        // looks the same whether selected or not. It pushes the cart and my icons from indexes 2
        // and 3 to 3 and 4.
        if (isShowPintuan){
            mIconUnselectIds.add(R.drawable.shape_ffffff);
        }
        mIconUnselectIds.add(R.drawable.n_car_icon);
        mIconUnselectIds.add(R.drawable.n_my_icon);
        return mIconUnselectIds;
    }


    public List<Integer> getNoRCIconSelectIds(boolean isShowPintuan){
        //选中
        List<Integer> mIconUnselectIds = new ArrayList<>();

        mIconUnselectIds.add(R.drawable.new_home_icon);
        mIconUnselectIds.add(R.drawable.new_fen_lei_icon);

        if (isShowPintuan){
            mIconUnselectIds.add(R.drawable.shape_ffffff);
        }
        mIconUnselectIds.add(R.drawable.car_iconxt);
        mIconUnselectIds.add(R.drawable.my_iconxt);
        return mIconUnselectIds;
    }

    public List<String> getRCTitles(boolean isShowPintuan){
        List<String> mTitles = new ArrayList<>();

        mTitles.add("首页");
        mTitles.add("分类");
        if (isShowPintuan){
            mTitles.add("趣拼团");
        }
        mTitles.add("购物车");
        mTitles.add("我的");
        return mTitles;
    }

    /**
     * New fragment instances are created on every call, so two calls never return the same
     * objects.
     */
    public List<Fragment> getRCFramnet(boolean isShowPintuan){
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewHomeFragment());
        fragmentList.add(new lassificationCFragment());

        if (isShowPintuan){
            fragmentList.add(new GroupWorkFragment());
        }

        fragmentList.add(new ShoppingCartFragmnet());
        fragmentList.add(new MyFragmnet());
        return fragmentList;
    }
}
