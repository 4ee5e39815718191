// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging metrics logger (the SDK is not
// served here); the code only passes it on.
package lb;

public class q0_2 {
}
