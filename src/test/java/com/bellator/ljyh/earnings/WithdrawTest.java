/*
 * Drives the withdrawal screens through the Ui helpers and checks both the texts they show and the
 * server store rows behind them. The first test follows one path: balance page, withdraw form,
 * bank dialog, confirm dialog, the stored rows, a reopened balance page, the monthly records and
 * one month's detail. Each activity used is the one the previous tap started. The second test adds
 * a card through the add form, then deletes it in management mode. Values such as 268.50 and the
 * one card are the starting state that setUp gives each test.
 */
package com.bellator.ljyh.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.RegimentalCommander.activity.BankcardActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.DiscountRecordActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.MyCashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.AddBankActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.WithdrawalDetails;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

/** Withdrawing from the balance to a bank card, the records it leaves, and the bank cards themselves. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() {
        // Resets the server and logs in the leader, 13800000001, so every balance and card count
        // below starts from the same state.
        Ui.start();
    }

    @Test
    public void withdrawToACardThenSeeTheRecords() {
        Activity balance = Ui.tap(Ui.myTab(), R.id.bttixian);
        assertEquals(CashwithdrawalActivity.class, balance.getClass());
        assertEquals(Arrays.asList("268.50", "1张"), Arrays.asList(Ui.text(balance, R.id.tvbalance), Ui.text(balance, R.id.banknum)));

        Activity withdraw = Ui.tap(balance, R.id.ivtixian);
        assertEquals(MyCashwithdrawalActivity.class, withdraw.getClass());
        // This opens a bank picker dialog, and the text tap that follows looks in that open dialog
        // before the window.
        Ui.tap(withdraw, R.id.rlbankselect);
        Ui.tap(withdraw, "确定");
        assertEquals("工商银行(5678)", Ui.text(withdraw, R.id.tvbanknum));
        Ui.type(withdraw.getWindow().getDecorView(), R.id.ettixianmoney, "100");
        assertEquals("扣除￥1.00服务费（费率0.1%）", Ui.text(withdraw, R.id.tvfuwu));
        Ui.tap(withdraw, R.id.bttijiao);
        // The confirm dialog shows the balance after the withdrawal: 268.50 - 100 = 168.50.
        assertTrue(Ui.texts(withdraw).containsAll(Arrays.asList("您本次提现申请金额为:￥100", "提现后账户余额为:168.50")));
        Ui.tap(withdraw, "确定");
        assertTrue(Ui.texts(withdraw).containsAll(Arrays.asList("￥100", "工作人员会在3个工作日内处理提现申请！")));

        // The stored balance drops by the amount alone, 268.50 - 100, while the 1.00 fee sits in
        // the withdrawal row.
        assertEquals("168.50", Ui.row("users", "1").get("money").getAsString());
        List<JsonObject> withdrawals = Ui.rows("withdrawals", "user_id", "1");
        // Takes the last withdrawal of user 1, which is the one just made, in case earlier rows
        // exist.
        JsonObject made = withdrawals.get(withdrawals.size() - 1);
        assertEquals(Arrays.asList("100.00", "1.00", "1"), Arrays.asList(made.get("money").getAsString(),
                made.get("fee").getAsString(), made.get("bank_card_id").getAsString()));

        // Opens a new balance page with no extras, so it reads from the server rather than reusing
        // the first page.
        Activity again = Ui.open(CashwithdrawalActivity.class, null);
        assertEquals("168.50", Ui.text(again, R.id.tvbalance));
        ListView logs = again.findViewById(R.id.lvls);
        // Row 0 of the log list holds the newest entry, this withdrawal.
        assertTrue(Ui.row(logs, 0).containsAll(Arrays.asList("提现", "提现至工商银行(5678)", "-100.00")));

        Activity records = Ui.tap(again, R.id.rldr);
        assertEquals(DiscountRecordActivity.class, records.getClass());
        // The total counts more than this 100, so withdrawals already in the store add to it.
        assertEquals("￥ 250.00", Ui.text(records, R.id.Accumulatedwithdrawal));
        ListView months = records.findViewById(R.id.lvDiscountRecord);
        assertEquals(YearMonth.now().toString(), Ui.row(months, 0).get(0));
        Activity details = Ui.tapRow(records, months, 0);
        assertEquals(WithdrawalDetails.class, details.getClass());
        ListView list = details.findViewById(R.id.clvwithdrawaldetal);
        // Indexes 0 and 2 are into the row's non-empty texts, so the text between them is not
        // checked.
        assertEquals(Arrays.asList("提现至工商银行(5678)，服务费￥1.00，审核中", "¥ 100.00"),
                Arrays.asList(Ui.row(list, 0).get(0), Ui.row(list, 0).get(2)));
    }

    @Test
    public void addAndDeleteABankCard() {
        Activity cards = Ui.tap(Ui.open(CashwithdrawalActivity.class, null), R.id.rlbank);
        assertEquals(BankcardActivity.class, cards.getClass());
        ListView list = cards.findViewById(R.id.lvbank);
        // List.toString joins the row's texts, and the card number shows only its last four
        // digits.
        assertEquals("[工商银行, 储蓄卡, ****5678]", Ui.row(list, 0).toString());

        Activity add = Ui.tap(cards, R.id.lladdbank);
        assertEquals(AddBankActivity.class, add.getClass());
        // Typed with spaces; at 285 the stored card_no has none: "6217 0012 3456 7890 123" becomes
        // "6217001234567890123".
        Ui.type(add.getWindow().getDecorView(), R.id.etbankcard, "6217 0012 3456 7890 123");
        Ui.type(add.getWindow().getDecorView(), R.id.etOpener, "李明");
        Ui.type(add.getWindow().getDecorView(), R.id.etphone, "13800000001");
        Ui.type(add.getWindow().getDecorView(), R.id.etOpeningBank, "建设银行");
        Ui.tap(add, R.id.btnext);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Index 1 is user 1's second card, after the one that existed before.
        JsonObject card = Ui.rows("bank_cards", "user_id", "1").get(1);
        assertEquals(Arrays.asList("建设银行", "李明", "6217001234567890123"), Arrays.asList(card.get("bank_name").getAsString(),
                card.get("account_name").getAsString(), card.get("card_no").getAsString()));

        // A freshly opened page, so the count and the list include the new card.
        cards = Ui.open(BankcardActivity.class, null);
        list = cards.findViewById(R.id.lvbank);
        assertEquals("2张", Ui.text(cards, R.id.cardnum));
        assertEquals("[建设银行, 储蓄卡, ****0123]", Ui.row(list, 1).toString());
        Ui.tap(cards, R.id.tvAdministration);
        // Binds row 1, the new card, from the adapter and clicks its select icon to mark it for
        // deletion in management mode.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ivMyScSelcetAD).performClick();
        Ui.tap(cards, R.id.tvdel);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the first card is left, and the page already shows that without being reopened.
        assertEquals(1, Ui.rows("bank_cards", "user_id", "1").size());
        assertEquals("1张", Ui.text(cards, R.id.cardnum));
        assertEquals(1, Ui.count(cards.findViewById(R.id.lvbank)));
    }
}
