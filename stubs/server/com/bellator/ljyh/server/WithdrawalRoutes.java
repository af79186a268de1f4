// Stand-in of the shop backend (not the real one): the balance, its records, bank cards and withdrawals.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 余额、余额明细、银行卡和提现。
 * <p>
 * 余额是 users 的 money。余额明细在表 money_logs：user_id、type（4 余额支付，7 佣金收益，9 提现，21 礼包收益，
 * 3 购物退款，30 活动收益，33 拼团补贴）、title、remarks、change_money（带符号，如 "+5.00"、"-100.00"）、createtime。
 * 银行卡在表 bank_cards：user_id、bank_name、account_name、card_no、mobile。提现申请在表 withdrawals：user_id、
 * bank_card_id、bank_name、card_no、money、fee、status（0 审核中）、createtime；申请时余额当即扣除，
 * 并记一条 type 9 的余额明细。服务费同 App 的算法：不足 1 元免收，不足 1000 元收 1 元，其余按 0.1%。
 */
final class WithdrawalRoutes {

    private static final Pattern CARD_NO = Pattern.compile("\\d{12,19}");
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private WithdrawalRoutes() {
    }

    static void register(Router router) {
        router.add("financial/balance", WithdrawalRoutes::balance);
        router.add("financial/moneyLogs", WithdrawalRoutes::moneyLogs);
        router.add("financial/tixianApply", WithdrawalRoutes::apply);
        router.add("api/v7_2/withdraw/withdraw_date_list", WithdrawalRoutes::withdrawMonths);
        router.add("api/v7_2/withdraw/withdraw_list", WithdrawalRoutes::withdrawList);
        router.add("bankCard/list", WithdrawalRoutes::cards);
        router.add("bankCard/add", WithdrawalRoutes::addCard);
        router.add("bankCard/delete", WithdrawalRoutes::deleteCards);
    }

    /** financial/balance → GsMyBalance：余额、积分、红包、可用优惠券数、累计收益和银行卡数。 */
    static JsonObject balance(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        int cards = cards(store, user).size();
        int tickets = 0;
        for (JsonObject owned : store.where("user_coupons", "user_id", Rows.str(user, "id"))) {
            JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
            if (Rows.integer(owned, "status") == 0 && coupon != null && Rows.longValue(coupon, "useendtime") > Rows.now()) {
                tickets++;
            }
        }
        JsonObject data = Rows.pick(user, "money", "integral", "cash_money");
        data.addProperty("ticke_count", String.valueOf(tickets));
        data.addProperty("sum_money", Rows.money(LeaderEarningsRoutes.total(store, user)));
        data.addProperty("card_count", cards);
        data.addProperty("bank_card_count", cards);
        return Reply.ok(data);
    }

