/* Stand-in for protobuf-lite CompositeMessageInfoFactory (compile-only); see README.md */
package unnamed;

public class FactoryChain implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
