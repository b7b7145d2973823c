// Stand-in for the library's preset choice that DefaultsHolder shares.
package unnamed;

public enum Preset {
   STANDARD
}
