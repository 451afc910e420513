/*
 * A List of child entries with raw access, node appending and plain-list conversion.
 */
package unnamed;

import java.util.List;

public interface ChildList extends List {
   List getElements();

   ChildList toPlainList();

   void appendNode(ByteChunk node);

   Object getRaw(int index);
}
