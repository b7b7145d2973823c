// Stand-in for Compose's merged static holders of arrangements and alignments.
package unnamed;

public final class Arrangements {
   /** Alignment.TopStart (a box's default). */
   public static final Alignment i = new Alignment(-1f, -1f, Alignment.BOTH);
   /** Alignment.CenterVertically (a row's cross-axis alignment). */
   public static final Alignment o = new Alignment(0f, 0f, Alignment.VERTICAL);
   /** Alignment.CenterVertically under its long name. */
   public static final Alignment CENTER = o;
   /** Alignment.Start (a column's cross-axis alignment). */
   public static final Alignment START = new Alignment(-1f, 0f, Alignment.HORIZONTAL);
   /** Alignment.Start as the files' column calls name it. */
   public static final Alignment TOP = START;

   private Arrangements() {
   }
}
