/*
 * Text foreground contract: brush, alpha and packed color bits.
 */
package unnamed;

public interface StyleValue {
    BaseBrush brush();

    float alpha();

    long colorBits();
}
