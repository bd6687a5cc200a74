/*
 * Implements OneSignal's callback for notifications that arrive while the app is running. The body
 * is empty, so such notifications trigger no action from the app.
 */
package com.brinonia.ivf;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

public class ExampleNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    /**
     * Callback to implement in your app to handle when a notification is received while your app running
     * @param notification model object that represents the OneSignal notification received
     */
    @Override
    public void notificationReceived(OSNotification notification) {


    }
}
