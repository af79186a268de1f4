/*
 * Checks material lists against a seeded server started fresh before each test. The first test
 * walks the find page. It checks the kind titles, then the default kind's list, loaded ten rows at
 * a time with a load-more call. It then opens the 素材 kind and its 活动素材 sub-kind, each reached by
 * tapping a title and letting the pager settle. The second test logs in as the leader and opens
 * the fifth main tab. It follows that tab's 素材中心 entry to the material centre and checks the
 * centre's rows and counts.
 */
package com.bellator.ljyh.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Find.flm.FindFlmTwo;
import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;
import com.bellator.ljyh.ui.MianFragmnet.FindFragment;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SourceMaterialFxActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Material lists: the find page by kind and sub-kind, a page at a time; the leader's material centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MaterialListTest {

    @Before
    public void setUp() {
        Materials.start();
    }

    @Test
    public void findPageListsMaterialsByKindAPageAtATime() {
        TestShop.login("13800000003");
        FindFragment find = Materials.host(new FindFragment());
        // Only the first five texts in layout order are compared; the page shows more after them.
        assertEquals(Arrays.asList("推荐", "素材", "直播", "每日爆款", "新品上架"), Materials.texts(find.getView()).subList(0, 5));

        // 推荐 / 每日爆款: the ten newest, then the last two
        SourceMaterailFragment hot = Materials.shown(Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class),
                R.id.viewpagerfind, SourceMaterailFragment.class);
        List<String> rows = rows(hot);
        // The first load holds ten rows, so the load-more below must bring exactly the last two of
        // twelve.
        assertEquals(10, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("每日坚果 早餐来一袋"));
        ((SmartRefreshLayout) hot.getView().findViewById(R.id.refreshflmLayout)).autoLoadMore();
        // autoLoadMore only starts loading; settle lets the second page reach the adapter before
        // the rows are read again.
        TestShop.settle();
        rows = rows(hot);
        assertEquals(12, rows.size());
        assertTrue(rows.get(11), rows.get(11).startsWith("大米团购"));
        // With all twelve rows loaded, the list shows its no-more footer text.
        assertTrue(Materials.texts(hot.getView()).contains("~没有更多的商品了~"));

        // 素材: its own sub-kinds; 活动素材 holds the video
        Materials.tap(find.getView(), "素材");
        // Tapping a title only tells the pager to move; paged lets it scroll there, since the
        // plain host draws no frames.
        Materials.paged(find.getView().findViewById(R.id.viewpagerfind));
        // shown picks the child whose left edge matches the pager's scroll, so this is the
        // sub-kind page now on screen, not one kept off screen.
        FindFlmTwo kind = Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class);
        assertEquals(Arrays.asList("商品素材", "活动素材"), Materials.texts(kind.getView()).subList(0, 2));
        assertEquals(Arrays.asList("牛肉干细节图：纹理清晰，真材实料。"),
                rows(Materials.shown(kind, R.id.viewpagerfind, SourceMaterailFragment.class)));
        Materials.tap(kind.getView(), "活动素材");
        Materials.paged(kind.getView().findViewById(R.id.viewpagerfind));
        SourceMaterailFragment events = Materials.shown(kind, R.id.viewpagerfind, SourceMaterailFragment.class);
        assertEquals(Arrays.asList("年货节活动视频：一分钟看懂怎么领券。"), rows(events));
        assertTrue(Materials.texts(events.getView()).contains("下载视频"));
    }

    @Test
    public void leaderOpensTheMaterialCentreFromTheMyTab() {
        TestShop.login("13800000001");
        MainActivity main = TestShop.open(MainActivity.class, Materials.intent(MainActivity.class));
        ((CommonTabLayout) main.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        Materials.paged(main.findViewById(R.id.nvpMian));
        Materials.tap(main, "素材中心");
        Activity centre = TestShop.follow(main);
        assertEquals(SourceMaterialFxActivity.class, centre.getClass());
        List<String> texts = Materials.texts(centre.getWindow().getDecorView());
        // containsAll ignores order and extra texts; the message carries the whole list when a
        // text is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("素材中心", "平台素材", "团长学院", "40人转发",
                "团长必发：抽纸囤货季，晒单返现。", "下载图片", "25人转发", "团长必发：脐橙采摘现场视频。", "下载视频")));
        // Two adapter rows, one for each share count asserted above.
        assertEquals(2, ((ListView) centre.findViewById(R.id.cllistview)).getAdapter().getCount());
    }

    /**
     * Reads every row the adapter holds, not only those laid out, by binding each position in a
     * new holder.
     */
    private static List<String> rows(SourceMaterailFragment page) {
        return Materials.rows((RecyclerView) page.getView().findViewById(R.id.rv), R.id.tvSucaiContent);
    }
}
