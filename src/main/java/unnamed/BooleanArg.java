/*
 * Final BooleanStateBase subtype that hands its boolean straight to the base constructor.
 */
package unnamed;

public final class BooleanArg extends BooleanStateBase {
    public BooleanArg(boolean value) {
        super(value);
    }
}
