/*
 * LinkedHashMap that can be frozen. clear, put, putAll and remove call checkMutable first, and
 * checkMutable calls Exceptions.throwUnsupported when the flag is false. put and putAll reject
 * null keys and values. equals and hashCode treat byte-array values by content, so maps holding
 * equal arrays match.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MutableHashMap extends LinkedHashMap {

    public static final MutableHashMap EMPTY;

    /**
     * Set to true by the no-argument constructor. The map-copying constructor leaves it false
     * unless the caller sets it, as copy does.
     */
    public boolean mutable;

    static {
        // EMPTY is built mutable and frozen immediately, so every later change to it is refused.
        MutableHashMap mutableHashMap = new MutableHashMap();
        EMPTY = mutableHashMap;
        mutableHashMap.mutable = false;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            Charset charset = ProtoInternal.UTF_8;
            // The content hash starts from the length and folds in each byte times 31. Example:
            // {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 is reported as 1.
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (obj instanceof ProtoEnum) {
            Exceptions.throwUnsupported();
            return 0;
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            Exceptions.throwUnsupported();
        }
    }

    public final MutableHashMap copy() {
        MutableHashMap mutableHashMap;
        if (isEmpty()) {
            // An empty source gives a new map instead of a copy; both paths return a mutable map.
            return new MutableHashMap();
        }
        mutableHashMap = new MutableHashMap(this);
        mutableHashMap.mutable = true;
        return mutableHashMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    // Byte array values are compared by content.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                // Maps of different sizes differ at once. Otherwise each of this map's keys must
                // be present in the other map with an equal value.
                if (size() != map.size()) {
                    return false;
                }
                Iterator it = entrySet().iterator();
                do {
                    if (!it.hasNext()) {
                        return true;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                        if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                            return false;
                        }
                    } else if (!value.equals(obj2)) {
                        return false;
                    }
                } while (true);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Each entry adds its key hash XOR its value hash, so the total does not depend on
            // iteration order; an empty map hashes to 0.
            hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hash;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = ProtoInternal.UTF_8;
        // Mutability is checked before nulls, so a frozen map refuses even a valid entry.
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before any is inserted, so a null key or value leaves the map
        // unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoInternal.UTF_8;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public MutableHashMap(Map map) {
        super(map);
    }

    public MutableHashMap() {
        this.mutable = true;
    }
}
