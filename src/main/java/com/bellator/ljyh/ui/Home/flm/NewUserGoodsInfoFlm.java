/*
 * Shows the detail page for a new-user free goods item and drives the free-exchange flow that
 * starts from it. initView reads the goods data and id from the fragment arguments, and
 * setGoodsInfoData then fills the banner, prices, stock, live-stream block, group-buy timing,
 * delivery row, share buttons and the HTML detail web view. The coupon dialog sends the typed
 * leader code to the server and, on success, stores invite_code. The spec dialog needs that value
 * before it will open order settlement. initData loads six bitmaps into mList. Provider and the
 * zbdh thread read them while the volatile start flag is true, and onDestroy clears both.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.SepSelcetItem;
import com.bellator.ljyh.ui.Home.bean.ShareData;
import com.bellator.ljyh.ui.Home.bean.SpeData;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.My.bean.GsTzYHM;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.CompressHelper.StringUtil;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageGoodsLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.SpeDialog;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.erweima.Erweima;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.bellator.ljyh.view.xwweb.MJavascriptInterface;
import com.bellator.ljyh.view.xwweb.MyWebViewClient;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.homhomlib.view2.DivergeView;

/**
 * Fragment whose presenter is built with this fragment as its NullView; the ButterKnife-bound
 * views below are filled once per view creation by setGoodsInfoData.
 */
public class NewUserGoodsInfoFlm extends BaseUiFragment<NullView, AAAPresentr>implements NullView {

	@BindView(R.id.bannerGoodsDetalis)
	Banner bannerGoodsDetalis;
	@BindView(R.id.webView)
	WebView webView;
	@BindView(R.id.slGoodsDetails)
	ScrollView slGoodsDetails;

	@BindView(R.id.tvGoodsContent)
	TextView tvGoodsContent;//标题
	@BindView(R.id.tvGoodsDetailsViewm)
	TextView tvGoodsDetailsViewm;
	@BindView(R.id.tvGoodsPrice)
	TextView tvGoodsPrice;//现在售价

	@BindView(R.id.tvDetailsGoodsOldPrice)
	TextView tvDetailsGoodsOldPrice;//原价
	@BindView(R.id.view_jt)
	View viewJt;
	@BindView(R.id.rlfh)//发货时间
	RelativeLayout rlfh;
	@BindView(R.id.rlkt)//快递
	RelativeLayout rlkt;
	/**
	 * Counts down from the group-buy remaining time once selling has started; the seconds value
	 * from the data is converted to milliseconds before start.
	 */
	@BindView(R.id.mCountdownViewTime)
	CountdownView mCountdownViewTime;//倒计时
	@BindView(R.id.tvGoodsKucun)
	TextView tvGoodsKucun;//库存

	@BindView(R.id.tvFanyongJin)
	TextView tvFanyongJin;//返佣金

	@BindView(R.id.llGoodsDetailsShare)
	LinearLayout llGoodsDetailsShare;//分享赚
	@BindView(R.id.llGoodsDetailsShare1)
	LinearLayout llGoodsDetailsShare1;//分享赚
	@BindView(R.id.tvGetCoupons)
	TextView tvGetCoupons;//领取团长优惠券
	@BindView(R.id.viewZwFegx)
	View viewZwFegx;//占位分割线
	@BindView(R.id.viewtg)
	View viewtg;
	private String goodsId;
	/**
	 * Cached login info read in initView; several methods call getUserInfo again instead of using
	 * this field.
	 */
	private UserInfo.InfoBean userInfo;
	@BindView(R.id.view_gy)
	View viewGy;//占位供应商分割线
	@BindView(R.id.view_fh)
	View viewFh;
	@BindView(R.id.view_kt)
	View viewKt;
	@BindView(R.id.view_fx)
	View viewFx;
	@BindView(R.id.tvGongyingshang)
	TextView tvGongyingshang;
	@BindView(R.id.tvGongyingshangName)
			TextView tvGongyingshangName;
	@BindView(R.id.rlGongyinShang)
	RelativeLayout rlGongyinShang;
	@BindView(R.id.zbing)
	LinearLayout zbing;
	@BindView(R.id.divergeView)
	lib.homhomlib.view2.DivergeView divergeView;
	@BindView(R.id.zbtime)
	TextView zbtime;
	@BindView(R.id.zbtv)
	ImageView zbtv;
	@BindView(R.id.tvGoodsDanwei)
	TextView tvGoodsDanwei;
	@BindView(R.id.zbwait)
	LinearLayout zbwait;
	@BindView(R.id.tvkt)
	TextView tvkt;
	@BindView(R.id.rljs)
	RelativeLayout rljs;
	@BindView(R.id.tvjttime)
	TextView tvjttime;
	@BindView(R.id.rljttime)
	RelativeLayout rljttime;
	@BindView(R.id.teambuytime)
	LinearLayout teambuytime;
	@BindView(R.id.tvtitlesm)
	TextView tvtitlesm;
	@BindView(R.id.tvstarttime)
	TextView tvstarttime;
	@BindView(R.id.tvteamkc)
	TextView tvteamkc;
	@BindView(R.id.tvfh)
	TextView tvfh;
	@BindView(R.id.tvfhtime)
	TextView tvfhtime;
	@BindView(R.id.tvaddress)
	TextView tvaddress;
	@BindView(R.id.tvktwhere)
	TextView tvktwhere;
	@BindView(R.id.tvckprice)
	TextView tvckprice;
	@BindView(R.id.shopxinxi)
	LinearLayout shopxinxi;
	@BindView(R.id.tvyouhui2)
	TextView tvyouhui2;
	@BindView(R.id.tvprice)
	TextView tvprice;
	@BindView(R.id.ivdz)
	ImageView ivdz;
	@BindView(R.id.majiantext)
	TextView majiantext;
	@BindView(R.id.nextlook)
	LinearLayout nextlook;
	@BindView(R.id.rlLunbotu)
	RelativeLayout rlLunbotu;
	@BindView(R.id.ivback)
	ImageView ivback;
	@BindView(R.id.rtvGoodsDetails)
	RichTextView rtvGoodsDetails;
	@BindView(R.id.youhui1)
	TextView youhui1;
	@BindView(R.id.youhui2)
	TextView youhui2;
	@BindView(R.id.youhui3)
	TextView youhui3;
	@BindView(R.id.lqyhq)
	TextView lqyhq;
	@BindView(R.id.selectyhq)
	RelativeLayout selectyhq;
	@BindView(R.id.rlRebate)
	RelativeLayout rlRebate;
	@BindView(R.id.dgback)
	TextView dgback;
	@BindView(R.id.fxzhen)
	TextView fxzhen;
	@BindView(R.id.look)
	TextView look;
	@BindView(R.id.fl)
	TextView fl;
	@BindView(R.id.hd)
	TextView hd;
	Unbinder unbinder;
	Unbinder unbinder1;
	Unbinder unbinder2;
	Unbinder unbinder3;
	Unbinder unbinder4;
	Unbinder unbinder5;
	Unbinder unbinder6;
	Unbinder unbinder7;
	private GoodsDetailsData goodsData;
	private int defullGoodsNum = 1;
	/**
	 * Passed to the buy dialog data as the maximum quantity; when it is 0, showshowBuyNewsGoods
	 * shows a stock toast instead of opening the dialog.
	 */
	private int maxGoodsNum = 1;
	/**
	 * Spec items the user picked; getOptionIdKey turns their ids into the sorted underscore-joined
	 * key.
	 */
	private List<SepSelcetItem> selcetGuide = new ArrayList<>();


