/*
 * Turns any value into a compact readable string in which empty strings, zeros and false come out
 * as nothing, so only values that are set show. Lists are joined with ", ". Maps are copied into a
 * TreeMap so their entries print in key order as key=value, and entries whose value renders empty
 * are dropped. A value that sits inside another one gets brackets or braces; the top level does
 * not. zzE starts at depth 0, while zzH starts at depth 1 so its map is wrapped in braces.
 */
package com.google.android.gms.measurement;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class zze<T extends zze> {


    // Builds a readable string, skipping empty, zero and false values; depth is how deep obj is nested
    private static String toReadableString(Object obj, int depth) {
        // Nesting deeper than ten levels, such as a list that contains itself, returns this marker
        // instead of recursing without end.
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            if (TextUtils.isEmpty((String) obj)) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Integer) {
            if (((Integer) obj).intValue() == 0) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Long) {
            if (((Long) obj).longValue() == 0) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Double) {
            if (((Double) obj).doubleValue() == 0.0d) {
                return "";
            }
            return obj.toString();
        } else if (obj instanceof Boolean) {
            if (((Boolean) obj).booleanValue()) {
                return obj.toString();
            }
            return "";
        } else if (obj instanceof List) {
            StringBuffer stringBuffer = new StringBuffer();
            // Only nested lists are bracketed. zzE on a list of 1 and 2 gives "1, 2", while the
            // same list inside a map or list gives "[1, 2]".
            if (depth > 0) {
                stringBuffer.append("[");
            }
            int startLength = stringBuffer.length();
            for (Object item : (List) obj) {
                if (stringBuffer.length() > startLength) {
                    stringBuffer.append(", ");
                }
                stringBuffer.append(toReadableString(item, depth + 1));
            }
            if (depth > 0) {
                stringBuffer.append("]");
            }
            return stringBuffer.toString();
        } else if (!(obj instanceof Map)) {
            return obj.toString();
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            boolean opened = false;
            int startLength = 0;
            // The TreeMap copy needs keys that compare with one another. Here they must also be
            // Strings, because of the cast below.
            for (Iterator iterator = new TreeMap((Map) obj).entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String valueString = toReadableString(entry.getValue(), depth + 1);
                if (!TextUtils.isEmpty(valueString)) {
                    // The brace opens lazily, so a nested map whose values all render empty adds
                    // nothing at all.
                    if (depth > 0 && !opened) {
                        stringBuffer.append("{");
                        opened = true;
                        startLength = stringBuffer.length();
                    }
                    if (stringBuffer.length() > startLength) {
                        stringBuffer.append(", ");
                    }
                    stringBuffer.append((String) entry.getKey());
                    stringBuffer.append('=');
                    stringBuffer.append(valueString);
                }
            }
            if (opened) {
                stringBuffer.append("}");
            }
            return stringBuffer.toString();
        }
    }

    public abstract void zza(T t);

    public static String zzE(Object obj) {
        return toReadableString(obj, 0);
    }

    /**
     * For example, zzH on {b=0, a="x"} visits a first, opens "{", appends "a=x", skips b because 0
     * renders empty, then closes, giving "{a=x}". zzE on the same map gives "a=x".
     */
    public static String zzH(Map map) {
        return toReadableString(map, 1);
    }
}
