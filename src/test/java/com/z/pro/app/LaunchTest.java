package com.z.pro.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.z.pro.app.general.enter.EnterActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {
    @Test
    public void firstLaunchGoesSplashInterestsMain() throws Exception {
        Activity enter = start(EnterActivity.class, new Intent());
        System.out.println("ENTER " + texts(enter));
        run(7000);
        Activity second = next();
        System.out.println("NEXT " + second + " " + (second == null ? "" : texts(second)));
        screenshot(enter, "enter");
        if (second != null) screenshot(second, "second");
        assertEquals("InterestActivity", second.getClass().getSimpleName());
    }
}
