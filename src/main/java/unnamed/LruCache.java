/*
 * Size-bounded cache that evicts the least recently accessed entries first. The map is a
 * LinkedHashMap in access order, so get and put move a key to the end and trimToSize removes from
 * the front. size sums each stored entry's sizeOf value, 1 by default so it counts entries. put
 * and setSizeMultiplier trim it back to maxSizeLimit, reporting each removed value to
 * onItemEvicted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    public final Map<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75F, true);
    public final long maxSize;
    public long size;
    public long maxSizeLimit;

    public LruCache(long size) {
        this.maxSize = size;
        this.maxSizeLimit = size;
    }
    public synchronized long getCurrentSize() {
        return this.size;
    }
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0.0F) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        } else {
            // Example: a maxSize of 100 and a multiplier of 0.5 give a limit of 50, and the cache
            // is trimmed to it at once.
            this.maxSizeLimit = (long)Math.round((float)this.maxSize * multiplier);
            this.evict();
        }
    }
    public final void evict() {
        this.trimToSize(this.maxSizeLimit);
    }
    public int sizeOf(@Nullable Y item) {
        return 1;
    }

    public void evictAll() {
        this.trimToSize(0L);
    }


    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry<Y> item = this.map.get(key);
        return item != null ? item.value : null;
    }
    public synchronized boolean contains(@NonNull T key) {
        return this.map.containsKey(key);
    }
    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Entry<Y> removed = this.map.remove(key);
        if (removed == null) {
            return null;
        } else {
            this.size -= (long)removed.size;
            return removed.value;
        }
    }
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        int itemSize = this.sizeOf(item);
        // An item as large as the limit or larger is never stored: it is reported as evicted, null
        // is returned, and any existing entry for the key stays.
        if ((long)itemSize >= this.maxSizeLimit) {
            this.onItemEvicted(key, item);
            return null;
        } else {
            // A null item is mapped to a null Entry and adds nothing to size.
            if (item != null) {
                this.size += (long)itemSize;
            }

            Entry<Y> old = this.map.put(key, item == null ? null : new Entry<>(item, itemSize));
            if (old != null) {
                this.size -= (long)old.size;
                // Replacing a value with an equal one does not count as an eviction.
                if (!old.value.equals(item)) {
                    this.onItemEvicted(key, old.value);
                }
            }

            this.evict();
            return old != null ? old.value : null;
        }
    }
    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    }

    public synchronized long getMaxSize() {
        return this.maxSizeLimit;
    }

    public synchronized int getCount() {
        return this.map.size();
    }


    public synchronized void trimToSize(long size) {
        // The iterator's first entry is the least recently accessed one; removal repeats until
        // size is at most the target, so a target of 0 empties the cache.
        while(this.size > size) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = this.map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> last = iterator.next();
            Entry<Y> toRemove = last.getValue();
            this.size -= toRemove == null ? 0L : (long)toRemove.size;
            T key = last.getKey();
            iterator.remove();
            this.onItemEvicted(key, toRemove == null ? null : toRemove.value);
        }

    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
