/* Stand-in for kotlin Function3 as Compose's materializer/content type (dialect B name); see README.md */
package unnamed;

public interface ContentScope extends fl {
    Object invoke(Object first, Object second, Object third);

    default Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
