package com.bellator.ljyh.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Find.activity.SourceSearchList;
import com.bellator.ljyh.ui.Find.activity.SourciceSearch;
import com.bellator.ljyh.ui.Home.bean.SearchBean;
import com.bellator.ljyh.ui.MianFragmnet.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Searching materials from the find page: typed terms, hot words, and the search history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MaterialSearchTest {

    @Before
    public void setUp() {
        Materials.start();
        TestShop.login("13800000003");
    }

    @Test
    public void searchFindsMaterialsByTermOrHotWordAndRemembersThem() {
        FindFragment find = Materials.host(new FindFragment());
        TestShop.advance(1000);
        find.getView().findViewById(R.id.ivsearch).performClick();
        Activity search = TestShop.follow(find.getActivity());
        assertEquals(SourciceSearch.class, search.getClass());
        TestShop.advance(1000);
        assertEquals(Arrays.asList("[坚果礼盒]", "取消", "热门搜索", "坚果礼盒", "脐橙", "五常大米", "抽纸", "牛肉干"), TestShop.texts(search));

        Activity list = search(search, "脐橙");
        assertEquals(SourceSearchList.class, list.getClass());
        assertTrue(Materials.texts(list.getWindow().getDecorView()).contains("脐橙"));
        assertEquals(Arrays.asList("赣南脐橙 酸甜多汁：产地直发，剥开就是满满的果汁，家里老人孩子都爱吃。", "团长必发：脐橙采摘现场视频。",
                "脐橙第二波 今晚八点开抢。"), rows(list));

        // a hot word searches too, and the server counts the tap
        Materials.tap(search, "牛肉干");
        assertEquals(Arrays.asList("风干牛肉干 越嚼越香，追剧必备。", "牛肉干细节图：纹理清晰，真材实料。"), rows(TestShop.follow(search)));
        assertEquals(1, Rows.integer(TestShop.server().store().find("hot_words", "5"), "clicks"));

        // the next search shows both, newest first; a history term searches again
        Activity again = open();
        assertEquals(Arrays.asList("[坚果礼盒]", "取消", "历史搜索", "牛肉干", "脐橙", "热门搜索"), TestShop.texts(again).subList(0, 6));
        Materials.tap(again.findViewById(R.id.lvSeacrData), "脐橙");
        assertEquals(3, rows(TestShop.follow(again)).size());
    }

    @Test
    public void historyKeepsTwentyTermsOnceEachAndClears() {
        // twenty terms from earlier searches, oldest first as the screen saves them
        List<String> saved = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            saved.add("词" + i);
        }
        SearchBean bean = new SearchBean();
        bean.setSearchList(new ArrayList<>(saved));
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "SckeySearch", "ScspSearch", bean);

        // a term already in a full history is kept where it was, and nothing is dropped
        search(open(), "词5");
        assertEquals(reversed(saved), history(open()));
        // a new term goes first; an empty field searches the default word the server gives as hint
        search(open(), "脐橙");
        Activity search = open();
        Materials.tap(search.findViewById(R.id.llSearchQX));
        assertEquals(Arrays.asList("每日坚果 早餐来一袋：六种坚果一次吃到，办公室囤货首选！限时秒杀价 69 元。", "坚果礼盒 送礼有面子，年货节限时直降。",
                "年货节活动视频：一分钟看懂怎么领券。"), rows(TestShop.follow(search)));
        saved.remove(0);
        saved.remove(0);
        saved.add("脐橙");
        saved.add("坚果礼盒");
        assertEquals(reversed(saved), history(open()));

        // a term that finds nothing shows the empty page
        Activity none = search(open(), "一个没有的词");
        assertEquals(0, rows(none).size());
        assertEquals(View.VISIBLE, none.findViewById(R.id.includeFailnetworkd).getVisibility());

        search = open();
        Materials.tap(search.findViewById(R.id.tvDelSearchLssu));
        assertTrue(Materials.texts(Materials.dialog()).contains("是否清空搜索记录"));
        Materials.tap(Materials.dialog(), "确定");
        assertEquals(View.GONE, search.findViewById(R.id.llSearchLssu).getVisibility());
        search(search, "抽纸");
        assertEquals(Arrays.asList("抽纸"), history(open()));
    }

    /** The search screen, opened and done refreshing. */
    private static Activity open() {
        Activity search = TestShop.open(SourciceSearch.class, Materials.intent(SourciceSearch.class));
        TestShop.advance(1000);
        return search;
    }

    private static List<String> reversed(List<String> terms) {
        List<String> out = new ArrayList<>(terms);
        Collections.reverse(out);
        return out;
    }

    /** Types the term and presses the keyboard's search key; the list it opens. */
    private static Activity search(Activity search, String term) {
        EditText field = search.findViewById(R.id.etSearchContent);
        field.setText(term);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.settle();
        return TestShop.follow(search);
    }

    private static List<String> history(Activity search) {
        return Materials.texts(search.findViewById(R.id.lvSeacrData));
    }

    private static List<String> rows(Activity list) {
        return Materials.rows((RecyclerView) list.findViewById(R.id.rv), R.id.tvSucaiContent);
    }
}
