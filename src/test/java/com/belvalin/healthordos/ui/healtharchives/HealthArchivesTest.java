/*
 * Tests the health archive screen: the header built from the logged-in resident, the four tabs and
 * their archive fields, and the follow-up types that open FollowUpDetailActivity or show the
 * server's message. It also covers the change request screen, restoring after recreation, and the
 * cases of no login and no archive. logInAs() puts a LoginEntity built from a backend resident
 * into SessionManager without any login request. Assertions compare views with that resident's
 * archive JsonObject and follow-ups, and FIELDS pairs view id names with archive keys that are
 * resolved at run time.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The health archive, its follow-up records and the change request screen. */
public class HealthArchivesTest extends AppTestCase {

    /** The archive views each tab fills, with the archive field they show. */
    static final String FIELDS = "jzdz_edit currentAddress hjd_edit homeTowns hjd_xng_edit workUnit "
            + "hjd_cun_edit villageCommit hjd_jdcompany_edit archDepart jdr_edit archDoct doctor_edit responDoct "
            + "jd_date_edit archDate info_edit3 birthDate info_edit4 cardNum info_edit5 volk info_edit6 marriageStatus "
            + "info_edit7 mePhone info_edit8 contactName info_edit9 contactPhone info_edit10 cultDegree "
            + "info_edit11 residType info_edit12 profess info_edit13 workUnit info_edit14 payMethod "
            + "archives_text1 bloodType archives_text2 drugHistory archives_text3 exposHistory "
            + "archives_text4 anamnesSick archives_text5 anamnesOpera archives_text6 anamnesTrau "
            + "archives_text7 anamnesMetach archives_text8 famHisParent archives_text9 famHisParent "
            + "archives_text10 famHisSister archives_text11 famHisChild archives_text12 inheritHistory "
            + "archives_text13 deformStatus archives_text14 habitaKitchExhau archives_text15 habitaKitchFuel "
            + "archives_text16 habitaKitchWater archives_text17 habitaKitchToilet archives_text18 habitaKitchBir";

    @Test
    public void archiveShowsThePersonAndTheTabs() throws Exception {
        State.Resident me = logInAs(ZJHM);
        HealthArchivesActivity activity = start(HealthArchivesActivity.class);
        // The header comes from the session's LoginEntity: xm and sjhm as text, and ZJHM's xb as
        // the male label with the boy icons.
        assertEquals(me.xm, text(activity, R.id.archives_person_name));
        assertEquals("男", text(activity, R.id.archives_person_sex));
        assertEquals(me.sjhm, text(activity, R.id.archives_person_phone));
        assertEquals(R.mipmap.appoint_sex_boy, icon(activity, R.id.archives_person_sex_img));
        assertEquals(R.mipmap.nan, icon(activity, R.id.archives_head));
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tl_tabs);
        String[] titles = {"档案首页", "基本信息", "健康特征", "健康随访"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // FIELDS splits into alternating id names and archive keys, so even indices are ids and i
        // + 1 is the key; workUnit and famHisParent each fill two views.
        String[] fields = FIELDS.split(" ");
        // The archive arrives asynchronously; a non-empty jzdz_edit is the sign that the tabs have
        // been filled.
        waitFor(() -> !text(activity, R.id.jzdz_edit).isEmpty());
        for (int i = 0; i < fields.length; i += 2) {
            // getIdentifier resolves the id name at run time and returns 0 for a name with no
            // resource. The id name is the assertion message, so a mismatch names the view.
            int id = activity.getResources().getIdentifier(fields[i], "id", activity.getPackageName());
            assertEquals(fields[i], me.archive.get(fields[i + 1]).getAsString(), text(activity, id));
        }
    }

