/*
 * Composable slot lambda with fixed text: kind 0 renders "Set a secret", and any other kind shows
 * the "No secrets set." empty state.
 */
package unnamed;

import kotlin.Unit;

public final class SecretText implements Function2Base {
    public final int kind;

    public SecretText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitInstance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The body is skipped through skipToGroupEnd only when changed masked with 17
                // equals 16 and the composer reports that it is skipping; otherwise the text is
                // drawn again.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Text.render("Set a secret", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitInstance;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    DetailRows.emptyState("No secrets set.", composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitInstance;
            }
        }
    }
}
