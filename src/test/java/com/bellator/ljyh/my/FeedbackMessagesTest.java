/*
 * Robolectric tests for the feedback form and the message list. The feedback tests open the form
 * directly, fill it, add an album image through Centre.pickFromAlbum and check the stored feedback
 * and upload rows. They also check which empty field the form reports first. The message test
 * opens the list from the My tab, checks its order, the read flags and where two rows lead.
 */
package com.bellator.ljyh.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.FeedbackActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback with text and images; the message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FeedbackMessagesTest {

    @Before
    public void setUp() {
        // Every test gets a fresh server, so the feedbacks and uploads tables start empty.
        Centre.start();
    }

    @Test
    public void feedbackWithTextAndAnImageReachesTheServer() {
        TestShop.login("13800000003");
        // The storage permissions are granted up front so the album pick below goes ahead without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // nothing in the app's tabs opens this screen; it is started as the system would
        FeedbackActivity feedback = TestShop.open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // 功能异常 is stored as feed_type 3, as checked below.
        Centre.tap(feedback, "功能异常");
        ((EditText) feedback.findViewById(R.id.etPublisBiaoti)).setText("订单页有时打不开");
        ((EditText) feedback.findViewById(R.id.etlianxi)).setText("13800000003");
        RecyclerView images = feedback.findViewById(R.id.rvJubaoAddImage);
        // Child 0 of the image grid is the tile that opens the picker dialog.
        Centre.tap(images.getChildAt(0));
        Centre.pickFromAlbum(feedback, ProfileTest.PNG);
        // After one pick the grid holds the picked image plus the add tile.
        assertEquals(2, images.getAdapter().getItemCount());

        Centre.tap(feedback.findViewById(R.id.btbc));
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        JsonObject row = TestShop.server().store().table("feedbacks").get(0);
        assertEquals(3, row.get("feed_type").getAsInt());
        assertEquals("订单页有时打不开", row.get("contents").getAsString());
        String upload = TestShop.server().store().table("uploads").get(0).get("url").getAsString();
        // The feedback refers to the image by the URL the upload was stored under, so the upload
        // finished before the feedback was sent.
        assertEquals(upload, row.getAsJsonArray("images").get(0).getAsString());
    }

    /** Text, then contact, then type: the first one missing gets its message and nothing is sent. */
    @Test
    public void feedbackChecksTextContactAndTypeInTurn() {
        TestShop.login("13800000003");
        FeedbackActivity feedback = TestShop.open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        Centre.tap(feedback.findViewById(R.id.btbc));
        // The checks go text, then contact, then type; each tap fills one more field and moves to
        // the next message.
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etPublisBiaoti)).setText("希望多上些水果");
        Centre.tap(feedback.findViewById(R.id.btbc));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etlianxi)).setText("13800000003");
        Centre.tap(feedback.findViewById(R.id.btbc));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // None of the refused taps stored a feedback row or closed the screen.
        assertTrue(TestShop.server().store().table("feedbacks").isEmpty());
    }

    @Test
    public void messagesListNewestFirstAndOpenTheirTargets() {
        Activity my = Centre.myTab("13800000001");
        Centre.tap(my.findViewById(R.id.ivnotice));
        Activity notices = TestShop.follow(my);
        String shown = String.join("|", TestShop.texts(notices));
        // Newest first: the shipped-order notice leads, then new member, then earnings; times are
        // matched by digit patterns.
        assertTrue(shown, shown.matches(".*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|订单已发货\\|您的订单 LJ202006150003 已发货，请注意查收。\\|查看详情.*"
                + "\\|新成员加入\\|.*\\|收益到账\\|.*"));
        // Opening the list marks every message of user 1 as read on the server.
        for (JsonObject message : TestShop.server().store().where("messages", "user_id", "1")) {
            assertEquals(1, message.get("is_read").getAsInt());
        }

        ListView list = notices.findViewById(R.id.lvnotice);
        Centre.tapItem(list, 0);
        Intent order = shadowOf(notices).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // Row 1, the new-member notice, closes the list rather than opening another screen.
        Centre.tapItem(list, 1);
        assertTrue(notices.isFinishing());
    }
}
