/*
 * Opens each of MedicalRecordActivity's four tiles into its record list, and where there is one,
 * its detail screen. The rows are compared with the fixed records the backend serves for the
 * logged-in account. row joins a row's texts with "|", so one assertEquals checks all its columns.
 * The imaging and surgery screens take a UserPractInfo from the intent instead of from the server.
 * The tests build it from JSON with Gson. The helpers lay out the window before they look for
 * child views, because these are read from what the lists show.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.UserPractInfo;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MedicalRecordTest extends AppTestCase {

    @Test
    public void overviewShowsNoticeAndFourTiles() {
        logIn();
        MedicalRecordActivity activity = start(MedicalRecordActivity.class);
        assertEquals("温馨提示：您可查询截止到昨天的所有联网医疗机构实名就诊信息，建议实名就医。", text(activity, R.id.tixing));
        String[] names = {"门诊记录", "用药记录", "住院记录", "检验检查记录"};
        int[] pictures = {R.mipmap.jzmz, R.mipmap.jzyy, R.mipmap.jzzy, R.mipmap.jzjc};
        for (int i = 0; i < 4; i++) {
            View tile = tile(activity, i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.tv_item_name)).getText().toString());
            ImageView picture = tile.findViewById(R.id.iv_item);
            // Checks which resource the tile's background drawable was created from.
            assertEquals(pictures[i], shadowOf(picture.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void outpatientVisitsAndAVisitsPrescription() throws Exception {
        logIn();
        MedicalRecordActivity overview = start(MedicalRecordActivity.class);
        tile(overview, 0).performClick();
        RecentTreatmentActivity visits = start(RecentTreatmentActivity.class, waitForStarted(overview));
        assertEquals(2, list(visits, R.id.lv_recent_treatment).getCount());
        assertEquals("2025-03-10|城东区|示例市第一人民医院|心血管内科|王建华|原发性高血压|86.50", row(visits, R.id.lv_recent_treatment, 0,
                R.id.tv_date, R.id.tv_jzqy, R.id.tv_jzyy, R.id.tv_jzks, R.id.tv_ysmc, R.id.tv_jzmc, R.id.tv_jzje));
        assertEquals("2025-06-12|城西区|示例市中医医院|中医内科|孙立平|急性上呼吸道感染|45.80", row(visits, R.id.lv_recent_treatment, 1,
                R.id.tv_date, R.id.tv_jzqy, R.id.tv_jzyy, R.id.tv_jzks, R.id.tv_ysmc, R.id.tv_jzmc, R.id.tv_jzje));

        // Tapping the second visit opens its detail, which shows that visit's date and total.
        click(visits, R.id.lv_recent_treatment, 1);
        Intent intent = waitForStarted(visits);
        assertEquals(RecentTreatmentDetailActivity.class.getName(), intent.getComponent().getClassName());
        RecentTreatmentDetailActivity detail = start(RecentTreatmentDetailActivity.class, intent);
        assertEquals("2025-06-12", text(detail, R.id.jzrq));
        assertEquals(2, list(detail, R.id.listView).getCount());
        // Each fee is the price times the amount: 0.950 × 24 = 22.80 and 0.230 × 100 = 23.00.
        assertEquals("连花清瘟胶囊|0.950|24|粒|22.80", row(detail, R.id.listView, 0, R.id.ypmc, R.id.dj, R.id.sl, R.id.dw, R.id.fy));
        assertEquals("复方甘草片|0.230|100|片|23.00", row(detail, R.id.listView, 1, R.id.ypmc, R.id.dj, R.id.sl, R.id.dw, R.id.fy));
        // The total is 22.80 + 23.00 = 45.80, which is the same as the visit's amount in the list.
        assertEquals("45.80", text(detail, R.id.zj));
    }

    @Test
    public void medicines() throws Exception {
        logIn();
        MedicalRecordActivity overview = start(MedicalRecordActivity.class);
        tile(overview, 1).performClick();
        RecentMedicineActivity medicines = start(RecentMedicineActivity.class, waitForStarted(overview));
        assertEquals(3, list(medicines, R.id.lv_recent_medicine).getCount());
        // Three medicines are listed; the first and the last rows are checked.
        assertEquals("2025-03-10|硝苯地平缓释片|片|30|64.50", row(medicines, R.id.lv_recent_medicine, 0,
                R.id.tv_yyrq, R.id.tv_ypmc, R.id.tv_medicine_specification, R.id.tv_medicine_sl, R.id.tv_ypje));
        assertEquals("2025-06-12|连花清瘟胶囊|粒|24|22.80", row(medicines, R.id.lv_recent_medicine, 2,
                R.id.tv_yyrq, R.id.tv_ypmc, R.id.tv_medicine_specification, R.id.tv_medicine_sl, R.id.tv_ypje));
    }

    @Test
    public void hospitalStaysAndAStaysDoctorsAdvice() throws Exception {
        logIn();
        MedicalRecordActivity overview = start(MedicalRecordActivity.class);
        tile(overview, 2).performClick();
        RecentInHospitalActivity stays = start(RecentInHospitalActivity.class, waitForStarted(overview));
        assertEquals(1, list(stays, R.id.lv_recent_in_hospital).getCount());
        assertEquals("2024-09-05|示例市第一人民医院|心血管内科|2024-09-12|高血压2级", row(stays, R.id.lv_recent_in_hospital, 0,
                R.id.tv_start_date, R.id.tv_hospital, R.id.tv_department, R.id.tv_end_date, R.id.tv_zyzd));

        click(stays, R.id.lv_recent_in_hospital, 0);
        Intent intent = waitForStarted(stays);
        assertEquals(InHospitalDetailActivity.class.getName(), intent.getComponent().getClassName());
        InHospitalDetailActivity advice = start(InHospitalDetailActivity.class, intent);
        int[] ids = {R.id.yzlb, R.id.yzxdsj, R.id.ypmc, R.id.ypdj, R.id.ypdw, R.id.ypsj, R.id.yf, R.id.yypd, R.id.ypje};
        assertEquals(2, list(advice, R.id.listView).getCount());
        // Here too the fee is the price times the amount: 3 × 7 = 21 and 5 × 2 = 10.
        assertEquals("长期医嘱|2024-09-05 10:20|缬沙坦胶囊|3|粒|7|口服|每日一次|21", row(advice, R.id.listView, 0, ids));
        assertEquals("临时医嘱|2024-09-05 11:00|0.9%氯化钠注射液|5|袋|2|静脉滴注|立即|10", row(advice, R.id.listView, 1, ids));
    }

    @Test
    public void labReports() throws Exception {
        logIn();
        MedicalRecordActivity overview = start(MedicalRecordActivity.class);
        tile(overview, 3).performClick();
        LabReportActivity reports = start(LabReportActivity.class, waitForStarted(overview));
        int[] ids = {R.id.tv_check_rq, R.id.tv_check_jg, R.id.tv_check_xm, R.id.tv_check_ys, R.id.tv_fy};
        assertEquals(2, list(reports, R.id.lv_lab_report).getCount());
        assertEquals("2025-03-10|示例市第一人民医院|血常规|赵敏|25", row(reports, R.id.lv_lab_report, 0, ids));
        assertEquals("2024-09-06|示例市第一人民医院|心电图|钱涛|40", row(reports, R.id.lv_lab_report, 1, ids));
    }

    @Test
    public void noLoginOpensLoginAndNoRecordsShowsTheFailureMessage() throws Exception {
        // With no one logged in, every tile sends the user to the login screen.
        MedicalRecordActivity overview = start(MedicalRecordActivity.class);
        for (int i = 0; i < 4; i++) {
            tile(overview, i).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        }

        // OTHER has no records, so each tile shows its own empty message and opens nothing.
        logIn(OTHER);
        String[] messages = {"暂无门诊记录", "暂无用药记录", "暂无住院记录", "暂无检验检查记录"};
        for (int i = 0; i < 4; i++) {
            tile(overview, i).performClick();
            waitForToast(messages[i]);
        }
        assertNull(shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void imagingAndSurgeryListWhatIsHandedIn() {
        // Gson's lenient parsing accepts the unquoted keys and single quotes in this JSON.
        UserPractInfo info = new Gson().fromJson("{inspectInfoJson:[{jzrq:'2025-01-08',yymc:'示例市第一人民医院',ksmc:'放射科',"
                + "jclx:'CT',jcbw:'胸部'}],surgeryInfoJson:[{jzrq:'2024-11-20',ssbw:'右膝',ssczmc:'关节镜检查',"
                + "yymc:'示例市中医医院',ksmc:'骨科'}]}", UserPractInfo.class);
        MedicalImagingInfoActivity imaging = start(MedicalImagingInfoActivity.class, handing(MedicalImagingInfoActivity.class, info));
        assertEquals("2025-01-08|示例市第一人民医院|放射科|CT|胸部", row(imaging, R.id.lv_medical_imaging_info, 0,
                R.id.tv_date, R.id.tv_hospital, R.id.tv_department, R.id.tv_type, R.id.tv_position));
        RecentSurgeryActivity surgery = start(RecentSurgeryActivity.class, handing(RecentSurgeryActivity.class, info));
        assertEquals("2024-11-20|右膝|关节镜检查|示例市中医医院|骨科", row(surgery, R.id.lv_recent_surgery, 0,
                R.id.tv_surgery_date, R.id.tv_surgery_position, R.id.tv_surgery_operation_name, R.id.tv_hospital, R.id.tv_ksmc));

        // An empty UserPractInfo makes each screen show its message about having no entries.
        start(MedicalImagingInfoActivity.class, handing(MedicalImagingInfoActivity.class, new UserPractInfo()));
        assertEquals("无医学影像检查信息", ShadowToast.getTextOfLatestToast());
        start(RecentSurgeryActivity.class, handing(RecentSurgeryActivity.class, new UserPractInfo()));
        assertEquals("无近期手术信息", ShadowToast.getTextOfLatestToast());
    }

    static Intent handing(Class<?> screen, UserPractInfo info) {
        // The info travels under the key "userPractInfo", the key these screens are started with
        // in this test.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("userPractInfo", info);
    }

    static View tile(MedicalRecordActivity activity, int position) {
        layout(activity.getWindow().getDecorView());
        // findViewHolderForAdapterPosition returns null for a position not laid out, and then
        // itemView throws.
        return ((RecyclerView) activity.findViewById(R.id.lv_medical_record)).findViewHolderForAdapterPosition(position).itemView;
    }

    static ListView list(Activity activity, int listId) {
        layout(activity.getWindow().getDecorView());
        return activity.findViewById(listId);
    }

    /** The texts of the given views in a shown row, joined with "|". */
    static String row(Activity activity, int listId, int position, int... ids) {
        // getChildAt counts the rows shown, so position matches the adapter position only while
        // the list is not scrolled.
        View row = list(activity, listId).getChildAt(position);
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The separator goes before every text except the first.
            texts.append(texts.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }

    static void click(Activity activity, int listId, int position) {
        ListView list = list(activity, listId);
        // Passes the row's view, position and item id, as a real tap on the list would.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }
}
