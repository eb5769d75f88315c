package com.pelrorex.coach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorex.coach.activity.GuideAct;
import com.pelrorex.coach.activity.LoginAct;
import com.pelrorex.coach.activity.SplashAct;
import com.pelrorex.coach.server.StandInServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): does the host's part. Starts the server stand-in, points the app at it,
 * launches SplashAct, lets the fade end, follows the screens the app opens (the guide's last
 * page, the consent dialog and the seed account's login) and prints the screen it reached.
 * Run with: mvn test -Dtest=Launcher [-Dscreen=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        StandInServer server = StandInServer.start().pointApp();
        try {
            Activity screen = Robolectric.buildActivity(SplashAct.class).setup().get();
            // Advances the main looper's clock 2.1 seconds so the splash's delayed work runs.
            // Without this the splash would have started nothing, and the loop would stop at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            // The loop makes at most five hops and stops as soon as the current screen has started
            // nothing.
            for (int step = 0; step < 5; step++) {
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) break;
                // The next screen is built from the recorded intent itself, so its extras reach
                // the new activity, and setup runs it through to resumed.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("opened " + screen.getClass().getSimpleName());
                if (screen instanceof GuideAct) {
                    Banner banner = screen.findViewById(R.id.banner);
                    // Jumps to page index 3 without a smooth scroll. Idling lets ViewPager2 lay
                    // that page out, because otherwise findViewHolderForAdapterPosition returns
                    // null.
                    banner.setCurrentItem(3, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(3).itemView.performClick();
                } else if (screen instanceof LoginAct) {
                    // The login screen shows a dialog on start that must be accepted before the
                    // form is used.
                    Dialog consent = ShadowDialog.getLatestDialog();
                    consent.findViewById(R.id.tv_ok).performClick();
                    AppTestBase.type(screen, R.id.et_account, "coach01");
                    AppTestBase.type(screen, R.id.et_password, "123456");
                    screen.findViewById(R.id.tv_login).performClick();
                    // Waiting for the login screen to finish ensures that the screen it started is
                    // recorded for the next loop turn.
                    AppTestBase.waitUntil(screen::isFinishing);
                }
            }
            AppTestBase.waitUntil(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("reached " + screen.getClass().getSimpleName());
            String png = System.getProperty("screen");
            if (png != null && !png.isEmpty()) {
                View root = screen.getWindow().getDecorView();
                // Bitmap.createBitmap rejects a width or height of zero, so an unmeasured root is
                // drawn into a 1x1 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png);
            }
        } finally {
            server.stop();
        }
    }
}
