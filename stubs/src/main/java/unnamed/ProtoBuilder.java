/* Stand-in for protobuf-lite GeneratedMessageLite.Builder as Tink's protos use it (compile-only); see README.md */
package unnamed;

public class ProtoBuilder {
    public Object instance;

    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
