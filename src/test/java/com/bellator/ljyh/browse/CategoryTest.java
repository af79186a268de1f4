/*
 * Robolectric tests of the main screen's category tab. openTab taps "分类", advances the test clock
 * and stores the tab's lassificationCFragment in the categories field. shown() and selected() read
 * the menu list and the paged goods through that field, so a test must set it before using either.
 * Each test seeds any extra data first, then opens the tab, acts, and advances the clock before it
 * reads what changed.
 */
package com.bellator.ljyh.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.bean.GoodsClassMenu;
import com.bellator.ljyh.ui.Home.flm.GoodsClassFlm;
import com.bellator.ljyh.ui.MianFragmnet.lassificationCFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The category tab: the category menu, and each category's goods paged in its list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class CategoryTest {

    /**
     * Null until openTab or the cart test assigns it; shown() and selected() dereference it
     * without a check.
     */
    private lassificationCFragment categories;

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from what Screens.fresh() sets up rather than
        // from what an earlier test left.
        Screens.fresh();
    }

    /** Pick a category, page through its goods; past its end the next category follows. */
    @Test
    public void pickACategoryAndPageThroughItsGoods() {
        // Seeds extra goods in menu "2" before the tab opens, so its list needs more than one
        // page: the asserts expect 20 rows, then 28 after one load, and the load after that runs
        // past the end.
        Screens.addGoods("105", "2", "面包 ", 25);
        openTab();
        assertEquals(asList("新鲜水果", "休闲零食", "粮油调味", "日用百货"), Screens.texts(categories.getView().findViewById(R.id.lvGoodsClass)));
        assertTrue(Screens.texts(shown().getView()).contains("赣南脐橙 新鲜当季"));

        Screens.tap(categories.getView().findViewById(R.id.lvGoodsClass), "休闲零食");
        // Gives the pager time to settle on the tapped category; without it shown() could still
        // return the previous page.
        TestShop.advance(300);
        GoodsClassFlm snacks = shown();
        // The page shown for the second menu row carries menuId "2" in its arguments, which links
        // the tapped row to the goods seeded above.
        assertEquals("2", snacks.getArguments().getString("menuId"));
        ListView list = snacks.getView().findViewById(R.id.lvshop);
        assertEquals(20, list.getAdapter().getCount());
        assertTrue(Screens.texts(list).containsAll(asList("每日坚果 30袋礼盒", "¥69.00")));
        Screens.loadMore(snacks.getView());
        assertEquals(28, list.getAdapter().getCount());

        // The list is already at its 28th and last row, so this load moves on to the next
        // category. Its row (index 2) is marked and its page shows the rice.
        Screens.loadMore(snacks.getView());
        TestShop.advance(300);
        assertEquals(asList(false, false, true, false), selected());
        assertTrue(Screens.texts(shown().getView()).contains("东北五常大米 10斤"));
    }

    /** Past the end of the last category the list stays where it is, its row still selected. */
    @Test
    public void theLastCategoryEndsWhereItIs() {
        // No goods are seeded here, so the last category ends after a single page.
        openTab();
        Screens.tap(categories.getView().findViewById(R.id.lvGoodsClass), "日用百货");
        TestShop.advance(300);
        Screens.loadMore(shown().getView());
        TestShop.advance(300);
        // Pager index 3 is the last of the four menu rows; loading past its end leaves the pager
        // there instead of wrapping or failing.
        assertEquals(3, ((ViewPager) categories.getView().findViewById(R.id.nvpGoodsList)).getCurrentItem());
        assertEquals(asList(false, false, false, true), selected());
    }

    /** Added to the cart just before leaving the app: the confirmation closes while away, without a crash. */
    @Test
    public void cartConfirmationClosesWhileTheAppIsAway() throws InterruptedException {
        TestShop.login("13800000001");
        ActivityController<MainActivity> main = Screens.start(MainActivity.class, Screens.intent(MainActivity.class));
        Screens.tap(main.get().getWindow().getDecorView(), "分类");
        TestShop.advance(300);
        categories = Screens.tab(main.get(), lassificationCFragment.class);
        GoodsClassFlm fruit = shown();
        // Clicks the add-to-cart icon on the first fruit page's item; settle() lets the spec
        // dialog appear so that getLatestDialog() returns it.
        fruit.getView().findViewById(R.id.iv_add_gwc).performClick();
        TestShop.settle();
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(spec, "5斤装");
        Screens.tap(spec, "加入购物车");
        // The single child fragment of the fruit page is the confirmation that the test expects to
        // close later.
        assertEquals(1, fruit.getChildFragmentManager().getFragments().size());

        // On a device an exception no thread catches ends the app.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Pauses, saves state and stops, as when the user leaves the app. In the support library,
        // committing a fragment transaction after onSaveInstanceState throws
        // IllegalStateException, so the confirmation's close now runs in that risky window.
        main.pause().saveInstanceState(new Bundle()).stop();
        // Waits in real time and also on the looper clock, so delays measured either way pass the
        // one-second mark while the activity is stopped.
        Thread.sleep(1100);
        TestShop.advance(1100);
        Thread.setDefaultUncaughtExceptionHandler(host);
        main.start().resume();
        TestShop.settle();
        // Compares against an empty list instead of using isEmpty, so a failure prints the
        // throwables that were caught.
        assertEquals(new ArrayList<Throwable>(), crashes);
        // After the resume the confirmation is gone, which shows that it closed rather than being
        // left stuck.
        assertTrue(fruit.getChildFragmentManager().getFragments().isEmpty());
    }

    /**
     * Uses whatever screen Screens.main() returns, taps the "分类" tab, waits 300 ms on the clock
     * for the switch, then keeps the fragment in categories.
     */
    private void openTab() {
        Activity main = Screens.main();
        Screens.tap(main.getWindow().getDecorView(), "分类");
        TestShop.advance(300);
        categories = Screens.tab(main, lassificationCFragment.class);
    }

    private GoodsClassFlm shown() {
        // Casts without a check: each page of nvpGoodsList is taken to be a GoodsClassFlm.
        return (GoodsClassFlm) Screens.shownPage(categories, R.id.nvpGoodsList);
    }

    /** Which menu rows are marked selected. */
    private List<Boolean> selected() {
        // Reads isSelcet of each GoodsClassMenu in adapter order, giving one Boolean per menu row,
        // for example [false, false, true, false] when the third category is selected.
        ListView menu = categories.getView().findViewById(R.id.lvGoodsClass);
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            marks.add(((GoodsClassMenu) menu.getAdapter().getItem(i)).isSelcet());
        }
        return marks;
    }
}
