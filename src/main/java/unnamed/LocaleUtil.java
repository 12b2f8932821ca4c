/*
 * Holds two read-only views of installed locales built once at class load: a list from the JDK and
 * a set from Commons Lang.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.LocaleUtils;

public class LocaleUtil
{
    private static List<Locale> availableLocales;
    private static Set<Locale> availableLocaleSet;
    
    public static List getAvailableLocales() {
        return LocaleUtil.availableLocales;
    }
    
    public static Set getAvailableLocaleSet() {
        return LocaleUtil.availableLocaleSet;
    }
    
    static {
        // Copying into a new list before wrapping keeps later changes to the source array out of
        // the exposed list.
        LocaleUtil.availableLocales = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(Locale.getAvailableLocales())));
        // A HashSet drops duplicates and gives fast contains checks, but keeps no order.
        LocaleUtil.availableLocaleSet = Collections.unmodifiableSet(new HashSet<>(LocaleUtils.availableLocaleList()));
    }
}
