/*
 * Base class for the app's Robolectric tests. Before each test it makes sure one BackendServer is
 * listening and that the healthordos.server property names it. After each test it clears
 * SessionManager's static fields. Subclasses start activities with start, act with type, click and
 * tap, and then poll with waitFor and its variants, because replies return on OkHttp threads and
 * reach the UI only when the main looper is idled. The one static backend holds server state for
 * the whole JVM, so a test that changes that state must undo the change itself.
 */
package com.belvalin.healthordos;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.LoginEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the back-end stand-in (started once per test JVM on a free
 * port, the app pointed at it through healthordos.server) and gives tests a few ways to drive it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The seeded resident that is verified and has an account. */
    public static final String ZJHM = "110101198503152318";
    /** The second seeded resident, not yet verified and without records. */
    public static final String OTHER = "110102199007221223";
    public static final String PASSWORD = "123456";

    /**
     * Static so that it outlives each test. withServerAnswering replaces it with a new instance on
     * the same port.
     */
    protected static BackendServer backend;

    @Before
    public void startHost() throws Exception {
        // The server is started only on the first test in the JVM. Port 0 lets the system choose a
        // free port, and the property is set once to that server's URL.
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("healthordos.server", backend.url());
        }
        // The directory is created under the temp directory, so the application's nativeLibraryDir
        // names a path that exists.
        File lib = new File(System.getProperty("java.io.tmpdir"), "healthordos-lib");
        lib.mkdirs();
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = lib.getPath();
    }

    /** A new test is a new process: the app's singletons start empty again. */
    @After
    public void endProcess() throws Exception {
        // Both names must match static fields of SessionManager; after a rename, getDeclaredField
        // throws NoSuchFieldException in every test. A null target is how Field.set writes a
        // static field.
        for (String name : new String[]{"instance", "activityMap"}) {
            Field f = SessionManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Logs the seeded resident in as LoginCallback does after a successful userLogin. */
    protected LoginEntity logIn() {
        return logIn(ZJHM);
    }

    protected LoginEntity logIn(String zjhm) {
        LoginEntity login = new LoginEntity();
        login.setZjhm(zjhm);
        // The name is taken from the back end's resident record for this number, so the number
        // must be one of the seeded residents.
        login.setXm(backend.state().residents.get(zjhm).xm);
        SessionManager.getInstance().setLoginEntity(login);
        return login;
    }

    /** Runs the steps while the stand-in is stopped, as when the server can't be reached. */
    protected static void withServerStopped(ThrowingRunnable steps) throws Throwable {
        withServerAnswering(null, steps);
    }

    /** Runs the steps with, in the stand-in's place, a server that answers every request with this reply. */
    protected static void withServerAnswering(String reply, ThrowingRunnable steps) throws Throwable {
        // The port is kept so that the replacement server, and later the restarted back end,
        // answer at the URL the app is already using.
        int port = backend.port();
        backend.stop();
        // With a null reply nothing binds the port, so the app's requests fail to connect.
        HttpServer answering = reply == null ? null : HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            if (answering != null) {
                answering.createContext("/", exchange -> {
                    byte[] body = reply.getBytes(StandardCharsets.UTF_8);
                    // A length of -1 tells HttpServer there is no body, while 0 would mean a
                    // chunked body, so an empty reply must send -1.
                    exchange.sendResponseHeaders(200, body.length > 0 ? body.length : -1);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                answering.start();
            }
            steps.run();
        } finally {
            if (answering != null) {
                answering.stop(0);
            }
            // This runs even when the steps throw, so later tests still find a back end on the
            // same port.
            backend = BackendServer.start(port);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is ten seconds. Each round idles the main looper first, so a reply posted
        // by an OkHttp thread is handled before the condition is checked. It then sleeps 10 ms to
        // give those threads time to run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        fail("timed out waiting");
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent waitForStarted(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. getNextStartedActivity
        // consumes the intent it returns, so a later call only sees activities started after this
        // one.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        // Idling after the click runs whatever the click handler posted to the main looper.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A layout pass at a phone's size, as the window's first frame would do (list rows need it). */
    protected static View layout(View root) {
        // The size is fixed at 1080 by 1920 pixels. ListView and RecyclerView create row views
        // only during layout, and tests read those rows through getChildAt.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
