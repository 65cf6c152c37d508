/*
 * Drives the hospital booking screens under Robolectric against the test backend. It covers the
 * hospital list, its district strip and popup, and the map screen opened from an address. Each
 * test logs in and starts HospitalListActivity through hospitals(), which returns once all three
 * backend hospitals have loaded. Row texts are then read through row(), textIn() and names(). The
 * backend's shared state is changed only while synchronized on backend.state(). A test that
 * empties the hospital list puts it back in a finally block, so later tests still see three
 * hospitals.
 */
package com.belvalin.healthordos.ui.appointment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking: the hospital list, the district filter and the map. */
public class HospitalScreensTest extends AppTestCase {

    /** Measures and lays out a window's views so that list rows exist. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) layout(activity.getWindow().getDecorView()).findViewById(listId);
        // findViewHolderForAdapterPosition gives no holder for a position that the layout pass did
        // not bind, so position must be a row that is actually laid out, or .itemView fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The found view is cast to TextView, so id must name a TextView inside row; any other kind of
     * view fails the cast.
     */
    static String textIn(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Requires the activity's layout to hold a Toolbar with id toolbar whose title has been set.
     */
    static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * A session must exist before the list starts, because the list loads hospitals for the
     * logged-in user.
     */
    private HospitalListActivity hospitals() throws Exception {
        logIn();
        final HospitalListActivity list = start(HospitalListActivity.class);
        // The list fills asynchronously; waiting for three entries, the number the backend serves,
        // keeps callers from reading rows before the reply.
        waitFor(() -> list.hospitals.size() == 3);
        return list;
    }

    /**
     * Joins each shown hospital name with a trailing ';', so two hospitals give "A;B;" and an
     * empty list gives "". It walks every adapter position, so all rows must be bound after the
     * layout pass.
     */
    private static String names(HospitalListActivity list) {
        RecyclerView rv = (RecyclerView) layout(list.getWindow().getDecorView()).findViewById(R.id.lv_hospital);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.append(textIn(rv.findViewHolderForAdapterPosition(i).itemView, R.id.hospital_name)).append(";");
        }
        return names.toString();
    }

    /**
     * Checks the first row's name, phone, address and level, and the level text of rows 1 and 2.
     * Then it empties the backend list and reloads it through the first district entry.
     */
    @Test
    public void listsHospitalsAndSaysWhenThereAreNone() throws Exception {
        HospitalListActivity list = hospitals();
        assertEquals("预约挂号", title(list));
        View first = row(list, R.id.lv_hospital, 0);
        assertEquals("示例市第一人民医院", textIn(first, R.id.hospital_name));
        assertEquals("0100-8000001", textIn(first, R.id.hospital_phone));
        assertEquals("示例省示例市城东区和平路1号", textIn(first, R.id.hospital_address));
        assertEquals("三级", textIn(first, R.id.hospital_level));
        assertEquals("一级", textIn(row(list, R.id.lv_hospital, 1), R.id.hospital_level));
        assertEquals("二级", textIn(row(list, R.id.lv_hospital, 2), R.id.hospital_level));

        List<JsonObject> saved;
        // The list is copied and cleared under the state's lock, so the backend never serves a
        // half-cleared list; the copy is what the finally block restores.
        synchronized (backend.state()) {
            saved = new ArrayList<>(backend.state().hospitals);
            backend.state().hospitals.clear();
        }
        try {
            // Strip position 0 is the all-districts entry; tapping it sends a fresh request, which
            // now returns nothing, so a toast appears and names() yields "".
            tap(row(list, R.id.rl_qx, 0));
            waitForToast("无医院信息");
            assertEquals("", names(list));
        } finally {
            synchronized (backend.state()) {
                backend.state().hospitals.addAll(saved);
            }
        }
    }

