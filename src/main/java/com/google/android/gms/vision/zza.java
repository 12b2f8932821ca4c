/*
 * Gives each int key a stable index and can look the key up again from that index, keeping two
 * SparseArrays in step.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

// Maps keys to sequential indices; the counter is shared by all instances
public class zza {
    private static final Object lock = new Object();
    private static int nextIndex = 0;
    private SparseArray<Integer> indexByKey = new SparseArray<>();
    private SparseArray<Integer> keyByIndex = new SparseArray<>();

    public int zzka(int key) {
        synchronized (lock) {
            Integer num = indexByKey.get(key);
            if (num != null) {
                return num.intValue();
            }
            // The counter is shared, so one instance may see gaps, such as 0 then 2.
            int index = nextIndex;
            nextIndex++;
            indexByKey.append(key, Integer.valueOf(index));
            keyByIndex.append(index, Integer.valueOf(key));
            return index;
        }
    }

    public int zzkb(int index) {
        synchronized (lock) {
            // An index this instance never issued gives null here, so intValue throws
            // NullPointerException.
            return keyByIndex.get(index).intValue();
        }
    }
}
