package com.google.android.gms.vision;

import android.util.SparseArray;

// Maps keys to sequential indices; the counter is shared by all instances
public class zza {
    private static final Object a = new Object();
    /**
     * This counter is static, so indices are unique across all instances and one instance's
     * indices need not start at 0.
     */
    private static int b = 0;
    private SparseArray<Integer> c = new SparseArray<>();
    private SparseArray<Integer> d = new SparseArray<>();

    /**
     * Returns the index already given to this key, or assigns the next one.
     */
    public int zzka(int i) {
        synchronized (a) {
            Integer num = c.get(i);
            if (num != null) {
                return num.intValue();
            }
            int index = b;
            b++;
            c.append(i, Integer.valueOf(index));
            d.append(index, Integer.valueOf(i));
            return index;
        }
    }

    public int zzkb(int i) {
        synchronized (a) {
            // Only indices recorded in this instance are found. Any other index gets null here and
            // throws on unboxing.
            return d.get(i).intValue();
        }
    }
}
