/*
 * Prints what the app's screens show. It starts from LoginActivity built with the package's launch
 * intent and, when a login property is given, goes on to whatever activity the login button
 * starts. Typing, clicking and waiting come from AppTestCase: type sets field text, click idles
 * the main looper afterwards, and waitForStarted polls for the next started intent. The print
 * overloads walk each window's view tree depth first.
 */
package com.belvalin.healthordos;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.healthordos.ui.login.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host launches the manifest's launcher activity against the
 * back-end stand-in and prints what the screen shows. With -Dlogin=ID:PASSWORD it also logs in
 * through the login screen's fields and prints the screen that opens. Not part of `mvn test`.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("back-end stand-in: " + backend.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        print(screen);
        String login = System.getProperty("login", "");
        // The value is split at the first colon, so "A:b:c" gives the ID "A" and the password
        // "b:c". Without a colon, only the first screen is printed.
        if (login.contains(":")) {
            type(screen, R.id.actv_person_id, login.substring(0, login.indexOf(':')));
            type(screen, R.id.actv_password, login.substring(login.indexOf(':') + 1));
            click(screen, R.id.btn_login);
            Intent next = waitForStarted(screen);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(type, next).setup().get();
            // what the screen asked the server for as it opened is shown once the replies are in
            waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            // One more idle delivers the callbacks that the finished calls posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            // Layout gives list views their row views before printing.
            layout(opened.getWindow().getDecorView());
            print(opened);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips the whole subtree of a view that is not visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "";
            // An empty field prints its hint in parentheses instead, so blank inputs still show
            // up. Buttons are TextViews, so their labels print as well.
            if (text.getHint() != null && shown.isEmpty()) shown = "(" + text.getHint() + ")";
            if (!shown.isEmpty()) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
