/*
 * Interface of a render node's operations: record, setPosition, setOutline, drawInto, and
 * single-letter ones that take ints, floats, booleans or an Android Matrix, plus getters that
 * return an int, float or boolean.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.jvm.functions.Function1;

public interface RenderNodeWrapper {
   void A(int value);

   /**
    * Takes the Density, the LayoutDirection and the draw block (DrawScope.() -> Unit) to record.
    */
   void record(Density density, LayoutDirection layoutDirection, Function1 drawBlock);

   void C(float value);

   void D(float value);

   int E();

   boolean F();

   void G(int value);

   void H(boolean enabled);

   void I(int value);

   boolean J();

   void K(Matrix matrix);

   float L();

   float a();

   void b();

   void c(float value);

   void d();

   int e();

   void f(float value);

   void g();

   void h(float value);

   void i();

   void j();

   void k(float value);

   int l();

   void m(float value);

   boolean n();

   void setOutline(Outline outline);

   void p(int value);

   int q();

   boolean r();

   void s();

   void drawInto(Canvas canvas);

   int u();

   int v();

   void w(float value);

   void x(boolean enabled);

   /**
    * Takes left, top, right and bottom as four ints and returns a boolean.
    */
   boolean setPosition(int left, int top, int right, int bottom);

   void z();
}
