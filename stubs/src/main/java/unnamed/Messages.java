/* Stand-in for R8-merged string/hash helpers and Compose's key-hash update (dialect C); see README.md */
package unnamed;

public final class Messages {
    public static int mixHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void updateKeyHash(int hash, cm composer, int value, ma setter) { Nodes.updateIndex(hash, composer, value, setter); }
}
