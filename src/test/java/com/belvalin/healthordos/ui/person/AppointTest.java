/*
 * Drives the appointment list screen through Robolectric against the test backend. Each test logs
 * in, starts AppointActivity and waits until the rendered rows equal seeded(), then taps tabs or
 * row buttons. rows() reads the RecyclerView into one string per row, and row() builds the same
 * string from backend.state(), so shown and expected lines compare with plain equals. The
 * cancelling test changes shared backend state and puts it back in finally, because the other
 * tests still expect the seeded rows.
 */
package com.belvalin.healthordos.ui.person;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre's appointments by tab, and cancelling one. */
public class AppointTest extends AppTestCase {

    /** Each row as shown: hospital, department, doctor, date, use, state, and the button ("-" when hidden). */
    private static List<String> rows(AppointActivity activity) {
        // Without this layout pass no view holders are bound, and findViewHolderForAdapterPosition
        // gives null for the positions read below.
        layout(activity.getWindow().getDecorView());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_appoint);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String line = "";
            for (int id : new int[]{R.id.tv_yymc, R.id.tv_ksmc, R.id.tv_ysmc, R.id.tv_yssj, R.id.tv_sfly, R.id.tv_jzje}) {
                // Each text is followed by one space, so a row reads like "A B C D 未使用 预约成功 取消",
                // the same shape row() builds from the backend.
                line += ((TextView) row.findViewById(id)).getText() + " ";
            }
            Button btn = (Button) row.findViewById(R.id.btn);
            rows.add(line + (btn.getVisibility() == View.VISIBLE ? btn.getText() : "-"));
        }
        return rows;
    }

    /** The stand-in's appointment as a row should show it, with the texts the adapter derives. */
    private static String row(String id, String texts) {
        // The appointments are read under the state's monitor, the same lock the tests take when
        // they change that state.
        synchronized (backend.state()) {
            for (State.Appointment a : backend.state().appointments) {
                if (a.id.equals(id)) return a.yymc + " " + a.ksmc + " " + a.ysxm + " " + a.yyrq + " " + texts;
            }
        }
        // An unknown id fails the test with that id instead of returning null.
        throw new AssertionError(id);
    }

    private static Button button(AppointActivity activity, int position) {
        // rows() is called only for its layout pass, so the holder at position is bound before its
        // button is fetched.
        rows(activity);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_appoint);
        return (Button) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn);
    }

    /** Taps a tab and waits for its list; a second later (animations over, rows recycled) as a user would. */
    private static void tab(AppointActivity activity, int id, List<String> expected) throws Exception {
        click(activity, id);
        try {
            // waitFor polls until the rows match. Its bare AssertionError is replaced by one that
            // shows the actual and expected rows.
            waitFor(() -> rows(activity).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError(rows(activity) + " != " + expected);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> seeded() {
        // The expected order of the seeded appointments is 4, 1, 3, 2, and the tab checks slice
        // this list; for example, subList(2, 4) holds the rows of 3 and 2.
        return Arrays.asList(row("4", "未使用 已取消 取消"), row("1", "未使用 预约成功 取消"),
                row("3", "爽约 预约成功 -"), row("2", "履约 预约成功 评价"));
    }

    @Test
    public void tabsListThePersonsAppointmentsWithTheirStates() throws Exception {
        logIn();
        AppointActivity activity = start(AppointActivity.class);
        List<String> all = seeded();
        waitFor(() -> rows(activity).equals(all));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        tab(activity, R.id.rl_ysydd, all.subList(2, 4));
        assertEquals(activity.getResources().getColor(R.color.agreement_color),
                ((TextView) activity.findViewById(R.id.ysy)).getCurrentTextColor());
        // Only appointment 1 is expected here. Appointment 4 also reads 未使用, but it is 已取消, so
        // this tab leaves it out.
        tab(activity, R.id.rl_wsydd, all.subList(1, 2));
        // Switching back and forth checks that recycled row views are rebound with the right texts
        // and buttons.
        tab(activity, R.id.rl_all, all);
        tab(activity, R.id.rl_ysydd, all.subList(2, 4));
        tab(activity, R.id.rl_all, all);
        // "评价" has no action yet: whatever row its view came from, it opens no dialog
        tap(button(activity, 3));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void cancellingFreesTheSlotAndTheListShowsItCancelled() throws Exception {
        logIn();
        State.Slot slot = null;
        synchronized (backend.state()) {
            for (State.Slot s : backend.state().schedule) {
                if (s.pbxh.equals("D001-2-0")) slot = s;
            }
        }
        // slot is kept by reference, so after the cancel its yyyzys can be compared with the count
        // read here.
        int taken = slot.yyyzys;
        AppointActivity activity = start(AppointActivity.class);
        List<String> all = seeded();
        waitFor(() -> rows(activity).equals(all));
        try {
            // "取消" in the dialog does nothing
            tap(button(activity, 1));
            // The latest dialog is the confirmation that the row button just opened.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertFalse(dialog.isShowing());
            // The rows are unchanged after the negative button, so dismissing cancelled nothing.
            assertEquals(all, rows(activity));

            tap(button(activity, 1));
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            waitForToast("取消预约成功");
            List<String> after = new ArrayList<>(all);
            // Only row 1 changes, and it takes the same texts the already cancelled appointment 4
            // shows.
            after.set(1, row("1", "未使用 已取消 取消"));
            waitFor(() -> rows(activity).equals(after));
            synchronized (backend.state()) {
                // The cancel gives its place back, so the slot's yyyzys is one lower than before.
                assertEquals(taken - 1, slot.yyyzys);
            }
        } finally {
            // Appointment 1 and the slot are reset even when an assert fails, so the tests that
            // expect seeded() do not depend on the order the tests run in.
            synchronized (backend.state()) {
                for (State.Appointment a : backend.state().appointments) {
                    if (a.id.equals("1")) a.ghdzt = "3";
                }
                slot.yyyzys = taken;
            }
        }
    }

    @Test
    public void withoutLoginItSendsToLoginAndACancelledOneCannotBeCancelledAgain() throws Exception {
        // Without logIn the screen starts LoginActivity instead of listing anything.
        AppointActivity anonymous = start(AppointActivity.class);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(anonymous).getNextStartedActivity().getComponent().getClassName());

        logIn();
        AppointActivity activity = start(AppointActivity.class);
        List<String> all = seeded();
        waitFor(() -> rows(activity).equals(all));
        // Position 0 is appointment 4, already 已取消, yet its button still shows 取消. Confirming
        // gives the 该预约已取消 toast, and the rows stay as seeded.
        tap(button(activity, 0));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("该预约已取消");
        waitFor(() -> rows(activity).equals(all));
    }
}