    @Test
    public void aFollowUpTypeOpensItsRecordsOrTheServersMessage() throws Exception {
        State.Resident me = logInAs(ZJHM);
        HealthArchivesActivity activity = start(HealthArchivesActivity.class);
        ListView types = (ListView) activity.findViewById(R.id.listView);
        // The list holds six follow-up types; clicking position 0 loads that type's records and
        // starts FollowUpDetailActivity with them.
        assertEquals(6, types.getCount());
        types.performItemClick(null, 0, 0);
        Intent intent = waitForStarted(activity);
        assertEquals(FollowUpDetailActivity.class.getName(), intent.getComponent().getClassName());

        FollowUpDetailActivity detail = start(FollowUpDetailActivity.class, intent);
        assertEquals("高血压随访", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        ExpandableListView groups = (ExpandableListView) detail.findViewById(R.id.elv_left);
        // Before expansion only the two record groups are listed; expanding group 0 adds one child
        // row for each entry in its sfnr array.
        assertEquals(2, groups.getCount());
        groups.performItemClick(null, 0, 0);
        JsonObject first = me.followUps.get(0);
        JsonArray contents = first.getAsJsonArray("sfnr");
        assertEquals(2 + contents.size(), groups.getCount());
        // Adapter positions are flat: 0 is the first group, 1 to n are its children and n + 1 is
        // the second group, so with three contents the second group is at 4.
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals(first.get("sfrq").getAsString(), ((TextView) group.findViewById(R.id.sfrq)).getText().toString());
        assertEquals(first.get("sfjgmc").getAsString(), ((TextView) group.findViewById(R.id.sfjg)).getText().toString());
        assertEquals(first.get("fsmc").getAsString(), ((TextView) group.findViewById(R.id.sflx)).getText().toString());
        for (int i = 0; i < contents.size(); i++) {
            View child = groups.getAdapter().getView(1 + i, null, groups);
            assertEquals(contents.get(i).getAsString(), ((TextView) child.findViewById(R.id.sfjl)).getText().toString());
        }
        View second = groups.getAdapter().getView(1 + contents.size(), null, groups);
        assertEquals(me.followUps.get(1).get("sfrq").getAsString(),
                ((TextView) second.findViewById(R.id.sfrq)).getText().toString());

        // Type 2 has no records, so the server's message is shown as a toast and no activity
        // starts.
        types.performItemClick(null, 2, 2);
        waitForToast("暂无该类随访记录");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void applyForAChangeOpensWithTheArchivePhoneAndTheAreaSpinners() throws Exception {
        State.Resident me = logInAs(ZJHM);
        HealthArchivesActivity activity = start(HealthArchivesActivity.class);
        waitFor(() -> !text(activity, R.id.jzdz_edit).isEmpty());
        click(activity, R.id.archives_modify);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyChangeActivity.class.getName(), intent.getComponent().getClassName());

        // The phone field is filled from the mePhone extra the archive screen put in the intent,
        // and each area spinner starts on its placeholder label.
        ModifyChangeActivity modify = start(ModifyChangeActivity.class, intent);
        assertEquals("申请修改", ((Toolbar) modify.findViewById(R.id.toolbar)).getTitle());
        assertEquals(me.archive.get("mePhone").getAsString(), text(modify, R.id.phone_edit));
        int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5};
        String[] areas = {"省", "市", "县/区", "乡/镇/街道办事", "村"};
        for (int i = 0; i < spinners.length; i++) {
            assertEquals(areas[i], ((Spinner) modify.findViewById(spinners[i])).getSelectedItem());
        }
    }

    /**
     * recreate() destroys and rebuilds the activity, so the archive must load again into the new
     * pages. The modify button must then still pass the archive's mePhone as an extra.
     */
    @Test
    public void afterARestoreTheShownPagesHoldTheArchive() throws Exception {
        State.Resident me = logInAs(ZJHM);
        ActivityController<HealthArchivesActivity> controller = Robolectric.buildActivity(HealthArchivesActivity.class).setup();
        waitFor(() -> !text(controller.get(), R.id.jzdz_edit).isEmpty());
        controller.recreate();
        HealthArchivesActivity activity = controller.get();
        waitFor(() -> !text(activity, R.id.jzdz_edit).isEmpty());
        click(activity, R.id.archives_modify);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(me.archive.get("mePhone").getAsString(), intent.getExtras().getString("mePhone"));
    }

    @Test
    public void archiveWithoutLoginOrWithoutRecords() throws Exception {
        HealthArchivesActivity anonymous = start(HealthArchivesActivity.class);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(anonymous).getNextStartedActivity().getComponent().getClassName());

        // a woman without an archive: her header, blank tabs, no message
        logInAs(OTHER);
        HealthArchivesActivity activity = start(HealthArchivesActivity.class);
        assertEquals("女", text(activity, R.id.archives_person_sex));
        assertEquals(R.mipmap.appoint_sex_girl, icon(activity, R.id.archives_person_sex_img));
        assertEquals(R.mipmap.nv, icon(activity, R.id.archives_head));
        // Waits until OkHttp has no running calls and then drains the main looper, so any reply
        // callback has run before the test checks that no field was filled and no toast was shown.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.jzdz_edit));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Stores the login a successful userLogin gives this resident. */
    private static State.Resident logInAs(String zjhm) {
        // zjhm must name a resident in the backend state; otherwise resident is null and reading
        // its fields throws.
        State.Resident resident = backend.state().residents.get(zjhm);
        LoginEntity login = new LoginEntity();
        login.setZjhm(resident.zjhm);
        login.setXm(resident.xm);
        login.setXb(resident.xb);
        login.setSjhm(resident.sjhm);
        SessionManager.getInstance().setLoginEntity(login);
        return resident;
    }

    private static int icon(HealthArchivesActivity activity, int id) {
        // Returns the drawable resource id that the view's background was created from, as
        // recorded by the drawable shadow; it reads the background, not the image source.
        return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
    }
}
