/*
 * Drives an endlessly looping, auto-advancing carousel on a horizontal RecyclerView: a subclass
 * supplies the item layout and binds each item, while this class maps adapter positions onto data
 * indexes by modulo. bindingRecyclerView must run before setData, or toCenterPage cannot scroll to
 * the starting page. setData then starts a Handler timer that keeps calling pageDown. The shared
 * position field is written by the snap helper after a fling, by toCenterPage and by pageDown, and
 * the page-change listener gets a 1-based page computed from it. A null handler field means the
 * timer is stopped: dragging, window detach and onPause stop it, and a settled scroll or onResume
 * starts it again.
 */
package com.bellator.ljyh.base;

import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Banner基类
 */
public abstract class BaseBannerAdapter extends RecyclerView.Adapter<BaseBannerAdapter.ViewHolder> {
    private static final String TAG="BaseBannerAdapter";
    private List<?> data;//轮播图数据源
    /**
     * Delay in milliseconds between automatic page turns; it is read on every repost, so
     * setDuration takes effect from the next post.
     */
    private int duration = 3000;
    private int runnum=1;
    private RecyclerView recyclerView;//轮播图控件
    private Handler handler;//定时器Handler
    private Runnable runnable;//定时器
    private int position;//当前页码
    private OnItemClickListener onItemClickListener;//item点击事件
    /**
     * Set by onPause and cleared by onResume; onResume restarts the timer only when this was set.
     */
    private boolean isPause;//是否暂停
    /**
     * When false, startTimer does nothing.
     */
    private boolean islb=true;
    private OnPageChangeListener onPageChangeListener;//当页码发生改变时回调此方法

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(createLayout(), viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        // The click listener is attached only when a listener was set before this holder was
        // created; holders created earlier get none.
        if (null != onItemClickListener) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击时再计算位置，创建时holder还没有位置
                    final int position=computePage(holder.getLayoutPosition());
                    // Passes the item at the wrapped index, e.g. layout position 7 with 3 items
                    // gives index 1.
                    onItemClickListener.onItemClick(null!=data?data.get(position):null,position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both the item and its index come from the wrapped position.
        if (null != data) bindViewData(viewHolder, data.get(computePage(i)),computePage(i));
    }

    @Override
    public int getItemCount() {
        return getTrueItemCount();
    }

    //根据data size判断个数
    private int getTrueItemCount() {
        int itemCount;
        // Null or empty data gives 0 items and one item gives 1, so a single item does not loop.
        // Two or more give Integer.MAX_VALUE, so the list seems endless both ways once it starts
        // from the middle.
        if (null == data || data.size() == 0) itemCount=0;
        else itemCount=data.size() == 1 ? 1 : Integer.MAX_VALUE;
        return itemCount;
    }

    /**
     * 根据当前的position计算position处于banner的第几页
     *
     * @param position 当前的position
     * @return 当前的page
     */
    private int computePage(int position) {
        int dataSize = data.size();
        // Wraps an adapter position onto a data index, e.g. position 1073741824 with 3 items gives
        // 1.
        return position % dataSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        /**
         * The cast is unchecked, so a wrong target type fails only where the result is assigned.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V findView(@IdRes int id) {
            return (V) view.findViewById(id);
        }
    }

    /**
     * 创建轮播图条目界面
     *
     * @return 返回布局id
     */
    protected abstract int createLayout();

    /**
     * 界面绑定数据，在这里实现绑定数据
     *
     * @param viewHolder 条目的holder
     * @param data       条目的数据源
     */
    protected abstract void bindViewData(ViewHolder viewHolder, Object data,int getpostion);

    /**
     * 设置布局
     *
     * @param recyclerView 轮播图的RecyclerView
     */
    public void bindingRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);//设置适配器
        //这里防止轮播图每次滑动的太快
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: 150 divided by the density is 150 ms per inch of
                        // travel, e.g. 0.3125 ms per pixel at 480 dpi.
                        return 150f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });
        //这里实现轮播图一定要翻转到下一页，没有翻转到下一页，不会触发滑动停止时间
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Stores the snap target in the shared position, so the next pageDown continues
                // from the page the user flung to.
                position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (BaseBannerAdapter.this.onPageChangeListener != null) {
                    // Reports a 1-based page: with 3 items, target 1073741824 gives 1073741824 % 3
                    // + 1 = 2.
                    BaseBannerAdapter.this.onPageChangeListener.onPage(data.size(),position%data.size()+1);
                }
                return position;
            }
        };
        // PagerSnapHelper will not attach while another OnFlingListener is set, so any earlier one
        // is cleared first; this also lets the RecyclerView be bound again.
        recyclerView.setOnFlingListener(null);
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging cancels the pending page turn. Any other state restarts a stopped
                // timer, so auto-advance resumes after the user lets go.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//如果手动拖动
                    //停止轮播图
                    if(handler!=null){
                        handler.removeCallbacks(runnable);
                    }
                    handler=null;
                } else if(handler==null){
                    //开启定时器
                    startTimer();
                }
            }
        });
        recyclerView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {

            }
            @Override
            public void onWindowDetached() {
                // Leaving the window stops the timer, so no page turns are posted to a detached
                // view.
                if (null != handler) {
                    if(null!=runnable)handler.removeCallbacks(runnable);
                    handler = null;
                }
            }
        });
    }

    /**
     * 设置轮播图数据
     *
     * @param data 数据源
     */
    public void setData(List<?> data) {
        // Keeps the caller's list by reference, and every bind reads from it.
        this.data = data;
        Log.d("Banner","dataSize: "+data.size());
        notifyDataSetChanged();
        // With fewer than two items the timer is stopped, since there is nothing to loop.
        if (null != handler && getTrueItemCount() < 2) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        toCenterPage();
        // Starts the timer only if it is stopped, so repeated setData calls do not post a second
        // loop.
        if (null == handler){
            Log.d("sssssssss","11111");
            startTimer();
        }

        if (null != onPageChangeListener){
            Log.d("sssssssss","222222");
            // The listener hears page 1 because toCenterPage lands on data index 0.
            onPageChangeListener.onPage(data.size(), 1);
        }

    }

    /**
     * 把页面默认翻转到中间页
     */
    private void toCenterPage() {
        if (getTrueItemCount() >= 2) {
            // Starts near the middle of the endless range and steps back to a multiple of the data
            // size, so the first page is data index 0. E.g. with 2 items, 1073741823 % 2 = 1 gives
            // 1073741822.
            int centerPage = Integer.MAX_VALUE / 2;
            if (centerPage % data.size() > 0) {
                centerPage = centerPage - (centerPage % data.size());
            }
            if (null != recyclerView) {
                position=centerPage;
                recyclerView.scrollToPosition(centerPage);
            }
        }
    }

    /*
    是否轮播
     */
    public void setlb(boolean islb){
        // Only checked when the timer starts; turning it off does not cancel a loop already
        // posted.
        this.islb=islb;
    }

    /**
     * 开启定时器
     */
    private void startTimer() {
        if(islb){
            if (getTrueItemCount() >= 2) {
                // The runnable is built once and reused. Each run turns a page and posts itself
                // again after duration, so the loop lasts until removeCallbacks cancels it.
                if (null == handler) handler = new Handler();
                if (null==runnable){
                    runnum++;
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            Log.d("banner", "切换: ");
                            if (null != recyclerView) {
                                pageDown();
                                handler.postDelayed(runnable, duration);
                            }
                        }
                    };
                }

                handler.postDelayed(runnable, duration);
            }
        }
    }

    /**
     * 设置定时器时间
     *
     * @param duration 定时器时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 翻页
     */
    private void pageDown() {
        // Advances the shared position before scrolling, so automatic turns count on from the last
        // fling or the center page.
        if (null != recyclerView) recyclerView.smoothScrollToPosition(++position);
        if (null != onPageChangeListener) {
                // With 3 items, position 1073741825 gives page 3.
                int page = position%data.size()+1;
                Log.d("qqqqqqqqqqqqq",position+"----"+page);
                onPageChangeListener.onPage(data.size(),page);

        }
    }

    protected void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * 设置页面切换监听器
     * @param onPageChangeListener 监听器
     */
    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * 必须在Activity的onResume里面调用
     */
    public void onResume() {
        // Restarts only when onPause ran before and the timer is still stopped; a first onResume
        // with no prior pause does nothing.
        if (isPause && null == handler) startTimer();
        isPause = false;
    }

    /**
     * 必须在Activity的onPause里面调用
     */
    public void onPause() {
        // Nulling the handler marks the timer as stopped, which lets onResume or the next
        // scroll-state change start it again.
        isPause = true;
        if (null != handler){
            handler.removeCallbacks(runnable);
        }
        handler=null;
    }

    public interface OnItemClickListener{
        void onItemClick(Object data,int position);
    }

    public interface OnPageChangeListener {
        /**
         * pageCount is the data size, and currentPage is 1-based.
         */
        void onPage(int pageCount, int currentPage);
    }

    public void getrunnum(int i) {
        this.runnum=i;
    }
}
