/*
 * Holds a set of values as a plain Serializable object graph: the top-level class carries counts,
 * amounts, flags and links, and five static nested classes describe the reward header, the member
 * record and three kinds of list item. There is no logic here; each private field has a getter
 * that returns it and a setter that assigns it, with no checks, copies or defaults. Nested objects
 * and lists are held by reference, so what a caller reads is the very object that was set. Any
 * field never set keeps the Java default: 0 for an int, null for every String, List and nested
 * object.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that ID, and copies serialized before the change then fail to read
 * back. The same holds for each nested class below.
 */
public class Regimentdate implements Serializable {

    /**
     * Top-level role, 0 until set; it is a separate value from the role inside member_info, and
     * nothing here keeps the two equal.
     */
    private int role;
    private String activities_url;
    /**
     * Any int is accepted and no check limits it to the two noted values; a bean that was never
     * filled reads 0 here, the same as the hide case.
     */
    private int is_activities;//1:显示图标/0:不显示
    private String activities_thumb;
    /**
     * An unset bean reads 0 here, so a bean that was never filled looks the same as the not-signed
     * case.
     */
    private int is_sign;//当天是否签到0：未签到1:已签到
    /**
     * The four mianmo counts are separate ints with no relation enforced between them, for example
     * no total is checked against the others; each reads 0 when unset.
     */
    private int mianmo_keling_num;
    private int mianmo_today_num;
    private int mianmo_yiling_num;
    private int mianmo_leiji_num;
    /**
     * Held by reference and null until set, so a caller must check it before reading fields such
     * as getUsable().
     */
    private HeadInformation tg_reward;//头部信息
    /**
     * Null until set; calling getMember_info().getRole() on a bean that was never filled throws
     * NullPointerException.
     */
    private memberinfo member_info;
    /**
     * The list is stored as given, so it is null until set and shared with whoever passed it in.
     */
    private List<Teambanner> team_banner_list;//轮播图列表
    /**
     * Uses the same bbx_list element type as team_bbx_list below, so items in both lists carry the
     * same sixteen fields, platform among them.
     */
    private List<bbx_list> tool_bbx_list;//工具箱列表
    private List<bbx_list> team_bbx_list;//精选团队列表

    /**
     * For Java serialization of the whole bean, the list object set here must itself be
     * serializable, as ArrayList is, and so must its items, which freshgoodslist is.
     */
    private List<freshgoodslist> fresh_goods_list;//新鲜好物列表
    /**
     * Amounts are held as text, not numbers, so a value keeps the exact form it arrived in, such
     * as 0.16. Arithmetic needs parsing first, for example new BigDecimal("0.16"), and the text
     * may be null. leiji_shouyi and leiji_yuji_shouyi are two independent fields; setting one
     * leaves the other unchanged.
     */
    private String leiji_shouyi;//累计收益
    private String today_yuji_shouyi;//今日收益
    private String month_yuji_shouyi;//本月收益
    private String leiji_yuji_shouyi;//累计收益
    private String today_estimated_income;//今日预估收益
    /**
     * The counts from here through libao_num are int, so each reads 0 when unset and can hold at
     * most 2147483647.
     */
    private int today_visit_count;//今日访问数
    private int fensi_num;//子团长
    private int customer_num;//客户人数
    private int team_num;//团队人数
    private int tuanzhang_num;//团长人数
    private int libao_num;//送出礼包

    /**
     * Stored apart from activities_url above; the two strings are set and read independently.
     */
    private  String active_url;//精选热门
    public String getActivities_url() {
        return activities_url;
    }

    public void setActivities_url(String activities_url) {
        this.activities_url = activities_url;
    }

    public int getIs_activities() {
        return is_activities;
    }

    public void setIs_activities(int is_activities) {
        this.is_activities = is_activities;
    }

    public String getActivities_thumb() {
        return activities_thumb;
    }

