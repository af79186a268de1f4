/*
 * Checks the rules behind the leader's earnings screens: month filters on earnings, month and type
 * filters on balance records, the amount checks of a withdrawal and the field checks of a bank
 * card. Tests open activities directly with extras, type into fields, tap buttons, then read the
 * latest toast or the shown texts. Where an action is refused, server rows are read as well to
 * prove nothing was written. Months on the balance screen are chosen in a wheel picker dialog,
 * which pick reaches by its view tree, choosing one item per column and then settling.
 */
package com.bellator.ljyh.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.ui.RegimentalCommander.activity.AddBankActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.BankcardActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.MyCashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.RegimentalcdDetails;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GroupMgFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Arrays;

/** The rules under these flows: month and day filters, the amount checks of a withdrawal, bank card checks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the same setup.
        Ui.start();
    }

    /**
     * Three copies of row 1, 5.00 each, give May two earnings (10.0) and June one (5.0).
     */
    @Test
    public void monthAndDayFilters() {
        // 王红's orders earn on 10 and 20 May and 1 June 2020
        for (String day : new String[]{"2020-05-10", "2020-05-20", "2020-06-01"}) {
            JsonObject earning = Ui.row("earnings", "1").deepCopy();
            // Noon in the system's zone, turned into epoch seconds, dates each copy on its stated
            // day.
            earning.addProperty("createtime", LocalDateTime.parse(day + "T12:00").atZone(ZoneId.systemDefault()).toEpochSecond());
            TestShop.server().store().insert("earnings", earning);
        }
        Activity profit = Ui.open(ProfitActivity.class, new Intent().putExtra("type", 5));
        Ui.tap(profit, R.id.llgroup);
        ListView months = Ui.page(profit, GroupMgFragment.class, 0).findViewById(R.id.lvgroup);
        // Months are listed newest first, so 2020-05, the oldest, is the last row and 2020-06 the
        // one above it.
        int may = Ui.count(months) - 1;
        assertEquals(Arrays.asList("2020-05", "¥ 10.0", ">"), Ui.row(months, may));
        assertEquals(Arrays.asList("2020-06", "¥ 5.0", ">"), Ui.row(months, may - 1));
        Activity details = Ui.tapRow(profit, months, may);
        assertEquals(RegimentalcdDetails.class, details.getClass());
        // The May details list exactly its two orders.
        assertEquals(2, Ui.count(details.findViewById(R.id.lvshopdetail)));

        // the balance records of the month of the first withdrawal, then only withdrawals of 60 or more
        YearMonth month = YearMonth.from(Ui.day("money_logs", "2"));
        Activity balance = Ui.open(CashwithdrawalActivity.class, null);
        Ui.tap(balance, R.id.tvdate);
        // Picker items carry no zero padding, such as 6月, while the label shown after 确定 pads the
        // month to 06月.
        pick(month.getYear() + "年", month.getMonthValue() + "月");
        Ui.tap(balance, "确定");
        assertEquals(month.getYear() + "年" + String.format("%02d", month.getMonthValue()) + "月", Ui.text(balance, R.id.tvdate));
        ListView logs = balance.findViewById(R.id.lvls);
        // The date text at index 2 of every row must start with the picked month, such as 2020-06.
        for (int i = 0; i < Ui.count(logs); i++) {
            assertTrue(Ui.row(logs, i).toString(), Ui.row(logs, i).get(2).startsWith(month.toString()));
        }
        Ui.tap(balance, R.id.tvsx);
        Ui.tap(balance, "提现");
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etminmoney)).setText("60");
        Ui.tap(balance, "确定");
        // With only withdrawals of 60 or more left, income is 0.00 and the single row is a 100.00
        // withdrawal.
        assertEquals(Arrays.asList("已筛选", "收入￥0.00", "支出￥100.00"), Arrays.asList(Ui.text(balance, R.id.tvsx),
                Ui.text(balance, R.id.paysr), Ui.text(balance, R.id.payzc)));
        assertEquals(1, Ui.count(logs));
    }

    /**
     * The withdrawal type chosen with 确定 stays in force after the dialog is dismissed by back and
     * the month is picked again.
     */
    @Test
    public void typeFilterHoldsUntilItIsChanged() {
        // only withdrawals; then 筛选 opened and closed without 确定, and the month picked again
        YearMonth month = YearMonth.from(Ui.day("money_logs", "2"));
        Activity balance = Ui.open(CashwithdrawalActivity.class, null);
        Ui.tap(balance, R.id.tvsx);
        Ui.tap(balance, "提现");
        Ui.tap(balance, "确定");
        Ui.tap(balance, R.id.tvsx);
        // Back closes the dialog without 确定; the earlier choice must survive it.
        ShadowDialog.getLatestDialog().onBackPressed();
        Ui.tap(balance, R.id.tvdate);
        pick(month.getYear() + "年", month.getMonthValue() + "月");
        Ui.tap(balance, "确定");
        ListView logs = balance.findViewById(R.id.lvls);
        assertEquals("已筛选", Ui.text(balance, R.id.tvsx));
        assertEquals(1, Ui.count(logs));
        assertEquals("提现", Ui.row(logs, 0).get(0));
    }

    @Test
    public void amountChecksOfAWithdrawal() {
        // The yue extra, 268.50, is the balance the screen checks amounts against.
        Activity withdraw = Ui.open(MyCashwithdrawalActivity.class, new Intent().putExtra("yue", "268.50"));
        View root = withdraw.getWindow().getDecorView();
        Ui.tap(withdraw, R.id.bttijiao);
        // Submitting an empty amount only asks for one.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        Ui.type(root, R.id.ettixianmoney, "0.5");
        // 0.5 at a 0.1% rate is 0.0005, shown as 0.00.
        assertEquals("扣除￥0.00服务费（费率0.1%）", Ui.text(withdraw, R.id.tvfuwu));
        Ui.tap(withdraw, R.id.bttijiao);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // One cent above 268.50 is refused as soon as it is typed, and the field is cleared.
        Ui.type(root, R.id.ettixianmoney, "268.51");
        assertEquals("超出提现最大金额", ShadowToast.getTextOfLatestToast());
        assertEquals("", Ui.text(withdraw, R.id.ettixianmoney));

        // the balance went down since the screen opened: the server refuses and keeps it
        Ui.row("users", "1").addProperty("money", "40.00");
        // A card is chosen in the card dialog, then 50 is typed: within the screen's 268.50 but
        // above the server's new 40.00.
        Ui.tap(withdraw, R.id.rlbankselect);
        Ui.tap(withdraw, "确定");
        Ui.type(root, R.id.ettixianmoney, "50");
        Ui.tap(withdraw, R.id.bttijiao);
        Ui.tap(withdraw, "确定");
        // The server refuses with the same message as the screen's own check.
        assertEquals("超出提现最大金额", ShadowToast.getTextOfLatestToast());
        assertEquals("40.00", Ui.row("users", "1").get("money").getAsString());
        // User 1 still has two withdrawal rows, so the refused request wrote none.
        assertEquals(2, Ui.rows("withdrawals", "user_id", "1").size());
        // The screen stays open for another try.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void bankCardChecks() {
        Activity add = Ui.open(AddBankActivity.class, null);
        View root = add.getWindow().getDecorView();
        // Each step names the field to fill by its resource name and gives the message expected
        // next; step 0 fills nothing, so the bare form reports the card number first.
        String[][] steps = {{"", "银行卡号不能为空"}, {"etbankcard", "开户人不能为空"}, {"etOpener", "手机号不能为空"}, {"etphone", "开户银行不能为空"}};
        String[] values = {"", "62170012", "李明", "1380000"};
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                // The id is looked up from the resource name in the step.
                Ui.type(root, add.getResources().getIdentifier(steps[i][0], "id", add.getPackageName()), values[i]);
            }
            Ui.tap(add, R.id.btnext);
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        Ui.type(root, R.id.etOpeningBank, "建设银行");
        Ui.tap(add, R.id.btnext);
        // The card number typed earlier, 62170012, has eight digits and fails the length check.
        assertEquals("银行卡号应为12到19位数字", ShadowToast.getTextOfLatestToast());
        Ui.type(root, R.id.etbankcard, "6222020200112345678");
        Ui.tap(add, R.id.btnext);
        // 1380000 has seven digits and is refused as a phone number.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Ui.type(root, R.id.etphone, "13800000001");
        Ui.tap(add, R.id.btnext);
        // The 19-digit card is refused as a duplicate; the screen stays open and user 1 keeps a
        // single card.
        assertEquals("该银行卡已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, Ui.rows("bank_cards", "user_id", "1").size());

        Activity cards = Ui.open(BankcardActivity.class, null);
        Ui.tap(cards, R.id.tvAdministration);
        // Delete in management mode with no card selected only shows a toast and removes nothing.
        Ui.tap(cards, R.id.tvdel);
        assertEquals("请选择要删除的银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Ui.rows("bank_cards", "user_id", "1").size());
    }

    /** Chooses the item with this text in each column of the open picker. */
    private static void pick(String... items) {
        // The picker's columns are reached by position: the content view's first child, then that
        // child's second child, which holds one ListView per column.
        ViewGroup columns = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        columns = (ViewGroup) columns.getChildAt(1);
        for (int c = 0; c < items.length; c++) {
            ListView column = (ListView) columns.getChildAt(c);
            for (int i = 0; i < column.getAdapter().getCount(); i++) {
                // Labels are matched with equals against the adapter's items, so they must be
                // exact, such as 2020年 and 6月; the matching position is clicked with no view and
                // the position as id.
                if (items[c].equals(column.getAdapter().getItem(i))) {
                    column.performItemClick(null, i, i);
                }
            }
        }
        // Settles so the chosen items take effect before 确定 is tapped.
        TestShop.settle();
    }
}
