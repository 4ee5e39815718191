// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging rate limiter client (the SDK is not
// served here); the code only passes it on.
package lb;

public class s0_2 {
}
