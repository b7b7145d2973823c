// Stand-in for Compose ui-text's FontFamily (a generic family name).
package unnamed;

public final class FontFamilySpec {
   /**
    * Compose's FontFamily.Default is its own family, not sans-serif.
    */
   public static final FontFamilySpec DEFAULT = new FontFamilySpec("sans-serif");
   public final String name;

   public FontFamilySpec(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FontFamilySpec && ((FontFamilySpec) other).name.equals(name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }

   @Override
   public String toString() {
      return "FontFamily(" + name + ")";
   }
}
