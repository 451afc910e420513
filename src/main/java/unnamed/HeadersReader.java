/*
 * Reads header lines from a LineSource until an empty line and collects them as name/value pairs
 * into a HeaderList, drawing every line from one shared byte budget.
 */
package unnamed;

import java.io.EOFException;

public final class HeadersReader {

    public final LineSource source;
    public long limit;

    public HeadersReader(LineSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // Byte budget shared by all header lines (256 KiB)
        this.limit = 262144L;
    }

    public final HeaderList readHeaders() throws EOFException {
        HeaderListBuilder builder = new HeaderListBuilder(0);
        while (true) {
            String line = source.readLineStrict(this.limit);
            // The remaining budget is passed to the next readLineStrict call and is not reset
            // between readHeaders calls.
            this.limit -= line.length();
            if (line.length() == 0) break;
            int i = StringExtensions.indexOf(line, ':', 1, 4);
            if (i != -1) {
                String strSubstring = line.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                // The value keeps any space after the colon: "Host: a" yields ("Host", " a").
                String strSubstring2 = line.substring(i + 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
                builder.addHeader(strSubstring, strSubstring2);
            } else if (line.charAt(0) == ':') {
                String strSubstring3 = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String).substring(startIndex)");
                builder.addHeader("", strSubstring3);
            } else {
                // A line with no separating colon is stored whole as a value under an empty name.
                builder.addHeader("", line);
            }
        }
        return builder.build();
    }
}
