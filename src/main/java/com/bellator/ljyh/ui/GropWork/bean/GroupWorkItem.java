/*
 * Describes one order in the user's group-buy order list, delivered inside GsGroupOrder: order and
 * group ids, status codes with display names, goods and money strings, group size against joined
 * count, the joined users and a nested share payload. The only value set after construction is the
 * share bitmap, through ShareInfo.setImagebit; everything else is exposed through getters only.
 */
package com.bellator.ljyh.ui.GropWork.bean;

import android.graphics.Bitmap;
import java.util.List;

/**
 * 我的拼团订单列表项
 */
public class GroupWorkItem {
    private String order_id;
    private String order_sn;
    private String group_id;
    private int group_status;//1 待付款 2 拼团中 41/43/44 可重新发起
    private String group_status_name;
    private int groupwork_status;
    private String goods_name;
    private String goods_option_name;
    private String goods_thumb;
    private String goods_price;
    private String total;
    private String total_price;
    private String yunfei;
    private String return_money;
    private int return_status;
    private String head_money;
    /**
     * group_num and join_num are plain ints with no relation enforced between them here, e.g. a
     * group of 5 with 3 joined reads as 5 and 3.
     */
    private int group_num;
    private int join_num;
    private String join_time;
    /**
     * Joined users use PtUser, the type UserItemAD renders; the list stays null unless filled in,
     * and null is not the same as empty.
     */
    private List<PtUser> join_user;
    private int can_open_new;
    /**
     * share_info is null unless supplied, so callers need a null check before reading any share
     * field.
     */
    private ShareInfo share_info;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getGroup_status() {
        return group_status;
    }

    public String getGroup_status_name() {
        return group_status_name;
    }

    public int getGroupwork_status() {
        return groupwork_status;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_option_name() {
        return goods_option_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getYunfei() {
        return yunfei;
    }

    public String getReturn_money() {
        return return_money;
    }

    public int getReturn_status() {
        return return_status;
    }

    public String getHead_money() {
        return head_money;
    }

    public int getGroup_num() {
        return group_num;
    }

    public int getJoin_num() {
        return join_num;
    }

    public String getJoin_time() {
        return join_time;
    }

    public List<PtUser> getJoin_user() {
        return join_user;
    }

    public int getCan_open_new() {
        return can_open_new;
    }

    public ShareInfo getShare_info() {
        return share_info;
    }

    /**
     * 拼团分享信息, imagebit 为本地下载的分享图
     */
    public static class ShareInfo {
        /**
         * title, desc, images and webpageUrl are plain strings; xcx_url, xcx_original_id and
         * miniprogramType form a second group, and miniprogramType reads 0 when absent.
         */
        private String title;
        private String desc;
        private String images;
        private String webpageUrl;
        private String xcx_url;
        private String xcx_original_id;
        private int miniprogramType;
        /**
         * imagebit is transient, so Java serialization and any mapper that honors the modifier
         * skip it; it stays null until setImagebit is called.
         */
        private transient Bitmap imagebit;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImages() {
            return images;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public String getXcx_url() {
            return xcx_url;
        }

        public String getXcx_original_id() {
            return xcx_original_id;
        }

        public int getMiniprogramType() {
            return miniprogramType;
        }

        public Bitmap getImagebit() {
            return imagebit;
        }

        /**
         * Stores a bitmap reference on this share object; GsGroupOrderDetails.ShareInfo inherits
         * the same slot and setter.
         */
        public void setImagebit(Bitmap imagebit) {
            this.imagebit = imagebit;
        }
    }
}
