/* Stand-in for the OneSignal push SDK, which can't be had here: see OneSignal. */
package com.onesignal;

/** A notification as it reaches the app's handler. */
public class OSNotification {
}
