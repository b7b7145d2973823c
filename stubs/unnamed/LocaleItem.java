// Stand-in for Compose ui-text's Locale: wraps one platform java.util.Locale.
package unnamed;

import java.util.Locale;

/**
 * Wraps one java.util.Locale; equality and hash follow that locale, and toString gives its
 * language tag.
 */
public final class LocaleItem {
   public final Locale locale;

   public LocaleItem(Locale locale) {
      this.locale = locale;
   }

   public LocaleItem(String languageTag) {
      this(Locale.forLanguageTag(languageTag));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LocaleItem && locale.equals(((LocaleItem) other).locale);
   }

   @Override
   public int hashCode() {
      return locale.hashCode();
   }

   @Override
   public String toString() {
      return locale.toLanguageTag();
   }
}
