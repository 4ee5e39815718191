// Stand-in for a minified Firebase In-App Messaging internal, an in-app messaging action executor (the SDK is not
// served here); the code only passes it on.
package u5;

public class l_2 {
}
