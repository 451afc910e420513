/* Stand-in for Tink's AndroidKeysetManager.Builder (compile-only); see README.md */
package unnamed;

public class ConfigBuilder {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object delegate;
}
