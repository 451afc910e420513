/* Stand-in for okhttp3.Headers (compile-only); see README.md */
package unnamed;

import java.util.List;

public class HeaderList {
    public final List<String> namesAndValues;

    public HeaderList(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
