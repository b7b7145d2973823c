/*
 * Composable lambda that carries one string and shows it in a way chosen by kind: 0 uses
 * DetailRows.detailText, 1 renders a Text with TextOverflowMode.BOLD, and any other kind uses
 * DetailRows.emptyState.
 */
package unnamed;

import kotlin.Unit;

public final class LabelComposable implements Function2Lambda {
    public final int kind;
    public final String text;

    /**
     * The one-argument form always sets kind 1.
     */
    public LabelComposable(String text) {
        this.kind = 1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitInstance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                DetailRows.detailText(this.text, composer, UnitsHelper.updateChangedFlags(1));
                return unitInstance;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Kind 1 skips only when the low two bits of the second argument equal 2 and the
                // composer is skipping. Kinds 0 and the others always call their DetailRows
                // function.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Text.render(this.text, null, 0L, 0L, TextOverflowMode.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    return unitInstance;
                }
                composer.skipToGroupEnd();
                return unitInstance;
            }
            default: {
                Composer composer2 = (Composer) obj;
                DetailRows.emptyState(this.text, composer2, UnitsHelper.updateChangedFlags(7));
                return unitInstance;
            }
        }
    }

    public LabelComposable(String str, int flags, int kind) {
        this.kind = kind;
        this.text = str;
    }
}