	/**
	 * Set in initData by casting the host activity, so this fragment must be hosted by
	 * NewsUserGoodsDetailsActivity or that cast throws ClassCastException.
	 */
	private NewsUserGoodsDetailsActivity mNewsUserGoodsDetailsActivity;
	/**
	 * Snapshot of the whole details scroll view, taken each time the share dialog is built and
	 * handed to the share bean as its image.
	 */
	private Bitmap photo;
	/**
	 * Filled on a background thread from the share H5 image URL when sharing is open; it stays
	 * null until that download finishes.
	 */
	private Bitmap bitmapS;
	/**
	 * Filled on a background thread from the user's avatar URL when one exists.
	 */
	private Bitmap bitmapUserTx;
	/**
	 * Selected spec key for the order; "0" means no spec chosen and is reset every time the buy
	 * dialog opens.
	 */
	private String optionid = "0";

	@Override
	protected AAAPresentr createPresenter() {
		// The presenter keeps this fragment as its view, which is why the class implements
		// NullView.
		return new AAAPresentr(this);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Adds the single copy item (id 1) that onContextItemSelected handles.
		menu.add(0, 1, 0, "复制");
	}

	@Override
	public boolean onContextItemSelected(MenuItem items) {
		// Any menu item copies the goods title, because the item id is not checked; returning true
		// marks the selection as handled.
		tools.requestCopy(tvGoodsContent.getText().toString(),getActivity());
		tools.showtiwenDialog("复制成功", getChildFragmentManager());
		return true;
	}


	@Override
	protected int setLayoutResID() {
		return R.layout.flm_new_user_goods;
	}

