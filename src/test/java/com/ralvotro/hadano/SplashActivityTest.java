/*
 * Checks that a scheme link resolves to SplashActivity and that onCreate turns the link into
 * navigation extras on the activity's own intent.
 */
package com.ralvotro.hadano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.ralvotro.hadano.common.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void linkBecomesNavigationExtras() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hadano://home/coupon/5/x?branch=3"));
        // Resolving through the package manager checks that the manifest routes this scheme to
        // SplashActivity, which building the activity directly would skip.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), resolved.activityInfo.name);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, link).create().get();
        Bundle extras = activity.getIntent().getExtras();
        // The path home/coupon/5 with branch=3 should give the coupon screen, menu type 1, item 5,
        // branch 3 and the CouponPush flag.
        assertEquals(Screen.HomeCoupon, extras.getInt("ScreenID"));
        assertEquals(1, extras.getInt("MenuType"));
        assertEquals(5, extras.getInt("MenuItemID"));
        assertEquals(3, extras.getInt("MenuBranchID"));
        assertTrue(extras.getBoolean("CouponPush"));
    }
}
