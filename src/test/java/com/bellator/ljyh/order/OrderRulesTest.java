/*
 * Checks the after-sales status labels. First, order 5005's detail must lead from its work order
 * label to AuditStatusActivity. Then copies of seeded work 1 are stored with statuses -1 to 7,
 * skipping 4, and work 1 is deleted. The after-sales list must show the 8 copies newest first,
 * each with its label.
 */
package com.bellator.ljyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The rule under the after-sales flows: a work order's status label and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Before
    public void setUp() {
        TestShop.fresh();
    }

    @Test
    public void workOrderLabels() {
        // the seeded work as the order detail shows it, and where its label leads
        TestShop.login("13800000001");
        OrderDetailsActivity detail = TestShop.open(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("orderId", "5005").putExtra("isSelectAddress", true));
        Screens.tap(detail, "审核通过请退货!");
        // This is the intent the detail screen started when the label was tapped; the work is
        // carried as the string extra work_id.
        Intent audit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuditStatusActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals("1", audit.getStringExtra("work_id"));

        // Labels are indexed by status + 1. Status -1 reads index 0, "拒绝", and status 7 reads
        // index 8, "审核通过待退款". The null at index 5 belongs to status 4, which is never stored or
        // read.
        String[] labels = {"拒绝", "待审核", "已退货,待商家处理", "审核通过待退货", "已退货,待商家处理", null, "已完成", "取消售后申请", "审核通过待退款"};
        JsonObject seeded = Screens.row("works", "1");
        for (int status = -1; status <= 7; status++) {
            if (status != 4) {
                JsonObject work = seeded.deepCopy();
                work.addProperty("status", status);
                // createtime is 100 + status, so a higher status is a newer row; the list is read
                // back in that order.
                work.addProperty("createtime", 100 + status);
                TestShop.server().store().insert("works", work);
            }
        }
        // Removing the seeded row leaves exactly the 8 inserted copies.
        TestShop.server().store().delete("works", "1");
        AftersaleproductsActivity works = TestShop.open(AftersaleproductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AftersaleproductsActivity.class));
        ListView list = works.findViewById(R.id.includeListview);
        assertEquals(8, list.getAdapter().getCount());
        // The row index counts up while the status counts down with 4 skipped: row 0 is status 7,
        // row 2 is status 5, and row 3 is status 3.
        for (int row = 0, status = 7; status >= -1; status--) {
            if (status != 4) {
                // The message argument is evaluated first with the current row. The second call
                // then reads that same row and only afterwards increments it.
                assertTrue(status + ": " + Screens.rowTexts(list, row), Screens.rowTexts(list, row++).contains(labels[status + 1]));
            }
        }
    }

}
