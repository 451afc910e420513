/* Stand-in for kotlin.jvm.internal.markers.KMappedMarker (compile-only); see stubs/README.md */
package unnamed;

public interface ResultHolder {
}