    /**
     * financial/moneyLogs → NewdiscountrecordGs：某月（timeStr "yyyy-M" 或 "yyyy-MM"）的余额明细，可按类型
     * （type "4,9"）和金额范围（min_money、max_money，比的是变动金额的绝对值）筛选；收入和支出合计按筛选后的全部
     * 明细算，items 为一页，新的在前。
     */
    static JsonObject moneyLogs(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        String month = request.param("timeStr");
        if (month == null || !month.trim().matches("\\d{4}-\\d{1,2}")) {
            throw new ApiException(1, "请选择月份");
        }
        Set<String> types = new HashSet<>();
        String type = request.param("type");
        if (type != null && !type.trim().isEmpty()) {
            types.addAll(Arrays.asList(type.replace(" ", "").split(",")));
        }
        BigDecimal min = amount(request.param("min_money"));
        BigDecimal max = amount(request.param("max_money"));
        List<JsonObject> logs = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject log : store.where("money_logs", "user_id", Rows.str(user, "id"))) {
            BigDecimal change = Rows.money(log, "change_money");
            if (!LeaderEarningsRoutes.onDate(log, month)
                    || !types.isEmpty() && !types.contains(Rows.str(log, "type"))
                    || min != null && change.abs().compareTo(min) < 0
                    || max != null && change.abs().compareTo(max) > 0) {
                continue;
            }
            logs.add(log);
            if (change.signum() > 0) {
                income = income.add(change);
            } else {
                pay = pay.add(change.negate());
            }
        }
        logs.sort(Comparator.comparingLong((JsonObject log) -> Rows.longValue(log, "createtime")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject log : request.page(logs, 10)) {
            JsonObject item = Rows.pick(log, "title", "remarks", "change_money", "type");
            item.addProperty("addtime", LeaderEarningsRoutes.time(Rows.longValue(log, "createtime")));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("income_money", Rows.money(income));
        data.addProperty("pay_money", Rows.money(pay));
        data.add("items", items);
        return Reply.ok(data);
    }

    /**
     * financial/tixianApply → RetEntity：把 tixian_val 元提到本人的银行卡 bank_card_id。金额须大于 0、最多两位小数、
     * 不超过余额；余额当即扣除，记下提现申请和余额明细。
     */
    static JsonObject apply(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        JsonObject card = store.find("bank_cards", request.param("bank_card_id"));
        if (card == null || !Rows.str(user, "id").equals(Rows.str(card, "user_id"))) {
            throw new ApiException(1, "请选择银行卡");
        }
        BigDecimal money = amount(request.param("tixian_val"));
        if (money == null || money.signum() <= 0) {
            throw new ApiException(1, "请输入提现金额");
        }
        // App 以 float 发来，如 30.5 或 100.0
        if (money.stripTrailingZeros().scale() > 2) {
            throw new ApiException(1, "提现金额最多两位小数");
        }
        BigDecimal balance = Rows.money(user, "money");
        if (money.compareTo(balance) > 0) {
            throw new ApiException(1, "超出提现最大金额");
        }
        BigDecimal fee = money.compareTo(BigDecimal.ONE) < 0 ? BigDecimal.ZERO
                : money.compareTo(new BigDecimal("1000")) < 0 ? BigDecimal.ONE
                : money.multiply(new BigDecimal("0.001")).setScale(2, RoundingMode.HALF_UP);
        user.addProperty("money", Rows.money(balance.subtract(money)));
        long now = Rows.now();
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("user_id", Rows.integer(user, "id"));
        withdrawal.addProperty("bank_card_id", Rows.integer(card, "id"));
        withdrawal.addProperty("bank_name", Rows.str(card, "bank_name"));
        withdrawal.addProperty("card_no", Rows.str(card, "card_no"));
        withdrawal.addProperty("money", Rows.money(money));
        withdrawal.addProperty("fee", Rows.money(fee));
        withdrawal.addProperty("status", 0);
        withdrawal.addProperty("createtime", now);
        store.insert("withdrawals", withdrawal);
        JsonObject log = new JsonObject();
        log.addProperty("user_id", Rows.integer(user, "id"));
        log.addProperty("type", 9);
        log.addProperty("title", "提现");
        log.addProperty("remarks", "提现至" + cardName(card));
        log.addProperty("change_money", "-" + Rows.money(money));
        log.addProperty("createtime", now);
        store.insert("money_logs", log);
        return Reply.ok("提现申请已提交", null);
    }

    /** withdraw/withdraw_date_list → GsDateList：累计提现、累计收益和按月（"yyyy-MM"）的提现合计，新的月份在前。 */
    static JsonObject withdrawMonths(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<String> months = new ArrayList<>();
        List<BigDecimal> sums = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject withdrawal : withdrawals(store, user)) {
            String month = Rows.date(Rows.longValue(withdrawal, "createtime")).toString().substring(0, 7);
            BigDecimal money = Rows.money(withdrawal, "money");
            int at = months.indexOf(month);
            if (at < 0) {
                months.add(month);
                sums.add(money);
            } else {
                sums.set(at, sums.get(at).add(money));
            }
            total = total.add(money);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < months.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("date", months.get(i));
            row.addProperty("money", sums.get(i));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sum_tixian_money", Rows.money(total));
        data.addProperty("sum_money", Rows.money(LeaderEarningsRoutes.total(store, user)));
        data.add("list", list);
        return Reply.ok(data);
    }

    /** withdraw/withdraw_list → GsWithdrawalDetails：某月或某日（date）的提现申请，新的在前，每页 pagesize 条。 */
    static JsonObject withdrawList(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject withdrawal : withdrawals(store, user)) {
            if (LeaderEarningsRoutes.onDate(withdrawal, request.param("date"))) {
                list.add(withdrawal);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject withdrawal : request.page(list, 10)) {
            JsonObject row = new JsonObject();
            row.addProperty("money", Rows.str(withdrawal, "money"));
            row.addProperty("remarks", "提现至" + cardName(withdrawal) + "，服务费￥" + Rows.str(withdrawal, "fee")
                    + (Rows.integer(withdrawal, "status") == 0 ? "，审核中" : "，已到账"));
            row.addProperty("addtime", LeaderEarningsRoutes.time(Rows.longValue(withdrawal, "createtime")));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return Reply.ok(data);
    }

    /** bankCard/list → GsBankList：本人的银行卡，先加的在前。 */
    static JsonObject cards(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonArray items = new JsonArray();
        for (JsonObject card : cards(request.store(), user)) {
            JsonObject item = Rows.pick(card, "id", "bank_name", "card_no");
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    /**
     * bankCard/add → RetEntity：加一张卡。卡号 12 到 19 位数字（可带空格），手机号 11 位，开户人和开户银行不能为空，
     * 同一张卡不能加两次。
     */
    static JsonObject addCard(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        String cardNo = request.param("card_no") == null ? "" : request.param("card_no").replace(" ", "");
        String accountName = request.param("account_name") == null ? "" : request.param("account_name").trim();
        String bankName = request.param("bank_name") == null ? "" : request.param("bank_name").trim();
        String mobile = request.param("mobile") == null ? "" : request.param("mobile").trim();
        if (!CARD_NO.matcher(cardNo).matches()) {
            throw new ApiException(1, "银行卡号应为12到19位数字");
        }
        if (accountName.isEmpty()) {
            throw new ApiException(1, "开户人不能为空");
        }
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ApiException(1, "请输入正确的手机号");
        }
        if (bankName.isEmpty()) {
            throw new ApiException(1, "开户银行不能为空");
        }
        for (JsonObject card : cards(store, user)) {
            if (cardNo.equals(Rows.str(card, "card_no"))) {
                throw new ApiException(1, "该银行卡已添加");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("user_id", Rows.integer(user, "id"));
        card.addProperty("bank_name", bankName);
        card.addProperty("account_name", accountName);
        card.addProperty("card_no", cardNo);
        card.addProperty("mobile", mobile);
        card.addProperty("createtime", Rows.now());
        store.insert("bank_cards", card);
        return Reply.ok("添加成功", null);
    }

    /** bankCard/delete → RetEntity：删本人的卡，id 为一个或逗号分隔的多个；有一个不是本人的卡就一个也不删。 */
    static JsonObject deleteCards(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        String ids = request.param("id");
        if (ids == null || ids.trim().isEmpty()) {
            throw new ApiException(1, "请选择要删除的银行卡");
        }
        List<String> list = Arrays.asList(ids.replace(" ", "").split(","));
        for (String id : list) {
            JsonObject card = store.find("bank_cards", id);
            if (card == null || !Rows.str(user, "id").equals(Rows.str(card, "user_id"))) {
                throw new ApiException(1, "银行卡不存在");
            }
        }
        for (String id : list) {
            store.delete("bank_cards", id);
        }
        return Reply.ok("删除成功", null);
    }

    private static List<JsonObject> cards(Store store, JsonObject user) {
        return store.where("bank_cards", "user_id", Rows.str(user, "id"));
    }

    /** 本人的提现申请，新的在前。 */
    private static List<JsonObject> withdrawals(Store store, JsonObject user) {
        List<JsonObject> list = store.where("withdrawals", "user_id", Rows.str(user, "id"));
        list.sort(Comparator.comparingLong((JsonObject withdrawal) -> Rows.longValue(withdrawal, "createtime")).reversed());
        return list;
    }

    /** 如 "工商银行(5678)"，同 App 的银行卡选择器。 */
    private static String cardName(JsonObject card) {
        String cardNo = Rows.str(card, "card_no");
        return Rows.str(card, "bank_name") + "(" + cardNo.substring(cardNo.length() - 4) + ")";
    }

    /** 金额文字：空为 null，不是数时拒绝。 */
    private static BigDecimal amount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(1, "金额格式不正确");
        }
    }
}
