/*
 * Receives Firebase Cloud Messaging data messages and turns each payload into a system
 * notification whose tap opens an activity chosen from the message type and deep link.
 * onMessageReceived copies payload values into locals and instance fields. showNotification then
 * gets the tap intent from buildIntent, fetches an optional image through loadBitmap and posts the
 * notification. buildIntent reads several values from fields rather than parameters, so parsing
 * must finish before it runs. localBroadcastManager, set in onCreate, announces order
 * confirmations and every posted notification, and onNewToken stores each new device token and
 * flags when it differs from the saved session's.
 */
package com.telterio.main.firebase;

import app.model2.UserSession;

import app.util2.Logger2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app2.MainApplication;

import app.util7.IdGenerator;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.home.presentation.view.BaseHomeActivity;
import com.telterio.main.R;
import com.telterio.main.core.application.CCDApp;
import com.telterio.main.presentation.view.SplashActivity;
import com.telterio.order.core.util.others.AppConstant;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;

/**
 * CCDFirebaseMessagingService checks for notification and initiates display of the message once it is there.
 */
public class CCDFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * notificationBuilder and notificationId are overwritten for each message in showNotification.
     * channelId stays empty until the first notification is built.
     */
    NotificationCompat.Builder notificationBuilder = null;
    String channelId = "";
    int channelImportance = NotificationManager.IMPORTANCE_HIGH;
    private NotificationManager notificationManager;
    /**
     * campaignId, messageId and the string fields below are set from payload keys in
     * onMessageReceived and read by buildIntent. A message that lacks a key leaves the previous
     * message's value in place on this service instance.
     */
    private Integer campaignId=0;
    private int notificationId;
    private LocalBroadcastManager localBroadcastManager;
    int messageId=0;
    /**
     * messageBody holds the payload's "body" value and becomes the notification text. The
     * notification title comes from the "title" key, which is passed around as the body parameter.
     */
    private String messageBody ="";
    private String feedbackUrl ="";
    private String orderReferenceId ="";
    private String txnOid ="";
    private String storeName ="";
    private String paidAmount ="";

    /**
     * Chooses the tap target. It starts from an OrderHomeActivity intent. A non-empty deepLinkUrl
     * replaces it with a SplashActivity intent, and the three DINE_ORDER_* types, matched ignoring
     * case, add extras to it. Any other type, including the empty default, replaces it with a home
     * or splash intent. Example: type "dine_order_refund" with no deep link keeps
     * OrderHomeActivity and adds txnOid and type.
     */
    private Intent buildIntent(String type, String feedbackUrlKey, String body, String deepLinkUrl, String txnId) {
        Intent notifyIntent;

        // Clears COMING_FROM_MORE whenever a more-bottom-sheet callback is registered, before any
        // target is chosen.
        if(MainApplication.Globals.getMoreBottomSheetCallback() != null){
            AppPreferences.INSTANCE.setBooleanValue("COMING_FROM_MORE", false);
        }

        notifyIntent = new Intent(getApplicationContext(), OrderHomeActivity.class);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.putExtra(AppConstant.CAMPAIGN_ID_KEY, campaignId);
        notifyIntent.putExtra(AppConstant.LINK_TO_KEY, type);
        // The deep link is checked before the type, so a non-empty deepLinkUrl wins even for
        // DINE_ORDER_* types.
        if (!deepLinkUrl.isEmpty()) {
            notifyIntent = new Intent(getApplicationContext(), SplashActivity.class);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notifyIntent.putExtra(AppConstant.CAMPAIGN_ID_KEY, campaignId);
            notifyIntent.putExtra("dynamicLink", deepLinkUrl);
            notifyIntent.putExtra("type", type);
        }else if (type.equalsIgnoreCase("DINE_ORDER_CONFIRMATION")) {
            notifyIntent.putExtra("type", type);
            notifyIntent.putExtra("txnOid", txnOid);
            notifyIntent.putExtra("orderReferenceId", orderReferenceId);
            notifyIntent.putExtra("message", body);
            // This broadcast is sent while the intent is being built, so listeners receive it even
            // when showNotification later returns without posting because the title or body is
            // empty.
            Intent intent = new Intent("FCM_broadcast");
            intent.putExtra("txnOid", txnOid);
            intent.putExtra("orderReferenceId", orderReferenceId);
            intent.putExtra("message", body);
            localBroadcastManager.sendBroadcast(intent);
        } else
            if (type.equalsIgnoreCase("DINE_ORDER_REFUND")) {
            notifyIntent.putExtra("txnOid", txnOid);
            notifyIntent.putExtra("type",type);
        }
        else
            if (type.equalsIgnoreCase("DINE_ORDER_FEEDBACK")) {
                notifyIntent.putExtra("txnOid", txnOid);
                notifyIntent.putExtra("type",type);
            }
        else {
            // A new Intent object here drops the extras added above, which is why the campaign id
            // and link type are put again below. Only the splash target gets CLEAR_TOP and
            // SINGLE_TOP at this point.
            if (CCDApp.Companion.getActivityResumed()) {
                notifyIntent = new Intent(getApplicationContext(), BaseHomeActivity.class);
                notifyIntent.putExtra("from", "Notification");
            } else {
                notifyIntent = new Intent(getApplicationContext(), SplashActivity.class);
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }

            notifyIntent.putExtra(AppConstant.CAMPAIGN_ID_KEY, campaignId);
            notifyIntent.putExtra(AppConstant.LINK_TO_KEY, type);
            notifyIntent.putExtra("Feedback_Url",feedbackUrlKey);
            notifyIntent.putExtra("id",messageId);
            notifyIntent.putExtra("type", type);
            notifyIntent.putExtra("storeName",storeName);
            notifyIntent.putExtra("paidAmount",paidAmount);
            notifyIntent.putExtra("txnId",txnId);
        }

        return notifyIntent;
    }

    private void showNotification(String type, String imageUrl, String body, String txnId, String feedbackUrlKey, String deepLinkUrl, String paidAmount, String storeName)
    {
        Intent notifyIntent = buildIntent(type,feedbackUrlKey,body,deepLinkUrl,txnId);
        // buildIntent never puts an isFeedback extra, so this check passes for every intent it
        // returns. The timestamp action makes each intent differ under Intent.filterEquals, so
        // FLAG_UPDATE_CURRENT cannot overwrite the extras held by an earlier notification's
        // PendingIntent.
        if(!notifyIntent.getBooleanExtra("isFeedback",false)) {
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notifyIntent.setAction(Long.toString(System.currentTimeMillis())); // sets a timestamp as the action of each Intent created
        }
        PendingIntent pendingIntent;
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added only on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, IdGenerator.nextId(), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(this, IdGenerator.nextId(), notifyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // loadBitmap runs synchronously on the calling thread. For an empty imageUrl the URL
        // constructor throws, the exception is swallowed and bitmap is null.
        Bitmap bitmap = loadBitmap(imageUrl);

        notificationId = IdGenerator.nextId();
        // If title or body is empty, neither branch runs and no notification is shown.
        if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(body) && !TextUtils.isEmpty(messageBody)) {
            // With no image URL, a BigTextStyle shows the full messageBody when the notification
            // is expanded.
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_ultima_notification_flag)
                    .setContentTitle(body)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setColor(CCDApp.mainAppContext.getColor(R.color.themeColor))
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(messageBody))
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);
        } else if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty(messageBody)) {
            // With an image URL, the downloaded bitmap is used as both large icon and big picture.
            // If the download failed, bitmap is null and these calls receive null.
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_ultima_notification_flag)
                    .setContentTitle(body)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setColor(CCDApp.mainAppContext.getColor(R.color.themeColor))
                    .setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(messageBody)
                            .bigPicture(bitmap)
                            .bigLargeIcon(bitmap))
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);
        } else {
            return;
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // create notification channel
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, channelImportance);
        // Creating a channel that already exists does not change its importance, so repeating this
        // call for each message has no further effect on importance after the first. channelId
        // serves as both the id and the visible name.
        notificationManager.createNotificationChannel(notificationChannel);

        // show notification
        notificationManager.notify(notificationId, notificationBuilder.build());

        // After posting, a "FirebaseMessagingService" local broadcast and the Notification
        // preference flag tell other components that a notification arrived.
        Intent intent = new Intent("FirebaseMessagingService");
        localBroadcastManager.sendBroadcast(intent);
        AppPreferences.INSTANCE.setBooleanValue("Notification", true);
    }



    /**
     * localBroadcastManager must be set here before any message arrives, because buildIntent and
     * showNotification call it without a null check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    /**
     * The keys "type" and "id" match case-sensitively and the rest match ignoring case. "id" fills
     * both messageId, parsed as an int, and txnOid. Example: {title: "Order ready", body: "Collect
     * at counter", type: "DINE_ORDER_FEEDBACK", id: "42"} gives messageId 42 and txnOid "42", and
     * the notification opens OrderHomeActivity.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message != null) {
            try {
                String type="";
                String imageUrl="";
                String body="";
                String txnId="";
                String feedbackUrlKey="";
                String deepLinkUrl="";

                Map<String, String> data = message.getData();
                if (data.size() > 0) {
                    Set<Map.Entry<String,String>> entrySet = data.entrySet();
                    for(Map.Entry<String,String> entry : entrySet){
                        if(entry.getKey().equals("type"))
                            type = entry.getValue();
                        // A non-numeric id or CampaignId makes parseInt throw. The catch below
                        // logs it, and no notification is shown for that message.
                        if(entry.getKey().equals("id"))
                            messageId = Integer.parseInt(entry.getValue());
                        if (entry.getKey().equalsIgnoreCase("mediaUrl"))
                            imageUrl = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("body"))
                            messageBody = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("title"))
                            body = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("txnId"))
                            txnId = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("feedbackUrl"))
                            feedbackUrlKey = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("deepLinkUrl"))
                            deepLinkUrl = entry.getValue();
                        if (entry.getKey().equals("id"))
                            txnOid= entry.getValue();
                        if(entry.getKey().equalsIgnoreCase("CampaignId"))
                            campaignId = Integer.parseInt(entry.getValue());
                        if (entry.getKey().equalsIgnoreCase("orderReferenceId"))
                            orderReferenceId = entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("paidAmount"))
                            paidAmount= entry.getValue();
                        if (entry.getKey().equalsIgnoreCase("storeName"))
                            storeName= entry.getValue();
                    }
                }

                // The paidAmount and storeName passed here are the fields just filled. buildIntent
                // reads those fields directly, not these arguments.
                showNotification(type, imageUrl, body, txnId, feedbackUrlKey, deepLinkUrl, paidAmount, storeName);
            } catch (Exception e) {
                // Any failure during parsing, image download or posting ends up here and is only
                // logged with its message.
                Logger2.logError(CCDFirebaseMessagingService.class.getSimpleName(),e.getMessage());
            }

        }

    }

    /**
     * DEVICE_TOKEN is always overwritten. DEVICE_TOKEN_CHANGED is set true only when a saved
     * session exists and its token is null or differs ignoring case, and it is never reset to
     * false here. Exceptions from the preference reads are discarded.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        AppPreferences.INSTANCE.setStringValue("DEVICE_TOKEN", s);
        try {
            if(AppPreferences.INSTANCE.getPrefModel()!= null){
                UserSession userSession = AppPreferences.INSTANCE.getPrefModel();
                if(userSession.getDeviceToken()!=null){
                    if(!userSession.getDeviceToken().equalsIgnoreCase(s)){
                        AppPreferences.INSTANCE.setBooleanValue("DEVICE_TOKEN_CHANGED", true);
                    }
                }else {
                    AppPreferences.INSTANCE.setBooleanValue("DEVICE_TOKEN_CHANGED", true);
                }
            }
        }catch (Exception e){}
    }

    /**
     * Downloads and decodes an image and returns null on any failure: a malformed or empty URL, a
     * non-HTTP URL where the cast throws, a network error, or data BitmapFactory cannot decode.
     * Try-with-resources closes the stream, and once a connection is opened it is always
     * disconnected.
     */
    public Bitmap loadBitmap(String url) {
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = (HttpURLConnection) aURL.openConnection();
            conn.setDoInput(true);
            try {
                conn.connect();
                try (InputStream in = conn.getInputStream()) {
                    bm = BitmapFactory.decodeStream(in);
                }
            } finally {
                ((HttpURLConnection) conn).disconnect();
            }
        } catch (Exception e) {
        }
        return bm;
    }
}
