package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.coach.activity.LoginAct;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.util.JumpActUtil;
import com.pelrorex.coach.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Starts the server stand-in for each test, points the app at it, and acts as the user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    /** Every screen that start/follow built in this test; closed when it ends. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        server = StandInServer.start().pointApp();
    }

    /**
     * Lets every reply still out reach its screen, then closes the test's screens and every window
     * still shown (popups, dialogs), so that nothing of this test is laid out or called in the next.
     */
    @After
    public void stopServer() throws ReflectiveOperationException {
        java.lang.reflect.Field client = HttpEngine.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // the last reply and ButterKnife's click re-enabling come as posts to the main looper: run them first
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (HTTP callbacks arrive from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** Follows the next activity that {@code from} started, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Lays the list out tall enough for every row and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of one view id in each row of a list (laid out whole). */
    public static List<String> column(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), textId));
        }
        return out;
    }

    public static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Logs in and opens the screen of a workbench function code, as the home grid does. */
    public static <T extends Activity> T open(String functionCode, Class<T> type) {
        MainAct main = loginAsCoach();
        JumpActUtil.jump(main, functionCode);
        return follow(main, type);
    }

    /** A screen's (or popup's) private field, e.g. the popup it opened. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The content of a popup that a screen (or popup) keeps in a field. */
    public static View popup(Object owner, String name) {
        BasePopupWindow p = field(owner, name);
        assertNotNull("no popup " + name, p);
        return p.getContentView();
    }

    /** Taps row position of the list in a popup that owner keeps in a field. */
    public static void pickInPopup(Object owner, String popupField, int position) {
        row(popup(owner, popupField).findViewById(R.id.recyclerview), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Agrees in the consent dialog, types the account and logs in; returns the LoginAct. */
    public static LoginAct login(String account, String password) {
        LoginAct login = start(LoginAct.class, null);
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.getWindow().getDecorView(), R.id.tv_ok);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login.getWindow().getDecorView(), R.id.tv_login);
        return login;
    }

    /** Logs in with the seed account and returns the MainAct it opens. */
    public static MainAct loginAsCoach() {
        LoginAct login = login("coach01", "123456");
        waitUntil(login::isFinishing);
        return follow(login, MainAct.class);
    }
}
