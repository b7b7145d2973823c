/*
 * Converts a list of locale items into an Android LocaleList and either wraps it in a LocaleSpan
 * for styled text or sets it as a paint's text locales. Both methods run the same conversion on
 * one shared instance.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {
   final public static LocaleHelper INSTANCE = new LocaleHelper();

   final public Object createLocaleSpan(LocaleData primaryLocale) {
      // sizeOf only presizes the list; the loop adds one locale per item, in list order.
      ArrayList locales = new ArrayList<>(ListUtils.sizeOf(primaryLocale));
      for (LocaleItem item : (List<LocaleItem>) primaryLocale.list) {
         locales.add(item.locale);
      }
      Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
      Locale[] copy = Arrays.copyOf(array, array.length);
      return new LocaleSpan(new LocaleList(copy));
   }

   final public void setTextLocales(StyledTextPaint paint, LocaleData locale) {
      ArrayList locales = new ArrayList<>(ListUtils.sizeOf(locale));
      for (LocaleItem item : (List<LocaleItem>) locale.list) {
         locales.add(item.locale);
      }
      Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
      Locale[] copy = Arrays.copyOf(array, array.length);
      paint.setTextLocales(new LocaleList(copy));
   }
}
