/* Stand-in for kotlin.jvm.internal.markers.KMappedMarker (compile-only); see README.md */
package unnamed;

public interface ResultHolder {
}
