/*
 * Stand-in for the SwipeToLoadLayout library (com.aspsine:swipetoloadlayout), which no reachable
 * registry serves. Written from its callers in this project: only what they use.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh / load-more layout. Its direct children are found by id: the refresh header
 * swipe_refresh_header (a SwipeRefreshTrigger and SwipeTrigger, kept above the top edge), the
 * scrolling target swipe_target and an optional footer swipe_load_more_footer (kept below the
 * bottom edge, shown while loading more).
 *
 * Pulling the target down while it is at its top moves the header in; a release once the header
 * is fully in starts a refresh.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /** The header moves half as far as the finger. */
    private static final float DRAG_RATIO = 0.5f;

    private final int touchSlop;

    private View headerView;
    private View targetView;
    private View footerView;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loadingMore;

    private boolean dragging;
    private float downY;
    /** How far the header is pulled in while dragging, in pixels. */
    private int dragOffset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findChild("swipe_refresh_header");
        targetView = findChild("swipe_target");
        footerView = findChild("swipe_load_more_footer");
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * true shows the header and calls the refresh listener; false tells the header the refresh is
     * complete and moves it out again.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || headerView == null) {
            return;
        }
        // The header moves in with a single relayout and the listener is called at once, whereas
        // the library animates the header into place first.
        if (refreshing) {
            header().onPrepare();
            startRefresh();
        } else {
            // Here onComplete and onReset come back to back, while the library scrolls the header
            // out between them.
            this.refreshing = false;
            header().onComplete();
            requestLayout();
            header().onReset();
        }
    }

    private void startRefresh() {
        refreshing = true;
        requestLayout();
        ((SwipeRefreshTrigger) headerView).onRefresh();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * true shows the footer (if any) and calls the load-more listener; false hides the footer.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore) {
            return;
        }
        // Only the footer's position changes. Unlike the library, this stub never calls into the
        // footer when loading starts or ends.
        this.loadingMore = loadingMore;
        requestLayout();
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private SwipeTrigger header() {
        return (SwipeTrigger) headerView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        int headerOffset = 0;
        if (headerView != null) {
            int headerHeight = headerView.getMeasuredHeight();
            headerOffset = refreshing ? headerHeight : dragOffset;
            headerView.layout(left, top + headerOffset - headerHeight,
                    left + headerView.getMeasuredWidth(), top + headerOffset);
        }
        int footerOffset = 0;
        if (footerView != null) {
            footerOffset = loadingMore ? footerView.getMeasuredHeight() : 0;
            footerView.layout(left, bottom - footerOffset,
                    left + footerView.getMeasuredWidth(), bottom - footerOffset + footerView.getMeasuredHeight());
        }
        if (targetView != null) {
            int targetTop = top + headerOffset - footerOffset;
            targetView.layout(left, targetTop,
                    left + targetView.getMeasuredWidth(), targetTop + targetView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (dragging) {
                    dragOffset = Math.max(0, (int) ((ev.getY() - downY) * DRAG_RATIO));
                    header().onMove(dragOffset, false, false);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    header().onRelease();
                    boolean pulledIn = dragOffset >= headerView.getMeasuredHeight();
                    dragOffset = 0;
                    if (pulledIn) {
                        startRefresh();
                    } else {
                        requestLayout();
                        header().onReset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** A downward pull at the top of the target, while nothing is loading, starts a drag. */
    private void startDragIfPulled(MotionEvent ev) {
        // Only a downward pull at the top starts a drag here, whereas the library also loads more
        // when the target is pulled up at its bottom.
        if (!dragging && !refreshing && !loadingMore && headerView != null && targetView != null
                && ev.getY() - downY > touchSlop && !ViewCompat.canScrollVertically(targetView, -1)) {
            dragging = true;
            downY = ev.getY();
            header().onPrepare();
        }
    }
}
