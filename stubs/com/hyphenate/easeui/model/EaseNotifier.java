/*
 * Stand-in for the EaseUI kit of the Hyphenate chat SDK (not the real library): tells the user of new chat
 * messages with a notification, vibration and tone, as the app's settings provider allows, in the words
 * and with the launch intent of the app's notification info provider.
 */
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Posts each allowed message as one chat notification under a fixed id, so each new one replaces
 * the last, and then calls viberateAndPlayTone, which checks the settings provider again for
 * vibration and sound. The sender and message counts passed to getLatestText build up across calls
 * in this notifier. Any text, title, icon or intent the info provider leaves out falls back to the
 * message digest, the app's label and icon, or the app's launch intent.
 */
public class EaseNotifier {

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private static final String CHANNEL = "chat";
    private static final int NOTIFICATION_ID = 341;

    private final Context context;
    private EaseNotificationInfoProvider provider;
    private final Set<String> fromUsers = new HashSet<>();
    private int messageCount;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    /** Shows a notification of the message, then vibrates and plays the tone. */
    public synchronized void onNewMsg(EMMessage message) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        fromUsers.add(message.getFrom());
        messageCount++;
        String text = provider == null ? null : provider.getLatestText(message, fromUsers.size(), messageCount);
        String ticker = provider == null ? null : provider.getDisplayedText(message);
        String title = provider == null ? null : provider.getTitle(message);
        int icon = provider == null ? 0 : provider.getSmallIcon(message);
        Intent intent = provider == null ? null : provider.getLaunchIntent(message);
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        String digest = EaseCommonUtils.getMessageDigest(message, context);
        builder.setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon != 0
                        ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text != null ? text : ticker != null ? ticker : digest)
                .setTicker(ticker != null ? ticker : digest)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
        viberateAndPlayTone(message);
    }

    /** Vibrates and plays the notification tone, each where the settings allow it (all or none for null). */
    public void viberateAndPlayTone(EMMessage message) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        boolean allowed = settings == null || settings.isMsgNotifyAllowed(message);
        if (allowed && (message == null || settings == null || settings.isMsgVibrateAllowed(message))) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            }
        }
        if (allowed && (message == null || settings == null || settings.isMsgSoundAllowed(message))) {
            Ringtone tone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (tone != null) {
                tone.play();
            }
        }
    }
}
