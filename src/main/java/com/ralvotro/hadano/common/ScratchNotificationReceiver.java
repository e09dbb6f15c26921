/*
 * Turns a broadcast into a tap-to-open notification. onReceive reads the message and branch id
 * extras and wraps a launch of SplashActivity carrying that id in a PendingIntent. It then makes
 * sure the notification channel exists and posts the notification. A static counter supplies each
 * notification id and request code.
 */
package com.ralvotro.hadano.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralvotro.hadano.R;
import com.ralvotro.hadano.SplashActivity;

public class ScratchNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = intent.getStringExtra("message");
        // Defaults to 0 when the extra is absent, and reaches SplashActivity under the key
        // scratch.
        int menuBranchId = intent.getIntExtra("MenuBranchID", 0);

        // invoke app
        Intent intent2 = new Intent(context.getApplicationContext(), SplashActivity.class);
        intent2.putExtra("scratch", menuBranchId);
        // A fresh id for each notification keeps earlier ones shown instead of replacing them. As the
        // request code, it also gives each notification its own PendingIntent and tap action.
        int notificationId = this.getNewId();
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code before
        // creating this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent2, PendingIntent.FLAG_CANCEL_CURRENT);
        Bitmap largeIconImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        // Null below API 26, where NotificationCompat ignores the channel id.
        String channelId = createNotificationChannel(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        // タップして起動
        notificationBuilder.setContentIntent(pendingIntent);
        // icon 等
        // 通知に一覧に表示する情報をセット
        notificationBuilder.setTicker(msg);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(msg);
        notificationBuilder.setLargeIcon(largeIconImage);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a manager, the notification is not shown and nothing is thrown.
        if (manager != null) {
            manager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * 通知用のチャンネルを作成
     *
     * @param context 画面コンテナ
     * @return 作成したチャンネルID (OS level < API26 (Oreo) の場合はnullを返却)
     */
    private String createNotificationChannel(final Context context) {
        String channelId = null;

        // チャンネルのIDを作成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "Channel_id";
            // チャンネルの名前を作成
            String channelName = "MailMembers";
            final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // 各種設定
            notificationChannel.setDescription("MailMembers Alert");
            notificationChannel.enableVibration(true);
            final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channelId;
    }

    private synchronized int getNewId() {
        // Pre-increment makes the first id 1. The count lives in a static field, so it restarts
        // when the process does.
        return ++sId;
    }
    private static int sId = 0;
}
