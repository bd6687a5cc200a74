/*
 * Stand-in for the OneSignal push SDK: the push service can't be had here, and no registry here
 * serves what its only SDK of this API needs. It keeps the handler that the app registers; no
 * notification arrives. Only the members that the app calls.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The settings of the last init(), or null before it. */
    private static Builder settings;

    private OneSignal() {
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        // The context is ignored here, unlike OneSignal, whose init uses it to start the SDK.
        return new Builder();
    }

    public static final class Builder {
        private NotificationReceivedHandler notificationReceivedHandler;

        private Builder() {
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            notificationReceivedHandler = handler;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
