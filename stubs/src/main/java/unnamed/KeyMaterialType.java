/* Stand-in for Tink's proto KeyData.KeyMaterialType (compile-only); see README.md */
package unnamed;

public enum KeyMaterialType {
    SYMMETRIC
}
