/*
 * Renders the parts of a workflow detail panel and a workflow list card with Jetpack Compose, and
 * slotIndex picks which part one call to invoke draws. Each call gets a scope, the Composer and a
 * change mask. It skips when the mask and the composer allow it, and otherwise emits rows, text
 * and layout nodes built from the single WorkflowSummary in the field. Slots 4 and 5 wrap new
 * instances for slots 0 and 1 as composable lambdas inside titled sections, so the Overview and
 * Trigger bodies render with the same workflow. Each path returns Unit, and each
 * startReplaceableGroup or startNode is matched by an endGroup before it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import kotlin.Unit;
import java.util.List;

/**
 * Composable bodies of the workflow panel; {@code slotIndex} selects which one is rendered.
 */
public final class WorkflowPanelContent implements Function2Base {
    /**
     * Chooses the branch of invoke. Values 0 to 6 have their own case, and any other value,
     * negative ones included, falls through to the default list card.
     */
    public final int slotIndex;
    /**
     * The only data source for every branch. Slots 4 and 5 also pass it into the nested instances
     * they create.
     */
    public final WorkflowSummary workflow;

    /**
     * The workflow comes first and the slot second. Slots 4 and 5 call this as (trigger, 0) and
     * (trigger, 1) to build the Overview and Trigger bodies.
     */
    public WorkflowPanelContent(WorkflowSummary workflow, int slotIndex) {
        this.slotIndex = slotIndex;
        this.workflow = workflow;
    }

