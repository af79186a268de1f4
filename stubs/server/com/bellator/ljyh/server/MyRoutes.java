// Stand-in of the shop backend (not the real one): the endpoints of the user centre.
package com.bellator.ljyh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 个人中心的接口：个人资料与头像上传、我的消息、收货地址（列表、搜索、新增修改、默认、删除、识别）、省市区、
 * 优惠券、导师、客服资料、邀请好友、意见反馈。每个方法注明路径和 App 用来解析的 bean。
 */
final class MyRoutes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private MyRoutes() {
    }

    static void register(Router router) {
        router.add("user/getMemberInfo", MyRoutes::memberInfo);
        router.add("user/saveMemberInfo", MyRoutes::saveMemberInfo);
        router.add("Upload/images", MyRoutes::uploadImage);
        router.add("user/messageList", MyRoutes::messages);
        router.add("address/addressList", MyRoutes::addresses);
        router.add("address/addressSave", MyRoutes::saveAddress);
        router.add("address/addressSetDefault", MyRoutes::setDefaultAddress);
        router.add("address/addressDelete", MyRoutes::deleteAddress);
        router.add("address/analysisAddress", MyRoutes::analyseAddress);
        // SearchAddressList 的旧地址接口，同上
        router.add("api/v7_2/member/member_address_list", MyRoutes::addresses);
        router.add("api/v7_2/address/setDefault", MyRoutes::setDefaultAddress);
        router.add("api/v7_2/member/del_member_address", MyRoutes::deleteAddress);
        router.add("region/index", MyRoutes::regions);
        router.add("TicketRecord/index", MyRoutes::coupons);
        router.add("user/tutor", MyRoutes::tutor);
        router.add("user/getServiceInfo", MyRoutes::serviceInfo);
        router.add("api/v7_2/member/lianxianService", MyRoutes::contactHead);
        router.add("RecruitActivities/invitation", MyRoutes::invitation);
        router.add("api/v7_2/feedback/upload_feedback_img", MyRoutes::uploadFeedbackImage);
        router.add("api/v7_2/feedback/feedback_post", MyRoutes::feedback);
    }

    /** user/getMemberInfo → PersonalGS：当前用户的资料。需登录。 */
    static JsonObject memberInfo(ShopRequest request) {
        return Reply.ok(Shapes.userInfo(request.store(), request.requireUser()));
    }

    /** user/saveMemberInfo → RetEntity：改昵称、姓名、头像或微信号（只改请求里带的）。需登录。 */
    static JsonObject saveMemberInfo(ShopRequest request) {
        JsonObject user = request.requireUser();
        String nickname = request.param("nickname");
        if (nickname != null && nickname.trim().isEmpty()) {
            throw new ApiException(1, "昵称不能为空");
        }
        boolean saved = false;
        for (String field : new String[]{"nickname", "realname", "avatar", "wechat"}) {
            String value = request.param(field);
            if (value != null) {
                user.addProperty(field, value.trim());
                saved = true;
            }
        }
        if (!saved) {
            throw new ApiException(1, "没有要保存的资料");
        }
        return Reply.ok("保存成功", null);
    }

    /** Upload/images → GsUpImage：收下 multipart 的 file，data.uploadFilePath 是它的地址。需登录。 */
    static JsonObject uploadImage(ShopRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("uploadFilePath", saveUpload(request, "file"));
        return Reply.ok("上传成功", data);
    }

    /** api/v7_2/feedback/upload_feedback_img → GsUpImage：反馈图片（feedback_img），地址在顶层 imgurl。需登录。 */
    static JsonObject uploadFeedbackImage(ShopRequest request) {
        JsonObject body = Reply.ok("上传成功", null);
        body.addProperty("imgurl", saveUpload(request, "feedback_img"));
        return body;
    }

    /** api/v7_2/feedback/feedback_post → RetGSBean：记下一条意见反馈（feedbacks），提示在顶层 msg。需登录。 */
    static JsonObject feedback(ShopRequest request) {
        JsonObject user = request.requireUser();
        String contents = request.param("contents");
        int type = request.intParam("feed_type", 0);
        if (contents == null || contents.trim().isEmpty()) {
            throw new ApiException(1, "请输入反馈意见");
        }
        if (type < 1 || type > 5) {
            throw new ApiException(1, "请选择反馈类型");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Rows.str(user, "id"));
        row.addProperty("feed_type", type);
        row.addProperty("contents", contents);
        row.addProperty("mobile", request.param("mobile"));
        JsonArray images = new JsonArray();
        String image = request.param("image");
        if (image != null && !image.isEmpty()) {
            for (String url : image.split(",")) {
                images.add(url);
            }
        }
        row.add("images", images);
        row.addProperty("mobile_model", request.param("mobile_model"));
        row.addProperty("createtime", Rows.now());
        request.store().insert("feedbacks", row);
        JsonObject body = Reply.ok("提交成功", null);
        body.addProperty("msg", "感谢您的反馈，我们会尽快处理");
        return body;
    }

    /** user/messageList → NoticeBean：当前用户的消息，新的在前，每页 pagesize 条；列出的消息记为已读。需登录。 */
    static JsonObject messages(ShopRequest request) {
        JsonObject user = request.requireUser();
        List<JsonObject> rows = request.store().where("messages", "user_id", Rows.str(user, "id"));
        rows.sort((a, b) -> Long.compare(Rows.longValue(b, "createtime"), Rows.longValue(a, "createtime")));
        JsonArray items = new JsonArray();
        for (JsonObject message : request.page(rows, 10)) {
            JsonObject item = Rows.pick(message, "id", "title", "content", "type", "open_type", "param_value");
            item.addProperty("addtime", Rows.time(Rows.longValue(message, "createtime"), MINUTE));
            items.add(item);
            message.addProperty("is_read", 1);
        }
        return Reply.ok(items(items));
    }

    /**
     * address/addressList → GsAddress：当前用户的收货地址，默认地址在前，每页 pageize 条；带 key 时只要收件人、
     * 电话或地址里含 key 的。需登录。
     */
    static JsonObject addresses(ShopRequest request) {
        JsonObject user = request.requireUser();
        String key = request.param("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject address : request.store().where("addresses", "user_id", Rows.str(user, "id"))) {
            String text = Rows.str(address, "realname") + Rows.str(address, "mobile") + Rows.str(address, "province")
                    + Rows.str(address, "city") + Rows.str(address, "area") + Rows.str(address, "address");
            if (key == null || key.trim().isEmpty() || text.contains(key.trim())) {
                rows.add(address);
            }
        }
        rows.sort((a, b) -> Rows.integer(b, "isdefault") - Rows.integer(a, "isdefault"));
        JsonArray items = new JsonArray();
        for (JsonObject address : request.page(rows, 10)) {
            JsonObject item = Rows.pick(address, "id", "realname", "mobile", "province", "city", "area", "address");
            item.addProperty("is_default", Rows.integer(address, "isdefault"));
            items.add(item);
        }
        return Reply.ok(items(items));
    }

    /**
     * address/addressSave → RetEntity：带 id 时改该地址，否则新增（用户的第一个地址设为默认）；is_default 为 1 时
     * 它成为默认地址，其余取消默认；data.addressid 是它的 id。收件人、11 位手机号、所在地区和详细地址都要有。需登录。
     */
    static JsonObject saveAddress(ShopRequest request) {
        JsonObject user = request.requireUser();
        String[][] required = {{"realname", "请输入姓名!"}, {"mobile", "请输入联系方式!"}, {"province", "请选择所在地址!"},
                {"address", "请输入详细地址!"}};
        for (String[] field : required) {
            String value = request.param(field[0]);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiException(1, field[1]);
            }
        }
        if (!MOBILE.matcher(request.param("mobile").trim()).matches()) {
            throw new ApiException(1, "请输入正确的手机号码");
        }
        Store store = request.store();
        String id = request.param("id");
        JsonObject address;
        if (id != null && !id.isEmpty()) {
            address = ownAddress(request, user, id);
        } else {
            address = new JsonObject();
            address.addProperty("user_id", Rows.integer(user, "id"));
            address.addProperty("isdefault", store.where("addresses", "user_id", Rows.str(user, "id")).isEmpty() ? 1 : 0);
        }
        for (String field : new String[]{"realname", "mobile", "province", "city", "area", "address"}) {
            String value = request.param(field);
            address.addProperty(field, value == null ? "" : value.trim());
        }
        if (!address.has("id")) {
            store.insert("addresses", address);
        }
        if ("1".equals(request.param("is_default"))) {
            for (JsonObject other : store.where("addresses", "user_id", Rows.str(user, "id"))) {
                other.addProperty("isdefault", other == address ? 1 : 0);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("addressid", Rows.str(address, "id"));
        return Reply.ok("保存成功", data);
    }

    /** address/addressSetDefault → RetEntity：把当前用户的这个地址（id）设为默认，其余取消默认。需登录。 */
    static JsonObject setDefaultAddress(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject chosen = ownAddress(request, user, request.param("id"));
        for (JsonObject address : request.store().where("addresses", "user_id", Rows.str(user, "id"))) {
            address.addProperty("isdefault", address == chosen ? 1 : 0);
        }
        return Reply.ok("设置成功", null);
    }

    /** address/addressDelete → RetEntity：删除当前用户的这个地址（id）。需登录。 */
    static JsonObject deleteAddress(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject address = ownAddress(request, user, request.param("id"));
        request.store().delete("addresses", Rows.str(address, "id"));
        return Reply.ok("删除成功", null);
    }

    /**
     * address/analysisAddress → AddressGs：从一段文字（text，各项以逗号、分号或换行分开，也可只用空格）里认出
     * 11 位手机号，含省份名的那一段里的省市区（按 regions 的名称，可省去末字）和其后的详细地址；收件人是省份名
     * 之前的文字，没有时是另一段。认不出省份时拒绝。
     */
    static JsonObject analyseAddress(ShopRequest request) {
        String text = request.param("text") == null ? "" : request.param("text");
        Matcher mobile = MOBILE.matcher(text);
        String phone = mobile.find() ? mobile.group() : "";
        List<JsonObject> choices = request.store().table("regions");
        String place = null;
        String name = "";
        for (String part : (phone.isEmpty() ? text : text.replace(phone, " ")).split("[,，;；\\n]+")) {
            part = part.trim();
            if (place == null && region(choices, part, 0) != null) {
                place = part;
            } else if (name.isEmpty()) {
                name = part;
            }
        }
        if (place == null) {
            throw new ApiException(1, "未能识别地址，请检查后重试");
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", phone);
        int at = 0;
        for (String level : new String[]{"province_name", "city_name", "county_name"}) {
            JsonObject found = region(choices, place, at);
            if (found == null) {
                data.addProperty(level, "");
                continue;
            }
            String regionName = Rows.str(found, "name");
            int index = place.indexOf(shortName(regionName), at);
            if (level.equals("province_name") && index > 0) {
                name = place.substring(0, index).trim();
            }
            at = index + (place.startsWith(regionName, index) ? regionName.length() : shortName(regionName).length());
            data.addProperty(level, regionName);
            choices = new ArrayList<>();
            for (JsonElement child : found.has("children") ? found.getAsJsonArray("children") : new JsonArray()) {
                choices.add(child.getAsJsonObject());
            }
        }
        data.addProperty("name", name);
        data.addProperty("detail", place.substring(at).trim());
        return Reply.ok(data);
    }

    /** 名称（或去掉末字的简称）在 text 的 from 之后出现的第一个地区，没有时为 null。 */
    private static JsonObject region(List<JsonObject> regions, String text, int from) {
        for (JsonObject region : regions) {
            if (text.indexOf(shortName(Rows.str(region, "name")), from) >= 0) {
                return region;
            }
        }
        return null;
    }

    private static String shortName(String name) {
        return name.length() > 2 ? name.substring(0, name.length() - 1) : name;
    }

    /** region/index → GetCityData：省市区三级（regions），每级 name 加 children。 */
    static JsonObject regions(ShopRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject province : request.store().table("regions")) {
            list.add(Rows.pick(province, "name", "children"));
        }
        return Reply.ok(list);
    }

    /**
     * TicketRecord/index → yhqpackgegs：当前用户的优惠券一页。attr 1 是可用的（未用且未过期），attr 2 是不可用的
     * （status "1" 已使用、"3" 已过期）。cate "2" 为限某商品（goodsid）的券，"1" 为通用券；时间是 Unix 秒。需登录。
     */
    static JsonObject coupons(ShopRequest request) {
        JsonObject user = request.requireUser();
        Store store = request.store();
        boolean usable = request.intParam("attr", 1) == 1;
        long now = Rows.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject owned : store.where("user_coupons", "user_id", Rows.str(user, "id"))) {
            JsonObject coupon = store.find("coupons", Rows.str(owned, "coupon_id"));
            if (coupon == null) {
                continue;
            }
            String status = Rows.integer(owned, "status") == 1 ? "1" : Rows.longValue(coupon, "useendtime") <= now ? "3" : "0";
            if (usable != "0".equals(status)) {
                continue;
            }
            JsonObject item = Rows.pick(coupon, "title", "discount", "condition", "content");
            long start = Rows.longValue(coupon, "usestarttime");
            long end = Rows.longValue(coupon, "useendtime");
            item.addProperty("starttime", String.valueOf(start));
            item.addProperty("endtime", String.valueOf(end));
            item.addProperty("starttime_stamp", start);
            item.addProperty("endtime_stamp", end);
            item.addProperty("status", status);
            String goodsId = Rows.str(coupon, "goods_id");
            item.addProperty("cate", "0".equals(goodsId) ? "1" : "2");
            item.addProperty("goodsid", "0".equals(goodsId) ? "" : goodsId);
            rows.add(item);
        }
        JsonArray items = new JsonArray();
        for (JsonObject item : request.page(rows, 10)) {
            items.add(item);
        }
        return Reply.ok(items(items));
    }

    /** user/tutor → MyTeacherGs：我（memberInfo）和我的导师（tutorInfo：推荐人，没有时是平台的小管家）。需登录。 */
    static JsonObject tutor(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject referrer = request.store().find("users", Rows.str(user, "t_userid"));
        JsonObject tutor = referrer != null ? referrer : request.store().config().getAsJsonObject("service");
        JsonObject data = new JsonObject();
        data.add("memberInfo", Rows.pick(user, "avatar", "nickname", "wechat"));
        data.add("tutorInfo", Rows.pick(tutor, "avatar", "nickname", "wechat"));
        return Reply.ok(data);
    }

    /**
     * user/getServiceInfo → getteamGs：交给客服的资料：我的级别和头像，推荐人，往上最近的高级团长（role5）和军团长
     * （role3）。需登录。
     */
    static JsonObject serviceInfo(ShopRequest request) {
        Store store = request.store();
        JsonObject user = request.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("role", Rows.str(user, "role"));
        data.addProperty("role_name", Shapes.roleName(store, Rows.integer(user, "role")));
        data.addProperty("avatar", Rows.str(user, "avatar"));
        data.addProperty("realname", Rows.str(user, "realname"));
        JsonObject referrer = store.find("users", Rows.str(user, "t_userid"));
        data.addProperty("t_userid", referrer == null ? "" : Rows.str(referrer, "id"));
        data.addProperty("t_realname", referrer == null ? "" : Rows.str(referrer, "realname"));
        data.addProperty("t_mobile", referrer == null ? "" : Rows.str(referrer, "mobile"));
        String[][] leaders = {{"5", "role5", "g"}, {"3", "role3", "j"}};
        for (String[] leader : leaders) {
            JsonObject found = null;
            for (JsonObject up = referrer; up != null && found == null; up = store.find("users", Rows.str(up, "t_userid"))) {
                if (Rows.str(up, "role").equals(leader[0])) {
                    found = up;
                }
            }
            data.addProperty(leader[1], found == null ? "" : Rows.str(found, "id"));
            data.addProperty(leader[1] + "_realname", found == null ? "" : Rows.str(found, "realname"));
            data.addProperty(leader[1] + "_mobile", found == null ? "" : Rows.str(found, "mobile"));
            data.addProperty(leader[2] + "realname", found == null ? "" : Rows.str(found, "realname"));
            data.addProperty(leader[2] + "mobile", found == null ? "" : Rows.str(found, "mobile"));
        }
        return Reply.ok(data);
    }

    /** api/v7_2/member/lianxianService → GsContactHead：我的团长（推荐人，没有时是平台的小管家）的昵称和电话。需登录。 */
    static JsonObject contactHead(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject referrer = request.store().find("users", Rows.str(user, "t_userid"));
        JsonObject head = referrer != null ? referrer : request.store().config().getAsJsonObject("service");
        JsonObject data = new JsonObject();
        data.add("data", Rows.pick(head, "nickname", "mobile"));
        return Reply.ok(data);
    }

    /**
     * RecruitActivities/invitation → InvitedGs：邀请规则、我的邀请码、邀请链接、海报（config 的 invitation），
     * 以及链接的码图（index_poster_path，"data:image/png;base64,…"）。需登录。
     */
    static JsonObject invitation(ShopRequest request) {
        JsonObject user = request.requireUser();
        JsonObject config = request.store().config();
        String inviteCode = Rows.str(user, "invite_code");
        String link = Rows.str(config.getAsJsonObject("share"), "share_url") + "?invite_code=" + inviteCode;
        JsonObject data = new JsonObject();
        data.addProperty("tobeTeamLink", link);
        data.addProperty("conten", Rows.str(config.getAsJsonObject("invitation"), "rule"));
        data.addProperty("invite_code", inviteCode);
        data.addProperty("index_poster_path", "data:image/png;base64," + Base64.getEncoder().encodeToString(codeImage(link)));
        data.add("thumb", config.getAsJsonObject("invitation").getAsJsonArray("posters").deepCopy());
        return Reply.ok(data);
    }

    /** 记下上传的文件（uploads，只记名称和大小），返回它的图片地址。 */
    private static String saveUpload(ShopRequest request, String part) {
        JsonObject user = request.requireUser();
        ShopRequest.Part file = request.file(part);
        if (file == null || file.bytes.length == 0) {
            throw new ApiException(1, "请选择要上传的图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Rows.str(user, "id"));
        row.addProperty("filename", file.filename);
        row.addProperty("size", file.bytes.length);
        request.store().insert("uploads", row);
        String name = file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String url = "https://img.shopapp.example/upload/" + Rows.str(row, "id") + ext;
        row.addProperty("url", url);
        return url;
    }

    /** 当前用户的某个地址；不是他的或没有时拒绝。 */
    private static JsonObject ownAddress(ShopRequest request, JsonObject user, String id) {
        JsonObject address = request.store().find("addresses", id);
        if (address == null || !Rows.str(address, "user_id").equals(Rows.str(user, "id"))) {
            throw new ApiException(1, "地址不存在");
        }
        return address;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    /** 链接的码图：链接的 SHA-256 摊成 16×16 的黑白格，每格 8 像素的 PNG（替身，不是可扫的二维码）。 */
    private static byte[] codeImage(String link) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
            BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 128; y++) {
                for (int x = 0; x < 128; x++) {
                    int bit = (y / 8) * 16 + x / 8;
                    boolean dark = (hash[bit / 8] >> (bit % 8) & 1) == 1;
                    image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
