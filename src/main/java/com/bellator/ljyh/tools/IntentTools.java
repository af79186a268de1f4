/*
 * Static helpers that turn taps and server-supplied jump codes into screen launches. Each method
 * builds an Intent for a fixed target, copies its arguments into extras under string keys, and
 * starts it from the given Context or Activity. Most launchers first call
 * ButtonUtils.isFastDoubleClick and do nothing when it reports true, so a rapid second tap opens
 * no second screen. startMyRefundthActivity_new, New_startActivity, startGoodsDetailsActivity and
 * the two picker dialogs skip that check. The jump dispatchers map an integer jump type from a
 * notice, topic, ad, toolbox or banner item to a screen; some send logged-out users to
 * LoginActivity, and several post EventBus events for a category jump instead of opening a screen.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.ClassiFication.bean.Myclassid;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsFenlei;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.ApplyaftersaleActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.activity.MyRefundActivity;
import com.bellator.ljyh.ui.My.activity.NewNumberregiments;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityCommission;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CustomerActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Giftactivities;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Mygiftcertificate;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewIncomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Revenuestatistics;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SourceMaterialFxActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TobeInvitedactivity;
import com.bellator.ljyh.ui.RegimentalCommander.bean.Regimentdate;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.view.SelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntentTools {

    /**
     * Opens the refund screen with type fixed at 1. The order fields are forwarded exactly as
     * given. Only goodsList is also reduced to the ogids string of id_total pairs, and it is sent
     * whole as well. Unlike most launchers here there is no fast double click check, so every call
     * opens a screen.
     */
    public static void startMyRefundthActivity_new(Context context, List<OrderItem> goodsList,
                                                   String orderId,
                                                   String order_sn,
                                                   String order_status,
                                                   String order_type,
                                                   String order_url,
                                                   String order_time,
                                                   String supplier_name) {
        // Builds ogids as comma-joined id_total pairs. For items with id 12, total 2 and id 15,
        // total 1, the loop yields "12_2,15_1,", and the deleteCharAt below trims that to
        // "12_2,15_1".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        // Drops the comma appended after the last pair. With an empty goodsList the buffer is
        // empty, so the index is -1 and deleteCharAt throws StringIndexOutOfBoundsException.
        // Callers must therefore pass at least one item.
        sb.deleteCharAt(sb.toString().length() - 1);
        Intent intent = new Intent(context, MyRefundActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("order_status", order_status);
        intent.putExtra("order_type", order_type);
        intent.putExtra("order_url", order_url);
        intent.putExtra("order_time", order_time);
        intent.putExtra("supplier_name", supplier_name);
        // The cast selects the Serializable overload of putExtra. The list object itself must
        // implement Serializable, as ArrayList does, or the cast throws ClassCastException before
        // the screen starts.
        intent.putExtra("goodsList", (Serializable) goodsList);
        context.startActivity(intent);
    }


    /**
     * Generic launcher that opens cs with the bundle's entries copied into the Intent as extras. A
     * null bundle opens the screen with no extras at all.
     */
    public static void startIntentActivity(Context context, Class<?> cs, Bundle bundle) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, cs);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Opens OrderActivity with only the int type extra. Whatever that value selects is decided by
     * the receiving screen, not here.
     */
    public static void startOrderActivity(Context context, int type) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

    }

    /**
     * Dispatches a home jump code from 1 to 8 to a screen; any other value does nothing. Login is
     * judged by userInfo being null, and types 2, 3, 7 and 8 send a logged-out user to
     * LoginActivity instead. Each argument only matters to some types: goodsId and goodstype to 1,
     * aid to 2, link to 3, pcate to 4, and subject_entry_id, goods_banner_id and id to 5 and 6.
     * title feeds types 2, 3, 5 and 6.
     */
    public static void New_startActivity(Context context, int jump_type, String goodsId, String goodstype, String link, String title, String aid, String pcate, String id, String subject_entry_id, UserInfo.InfoBean userInfo, String goods_banner_id) {


        switch (jump_type) {
            case 1://商品详情
                // TextUtils.isEmpty treats null and "" alike, so both become goods type 0. Any
                // other text that is not an integer makes parseInt below throw
                // NumberFormatException.
                if (TextUtils.isEmpty(goodstype)) {
                    goodstype = "0";
                }
                startGoodsDetailsActivity(context, Integer.parseInt(goodstype), goodsId);
                break;
            case 2:
                if (userInfo == null) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // The page address is a fixed base with aid appended, so aid "37" ends the
                    // address with "?aid=37". aid is also sent on its own extra.
                    String activitylink = "https://shop.example/pages/polymer/polymer?aid=" + aid;
                    Intent intent1 = new Intent(context, BannderDetailsActivity.class);
                    intent1.putExtra("title", title);
                    intent1.putExtra("aid", aid);
                    intent1.putExtra("url", activitylink);
                    context.startActivity(intent1);
                }
                break;
            case 3:
                if (userInfo == null) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Unlike type 2, type 3 opens the caller-supplied link as it is, without
                    // building an address.
                    Intent intent = new Intent(context, BannderDetailsActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", link);
                    context.startActivity(intent);
                }

                break;

            case 4:///一级分类
                // This category jump opens no screen. It posts two events on the default EventBus
                // in this order: first a MianShowView carrying "class", then a Myclassid with
                // pcate.
                EventBus.getDefault().post(new MianShowView("class"));
                EventBus.getDefault().post(new Myclassid(pcate));
                break;
            case 5:
                String title1;
                // A null or empty title falls back to a fixed list title.
                if (TextUtils.isEmpty(title)) {
                    title1 = "商品列表";
                } else {
                    title1 = title;
                }
                // Exactly one id extra is sent, in priority order: subject_entry_id when non-null,
                // else goods_banner_id when non-null, else id, which may itself be null. Only null
                // is tested, so an empty subject_entry_id still wins over a set banner id. Every
                // branch also sends goods_tpye "9" and the chosen title.
                if (subject_entry_id != null) {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("subject_entry_id", subject_entry_id).putExtra("goods_tpye", "9").putExtra("title", title1));
                } else if (goods_banner_id != null) {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("goods_banner_id", goods_banner_id).putExtra("goods_tpye", "9").putExtra("title", title1));


                } else {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("tyid", id).putExtra("goods_tpye", "9").putExtra("title", title1));
                }
                break;
            case 6:
                // Type 6 builds the same Intent as type 5, with the same fallback title and id
                // priority. Only the order of putExtra calls differs, and that does not change the
                // extras.
                String title2;
                if (TextUtils.isEmpty(title)) {
                    title2 = "商品列表";
                } else {
                    title2 = title;
                }
                if (subject_entry_id != null) {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("goods_tpye", "9").putExtra("subject_entry_id", subject_entry_id).putExtra("title", title2));
                } else if (goods_banner_id != null) {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("goods_tpye", "9").putExtra("goods_banner_id", goods_banner_id).putExtra("title", title2));

                } else {
                    context.startActivity(new Intent(context, GoodsFenlei.class).putExtra("goods_tpye", "9").putExtra("tyid", id).putExtra("title", title2));
                }

                break;
            case 7:
                if (userInfo == null) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    context.startActivity(new Intent(context, CwtzActivity.class));
                }

                break;
            case 8://签到
                // The sign-in jump ignores title and link. It opens a fixed page address under a
                // fixed title once the user is logged in.
                String link1 = "https://shop.example/pages/sign/sign";
                if (userInfo == null) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    context.startActivity(new Intent(context, BannderDetailsActivity.class).putExtra("title", "团长福利").putExtra("url", link1));
                }
                break;

        }
    }

    /**
     * Opens GoodsDetailsActivity without a double click check. The jump dispatchers call it for
     * type 1 after turning the goods type string into an int, with empty input mapped to 0.
     */
    public static void startGoodsDetailsActivity(Context context, int type, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Passes the settlement inputs through unchanged. gids and cartids are forwarded as single
     * strings and are not split or checked here.
     */
    public static void startOrderSettlementActivity(Context context, String gids, String cartids, String invite_code, String free, int type) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, OrderSettlementActivity.class);
            intent.putExtra("gids", gids);
            intent.putExtra("cartids", cartids);
            intent.putExtra("invite_code", invite_code);
            intent.putExtra("free", free);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

    }

    /**
     * Forwards the video address and title as two string extras.
     */
    public static void startPlayVodeoDetailsActivity(Context context, String videoUrl, String videoTitle) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, PayVoideDetailsActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("videoTitle", videoTitle);
            context.startActivity(intent);
        }
    }

    /**
     * isSelectAddress is forwarded as a boolean extra alongside the order id.
     */
    public static void startOrderDetailsActivity(Context context, String orderId, boolean isSelectAddress) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("isSelectAddress", isSelectAddress);
            context.startActivity(intent);
        }

    }


    /**
     * Opens the after-sale form. Besides the explicit arguments, it copies six order fields out of
     * orderdetail and also sends orderdetail whole. orderdetail, its data and its detail must all
     * be non-null, or a NullPointerException is thrown before any screen opens. goodsList goes
     * through the same Serializable cast as in startMyRefundthActivity_new.
     */
    public static void startApplyaftersaleActivity(Context context, String order_id,
                                                   String osn,
                                                   List<OrderItem> goodsList,
                                                   int status, GsOrderDetails orderdetail) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, ApplyaftersaleActivity.class);
            intent.putExtra("goodsList", (Serializable) goodsList);
            intent.putExtra("orderId", order_id);
            intent.putExtra("status", status);
            intent.putExtra("osn", osn);
            // osn and order_sn are separate extras: osn comes from the caller, while order_sn is
            // read from the detail object.
            intent.putExtra("order_sn", orderdetail.getData().getDetail().getOrder_sn());
            intent.putExtra("order_status", orderdetail.getData().getDetail().getOrder_status_name());
            intent.putExtra("order_type", orderdetail.getData().getDetail().getType_name());
            intent.putExtra("order_url", orderdetail.getData().getDetail().getOrder_url());
            intent.putExtra("order_time", orderdetail.getData().getDetail().getAddtime());
            intent.putExtra("supplier_name", orderdetail.getData().getDetail().getSupplier_name());
            intent.putExtra("orderdetail", orderdetail);

            context.startActivity(intent);

        }

    }


    public static void startMyAddressActivity(Activity context, int type, int code, String orderId) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, MyAddressActivity.class);
            // Type 0 starts the screen normally, sends neither type nor order_id, and ignores
            // code. Any other type is sent together with order_id, and the screen is started for a
            // result under code, which the caller's onActivityResult must handle.
            if (type != 0) {
                intent.putExtra("type", type);
                intent.putExtra("order_id", orderId);
                context.startActivityForResult(intent, code);
            } else {
                context.startActivity(intent);
            }

        }
    }

    /**
     * Uses the same jump table as New_startActivity, but the fields come from mNoticeBean and
     * login is decided by isLogin; userInfo is never read. Types 5 and 6 send only tyid, never a
     * subject or banner id. mNoticeBean must be non-null, because the log line reads its jump type
     * before the switch.
     */
    public static void startTypeActivity(Activity activity, UserInfo.InfoBean userInfo, boolean isLogin, NoticeBean mNoticeBean) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Log.d("eeeeeeeeeeeee跳转", mNoticeBean.getJump_type() + "");

            switch (mNoticeBean.getJump_type()) {
                case 1://商品详情
                    String goodstype = mNoticeBean.getGoods_type();
                    // A null or empty goods type defaults to 0, while non-numeric text throws
                    // NumberFormatException in parseInt.
                    if (TextUtils.isEmpty(goodstype)) {
                        goodstype = "0";
                    }
                    startGoodsDetailsActivity(activity, Integer.parseInt(goodstype), mNoticeBean.getGoods_id());
                    break;
                case 2:
                    if (!isLogin) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        String activitylink = "https://shop.example/pages/polymer/polymer?aid=" + mNoticeBean.getAid();
                        Intent intent1 = new Intent(activity, BannderDetailsActivity.class);
                        intent1.putExtra("title", mNoticeBean.getTitle());
                        intent1.putExtra("aid", mNoticeBean.getAid());
                        intent1.putExtra("url", activitylink);
                        activity.startActivity(intent1);
                    }
                    break;
                case 3:
                    if (!isLogin) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(activity, BannderDetailsActivity.class);
                        intent.putExtra("title", mNoticeBean.getTitle());
                        intent.putExtra("url", mNoticeBean.getLink());
                        activity.startActivity(intent);
                    }

                    break;

                case 4:///一级分类
                    // Posts the same two events, in the same order, as the category jump in
                    // New_startActivity.
                    EventBus.getDefault().post(new MianShowView("class"));
                    EventBus.getDefault().post(new Myclassid(mNoticeBean.getPcate()));
                    break;
                case 5:
                    String title1;

                    if (TextUtils.isEmpty(mNoticeBean.getTitle())) {
                        title1 = "商品列表";
                    } else {
                        title1 = mNoticeBean.getTitle();
                    }
                    activity.startActivity(new Intent(activity, GoodsFenlei.class).putExtra("tyid", mNoticeBean.getId()).putExtra("goods_tpye", "9").putExtra("title", title1));
                    break;
                case 6:
                    String title2;
                    if (TextUtils.isEmpty(mNoticeBean.getTitle())) {
                        title2 = "商品列表";
                    } else {
                        title2 = mNoticeBean.getTitle();
                    }
                    // Types 5 and 6 produce identical Intents here.
                    activity.startActivity(new Intent(activity, GoodsFenlei.class).putExtra("tyid", mNoticeBean.getId()).putExtra("goods_tpye", "9").putExtra("title", title2));

                    break;
                case 7:
                    if (!isLogin) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, CwtzActivity.class));
                    }

                    break;
                case 8:
                    String link = "https://shop.example/pages/sign/sign";
                    if (!isLogin) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, BannderDetailsActivity.class).putExtra("title", "团长福利").putExtra("url", link));
                    }
                    break;

            }

        }

    }


    /**
     * Topic jump dispatcher for types 1 to 9. The jump type string is parsed directly, so null,
     * empty or non-numeric text throws NumberFormatException, unlike the toolbox launchers, which
     * map empty text to no action. Types 2, 3, 7, 8 and 9 require isLogin; types 1, 4, 5 and 6
     * open without it. zhuanti must be non-null because the log line reads it first.
     */
    public static void startNewZhuantiTypeActivity(Context mContext, boolean isLogin, NewHomeGs.NewHome.special zhuanti) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Log.d("kkkkkkkkkkkkkkkk", zhuanti.getJump_type() + "");
            switch (Integer.parseInt(zhuanti.getJump_type())) {

                case 1:
                    if (zhuanti != null) {
                        // Only goodsId is sent. Unlike startGoodsDetailsActivity, no type extra is
                        // added, so the details screen falls back on whatever it uses when type is
                        // absent.
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goodsId", zhuanti.getGoods_id()));
                    }
                    break;
                case 2:
                    if (!isLogin) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        String activitylink = "https://shop.example/pages/polymer/polymer?aid=" + zhuanti.getAid();
                        Log.d("ppppppppppppp", activitylink + "");
                        Intent intent1 = new Intent(mContext, BannderDetailsActivity.class);
                        intent1.putExtra("title", zhuanti.getTitle());
                        intent1.putExtra("aid", zhuanti.getAid());
                        intent1.putExtra("url", activitylink);
                        mContext.startActivity(intent1);
                    }
                    break;
                case 3:
                    if (zhuanti != null) {
                        if (!isLogin) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                    .putExtra("title", zhuanti.getTitle())
                                    .putExtra("url", zhuanti.getLink()));
                        }
                    }
                    break;
                case 4:
                    EventBus.getDefault().post(new MianShowView("class"));
                    EventBus.getDefault().post(new Myclassid(zhuanti.getPcate()));
                    break;
                case 5:
                    if (zhuanti != null) {
                        String title;
                        if (TextUtils.isEmpty(zhuanti.getTitle())) {
                            title = "商品分类";
                        } else {
                            title = zhuanti.getTitle();
                        }


                        // The topic id is sent under both special_id and id. The fallback title
                        // here is a fixed category title, not the list title used by
                        // New_startActivity.
                        mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                .putExtra("goods_tpye", "9")
                                .putExtra("title", title)
                                .putExtra("special_id", zhuanti.getId())
                                .putExtra("id", zhuanti.getId()));
                    }
                    break;
                case 6:
                    if (zhuanti != null) {
                        // Type 6 builds the same Intent as type 5, written as a conditional
                        // expression.
                        String title = TextUtils.isEmpty(zhuanti.getTitle()) ? "商品分类" : zhuanti.getTitle();
                        mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                .putExtra("goods_tpye", "9")
                                .putExtra("title", title).putExtra("special_id", zhuanti.getId()).putExtra("id", zhuanti.getId()));
                    }
                    break;
                case 7:
                    if (!isLogin) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, CwtzActivity.class));
                    }

                    break;
                case 8://签到
                    String link = "https://shop.example/pages/sign/sign";
                    if (!isLogin) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class).putExtra("title", "团长福利").putExtra("url", link));
                    }
                    break;

                case 9:
                    if (zhuanti != null) {
                        if (!isLogin) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            // Type 9 opens the web screen at getXcx_url rather than getLink.
                            mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                    .putExtra("title", zhuanti.getTitle())
                                    .putExtra("url", zhuanti.getXcx_url()));
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Ad slot dispatcher for ShopingCarAdsense items. Login is checked before the switch, so every
     * type, even the event-only type 8, sends a logged-out user to LoginActivity. Its numbering
     * differs from the home table: 1 to 3 open fixed screens, 4 opens a web page, 5 opens goods
     * details, 6, 7 and 9 open goods lists, and 8 posts the category event. Any other value does
     * nothing.
     */
    public static void startZhuantiTypeActivity(Context mContext, boolean isLogin, ShopingCarAdsense zhuanti) {
        if (!ButtonUtils.isFastDoubleClick()) {
            if (!isLogin) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {

                Log.d("kkkkkkkkkkkkkkkk", zhuanti.getJump_type() + "");

                // getJump_type is switched on directly here, with no string parsing.
                switch (zhuanti.getJump_type()) {

                    case 1:
                        mContext.startActivity(new Intent(mContext, NewUserLeaderMask.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, CwtzActivity.class));
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, ExchangeActivity.class));
                        break;
                    case 4:
                        ///网页
                        if (zhuanti != null) {
                            mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                    .putExtra("title", zhuanti.getTitle())
                                    .putExtra("url", zhuanti.getLink()));
                        }
                        break;
                    case 5:
                        if (zhuanti != null) {
                            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                    .putExtra("goodsId", zhuanti.getGoods_id()));
                        }
                        break;
                    case 6:
                        if (zhuanti != null) {
                            String title;
                            if (TextUtils.isEmpty(zhuanti.getTitle())) {
                                title = "商品分类";
                            } else {
                                title = zhuanti.getTitle();
                            }
                            // Type 6 forwards the item's own pcate, ccate and goods type. Type 7
                            // below sends only the goods type, and type 9 sends a fixed "9"
                            // together with the item id.
                            mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                    .putExtra("pcate", zhuanti.getPcate())
                                    .putExtra("ccate", zhuanti.getCcate())
                                    .putExtra("goods_tpye", zhuanti.getGoods_type())
                                    .putExtra("title", title));

                        }
                        break;

                    case 7:
                        if (zhuanti != null) {
                            String title;
                            if (TextUtils.isEmpty(zhuanti.getTitle())) {
                                title = "商品分类";
                            } else {
                                title = zhuanti.getTitle();
                            }
                            mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                    .putExtra("goods_tpye", zhuanti.getGoods_type())
                                    .putExtra("title", title));
                        }

                        break;
                    case 8:
                        Log.d("pppppppppppppppppp", zhuanti.getJump_type() + "");
                        // Only the MianShowView event is posted. No Myclassid follows, unlike the
                        // category jumps in the home dispatchers.
                        EventBus.getDefault().post(new MianShowView("class"));
                        break;
                    case 9:
                        if (zhuanti != null) {
                            String title = TextUtils.isEmpty(zhuanti.getTitle()) ? "商品分类" : zhuanti.getTitle();
                            mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                    .putExtra("goods_tpye", "9")
                                    .putExtra("title", title)
                                    .putExtra("id", zhuanti.getId()));
                        }
                        break;

                }
            }
        }
    }


    /**
     * Toolbox dispatcher for bbx_list items, types 1 to 16, with no login check. shopid, type,
     * effective and activityurl are read only by types 9, 11 and 13 respectively. zhuanti must be
     * non-null, because its jump type is read before the switch.
     */
    public static void startbaibaoTypeActivity(Context mContext, Regimentdate.bbx_list zhuanti,
                                               String shopid, int type, int effective, String activityurl) {
        if (!ButtonUtils.isFastDoubleClick()) {
            // An empty jump type matches no case, so the tap opens nothing.
            switch (TextUtils.isEmpty(zhuanti.getJump_type()) ? 0 : Integer.parseInt(zhuanti.getJump_type())) {

                case 1:
                    // Types 1 to 5 open fixed screens with no extras; types 3 and 4 both open
                    // ExchangeActivity.
                    mContext.startActivity(new Intent(mContext, NewUserLeaderMask.class));
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, CwtzActivity.class));
                    break;
                case 3:
                    mContext.startActivity(new Intent(mContext, ExchangeActivity.class));
                    break;
                case 4:
                    mContext.startActivity(new Intent(mContext, ExchangeActivity.class));
                    break;
                case 5:
                    mContext.startActivity(new Intent(mContext, SourceMaterialFxActivity.class));
                    break;
                case 6:
                    if (zhuanti != null) {
                        // Type 6 opens the item's own link in the web screen under the item's
                        // title.
                        mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                .putExtra("title", zhuanti.getTitle())
                                .putExtra("url", zhuanti.getLink()));
                    }
                    break;
                case 7:
                    if (zhuanti != null) {
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goodsId", zhuanti.getGoods_id()));
                    }

                    break;
                case 8:
                    if (zhuanti != null) {
                        Log.d("ppppppppppppppppppp", zhuanti.getCcate() + "");
                        String title = TextUtils.isEmpty(zhuanti.getTitle()) ? "商品分类" : zhuanti.getTitle();
                        // A constant "baibao" extra is sent beside the item's pcate and ccate.
                        // startTeamTypeActivity and startteamggTypeActivity send the same constant
                        // for their goods lists.
                        mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                .putExtra("pcate", zhuanti.getPcate())
                                .putExtra("ccate", zhuanti.getCcate())
                                .putExtra("baibao", "baibao")
                                .putExtra("title", title));
                    }
                    break;
                case 9:
                    // This is the only branch that reads shopid.
                    mContext.startActivity(new Intent(mContext, TobeInvitedactivity.class)
                            .putExtra("shopid", shopid));
                    break;
                case 10:
                    mContext.startActivity(new Intent(mContext, CustomerActivity.class));
                    break;
                case 11:
                    // type and effective are forwarded unchanged as int extras, and no other
                    // branch reads them.
                    mContext.startActivity(new Intent(mContext, TeamActivity.class).putExtra("type", type).
                            putExtra("effective", effective));
                    break;
                case 12:
                    mContext.startActivity(new Intent(mContext, Revenuestatistics.class));
                    break;
                case 13:
                    // Type 13 pairs activityurl with a fixed title instead of using the item's own
                    // title and link.
                    mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                            .putExtra("title", "团队激活数据")
                            .putExtra("url", activityurl));
                    break;
                case 14:
                    mContext.startActivity(new Intent(mContext, CommodityActivity.class));
                    break;
                case 15:
                    mContext.startActivity(new Intent(mContext, CommodityCommission.class));
                    break;

                case 16:
                    mContext.startActivity(new Intent(mContext, Mygiftcertificate.class));
                    break;

            }

        }

    }

    /**
     * Mirrors startbaibaoTypeActivity. An empty jump_type opens nothing; other text must parse as
     * an int or NumberFormatException is thrown. The differences are type 9, which opens
     * NewNumberregiments without shopid, and type 12, which opens NewIncomedetails. The shopid
     * parameter is never read here.
     */
    public static void startTeamTypeActivity(Context mContext, GsOrderNum.DataBean.Toollist zhuanti,
                                             String shopid, int type, int effective, String activityurl) {
        if (!ButtonUtils.isFastDoubleClick()) {
            // An empty jump type matches no case, so the tap opens nothing.
            switch (TextUtils.isEmpty(zhuanti.getJump_type()) ? 0 : Integer.parseInt(zhuanti.getJump_type())) {
                case 1:
                    // Types 1 to 8, 10, 11 and 13 to 16 open the same targets with the same extras
                    // as in startbaibaoTypeActivity.
                    mContext.startActivity(new Intent(mContext, NewUserLeaderMask.class));
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, CwtzActivity.class));
                    break;
                case 3:
                    mContext.startActivity(new Intent(mContext, ExchangeActivity.class));
                    break;
                case 4:
                    mContext.startActivity(new Intent(mContext, ExchangeActivity.class));
                    break;
                case 5:
                    mContext.startActivity(new Intent(mContext, SourceMaterialFxActivity.class));
                    break;
                case 6:
                    if (zhuanti != null) {
                        mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                .putExtra("title", zhuanti.getTitle())
                                .putExtra("url", zhuanti.getLink()));
                    }
                    break;
                case 7:
                    if (zhuanti != null) {
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goodsId", zhuanti.getGoods_id()));
                    }

                    break;
                case 8:
                    if (zhuanti != null) {
                        Log.d("ppppppppppppppppppp", zhuanti.getCcate() + "");
                        String title = TextUtils.isEmpty(zhuanti.getTitle()) ? "商品分类" : zhuanti.getTitle();
                        mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                .putExtra("pcate", zhuanti.getPcate())
                                .putExtra("ccate", zhuanti.getCcate())
                                .putExtra("baibao", "baibao")
                                .putExtra("title", title));
                    }
                    break;
                case 9:
                    mContext.startActivity(new Intent(mContext, NewNumberregiments.class));
                    break;
                case 10:
                    mContext.startActivity(new Intent(mContext, CustomerActivity.class));
                    break;
                case 11:
                    // As in startbaibaoTypeActivity, type and effective reach TeamActivity
                    // unchanged.
                    mContext.startActivity(new Intent(mContext, TeamActivity.class).putExtra("type", type).
                            putExtra("effective", effective));
                    break;
                case 12:
                    mContext.startActivity(new Intent(mContext, NewIncomedetails.class));
                    break;
                case 13:
                    mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                            .putExtra("title", "团队激活数据")
                            .putExtra("url", activityurl));
                    break;
                case 14:
                    mContext.startActivity(new Intent(mContext, CommodityActivity.class));
                    break;
                case 15:
                    mContext.startActivity(new Intent(mContext, CommodityCommission.class));
                    break;

                case 16:
                    mContext.startActivity(new Intent(mContext, Mygiftcertificate.class));
                    break;

            }

        }

    }


    /**
     * Team banner dispatcher that handles only types 4 to 7, so any other int jump type opens
     * nothing. There is no login check. The banner must be non-null, because its jump type is read
     * before the switch.
     */
    public static void startteamggTypeActivity(Context mContext, Regimentdate.Teambanner Team_banner_list) {
        if (!ButtonUtils.isFastDoubleClick()) {

            switch (Team_banner_list.getJump_type()) {

                case 4:
                    if (Team_banner_list != null) {
                        mContext.startActivity(new Intent(mContext, BannderDetailsActivity.class)
                                .putExtra("title", Team_banner_list.getTitle())
                                .putExtra("url", Team_banner_list.getLink()));
                    }
                    break;

                case 5:
                    if (Team_banner_list != null) {
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goodsId", Team_banner_list.getGoods_id()));
                    }
                    break;

                case 6:
                    if (Team_banner_list != null) {
                        String title = TextUtils.isEmpty(Team_banner_list.getTitle()) ? "商品分类" : Team_banner_list.getTitle();
                        // Sends the banner's pcate and ccate with the constant "baibao" extra, the
                        // same shape as toolbox type 8.
                        mContext.startActivity(new Intent(mContext, GoodsFenlei.class)
                                .putExtra("pcate", Team_banner_list.getPcate())
                                .putExtra("ccate", Team_banner_list.getCcate())
                                .putExtra("baibao", "baibao")
                                .putExtra("title", title));
                    }
                    break;

                case 7:
                    // Type 7 passes the banner's own id as banner_id.
                    mContext.startActivity(new Intent(mContext, Giftactivities.class).putExtra("banner_id", Team_banner_list.getId()));
                    break;

            }

        }

    }


    /**
     * Always starts for a result, so the caller's onActivityResult must handle code. work_id and
     * type are forwarded as extras.
     */
    public static void startAuditStatusActivity(Activity context, String work_id, int type, int code) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, AuditStatusActivity.class);
            intent.putExtra("work_id", work_id);
            intent.putExtra("type", type);
            context.startActivityForResult(intent, code);
        }

    }


    /**
     * Works like startIntentActivity, including the null bundle case, but starts for a result
     * under code from the given Activity.
     */
    public static void startActivityForResult(Activity context, Class<?> cs, Bundle bundle, int code) {
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, cs);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivityForResult(intent, code);
        }

    }

    /**
     * Dialog position 0 opens the camera under REQUEST_CODE_PHONE. Position 1 opens the album under
     * REQUEST_CODE_SELECT. The caller's onActivityResult must handle both codes.
     */
    public static void gotoPick(final Activity activity, int maxImage) {

        // Only shows the dialog; nothing is launched until the user taps a row and onItemClick
        // runs. Positions other than 0 and 1 do nothing.
        Dialogutils.showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                switch (positions) {
                    case 0:
                        // The camera row sets no selection limit before launching.
                        Intent intentTake = new Intent(activity, ImageGridActivity.class);
                        intentTake.putExtra("TAKE", true); // 是否是直接打开相机
                        activity.startActivityForResult(intentTake, Configs.REQUEST_CODE_PHONE);
                        break;
                    case 1:
                        //从相册中选择
                        ImagePicker.getInstance().setSelectLimit(maxImage);
                        Intent intentPhoto = new Intent(activity, ImageGridActivity.class);
                        activity.startActivityForResult(intentPhoto, Configs.REQUEST_CODE_SELECT);
                        break;
                }
            }

        }, activity);

    }

    /**
     * Same request codes as gotoPick, REQUEST_CODE_PHONE for the camera and REQUEST_CODE_SELECT
     * for the album. Here the album receives the current selection under "IMAGES" instead of a
     * new limit.
     */
    public static void gotoPick1(final Activity activity, ArrayList<ImageItem> selImageList) {
        // As in gotoPick, nothing opens until a row is tapped, and other positions are ignored.
        Dialogutils.showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                switch (positions) {
                    case 0:
                        Intent intentTake = new Intent(activity, ImageGridActivity.class);
                        intentTake.putExtra("TAKE", true); // 是否是直接打开相机
                        activity.startActivityForResult(intentTake, Configs.REQUEST_CODE_PHONE);
                        break;
                    case 1:
                        //从相册中选择
                        Intent intentPhoto = new Intent(activity, ImageGridActivity.class);
                        // The list goes through the Serializable overload of putExtra, since
                        // ArrayList implements Serializable. No selection limit is set here, so
                        // whatever limit was last set on the shared ImagePicker applies.
                        intentPhoto.putExtra("IMAGES", selImageList);
                        activity.startActivityForResult(intentPhoto, Configs.REQUEST_CODE_SELECT);
                        break;
                }
            }

        }, activity);

    }

}
