/*
 * Open-addressing hash set of long values, with control bytes packed eight to a long word beside a
 * parallel keys array. A key's hash is split into a seven-bit tag compared against control bytes
 * and a remaining part that picks the starting slot. Lookups scan eight control bytes at a time
 * and probe in growing steps. allocate sizes both arrays and writes an end sentinel; equals,
 * hashCode and toString walk the control words and read keys only at slots whose byte is below
 * 128.
 */
package unnamed;

final public class LongScatterSet {
   /**
    * Set by allocate to the slot count, and used directly as the bit mask that wraps probe
    * positions.
    */
   public int capacityMask;
   public int growthLeft;
   public int growthLimit;
   public long[] control = ScatterMath.EMPTY;
   public long[] keys = ScatterDefaults.EMPTY;

   /**
    * A negative capacity throws; otherwise the requested element count is converted by
    * unloadedCapacity before allocating.
    */
   public LongScatterSet(int capacity) {
      if (capacity < 0) {
         Errors.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      }
      this.allocate(ScatterMath.unloadedCapacity(capacity));
   }

   public final boolean contains(long element) {
      // Multiplies by a constant and XORs in a copy shifted left by 16 to spread the hash. The low
      // 7 bits become the tag, and the bits above them pick the start slot.
      int hash = Long.hashCode(element) * -862048943;
      int mixed = hash ^ hash << 16;
      int lowBits = mixed & 0x7f;
      int mask = this.capacityMask;
      int probe = mixed >>> 7 & mask;
      int probeOffset = 0;
      while (true) {
         // Loads 8 control bytes starting at the probe position
         long[] control = this.control;
         int wordIndex = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = control[wordIndex] >>> shift;
         // Takes bytes from the next word when the probe isn't word-aligned. When shift is 0, the
         // left shift by 64 is a shift by 0 in Java, so the sign-derived mask forces that term to
         // 0 and only low is used.
         long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matches = lowBits * 72340172838076673L ^ group;
         long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
         while (true) {
            int index;
            if (bits != 0L) {
               index = (Long.numberOfTrailingZeros(bits) >> 3) + probe & mask;
               if (this.keys[index] != element) {
                  // Clears the lowest candidate bit, so the next tag-matching byte in the group is
                  // tried.
                  bits &= bits - 1L;
                  continue;
               }
            } else {
               // When no byte matched, this group test decides between moving to the next group
               // and reporting the key as absent with index -1.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // The step grows by 8 each round, so the offsets from the start slot are 8, 24,
                  // 48 and so on.
                  probeOffset += 8;
                  probe = probe + probeOffset & mask;
                  break;
               }
               index = -1;
            }
            return index >= 0;
         }
      }
   }

   /**
    * Takes an already mixed hash and compares no keys. Starting from hash masked to the table, it
    * probes in the same growing steps as contains and returns the first slot whose control byte
    * passes the group test.
    */
   public final int findIndex(int hash) {
      int mask = this.capacityMask;
      int offset = hash & mask;
      int probeOffset = 0;

      while(true) {
         long[] control = this.control;
         int wordIndex = offset >> 3;
         int shift = (offset & 7) << 3;
         long low = control[wordIndex] >>> shift;
         long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long empty = group & ~group << 7 & 0x8080808080808080L;
         if (empty != 0L) {
            return offset + (Long.numberOfTrailingZeros(empty) >> 3) & mask;
         }
         probeOffset += 8;
         offset = offset + probeOffset & mask;
      }
   }

   public final void allocate(int capacity) {
      int newCapacity;
      if (capacity > 0) {
         // Any positive request gets at least 7 slots; a request of 0 keeps the shared empty
         // control array.
         newCapacity = Math.max(7, ScatterMath.normalizeCapacity(capacity));
      } else {
         newCapacity = 0;
      }
      this.capacityMask = newCapacity;
      long[] control;
      if (newCapacity == 0) {
         control = ScatterMath.EMPTY;
      } else {
         // Sizes the control array in longs: one byte per slot plus extra bytes, rounded down to
         // whole words. For 7 slots, (7 + 15) & ~7 is 16 bytes, which is 2 longs.
         control = new long[(newCapacity + 15 & ~7) >> 3];
         ArrayOps.fillEmpty(control);
      }
      this.control = control;
      // Marks the end of the table with a sentinel byte
      int index = newCapacity >> 3;
      long word = control[index];
      // For 7 slots the sentinel lands in byte 7 of word 0, shifted left by 56 bits.
      long sentinel = 255L << ((newCapacity & 7) << 3);
      control[index] = word & ~sentinel | sentinel;
      // Computed from the current growthLeft, which allocate itself does not change.
      this.growthLimit = ScatterMath.loadedCapacity(this.capacityMask) - this.growthLeft;
      this.keys = new long[newCapacity];
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof LongScatterSet)) {
         return false;
      }
      LongScatterSet that = (LongScatterSet)other;
      // Sets whose growthLeft values differ are unequal without any key comparison; otherwise each
      // key of this set is checked with contains on the other set.
      if (that.growthLeft != this.growthLeft) {
         return false;
      }
      long[] keys = this.keys;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int i = 0;
         while (true) {
            long word = control[i];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 for every word before last and 7 for the last word, because ~(i -
               // last) >>> 31 is 1 only when i equals last.
               int count = 8 - (~(i - last) >>> 31);
               for (int j = 0; j < count; j++) {
                  // Only slots whose control byte is below 128 are read as keys; a key sits at
                  // index word * 8 + byte.
                  if ((0xffL & word) < 128L && !that.contains(keys[(i << 3) + j])) {
                     return false;
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (i == last) {
               return true;
            }
            i++;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long[] keys = this.keys;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int i = 0;
         int h = 0;
         while (true) {
            long word = control[i];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(i - last) >>> 31);
               for (int j = 0; j < count; j++) {
                  if ((0xffL & word) < 128L) {
                     // Sums the key hashes, so the result does not depend on slot order.
                     h = Long.hashCode(keys[(i << 3) + j]) + h;
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  return h;
               }
            }
            if (i == last) {
               return h;
            }
            i++;
         }
      }
      return 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence) "[");
      long[] keys = this.keys;
      long[] control = this.control;
      int last = control.length - 2;
      if (last >= 0) {
         int i = 0;
         int written = 0;
         while (true) {
            long word = control[i];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(i - last) >>> 31);
               for (int j = 0; j < count; j++) {
                  if ((0xffL & word) < 128L) {
                     long element = keys[(i << 3) + j];
                     if (written == -1) {
                        builder.append((CharSequence) "...");
                        return builder.toString();
                     }
                     // A separator goes before every element after the first.
                     if (written != 0) {
                        builder.append((CharSequence) ", ");
                     }
                     builder.append(element);
                     written++;
                  }
                  word >>= 8;
               }
               if (count != 8) {
                  break;
               }
            }
            if (i == last) {
               break;
            }
            i++;
         }
      }
      builder.append((CharSequence) "]");
      return builder.toString();
   }
}
