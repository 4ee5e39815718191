// Stand-in for OneSignal's notification generation job, under the invented name the code uses (the
// SDK is not served here); no notification arrives, so the code only names the type.
package jobs;

public class NotificationJob {
}
