// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging campaign (the SDK is not
// served here); the code only passes it on.
package pb;

public class b_2 {
}
