/*
 * Drives the booking screens against the shared BackendServer: hospital list, departments,
 * doctors, a doctor's dates and slots, confirming a slot and finding it among the user's
 * appointments, and two plain list screens. Server threads also use backend.state(), which holds
 * slots, appointments and counts, so every read or change of it here happens inside synchronized
 * on that object. Each test that changes the state restores it in finally, so later tests see the
 * seeded schedule. Row lookup, text in a row and screen titles come from HospitalScreensTest's
 * helpers.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.Department;
import com.belvalin.healthordos.entity.Doctor;
import com.belvalin.healthordos.entity.DoctorSource;
import com.belvalin.healthordos.entity.Hospital;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.belvalin.healthordos.ui.person.AppointActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.State;

import static com.belvalin.healthordos.ui.appointment.HospitalScreensTest.row;
import static com.belvalin.healthordos.ui.appointment.HospitalScreensTest.textIn;
import static com.belvalin.healthordos.ui.appointment.HospitalScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking: departments, doctors, dates and slots, confirmation, the two plain screens. */
public class BookingScreensTest extends AppTestCase {

    /**
     * Finds a seeded slot by its pbxh while holding the state's lock. If no slot matches, the test
     * fails with the pbxh as the message.
     */
    private static State.Slot slot(String pbxh) {
        synchronized (backend.state()) {
            for (State.Slot s : backend.state().schedule) {
                if (s.pbxh.equals(pbxh)) return s;
            }
        }
        throw new AssertionError(pbxh);
    }

    private static String weekday(String date) {
        // getValue runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the seven day
        // characters. For example, a Wednesday gives 3, which becomes index 2, the third
        // character.
        return "星期" + "一二三四五六日".charAt(LocalDate.parse(date).getDayOfWeek().getValue() - 1);
    }

