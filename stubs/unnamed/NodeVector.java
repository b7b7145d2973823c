// Stand-in for Compose runtime's MutableVector: a growable array with the members the node
// visitors call (add, removeAt, size, isNotEmpty, contains).
package unnamed;

import java.util.Arrays;

public final class NodeVector {
   public Object[] content;
   public int size;

   public NodeVector(Object[] initial) {
      this.content = initial;
   }

   public boolean add(Object element) {
      if (size == content.length) {
         content = Arrays.copyOf(content, Math.max(16, size * 2));
      }
      content[size++] = element;
      return true;
   }

   public Object removeAt(int index) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
      }
      Object removed = content[index];
      System.arraycopy(content, index + 1, content, index, size - index - 1);
      content[--size] = null;
      return removed;
   }

   public Object get(int index) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
      }
      return content[index];
   }

   public boolean isNotEmpty() {
      return size != 0;
   }

   public boolean contains(Object element) {
      for (int i = 0; i < size; i++) {
         if (java.util.Objects.equals(content[i], element)) {
            return true;
         }
      }
      return false;
   }

   public void clear() {
      Arrays.fill(content, 0, size, null);
      size = 0;
   }
}
