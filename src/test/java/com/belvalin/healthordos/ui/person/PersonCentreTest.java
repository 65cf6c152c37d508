/*
 * Exercises the personal-centre screens through Robolectric against the shared test backend:
 * PersonActivity's entries, UploadPersonPhotoActivity with its PermissionsActivity round trip, the
 * version check and AboutActivity. Helpers drive the gallery pick (chooser dialog, then an
 * ACTION_GET_CONTENT result) and write real PNG files into a per-test TemporaryFolder. Another
 * helper reads what a drawee is set to load. Tests that change backend.state() do so under its
 * lock and restore it, either in finally or right after use, so later tests see the seeded data.
 * withServerAnswering and withServerStopped wrap the calls that must meet a failing server.
 */
package com.belvalin.healthordos.ui.person;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.belvalin.healthordos.AppTestCase;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.checkself.CheckSelfActivity;
import com.belvalin.healthordos.ui.main.MainActivity;
import com.belvalin.healthordos.ui.permission.PermissionsActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import backend.State;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre: its entries, ID photo upload, version check, about. */
public class PersonCentreTest extends AppTestCase {

    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so the picked files
     * never outlive a test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String opened(Activity activity, int id) {
        click(activity, id);
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reads the
        // start that its own click caused.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private File png(String name) throws Exception {
        File file = folder.newFile(name);
        // An 8 by 6 RGB image written by ImageIO is a real PNG, unlike the empty back.txt used to
        // trigger the format error.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps a photo slot, chooses "相册" and answers the gallery with the uri. */
    private static void pick(UploadPersonPhotoActivity activity, int slot, Uri uri) {
        click(activity, slot);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser list is the gallery entry. Idling the main looper lets its click
        // handler start the gallery request before that request is read.
        shadowOf(chooser.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // receiveResult matches the request by its intent, so the activity gets back the request
        // code it used.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The uri a drawee is set to load. */
    private static boolean shows(Activity activity, int id, String uri) {
        // This is a substring test on the controller's toString: it passes when the uri text
        // appears there. A null controller gives "null", which fails it.
        return String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) activity.findViewById(id))
                .getController()).contains(uri);
    }