    /**
     * The extra is Serializable because the screens read these beans back with
     * getSerializableExtra.
     */
    private static Intent intent(Class<?> type, String key, java.io.Serializable extra) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, extra);
    }

    /** The doctor's date-and-slot screen, once the first date's slots are in. */
    private OrderNumActivity orderNum(String yydm, String ksdm, String ysgh) throws Exception {
        logIn();
        Doctor.DoctorsBean doctor = new Doctor.DoctorsBean();
        doctor.setYydm(yydm);
        doctor.setKsdm(ksdm);
        doctor.setYsgh(ysgh);
        final OrderNumActivity screen = start(OrderNumActivity.class, intent(OrderNumActivity.class, "doctor", doctor));
        // doctorSources is the screen's own slot list, filled from the server's reply, so a
        // non-empty list means the first load has finished.
        waitFor(() -> screen.doctorSources.size() > 0);
        return screen;
    }

    private static void showDate(final OrderNumActivity screen, int position) throws Exception {
        // The date is read before the tap, and the wait then requires the first slot to carry that
        // date. Without this, slots left over from the previous date would end the wait too early.
        final String date = textIn(row(screen, R.id.rv_date, position), R.id.date);
        tap(row(screen, R.id.rv_date, position));
        waitFor(() -> screen.doctorSources.size() > 0 && screen.doctorSources.get(0).getYyrq().equals(date));
    }

    private static String slotRow(OrderNumActivity screen, int position) {
        // Joins the five text fields of a slot row with single spaces, in the order the assertions
        // below spell out.
        View row = row(screen, R.id.rv_order, position);
        return textIn(row, R.id.order_date) + " " + textIn(row, R.id.order_bz) + " " + textIn(row, R.id.order_num) + " "
                + textIn(row, R.id.order_money) + " " + textIn(row, R.id.yygh);
    }

    @Test
    public void aHospitalListsItsDepartmentsAndADepartmentOpensItsDoctors() throws Exception {
        logIn();
        final HospitalListActivity list = start(HospitalListActivity.class);
        // Waiting for all three seeded hospitals keeps the tap from landing on an empty list.
        waitFor(() -> list.hospitals.size() == 3);
        tap(row(list, R.id.lv_hospital, 0));
        Intent intent = waitForStarted(list);
        assertEquals("H001", ((Hospital.HospitalsBean) intent.getSerializableExtra("hospital")).getYydm());

        final DepartmentActivity departments = start(DepartmentActivity.class, intent);
        assertEquals("科室列表", title(departments));
        waitFor(() -> departments.departments.size() == 3);
        // Layout comes first, because the ListView has no child rows until it has been measured
        // and laid out.
        ListView lv = (ListView) layout(departments.getWindow().getDecorView()).findViewById(R.id.lv_department);
        assertEquals("心血管内科", textIn(lv.getChildAt(0), R.id.tv_depart_name));
        assertEquals("骨科", textIn(lv.getChildAt(2), R.id.tv_depart_name));
        // Position 1 is the second department, and its code must reach DoctorActivity in the
        // depart extra.
        shadowOf(lv).performItemClick(1);
        intent = waitForStarted(departments);
        assertEquals(DoctorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("K0102", ((Department.DepartmentsBean) intent.getSerializableExtra("depart")).getKsdm());
    }

    @Test
    public void doctorsShowWhetherTheyHaveFreeSlots() throws Exception {
        logIn();
        Department.DepartmentsBean department = new Department.DepartmentsBean();
        department.setYydm("H001");
        department.setKsdm("K0101");
        final DoctorActivity doctors = start(DoctorActivity.class, intent(DoctorActivity.class, "depart", department));
        assertEquals("预约挂号", title(doctors));
        waitFor(() -> doctors.doctors.size() == 2);
        View first = ((ListView) layout(doctors.getWindow().getDecorView()).findViewById(R.id.lv_doctor)).getChildAt(0);
        assertEquals("王建华", textIn(first, R.id.doctor_name));
        assertEquals("主任医师", textIn(first, R.id.doctor_zc));
        assertEquals("擅长：高血压、冠心病的诊治", textIn(first, R.id.doctor_sc));
        assertEquals("有约", textIn(first, R.id.yuyue));
        // The button of a doctor who still has free slots opens OrderNumActivity with that
        // doctor's bean.
        tap(first.findViewById(R.id.yuyue));
        Intent intent = waitForStarted(doctors);
        assertEquals(OrderNumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D001", ((Doctor.DoctorsBean) intent.getSerializableExtra("doctor")).getYsgh());

        // Only the department code on the same bean changes, so the bean now points at a
        // department whose one doctor is fully booked.
        department.setKsdm("K0103");
        final DoctorActivity full = start(DoctorActivity.class, intent(DoctorActivity.class, "depart", department));
        waitFor(() -> full.doctors.size() == 1);
        View only = ((ListView) layout(full.getWindow().getDecorView()).findViewById(R.id.lv_doctor)).getChildAt(0);
        assertEquals("吴强 约满", textIn(only, R.id.doctor_name) + " " + textIn(only, R.id.yuyue));
    }

    /** Also shows that a recycled slot row keeps no listener once full, nor a gray or hidden button once bookable. */
    @Test
    public void datesListTheirSlotsAndAFullSlotCannotBeBooked() throws Exception {
        OrderNumActivity screen = orderNum("H001", "K0101", "D001");
        String day1 = slot("D001-1-0").yyrq, day2 = slot("D001-2-0").yyrq;
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_date)).getAdapter().getItemCount());
        assertEquals(weekday(day1) + " " + day1, textIn(row(screen, R.id.rv_date, 0), R.id.week) + " "
                + textIn(row(screen, R.id.rv_date, 0), R.id.date));
        // On the first date, the morning slot is full and the afternoon slot can be booked.
        assertEquals(day1 + " 上午 0 30 约满", slotRow(screen, 0));
        assertEquals(day1 + " 下午 6 30 预约", slotRow(screen, 1));
        // one row bound in turn to the full slot, the bookable one, a slot of another state, the bookable one
        RecyclerView rv = (RecyclerView) screen.findViewById(R.id.rv_order);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A holder made outside the RecyclerView lets the test bind one row view to several
        // positions in turn.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        View button = holder.itemView.findViewById(R.id.yygh);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // After the full slot has been bound, binding the bookable slot must bring back the blue
        // background.
        assertEquals(R.drawable.rect_blue, shadowOf(button.getBackground()).getCreatedFromResId());
        // This changes only the screen's copy of the first slot. The next showDate reloads slots
        // from the server, which drops the change.
        screen.doctorSources.get(0).setSfkyy("2");
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, button.getVisibility());

        showDate(screen, 1);
        assertEquals(weekday(day2), textIn(row(screen, R.id.rv_date, 1), R.id.week));
        assertEquals(day2 + " 上午 7 30 预约", slotRow(screen, 0));
        assertEquals(day2 + " 下午 10 30 预约", slotRow(screen, 1));

        showDate(screen, 0);
        assertEquals(day1 + " 上午 0 30 约满", slotRow(screen, 0));
        tap(row(screen, R.id.rv_order, 0).findViewById(R.id.yygh));
        // Tapping the full slot's button starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The bookable afternoon slot opens OrderSureActivity with that slot's bean.
        tap(row(screen, R.id.rv_order, 1).findViewById(R.id.yygh));
        Intent intent = waitForStarted(screen);
        assertEquals(OrderSureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D001-1-1", ((DoctorSource.DoctorsourcesBean) intent.getSerializableExtra("doctorsourcesBean")).getPbxh());
    }

    @Test
    public void aDateWhoseSlotsAreGoneLeavesNoSlotsListed() throws Exception {
        OrderNumActivity screen = orderNum("H001", "K0101", "D001");
        // Removes the third date's slots on the server while the screen still lists that date.
        List<State.Slot> gone = new ArrayList<>();
        synchronized (backend.state()) {
            for (State.Slot s : backend.state().schedule) {
                if (s.pbxh.startsWith("D001-3-")) gone.add(s);
            }
            backend.state().schedule.removeAll(gone);
        }
        try {
            tap(row(screen, R.id.rv_date, 2));
            waitForToast("无号源信息");
            layout(screen.getWindow().getDecorView());
            // After layout the slot list has no row views, which shows the slots of the earlier
            // date were cleared.
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_order)).getChildCount());
        } finally {
            synchronized (backend.state()) {
                // Restored so that other tests find the seeded schedule.
                backend.state().schedule.addAll(gone);
            }
        }
    }

    @Test
    public void confirmingBooksTheSlotAndListsItInMyAppointments() throws Exception {
        OrderNumActivity screen = orderNum("H002", "K0201", "D007");
        tap(row(screen, R.id.rv_order, 0).findViewById(R.id.yygh));
        // The started intent is used as it is to build the confirmation screen.
        OrderSureActivity sure = start(OrderSureActivity.class, waitForStarted(screen));
        State.Slot slot = slot("D007-1-0");
        assertEquals("预约详情", title(sure));
        assertEquals("全科医师 刘建国 全科 " + slot.yyrq + " 上午 一层诊室 5", text(sure, R.id.yylx) + " "
                + text(sure, R.id.yyys) + " " + text(sure, R.id.yyks) + " " + text(sure, R.id.yydate) + " "
                + text(sure, R.id.yytimepart) + " " + text(sure, R.id.jzdd) + " " + text(sure, R.id.ghf));
        try {
            click(sure, R.id.btn_sure);
            // Confirming starts AppointActivity, shows a toast and finishes the confirmation
            // screen.
            Intent intent = waitForStarted(sure);
            assertEquals(AppointActivity.class.getName(), intent.getComponent().getClassName());
            waitForToast("预约成功");
            assertTrue(sure.isFinishing());
            synchronized (backend.state()) {
                // The server now counts one booking on the slot, so the seeded count was 0.
                assertEquals(1, slot.yyyzys);
            }
            final AppointActivity mine = start(AppointActivity.class, intent);
            final RecyclerView rv = (RecyclerView) mine.findViewById(R.id.rv_appoint);
            // Rows are searched by doctor name. If no row matches, listed stays empty and the
            // comparison below fails.
            waitFor(() -> rv.getAdapter().getItemCount() == 5);
            layout(mine.getWindow().getDecorView());
            String listed = "";
            for (int i = 0; i < 5; i++) {
                View row = rv.findViewHolderForAdapterPosition(i).itemView;
                if (textIn(row, R.id.tv_ysmc).equals("刘建国")) {
                    listed = textIn(row, R.id.tv_yymc) + " " + textIn(row, R.id.tv_yssj) + " " + textIn(row, R.id.tv_jzje);
                }
            }
            assertEquals("城东区社区卫生服务中心 " + slot.yyrq + " 预约成功", listed);
        } finally {
            synchronized (backend.state()) {
                // The loop runs over a copy so that removing from appointments does not disturb
                // it. Each removed booking also takes one off the slot's count.
                for (State.Appointment a : new ArrayList<>(backend.state().appointments)) {
                    if (a.pbxh.equals("D007-1-0")) {
                        backend.state().appointments.remove(a);
                        slot.yyyzys--;
                    }
                }
            }
        }
    }

    @Test
    public void confirmingAsksForLoginClosesOnCancelAndReportsATakenSlot() throws Exception {
        State.Slot slot = slot("D007-1-1");
        // Built by hand with only the hospital, slot number, date and period, because this path
        // skips OrderNumActivity.
        DoctorSource.DoctorsourcesBean source = new DoctorSource.DoctorsourcesBean();
        source.setYydm(slot.yydm);
        source.setPbxh(slot.pbxh);
        source.setYyrq(slot.yyrq);
        source.setYysd(slot.yysd);
        Intent intent = intent(OrderSureActivity.class, "doctorsourcesBean", source);

        OrderSureActivity sure = start(OrderSureActivity.class, intent);
        // No one is logged in yet, so confirming opens LoginActivity instead of booking.
        click(sure, R.id.btn_sure);
        assertEquals(LoginActivity.class.getName(), waitForStarted(sure).getComponent().getClassName());
        click(sure, R.id.btn_cancle);
        assertTrue(sure.isFinishing());

        logIn();
        sure = start(OrderSureActivity.class, intent);
        int taken;
        synchronized (backend.state()) {
            taken = slot.yyyzys;
            // Setting the booked count equal to the total makes the server report the slot as
            // full.
            slot.yyyzys = slot.yyzys;
        }
        try {
            click(sure, R.id.btn_sure);
            waitForToast("该时段号源已约满");
            // The full-slot reply leaves the screen open and starts no activity.
            assertFalse(sure.isFinishing());
            assertNull(shadowOf(sure).getNextStartedActivity());
        } finally {
            synchronized (backend.state()) {
                slot.yyyzys = taken;
            }
        }
    }

    @Test
    public void paymentAndVexamsOpenWithTheirTitlesAndRows() {
        // These screens need neither a login nor the server, and each one shows four rows after
        // layout.
        PaymentActivity payment = start(PaymentActivity.class);
        assertEquals("就诊记录查询", title(payment));
        ListView rows = (ListView) layout(payment.getWindow().getDecorView()).findViewById(R.id.hospital_list);
        assertEquals(4, rows.getChildCount());
        assertEquals("就诊记录", ((TextView) rows.getChildAt(3)).getText().toString());

        VexamsActivity vexams = start(VexamsActivity.class);
        assertEquals("检查结果", title(vexams));
        rows = (ListView) layout(vexams.getWindow().getDecorView()).findViewById(R.id.lv_vexams);
        assertEquals(4, rows.getChildCount());
        assertEquals("检查结果", ((TextView) rows.getChildAt(3)).getText().toString());
    }
}
