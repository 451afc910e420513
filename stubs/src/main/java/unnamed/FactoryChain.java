/* Stand-in for protobuf-lite CompositeMessageInfoFactory (compile-only); see stubs/README.md */
package unnamed;

public class FactoryChain implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