	@Override
	protected void initData() {
		// The cast fixes the host activity type; see the field comment.
		mNewsUserGoodsDetailsActivity = (NewsUserGoodsDetailsActivity) getActivity();
		mList = new ArrayList<>();
		// Each drawable must be a BitmapDrawable for this cast to work. The list order fixes index
		// 0 to 5, which zbdh passes to startDiverges and Provider reads back.
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.fei_die_icon2, null))).getBitmap());
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.li_he_icon2, null))).getBitmap());
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.mao_zi_icon2, null))).getBitmap());
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.shu_bao_icon2, null))).getBitmap());
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.tang_guo_icon2, null))).getBitmap());
		mList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.drawable.yang_jing_icon2, null))).getBitmap());
		// Posting defers the setup until the view has been measured, so getMeasuredWidth is no
		// longer 0. For example, a width of 301 gives an end point of (150, 0) through integer
		// division.
		divergeView.post(new Runnable() {
			@Override
				public void run() {
				divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
				divergeView.setDivergeViewProvider(new Provider());
			}
		});
	}

	/**
	 * Supplies the bitmap for each particle: the object passed to startDiverges is used as an
	 * Integer index into mList. After onDestroy has nulled the list it returns null.
	 */
	class Provider implements lib.homhomlib.view2.DivergeView.DivergeViewProvider {
		@Override
		public Bitmap getBitmap(Object obj) {
			Log.d("aaaaaaaaaaa","1");
			if (mList == null) return null;
			return mList.get((int) obj);
		}
	}


	@Override
	protected void initView() {
		int phoneWidth = tools.getPhoneWidth(base);
		ViewGroup.LayoutParams layoutParams = rlLunbotu.getLayoutParams();
		// Makes the banner container square: a screen 1080 px wide gives a container 1080 px tall.
		layoutParams.height = phoneWidth;
		rlLunbotu.setLayoutParams(layoutParams);
		Bundle bundle = getArguments();
		if (bundle != null) {
			goodsId = bundle.getString("goodsId");
			// setGoodsInfoData reads goodsData on its first line, so the arguments must carry a
			// GoodsDetailsData under "data".
			goodsData = (GoodsDetailsData) bundle.getSerializable("data");
		}
		userInfo = getUserInfo();
		setGoodsInfoData();

		// Registers and opens the context menu on a long press. Returning true consumes the press
		// so no normal click follows.
		tvGoodsContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				registerForContextMenu(view);//注册上下文菜单
				getActivity().openContextMenu(view);//开启上下文菜单
				return true;
			}
		});

	}

	/**
	 * Fills every section from goodsData, in order: the full-reduction row, live info, group-buy
	 * timing, delivery, banner, rebate, supplier, basic price and stock, share, avatar, and HTML
	 * content. Later steps can override visibility set by earlier ones.
	 */
	private void setGoodsInfoData() {

		if(goodsData.getManjian_desc() != null){
			// A non-null full-reduction text turns the coupon row into a non-clickable info row
			// and hides the next-look link.
			selectyhq.setVisibility(View.VISIBLE);
			selectyhq.setEnabled(false);
			lqyhq.setText("满减");
			majiantext.setVisibility(View.VISIBLE);
			majiantext.setText(goodsData.getManjian_desc());
			nextlook.setVisibility(View.GONE);
		}

		//直播信息
		if(goodsData.getLive_info() != null && goodsData.getLive_info().getStart_time() != null){
			// Kept for the live broadcast dialog opened by the zbwait and zbtv clicks.
			tvzb = goodsData.getLive_info();
			if(goodsData.getLive_info().getDisable() == 0){
				String system_str = tools.dataTime(System.currentTimeMillis());
				String Start_time = tools.dataTime1(Integer.parseInt(goodsData.getLive_info().getStart_time()));
				//当前时间比直播开始时间大
				Log.d("zzzzzzzz", Start_time+"---"+system_str);
				// The times are compared as strings, so the result is chronological only when both
				// formatted strings share the same fixed-width layout; k >= 0 means now is at or
				// after the start.
				int k = system_str.compareTo(Start_time);
				roomid = goodsData.getLive_info().getRoom_num();
				if(k>=0){
					//直播进入房间
					zbing.setVisibility(View.VISIBLE);
					zbwait.setVisibility(View.GONE);
					// Starts the background particle loop, which keeps running while start stays
					// true.
					zbdh();

				}else{
					// Clears the loop flag, so the particle thread in zbdh stops if it is running.
					start= false;
					//直播等待进入
					zbing.setVisibility(View.GONE);
					zbwait.setVisibility(View.VISIBLE);
					tools.dataTime1(Integer.parseInt(goodsData.getLive_info().getStart_time()));
					zbtime.setText(goodsData.getLive_info().getAndroid_kb_time());
				}

			}else{
				// A non-zero disable value hides both live rows.
				zbing.setVisibility(View.GONE);
				zbwait.setVisibility(View.GONE);
			}

		}

		// Group-buy block: it compares now against the advance start and end times with the same
		// string comparison, and both times must parse as ints.
		if(goodsData.getIscomment() == 1) {
			//拼团
			String system_str = tools.dataTime(System.currentTimeMillis());
			String Start_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getStart_advance_time()));
			String End_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getEnd_advance_time()));

			int k = system_str.compareTo(Start_advance_time);		//已开始售卖
			int m = system_str.compareTo(End_advance_time);  //已结束售卖

			// Selling has started: the page shows the team price section, a struck-through
			// reference price and the countdown. For example, count_down_time 90 starts the view
			// at 90000 ms.
			if(k>=0) {
				teambuytime.setVisibility(View.VISIBLE);
				tvckprice.setText("￥" + goodsData.getProductprice());
				tvprice.setText(goodsData.getMarketprice_min());

				shopxinxi.setVisibility(View.GONE);
				llGoodsDetailsShare1.setVisibility(View.VISIBLE);
				viewtg.setVisibility(View.VISIBLE);
				viewFx.setVisibility(View.GONE);
				// ORing in the strike-through flag keeps the paint's existing flags.
				tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				//拼团倒计时
				mCountdownViewTime.start(goodsData.getCount_down_time() * 1000L);

				// m >= 0 means the end time has passed, so the title says selling has ended;
				// otherwise it says the time left.
				if(m >= 0){
					tvtitlesm.setText("商品售卖已结束");
				}else{
					tvtitlesm.setText("距售卖结束还剩");
				}
				tvfhtime.setText("截团后72小时之内发货");
				// The end-time row stays hidden on every path here; when an end time exists, the
				// supplier row shows it instead.
				rljttime.setVisibility(View.GONE);
				// The formatted end time is split as year-month-"day time": jtdate[1] is the
				// month, and jtdate1 holds the day and the clock time. The split runs after the
				// "0" check below.
				// "0" or "0.00" means no group end time; then the supplier row is set to 45 dp
				// instead of showing the end time.
				if(!goodsData.getJt_end_time().equals("0") && !goodsData.getJt_end_time().equals("0.00")){
					String[] jtdate = tools.dataTime1(Integer.parseInt(goodsData.getJt_end_time())).split("-");
					String[] jtdate1 = jtdate[2].split(" ");
					tvjttime.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
					rljttime.setVisibility(View.GONE);
					tvGongyingshang.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
					rlGongyinShang.setVisibility(View.VISIBLE);
				}else{
					rljttime.setVisibility(View.GONE);
					updatesize(45);
				}
				// Team stock text, for example "库存:20" for a total of 20.
				tvteamkc.setText("库存:" + goodsData.getTotal());
			}else{
				teambuytime.setVisibility(View.VISIBLE);
				tvckprice.setText("￥" + goodsData.getProductprice());
				tvprice.setText(goodsData.getMarketprice_min());

				shopxinxi.setVisibility(View.GONE);
				llGoodsDetailsShare1.setVisibility(View.VISIBLE);
				viewtg.setVisibility(View.VISIBLE);
				viewFx.setVisibility(View.GONE);
				tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				rljs.setVisibility(View.GONE);
				tvstarttime.setVisibility(View.VISIBLE);
				// ys_time must contain a dash and a space after it: "05-20 10:00" becomes
				// "05月20日10:00". Without them the index access throws.
				String[] time = goodsData.getYs_time().split("-");
				String[] time1 = time[1].split(" ");

				tvstarttime.setText(time[0] + "月" + time1[0] + "日" + time1[1]);
				tvtitlesm.setText("预售时间");
				tvfhtime.setText("截团后72小时之内发货");

				tvteamkc.setText("库存:" + goodsData.getTotal());

			}
		}

		if (goodsData != null) {

		// No courier name hides the express row, the address and its icon. Otherwise the row reads
		// name:fee元, for example "顺丰:10元", and the address is province plus city.
		if(goodsData.getDeliver_wul_name() == null){
			rlkt.setVisibility(View.GONE);
			tvaddress.setVisibility(View.GONE);
			ivdz.setVisibility(View.GONE);
		}else{
			tvktwhere.setText(goodsData.getDeliver_wul_name()+":"+goodsData.getYunfei_money()+"元");
			tvaddress.setText(goodsData.getDeliver_province()+goodsData.getDeliver_city()+"   |");
		}


			List<String> slideshow = goodsData.getSlideshow();
			// The banner appears only for a non-empty slideshow list; otherwise it is hidden.
			if (slideshow != null && slideshow.size() > 0) {
				bannerGoodsDetalis.setVisibility(View.VISIBLE);
				//设置指示器显示样式
				bannerGoodsDetalis.updateBannerStyle(2);
				//设置指示器的位置
				bannerGoodsDetalis.setIndicatorGravity(7);
				// Each slide stays 3.5 seconds.
				bannerGoodsDetalis.setDelayTime(3500);
				bannerGoodsDetalis.setImages(slideshow).setImageLoader(new GlideImageGoodsLoader()).start();
				bannerGoodsDetalis.setOnBannerListener(new OnBannerListener() {
					@Override
					public void OnBannerClick(int position) {
						//轮播图中的图片
						Intent intent = new Intent(base, SuCaiLookActivity.class);
						// The cast requires the deserialized list to be an ArrayList; the viewer
						// gets every URL, the tapped position and the count.
						intent.putStringArrayListExtra("imgs", (ArrayList<String>) slideshow);
						intent.putExtra("position", position);
						intent.putExtra("num", slideshow.size());
						startActivity(intent);
					}
				});

			} else {
				bannerGoodsDetalis.setVisibility(View.GONE);
			}
			int type = goodsData.getType();
			// Rebate row only for type 6 goods, and only when the user is activated, has role
			// below 9 and status 1, commission is non-empty and member_discount_new is neither "0"
			// nor "0.00".
			if (type == 6) {
				String commission = goodsData.getCommission();
				String member_discount = goodsData.getMember_discount_new();
				UserInfo.InfoBean userInfo = getUserInfo();
				if (userInfo != null) {
					if (userInfo.getIsactivate() == 1) {
						//会员或团长或以上角色，显示返佣金
						if (userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
							if(!TextUtils.isEmpty(commission)){
							}

							if (!TextUtils.isEmpty(commission) && !member_discount.equals("0") && !member_discount.equals("0.00") ) {
								rlRebate.setVisibility(View.VISIBLE);
								// Both strings must be numeric or the BigDecimal constructor
								// throws NumberFormatException.
								BigDecimal Marketprice_min = new BigDecimal(goodsData.getMarketprice_min());
								BigDecimal Member_discount = new BigDecimal(goodsData.getMember_discount());
								BigDecimal work = Marketprice_min.subtract(Member_discount);
								// Both labels show member_discount_new, not the computed
								// difference.
								dgback.setText("团长价：￥"+member_discount);
								fxzhen.setText("分享赚：￥"+member_discount);
							}
						}
					}
				}

			}
			String supplier_name = goodsData.getSupplier_name();
			// Runs after the group-buy block, so a non-empty supplier name hides the row even when
			// the end time was just written into it.
			if(!TextUtils.isEmpty(supplier_name)){
				rlGongyinShang.setVisibility(View.GONE);
			}

			tvGoodsContent.setText(goodsData.getTitle());
			tvGoodsPrice.setText(goodsData.getMarketprice_min());

			// Stock text joins total and unit, for example "库存:50件".
			tvGoodsKucun.setText("库存:" + goodsData.getTotal() + goodsData.getUnit());
			tvDetailsGoodsOldPrice.setText("原价¥" + goodsData.getProductprice());
			tvDetailsGoodsOldPrice.getPaint().setFlags(tvDetailsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			ShareData shareData = goodsData.getShareData();

			// Sharing open: a positive countdown shows the group share button, and otherwise the
			// plain share button is hidden. In both cases the share image is fetched in the
			// background.
			if (shareData.getOpen_share() == 1) {//是否开通分享
				if (goodsData.getCount_down_time() > 0) {//是否拼团商品
					llGoodsDetailsShare1.setVisibility(View.VISIBLE);
				} else {
					llGoodsDetailsShare.setVisibility(View.GONE);
				}
				// The download runs off the main thread because a network fetch there would throw;
				// bitmapS is written without synchronization.
				new Thread(new Runnable() {
					@Override
					public void run() {
						ShareData.ShareH5 h5 = goodsData.getShareData().getH5();
						bitmapS = ImgHelper.GetLocalOrNetBitmap(h5.getImages());
					}
				}).start();
			} else {
				llGoodsDetailsShare1.setVisibility(View.GONE);
				llGoodsDetailsShare.setVisibility(View.GONE);
			}


			//设置用户头像
			UserInfo.InfoBean userInfo = getUserInfo();
			// Avatar download is skipped for a logged-out user or an empty avatar.
			final String avatar = userInfo != null ? userInfo.getAvatar() : null;
			if (!TextUtils.isEmpty(avatar)) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						bitmapUserTx = ImgHelper.GetLocalOrNetBitmap(avatar);
					}
				}).start();
			}

			// 加载商品详情内容

			webView.loadDataWithBaseURL(null, goodsData.getContent(), "text/html", "UTF-8", null);


			// Image URLs pulled from the same HTML are exposed to page scripts under the name
			// "imagelistener", so the page's images can be looked up through the interface by
			// those URLs.
			String[] strings = StringUtil.returnImageUrlsFromHtml(goodsData.getContent());
			webView.addJavascriptInterface(new MJavascriptInterface(getActivity(), strings), "imagelistener");
			webView.setWebViewClient(new MyWebViewClient());

		}
	}


	@OnClick({R.id.llGoodsDetailsShare, R.id.zbwait, R.id.tvGetCoupons, R.id.llGoodsDetailsShare1, R.id.zbtv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.llGoodsDetailsShare1://

				UserInfo.InfoBean userInfos = getUserInfo();
				if (userInfos != null) {
					showShareGoodssDialog();
				} else {
					ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
						@Override
						public void onQueding(BaseDialog dialog) {
							startActivity(new Intent(base, LoginActivity.class));
							dialog.dismiss();
						}
					}).show(getChildFragmentManager());
				}
				break;
			case R.id.llGoodsDetailsShare://

				UserInfo.InfoBean userInfos1 = getUserInfo();
				if (userInfos1 != null) {
					showShareGoodssDialog();
				} else {
					ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
						@Override
						public void onQueding(BaseDialog dialog) {
							startActivity(new Intent(base, LoginActivity.class));
							dialog.dismiss();
						}
					}).show(getChildFragmentManager());
				}
				break;
			case R.id.tvGetCoupons://团长优惠券
				showGetCouponsDialog();
				break;
			case R.id.zbwait:
				Dialogutils.livebroadcast(base,tvzb);
				break;
			case R.id.zbtv:
					Dialogutils.livebroadcast(base,tvzb);
				break;
		}
	}

	@Override
	public void onDestroy() {
		// Destroys the web view, empties and nulls mList so Provider returns null, and clears
		// start so the particle loop ends. The field is volatile, so the worker thread sees the
		// change.
		super.onDestroy();
		if (webView != null) {
			webView.destroy();
		}

		if(mList != null){
			mList.clear();
			mList = null;
		}
		start = false;
	}

	private void showGetCouponsDialog() {
		// Bottom dialog for entering and verifying a leader code. Verification is a network call
		// whose success stores invite_code, which showBuyGoodsNewsDialog needs before it can open
		// settlement.
		CommonDialog.newInstance().setLayoutId(R.layout.dialog_get_coupons).setConvertListener(new ViewConvertListener() {
			@Override
			public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

				final EditText etGetCouponsCode = holder.getView(R.id.etGetCouponsCode);//邀请码
				final TextView tvDialogLjyz = holder.getView(R.id.tvDialogLjyz);//立即验证

				final TextView tvDialogYztgMsg = holder.getView(R.id.tvDialogYztgMsg);//邀请成功后内容

				final TextView tvDialogLingqu = holder.getView(R.id.tvDialogLingqu);//领取
				final LinearLayout llTuanzhangInfoView = holder.getView(R.id.llTuanzhangInfoView);//团长信息
				final ImageView ivTuanzhangImage = holder.getView(R.id.ivTuanzhangImage);//团长图像
				final TextView tvTuanzhangName = holder.getView(R.id.tvTuanzhangName);//
				final TextView tvTuanzhangMobie = holder.getView(R.id.tvTuanzhangMobie);//
				// Reads shopID from the "shop" preferences, defaulting to 0; only values above 1
				// prefill the code.
				int shopID = tools.getSpInstance(base,"shop").getInt("shopID",0);
				if (shopID >1) {
					// Prefill is the string "10000" followed by the id: shopID 25 gives "1000025".
					etGetCouponsCode.setText("10000" + shopID);
				}
				tvDialogLjyz.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						String yqm = etGetCouponsCode.getText().toString();
						// An empty code shows a toast and sends no request.
						if (TextUtils.isEmpty(yqm)) {
							tools.showToast(base, "请输入团长优惠码!");
							return;
						} else {

							//获取团长详情
							HttpParams params = new HttpParams();
							params.put("invite_code", yqm);
							HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
							mHttpBean.setHttpParams(params);
							mHttpBean.setHttpGetType(141);
							mHttpBean.setHttpurl("https://mall.example/api/v7_2/verificationCode/is_invite");
							mHttpBean.setGetType(132);
							mHttpBean.setToken(getTicket());
							// Parses the response as GsTzYHM; only the success callback is
							// overridden here, so the dialog changes only when the request
							// succeeds.
							MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTzYHM.class, new MyBaseMvpView<GsTzYHM>() {
								@Override
								public void onSuccessShowData(GsTzYHM data) {
									super.onSuccessShowData(data);
									GsTzYHM.DataBean data1 = data.getData();
									// After success the verify button is greyed, relabelled and
									// disabled, so the same dialog cannot verify twice.
									tvDialogLjyz.setBackground(getResources().getDrawable(R.drawable.regimental_bt_huise));
									tvDialogLjyz.setTextColor(getResources().getColor(R.color.white));
									tvDialogLjyz.setText("已验证");
									tvDialogLjyz.setEnabled(false);
									tvDialogLingqu.setVisibility(View.VISIBLE);


									llTuanzhangInfoView.setVisibility(View.VISIBLE);

									tvDialogYztgMsg.setText("优惠码验证通过，免费送你" + goodsData.getTitle() + "1" + goodsData.getUnit() + "!");
									GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(data1.getAvatar()), ivTuanzhangImage, R.drawable.my_page_head_portrait_img);
									mGlideBean.setTransformation(new GlideCircleTransform());//圆形
									tools.loadUrlImage(base, mGlideBean);
									tvTuanzhangName.setText("团长:" + data1.getRealname());
									tvTuanzhangMobie.setText("手机号:" + data1.getMobile());

									// Stored for the spec dialog callback, which refuses to start
									// settlement while this is empty.
									invite_code = data1.getInvite_code();
								}
							});


							//领取免费
							tvDialogLingqu.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
									// Type 1 is passed through BuyGoodsDialogData to the spec
									// dialog.
									showshowBuyNewsGoods(1);

								}
							});

						}
					}
				});
			}
		}).setShowBottom(true).show(getChildFragmentManager());
	}

	/*
	*免费兑换
	* */

	private void showshowBuyNewsGoods(int type) {
		// Logged-out users get the login prompt. Logged-in users get the spec dialog, with data
		// marked "newgoods" and the current goods id, maximum quantity and ticket, unless the
		// maximum quantity is 0.
		UserInfo.InfoBean userInfo = getUserInfo();
		if (userInfo != null) {

			if (maxGoodsNum == 0) {
				tools.showToast(base, "库存不足!");
			} else {
				BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
				mBuyGoodsDialogData.setType(type);
				mBuyGoodsDialogData.setGoodsId(goodsId);
				mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
				mBuyGoodsDialogData.setmFragmentManager(getChildFragmentManager());
				mBuyGoodsDialogData.setTickt(getTicket());
				mBuyGoodsDialogData.setFree("newgoods");
				//显示规格组件视图
				showBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
			}
		} else {
			ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
				@Override
				public void onQueding(BaseDialog dialog) {
					startActivity(new Intent(base, LoginActivity.class));
					dialog.dismiss();
				}
			}).show(getChildFragmentManager());
		}
	}

	/**
	 * 分享图片
	 */
	private void showShareGoodssDialog() {
		// Builds the bottom share poster dialog, which back and outside taps cannot cancel.
		// Navigation keys are hidden while it is open and restored by the close and both share
		// buttons.
		tools.hideNavKey(base);
		CommonDialog.newInstance().setLayoutId(R.layout.dialog_share_goods).setConvertListener(new ViewConvertListener() {
			@Override
			public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
				final TextView tvDismiss = holder.getView(R.id.tvDismiss);
				ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
				TextView ivGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
				TextView ivGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
				TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);

				TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
				TextView tvDialogsGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
				//商品二维码
				ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);

				ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
				TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
				//邀请码
				TextView yaoqingma = holder.getView(R.id.yaoqingma);
				//分享到朋友圈
				TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
				//计算出图片的宽高
				int imageViewWi = tools.getPhoneWidth(base) -tools.dp2px(120, base);
				ViewGroup.LayoutParams layoutParams = ivShareGoodsImage.getLayoutParams();
				layoutParams.width = imageViewWi;
				layoutParams.height = imageViewWi;
				ivShareGoodsImage.setLayoutParams(layoutParams);

				ShareData shareData = goodsData.getShareData();
				ShareData.ShareH5 h5 = shareData.getH5();
				ShareData.Poster poster = shareData.getPoster();
				ShareData.Store store = shareData.getStore();

				//店铺头像
				GlideBean tzTX = new GlideBean(store.getImage(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
				tzTX.setTransformation(new GlideCircleTransform());//圆形
				tools.loadUrlImage(base, tzTX);
				//店铺名字
				tvDianpuInfoName.setText(store.getName());

				//团队邀请码
				yaoqingma.setText(store.getInvite());
				final LinearLayout llShareView = holder.getView(R.id.llShareView);

				ivGoodsShareContent.setText(poster.getTitle());

				// Type 2 shows the poster price as given and hides the old price; other types
				// prefix the currency sign and strike through the original price.
				if (goodsData.getType() == 2) {//拼团价格和原价样式不同
					//价格 + 拼团领取红包样式
					ivGoodsSharePrice.setText(poster.getPrice());
					tvDialogsGoodsOldPrice.setVisibility(View.GONE);
				} else {
					ivGoodsSharePrice.setText("¥ " + poster.getPrice());
					tvDialogsGoodsOldPrice.setText("原价 ¥" + poster.getOri_price());
					tvDialogsGoodsOldPrice.getPaint().setFlags(tvDialogsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				}

				GlideBean mGlideBean = new GlideBean(poster.getImage(), ivShareGoodsImage, R.drawable.xiang_qing_img);
				tools.loadUrlImage(base, mGlideBean);
				//加载二维码
				tools.logD("========poster.getQrcode_url():" + poster.getQrcode_url());
				// The QR bitmap is generated from the poster URL at dialog build time.
				final Bitmap qrImage = Erweima.createQRImage(base, poster.getQrcode_url(), null);
				ivGoodsShareErweima.setImageBitmap(qrImage);
				tvDismiss.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						tools.showNavKey(base);
					}
				});

				final ShareBean mShareBean = new ShareBean();
				final String content = h5.getTitle();
				mShareBean.setContent(content);
				mShareBean.setTitle(h5.getDesc());
				mShareBean.setUrl(h5.getUrl());
				// The share image is a capture of the details scroll view, not the poster; it is
				// retaken every time the dialog is built.
				photo = tools.getbitmap(base, slGoodsDetails);
				mShareBean.setImageBitmap(photo);
				final ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(),
						tools);

				tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The moments button passes 1 and the other share button passes 0; both
						// then close the dialog and restore the nav keys.
						mShareTools.initWeiXinWebShare1(1);
						dialog.dismiss();
						tools.showNavKey(base);
					}
				});
				tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mShareTools.initWeiXinWebShare1(0);
						dialog.dismiss();
						tools.showNavKey(base);

					}
				});
				// Saving the poster leaves the dialog open; it captures llShareView through the
				// permission-checking helper.
				tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						//保存图片
						tools.setBitmapFromViewPermissions(base, llShareView);
					}
				});
			}
		}).setShowBottom(true).setOutCancel(false).show(getChildFragmentManager());
	}


	/**
	 * 显示购物弹框
	 */
	public void showBuyGoodsNewsDialog(final BuyGoodsDialogData mBuyGoodsDialogData, final GoodsDetailsData goodsData) {
		int type = mBuyGoodsDialogData.getType();

		SpeData mSpeData = new SpeData();
		mSpeData.setPrice(goodsData.getMarketprice());//商品默认规格价格
		mSpeData.setProductprice(goodsData.getProductprice());//商品默认原价
		mSpeData.setImg(goodsData.getThumb());//商品图片
		mSpeData.setGoodsData(goodsData);
		mSpeData.setFree(mBuyGoodsDialogData.getFree());
		// Reset so a key chosen in an earlier dialog is not reused.
		optionid = "0";
		tools.logD("=========goodsData.getHasoption():" + goodsData.getHasoption());
		if (goodsData.getHasoption() == 1) {//有规格
			List<SpeData.SpecKeyBean> specKey = new ArrayList<>();//规格项名字
			List<SpeData.SpecsGroupBean> specsGroup = new ArrayList<>();//规格KEYid
			List<SpecificationsBean> spec = goodsData.getSpec();//规格项
			List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();//规格组合价格项
			//规格项名字组合
			int i;
			// One SpecKeyBean per spec, holding its id, name and the item labels in server order.
			for (i = 0; i < spec.size(); i++) {
				SpecificationsBean spe = spec.get(i);
				List<SpecificationsBean.SpeItem> spec_item = spe.getSpec_item();
				List<String> speString = new ArrayList<>();
				for (int j = 0; j < spec_item.size(); j++) {
					speString.add(spec_item.get(j).getItem());
				}

				SpeData.SpecKeyBean mSpecKeyBean = new SpeData.SpecKeyBean();
				mSpecKeyBean.setId(spe.getId());
				mSpecKeyBean.setSpec_name(spe.getName());
				mSpecKeyBean.setSpec_key(speString);
				specKey.add(mSpecKeyBean);
			}


			for (i = 0; i < spec_goods_price.size(); i++) {
				GoodsDetailsData.OptionBean optionBean = spec_goods_price.get(i);
				int store_count = optionBean.getStore_count();
				// Combinations with zero stock are dropped; if all are dropped, the price stays at
				// the goods default.
				if (store_count > 0) {//只保留库存大于零的规格组合
					SpeData.SpecsGroupBean speGroup = new SpeData.SpecsGroupBean();
					speGroup.setRepertory(optionBean.getKey());
					speGroup.setId(optionBean.getItem_id());
					speGroup.setGoods_spec(optionBean.getSpec_item_name());
					speGroup.setPrice(optionBean.getMarketprice());
					speGroup.setProductprice(optionBean.getProductprice());
					speGroup.setStore_count(optionBean.getStore_count());
					specsGroup.add(speGroup);
				}
			}

			//规格项名字和组合
			mSpeData.setSpecKey(specKey);
			mSpeData.setSpecsGroup(specsGroup);

			if (specsGroup.size() > 0) {
				//设置默认规格价格和原价
				mSpeData.setRepertory(specsGroup.get(0).getRepertory());
				mSpeData.setPrice(specsGroup.get(0).getPrice());
				mSpeData.setProductprice(specsGroup.get(0).getProductprice());
			}
		}
		SpeDialog.newInstance(mSpeData, type, goodsData.getHasoption() == 1, new SpeDialog.OnSepPay() {
			@Override
			public void onSpeCallBack(BaseDialog dialog, String keyId, int goodsNum, List<String> noSelcetSpe) {

				//开始购物，keyId为选中的规格key值
				if (!TextUtils.isEmpty(keyId)) {//已选规格
					optionid = keyId;
				} else {
					optionid = "0";
				}
				//如果有规格 key = 0 用户还没有选择规格
				if (goodsData.getHasoption() == 1 && optionid.equals("0")) {
					// Joins the unpicked spec names with commas: ["颜色","尺码"] shows "请选择颜色,尺码".
					StringBuilder sb = new StringBuilder();
					for (String str : noSelcetSpe) {
						if (sb.length() > 0) {
							sb.append(",");
						}
						sb.append(str);
					}
					tools.showToast(base, "请选择" + sb.toString());
				} else {
					String free = mBuyGoodsDialogData.getFree();
					int maxGoodsNum = mBuyGoodsDialogData.getMaxGoodsNum();
					String tickt = mBuyGoodsDialogData.getTickt();
					String goodsId = mBuyGoodsDialogData.getGoodsId();
					int type = mBuyGoodsDialogData.getType();
					// Order id is goods id, option key, quantity and goods type joined by
					// underscores: "12_35_1_6" for goods 12, key 35, quantity 1, type 6.
					String ids = goodsId + "_" + optionid + "_" + goodsNum + "_" + goodsData.getType();
					tools.logD("=====选中的id:" + ids);
					// Without a verified leader code the dialog stays open and only a toast
					// appears.
					if (TextUtils.isEmpty(invite_code)) {
						tools.showToast(base, "请领取团长优惠码进行兑换!");
					} else {
						IntentTools.startOrderSettlementActivity(base, ids, null, invite_code, null, goodsData.getType());
						dialog.dismiss();
						tools.logD("=====选中的keyid：" + keyId);
					}
				}
			}
		}).show(getChildFragmentManager());
	}


	/**
	 * Builds the option key from selcetGuide: the ids are parsed as ints, sorted numerically and
	 * joined with "_". For example "12","3","7" gives "3_7_12", where a string sort would put "12"
	 * first. An empty selection gives "" and a non-numeric id throws.
	 */
	private String getOptionIdKey() {
		List<Integer> selcet = new ArrayList<>();
		for (int i = 0; i < selcetGuide.size(); i++) {
			int selcetID = Integer.parseInt(selcetGuide.get(i).getSpeItem_id());
			selcet.add(selcetID);
		}
		//小到大进行排序
		Collections.sort(selcet);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < selcet.size(); i++) {
			sb.append(selcet.get(i) + "_");
		}

		// Drops the trailing underscore; the length check keeps an empty buffer from being
		// indexed.
		if (sb.toString().length() >= 1) {
			sb.deleteCharAt(sb.toString().length() - 1);
		}
		String optionIdKey = sb.toString();

		return optionIdKey;
	}

	/**
	 * Loop flag for zbdh, written from the main thread and read by the worker; volatile keeps the
	 * write visible.
	 */
	private volatile boolean start = true;
	/**
	 * Index passed to startDiverges, cycling 0 to 5 to match the six bitmaps in mList.
	 */
	private int mIndex = 0;
	private ArrayList<Bitmap> mList;
	/**
	 * Null until leader-code verification succeeds.
	 */
	private String invite_code;
	private GoodsDetailsData.Tvzb tvzb;
	/**
	 * Room number read from the live info whenever live display is enabled.
	 */
	private String roomid;

	//直播中的飘散动画
	public void zbdh() {
		new Thread() {
			@Override
			public void run() {


				while (start) {
					// The reset happens before the sleep, so each burst always starts at index 0.
					if (mIndex == 6) {
						mIndex = 0;
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					if (divergeView != null) {
						divergeView.startDiverges(mIndex);
					}
					mIndex++;
				}
			}
		}.start();
	}

	/**
	 * Sets the supplier row height to num dp, converted to pixels by tools.dp2px; used with 45
	 * when the group buy has no end time.
	 */
	public void updatesize(int num) {
		ViewGroup.LayoutParams layoutParams = rlGongyinShang.getLayoutParams();
		int dp2Px = tools.dp2px(num, base);
		layoutParams.height = dp2Px;
		rlGongyinShang.setLayoutParams(layoutParams);
	}
}