    public void setActivities_thumb(String activities_thumb) {
        this.activities_thumb = activities_thumb;
    }
    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's list.
     */
    public List<Teambanner> getTeam_banner_list() {
        return team_banner_list;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show through
     * getTeam_banner_list; passing null clears it.
     */
    public void setTeam_banner_list(List<Teambanner> team_banner_list) {
        this.team_banner_list = team_banner_list;
    }

    public List<bbx_list> getTool_bbx_list() {
        return tool_bbx_list;
    }

    public void setTool_bbx_list(List<bbx_list> tool_bbx_list) {
        this.tool_bbx_list = tool_bbx_list;
    }

    /**
     * Holds one banner entry whose keys appear in the sample below. Number-like keys such as id
     * and goods_id are kept as text here, while status, jump_type and display are int.
     */
    public static class Teambanner implements Serializable {
        /**
         * id : 1
         * title : 宝贝详情页
         * thumb : banner/1573521261x2194357013.png
         * shale_title : 宝贝详情页
         * shale_content : 宝贝详情页
         * shale_thumb : banner/1573521010x44722108.png
         * status : 1
         * jump_type : 2
         * packpage_id : 0
         * type : 2
         * goods_id : 140
         * link :
         * pcate : 0
         * ccate : 0
         * shangjiastart : 1573484160
         * shangjiaend : 1573656960
         * display : 1
         * createtime : 1573495561
         */



        private String id;
        /**
         * thumb and shale_thumb hold the text as sent; the sample values are relative paths with
         * no host part.
         */
        private String thumb;
        /**
         * jump_pic and goods_type have no entry in the sample below; unless their setters are
         * called they stay null.
         */
        private String jump_pic;//图片
        private String title;//标题
        /**
         * Held as text; the sample value is a digit string such as 1573495561, which must be
         * parsed before any numeric use.
         */
        private String createtime;//展示时间
        private String link;//链接
        private String goods_id;//产品id
        /**
         * The start and end are text, so comparing them as strings matches numeric order only when
         * both have the same number of digits; for example "999" sorts after "1000".
         */
        private String shangjiastart;//上架开始时间
        private String shangjiaend;//上架结束时间
        /**
         * status, jump_type and display are int in this class, so a missing value reads 0 rather
         * than null, and a caller cannot tell it apart from a real 0.
         */
        private int status;//状态
        private int jump_type;//跳转类型
        private String type;//场景
        /**
         * No check keeps this to the two noted values.
         */
        private int display;//展示动态 1:静止   2:动态
        private String ccate;//所属仓库
        private String pcate;//分类
        /**
         * Held as text even though the noted values are digits, so a test such as
         * "1".equals(getGoods_type()) matches the first value and also copes with null.
         */
        private String goods_type;//状态 1普通商品2今日爆款3每月复购4失衡产品
        /**
         * The three shale fields are separate from title and thumb; the sample gives shale_title
         * the same text as title, but nothing here copies one into the other.
         */
        private String shale_title;
        private String shale_content;
        private String shale_thumb;
        /**
         * Held as text, though the sample value is 0.
         */
        private String packpage_id;

        public String getJump_pic() {
            return jump_pic;
        }

        public void setJump_pic(String jump_pic) {
            this.jump_pic = jump_pic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getShale_title() {
            return shale_title;
        }

        public void setShale_title(String shale_title) {
            this.shale_title = shale_title;
        }

        public String getShale_content() {
            return shale_content;
        }

        public void setShale_content(String shale_content) {
            this.shale_content = shale_content;
        }

        public String getShale_thumb() {
            return shale_thumb;
        }

        public void setShale_thumb(String shale_thumb) {
            this.shale_thumb = shale_thumb;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getPackpage_id() {
            return packpage_id;
        }

        public void setPackpage_id(String packpage_id) {
            this.packpage_id = packpage_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPcate() {
            return pcate;
        }

        public void setPcate(String pcate) {
            this.pcate = pcate;
        }

        public String getCcate() {
            return ccate;
        }

        public void setCcate(String ccate) {
            this.ccate = ccate;
        }

        public String getShangjiastart() {
            return shangjiastart;
        }

        public void setShangjiastart(String shangjiastart) {
            this.shangjiastart = shangjiastart;
        }

        public String getShangjiaend() {
            return shangjiaend;
        }

        public void setShangjiaend(String shangjiaend) {
            this.shangjiaend = shangjiaend;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }
    }
    /**
     * Shares many keys with Teambanner but is a separate type with different field types:
     * jump_type and display are String here and int there, so items cannot be copied field for
     * field between the two without conversion.
     */
    public static class bbx_list implements Serializable {

        /**
         * id : 20
         * title : 宝贝详情页
         * thumb : banner/1573521261x2194357013.png
         * shale_title : 宝贝详情页
         * shale_content : 宝贝详情页
         * shale_thumb : banner/1573521010x44722108.png
         * status : 1
         * jump_type :
         * packpage_id : 0
         * type :
         * goods_id : 0
         * link : www.baidu.com
         * pcate : 0
         * ccate : 0
         * shangjiastart : 0
         * shangjiaend : 0
         * display : 1
         * platform : 1
         * createtime : 1573643043
         */

        private String id;
        private String thumb;
        /**
         * Held as text, so the noted codes are compared as strings such as "1", not as ints.
         */
        private String platform;//蓝色:1;绿色:2;红色:3;公司:1;团队:2;   首页:1;分公司:2;大区:3;
        private String title;//标题
        private String link;//链接
        private String goods_id;//产品id
        private String shangjiastart;//上架开始时间
        private String shangjiaend;//上架结束时间
        /**
         * The only int field in this class, so an unset bbx_list reads status 0 while every other
         * field is null.
         */
        private int status;//状态
        /**
         * Held as text like type and display next to it, since the sample sends it empty.
         */
        private String jump_type;//类型
        private String type;//局部还是全部
        /**
         * Text here, unlike the int display in Teambanner, so a check for the static case compares
         * against "1" rather than 1.
         */
        private String display;// 1:静止   2:动态
        private String ccate;//所属仓库
        private String pcate;//分类
        private String goods_type;//状态 1普通商品2今日爆款3每月复购4失衡产品
        private String createtime;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPcate() {
            return pcate;
        }

        public void setPcate(String pcate) {
            this.pcate = pcate;
        }


        public String getCcate() {
            return ccate;
        }

        public void setCcate(String ccate) {
            this.ccate = ccate;
        }

        public String getShangjiastart() {
            return shangjiastart;
        }

        public void setShangjiastart(String shangjiastart) {
            this.shangjiastart = shangjiastart;
        }

        public String getShangjiaend() {
            return shangjiaend;
        }

        public void setShangjiaend(String shangjiaend) {
            this.shangjiaend = shangjiaend;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }


        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }
    }

    /**
     * Unlike the id in Teambanner and bbx_list, the id here is an int, so an unset item reads id 0
     * instead of null.
     */
    public static class freshgoodslist implements Serializable {
        /**
         * id : 1
         * thumb : goods/1574830225x12749353.jpg
         * title : 橙子
         * marketprice : 8.88
         * productprice : 5
         * favourable_price : 4.44
         * type : 1
         */

        private int id;
        private String thumb;
        private String title;
        /**
         * The three prices are text, so values such as 5 and 8.88 keep their form. To compare or
         * combine them, parse each first; for example new BigDecimal("8.88").subtract(new
         * BigDecimal("4.44")) gives 4.44. An unset price is null and must be handled before
         * parsing.
         */
        private String marketprice;//市场价
        private String productprice;//零售价格
        private String favourable_price;//成本价
        /**
         * An int, so an unset item reads type 0.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getFavourable_price() {
            return favourable_price;
        }

        public void setFavourable_price(String favourable_price) {
            this.favourable_price = favourable_price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }



    /**
     * Returns the text as stored, null until set; the bean does no formatting or rounding.
     */
    public String getLeiji_shouyi() {
        return leiji_shouyi;
    }

    public void setLeiji_shouyi(String leiji_shouyi) {
        this.leiji_shouyi = leiji_shouyi;
    }

    public String getToday_yuji_shouyi() {
        return today_yuji_shouyi;
    }

    public void setToday_yuji_shouyi(String today_yuji_shouyi) {
        this.today_yuji_shouyi = today_yuji_shouyi;
    }

    public String getMonth_yuji_shouyi() {
        return month_yuji_shouyi;
    }

    public void setMonth_yuji_shouyi(String month_yuji_shouyi) {
        this.month_yuji_shouyi = month_yuji_shouyi;
    }

    /**
     * Independent of getLeiji_shouyi: the two may differ, and neither is derived from the other.
     */
    public String getLeiji_yuji_shouyi() {
        return leiji_yuji_shouyi;
    }

    public void setLeiji_yuji_shouyi(String leiji_yuji_shouyi) {
        this.leiji_yuji_shouyi = leiji_yuji_shouyi;
    }

    public int getToday_visit_count() {
        return today_visit_count;
    }

    public void setToday_visit_count(int today_visit_count) {
        this.today_visit_count = today_visit_count;
    }


    public int getFensi_num() {
        return fensi_num;
    }

    public void setFensi_num(int fensi_num) {
        this.fensi_num = fensi_num;
    }

    public int getCustomer_num() {
        return customer_num;
    }

    public void setCustomer_num(int customer_num) {
        this.customer_num = customer_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public int getTuanzhang_num() {
        return tuanzhang_num;
    }

    public void setTuanzhang_num(int tuanzhang_num) {
        this.tuanzhang_num = tuanzhang_num;
    }

    public int getLibao_num() {
        return libao_num;
    }

    public void setLibao_num(int libao_num) {
        this.libao_num = libao_num;
    }

    /**
     * Holds one member record. Only role, status, isactivate and effective are int; everything
     * else is text and may be null.
     */
    public static class memberinfo implements Serializable {
        private String avatar;
        private String realname;
        private String  qrcode_path;
        private String nickname;
        /**
         * bondmoney, recharge and money are text and must be parsed before any arithmetic.
         */
        private String bondmoney;
        /**
         * Any int is stored, since the setter does not limit it to the noted 1 to 6; an unset
         * record reads 0, which is outside that range.
         */
        private int role;//角色 1普通粉丝/2粉丝/3团长/4分公司/5大区/6总公司
        /**
         * An unset record reads 0, the same as the first noted state, so an empty record cannot be
         * told apart from a real 0.
         */
        private int status;//权益状态0：未达到上车条件， 1：刚上车 ，2：已获取平台权益，3：已获取平台、团队权益
        private String recharge;//我的充值
        private String money;//我的余额
        private int isactivate;//激活状态： 1：正常* 2：滑落'
        /**
         * A count held as int, 0 when unset.
         */
        private int effective;//有效下级
        private String invite_code;//邀请码
        /**
         * p_realname with p_mobile and t_realname with t_mobile form two independent pairs;
         * nothing keeps a name matched with its phone.
         */
        private String p_realname;//上级昵称
        private String p_mobile;//上级电话
        private String t_realname;//团队上级昵称
        private String t_mobile;//团队上级电话
        /**
         * Text kept apart from the int role; nothing here derives one from the other, so the two
         * can disagree if they are set separately.
         */
        private String role_name;//角色
        private String tobeTeamLink;//进入团队链接

        public String getQrcode_path() {
            return qrcode_path;
        }

        public void setQrcode_path(String qrcode_path) {
            this.qrcode_path = qrcode_path;
        }

        public String getTobeTeamLink() {
            return tobeTeamLink;
        }

        public void setTobeTeamLink(String tobeTeamLink) {
            this.tobeTeamLink = tobeTeamLink;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBondmoney() {
            return bondmoney;
        }

        public void setBondmoney(String bondmoney) {
            this.bondmoney = bondmoney;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getIsactivate() {
            return isactivate;
        }

        public void setIsactivate(int isactivate) {
            this.isactivate = isactivate;
        }

        public int getEffective() {
            return effective;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getP_realname() {
            return p_realname;
        }

        public void setP_realname(String p_realname) {
            this.p_realname = p_realname;
        }

        public String getP_mobile() {
            return p_mobile;
        }

        public void setP_mobile(String p_mobile) {
            this.p_mobile = p_mobile;
        }

        public String getT_realname() {
            return t_realname;
        }

        public void setT_realname(String t_realname) {
            this.t_realname = t_realname;
        }

        public String getT_mobile() {
            return t_mobile;
        }

        public void setT_mobile(String t_mobile) {
            this.t_mobile = t_mobile;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
    /**
     * usable and receive are text, since the sample sends them with decimals. The other fields are
     * int; the sample createtime of 1607497954 fits, since an int holds up to 2147483647.
     */
    public static class HeadInformation implements Serializable{

        /**
         * id : 4
         * member_id : 31
         * usable : 0.16
         * receive : 0.16
         * createtime : 1607497954
         * num : 2
         * today_tg : 0
         */

        private int id;
        private int member_id;
        private String usable;
        private String receive;
        private int createtime;
        private int num;
        private int today_tg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getUsable() {
            return usable;
        }

        public void setUsable(String usable) {
            this.usable = usable;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getToday_tg() {
            return today_tg;
        }

        public void setToday_tg(int today_tg) {
            this.today_tg = today_tg;
        }
    }


    /**
     * Reads the top-level role, not the role in memberinfo; getMember_info().getRole() returns
     * that one.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getMianmo_keling_num() {
        return mianmo_keling_num;
    }

    public void setMianmo_keling_num(int mianmo_keling_num) {
        this.mianmo_keling_num = mianmo_keling_num;
    }

    public int getMianmo_today_num() {
        return mianmo_today_num;
    }

    public void setMianmo_today_num(int mianmo_today_num) {
        this.mianmo_today_num = mianmo_today_num;
    }

    public int getMianmo_yiling_num() {
        return mianmo_yiling_num;
    }

    public void setMianmo_yiling_num(int mianmo_yiling_num) {
        this.mianmo_yiling_num = mianmo_yiling_num;
    }

    public int getMianmo_leiji_num() {
        return mianmo_leiji_num;
    }

    public void setMianmo_leiji_num(int mianmo_leiji_num) {
        this.mianmo_leiji_num = mianmo_leiji_num;
    }

    /**
     * Returns the stored object, or null if setTg_reward was never called; changes made through
     * the result alter this bean's header.
     */
    public HeadInformation getTg_reward() {
        return tg_reward;
    }

    public void setTg_reward(HeadInformation tg_reward) {
        this.tg_reward = tg_reward;
    }

    public memberinfo getMember_info() {
        return member_info;
    }

    public void setMember_info(memberinfo member_info) {
        this.member_info = member_info;
    }

    /**
     * Returns the stored list itself, null until set, so changes made through it alter this bean.
     */
    public List<freshgoodslist> getFresh_goods_list() {
        return fresh_goods_list;
    }

    public void setFresh_goods_list(List<freshgoodslist> fresh_goods_list) {
        this.fresh_goods_list = fresh_goods_list;
    }

    public String getToday_estimated_income() {
        return today_estimated_income;
    }

    public void setToday_estimated_income(String today_estimated_income) {
        this.today_estimated_income = today_estimated_income;
    }

    /**
     * Returns a list separate from getTool_bbx_list even though both hold bbx_list items; setting
     * one does not touch the other.
     */
    public List<bbx_list> getTeam_bbx_list() {
        return team_bbx_list;
    }

    public void setTeam_bbx_list(List<bbx_list> team_bbx_list) {
        this.team_bbx_list = team_bbx_list;
    }

    public String getActive_url() {
        return active_url;
    }

    public void setActive_url(String active_url) {
        this.active_url = active_url;
    }
}
