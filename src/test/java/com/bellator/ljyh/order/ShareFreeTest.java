/*
 * Opens ShareFreeActivity for order 5004 as the second test user and checks the share card's
 * texts. It then taps the like button and expects a toast, a disabled button and a helpers entry
 * on take_awards row 1. A second opening through the same open helper must still show the like as
 * done, which means the state was kept by the server and not only by the first screen.
 */
package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.ShareFreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A shared order: a friend opens it and likes it to help the sharer's free-order award. */
@RunWith(RobolectricTestRunner.class)
public class ShareFreeTest {

    @Before
    public void setUp() {
        TestShop.fresh();
    }

    @Test
    public void friendLikesTheSharedOrderOnce() {
        TestShop.login("13800000002");
        ShareFreeActivity shared = open();
        assertTrue(Screens.all(shared).toString(), Screens.all(shared).containsAll(Arrays.asList("好物铺订单分享",
                "我是李明我在好物铺", "每日坚果 30袋礼盒", "¥69.00", "点赞帮它免单")));
        Screens.tap(shared, "点赞帮它免单");
        assertEquals("助力成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.shown(shared, "已为他助力").isEnabled());
        // The helpers field is a JSON array that now holds the single entry 2.
        assertEquals("[2]", Screens.row("take_awards", "1").get("helpers").toString());

        // opened again, the like is remembered
        assertFalse(Screens.shown(open(), "已为他助力").isEnabled());
    }

    private static ShareFreeActivity open() {
        // Each call builds a fresh intent for the same order, so the second screen reads
        // everything anew.
        return TestShop.open(ShareFreeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareFreeActivity.class)
                .putExtra("order_id", "5004"));
    }
}