    /**
     * Filters from the horizontal strip rl_qx and from the popup grid opened by qb_qx. The chosen
     * district must be drawn in the agreement_color accent in both places, and choosing position 0
     * must bring back all three hospitals.
     */
    @Test
    public void filtersByDistrictFromTheStripAndThePopup() throws Exception {
        final HospitalListActivity list = hospitals();
        // Resources.getColor(int) returns the packed colour int that getCurrentTextColor() is
        // compared with.
        int accent = list.getResources().getColor(R.color.agreement_color);
        assertEquals("全部区县", textIn(row(list, R.id.rl_qx, 0), R.id.qx));
        assertEquals("城西区", textIn(row(list, R.id.rl_qx, 2), R.id.qx));

        // Strip position 2 is the district with one hospital; the wait on size 1 covers the
        // asynchronous reload before names() reads rows.
        tap(row(list, R.id.rl_qx, 2));
        waitFor(() -> list.hospitals.size() == 1);
        assertEquals("示例市中医医院;", names(list));
        assertEquals(accent, ((TextView) row(list, R.id.rl_qx, 2).findViewById(R.id.qx)).getCurrentTextColor());
        assertTrue(accent != ((TextView) row(list, R.id.rl_qx, 0).findViewById(R.id.qx)).getCurrentTextColor());

        click(list, R.id.qb_qx);
        // getLatestPopupWindow gives the last popup the shadow application recorded, so it is read
        // right after the click that shows it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView grid = (RecyclerView) layout(popup.getContentView()).findViewById(R.id.pop_qx);
        assertEquals("城东区", textIn(grid.findViewHolderForAdapterPosition(1).itemView, R.id.qx));
        // The popup highlights the position already chosen in the strip (2), and here the grid
        // item view is the TextView itself, not a container holding qx.
        assertEquals(accent, ((TextView) grid.findViewHolderForAdapterPosition(2).itemView).getCurrentTextColor());
        // Choosing a grid item dismisses the popup, and after the reload the strip highlights the
        // same position, 1.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(popup.isShowing());
        waitFor(() -> list.hospitals.size() == 2);
        assertEquals("示例市第一人民医院;城东区社区卫生服务中心;", names(list));
        assertEquals(accent, ((TextView) row(list, R.id.rl_qx, 1).findViewById(R.id.qx)).getCurrentTextColor());

        // Every click on qb_qx yields a new popup, so the popup and its grid are looked up again
        // rather than reused.
        click(list, R.id.qb_qx);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        grid = (RecyclerView) layout(popup.getContentView()).findViewById(R.id.pop_qx);
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> list.hospitals.size() == 3);

        click(list, R.id.qb_qx);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping pop_ll, the popup's own layout, must dismiss it.
        tap(popup.getContentView().findViewById(R.id.pop_ll));
        assertFalse(popup.isShowing());
    }

    /**
     * Follows an address tap to HospitalMapActiviy and waits for the destination marker. It then
     * taps the marker and taps its navigate view twice: first with no activity able to open a
     * baidumap URI, then with a stub activity registered for it.
     */
    @Test
    public void theAddressOpensTheMapWhoseMarkerOffersTheRoute() throws Exception {
        HospitalListActivity list = hospitals();
        tap(row(list, R.id.lv_hospital, 0).findViewById(R.id.hospital_address));
        Intent intent = waitForStarted(list);
        assertEquals(HospitalMapActiviy.class.getName(), intent.getComponent().getClassName());

        HospitalMapActiviy map = start(HospitalMapActiviy.class, intent);
        assertEquals("示例市第一人民医院", title(map));
        MapView mapView = (MapView) map.findViewById(R.id.bmapView);
        assertNull(map.destMarker);
        // destMarker is still null right after start; idleFor moves the main looper clock two
        // seconds and idle runs whatever that released, after which the marker exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.destMarker != null);
        // At this point the latest toast holds the marker's coordinates; it is kept to compare
        // with the route URI later.
        String placed = ShadowToast.getTextOfLatestToast();
        assertEquals(1, mapView.getChildCount());

        // Tapping the marker adds a second child to the map view, and that child is the view that
        // starts navigation.
        tap(mapView.getChildAt(0));
        assertEquals(2, mapView.getChildCount());
        View navigate = mapView.getChildAt(1);

        // With nothing able to handle the route, the tap prints a
        // BaiduMapAppNotSupportNaviException to standard error and starts no activity. System.err
        // is swapped to capture that output and restored in finally, so later output still reaches
        // the console.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            tap(navigate);
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("BaiduMapAppNotSupportNaviException"));
        assertNull(shadowOf(map).getNextStartedActivity());

        // Registers a stub activity for ACTION_VIEW, CATEGORY_DEFAULT and the baidumap scheme, so
        // the package manager resolves the route intent and the second tap starts it.
        ComponentName navigator = new ComponentName("com.example.navigator", "com.example.navigator.Route");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(navigator);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(navigator, filter);
        tap(navigate);
        Uri route = shadowOf(map).getNextStartedActivity().getData();
        assertEquals("baidumap", route.getScheme());
        assertTrue(route.getQueryParameter("origin").endsWith("|name:起点"));
        String destination = route.getQueryParameter("destination");
        assertTrue(destination.endsWith("|name:目的地"));
        // destination has the form latlng:LAT,LNG|name:..., so the text between the prefix and '|'
        // splits into latitude and longitude. Formatting both with %f, six decimals, must
        // reproduce the toast recorded when the marker was placed.
        String[] latLng = destination.substring("latlng:".length(), destination.indexOf('|')).split(",");
        assertEquals(String.format("纬度：%f 经度：%f", Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])), placed);
    }

    /**
     * Opens the map for two addresses that name only a district and a street; each must get a
     * marker, and the two coordinate toasts must differ.
     */
    @Test
    public void addressesWithoutACityAreEachLocated() throws Exception {
        List<String> placed = new ArrayList<>();
        for (String address : new String[]{"东胜区天骄路1号", "康巴什区北区2号"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalMapActiviy.class)
                    .putExtra("address", address).putExtra("hospital", "社区医院");
            HospitalMapActiviy map = start(HospitalMapActiviy.class, intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(map.destMarker != null);
            placed.add(ShadowToast.getTextOfLatestToast());
        }
        assertFalse(placed.get(0).equals(placed.get(1)));
    }
}
