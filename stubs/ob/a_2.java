// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging clock (the SDK is not
// served here); the code only passes it on.
package ob;

public class a_2 {
}
