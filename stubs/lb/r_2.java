// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging impression store (the SDK is not
// served here); the code only passes it on.
package lb;

public class r_2 {
}
