/* Stand-in for okhttp3.Headers.Builder (compile-only); see README.md */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HeaderListBuilder {
    private final List<String> namesAndValues = new ArrayList<>();

    public HeaderListBuilder(int unused) {
    }

    /**
     * Unlike OkHttp, this does not check the name or value.
     */
    public HeaderListBuilder addHeader(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues);
    }
}
