/*
 * Holds one goods detail as a flat set of fields, plus nested types for spec prices, spec
 * pictures, the share-to-win activity, live broadcasts, the gift activity, commission rates and
 * the notice bar. At the top level only status, is_subscriber and selcetPrice have setters, so
 * they are the only values a caller can change after parsing. Java serialization writes each
 * field's runtime object. ShareData, SpecificationsBean, YouhuijianBean and JoinUser, which are
 * held here, must therefore also be Serializable, or writing the object throws
 * NotSerializableException.
 */
package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.GropWork.bean.JoinUser;
import java.io.Serializable;
import java.util.List;

/**
 * Goods detail as the detail screens, their fragments and the spec dialog read it. It goes into
 * fragment arguments, so it and every nested type are Serializable.
 */
public class GoodsDetailsData implements Serializable {

    /**
     * Prices are text, while counts, flags and countdowns are int. A text price must be parsed
     * before comparing, and an int field reads 0 when the answer leaves it out.
     */
    private String marketprice;
    private String original_price;
    private int total;
    /**
     * One of the three top-level fields with a setter, so the value read here may differ from what
     * the answer sent.
     */
    private int status;
    private int sale_type;
    private int ys_count_down_time;
    private int type;
    private int integral;
    private int cart_num;
    private int is_auto_shangjia;
    private ShareData shareData;
    private String title;
    private String thumb;
    private String productprice;
    private String unit;
    /**
     * An int flag next to the spec lists below. Each of those lists is null, not empty, when
     * absent.
     */
    private int hasoption;
    private List<SpecificationsBean> spec;
    /**
     * One OptionBean per spec combination, matched to a choice through its key text.
     */
    private List<OptionBean> spec_goods_price;
    private List<Optionimg> spec_image;
    private int is_first_buy;
    private String first_price;
    /**
     * id is an int, but group_id and every nested id are String. Comparing them needs a conversion
     * first.
     */
    private int id;
    private String group_id;
    private GoodsBannerInfoBean goods_banner_info;
    private AllDiscountInfo all_discount_info_plus;
    private int group_num;
    private String group_rule_desc;
    /**
     * Holds JoinUser objects from another package, which must stay Serializable for this class to
     * serialize.
     */
    private List<JoinUser> group_join_list;
    private int is_cross_border;
    private MzGood manzen;
    private String manjian_desc;
    private String rule_url;
    private List<YouhuijianBean> ticksinfo;
    /**
     * Text lines of the full-reduction offers. Null when the goods has none.
     */
    private List<String> manjian_info;
    /**
     * Time values here are kept as text. Any parsing to a number happens in the caller.
     */
    private String jt_end_time;
    private Tvzb live_info;
    private String deliver_wul_name;
    private String deliver_province;
    private String deliver_city;
    private String yunfei_money;
    private String video_url;
    private String shangjiastart;
    private String shangjiaend;
    private int end_count_down_time;
    private int left_time;
    private String marketprice_min;
    /**
     * Slideshow entries as plain strings. Null when absent, so check before taking its size.
     */
    private List<String> slideshow;
    private String supplier_shop_name;
    private String commission_price;
    private String member_discount;
    private int is_sencond_buy;
    private String package_commision_discount;
    private String content;
    private int count_down_time;
    private int is_subscriber;
    private int group_num_left;
    private int group_status;
    private String group_price;
    private int group_time_left;
    private int iscomment;
    private String start_advance_time;
    private String end_advance_time;
    private String ys_time;
    private String single_price_back;
    private String group_price_back;
    private String supplier_name;
    private String member_discount_new;
    private String commission;
    private int limit_num;
    private int is_first;
    /**
     * The only top-level price with a setter. It holds whatever value the caller last assigned, or
     * null until then.
     */
    private String selcetPrice;
    /**
     * Null when the goods has no share-to-win activity. Its nested User_Part can be replaced
     * through setUserPart.
     */
    private TakeWaard_detail take_award_info;
    private int is_limit;
    private int buy_limit;

