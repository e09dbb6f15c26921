/*
 * Sends broadcasts to ScratchNotificationReceiver and checks the notifications it posts and the
 * SplashActivity launch each one triggers when tapped. broadcast delivers the intent,
 * notifications reads all that the shadow NotificationManager holds, and tap fires a content
 * intent and returns the started intent. The MenuBranchID sent in is expected back as the scratch
 * extra.
 */
package com.ralvotro.hadano.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvotro.hadano.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScratchNotificationReceiverTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private void broadcast(String message, Integer branchId) {
        Intent intent = new Intent(application, ScratchNotificationReceiver.class).putExtra("message", message);
        if (branchId != null) {
            intent.putExtra("MenuBranchID", branchId);
        }
        application.sendBroadcast(intent);
        // Broadcast delivery is queued on the main looper, so idling it runs onReceive before the
        // notifications are read.
        ShadowLooper.idleMainLooper();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private Intent tap(Notification notification) throws PendingIntent.CanceledException {
        notification.contentIntent.send();
        // Under Robolectric the pending intent opens no screen; the shadow application records the
        // launch intent for the test to read.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void broadcastPostsNotificationThatOpensSplash() throws Exception {
        broadcast("You can scratch again", 3);
        Notification notification = notifications().get(0);
        assertEquals("Hadano", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("You can scratch again", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, tap(notification).getIntExtra("scratch", -1));
    }

    @Test
    public void broadcastWithoutBranchGivesScratchZero() throws Exception {
        broadcast("hello", null);
        // Without MenuBranchID the tapped intent should carry scratch 0, not the -1 default that
        // the assert uses.
        assertEquals(0, tap(notifications().get(0)).getIntExtra("scratch", -1));
    }

    @Test
    public void earlierNotificationKeepsItsOwnTap() throws Exception {
        broadcast("first", 3);
        broadcast("second", 7);
        List<Notification> shown = notifications();
        // The two posts must stay separate notifications, and each tap must keep its own branch,
        // so a later pending intent must not overwrite an earlier one's extras.
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            assertEquals(text.equals("first") ? 3 : 7, tap(notification).getIntExtra("scratch", -1));
        }
    }
}
