/* Stand-in for protobuf-lite GeneratedMessageLite.Builder under a second name (compile-only); see README.md */
package unnamed;

public abstract class NodeBase extends MessageBuilderBase {
    public final NodeContent content;

    public NodeBase(NodeContent content) {
        super(content);
        this.content = content;
    }

    public Object duplicate() {
        return copyBuilder();
    }
}
