/*
 * Drives the material detail screen for material 3 and the full-screen image viewer it opens, then
 * reaches the same viewer from the first row of the find page's list. Each path clicks the image
 * at position 1 and follows the activity that click started. The detail path checks which page the
 * viewer opens on. The list path checks the counter shown on the viewer's current page.
 */
package com.bellator.ljyh.material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.Activity.SourceMaterialDetail;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Find.flm.FindFlmTwo;
import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;
import com.bellator.ljyh.ui.MianFragmnet.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A material's detail, and its images full screen from the detail and from a list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MaterialDetailTest {

    @Before
    public void setUp() {
        Materials.start();
        TestShop.login("13800000003");
    }

    @Test
    public void detailShowsTheMaterialAndOpensItsImagesFullScreen() {
        Activity detail = TestShop.open(SourceMaterialDetail.class, Materials.intent(SourceMaterialDetail.class).putExtra("id", "3"));
        assertEquals(Arrays.asList("素材详情", "五常新米到货：新米煮饭满屋香，10 斤装 59.9 元，邻里一起拼更划算。", "52人转发", "下载素材", "分享"),
                Materials.texts(detail.getWindow().getDecorView()));
        AdapterView<?> images = detail.findViewById(R.id.sucaiimg);
        assertEquals(3, images.getCount());
        // Lets a second pass before this direct item click, as Materials.tap does, so the click
        // comes a second after the last tap.
        TestShop.advance(1000);
        images.performItemClick(images.getChildAt(1), 1, 1);
        Activity look = TestShop.follow(detail);
        assertEquals(SuCaiLookActivity.class, look.getClass());
        ViewPager pages = look.findViewById(R.id.vp_main_view);
        assertEquals(3, pages.getAdapter().getCount());
        // Clicking the second image (position 1) opens the viewer on page index 1 of the three.
        assertEquals(1, pages.getCurrentItem());

        // from a list row the viewer also counts the pages: the second of two
        FindFragment find = Materials.host(new FindFragment());
        // Both pagers use the same id: the find page's pager shows a FindFlmTwo, whose own pager
        // shows the list.
        SourceMaterailFragment hot = Materials.shown(Materials.shown(find, R.id.viewpagerfind, FindFlmTwo.class),
                R.id.viewpagerfind, SourceMaterailFragment.class);
        AdapterView<?> grid = ((RecyclerView) hot.getView().findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.cgvSucaiImage);
        TestShop.advance(1000);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        look = TestShop.follow(find.getActivity());
        // viewerPage picks the page whose num equals the current item plus one; the clicked row
        // has two images, so position 1 reads 2/2.
        assertEquals("2/2", ((TextView) Materials.viewerPage(look).getView().findViewById(R.id.tvnum)).getText().toString());
    }
}