    public String getMarketprice() {
        return marketprice;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSale_type() {
        return sale_type;
    }

    public int getYs_count_down_time() {
        return ys_count_down_time;
    }

    public int getType() {
        return type;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCart_num() {
        return cart_num;
    }

    public int getIs_auto_shangjia() {
        return is_auto_shangjia;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getProductprice() {
        return productprice;
    }

    public String getUnit() {
        return unit;
    }

    public int getHasoption() {
        return hasoption;
    }

    public List<SpecificationsBean> getSpec() {
        return spec;
    }

    public List<OptionBean> getSpec_goods_price() {
        return spec_goods_price;
    }

    public List<Optionimg> getSpec_image() {
        return spec_image;
    }

    public int getIs_first_buy() {
        return is_first_buy;
    }

    public String getFirst_price() {
        return first_price;
    }

    public int getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public GoodsBannerInfoBean getGoods_banner_info() {
        return goods_banner_info;
    }

    public AllDiscountInfo getAll_discount_info_plus() {
        return all_discount_info_plus;
    }

    public int getGroup_num() {
        return group_num;
    }

    public String getGroup_rule_desc() {
        return group_rule_desc;
    }

    public List<JoinUser> getGroup_join_list() {
        return group_join_list;
    }

    public int getIs_cross_border() {
        return is_cross_border;
    }

    public MzGood getManzen() {
        return manzen;
    }

    public String getManjian_desc() {
        return manjian_desc;
    }

    public String getRule_url() {
        return rule_url;
    }

    public List<YouhuijianBean> getTicksinfo() {
        return ticksinfo;
    }

    public List<String> getManjian_info() {
        return manjian_info;
    }

    public String getJt_end_time() {
        return jt_end_time;
    }

    public Tvzb getLive_info() {
        return live_info;
    }

    public String getDeliver_wul_name() {
        return deliver_wul_name;
    }

    public String getDeliver_province() {
        return deliver_province;
    }

    public String getDeliver_city() {
        return deliver_city;
    }

    public String getYunfei_money() {
        return yunfei_money;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getShangjiastart() {
        return shangjiastart;
    }

    public String getShangjiaend() {
        return shangjiaend;
    }

    public int getEnd_count_down_time() {
        return end_count_down_time;
    }

    public int getLeft_time() {
        return left_time;
    }

    public String getMarketprice_min() {
        return marketprice_min;
    }

    public List<String> getSlideshow() {
        return slideshow;
    }

    public String getSupplier_shop_name() {
        return supplier_shop_name;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public String getMember_discount() {
        return member_discount;
    }

    public int getIs_sencond_buy() {
        return is_sencond_buy;
    }

    public String getPackage_commision_discount() {
        return package_commision_discount;
    }

    public String getContent() {
        return content;
    }

    public int getCount_down_time() {
        return count_down_time;
    }

    public int getIs_subscriber() {
        return is_subscriber;
    }

    /**
     * Lets a caller change the subscription flag without parsing a new answer.
     */
    public void setIs_subscriber(int is_subscriber) {
        this.is_subscriber = is_subscriber;
    }

    public int getGroup_num_left() {
        return group_num_left;
    }

    public int getGroup_status() {
        return group_status;
    }

    public String getGroup_price() {
        return group_price;
    }

    public int getGroup_time_left() {
        return group_time_left;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getStart_advance_time() {
        return start_advance_time;
    }

    public String getEnd_advance_time() {
        return end_advance_time;
    }

    public String getYs_time() {
        return ys_time;
    }

    public String getSingle_price_back() {
        return single_price_back;
    }

    public String getGroup_price_back() {
        return group_price_back;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getMember_discount_new() {
        return member_discount_new;
    }

    public String getCommission() {
        return commission;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public int getIs_first() {
        return is_first;
    }

    public String getSelcetPrice() {
        return selcetPrice;
    }

    public void setSelcetPrice(String selcetPrice) {
        this.selcetPrice = selcetPrice;
    }

    public TakeWaard_detail getTake_award_info() {
        return take_award_info;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    /**
     * Price and stock of one spec combination; key is the combination of spec item ids ("12_15").
     */
    public static class OptionBean implements Serializable {

        /**
         * Compared as text, so "12_15" and "15_12" are different keys even though they hold the
         * same ids.
         */
        private String key;
        private int integral;
        private String item_id;
        private String marketprice;
        /**
         * Stock as an int. It reads 0 when the answer leaves it out.
         */
        private int store_count;
        private List<String> spec_item_name;
        private String productprice;
        private String group_price;
        private String first_price;
        /**
         * The only option field with a setter. Reading it after setId returns the assigned value,
         * not the parsed one.
         */
        private String id;
        private String original_price;

        public String getKey() {
            return key;
        }

        public int getIntegral() {
            return integral;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getStore_count() {
            return store_count;
        }

        public List<String> getSpec_item_name() {
            return spec_item_name;
        }

        public String getProductprice() {
            return productprice;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getFirst_price() {
            return first_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }

    /**
     * Share-to-win activity attached to the goods.
     */
    public static class TakeWaard_detail implements Serializable {

        private String thumb;
        /**
         * Unlike the snake_case names around it, this field is camelCase. It can be replaced whole
         * through setUserPart.
         */
        private User_Part userPart;
        private String share_title;
        private String share_desc;
        /**
         * Has the same type as User_Part's h5_help_url, so both levels hold a share target of one
         * shape.
         */
        private User_Part.H5help h5_url;
        private String id;
        private String vice_name;

        public String getThumb() {
            return thumb;
        }

        public User_Part getUserPart() {
            return userPart;
        }

        public void setUserPart(User_Part userPart) {
            this.userPart = userPart;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public User_Part.H5help getH5_url() {
            return h5_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVice_name() {
            return vice_name;
        }

        /**
         * The user's part in the share-to-win activity. The detail screen overwrites it from the
         * CjActivityGs answer, so it has setters.
         */
        public static class User_Part implements Serializable {

            private String id;
            /**
             * Every int here defaults to 0, and each field has a setter, so a caller can overwrite
             * the whole state piece by piece.
             */
            private int status;
            private int share_max;
            private int share_index;
            private int take_type;
            /**
             * Null when nobody has helped yet, so guard before iterating.
             */
            private List<Helps> help_userInfo;
            private H5help h5_help_url;
            /**
             * Has a setter but no getter in this class.
             */
            private String take_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getShare_max() {
                return share_max;
            }

            public void setShare_max(int share_max) {
                this.share_max = share_max;
            }

            public int getShare_index() {
                return share_index;
            }

            public void setShare_index(int share_index) {
                this.share_index = share_index;
            }

            public int getTake_type() {
                return take_type;
            }

            public void setTake_type(int take_type) {
                this.take_type = take_type;
            }

            public List<Helps> getHelp_userInfo() {
                return help_userInfo;
            }

            public void setHelp_userInfo(List<Helps> help_userInfo) {
                this.help_userInfo = help_userInfo;
            }

            public H5help getH5_help_url() {
                return h5_help_url;
            }

            public void setH5_help_url(H5help h5_help_url) {
                this.h5_help_url = h5_help_url;
            }

            public void setTake_id(String take_id) {
                this.take_id = take_id;
            }

            /**
             * A friend who helped; only the avatar is shown.
             */
            public static class Helps implements Serializable {

                /**
                 * Null when the helper has no avatar. A loader receiving it must handle null.
                 */
                private String help_avatar;

                public String getHelp_avatar() {
                    return help_avatar;
                }
            }

            /**
             * Share target of the activity: page url, mini-program path and user name, and the
             * text copied with the link.
             */
            public static class H5help implements Serializable {

                /**
                 * The page url, mini-program path and user name are separate strings. Any of them
                 * is null when the answer omits it.
                 */
                private String h5_url;
                private String path;
                private String userName;
                private String copy_text;

                public String getH5_url() {
                    return h5_url;
                }

                public String getPath() {
                    return path;
                }

                public String getUserName() {
                    return userName;
                }

                public String getCopy_text() {
                    return copy_text;
                }
            }
        }
    }

    /**
     * Live broadcast attached to goods or to a home page. start_time is a unix time as text.
     */
    public static class Tvzb implements Serializable {

        private String path;
        private String userName;
        /**
         * Unix time counts seconds. A value such as "1600000000" must be parsed to a long and
         * multiplied by 1000 before use with Java's millisecond clocks.
         */
        private String start_time;
        /**
         * An int flag that reads 0 when the answer leaves it out.
         */
        private int disable;
        private String room_num;
        private String android_kb_time;
        private String id;
        private String ad_thumb;

        public String getPath() {
            return path;
        }

        public String getUserName() {
            return userName;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getDisable() {
            return disable;
        }

        public String getRoom_num() {
            return room_num;
        }

        public String getAndroid_kb_time() {
            return android_kb_time;
        }

        public String getId() {
            return id;
        }

        public String getAd_thumb() {
            return ad_thumb;
        }
    }

    /**
     * Picture of one spec item.
     */
    public static class Optionimg implements Serializable {

        /**
         * Text id of the spec item this picture belongs to.
         */
        private String spec_image_id;
        private String src;

        public String getSpec_image_id() {
            return spec_image_id;
        }

        public String getSrc() {
            return src;
        }
    }

    /**
     * Gift ("manzeng") activity of the goods.
     */
    public static class MzGood implements Serializable {

        private String title;
        private String id;
        private String aid;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getAid() {
            return aid;
        }
    }

    /**
     * Commission rates shown in the discount area.
     */
    public static class AllDiscountInfo implements Serializable {

        /**
         * Stored as double, unlike the text prices elsewhere. Values such as 0.1 are not exact in
         * binary, so round or format them before showing.
         */
        private double five;
        private double seven;
        private double three;

        public double getFive() {
            return five;
        }

        public double getSeven() {
            return seven;
        }

        public double getThree() {
            return three;
        }
    }

    /**
     * Notice bar above the goods info and where tapping it leads.
     */
    public static class GoodsBannerInfoBean implements Serializable {

        private String title;
        /**
         * The int that decides where a tap leads. The string fields below are the possible targets
         * and are null when the answer omits them.
         */
        private int jump_type;
        private String goods_id;
        private String goods_type;
        private String link;
        private String aid;
        private String pcate;
        private String id;

        public String getTitle() {
            return title;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getLink() {
            return link;
        }

        public String getAid() {
            return aid;
        }

        public String getPcate() {
            return pcate;
        }

        public String getId() {
            return id;
        }
    }
}
