/*
 * Drives MainActivity and the two paged article lists, NewsListActivity and
 * HealthEducationActivity, and compares what they show with the backend's news and healthNews
 * lists. An article is then opened in BrowserActivity, and its WebView callbacks are played by
 * hand. Pull-to-refresh and load-more are driven by synthetic MotionEvents. Before those, the
 * window is measured and laid out at 480 by 800, so the touches land on views with a size. settle
 * waits for the HTTP dispatcher to drain and then delivers the replies on the main looper.
 * articles copies a backend list under its lock.
 */
package com.belvalin.healthordos.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.appointment.HospitalListActivity;
import com.belvalin.healthordos.ui.browser.BrowserActivity;
import com.belvalin.healthordos.ui.healtharchives.HealthArchivesActivity;
import com.belvalin.healthordos.ui.healtheducation.HealthEducationActivity;
import com.belvalin.healthordos.ui.medicalrecord.MedicalRecordActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.State;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its shortcuts, hot news, health education and reading an article. */
public class HomeScreenTest extends AppTestCase {

    @Test
    public void homeListShowsTheFourNewestArticles() throws Exception {
        logIn();
        MainActivity activity = start(MainActivity.class);
        // The home list loads asynchronously, so the test waits for four articles.
        waitFor(() -> activity.newsList.size() == 4);
        ListView list = activity.lvPopularNews;
        // The adapter counts five rows for four articles, and articles are read at i + 1, so one
        // extra row leads the list.
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            State.Article article = articles(false).get(i);
            View row = list.getAdapter().getView(i + 1, null, list);
            assertEquals(article.ztmc, ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString());
            assertEquals(article.xxnrabs, ((TextView) row.findViewById(R.id.tv_item_desc)).getText().toString());
            SimpleDraweeView image = (SimpleDraweeView) row.findViewById(R.id.sdv_image);
            // The URL is found in the text of the image's controller, which is how the loaded
            // picture is checked.
            assertTrue(image.getController().toString().contains(article.imgurl));
        }
    }

    @Test
    public void shortcutsOpenTheirScreensOncePerDoubleTap() throws Exception {
        logIn();
        MainActivity activity = start(MainActivity.class);
        // The shortcuts are tapped only after the verify reply has set authStatus to 1.
        waitFor(() -> activity.authStatus == 1);
        View[] views = {activity.ghyyLayout, activity.mzcxLayout, activity.jkjyLayout, activity.jkdaLayout,
                activity.moreLayout};
        Class<?>[] screens = {HospitalListActivity.class, MedicalRecordActivity.class, HealthEducationActivity.class,
                HealthArchivesActivity.class, NewsListActivity.class};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            // Two taps in a row start one screen; the second getNextStartedActivity returns null.
            views[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void gatedShortcutsFollowTheVerificationState() throws Exception {
        State.Resident other = backend.state().residents.get(OTHER);
        logIn(OTHER);

        // nothing uploaded: the verify call fails with another message, the gated shortcuts do nothing
        MainActivity activity = start(MainActivity.class);
        // Waits until the verify reply has arrived before the gated shortcuts are tapped.
        settle();
        activity.mzcxLayout.performClick();
        activity.jkdaLayout.performClick();
        // Neither a toast nor a screen follows from the gated shortcuts in this state.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        synchronized (backend.state()) {
            // Changes the backend state so that a newly started home screen gets a different
            // verify answer.
            other.photosUploaded = true;
        }
        try {
            MainActivity pending = start(MainActivity.class);
            // A new screen is needed, because the verify call runs when the screen starts.
            waitFor(() -> pending.authStatus == 2);
            pending.mzcxLayout.performClick();
            assertEquals("身份证待审核", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            pending.jkdaLayout.performClick();
            assertEquals("身份证待审核", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(pending).getNextStartedActivity());
            // ghyyLayout is not gated, so it still opens the hospital list.
            pending.ghyyLayout.performClick();
            assertEquals(HospitalListActivity.class.getName(),
                    shadowOf(pending).getNextStartedActivity().getComponent().getClassName());
        } finally {
            synchronized (backend.state()) {
                // Restores the flag in finally so later tests see the resident as it was, even if
                // an assertion failed.
                other.photosUploaded = false;
            }
        }
    }

    @Test
    public void hotNewsPagesAndRefreshes() throws Throwable {
        pagesAndRefreshes(start(NewsListActivity.class), articles(false));
    }

    @Test
    public void healthEducationPagesAndRefreshes() throws Throwable {
        pagesAndRefreshes(start(HealthEducationActivity.class), articles(true));
    }

    @Test
    public void aRowOfEachListOpensItsArticle() throws Exception {
        logIn();
        MainActivity home = start(MainActivity.class);
        waitFor(() -> home.newsList.size() == 4);
        // Home list position 2 is article index 1, because of the extra row at position 0.
        home.lvPopularNews.performItemClick(null, 2, 2);
        read(waitForStarted(home), articles(false).get(1), "资讯详情");

        NewsListActivity news = start(NewsListActivity.class);
        waitFor(() -> news.newsList.size() == 10);
        // The news list has no extra row, so position 3 is article index 3.
        news.listView.performItemClick(null, 3, 3);
        read(waitForStarted(news), articles(false).get(3), "资讯详情");

        HealthEducationActivity education = start(HealthEducationActivity.class);
        ListView list = (ListView) education.findViewById(R.id.swipe_target);
        waitFor(() -> list.getCount() == 10);
        list.performItemClick(null, 0, 0);
        read(waitForStarted(education), articles(true).get(0), "健康教育详情");
    }

    /** Opens the browser as the list did, and plays the WebView's load through to its end. */
    private void read(Intent intent, State.Article article, String title) throws Exception {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(article.xxnrurl, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        // Fetches the page from the backend directly, to prove the URL in the intent serves this
        // article.
        String page = new OkHttpClient().newCall(new Request.Builder().url(article.xxnrurl).build())
                .execute().body().string();
        assertTrue(page.contains(article.ztmc));

        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        BrowserActivity browser = controller.get();
        assertEquals(title, ((Toolbar) browser.findViewById(R.id.toolbar)).getTitle());
        WebView webView = (WebView) browser.findViewById(R.id.webview);
        assertEquals(article.xxnrurl, shadowOf(webView).getLastLoadedUrl());
        View progress = browser.findViewById(R.id.pb_load);
        // Progress runs to 100 and the page finishes. The bar shows 100 and stays visible until
        // 500 ms pass, then it turns invisible.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, article.xxnrurl);
        assertEquals(100, ((ProgressBar) progress).getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.INVISIBLE, progress.getVisibility());

        // a link followed, the screen left and come back to: the page read stays
        webView.loadUrl(article.imgurl);
        // Cycling the lifecycle must not reload the article, so the last loaded URL stays the
        // followed link.
        controller.pause().stop().restart().start().resume();
        assertEquals(article.imgurl, shadowOf(webView).getLastLoadedUrl());
    }

    /** Page 1 on opening and again on a pull (replacing the rows), page 2 appended at the end of the list. */
    private void pagesAndRefreshes(Activity activity, List<State.Article> articles) throws Throwable {
        ListView list = (ListView) activity.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout);
        // Page 1 fills ten rows on opening.
        waitFor(() -> list.getCount() == 10);
        assertEquals(articles.get(0).ztmc, title(list, 0));

        // Without a measured and laid-out window the touches would reach views of size zero.
        layout(activity);
        TextView header = (TextView) activity.findViewById(R.id.tvRefresh);
        int headerHeight = activity.getResources().getDimensionPixelSize(R.dimen.refresh_header_height_twitter);
        long downTime = SystemClock.uptimeMillis();
        // All events share one time. Two header heights of pull show the pull text; four show the
        // release text.
        touch(swipe, downTime, downTime, MotionEvent.ACTION_DOWN, 10);
        touch(swipe, downTime, downTime, MotionEvent.ACTION_MOVE, 10 + headerHeight);
        touch(swipe, downTime, downTime, MotionEvent.ACTION_MOVE, 10 + 2 * headerHeight);
        assertEquals("下拉即可刷新...", header.getText().toString());
        touch(swipe, downTime, downTime, MotionEvent.ACTION_MOVE, 10 + 4 * headerHeight);
        assertEquals("释放即可刷新...", header.getText().toString());
        touch(swipe, downTime, downTime, MotionEvent.ACTION_UP, 10 + 4 * headerHeight);
        assertEquals("加载中...", header.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        // Refreshing replaces page 1, so the count stays at 10 rather than growing.
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("已刷新", header.getText().toString());
        assertEquals(10, list.getCount());
        assertEquals(articles.get(0).ztmc, title(list, 0));

        // a page that fails to come is asked for again on the next pull
        layout(activity);
        withServerStopped(() -> {
            // Drags up from y 300 by 100 per move for 60 moves, to y -5700, which reaches the end
            // of the list and asks for the next page.
            drag(swipe, 300, -100, 60);
            waitForToast("加载失败");
        });
        layout(activity);
        drag(swipe, 300, -100, 60);
        // Page 2 is appended, so the list ends up holding every article the backend has.
        waitFor(() -> list.getCount() == articles.size());
        assertEquals(articles.get(10).ztmc, title(list, 10));
        assertFalse(swipe.isLoadingMore());
    }

    /** A slow finger drag from y by step per move, ending at rest so that nothing flings. */
    private static void drag(View view, int y, int step, int moves) {
        // Moves are 100 ms apart. The last position is repeated 1000 ms later, so the velocity is
        // zero at release and nothing flings.
        long downTime = SystemClock.uptimeMillis();
        touch(view, downTime, downTime, MotionEvent.ACTION_DOWN, y);
        for (int i = 1; i <= moves; i++) {
            touch(view, downTime, downTime + i * 100, MotionEvent.ACTION_MOVE, y + i * step);
        }
        touch(view, downTime, downTime + moves * 100 + 1000, MotionEvent.ACTION_MOVE, y + moves * step);
        touch(view, downTime, downTime + moves * 100 + 2000, MotionEvent.ACTION_UP, y + moves * step);
        // Runs the main looper so the handlers of the touches have run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, long downTime, long time, int action, int y) {
        // x is fixed at 100 and the meta state is 0. The event is recycled after dispatch, since
        // obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Exact specs force a 480 by 800 window, whatever the configured screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    private static String title(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so the title is read even for
        // rows not shown.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString();
    }

    /** Waits until every reply sent so far has been delivered. */
    static void settle() throws Exception {
        // Polls until no call is running, then idles the main looper so the callbacks of those
        // replies run.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<State.Article> articles(boolean health) {
        synchronized (backend.state()) {
            // Returns a copy, so later changes to the backend list do not reach the caller.
            return new ArrayList<>(health ? backend.state().healthNews : backend.state().news);
        }
    }
}
