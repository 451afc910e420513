/* Stand-in for okio.BufferedSink (compile-only); see README.md */
package unnamed;

public interface ByteSink extends DataSink {
    void writeHexLong(long value);

    void writeUtf8(String text);
}