    /**
     * The three arguments are the scope (layout, button or panel, depending on the slot), the
     * Composer and an integer change mask. The scope is cast but never read in any branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int slot = this.slotIndex;
        // The value every branch returns, because the body only emits UI.
        Object p1 = Unit.INSTANCE;
        WorkflowSummary trigger = this.workflow;
        switch (slot) {
            // Overview body: one detail row per workflow attribute, then the workflow's labels as
            // a list.
            case 0:
                {
                    LayoutScope LayoutCard = (LayoutScope) obj;
                    Composer invoke = (Composer) obj2;
                    int resultHeight = (Integer) obj3;
                    // The body is skipped only when the masked bits are exactly 16 and the
                    // composer reports that skipping is allowed. For example, a mask of 16 with
                    // skipping true jumps to the group end, while 17, or 0, always recomposes.
                    if ((resultHeight & 17) != 16 || !invoke.skipping()) {
                        WorkflowSummary workflowSummary = (WorkflowSummary) trigger;
                        int i = workflowSummary.version;
                        List detailRow = workflowSummary.labels;
                        int i2 = workflowSummary.runs;
                        int i3 = workflowSummary.runsPerHourCap;
                        String errorCode = workflowSummary.ownerEmail;
                        // The version is shown with a "v" prefix, so version 3 reads "v3".
                        DetailRows.detailRow("Version", "v" + i, invoke, 6);
                        DetailRows.detailRow("State", workflowSummary.state, invoke, 6);
                        DetailRows.detailRow("Actor mode", workflowSummary.actorMode, invoke, 6);
                        // Each branch opens a replaceable group with its own key, even the branch
                        // that emits nothing. This keeps the composer's group structure matched
                        // when the owner text changes between blank and present.
                        if (StringUtils.isBlank(errorCode)) {
                            invoke.startReplaceableGroup(-853292666);
                        } else {
                            invoke.startReplaceableGroup(2050683327);
                            DetailRows.detailRow("Owner", errorCode, invoke, 6);
                        }
                        invoke.endGroup(false);
                        // Concurrency is always shown. The runs-per-hour cap further down only
                        // appears when it is above zero, so 0 or a negative value hides that row.
                        DetailRows.detailRow("Concurrency", String.valueOf(workflowSummary.concurrencyLimit), invoke, 6);
                        if (i3 > 0) {
                            invoke.startReplaceableGroup(2050688342);
                            DetailRows.detailRow("Runs/hour cap", String.valueOf(i3), invoke, 6);
                        } else {
                            invoke.startReplaceableGroup(-853115098);
                        }
                        invoke.endGroup(false);
                        // Collects one entry per non-empty scope list. For example, apps ["a","b"]
                        // and no projects give the single entry "apps: a, b".
                        List stringListBuilder = ListFactory.createList();
                        if (!workflowSummary.appsScope.isEmpty()) {
                            stringListBuilder.add("apps: ".concat(CollectionJoiner.join(workflowSummary.appsScope, ", ", null, null, null, 62)));
                        }
                        if (!workflowSummary.projectsScope.isEmpty()) {
                            stringListBuilder.add("projects: ".concat(CollectionJoiner.join(workflowSummary.projectsScope, ", ", null, null, null, 62)));
                        }
                        // The entries are joined with " · ", so both scopes give "apps: a, b ·
                        // projects: p". When the joined text is blank, the row reads "org-global".
                        String join = CollectionJoiner.join(ListFactory.build(stringListBuilder), " · ", null, null, null, 62);
                        DetailRows.detailRow("Scope", StringUtils.isBlank(join) ? "org-global" : join, invoke, 6);
                        // A negative run count hides the row. Zero or more shows it, so 12 runs
                        // with 2 failures reads "12 (2 failed)".
                        if (i2 >= 0) {
                            invoke.startReplaceableGroup(2050703176);
                            DetailRows.detailRow("Recent runs", i2 + " (" + workflowSummary.failures + " failed)", invoke, 6);
                        } else {
                            invoke.startReplaceableGroup(-852637946);
                        }
                        invoke.endGroup(false);
                        // Labels render only when there are any. The empty case still opens and
                        // closes its own keyed group.
                        if (detailRow.isEmpty()) {
                            invoke.startReplaceableGroup(-852376058);
                            invoke.endGroup(false);
                        } else {
                            invoke.startReplaceableGroup(-852564011);
                            // A column with 6 dp spacing from the top and 2 dp of top padding
                            // holds the label items.
                            ColumnMeasurePolicy layoutColumnV = ColumnLayout.policy(new SpacingDp(6.0f), Arrangements.TOP, invoke, 6);
                            // The compound key hash and the composition context are read before
                            // startNode, because they are then written into the new node.
                            int sharedData = invoke.compoundKeyHash;
                            CompositionContext syncRoot = invoke.compositionContext();
                            Modifier addMeasurePolicy = ModifierMaterializer.materialize(invoke, androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 2.0f, 0.0f, 0.0f, 13));
                            ComposeNodeCompanion.INSTANCE.getClass();
                            ComposeNodeFactory p2 = NodeConstructors.CONSTRUCTOR;
                            // On first composition a node is created from the constructor. On
                            // recomposition the existing node is reused.
                            invoke.startNode();
                            if (invoke.inserting) {
                                invoke.createNode(p2);
                            } else {
                                invoke.useNode();
                            }
                            NodeUpdater setCompositeKeyHash = NodeConstructors.SET_MEASURE_POLICY;
                            // The measure policy, composition locals, composite key and modifier
                            // are applied in this order. The local names do not match the
                            // constants they hold: this one holds SET_MEASURE_POLICY.
                            Updater.set(invoke, layoutColumnV, setCompositeKeyHash);
                            NodeUpdater setCompositionLocals = NodeConstructors.SET_COMPOSITION_LOCALS;
                            Updater.set(invoke, syncRoot, setCompositionLocals);
                            NodeUpdater setCompositeKey = NodeConstructors.SET_COMPOSITE_KEY_HASH;
                            // The composite key is written only when the node is new or the
                            // remembered value differs from the current hash, which avoids
                            // rewriting it on every recomposition.
                            if (invoke.inserting || !Equality.areEqual(invoke.rememberedValue(), sharedData)) {
                                ComposeUtils.updateCompositeKey(sharedData, invoke, sharedData, setCompositeKey);
                            }
                            NodeUpdater setMeasureBlocks = NodeConstructors.SET_MODIFIER;
                            Updater.set(invoke, addMeasurePolicy, setMeasureBlocks);
                            invoke.startReplaceableGroup(-1553540040);
                            // Each label becomes one list item, in list order, inside its own
                            // replaceable group.
                            Iterator it = detailRow.iterator();
                            while (it.hasNext()) {
                                DetailRows.listItem((String) it.next(), invoke, 0);
                            }
                            invoke.endGroup(false);
                            // Closes, in order, the loop group, the column node (the true argument
                            // marks a node) and the label branch group.
                            invoke.endGroup(true);
                            invoke.endGroup(false);
                        }
                    } else {
                        // Skipped recomposition keeps the previous output of this group unchanged.
                        invoke.skipToGroupEnd();
                    }
                    return p1;
                }
            // Trigger body: the kind row, then rows that depend on the trigger kind.
            case 1:
                {
                    LayoutScope LayoutCard2 = (LayoutScope) obj;
                    Composer invoke2 = (Composer) obj2;
                    int resultHeight2 = (Integer) obj3;
                    if ((resultHeight2 & 17) != 16 || !invoke2.skipping()) {
                        WorkflowSummary workflowSummary2 = (WorkflowSummary) trigger;
                        WorkflowTrigger workflowTrigger = workflowSummary2.trigger;
                        String str = workflowTrigger.kind;
                        DetailRows.detailRow("Kind", str, invoke2, 6);
                        int i4 = workflowTrigger.inputsCount;
                        String str3 = workflowTrigger.timezone;
                        String str2 = workflowTrigger.cron;
                        List list = workflowTrigger.matches;
                        // Each known kind opens its own group, closes it and returns early. An
                        // unrecognised kind breaks out to the empty keyed group after the switch,
                        // so only the kind row is shown.
                        switch (str) {
                            case "manual":
                                {
                                    invoke2.startReplaceableGroup(-1714822881);
                                    // The run roles are joined with ", ". A blank result reads
                                    // "any with access", so an empty role list shows that text.
                                    String roles = CollectionJoiner.join(workflowTrigger.runRoles, ", ", null, null, null, 62);
                                    DetailRows.detailRow("Run roles", StringUtils.isBlank(roles) ? "any with access" : roles, invoke2, 6);
                                    // The input-prompt count is shown only when it is positive.
                                    if (i4 > 0) {
                                        invoke2.startReplaceableGroup(-1994974021);
                                        DetailRows.detailRow("Input prompts", String.valueOf(i4), invoke2, 6);
                                    } else {
                                        invoke2.startReplaceableGroup(-1714592923);
                                    }
                                    invoke2.endGroup(false);
                                    invoke2.endGroup(false);
                                    return p1;
                                }
                            case "schedule":
                                invoke2.startReplaceableGroup(-1715433519);
                                // The cron and timezone rows each appear only when their text is
                                // not blank. Each uses its own keyed groups, so either one can be
                                // absent on its own.
                                if (StringUtils.isBlank(str2)) {
                                    invoke2.startReplaceableGroup(-1715346843);
                                } else {
                                    invoke2.startReplaceableGroup(-1994997535);
                                    DetailRows.detailRow("Cron", str2, invoke2, 6);
                                }
                                invoke2.endGroup(false);
                                if (StringUtils.isBlank(str3)) {
                                    invoke2.startReplaceableGroup(-1715238715);
                                } else {
                                    invoke2.startReplaceableGroup(-1994994295);
                                    DetailRows.detailRow("Timezone", str3, invoke2, 6);
                                }
                                invoke2.endGroup(false);
                                // When the schedule has a feed query, a fixed explanatory value is
                                // shown instead of the query itself.
                                if (workflowTrigger.hasFeedQuery) {
                                    invoke2.startReplaceableGroup(-1994991239);
                                    DetailRows.detailRow("Feed query", "yes (one run per matching record)", invoke2, 54);
                                } else {
                                    invoke2.startReplaceableGroup(-1715128603);
                                }
                                invoke2.endGroup(false);
                                invoke2.endGroup(false);
                                return p1;
                            case "event":
                                invoke2.startReplaceableGroup(-1715706536);
                                // With no event filters the section reads "any event". Otherwise
                                // it shows one tag per filter, built from app, a dot, and
                                // type.
                                if (list.isEmpty()) {
                                    invoke2.startReplaceableGroup(-1995006213);
                                    Text.text("any event", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) invoke2.consume(ThemeColorPicker.THEME_LOCAL_KEY)).bodyMedium, invoke2, 6, 0, 65534);
                                    invoke2.endGroup(false);
                                } else {
                                    invoke2.startReplaceableGroup(-1715539043);
                                    Iterator it2 = list.iterator();
                                    while (it2.hasNext()) {
                                        EventFilter eventFilter = (EventFilter) it2.next();
                                        DetailRows.tag(ComposeUtils.concat(eventFilter.app, ".", eventFilter.type), null, invoke2, 0, 2);
                                    }
                                    invoke2.endGroup(false);
                                }
                                invoke2.endGroup(false);
                                return p1;
                            case "webhook":
                                invoke2.startReplaceableGroup(-1715066510);
                                // Webhook triggers show two yes/no style rows, one for the HMAC
                                // requirement and one for the synchronous response.
                                DetailRows.detailRow("HMAC", workflowTrigger.hmac ? "required" : "none", invoke2, 6);
                                DetailRows.detailRow("Sync response", workflowTrigger.syncResponse ? "yes" : "no", invoke2, 6);
                                invoke2.endGroup(false);
                                return p1;
                            default:
                                break;
                        }
                        // Reached only for unrecognised kinds. It keeps a group in place so the
                        // structure stays consistent with the other cases.
                        invoke2.startReplaceableGroup(-1714553243);
                        invoke2.endGroup(false);
                    } else {
                        invoke2.skipToGroupEnd();
                    }
                    return p1;
                }
            // Button content: the label offers the opposite of the current state.
            case 2:
                {
                    ButtonScope ButtonCard = (ButtonScope) obj;
                    Composer invoke3 = (Composer) obj2;
                    int resultHeight3 = (Integer) obj3;
                    if ((resultHeight3 & 17) != 16 || !invoke3.skipping()) {
                        // An enabled workflow shows "Disable" and a disabled one shows "Enable".
                        Text.text(((WorkflowSummary) trigger).enabled ? "Disable" : "Enable", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, invoke3, 0, 0, 131070);
                    } else {
                        invoke3.skipToGroupEnd();
                    }
                    return p1;
                }
            // Panel header: the name and enabled state in a column, then an optional description.
            case 3:
                {
                    PanelScope RemediationPanelContent = (PanelScope) obj;
                    Composer invoke4 = (Composer) obj2;
                    int resultHeight4 = (Integer) obj3;
                    if ((resultHeight4 & 17) != 16 || !invoke4.skipping()) {
                        // The column is centred and wraps the name text and the state text.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.policy(LayoutModifiers.DEFAULT_MODIFIER, Arrangements.CENTER, invoke4, 48);
                        int sharedData2 = invoke4.compoundKeyHash;
                        CompositionContext syncRoot2 = invoke4.compositionContext();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier addMeasurePolicy2 = ModifierMaterializer.materialize(invoke4, modifierCompanion);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory p3 = NodeConstructors.CONSTRUCTOR;
                        invoke4.startNode();
                        if (invoke4.inserting) {
                            invoke4.createNode(p3);
                        } else {
                            invoke4.useNode();
                        }
                        NodeUpdater setCompositeKeyHash2 = NodeConstructors.SET_MEASURE_POLICY;
                        Updater.set(invoke4, columnPolicy, setCompositeKeyHash2);
                        NodeUpdater setCompositionLocals2 = NodeConstructors.SET_COMPOSITION_LOCALS;
                        Updater.set(invoke4, syncRoot2, setCompositionLocals2);
                        NodeUpdater setCompositeKey2 = NodeConstructors.SET_COMPOSITE_KEY_HASH;
                        if (invoke4.inserting || !Equality.areEqual(invoke4.rememberedValue(), sharedData2)) {
                            ComposeUtils.updateCompositeKey(sharedData2, invoke4, sharedData2, setCompositeKey2);
                        }
                        NodeUpdater setMeasureBlocks2 = NodeConstructors.SET_MODIFIER;
                        Updater.set(invoke4, addMeasurePolicy2, setMeasureBlocks2);
                        WorkflowSummary sectionCard = (WorkflowSummary) trigger;
                        String str4 = sectionCard.name;
                        LocalKey themeLocal = ThemeColorPicker.THEME_LOCAL_KEY;
                        TextStyle bodyStyle = ((ThemeColors) invoke4.consume(themeLocal)).titleLarge;
                        TextOverflowMode noCopyLambda = TextOverflowMode.SEMI_BOLD;
                        // LayoutWeightElement(1.0f, true) gives the name weight 1 with fill, so it
                        // takes the space the state text leaves.
                        Text.text(str4, new LayoutWeightElement(1.0f, true), 0L, 0L, noCopyLambda, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, invoke4, 196608, 0, 65500);
                        DetailRows.plainText(sectionCard.enabled ? "enabled" : "disabled", invoke4, 0);
                        // Closing the node here places the description outside the header column.
                        invoke4.endGroup(true);
                        // A blank description emits nothing but an empty keyed group. Otherwise
                        // the description is drawn in the muted content colour with 4 dp of top
                        // padding.
                        if (StringUtils.isBlank(sectionCard.description)) {
                            invoke4.startReplaceableGroup(-800293385);
                            invoke4.endGroup(false);
                        } else {
                            invoke4.startReplaceableGroup(-800480253);
                            String str5 = sectionCard.description;
                            TextStyle valueStyle = ((ThemeColors) invoke4.consume(themeLocal)).bodyMedium;
                            long mutedText = ((ColorSet) invoke4.consume(LocalContentColor.KEY)).mutedText;
                            Modifier padTop = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                            Text.text(str5, padTop, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, invoke4, 48, 0, 65528);
                            invoke4.endGroup(false);
                        }
                    } else {
                        invoke4.skipToGroupEnd();
                    }
                    return p1;
                }
            // Wraps the Overview body (slot 0) as a keyed composable lambda and passes it to a
            // section titled "Overview".
            case 4:
                {
                    PanelScope sectionHeader = (PanelScope) obj;
                    Composer invoke5 = (Composer) obj2;
                    int resultHeight5 = (Integer) obj3;
                    if ((resultHeight5 & 17) != 16 || !invoke5.skipping()) {
                        DetailRows.section("Overview", ComposableLambdas.composableLambda(33418780, new WorkflowPanelContent(trigger, 0), invoke5), invoke5, 54);
                    } else {
                        invoke5.skipToGroupEnd();
                    }
                    return p1;
                }
            // Same as slot 4, but wraps the Trigger body (slot 1) under "Trigger".
            case 5:
                {
                    PanelScope sectionHeader2 = (PanelScope) obj;
                    Composer invoke6 = (Composer) obj2;
                    int resultHeight6 = (Integer) obj3;
                    if ((resultHeight6 & 17) != 16 || !invoke6.skipping()) {
                        DetailRows.section("Trigger", ComposableLambdas.composableLambda(735353373, new WorkflowPanelContent(trigger, 1), invoke6), invoke6, 54);
                    } else {
                        invoke6.skipToGroupEnd();
                    }
                    return p1;
                }
            // Steps heading: the label is built from "Steps (", the step count and ")", with 4 dp
            // of top padding.
            case 6:
                {
                    PanelScope sectionHeader3 = (PanelScope) obj;
                    Composer invoke7 = (Composer) obj2;
                    int resultHeight7 = (Integer) obj3;
                    if ((resultHeight7 & 17) != 16 || !invoke7.skipping()) {
                        String str6 = StringTemplates.surround("Steps (", ((WorkflowSummary) trigger).stepsCount, ")");
                        TextStyle labelStyle = ((ThemeColors) invoke7.consume(ThemeColorPicker.THEME_LOCAL_KEY)).titleMedium;
                        TextOverflowMode ellipsis = TextOverflowMode.SEMI_BOLD;
                        Text.text(str6, androidx.compose.foundation.layout.PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, ellipsis, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, invoke7, 196656, 0, 65500);
                    } else {
                        invoke7.skipToGroupEnd();
                    }
                    return p1;
                }
            // List card for the workflow, used for any slot outside 0 to 6.
            default:
                {
                    LayoutScope LayoutCard3 = (LayoutScope) obj;
                    Composer invoke8 = (Composer) obj2;
                    int resultHeight8 = (Integer) obj3;
                    if ((resultHeight8 & 17) != 16 || !invoke8.skipping()) {
                        ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                        // 14 dp of padding on every side of the outer node, whose policy arranges
                        // children from the start with 6 dp spacing.
                        Modifier addMeasurePolicy3 = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion2, 14.0f);
                        RowMeasurePolicy row = BoxLayout.measure(new SpacingDp(6.0f), Arrangements.START, invoke8, 6);
                        int sharedData3 = invoke8.compoundKeyHash;
                        CompositionContext syncRoot3 = invoke8.compositionContext();
                        Modifier addMeasureBlocks3 = ModifierMaterializer.materialize(invoke8, addMeasurePolicy3);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposeNodeFactory p4 = NodeConstructors.CONSTRUCTOR;
                        invoke8.startNode();
                        if (invoke8.inserting) {
                            invoke8.createNode(p4);
                        } else {
                            invoke8.useNode();
                        }
                        NodeUpdater setCompositeKeyHash3 = NodeConstructors.SET_MEASURE_POLICY;
                        Updater.set(invoke8, row, setCompositeKeyHash3);
                        NodeUpdater setCompositionLocals3 = NodeConstructors.SET_COMPOSITION_LOCALS;
                        Updater.set(invoke8, syncRoot3, setCompositionLocals3);
                        NodeUpdater setCompositeKey3 = NodeConstructors.SET_COMPOSITE_KEY_HASH;
                        if (invoke8.inserting || !Equality.areEqual(invoke8.rememberedValue(), sharedData3)) {
                            ComposeUtils.updateCompositeKey(sharedData3, invoke8, sharedData3, setCompositeKey3);
                        }
                        NodeUpdater setMeasureBlocks3 = NodeConstructors.SET_MODIFIER;
                        Updater.set(invoke8, addMeasureBlocks3, setMeasureBlocks3);
                        // The inner column reuses the node constructor and setters taken for the
                        // outer node. Only the policy, context, key and modifier values are new.
                        ColumnMeasurePolicy columnPolicy2 = ColumnLayout.policy(LayoutModifiers.DEFAULT_MODIFIER, Arrangements.CENTER, invoke8, 48);
                        int sharedData4 = invoke8.compoundKeyHash;
                        CompositionContext syncRoot4 = invoke8.compositionContext();
                        Modifier addMeasurePolicy4 = ModifierMaterializer.materialize(invoke8, modifierCompanion2);
                        invoke8.startNode();
                        if (invoke8.inserting) {
                            invoke8.createNode(p4);
                        } else {
                            invoke8.useNode();
                        }
                        Updater.set(invoke8, columnPolicy2, setCompositeKeyHash3);
                        Updater.set(invoke8, syncRoot4, setCompositionLocals3);
                        if (invoke8.inserting || !Equality.areEqual(invoke8.rememberedValue(), sharedData4)) {
                            ComposeUtils.updateCompositeKey(sharedData4, invoke8, sharedData4, setCompositeKey3);
                        }
                        Updater.set(invoke8, addMeasurePolicy4, setMeasureBlocks3);
                        WorkflowSummary sectionHeader4 = (WorkflowSummary) trigger;
                        String str7 = sectionHeader4.name;
                        List items = sectionHeader4.labels;
                        String statusKey = sectionHeader4.state;
                        LocalKey themeLocal2 = ThemeColorPicker.THEME_LOCAL_KEY;
                        TextStyle labelStyle2 = ((ThemeColors) invoke8.consume(themeLocal2)).titleMedium;
                        TextOverflowMode clipLambda = TextOverflowMode.SEMI_BOLD;
                        // The name takes the weighted space next to the enabled or disabled text.
                        Text.text(str7, new LayoutWeightElement(1.0f, true), 0L, 0L, clipLambda, null, 0L, null, 0L, 2, false, 1, 0, labelStyle2, invoke8, 196608, 3120, 55260);
                        DetailRows.plainText(sectionHeader4.enabled ? "enabled" : "disabled", invoke8, 0);
                        // This closes the inner column, so the summary, description and status
                        // block that follow are children of the outer node opened above.
                        invoke8.endGroup(true);
                        // The summary starts from the trigger kind, and each known kind replaces
                        // it with readable text.
                        WorkflowTrigger cardTag = sectionHeader4.trigger;
                        String str8 = cardTag.kind;
                        String noSuffix = "";
                        // One-line summary of the trigger, shown under the workflow name
                        switch (str8) {
                            case "manual":
                                str8 = "manual trigger";
                                break;
                            case "schedule":
                                // For example, cron "0 9 * * *", timezone "UTC" and a feed query
                                // give "schedule 0 9 * * * UTC · feed". A null timezone adds
                                // nothing, and trim removes the trailing space.
                                str8 = StringUtils.trim("schedule " + cardTag.cron + " " + (cardTag.timezone == null ? "" : cardTag.timezone)).toString() + (cardTag.hasFeedQuery ? " · feed" : noSuffix);
                                break;
                            case "event":
                                {
                                    // The event matches are joined with ", " through the given
                                    // transform. A blank result gives "on any event".
                                    String join2 = CollectionJoiner.join(cardTag.matches, ", ", null, null, new TransformLambda(0), 30);
                                    str8 = "on " + (StringUtils.isBlank(join2) ? "any event" : join2);
                                    break;
                                }
                            case "webhook":
                                // For example, HMAC plus sync response gives "inbound webhook ·
                                // HMAC · sync", and neither gives "inbound webhook".
                                str8 = ComposeUtils.concat("inbound webhook", cardTag.hmac ? " · HMAC" : "", cardTag.syncResponse ? " · sync" : noSuffix);
                                break;
                            // An unrecognised kind keeps its raw text as the start of the summary.
                            default:
                                break;
                        }
                        int i7 = sectionHeader4.stepsCount;
                        int i8 = sectionHeader4.version;
                        // Appends the step count and version, so a manual trigger with 3 steps at
                        // version 2 reads "manual trigger · 3 step(s) · v2".
                        String summary = new StringBuilder(str8).append(" · ").append(i7).append(" step(s) · v").append(i8).toString();
                        TextStyle captionStyle = ((ThemeColors) invoke8.consume(themeLocal2)).bodySmall;
                        Text.text(summary, null, ((ColorSet) invoke8.consume(LocalContentColor.KEY)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, invoke8, 0, 0, 65530);
                        // The description line appears only when it is not blank. An empty keyed
                        // group stands in when it is blank.
                        if (StringUtils.isBlank(sectionHeader4.description)) {
                            invoke8.startReplaceableGroup(33579945);
                            invoke8.endGroup(false);
                        } else {
                            invoke8.startReplaceableGroup(33437283);
                            Text.text(sectionHeader4.description, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((ThemeColors) invoke8.consume(themeLocal2)).bodySmall, invoke8, 0, 3120, 55294);
                            invoke8.endGroup(false);
                        }
                        // The status column is emitted when there are labels or the state is
                        // anything other than "ok". An "ok" workflow with no labels gets only an
                        // empty group.
                        if (!items.isEmpty() || !statusKey.equals("ok")) {
                            invoke8.startReplaceableGroup(33651741);
                            ColumnMeasurePolicy layoutColumnV2 = ColumnLayout.policy(new SpacingDp(6.0f), Arrangements.TOP, invoke8, 6);
                            int sharedData5 = invoke8.compoundKeyHash;
                            CompositionContext syncRoot5 = invoke8.compositionContext();
                            Modifier addMeasurePolicy5 = ModifierMaterializer.materialize(invoke8, modifierCompanion2);
                            invoke8.startNode();
                            if (invoke8.inserting) {
                                invoke8.createNode(p4);
                            } else {
                                invoke8.useNode();
                            }
                            Updater.set(invoke8, layoutColumnV2, setCompositeKeyHash3);
                            Updater.set(invoke8, syncRoot5, setCompositionLocals3);
                            if (invoke8.inserting || !Equality.areEqual(invoke8.rememberedValue(), sharedData5)) {
                                ComposeUtils.updateCompositeKey(sharedData5, invoke8, sharedData5, setCompositeKey3);
                            }
                            Updater.set(invoke8, addMeasurePolicy5, setMeasureBlocks3);
                            // The state text is shown only when it is not "ok", so a card with
                            // labels and state "ok" lists just the labels.
                            if (!statusKey.equals("ok")) {
                                invoke8.startReplaceableGroup(-768235450);
                                DetailRows.plainText(statusKey, invoke8, 0);
                            } else {
                                invoke8.startReplaceableGroup(1954526931);
                            }
                            invoke8.endGroup(false);
                            invoke8.startReplaceableGroup(-768233405);
                            // At most four detail lines are shown inline
                            Iterator it3 = CollectionJoiner.take(items, 4).iterator();
                            while (it3.hasNext()) {
                                DetailRows.listItem((String) it3.next(), invoke8, 0);
                            }
                            // Closes, in order, the label loop group, the status column node and
                            // the status branch group.
                            invoke8.endGroup(false);
                            invoke8.endGroup(true);
                            invoke8.endGroup(false);
                        } else {
                            invoke8.startReplaceableGroup(33878537);
                            invoke8.endGroup(false);
                        }
                        // Closes the outer padded node opened at the start of this branch.
                        invoke8.endGroup(true);
                    } else {
                        invoke8.skipToGroupEnd();
                    }
                    return p1;
                }
        }
    }
}
