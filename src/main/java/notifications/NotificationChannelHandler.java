/*
 * Creates a notification channel for a job and processes JSON channel lists.
 */
package notifications;

import jobs.NotificationJob;

import org.json.JSONArray;

public interface NotificationChannelHandler {
    String createNotificationChannel(NotificationJob job);

    void processChannelList(JSONArray channels);
}
