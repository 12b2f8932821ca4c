package com.google.android.gms.measurement;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class zze<T extends zze> {


    // Builds a readable string, skipping empty, zero and false values; i is the nesting depth
    private static String a(Object obj, int i) {
        // Depth is capped so that a list or map that contains itself ends with this text instead
        // of overflowing the stack.
        if (i > 10) {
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
            // Brackets appear only below the top level, so zzE of a list holding 1 and a list of 2
            // and 3 gives "1, [2, 3]".
            if (i > 0) {
                stringBuffer.append("[");
            }
            int startLength = stringBuffer.length();
            for (Object item : (List) obj) {
                if (stringBuffer.length() > startLength) {
                    stringBuffer.append(", ");
                }
                stringBuffer.append(a(item, i + 1));
            }
            if (i > 0) {
                stringBuffer.append("]");
            }
            return stringBuffer.toString();
        } else if (!(obj instanceof Map)) {
            return obj.toString();
        } else {
            StringBuffer stringBuffer2 = new StringBuffer();
            boolean opened = false;
            int startLength = 0;
            // Copying into a TreeMap sorts the keys, so output order does not depend on the map's
            // own order. Keys must be mutually comparable, and the cast below needs them to be
            // Strings.
            for (Iterator iterator = new TreeMap((Map) obj).entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String valueString = a(entry.getValue(), i + 1);
                // An entry whose value renders empty is dropped together with its key.
                if (!TextUtils.isEmpty(valueString)) {
                    // The brace opens only at the first visible entry, so a nested map with
                    // nothing to show renders as "" and its parent leaves it out.
                    if (i > 0 && !opened) {
                        stringBuffer2.append("{");
                        opened = true;
                        startLength = stringBuffer2.length();
                    }
                    if (stringBuffer2.length() > startLength) {
                        stringBuffer2.append(", ");
                    }
                    stringBuffer2.append((String) entry.getKey());
                    stringBuffer2.append('=');
                    stringBuffer2.append(valueString);
                }
            }
            if (opened) {
                stringBuffer2.append("}");
            }
            return stringBuffer2.toString();
        }
    }

    public abstract void zza(T t);

    public static String zzE(Object obj) {
        return a(obj, 0);
    }

    /**
     * Starting at depth 1 wraps a top-level map in braces, e.g. {a=1, b=x}; zzE on the same map
     * gives a=1, b=x.
     */
    public static String zzH(Map map) {
        return a(map, 1);
    }
}
