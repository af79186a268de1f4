package com.bellator.ljyh.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.activity.SearchActivity;
import com.bellator.ljyh.ui.Home.bean.SearchBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Search: keywords find goods in GoodsFenlei; the history the screen keeps; the server's hot words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class SearchTest {

    private ActivityController<SearchActivity> screen;

    @Before
    public void setUp() {
        Screens.fresh();
    }

    /** A typed keyword and a hot word find their goods and go into the history, which clears. */
    @Test
    public void searchFindsGoodsKeepsTheHistoryAndClearsIt() {
        open();
        assertEquals(asList("坚果礼盒", "脐橙", "五常大米", "抽纸", "牛肉干"), hotWords());
        assertFalse(Screens.texts(screen.get()).contains("历史搜索"));

        List<String> found = search("脐橙");
        assertTrue(found.toString(), found.contains("赣南脐橙 新鲜当季"));
        assertFalse(found.contains("陕西红富士苹果"));
        assertEquals(asList("脐橙"), history());

        Screens.tap(screen.get().findViewById(R.id.lvrmSeacrData), "五常大米");
        assertTrue(comeBack().contains("东北五常大米 10斤"));
        assertEquals(1, Rows.integer(TestShop.server().store().find("hot_words", "3"), "clicks"));
        assertEquals(asList("五常大米", "脐橙"), history());

        screen.get().findViewById(R.id.tvDelSearchLssu).performClick();
        TestShop.settle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(Screens.texts(screen.get()).contains("历史搜索"));
        open();
        assertFalse(Screens.texts(screen.get()).contains("历史搜索"));
    }

    /**
     * The history rules: an empty field searches the hint (the first hot word); a repeated keyword keeps its
     * place; ten are kept, the oldest dropped; after clearing, the next search starts a new history. A keyword
     * that matches nothing gets the empty list's message.
     */
    @Test
    public void historyRules() {
        open();
        assertTrue(search("").contains("每日坚果 30袋礼盒"));
        search("抽纸");
        search("坚果礼盒");
        assertEquals(asList("抽纸", "坚果礼盒"), history());
        assertTrue(search("榴莲").contains("暂无数据"));

        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            saved.add("词" + i);
        }
        SearchBean bean = new SearchBean();
        bean.setSearchList(saved);
        GlobalTools.getInstance().saveObject(RuntimeEnvironment.getApplication(), "keySearch", "spSearch", bean);
        open();
        search("牛肉干");
        List<String> kept = history();
        assertEquals(10, kept.size());
        assertEquals(asList("牛肉干", "词9"), kept.subList(0, 2));
        assertFalse(kept.contains("词0"));

        screen.get().findViewById(R.id.tvDelSearchLssu).performClick();
        TestShop.settle();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        search("脐橙");
        assertEquals(asList("脐橙"), history());
    }

    private void open() {
        screen = Screens.start(SearchActivity.class, Screens.intent(SearchActivity.class));
    }

    /** Types the keyword and presses the keyboard's search key; returns what the result screen shows. */
    private List<String> search(String keyword) {
        EditText field = screen.get().findViewById(R.id.etSearchContent);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.settle();
        return comeBack();
    }

    /** Reads the result screen the search opened, then goes back from it to the search screen. */
    private List<String> comeBack() {
        Activity result = TestShop.follow(screen.get());
        List<String> texts = Screens.texts(result);
        screen.pause();
        result.finish();
        screen.resume();
        TestShop.settle();
        return texts;
    }

    private List<String> history() {
        View labels = screen.get().findViewById(R.id.lvSeacrData);
        return labels.getVisibility() == View.VISIBLE ? Screens.texts(labels) : new ArrayList<String>();
    }

    private List<String> hotWords() {
        return Screens.texts(screen.get().findViewById(R.id.lvrmSeacrData));
    }
}
