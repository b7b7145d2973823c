/*
 * Holds 30 small composable bodies in one Function3 class, chosen by the index given to the
 * constructor: cases 0 to 28, plus a default branch for every other value. Each body casts its
 * second and third arguments to a Composer and an Integer, tests the changed flags, and then
 * either skips its group or emits content through that composer. Most branches emit one message
 * through DetailRows.e or one Text label. Cases 2, 4 and 8 put an 18-unit icon and a 6-unit width
 * step before the label, and cases 13, 14, 21, 26 and the default branch open and close a layout
 * node by hand. Besides the composer, the only state these bodies read or write is the static
 * vector cache used by case 8.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda implements Function3 {
    /**
     * Set once in the constructor and read only by the switch in invoke. Values 0 to 28 each
     * select their own case, and any other value, negative ones included, falls to the default
     * branch.
     */
    public final int index;

    /**
     * Accepts any int with no range check, so a value outside 0 to 28 gets the default content
     * instead of failing.
     */
    public ComposeScreenLambda(int i) {
        this.index = i;
    }

    /**
     * The scope argument is never read. composerArg must be a Composer and changedArg an Integer,
     * or the casts throw ClassCastException. Every path returns Unit.INSTANCE, whether
     * content is emitted or skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer;
        int intValue;
        Unit unitInstance = Unit.INSTANCE;
        // Read before the switch because cases 2, 4 and 8 size their icon from it; the default
        // branch reads ModifierCompanion.INSTANCE directly instead.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Each branch skips its content when the composer reports nothing changed.
        switch (this.index) {
            // Cases 0 and 17 emit the same message; editing the text in one leaves the other
            // unchanged.
            case 0:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // 17 is binary 10001, so the test keeps bits 0 and 4 and passes only when bit 4 is
                // set and bit 0 is clear. For example, 16 and 48 pass, while 0, 1 and 17 fail and
                // the content is emitted. Only when this passes and getSkipping() also returns true is skipToGroupEnd()
                // called instead of drawing. Every case opens with the same check, so keep them
                // identical.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // On the skip path nothing is emitted here; the composer keeps what this group
                    // produced in the previous composition.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Across the DetailRows.e branches (0, 1, 3, 7, 15, 17, 20, 22, 25 and 28)
                    // only the message varies; the composer and the trailing 6 are passed the same
                    // way in each.
                    DetailRows.e("This rule has no components.", composer, 6);
                    break;
                }
            case 1:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No runs yet.", composer, 6);
                    break;
                }
            case 2:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 2 and 4 emit the same Icons.l() image with an 18-unit square size
                    // modifier, then pass a 6-unit width modifier to LayoutUtil.d, then emit the
                    // label; only the label text differs.
                    Icon.a(Icons.l(), null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18.0f), 0L, composer, 432, 8);
                    LayoutUtil.d(composer, androidx.compose.foundation.layout.SizeKt.width(6.0f));
                    // Compose emits in call order, so the icon, the width step and the label
                    // follow one another in the caller's layout, and reordering these calls
                    // reorders them on screen.
                    Text.b("Retry whole run", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 3:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No steps recorded.", composer, 6);
                    break;
                }
            case 4:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Icon.a(Icons.l(), null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18.0f), 0L, composer, 432, 8);
                    LayoutUtil.d(composer, androidx.compose.foundation.layout.SizeKt.width(6.0f));
                    Text.b("Retry from this step", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 5:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 5, 6, 9, 10, 11, 12, 18, 19, 23, 24 and 27 each emit one Text label
                    // with the same trailing arguments. Cases 10, 12 and 18 all show the same
                    // text.
                    Text.b("Enter dev-auth mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 6:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Retry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 7:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No rules yet.", composer, 6);
                    break;
                }
            case 8:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // LayoutModifiers.p is static, so it is shared by every instance: the first
                    // case-8 call that finds it null builds the vector and stores it, and later
                    // calls reuse that object.
                    ImageVector imageVector = LayoutModifiers.p;
                    if (imageVector == null) {
                        // The builder name and flag are fixed, and the path calls below are fixed
                        // coordinate data. Their order is part of the shape.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", false);
                        int i = ColorTokens.a;
                        SolidColor solidColor = new SolidColor(Colors.b);
                        PathBuilder pathBuilder = new PathBuilder(0);
                        pathBuilder.i(3.0f, 17.25f);
                        pathBuilder.m(21.0f);
                        pathBuilder.f(3.75f);
                        pathBuilder.g(17.81f, 9.94f);
                        pathBuilder.h(-3.75f, -3.75f);
                        pathBuilder.g(3.0f, 17.25f);
                        pathBuilder.b();
                        pathBuilder.i(20.71f, 7.04f);
                        pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.h(-2.34f, -2.34f);
                        pathBuilder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.h(-1.83f, 1.83f);
                        pathBuilder.h(3.75f, 3.75f);
                        pathBuilder.h(1.83f, -1.83f);
                        pathBuilder.b();
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.d, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // The cache is assigned only after the vector is fully built, so it never
                        // holds a partial result. If anything above throws, it stays null and the
                        // next call builds it again.
                        LayoutModifiers.p = imageVector;
                    }
                    // Uses the same icon, width step and label layout as cases 2 and 4, but with
                    // the cached vector instead of Icons.l().
                    Icon.a(imageVector, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18.0f), 0L, composer, 432, 8);
                    LayoutUtil.d(composer, androidx.compose.foundation.layout.SizeKt.width(6.0f));
                    Text.b("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 9:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Create", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 10:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 11:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 12:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 13:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 13, 14, 21 and 26 are identical, line for line. Each builds a node
                    // whose modifier is SizeKt.FillWholeMaxWidth padded by 24 on every side, and
                    // the node holds a single Divider. Changing one of them leaves the other three
                    // as they were.
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 24.0f);
                    // Called each time the branch runs, with Arrangements.i and false. The
                    // resulting policy reaches the node through NodeConstructors.e.
                    LayoutPolicy boxPolicy = BoxPolicies.d(Arrangements.i, false);
                    // The hash is read before startNode() is called. The same captured value is compared
                    // and passed on below.
                    int keyHash = composer.compoundKeyHash;
                    // The value of composer.m() is taken before startNode(), together with the key
                    // hash, and is written to the node later through NodeConstructors.d.
                    CompositionContext localMap = composer.m();
                    // The node receives this materialized modifier, not boxModifier itself, at the
                    // NodeConstructors.c step.
                    Modifier materialized = ComposedModifier.K(composer, boxModifier);
                    // The getClass() result is discarded; the call only throws
                    // NullPointerException if that field is null.
                    ComposeNodeCompanion.b.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeConstructors.b;
                    // From here to q(true) the order is fixed: startNode(), then createNode() or useNode()
                    // depending on inserting, then the layout policy, locals, key hash and modifier setters, and only
                    // then the child content.
                    composer.startNode();
                    // inserting is true when this spot has no node from an earlier composition, so
                    // a fresh node is built from composeNodeFactory; otherwise the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.q(composer, NodeConstructors.e, boxPolicy);
                    Updater.q(composer, NodeConstructors.d, localMap);
                    NodeSetter nodeSetter = NodeConstructors.f;
                    // ComposeUtils.o runs when inserting is true or when rememberedValue() differs from the
                    // captured hash. For example, with compoundKeyHash at 42, inserting false and
                    // rememberedValue() already 42, the call is skipped.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.o(keyHash, composer, keyHash, nodeSetter);
                    }
                    // This is the last setter, so the Divider below is emitted only after every
                    // property of the node has been set.
                    Updater.q(composer, NodeConstructors.c, materialized);
                    // Divider.a is the only child. It is emitted between the modifier step and
                    // q(true), so it lands inside this node.
                    Divider.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    // Pairs with the startNode() call above. Every branch that calls startNode() reaches exactly
                    // one q(true) before its break.
                    composer.q(true);
                    break;
                }
            case 14:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same node and content as cases 13, 21 and 26.
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 24.0f);
                    LayoutPolicy boxPolicy = BoxPolicies.d(Arrangements.i, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.m();
                    Modifier materialized = ComposedModifier.K(composer, boxModifier);
                    ComposeNodeCompanion.b.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeConstructors.b;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.q(composer, NodeConstructors.e, boxPolicy);
                    Updater.q(composer, NodeConstructors.d, localMap);
                    NodeSetter nodeSetter = NodeConstructors.f;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.o(keyHash, composer, keyHash, nodeSetter);
                    }
                    Updater.q(composer, NodeConstructors.c, materialized);
                    Divider.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(true);
                    break;
                }
            case 15:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No templates available.", composer, 6);
                    break;
                }
            case 16:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    LocalKey localKey = ThemeColorPicker.THEME_LOCAL_KEY;
                    // Unlike the plain labels, this text takes a color and a style. The color
                    // comes from the value read with LocalContentColor.a and the style from the
                    // theme value read with ThemeColorPicker.THEME_LOCAL_KEY, both through
                    // composer.k. The last argument is 65530 rather than 131070.
                    Text.b("Toggle a step off to exclude it from the saved rule. Editing string config below re-templates that step. Nested branch / for-each bodies are not edited here (see the desktop builder).", null, ((ColorSet) composer.k(LocalContentColor.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.k(localKey)).l, composer, 6, 0, 65530);
                    break;
                }
            case 17:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same message as case 0.
                    DetailRows.e("This rule has no components.", composer, 6);
                    break;
                }
            case 18:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 19:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Apply filters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 20:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No schedules yet.", composer, 6);
                    break;
                }
            case 21:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same node setup and Divider as case 13.
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 24.0f);
                    LayoutPolicy boxPolicy = BoxPolicies.d(Arrangements.i, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.m();
                    Modifier materialized = ComposedModifier.K(composer, boxModifier);
                    ComposeNodeCompanion.b.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeConstructors.b;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.q(composer, NodeConstructors.e, boxPolicy);
                    Updater.q(composer, NodeConstructors.d, localMap);
                    NodeSetter nodeSetter = NodeConstructors.f;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.o(keyHash, composer, keyHash, nodeSetter);
                    }
                    Updater.q(composer, NodeConstructors.c, materialized);
                    Divider.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(true);
                    break;
                }
            case 22:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No events found.", composer, 6);
                    break;
                }
            case 23:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Dry replay", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 24:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Replay", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 25:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No runs triggered by this event.", composer, 6);
                    break;
                }
            case 26:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same node setup and Divider as case 13.
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 24.0f);
                    LayoutPolicy boxPolicy = BoxPolicies.d(Arrangements.i, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.m();
                    Modifier materialized = ComposedModifier.K(composer, boxModifier);
                    ComposeNodeCompanion.b.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeConstructors.b;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.q(composer, NodeConstructors.e, boxPolicy);
                    Updater.q(composer, NodeConstructors.d, localMap);
                    NodeSetter nodeSetter = NodeConstructors.f;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.o(keyHash, composer, keyHash, nodeSetter);
                    }
                    Updater.q(composer, NodeConstructors.c, materialized);
                    Divider.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(true);
                    break;
                }
            case 27:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Text.b("Add connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 28:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    DetailRows.e("No connections yet.", composer, 6);
                    break;
                }
            // Reached for index 29 and above and for negative indexes. It builds a node holding a
            // weighted title, then emits a description after the node is closed.
            default:
                composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Alignment alignment = Arrangements.o;
                    // Unlike the box cases, the padding here is applied to
                    // ModifierCompanion.INSTANCE rather than to a fill-width modifier.
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The policy here comes from RememberedLayout.a with LayoutModifiers.a and
                    // alignment, instead of from BoxPolicies.d as in cases 13, 14, 21 and 26.
                    BoxState rowPolicy = RememberedLayout.a(LayoutModifiers.a, alignment, composer, 48);
                    // Follows the same capture-then-startNode sequence as case 13.
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.m();
                    Modifier materialized = ComposedModifier.K(composer, paddedModifier);
                    ComposeNodeCompanion.b.getClass();
                    ComposeNodeFactory composeNodeFactory = NodeConstructors.b;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // rowPolicy takes the place of the box policy in the same setter slot.
                    Updater.q(composer, NodeConstructors.e, rowPolicy);
                    Updater.q(composer, NodeConstructors.d, localMap);
                    NodeSetter nodeSetter = NodeConstructors.f;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeUtils.o(keyHash, composer, keyHash, nodeSetter);
                    }
                    Updater.q(composer, NodeConstructors.c, materialized);
                    // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill enabled.
                    // The title is the only child of this node.
                    Modifier weight = new LayoutWeightElement(1.0f, true);
                    LocalKey themeKey = ThemeColorPicker.THEME_LOCAL_KEY;
                    // The title uses TextWeight.i and takes the theme field g, read through
                    // composer.k with themeKey.
                    Text.b("Secrets", weight, 0L, 0L, TextWeight.i, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.k(themeKey)).g, composer, 196614, 0, 65500);
                    // Closes the node opened above, so the title is its only child. The
                    // description on the next line is emitted after the node, as a sibling in the
                    // caller's layout.
                    composer.q(true);
                    // The description reads its color and style the same way as case 16, reusing
                    // themeKey.
                    Text.b("Referenced in rules as {{ secrets.KEY }}. Values are never returned by the server.", null, ((ColorSet) composer.k(LocalContentColor.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.k(themeKey)).l, composer, 6, 0, 65530);
                    break;
                }
        }
        return unitInstance;
    }
}
