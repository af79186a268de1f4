/*
 * Robolectric tests that log in as seeded users, drive the leader screens by clicks, typing and
 * pull gestures, and check what the screens show, the toasts they raise, the intents they start
 * and the rows the server's store holds afterwards. setUp gives each test its own fresh store, so
 * the quota gifts, upgrades and activations of one test never reach another. Most actions run the
 * same way: wait just over a second on the main looper, click, let TestShop.settle run out the
 * pending work, then TestShop.follow to reach any activity the click started. Screen texts are
 * checked in order with assertAfter, so other texts may sit between the expected ones.
 */
package com.bellator.ljyh.leader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.TestShop;
import com.bellator.ljyh.server.Rows;
import com.bellator.ljyh.server.Store;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.CwtzLoginActivity;
import com.bellator.ljyh.ui.My.activity.NewNumberregiments;
import com.bellator.ljyh.ui.My.activity.SelcetCwtzActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CustomerActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.RecordsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShopMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamDetailTwo;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TobeInvitedactivity;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.FansFragment;
import com.bellator.ljyh.ui.RegimentalCommander.personal_erwi;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Leader flows through the team, customer, quota, become-a-leader and shop screens against the
 * shop-server stand-in, then the role filters, paging and leader checks they rest on. A tall screen
 * keeps whole lists in view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class LeaderTest {

    /**
     * The row store of this test's server; tests read outcomes from it and also edit seed rows to
     * change what the server answers next.
     */
    private Store store;

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the seed rows and from the logins it
        // makes itself.
        store = TestShop.fresh().store();
    }

    // ------------------------------------------------------------------ flows

    @Test
    public void teamFromTheMyTabWithPaging() {
        // This seed user shows in shopCardAndShopName as 李团长, a 高级团长 with invite code 800001; most
        // flows below log in as this user.
        TestShop.login("13800000001");
        Activity team = tool(myTab(), "我的团队");
        assertEquals(TeamActivity.class, team.getClass());
        List<String> texts = TestShop.texts(team);
        // Each label is followed by its values in layout order, e.g. "直招有效高团" then "5" then "1".
        assertAfter(texts, "直招有效高团", "5", "1");
        assertAfter(texts, "团队总人数", "16");
        assertAfter(texts, "直属团队", "13", "军团长", "高级团长", "团长", "0", "1", "12");
        assertAfter(texts, "非直属团队", "3", "军团长", "高级团长", "团长", "0", "1", "2");
        AdapterView<?> list = team.findViewById(R.id.lvteam);
        // Only the first page of direct members is bound, 10 of the 13 that 直属团队 counts.
        assertEquals(10, list.getCount());
        assertEquals("朱婷", field(list, 0, "nickname"));

        loadMore(team);
        // One load-more adds the last 3 rows, 10 + 3 = 13, matching the 直属团队 count, and the footer
        // then reports no more data.
        assertEquals(13, list.getCount());
        assertEquals("郑高团", field(list, 11, "nickname"));
        assertEquals("王小红", field(list, 12, "nickname"));
        assertTrue(TestShop.texts(team).contains("~没有更多的数据了~"));
    }

    @Test
    public void membersByRoleAndTheirDetail() {
        TestShop.login("13800000001");
        // The extras are given by hand; these tests pair type 5 with the 高级团长 login and type 7
        // with the 团长 login.
        Activity team = open(TeamActivity.class, new Intent().putExtra("type", 5).putExtra("effective", 1));
        Activity list = click(team, R.id.llzzteam);
        assertEquals(TeamDetailTwo.class, list.getClass());
        List<String> texts = TestShop.texts(list);
        assertAfter(texts, "团队列表", "直属团队", "非直属团队", "团长", "高级团长", "12", "1", "朱婷", "团长", "Tel:13800000111");
        assertFalse("a 高级团长 has no 军团长 tab", texts.contains("军团长"));
        assertTrue(texts.contains("推荐人:李团长"));

        click(list, R.id.llgaoteam);
        // TeamDetailTwo nests a pager inside each page of its outer pager, so texts are read from
        // the inner one.
        List<String> seniors = pageTexts(innerPager(list));
        assertAfter(seniors, "郑高团", "高级团长", "有效", "Tel:13800000112");
        clickIn(innerPager(list), R.id.tvphone);
        // The dial intent is taken from the application's queue of started activities and checked
        // by action and number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000112", dial.getDataString());

        click(list, R.id.tvfzz);
        List<String> indirect = pageTexts(innerPager(list));
        // containsAll leaves the order of the indirect members unchecked.
        assertTrue(indirect.toString(), indirect.containsAll(Arrays.asList("何小团", "罗小团", "推荐人:王小红", "(团长)")));
    }

    @Test
    public void customersVisitorsTodaysNewOnesAndRecords() {
        TestShop.login("13800000001");
        Activity customers = tool(myTab(), "我的客户");
        assertEquals(CustomerActivity.class, customers.getClass());
        List<String> texts = TestShop.texts(customers);
        // The three counts follow the three tab labels in the same order: 3 visitors, 2 new today,
        // 3 customers.
        assertAfter(texts, "今日访客", "今日新增", "客户", "(3)", "(2)", "(3)");
        assertAfter(texts, "吴小妹", "粉丝", "13800000123", "钱阿姨", "顾客", "13800000121", "张三", "游客");

        click(customers, R.id.llfans);
        assertAfter(pageTexts(customers.findViewById(R.id.vp_main_view)), "赵阿姨", "￥69.00", "钱秀英", "￥59.80");
        click(customers, R.id.llcustomer);
        ViewPager pager = customers.findViewById(R.id.vp_main_view);
        assertAfter(pageTexts(pager), "赵阿姨", "￥227.00", "钱秀英", "￥119.70", "周建国", "￥45.00");

        // The row list is looked up from the current page's own view, not from the activity.
        AdapterView<?> rows = page(pager).getView().findViewById(R.id.lvcustomer);
        // Child 1 is the second customer row, 钱秀英, as the list asserted above orders them.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Activity records = TestShop.follow(customers);
        assertEquals(RecordsActivity.class, records.getClass());
        texts = TestShop.texts(records);
        assertTrue(texts.contains("钱秀英的消费记录"));
        // Each record's fields come in layout order; the pending record shows 预计收益 and the settled
        // one 实际到账.
        assertAfter(texts, "待发放", "赣南脐橙 新鲜当季", "¥ 59.80", "x2", "预计收益(元)", "¥ 6.00", "钱秀英", "LJ202006180101",
                "已结算", "东北五常大米 10斤", "¥ 59.90", "x1", "实际到账(元)", "¥ 5.00");
    }

    @Test
    public void aCustomerWhoHasSpentEnoughIsMadeALeader() {
        TestShop.login("13800000001");
        Activity customers = tool(myTab(), "我的客户");
        click(customers, R.id.llcustomer);
        AdapterView<?> rows = page(customers.findViewById(R.id.vp_main_view)).getView().findViewById(R.id.lvcustomer);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Activity records = TestShop.follow(customers);
        TextView upgrade = records.findViewById(R.id.tvsj);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        // The amount is the gap to the upgrade threshold: the 钱秀英 customer total shown earlier is
        // 119.70, and 119.70 + 278.30 = 398.00.
        assertEquals("升级钱秀英为团长(需再消费278.30元)", upgrade.getText().toString());

        // The seed row for role 9 is edited in place; once its upgrade_money drops to 100.00, the
        // 119.70 already spent is enough, so the label below carries no remaining amount.
        store.where("leader_roles", "role", "9").get(0).addProperty("upgrade_money", "100.00");
        ((RefreshLayout) records.findViewById(R.id.refreshflmLayoutxiaofei)).autoRefresh();
        TestShop.settle();
        assertEquals("升级钱秀英为团长", upgrade.getText().toString());
        click(records, R.id.tvsj);
        dialogClick(R.id.tvDialogConfirm);
        assertEquals("已将钱秀英升级为团长", ShadowToast.getTextOfLatestToast());
        // Role 7 is the role the tests pair with a 团长 after the upgrade is confirmed.
        assertEquals(7, Rows.integer(store.userByMobile("13800000121"), "role"));
    }

    @Test
    public void fansListNewestFirst() {
        TestShop.login("13800000001");
        // No screen of the app hosts FansFragment; it is shown here as a page would show it.
        List<String> texts = TestShop.texts(host(new FansFragment()));
        // The fans are checked newest first, in the order the list shows them.
        assertAfter(texts, "吴小妹", "13800000123", "赵阿姨", "周大爷", "钱阿姨");
    }

    @Test
    public void quotaRecordsAndGivingOne() {
        TestShop.login("13800000001");
        Activity quota = tool(myTab(), "团长名额");
        assertEquals(NewNumberregiments.class, quota.getClass());
        // Before any gift, 3 quotas remain and 3 are counted in total.
        assertAfter(TestShop.texts(quota), "剩余名额", "3", "赠送名额", "合计：3", "何小团", "(ID:113)", "郑高团", "王小红");

        click(quota, R.id.tvuser);
        dialogType(R.id.etinvite, "13800000101");
        dialogClick(R.id.tvquery);
        assertAfter(TestShop.texts(quota), "确认转赠对象", "刘芳", "手机号：13800000101", "(ID：101)", "推荐人 李团长", "(ID：1)");
        dialogClick(R.id.tvqueding);
        assertEquals("已赠送1个团长名额给刘芳", ShadowToast.getTextOfLatestToast());
        // quotas counts rows in the quotes table by member id and status; the giver's status-0
        // rows drop from 3 to 2 and the receiver gains 1.
        assertEquals(2, quotas("1", 0));
        assertEquals(1, quotas("101", 0));

        refresh(quota);
        // After the refresh, remaining is 3 - 1 = 2, the total reads 4, and 刘芳 is listed with her
        // ID.
        assertAfter(TestShop.texts(quota), "剩余名额", "2", "赠送名额", "合计：4", "刘芳", "(ID:101)");
    }

    @Test
    public void pendingAndAcceptedInvitationsAndATransfer() {
        TestShop.login("13800000001");
        // RegimentalFragmnet is hosted alone in a plain activity; here the 团长名额 tool opens
        // TobeInvitedactivity, while on the 我的 tab it opens NewNumberregiments.
        FragmentActivity home = host(new RegimentalFragmnet());
        View tool = byText(home.getWindow().getDecorView(), "团长名额");
        tool(home, tool);
        Activity invites = TestShop.follow(home);
        assertEquals(TobeInvitedactivity.class, invites.getClass());
        // The pending tab shows three entries, each with its 邀请 action.
        assertAfter(TestShop.texts(invites), "待邀请(3)", "已使用(3)", "待邀请", "邀请", "待邀请", "邀请", "待邀请", "邀请");

        click(invites, R.id.useing);
        assertAfter(pageTexts(invites.findViewById(R.id.vp_main_view)), "何平", "ID:113", "转赠", "郑伟", "ID:112", "邀请", "王红", "ID:2", "邀请");

        click(invites, R.id.llzhuanzen);
        dialogClick(R.id.tvquery);
        // Querying with no code raises this toast and gives nothing.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        click(invites, R.id.llzhuanzen);
        dialogType(R.id.etinvite, "800102");
        dialogClick(R.id.tvquery);
        assertAfter(TestShop.texts(invites), "团长：陈静", "手机号：13800000102");
        dialogClick(R.id.tvqueding);
        assertEquals("已赠送1个团长名额给陈静", ShadowToast.getTextOfLatestToast());
        // The invite code 800102 belongs to 陈静, user 102, who now holds one status-0 quota.
        assertEquals(1, quotas("102", 0));
        // Member 1 now has 4 status-1 rows: the 3 the 已使用 tab listed before, plus the one just
        // transferred.
        assertEquals(4, quotas("1", 1));
    }

    @Test
    public void becomeALeaderWithAnInviteCode() {
        // 13800000003 is not yet a leader, so route 7 shows the packages to buy.
        Activity page = route7(TestShop.login("13800000003"));
        assertEquals(CwtzActivity.class, page.getClass());
        assertAfter(TestShop.texts(page), "398", "每日坚果 30袋礼盒", "购买立省20.00元", "69.00", "压榨一级花生油 5L", "下单补贴10.00元", "89.00", "立即成为团长");
        AdapterView<?> gifts = page.findViewById(R.id.clvCwtzGoods);
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        // a pull to refresh reloads the packages with none chosen, so a package must be chosen again
        refresh(page);
        // A null result means the click started no activity; only the toast below is raised.
        assertNull(click(page, R.id.tvLijichengweituanzhang));
        assertEquals("请选择创业礼包!", ShadowToast.getTextOfLatestToast());
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        Activity way = click(page, R.id.tvLijichengweituanzhang);
        assertEquals(SelcetCwtzActivity.class, way.getClass());
        Activity form = click(way, R.id.tvCwtzYqm);
        assertEquals(CwtzLoginActivity.class, form.getClass());

        type(form, R.id.etYqmUserName, "张三丰");
        type(form, R.id.etYqmUserPhone, "13800000003");
        click(form, R.id.tvPhoneLoginGetCode);
        // The code is read from the store after the get-code click, so it is the one just sent.
        type(form, R.id.etPhoneLoginCode, store.smsCode("13800000003"));
        // 800001 is the invite code of the 李团长 user, whose details the confirm dialog shows.
        type(form, R.id.etYqmUserTzyqm, "800001");
        click(form, R.id.tvCwtzTj);
        assertAfter(TestShop.texts(form), "确认团长信息", "团长:李明", "联系电话:13800000001");
        dialogClick(R.id.tvDialogQD);

        assertEquals("激活成功!", ShadowToast.getTextOfLatestToast());
        JsonObject user = store.userByMobile("13800000003");
        assertEquals(1, Rows.integer(user, "isactivate"));
        assertEquals(1, Rows.integer(user, "t_userid"));
        assertEquals("张三丰", Rows.str(user, "realname"));
        Intent order = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), order.getComponent().getClassName());
        // The gift package reaches the order screen as this exact gids string.
        assertEquals("104_0_1_1", order.getStringExtra("gids"));
        // The form finishes itself once activation has started the order screen.
        assertTrue(form.isFinishing());
    }

    @Test
    public void shopCardAndShopName() {
        TestShop.login("13800000001");
        FragmentActivity home = host(new RegimentalFragmnet());
        List<String> texts = TestShop.texts(home);
        // containsAll because the card's texts are checked for presence, not order.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李团长", "高级团长", "800001", "推荐人：")));
        View shop = home.findViewById(R.id.rlshopxx);
        shop.performClick();
        TestShop.settle();
        Activity manage = TestShop.follow(home);
        assertEquals(ShopMgActivity.class, manage.getClass());
        assertAfter(TestShop.texts(manage), "店铺管理", "店铺名称", "李团长", "邀请码", "800001", "我的二维码", "身份", "高级团长");

        Activity card = click(manage, R.id.rlmyerwei);
        assertEquals(personal_erwi.class, card.getClass());
        assertAfter(TestShop.texts(card), "我的二维码", "李团长");
        // A bitmap on the image means the QR code was drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.iverwei)).getDrawable()).getBitmap());

        type(manage, R.id.etshopname, "李姐优选");
        click(manage, R.id.btbc);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(manage.isFinishing());
        // The shop name is saved into the user's nickname field.
        assertEquals("李姐优选", Rows.str(store.userByMobile("13800000001"), "nickname"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void aTuanzhangSeesNoRoleTabsAndAllItsDirectLeaders() {
        TestShop.login("13800000002");
        Activity team = open(TeamActivity.class, new Intent().putExtra("type", 7).putExtra("effective", 1));
        List<String> texts = TestShop.texts(team);
        assertAfter(texts, "我的团队", "高级团长");
        assertAfter(texts, "团队总人数", "2");
        // A 团长 sees no role tabs on the team screen.
        assertEquals(View.GONE, team.findViewById(R.id.llzz).getVisibility());
        Activity all = click(team, R.id.lookall);
        assertEquals(View.GONE, all.findViewById(R.id.llteammenu).getVisibility());
        // The 查看全部 list has its role menu hidden and still shows both direct leaders.
        assertTrue(pageTexts(innerPager(all)).containsAll(Arrays.asList("何小团", "罗小团")));
    }

    @Test
    public void aGaotuanMayNotOpenJuntuanDetails() {
        TestShop.login("13800000001");
        Activity team = open(TeamActivity.class, new Intent().putExtra("type", 5).putExtra("effective", 1));
        // The 军团长 detail opens nothing for a 高级团长; the toast explains why.
        assertNull(click(team, R.id.llzzjt));
        assertEquals("无权限查看详情", ShadowToast.getTextOfLatestToast());
        click(team, R.id.tvsjsm);
        // The upgrade rules appear in order, three conditions then the review note.
        assertAfter(TestShop.texts(team), "升级为军团长", "1. 直招有效高级团长达到 5 人", "2. 非直招有效高级团长达到 10 人",
                "3. 累积结算佣金满 3000 元", "三项全部达成后，由平台审核升级为军团长。");
    }

    @Test
    public void nonLeadersAreTurnedAway() {
        UserInfo member = TestShop.login("13800000003");
        // A non-leader opening the customer screen gets only this toast.
        open(CustomerActivity.class, new Intent());
        assertEquals("您还不是团长，成为团长后才能查看", ShadowToast.getTextOfLatestToast());

        Activity page = route7(member);
        // Nothing is chosen on a fresh page, so the button is refused before any role check.
        assertNull(click(page, R.id.tvLijichengweituanzhang));
        assertEquals("请选择创业礼包!", ShadowToast.getTextOfLatestToast());

        page = route7(TestShop.login("13800000001"));
        // A leader on the same route sees 立即邀新 instead.
        assertTrue(TestShop.texts(page).contains("立即邀新"));
        // User 3, 张三, is listed as a 游客 in the leader's customers, yet his records are refused.
        open(RecordsActivity.class, new Intent().putExtra("mid", "3").putExtra("name", "张三").putExtra("type", 2));
        assertEquals("该用户不是您的客户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void givingAQuotaChecksTheInputAndTheReceiver() {
        TestShop.login("13800000002");
        Activity quota = open(NewNumberregiments.class, new Intent());
        // Each case holds the typed input and the toast it must raise, starting with the empty
        // input.
        String[][] cases = {
                {"", "请输入用户id或手机号"},
                {"13800000099", "未找到该用户，请核对用户ID或手机号"},
                {"2", "不能赠送给自己"},
        };
        for (String[] input : cases) {
            click(quota, R.id.tvuser);
            dialogType(R.id.etinvite, input[0]);
            dialogClick(R.id.tvquery);
            // The input is the failure message, so a failing case names itself.
            assertEquals(input[0], input[1], ShadowToast.getTextOfLatestToast());
        }
        click(quota, R.id.tvuser);
        dialogType(R.id.etinvite, "13800000003");
        dialogClick(R.id.tvquery);
        dialogClick(R.id.tvqueding);
        // 13800000003 is found and confirmed, but the server refuses because that user is not a
        // leader.
        assertEquals("对方还不是团长，不能接收名额", ShadowToast.getTextOfLatestToast());

        click(quota, R.id.tvuser);
        dialogType(R.id.etinvite, "113");
        dialogClick(R.id.tvquery);
        dialogClick(R.id.tvqueding);
        // ID 113 is 何小团, a leader, so the gift goes through.
        assertEquals("已赠送1个团长名额给何小团", ShadowToast.getTextOfLatestToast());
        refresh(quota);
        click(quota, R.id.tvuser);
        // After that single gift and a refresh, this user has none left to give.
        assertEquals("暂无可赠送名额", ShadowToast.getTextOfLatestToast());

        Activity invites = open(TobeInvitedactivity.class, new Intent());
        // The transfer row is hidden on the invitations screen for this user.
        assertEquals(View.GONE, invites.findViewById(R.id.llzhuanzen).getVisibility());
    }

    @Test
    public void activationFormChecksEachFieldAndTheCodes() {
        TestShop.login("13800000003");
        // Type 1 opens the invite-code form; activatingWithAGnAccountOnce uses type 0 for the GN
        // account form.
        Activity form = open(CwtzLoginActivity.class, new Intent().putExtra("type", 1));
        click(form, R.id.tvCwtzTj);
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etYqmUserName, "张三丰");
        type(form, R.id.etYqmUserPhone, "13800000003");
        // A wrong code passes the form's own checks; it is only refused after the confirm dialog.
        type(form, R.id.etPhoneLoginCode, "000000");
        click(form, R.id.tvCwtzTj);
        assertEquals("请输入邀请码!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etYqmUserTzyqm, "123");
        click(form, R.id.tvCwtzTj);
        // Checks run in this order: name, invite code present, invite code exists, then after the
        // dialog the SMS code, then whether the code belongs to a leader.
        assertEquals("邀请码不存在，请核对后再输入", ShadowToast.getTextOfLatestToast());

        type(form, R.id.etYqmUserTzyqm, "800004");
        click(form, R.id.tvCwtzTj);
        dialogClick(R.id.tvDialogQD);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tvPhoneLoginGetCode);
        type(form, R.id.etPhoneLoginCode, store.smsCode("13800000003"));
        click(form, R.id.tvCwtzTj);
        dialogClick(R.id.tvDialogQD);
        assertEquals("该邀请码不是团长的邀请码", ShadowToast.getTextOfLatestToast());
        // Every refusal leaves the user inactive.
        assertEquals(0, Rows.integer(store.userByMobile("13800000003"), "isactivate"));
    }

    @Test
    public void activatingWithAGnAccountOnce() {
        // Goes through route 7, the first package and the GN way to reach the GN form.
        Activity form = activationForm(TestShop.login("13800000003"), R.id.tvCwtzGn);
        click(form, R.id.tvCwtzTj);
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etGndlAccount, "gn10086");
        type(form, R.id.etGndlPasswrod, "wrong1");
        click(form, R.id.tvCwtzTj);
        assertEquals("GN账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etGndlPasswrod, "gn888888");
        // press does not call follow; the started order screen is read straight from the form's
        // shadow below.
        press(form, R.id.tvCwtzTj);
        assertEquals("激活成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderSettlementActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The real name comes from the GN account, not from anything typed.
        assertEquals("陈国宁", Rows.str(store.userByMobile("13800000003"), "realname"));

        TestShop.login("13800000004");
        // A second user may not reuse a GN account that has already activated someone.
        form = open(CwtzLoginActivity.class, new Intent().putExtra("type", 0));
        type(form, R.id.etGndlAccount, "gn10086");
        type(form, R.id.etGndlPasswrod, "gn888888");
        click(form, R.id.tvCwtzTj);
        assertEquals("该GN账号已激活过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamAndShopTapsWaitForTheirData() {
        TestShop.login("13800000001");
        // With the server stopped no data arrives, so none of the taps below may start an
        // activity.
        TestShop.server().stop();
        Activity team = open(TeamActivity.class, new Intent().putExtra("type", 5).putExtra("effective", 1));
        for (int id : new int[]{R.id.tvsjsm, R.id.llzzgt, R.id.llzzteam, R.id.lookall}) {
            assertNull(click(team, id));
        }
        // The shop name comes in as an extra, since no data loads.
        Activity manage = open(ShopMgActivity.class, new Intent().putExtra("shopname", "李团长"));
        assertNull(click(manage, R.id.rlmyerwei));
    }

    @Test
    public void anEmptyShopNameIsRefused() {
        TestShop.login("13800000001");
        Activity manage = open(ShopMgActivity.class, new Intent().putExtra("shopname", "李团长"));
        // A lone space counts as no name: the screen stays open and the stored nickname keeps its
        // old value.
        type(manage, R.id.etshopname, " ");
        click(manage, R.id.btbc);
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        assertFalse(manage.isFinishing());
        assertEquals("李团长", Rows.str(store.userByMobile("13800000001"), "nickname"));
    }

    // ------------------------------------------------------------------ helpers

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Setting the class lets extras-only intents name the screen to open.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return TestShop.open(type, intent);
    }

    /** Clicks a view a second after the last action (some buttons drop faster repeats), settles, follows. */
    private Activity click(Activity activity, int id) {
        // Returns the activity the click started, or null when it started none, as several tests
        // assert.
        press(activity, id);
        return TestShop.follow(activity);
    }

    private static void press(Activity activity, int id) {
        // 1100 ms is just past a second, enough for the repeat guard to let the click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
        TestShop.settle();
    }

    /** The main screen on its 我的 tab. */
    private Activity myTab() {
        Activity main = open(MainActivity.class, new Intent());
        ((CommonTabLayout) main.findViewById(R.id.ctlMianTab)).getTitleView(4).performClick();
        TestShop.settle();
        return main;
    }

    /** Taps the tool with this title in the 我的 tab's tool grid and opens what it starts. */
    private Activity tool(Activity main, String title) {
        // The search is kept to the tool grid, so the same title elsewhere on the screen cannot
        // match; a missing title gives null and the click fails.
        tool(main, byText(main.findViewById(R.id.cvteammenu), title));
        return TestShop.follow(main);
    }

    private static void tool(Activity activity, View title) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((View) title.getParent()).performClick();
        TestShop.settle();
    }

    /** The 成为团长 route (IntentTools jump type 7), as a banner opens it. */
    private Activity route7(UserInfo user) {
        Activity main = open(MainActivity.class, new Intent());
        // Jump type 7 with empty strings and nulls for the other arguments; only the user's info
        // is passed along.
        IntentTools.New_startActivity(main, 7, "", "", "", "", "", "", "", null, user.getInfo(), null);
        return TestShop.follow(main);
    }

    /** The 成为团长 page with its first gift package chosen, on to the activation form of this way. */
    private Activity activationForm(UserInfo user, int way) {
        Activity page = route7(user);
        AdapterView<?> gifts = page.findViewById(R.id.clvCwtzGoods);
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        return click(click(page, R.id.tvLijichengweituanzhang), way);
    }

    /** A fragment the app keeps no screen for, shown full-screen in a plain activity. */
    private <F extends Fragment> FragmentActivity host(F fragment) {
        // setup runs the activity through create, start and resume, so the fragment can be added
        // to a live window.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists before settle runs its loading.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestShop.settle();
        return activity;
    }

    private static void loadMore(Activity activity) {
        ((RefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestShop.settle();
    }

    private static void refresh(Activity activity) {
        ((RefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        TestShop.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void dialogType(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    private static void dialogClick(int id) {
        // The dialog is taken before the wait, so the click goes to the dialog open now.
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        dialog.findViewById(id).performClick();
        TestShop.settle();
    }

    /** The ViewPager inside TeamDetailTwo's current page (one page per role). */
    private static ViewPager innerPager(Activity teamList) {
        ViewPager outer = teamList.findViewById(R.id.vp_main_view);
        // The inner pager shares the outer's id, so it is looked up from the page's own view,
        // where only the inner one lies.
        return page(outer).getView().findViewById(R.id.vp_main_view);
    }

    private static Fragment page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Texts of the pager's current page, whether or not the page has scrolled into view. */
    private static List<String> pageTexts(ViewPager pager) {
        // layoutTexts lays the page out itself, so its texts can be read before the pager scrolls
        // it into view.
        return TestShop.layoutTexts(page(pager).getView());
    }

    private static void clickIn(ViewPager pager, int id) {
        // Clicks the first view with this id in the current page only.
        page(pager).getView().findViewById(id).performClick();
        TestShop.settle();
    }

    private static View byText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // The first match in depth-first order, or null when no text view shows this text.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String text, List<View> out) {
        // The match is exact, with no trimming.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** The texts appear in this order, each after the one before (others may come between). */
    private static void assertAfter(List<String> texts, String... expected) {
        // Example: texts [A, B, A, C] and expected A, C: A is found at 0, so at becomes 1; C is
        // found 2 into [B, A, C], so at becomes 4.
        int at = 0;
        for (String text : expected) {
            // Searching only past the last match means a repeated expected text needs that many
            // occurrences, in order.
            int found = texts.subList(at, texts.size()).indexOf(text);
            assertTrue("\"" + text + "\" after position " + at + " in " + texts, found >= 0);
            at += found + 1;
        }
    }

    /** A field of the list's row bean, read through Gson (the beans are the app's own). */
    private static String field(AdapterView<?> list, int position, String name) {
        // The bean is turned into JSON by its Java field names; a missing field fails with an
        // exception rather than returning null.
        return new Gson().toJsonTree(list.getItemAtPosition(position)).getAsJsonObject().get(name).getAsString();
    }

    private int quotas(String memberId, int status) {
        int count = 0;
        // All quote rows of one member, counted by status; the tests check status 0 and status 1.
        for (JsonObject quote : store.where("quotes", "member_id", memberId)) {
            if (Rows.integer(quote, "status") == status) {
                count++;
            }
        }
        return count;
    }
}
