// Stand-in for a minified message type (unknown SDK) passed to handlers.MessageHandler.
package messages;

public class Message {
}
