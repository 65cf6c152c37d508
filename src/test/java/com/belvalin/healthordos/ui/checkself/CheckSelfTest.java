/*
 * Exercises the self-check screen: its record list, the weight, pressure and sugar charts in a
 * tabbed pager, its login and error handling, adding a record through AddRecordSelfActivity, and
 * that form's input checks. stored() reads resident ZJHM's records from the backend, copied under
 * the state lock, and tests compare them with the list rows from row() and the chart points from
 * points(). open() builds the activity so that a layout pass runs before the records arrive. A
 * test that adds to the backend removes the record again in finally.
 */
package com.belvalin.healthordos.ui.checkself;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.view.LineChartView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class CheckSelfTest extends AppTestCase {

    @Test
    public void listAndChartsShowTheRecords() throws Exception {
        logIn();
        // open(null) starts without saved state; the wait for a non-empty list covers the
        // asynchronous load.
        CheckSelfActivity activity = open(null).get();
        waitFor(() -> activity.lvCheckself.getCount() > 0);
        List<JsonObject> stored = stored();
        String[] dates = new String[4];
        // The list shows the newest record first, so row i matches stored record 3 - i; this
        // relies on exactly four stored records.
        for (int i = 0; i < 4; i++) {
            dates[i] = stored.get(3 - i).get("replaceDate").getAsString();
        }
        assertEquals(4, activity.lvCheckself.getCount());
        // Each row string is date|weight|systolic/diastolic|pressure flag|sugar|sugar flag. A flag
        // is empty, ↑ or ↓: for example 145.0/92.0 and 6.3 both carry ↑, while 3.6 carries ↓.
        assertEquals(dates[0] + "|71.2|128.0/82.0||3.6|↓", row(activity, 0));
        assertEquals(dates[1] + "|71.6|132.0/84.0||5.2|", row(activity, 1));
        assertEquals(dates[2] + "|72.0|145.0/92.0|↑|6.3|↑", row(activity, 2));
        assertEquals(dates[3] + "|72.5|138.0/88.0||5.6|", row(activity, 3));

        TabLayout tabs = activity.findViewById(R.id.tl_tabs);
        assertEquals("体重|血压|血糖", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText());
        LineChartView weight = chart(activity.weightFragment);
        LineChartView pressure = chart(activity.pressureFragment);
        LineChartView sugar = chart(activity.sugarFragment);
        // Charts run oldest to newest with x starting at 1, the reverse of the list, so x=1 holds
        // 72.5, the weight shown in the last row.
        assertEquals("1=72.5 2=72.0 3=71.6 4=71.2", points(weight, 0));
        assertEquals(2, pressure.getLineChartData().getLines().size());
        assertEquals("1=138.0 2=145.0 3=132.0 4=128.0", points(pressure, 0));
        assertEquals("1=88.0 2=92.0 3=84.0 4=82.0", points(pressure, 1));
        assertEquals("1=5.6 2=6.3 3=5.2 4=3.6", points(sugar, 0));

        // Point index 3 is the fourth and newest weight, 71.2, and its toast pairs it with
        // dates[0]. In general point p pairs with dates[3 - p], for example pressure point 1
        // (145.0) with dates[2].
        tap(weight, 0, 3);
        assertEquals(dates[0] + "\n体重：71.2", ShadowToast.getTextOfLatestToast());
        tap(pressure, 0, 1);
        assertEquals(dates[2] + "\n收缩压：145.0", ShadowToast.getTextOfLatestToast());
        tap(pressure, 1, 0);
        assertEquals(dates[3] + "\n舒张压：88.0", ShadowToast.getTextOfLatestToast());
        tap(sugar, 0, 2);
        assertEquals(dates[1] + "\n血糖：5.2", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Saves state after the first load, then destroys the activity and opens a new one from that
     * bundle. The restored fragments must sit in the pager and their charts must receive the
     * reloaded records.
     */
    @Test
    public void afterARestoreTheShownChartsGetTheRecords() throws Exception {
        logIn();
        ActivityController<CheckSelfActivity> first = open(null);
        waitFor(() -> first.get().lvCheckself.getCount() > 0);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();

        CheckSelfActivity activity = open(saved).get();
        waitFor(() -> activity.lvCheckself.getCount() > 0);
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // assertSame shows that the restored weightFragment is the one whose view the pager holds,
        // so the chart read below is the one on screen.
        assertSame(pager, activity.weightFragment.getView().getParent());
        assertEquals("1=72.5 2=72.0 3=71.6 4=71.2", points(chart(activity.weightFragment), 0));
    }

    /**
     * Without a session the screen starts LoginActivity. Resident OTHER has no records, so the
     * screen shows a no-data toast and an empty list. With the server stopped, the load fails and
     * a failure toast appears.
     */
    @Test
    public void noLoginOpensLoginAndNoRecordsOrNoServerSaySo() throws Throwable {
        CheckSelfActivity activity = start(CheckSelfActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn(OTHER);
        activity = start(CheckSelfActivity.class);
        waitForToast("没有数据");
        assertEquals(0, activity.lvCheckself.getCount());

        logIn();
        withServerStopped(() -> {
            start(CheckSelfActivity.class);
            waitForToast("加载失败");
        });
    }

    @Test
    public void addARecordFromTheMenu() throws Exception {
        logIn();
        ActivityController<CheckSelfActivity> controller = open(null);
        CheckSelfActivity activity = controller.get();
        waitFor(() -> activity.lvCheckself.getCount() > 0);
        int before = activity.lvCheckself.getCount();
        shadowOf(activity).clickMenuItem(R.id.mi_add_checkself);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRecordSelfActivity.class.getName(), intent.getComponent().getClassName());
        // The list is paused while the add screen runs; the later resume is what must bring the
        // new record into the list.
        controller.pause();

        AddRecordSelfActivity add = start(AddRecordSelfActivity.class, intent);
        type(add, R.id.tz_edit, "70");
        type(add, R.id.xyssy_edit, "150");
        type(add, R.id.xyszy_edit, "95");
        type(add, R.id.xt_edit, "7");
        click(add, R.id.savebutton);
        // The form finishes itself after a successful save; waiting on isFinishing covers the
        // asynchronous upload.
        waitFor(add::isFinishing);
        List<JsonObject> stored = stored();
        assertEquals(before + 1, stored.size());
        JsonObject added = stored.get(stored.size() - 1);
        try {
            // Stored values are decimals, so the typed 70 comes back as 70.0.
            assertEquals("70.0|150.0|95.0|7.0", added.get("weight").getAsString() + "|" + added.get("syspres").getAsString()
                    + "|" + added.get("diapres").getAsString() + "|" + added.get("bloodsu").getAsString());

            controller.resume();
            waitFor(() -> activity.lvCheckself.getCount() == before + 1);
            // The new record is the newest, so it shows in row 0, with both flags raised for
            // 150.0/95.0 and 7.0.
            assertEquals(added.get("replaceDate").getAsString() + "|70.0|150.0/95.0|↑|7.0|↑", row(activity, 0));
            // The new point's x is before + 1; with four earlier records that is 5=, since charts
            // number points from 1 in date order.
            String last = before + 1 + "=";
            assertEquals(last + "70.0", lastPoint(chart(activity.weightFragment), 0));
            assertEquals(last + "150.0", lastPoint(chart(activity.pressureFragment), 0));
            assertEquals(last + "95.0", lastPoint(chart(activity.pressureFragment), 1));
            assertEquals(last + "7.0", lastPoint(chart(activity.sugarFragment), 0));
        } finally {
            // Removing the added record in finally restores the four records the other tests count
            // on.
            synchronized (backend.state()) {
                backend.state().residents.get(ZJHM).selfChecks.remove(added);
            }
        }
    }

    /**
     * Types one value at a time and sends IME_ACTION_DONE from the sugar field after each step.
     * Earlier values stay in place, so each step reaches the next check in order: weight,
     * systolic, diastolic, sugar, each rejected first when empty and then as '.'. The form never
     * finishes.
     */
    @Test
    public void eachValueIsCheckedInTurn() {
        AddRecordSelfActivity add = start(AddRecordSelfActivity.class);
        int[] fields = {R.id.tz_edit, R.id.tz_edit, R.id.tz_edit, R.id.xyssy_edit, R.id.xyssy_edit, R.id.xyszy_edit,
                R.id.xyszy_edit, R.id.xt_edit};
        String[] values = {"", ".", "70", ".", "120", ".", "80", "."};
        String[] messages = {"请输入体重!", "请输入正确的体重!", "请输入收缩压!", "请输入正确的收缩压!", "请输入舒张压!",
                "请输入正确的舒张压!", "请输入血糖!", "请输入正确的血糖!"};
        EditText last = add.findViewById(R.id.xt_edit);
        for (int i = 0; i < fields.length; i++) {
            type(add, fields[i], values[i]);
            last.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isFinishing());
    }

    /**
     * Starts the screen with its first frame drawn before the records can arrive, as on a device:
     * the pager (which waits for a window) then has made the charts that the reply fills.
     * Robolectric would otherwise run the reply before any layout pass. A saved state restores the
     * screen as after a rotation or a restarted process.
     */
    static ActivityController<CheckSelfActivity> open(Bundle saved) {
        ActivityController<CheckSelfActivity> controller = Robolectric.buildActivity(CheckSelfActivity.class)
                .create(saved).start().postCreate(saved).visible();
        layout(controller.get().getWindow().getDecorView());
        return controller.resume();
    }

    /**
     * The copy is taken under the state lock, so callers can iterate while the backend changes the
     * list; ZJHM must have a resident entry.
     */
    static List<JsonObject> stored() {
        synchronized (backend.state()) {
            return new ArrayList<>(backend.state().residents.get(ZJHM).selfChecks);
        }
    }

    /** Date, weight, pressure, pressure flag, sugar, sugar flag of a shown row. */
    static String row(CheckSelfActivity activity, int position) {
        layout(activity.getWindow().getDecorView());
        // getChildAt counts laid-out child views, not adapter positions, so position must be on
        // screen after the layout above.
        View row = activity.lvCheckself.getChildAt(position);
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.tv_rq, R.id.tv_tz, R.id.tv_xy, R.id.tv_xybz, R.id.tv_xt, R.id.tv_xtbz}) {
            texts.append(texts.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }

    static LineChartView chart(android.support.v4.app.Fragment fragment) {
        return fragment.getView().findViewById(R.id.chart);
    }

    /**
     * Formats each point as x=y, with x cast to int, separated by spaces, for example 1=72.5
     * 2=72.0.
     */
    static String points(LineChartView chart, int line) {
        StringBuilder points = new StringBuilder();
        for (PointValue p : chart.getLineChartData().getLines().get(line).getValues()) {
            points.append(points.length() > 0 ? " " : "").append((int) p.getX()).append("=").append(p.getY());
        }
        return points.toString();
    }

    static String lastPoint(LineChartView chart, int line) {
        String points = points(chart, line);
        // Keeps the text after the last space, the newest point; with a single point lastIndexOf
        // gives -1 and the whole string is kept.
        return points.substring(points.lastIndexOf(' ') + 1);
    }

    /** Selects a point as the chart does on a touch, which calls its value listener. */
    static void tap(LineChartView chart, int line, int point) {
        chart.selectValue(new SelectedValue(line, point, SelectedValue.SelectedValueType.NONE));
    }
}
