/* Stand-in for protobuf-lite GeneratedMessageLite.Builder (compile-only); see README.md */
package unnamed;

public abstract class MessageBuilderBase implements Cloneable {
    public final MessageBase defaultInstance;

    public MessageBuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public Object copyBuilder() {
        return this;
    }
}
