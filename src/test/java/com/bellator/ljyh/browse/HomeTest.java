/*
 * Robolectric tests of the home tab and the screens its banners, entry icons, topics and feed rows
 * open. Each test starts from Screens.fresh(), may seed or edit rows in TestShop's server store,
 * then reads texts from the tab or follows the activity it starts. Changes made to the store after
 * the tab is built show up only after Screens.refresh, which some tests rely on. row() reads a
 * feed row of the page shown in viewpagerHome, after advancing the clock so the row is laid out.
 */
package com.bellator.ljyh.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsFenlei;
import com.bellator.ljyh.ui.Home.flm.GoodsClassFlm;
import com.bellator.ljyh.ui.MianFragmnet.NewHomeFragment;
import com.bellator.ljyh.ui.MianFragmnet.lassificationCFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** The home tab: its header, category pages and goods feeds, and where its banners and entries lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class HomeTest {

    @Before
    public void setUp() {
        // Each test starts from the state Screens.fresh() sets up.
        Screens.fresh();
    }

    /** Banners, entry icons, category tabs and the first category's feed, paged to its end and refreshed. */
    @Test
    public void homeTabShowsItsHeaderAndPagesAndRefreshesTheFeed() {
        // Adds 25 goods under menu "1" so the first category's feed spans two loads. The feed
        // counts 21 rows (20 goods plus one banner), then 29 after one more load, so 28 goods in
        // all.
        Screens.addGoods("102", "1", "苹果 ", 25);
        Activity main = Screens.main();
        NewHomeFragment home = Screens.tab(main, NewHomeFragment.class);
        List<String> header = Screens.texts(home.getView());
        assertTrue(header.toString(), header.containsAll(asList("坚果礼盒", "新鲜水果", "休闲零食", "粮油调味", "日用百货",
                "当季鲜果", "年货专题", "限时秒杀", "每日坚果 30袋礼盒")));
        // The banner pager is the first child of ScBanner. Its five pages match the indexes 0, 1,
        // 3 and 4 that the next test taps.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.ScBanner)).getChildAt(0);
        assertEquals(5, banners.getAdapter().getCount());

        View page = Screens.shownPage(home, R.id.viewpagerHome).getView();
        RecyclerView feed = page.findViewById(R.id.rv);
        // 20 goods of 新鲜水果 and the category's banner spliced in after the first
        assertEquals(21, feed.getAdapter().getItemCount());
        // Only the first two texts of the row are compared: the title, then the price without a
        // currency sign.
        assertEquals(asList("赣南脐橙 新鲜当季", "29.90"), Screens.texts(row(home, 0)).subList(0, 2));
        // Row 1 is the spliced category banner, not a goods row, so its Cvgg view is visible.
        assertEquals(View.VISIBLE, row(home, 1).findViewById(R.id.Cvgg).getVisibility());
        assertFalse(Screens.texts(page).contains("~没有更多的商品了~"));

        // 21 + 8 = 29 rows, and with nothing left the end-of-list text appears.
        Screens.loadMore(page);
        assertEquals(29, feed.getAdapter().getItemCount());
        assertTrue(Screens.texts(page).contains("~没有更多的商品了~"));

        // Copies goods 101 so that editing the title and order leaves the stored row untouched,
        // then inserts the copy. displayorder 0 is expected to put it first after the refresh.
        JsonObject fresh = TestShop.server().store().find("goods", "101").deepCopy();
        fresh.addProperty("title", "新到 赣南蜜桔");
        fresh.addProperty("displayorder", 0);
        TestShop.server().store().insert("goods", fresh);
        Screens.refresh(home.getView());
        // Looked up again instead of reusing the old reference. The refresh resets the feed to its
        // first page, so the count is back to 21 and the new goods is row 0.
        feed = Screens.shownPage(home, R.id.viewpagerHome).getView().findViewById(R.id.rv);
        assertEquals(21, feed.getAdapter().getItemCount());
        assertEquals("新到 赣南蜜桔", Screens.texts(row(home, 0)).get(0));
    }

    /** A banner, an entry icon or a topic opens its goods, goods list, web page or category. */
    @Test
    public void bannersEntriesAndTopicsOpenTheirTargets() {
        // Logs in first; the same banner 4 opens the login page instead when no one is logged in
        // (see jumpTypes).
        TestShop.login("13800000003");
        Activity main = Screens.main();
        View banner = main.findViewById(R.id.ScBanner);

        // Banner 0 leads to the goods page of goods 101.
        Screens.tapBanner(banner, 0);
        Activity goods = TestShop.follow(main);
        assertEquals(GoodsDetailsActivity.class, goods.getClass());
        assertEquals("101", goods.getIntent().getStringExtra("goodsId"));

        // Banner 3 opens a topic list: its first text is the topic title, followed by its goods.
        Screens.tapBanner(banner, 3);
        List<String> topic = Screens.texts(TestShop.follow(main));
        assertEquals("零食囤货节", topic.get(0));
        assertTrue(topic.toString(), topic.containsAll(asList("每日坚果 30袋礼盒", "手撕面包 整箱装", "内蒙古风干牛肉干")));

        Screens.tapBanner(banner, 4);
        Activity web = TestShop.follow(main);
        assertEquals(BannderDetailsActivity.class, web.getClass());
        assertTrue(Screens.texts(web).contains("团长招募"));
        // The Tencent WebView wraps a platform WebView returned by getView(). Only the platform
        // view has a Robolectric shadow that records the last loaded URL.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webBannder)).getView();
        assertEquals("https://mall.shopapp.example/pages/leader/recruit", ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(page)).getLastLoadedUrl());

        Screens.tap(Screens.tab(main, NewHomeFragment.class).getView(), "年货专题");
        Activity special = TestShop.follow(main);
        assertEquals(GoodsFenlei.class, special.getClass());
        List<String> specialGoods = Screens.texts(special);
        assertTrue(specialGoods.toString(), specialGoods.containsAll(asList("赣南脐橙 新鲜当季", "每日坚果 30袋礼盒", "东北五常大米 10斤")));
        // The 年货专题 list leaves out this goods, so the list is filtered, not every goods in the
        // store.
        assertFalse(specialGoods.contains("洗衣凝珠 52颗"));

        // Banner 1 opens no new activity. It switches the main pager to index 1, the category tab,
        // with menu "2" shown.
        Screens.tapBanner(banner, 1);
        TestShop.advance(300);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.nvpMian)).getCurrentItem());
        lassificationCFragment categories = Screens.tab(main, lassificationCFragment.class);
        GoodsClassFlm shown = (GoodsClassFlm) Screens.shownPage(categories, R.id.nvpGoodsList);
        assertEquals("2", shown.getArguments().getString("menuId"));
        assertTrue(Screens.texts(shown.getView()).contains("每日坚果 30袋礼盒"));
    }

    /** Sold-out goods in the feed take a group-return request: logged in once (kept by the server), else the login. */
    @Test
    public void soldOutGoodsTakeAGroupReturnRequest() {
        // Not logged in yet: row 3 is the sold-out mango, and its return request leads to the
        // login page.
        Activity main = Screens.main();
        NewHomeFragment home = Screens.tab(main, NewHomeFragment.class);
        View mango = row(home, 3);
        assertTrue(Screens.texts(mango).toString(), Screens.texts(mango).containsAll(asList("海南金煌芒果", "还剩:0份", "申请返团")));
        Screens.tap(mango, "申请返团");
        assertEquals(LoginActivity.class, TestShop.follow(main).getClass());

        // Logging in and fetching the main screen again gives a fresh home tab with the logged-in
        // state.
        TestShop.login("13800000003");
        main = Screens.main();
        home = Screens.tab(main, NewHomeFragment.class);
        mango = row(home, 3);
        Screens.tap(mango, "申请返团");
        assertTrue(Screens.texts(mango).contains("已申请"));
        // Exactly one group_returns row for goods 103, so a single tap stores a single request.
        assertEquals(1, TestShop.server().store().where("group_returns", "goods_id", "103").size());

        // After a refresh the row still reads 已申请. The mark comes back from the server, not only
        // from the row's local state.
        Screens.refresh(home.getView());
        mango = row(home, 3);
        assertTrue(Screens.texts(mango).contains("已申请"));
    }

    /** With no category marked for the home page the tab strip stays empty; a pull down still reloads the home tab. */
    @Test
    public void homeTabWithNoCategoryTabsRefreshes() {
        // Edits every stored category before the tab is built, so none is marked for home and the
        // tab strip has no pages.
        for (JsonObject category : TestShop.server().store().table("categories")) {
            category.addProperty("home", false);
        }
        NewHomeFragment home = Screens.tab(Screens.main(), NewHomeFragment.class);
        // Retitles advert 5 only after the tab is shown; the new title can appear only if the
        // refresh fetches the header again.
        TestShop.server().store().find("adverts", "5").addProperty("title", "鲜果上新");
        Screens.refresh(home.getView());
        assertTrue(Screens.texts(home.getView()).contains("鲜果上新"));
    }

    /** The feed row at this position on the shown category page, once laid out. */
    private static View row(NewHomeFragment home, int position) {
        TestShop.advance(100);
        RecyclerView feed = Screens.shownPage(home, R.id.viewpagerHome).getView().findViewById(R.id.rv);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }
}
