/*
 * Drives app start under Robolectric: the splash, the first-run guide, login validation and a
 * seed-account login. afterSplash starts the splash, lets the main looper run and returns the
 * screen the splash launched. That target depends on the first-run flag and the session that
 * earlier steps stored, so the last test clears the flag before calling it.
 */
package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelrorex.coach.activity.GuideAct;
import com.pelrorex.coach.activity.LoginAct;
import com.pelrorex.coach.activity.SplashAct;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.MkUtils;
import com.youth.banner.Banner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

public class StartTest extends AppTestBase {

    private static Intent afterSplash() {
        SplashAct splash = start(SplashAct.class, null);
        // Advances the main looper 2100 ms so callbacks the splash posted within that span run;
        // the returned intent is null if nothing was launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensLogin() {
        Intent next = afterSplash();
        assertEquals(GuideAct.class.getName(), next.getComponent().getClassName());
        GuideAct guide = start(GuideAct.class, next);
        // Starting the guide is enough to clear the first-run flag.
        assertFalse(MkUtils.decodeBoolean(MKParameter.IS_FIRST));
        Banner banner = guide.findViewById(R.id.banner);
        assertEquals(4, banner.getAdapter().getItemCount());
        // Jumps to the last of the four pages without animation; the idle lets that page be bound,
        // since findViewHolderForAdapterPosition returns null for a position that is not bound
        // yet.
        banner.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The ViewPager2's first child is taken as the RecyclerView that holds the pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();
        follow(guide, LoginAct.class);
    }

    @Test
    public void loginRefusesWithoutConsentEmptyFieldsAndAWrongPassword() {
        LoginAct login = start(LoginAct.class, null);
        click(login.getWindow().getDecorView(), R.id.tv_login);
        // Consent is checked before the fields, so even an empty form gets the consent toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您必须同意"));

        login = login("", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login = login("coach01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        LoginAct wrong = login("coach01", "654321");
        // The reply arrives asynchronously, so the toast is polled; afterwards the screen stays
        // open and no token is stored.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertNull(MkUtils.decodeString(MKParameter.TOKEN));
    }

    @Test
    public void seedAccountLogsInStoresTheSessionAndALaterRunGoesStraightToMain() {
        loginAsCoach();
        assertFalse(MkUtils.decodeString(MKParameter.TOKEN).isEmpty());
        assertEquals("1", MkUtils.decodeString(MKParameter.VENUE_ID));
        assertEquals("1", MkUtils.decodeString(MKParameter.ROLE_TYPE));
        UserInfo.LoginResultVoBean user = (UserInfo.LoginResultVoBean) MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        assertEquals("coach01", user.getUsername());
        // Idles so the push alias has been set before it is compared with the user's id.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.getId(), JPushInterface.lastAlias);

        MkUtils.encode(MKParameter.IS_FIRST, false);
        assertEquals(MainAct.class.getName(), afterSplash().getComponent().getClassName());
    }
}
