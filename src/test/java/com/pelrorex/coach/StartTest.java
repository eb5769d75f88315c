package com.pelrorex.coach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelrorex.coach.activity.GuideAct;
import com.pelrorex.coach.activity.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunOpensGuideAfterTheFade() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideAct.class.getName(), next.getComponent().getClassName());
    }
}