    private PersonActivity person() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class);
        // The menu click makes MainActivity start PersonActivity, and the intent it sent is what
        // the screen is then started with.
        shadowOf(main).clickMenuItem(R.id.mi_person);
        return start(PersonActivity.class, waitForStarted(main));
    }

    @Test
    public void opensFromTheHomeMenuAndEachEntryOpensItsScreen() throws Exception {
        PersonActivity person = person();
        assertEquals(AppointActivity.class.getName(), opened(person, R.id.tv_appoint));
        assertEquals(ChangePasswordActivity.class.getName(), opened(person, R.id.tv_change_password));
        assertEquals(UploadPersonPhotoActivity.class.getName(), opened(person, R.id.tv_upload_photo));
        assertEquals(CheckSelfActivity.class.getName(), opened(person, R.id.tv_check_self));
        assertEquals(AboutActivity.class.getName(), opened(person, R.id.tv_about));
    }

    @Test
    public void uploadedPhotosMakeTheVerificationPending() throws Exception {
        State.Resident other = backend.state().residents.get(OTHER);
        logIn(OTHER);
        // Granting first means the screen asks for nothing, which the null next-activity check
        // below confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UploadPersonPhotoActivity.PERMISSIONS);
        UploadPersonPhotoActivity upload = start(UploadPersonPhotoActivity.class);
        assertNull(shadowOf(upload).getNextStartedActivity());
        assertEquals(other.xm + " " + OTHER, text(upload, R.id.name) + " " + text(upload, R.id.id_card));

        File front = png("front.png");
        File back = png("back.png");
        // the gallery answers with a content uri whose data column is the file's path
        Uri content = Uri.parse("content://com.belvalin.healthordos.test/images/7");
        // Any query on content gets this cursor: moveToFirst succeeds and every column reads as
        // front's path, so the screen resolves the content uri to the front file. close is
        // overridden as well, since BaseCursor's own methods throw UnsupportedOperationException.
        shadowOf(upload.getContentResolver()).setCursor(content, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int index) { return front.getPath(); }
            public void close() { }
        });
        pick(upload, R.id.ll_front, content);
        pick(upload, R.id.ll_back, Uri.fromFile(back));
        // The front drawee loads the content uri itself, not the path resolved through the cursor.
        assertTrue(shows(upload, R.id.sdv_front, content.toString()));
        try {
            click(upload, R.id.submit);
            waitForToast("上传成功，请等待审核");
            assertTrue(upload.isFinishing());
            synchronized (backend.state()) {
                // The backend holds the exact bytes of each file. The front arrived through the
                // cursor and the back through its file uri, and both came through unchanged.
                assertArrayEquals(Files.readAllBytes(front.toPath()), other.photoFace);
                assertArrayEquals(Files.readAllBytes(back.toPath()), other.photoOppo);
            }
            // the home screen's gated shortcut now reports the check as pending
            MainActivity main = start(MainActivity.class);
            layout(main.getWindow().getDecorView());
            View archives = main.findViewById(R.id.ll_jkda);
            // The home screen loads its data asynchronously. So each poll idles the looper for a
            // second and taps the archive shortcut again, until the toast reports the pending
            // check.
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                archives.performClick();
                return "身份证待审核".equals(ShadowToast.getTextOfLatestToast());
            });
        } finally {
            // Resetting other's upload fields keeps the verification from staying pending for
            // later tests that log in as OTHER.
            synchronized (backend.state()) {
                other.photosUploaded = false;
                other.photoFace = null;
                other.photoOppo = null;
            }
        }
    }

    @Test
    public void uploadChecksThePicturesBeforeSending() throws Throwable {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(UploadPersonPhotoActivity.PERMISSIONS);
        UploadPersonPhotoActivity upload = start(UploadPersonPhotoActivity.class);
        // before a pick both slots show the picture pinned at the raw id
        assertEquals("com.belvalin.healthordos:mipmap/id_card_placeholder",
                upload.getResources().getResourceName(2130903122));
        assertTrue(shows(upload, R.id.sdv_front, "res://com.belvalin.healthordos/2130903122"));
        assertTrue(shows(upload, R.id.sdv_back, "res://com.belvalin.healthordos/2130903122"));

        click(upload, R.id.submit);
        // With no picture picked, submit only shows a toast.
        assertEquals(upload.getString(R.string.please_select_photo), ShadowToast.getTextOfLatestToast());
        pick(upload, R.id.ll_front, Uri.fromFile(png("front.png")));
        // The reset stops the next assert from being satisfied by the toast left over from the
        // previous submit.
        ShadowToast.reset();
        click(upload, R.id.submit);
        assertEquals(upload.getString(R.string.please_select_photo), ShadowToast.getTextOfLatestToast());

        // folder.newFile gives an empty .txt file. It fails the format check and keeps the screen
        // open.
        pick(upload, R.id.ll_back, Uri.fromFile(folder.newFile("back.txt")));
        click(upload, R.id.submit);
        assertEquals(upload.getString(R.string.photo_format_error), ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());

        // a reply with no result in it is a failed upload
        pick(upload, R.id.ll_back, Uri.fromFile(png("back.png")));
        withServerAnswering("", () -> {
            click(upload, R.id.submit);
            waitForToast(upload.getString(R.string.upload_failure));
        });
        assertFalse(upload.isFinishing());
    }

    @Test
    public void withoutPermissionsItAsksAndARefusalClosesBothScreens() throws Exception {
        logIn();
        String[] wanted = UploadPersonPhotoActivity.PERMISSIONS;
        UploadPersonPhotoActivity upload = start(UploadPersonPhotoActivity.class);
        ShadowActivity.IntentForResult ask = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(0x123, ask.requestCode);

        // granted: the permission screen goes back with 0 and the upload screen stays
        PermissionsActivity granted = start(PermissionsActivity.class, ask.intent);
        assertArrayEquals(wanted, shadowOf(granted).getLastRequestedPermission().requestedPermissions);
        // Permissions are granted in the application before the callback, so the app's permission
        // state agrees with the granted results passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(wanted);
        granted.onRequestPermissionsResult(0, wanted, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(granted.isFinishing());
        assertEquals(0, shadowOf(granted).getResultCode());
        // Result code 0 is what the granted permission screen returned, and the upload screen
        // stays open on receiving it.
        shadowOf(upload).receiveResult(ask.intent, 0, null);
        assertFalse(upload.isFinishing());

        // refused: the dialog's retry asks again, its exit closes both with 1
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(wanted);
        PermissionsActivity refused = start(PermissionsActivity.class, ask.intent);
        // first is kept so that an identity check can prove the retry issued a new request.
        ShadowActivity.PermissionsRequest first = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(0, wanted, new int[]{PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotSame(first, shadowOf(refused).getLastRequestedPermission());
        assertFalse(refused.isFinishing());
        refused.onRequestPermissionsResult(0, wanted, new int[]{PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(refused.isFinishing());
        assertEquals(1, shadowOf(refused).getResultCode());
        // Result 1 from the permission screen makes the upload screen finish too.
        shadowOf(upload).receiveResult(ask.intent, 1, null);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void versionCheckNamesTheNewerVersion() throws Exception {
        PersonActivity person = person();
        click(person, R.id.tv_check_update);
        // The answer arrives asynchronously, so the test waits for any dialog before reading its
        // message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("最新版本 V1.1，请更新", message.getText().toString());
    }

    @Test
    public void versionCheckSaysLatestOrFailed() throws Throwable {
        PersonActivity person = person();
        // The seeded list is kept so it can be put back once the latest-version case is checked.
        List<JsonObject> versions = backend.state().appVersions;
        JsonObject current = new JsonObject();
        current.addProperty("appVersionNo", "1.0");
        current.addProperty("appIsLastest", "1");
        synchronized (backend.state()) {
            // A single entry, 1.0 with appIsLastest set to 1, makes the check report the app as
            // current.
            backend.state().appVersions = Collections.singletonList(current);
        }
        click(person, R.id.tv_check_update);
        waitForToast("已是最新版本");
        synchronized (backend.state()) {
            backend.state().appVersions = versions;
        }

        // a server that answers with a code other than 0, then no server at all
        withServerAnswering("{\"code\":1}", () -> {
            click(person, R.id.tv_check_update);
            waitForToast("检测更新失败");
        });
        // The reset means the stopped-server case must produce its own failure toast and cannot
        // reuse the one just shown.
        ShadowToast.reset();
        withServerStopped(() -> {
            click(person, R.id.tv_check_update);
            waitForToast("检测更新失败");
        });
    }

    @Test
    public void aboutShowsTheVersionAndTogglesEachSection() throws Exception {
        AboutActivity about = start(AboutActivity.class);
        assertTrue(text(about, R.id.bbjs_txt).endsWith("   V1.0"));
        View decor = about.getWindow().getDecorView();
        // Each row holds the collapse tap target, the expanding view, and 1 if that section starts
        // expanded. Only gnjs starts open.
        int[][] sections = {{R.id.gnjs_collapse, R.id.gnjs_expand, 1}, {R.id.gsjs_collapse, R.id.gsjs_expand, 0},
                {R.id.bzfk_collapse, R.id.bzfk_expand, 0}};
        for (int[] section : sections) {
            // The expected states are the starting one, the flipped one after one tap, and the
            // starting one again after a second tap; for gnjs that is 1, 0, 1.
            for (int expanded : new int[]{section[2], 1 - section[2], section[2]}) {
                // Measuring and laying out again on every pass picks up the visibility change from
                // the last tap. With the height unspecified, the expanding view gets a height
                // above 0 only while it is shown.
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.UNSPECIFIED));
                decor.layout(0, 0, 1080, decor.getMeasuredHeight());
                int height = about.findViewById(section[1]).getHeight();
                assertEquals(expanded == 1, height > 0);
                tap(about.findViewById(section[0]));
            }
        }
    }
}
