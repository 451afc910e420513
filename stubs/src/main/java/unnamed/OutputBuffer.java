/* Stand-in for protobuf CodedOutputStream.ArrayEncoder (compile-only); see README.md */
package unnamed;

public class OutputBuffer {
    public final byte[] buffer;
    public ConfigHolder owner;
    public int position;
    public int limit;

    public OutputBuffer(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    /**
     * Writes nothing; CodedOutputStream encodes bytes and advances.
     */
    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeLength(int length) {
    }

    public void writeRaw(byte[] bytes, int offset, int length) {
    }
}
