/*
 * Draws the rule editor, the Events tab and event detail, and the More menu with its schedule,
 * connection and template screens, all from DetailRows pieces inside a scrolling screen. What they
 * show comes from the UiState passed in. Anything meant to change that state goes through
 * SessionViewModel methods or EditorAction objects built with a numeric code; no screen assigns
 * UiState fields itself. Text typed into filter, secret and connection fields lives in
 * Remember.state values held by the composer until a button hands it to the view model. The list
 * screens share DetailRows.listState for their loading, error-with-retry and empty cases.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screens SelectionPanelContent shows with the view model at hand: the rule editor, the
 * Events tab and an event's detail, the More menu and its screens (schedules, connections with
 * secrets, templates). Each takes (state, view model, composer, changed flags).
 */
public final class PanelScreens {
   private PanelScreens() {
   }

   /**
    * The rule editor: name, the hint, one card per step (on/off switch, one field per string
    * field), the error, Save (EditorAction 15) and Cancel (EditorAction 14).
    */
   public static void SelectionDetail(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         EditState edit = state.editState;
         // With no editor open, the screen is an empty scrolling column.
         if (edit == null) {
            return;
         }
         // One cancel action serves both the header button and the bottom Cancel, so both run
         // EditorAction 14.
         Function0 cancel = new EditorAction(viewModel, 14);
         Layouts.Row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), 8f, DetailRows.content(c1 -> {
            DetailRows.line("Edit rule", new androidx.compose.foundation.layout.LayoutWeightElement(1f, true), 0L, TextOverflowMode.BOLD, DetailRows.theme(c1).titleLarge, c1);
            Button.Button(cancel, null, true, new ComposeScreenLambda(18), c1, 0);
         }), c, 0);
         // Each keystroke goes straight to updateEditorName. The field shows edit.name, so what
         // appears is whatever the view model stores back.
         DetailRows.field("Name", edit.name, (Function1) name -> {
            viewModel.updateEditorName((String) name);
            return kotlin.Unit.INSTANCE;
         }, false, c);
         new ComposeScreenLambda(16).invoke(PanelScope.INSTANCE, c, 0);
         if (edit.actions.isEmpty()) {
            new ComposeScreenLambda(17).invoke(PanelScope.INSTANCE, c, 0);
         }
         // draftIndex is the position in edit.actions, which toggleDraft and updateDraftField
         // take. draft.index, the position in the stored definition, only keys the card's group so
         // that its remembered state follows the step.
         for (int i = 0; i < edit.actions.size(); i++) {
            int draftIndex = i;
            ActionDraft draft = edit.actions.get(i);
            DetailRows.keyed(c, draft.index, c1 -> DetailRows.card(c1, null, c2 -> {
               Layouts.Row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE), 8f, DetailRows.content(c3 -> {
                  Switch.Switch(draft.enabled, (Function1) on -> {
                     // toggleDraft(draftIndex) is called only when the reported value differs from
                     // draft.enabled. With enabled true, on false calls it once and on true calls
                     // nothing.
                     if ((Boolean) on != draft.enabled) {
                        viewModel.toggleDraft(draftIndex);
                     }
                     return kotlin.Unit.INSTANCE;
                  }, null, true, c3, 0);
                  DetailRows.line(draft.title, new androidx.compose.foundation.layout.LayoutWeightElement(1f, true), 0L, TextOverflowMode.BOLD, null, c3);
               }), c2, 0);
               // The lower-cased kind and the type, with " · off" appended for a disabled draft.
               DetailRows.plainText(draft.kind.name().toLowerCase() + " \u00b7 " + draft.type + (draft.enabled ? "" : " \u00b7 off"), c2, 0);
               for (FieldValue field : draft.fields) {
                  // Every field is edited as plain, unmasked text. field.key both labels the field
                  // and tells updateDraftField which entry of the draft to change.
                  DetailRows.field(field.key, field.value, (Function1) value -> {
                     viewModel.updateDraftField(draftIndex, field.key, (String) value);
                     return kotlin.Unit.INSTANCE;
                  }, false, c2);
               }
            }));
         }
         // The save error and the "Saving…" line sit above the buttons and can show together.
         if (edit.error != null) {
            DetailRows.error(edit.error, c);
         }
         if (edit.saving) {
            DetailRows.plainText("Saving\u2026", c, 0);
         }
         Layouts.Row(null, 8f, DetailRows.content(c1 -> {
            // Save is disabled while edit.saving is true, so a second tap cannot start another
            // save; Cancel stays enabled throughout.
            Button.Button(new EditorAction(viewModel, 15), null, !edit.saving, new ComposeScreenLambda(11), c1, 0);
            Button.Button(cancel, null, true, new ComposeScreenLambda(12), c1, 0);
         }), c, 0);
      });
   }

   /**
    * Events tab: App and Type filter fields with "Apply filters", then one row per event (a tap
    * opens it), "No events found." or the error with Retry.
    */
   public static void EventsTab(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         // Refresh here is EditorAction 9, while the Retry that listState shows after an error is
         // a different action, 13.
         DetailRows.header("Events", "Refresh", new EditorAction(viewModel, 9), c);
         // The filter fields edit composer-remembered copies that start from UiState's filters,
         // null as empty. Typing changes only these copies; the filters reach the view model only
         // when the button below calls setEventFilters.
         ValueStateImpl app = Remember.state(c, state.eventAppFilter == null ? "" : state.eventAppFilter);
         ValueStateImpl type = Remember.state(c, state.eventTypeFilter == null ? "" : state.eventTypeFilter);
         DetailRows.field("App", (String) app.getValue(), setter(app), false, c);
         DetailRows.field("Type", (String) type.getValue(), setter(type), false, c);
         Button.Button(() -> {
            viewModel.setEventFilters((String) app.getValue(), (String) type.getValue());
            return kotlin.Unit.INSTANCE;
         }, null, true, new ComposeScreenLambda(19), c, 0);
         // Rows are drawn only when listState reports a non-empty list; loading, error and empty
         // cases are handled inside it.
         if (DetailRows.listState(c, state.eventsLoading, state.eventsError, state.events, new EditorAction(viewModel, 13), new ComposeScreenLambda(22))) {
            for (Object item : state.events) {
               EventHeader event = (EventHeader) item;
               // Each card is keyed by the event id, and a tap calls openEvent with that id.
               DetailRows.keyed(c, event.id, c1 -> DetailRows.card(c1, () -> {
                  viewModel.openEvent(event.id);
                  return kotlin.Unit.INSTANCE;
               }, c2 -> {
                  DetailRows.bold("#" + event.id + " " + event.app + "." + event.type, c2);
                  String actor = StringUtils.isBlank(event.actor) ? "" : event.actor;
                  String when = StringUtils.isBlank(event.ts) ? "" : DetailRows.formatTimestamp(event.ts);
                  // Actor and time are joined with " · " only when both are present. Actor "a"
                  // with a blank ts gives "a"; both blank give an empty line, which is skipped.
                  String line = actor + (actor.isEmpty() || when.isEmpty() ? "" : " \u00b7 ") + when;
                  if (!line.isEmpty()) {
                     DetailRows.detailText(line, c2, 0);
                  }
               }));
            }
         }
      });
   }

   /**
    * Event detail: Back, the header fields, Replay / Dry replay, the payload, via rule and dedup
    * key, and the runs it triggered (a tap opens the run) or "No runs triggered by this event.".
    */
   public static void EventDetail(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         // Back calls closeEvent; the screen itself does not clear selectedEvent.
         DetailRows.button("Back", () -> {
            viewModel.closeEvent();
            return kotlin.Unit.INSTANCE;
         }, true, c);
         // Loading and error lines can both show above the detail, and nothing more is drawn while
         // selectedEvent is null.
         if (state.eventDetailLoading) {
            DetailRows.loading(c);
         }
         if (state.eventDetailError != null) {
            DetailRows.error(state.eventDetailError, c);
         }
         EventDetail detail = state.selectedEvent;
         if (detail == null) {
            return;
         }
         EventHeader event = detail.event;
         DetailRows.title("Event #" + event.id, c);
         DetailRows.detailRow("App", event.app, c, 6);
         DetailRows.detailRow("Type", event.type, c, 6);
         optionalRow("URI", event.uri, c);
         optionalRow("Actor", event.actor, c);
         // Timestamps are formatted only when not blank; otherwise null is passed and optionalRow
         // hides the row.
         optionalRow("Time", StringUtils.isBlank(event.ts) ? null : DetailRows.formatTimestamp(event.ts), c);
         optionalRow("Received", StringUtils.isBlank(event.receivedAt) ? null : DetailRows.formatTimestamp(event.receivedAt), c);
         // Shows the name of the loaded rule with that id when state.rules holds it, else the raw
         // id.
         optionalRow("Via rule", StringUtils.isBlank(detail.viaRule) ? null : DetailRows.ruleName(state, detail.viaRule), c);
         optionalRow("Dedup key", detail.dedupKey, c);
         // The two buttons differ only in the Boolean passed to onPlaybackChanged, false for the
         // first and true for the second. Both are disabled while state.busy is true.
         Layouts.Row(null, 8f, DetailRows.content(c1 -> {
            Button.Button(() -> {
               viewModel.onPlaybackChanged(event.id, false);
               return kotlin.Unit.INSTANCE;
            }, null, !state.busy, new ComposeScreenLambda(24), c1, 0);
            Button.Button(() -> {
               viewModel.onPlaybackChanged(event.id, true);
               return kotlin.Unit.INSTANCE;
            }, null, !state.busy, new ComposeScreenLambda(23), c1, 0);
         }), c, 0);
         // The payload sits in a titled card; a blank payload shows "(none)".
         DetailRows.section("Payload", (kotlin.jvm.functions.Function3) (scope, c1, ch) -> {
            DetailRows.text(StringUtils.isBlank(detail.payload) ? "(none)" : detail.payload, (Composer) c1);
            return kotlin.Unit.INSTANCE;
         }, c, 54);
         new ComposeScreenLambda(21).invoke(PanelScope.INSTANCE, c, 0);
         DetailRows.title("Triggered runs", c);
         if (detail.runs.isEmpty()) {
            new ComposeScreenLambda(25).invoke(PanelScope.INSTANCE, c, 0);
         }
         // A tap on a triggered run calls onSeekRequested. The id arrives untyped from runRow and
         // is read through Number.longValue.
         for (RunSummary run : detail.runs) {
            DetailRows.runRow(run, state, (Function1) id -> {
               viewModel.onSeekRequested(((Number) id).longValue());
               return kotlin.Unit.INSTANCE;
            }, c);
         }
      });
   }

   /**
    * More menu: who is signed in (name, email, organisation, plan), the app version, and the
    * entries Connections (EditorAction 16), Schedules (its default kind), Templates (19) and
    * Sign out (7).
    */
   public static void MoreMenu(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         DetailRows.title("Signed in", c);
         User me = state.me;
         // Without a loaded user, only the heading, the version row and the entries show.
         if (me != null) {
            DetailRows.bold(me.name, c);
            DetailRows.detailText(me.email, c, 0);
            optionalRow("Organisation", me.org, c);
            optionalRow("Plan", me.plan, c);
         }
         DetailRows.detailRow("App version", state.appVersion, c, 6);
         // Each entry is an EditorAction whose code picks what the view model does: 16, 20, 19 and
         // 7 in this order.
         DetailRows.button("Connections", new EditorAction(viewModel, 16), true, c);
         DetailRows.button("Schedules", new EditorAction(viewModel, 20), true, c);
         DetailRows.button("Templates", new EditorAction(viewModel, 19), true, c);
         DetailRows.button("Sign out", new EditorAction(viewModel, 7), true, c);
      });
   }

   /**
    * Schedules: one card per schedule (its rule's name, cron, timezone, enabled, feed query, next
    * and last run), "No schedules yet." or the error with Retry.
    */
   public static void SettingsScreen(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         // Refresh is EditorAction 10, while the Retry shown after an error is 12.
         subHeader("Schedules", new EditorAction(viewModel, 10), viewModel, c);
         if (DetailRows.listState(c, state.schedulesLoading, state.schedulesError, state.schedules, new EditorAction(viewModel, 12), new ComposeScreenLambda(20))) {
            for (Object item : state.schedules) {
               Schedule schedule = (Schedule) item;
               DetailRows.keyed(c, schedule.id, c1 -> DetailRows.card(c1, null, c2 -> {
                  // Falls back to the rule id when the schedule carries no rule name.
                  DetailRows.bold(StringUtils.isBlank(schedule.ruleName) ? schedule.ruleId : schedule.ruleName, c2);
                  DetailRows.detailRow("Cron", schedule.cron, c2, 6);
                  optionalRow("Timezone", schedule.timezone, c2);
                  DetailRows.detailRow("Enabled", schedule.enabled ? "yes" : "no", c2, 6);
                  // Only the presence of a feed query is shown, as "yes"; the query itself is not.
                  if (schedule.hasFeedQuery) {
                     DetailRows.detailRow("Feed query", "yes", c2, 6);
                  }
                  optionalRow("Next run", StringUtils.isBlank(schedule.nextRunAt) ? null : DetailRows.formatTimestamp(schedule.nextRunAt), c2);
                  optionalRow("Last run", StringUtils.isBlank(schedule.lastRunAt) ? null : DetailRows.formatTimestamp(schedule.lastRunAt), c2);
               }));
            }
         }
      });
   }

   /**
    * Connections: one card per connection (name, connector, config meta), "No connections yet."
    * or the error; "Add connection" opens the form (connector, name, its fields, Create, Cancel);
    * then the Secrets header, the keys with their update times or "No secrets set.", and the
    * "Set a secret" key/value form.
    */
   public static void SignInScreen(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         // Refresh is EditorAction 8 and the error Retry is 11.
         subHeader("Connections", new EditorAction(viewModel, 8), viewModel, c);
         if (DetailRows.listState(c, state.connectionsLoading, state.connectionsError, state.connections, new EditorAction(viewModel, 11), new ComposeScreenLambda(28))) {
            for (Object item : state.connections) {
               Connection connection = (Connection) item;
               DetailRows.keyed(c, connection.id, c1 -> DetailRows.card(c1, null, c2 -> {
                  DetailRows.bold(connection.name, c2);
                  DetailRows.detailText(connection.connector, c2, 0);
                  // Each configMeta pair becomes one row, key as the label and text as the value.
                  for (Pair<String, String> meta : connection.configMeta) {
                     DetailRows.detailRow(meta.getFirst(), meta.getSecond(), c2, 6);
                  }
                  optionalRow("Updated", StringUtils.isBlank(connection.updatedAt) ? null : DetailRows.formatTimestamp(connection.updatedAt), c2);
               }));
            }
         }
         // adding is a composer-remembered flag: true swaps the Add connection button for the
         // form. In this code only the form's Cancel sets it back; Create leaves the form open.
         ValueStateImpl adding = Remember.state(c, Boolean.FALSE);
         if ((Boolean) adding.getValue()) {
            // The form runs in its own group keyed "add-connection", which keeps its remembered
            // picker, name and values apart from the screen's other slots.
            DetailRows.keyed(c, "add-connection", c1 -> connectionForm(state, viewModel, adding, c1));
         } else {
            Button.Button(() -> {
               adding.setValue(Boolean.TRUE);
               return kotlin.Unit.INSTANCE;
            }, null, true, new ComposeScreenLambda(27), c, 0);
         }
         new ComposeScreenLambda(26).invoke(PanelScope.INSTANCE, c, 0);
         new ComposeScreenLambda(-1).invoke(PanelScope.INSTANCE, c, 0);
         // The empty-secrets note is held back while connections load, so an empty list during
         // loading shows nothing.
         if (state.secrets.isEmpty()) {
            if (!state.connectionsLoading) {
               new SecretText(1).invoke(PanelScope.INSTANCE, c, 0);
            }
         }
         for (Object item : state.secrets) {
            Secret secret = (Secret) item;
            // Each secret key is its own group; the value column shows only its formatted update
            // time, or nothing when that time is blank.
            DetailRows.keyed(c, secret.key, c1 -> DetailRows.detailRow(secret.key, StringUtils.isBlank(secret.updatedAt) ? "" : "updated " + DetailRows.formatTimestamp(secret.updatedAt), c1, 6));
         }
         // Key and Value are remembered across recompositions; only the Value field is masked.
         ValueStateImpl key = Remember.state(c, "");
         ValueStateImpl value = Remember.state(c, "");
         DetailRows.field("Key", (String) key.getValue(), setter(key), false, c);
         DetailRows.field("Value", (String) value.getValue(), setter(value), true, c);
         // The submit button hands both texts to putSecret and clears both fields right after that
         // call returns. It is disabled while state.busy is true.
         Button.Button(() -> {
            viewModel.putSecret((String) key.getValue(), (String) value.getValue());
            key.setValue("");
            value.setValue("");
            return kotlin.Unit.INSTANCE;
         }, null, !state.busy, new SecretText(0), c, 0);
      });
   }

   /**
    * Templates: one card per template (title, category, description, required and missing
    * connectors, Install where installable), "No templates available." or the error with Retry.
    */
   public static void HelpScreen(UiState state, SessionViewModel viewModel, Composer composer, int changed) {
      DetailRows.screen(composer, c -> {
         // Refresh is EditorAction 17 and the error Retry is 18.
         subHeader("Templates", new EditorAction(viewModel, 17), viewModel, c);
         if (DetailRows.listState(c, state.templatesLoading, state.templatesError, state.templates, new EditorAction(viewModel, 18), new ComposeScreenLambda(15))) {
            for (Object item : state.templates) {
               Template template = (Template) item;
               DetailRows.keyed(c, template.slug, c1 -> DetailRows.card(c1, null, c2 -> {
                  DetailRows.bold(template.title, c2);
                  DetailRows.plainText(template.category, c2, 0);
                  if (!StringUtils.isBlank(template.description)) {
                     DetailRows.detailText(template.description, c2, 0);
                  }
                  // String.join gives "" for an empty list, so optionalRow hides Requires or
                  // Missing when there are none; ["a","b"] shows "a, b".
                  optionalRow("Requires", String.join(", ", template.requiredConnectors), c2);
                  optionalRow("Missing", String.join(", ", template.missingConnectors), c2);
                  // Install appears only for installable templates and is disabled while
                  // state.busy is true.
                  if (template.installable) {
                     DetailRows.button("Install", () -> {
                        viewModel.installTemplate(template.slug);
                        return kotlin.Unit.INSTANCE;
                     }, !state.busy, c2);
                  }
               }));
            }
         }
      });
   }

   /** The Add connection form: connector picker, name, the connector's fields, Create, Cancel. */
   private static void connectionForm(UiState state, SessionViewModel viewModel, ValueStateImpl adding, Composer c) {
      // picked holds the chosen connector id and name the typed name. values maps field keys to
      // typed text and holds only the fields the user has changed.
      ValueStateImpl picked = Remember.state(c, "");
      ValueStateImpl name = Remember.state(c, "");
      ValueStateImpl values = Remember.state(c, new HashMap<String, String>());
      DetailRows.title("Connector", c);
      Connector selected = null;
      // Every connector is a button. The one whose id equals picked gets a check mark and becomes
      // selected; until one is tapped, selected stays null and no fields show.
      for (Object item : state.connectors) {
         Connector connector = (Connector) item;
         boolean on = connector.id.equals(picked.getValue());
         if (on) {
            selected = connector;
         }
         DetailRows.button((on ? "\u2713 " : "") + connector.title, () -> {
            picked.setValue(connector.id);
            return kotlin.Unit.INSTANCE;
         }, true, c);
      }
      DetailRows.field("Name", (String) name.getValue(), setter(name), false, c);
      // An effectively final copy of selected, so the lambdas below can capture it. With no
      // connector chosen, the field list is empty.
      Connector connector = selected;
      List<ConnectorField> fields = connector == null ? java.util.Collections.emptyList() : connector.fields;
      for (ConnectorField field : fields) {
         // Keyed by connector id and field key, so each connector's fields get their own groups
         // when the pick changes.
         DetailRows.keyed(c, connector.id + "/" + field.key, c1 -> {
            Map<String, String> current = (Map<String, String>) values.getValue();
            // Typed text wins, else the connector's default: default "10" with nothing typed shows
            // "10". A field the user cleared holds "" and stays empty rather than reverting to
            // "10".
            String shown = current.containsKey(field.key) ? current.get(field.key) : field.defaultValue;
            DetailRows.field(StringUtils.isBlank(field.label) ? field.key : field.label, shown, (Function1) v -> {
               // Each change copies the map and stores the copy, so setValue receives a different
               // object from the one the state already holds.
               HashMap<String, String> next = new HashMap<>((Map<String, String>) values.getValue());
               next.put(field.key, (String) v);
               values.setValue(next);
               return kotlin.Unit.INSTANCE;
            }, field.secret, c1);
         });
      }
      Layouts.Row(null, 8f, DetailRows.content(c1 -> {
         Button.Button(() -> {
            // Create builds the config by the same rule: each field of the chosen connector, typed
            // text if present, else its default. With no connector chosen, the config is empty.
            JSONObject config = new JSONObject();
            Map<String, String> current = (Map<String, String>) values.getValue();
            try {
               for (ConnectorField field : fields) {
                  config.put(field.key, current.containsKey(field.key) ? current.get(field.key) : field.defaultValue);
               }
            } catch (JSONException e) {
               // A JSONException from put is rethrown unchecked, since the click lambda cannot
               // declare a checked exception.
               throw new IllegalStateException(e);
            }
            // The picked id, the name and the config go to createConnection; adding is left
            // untouched, so the form stays open.
            viewModel.createConnection((String) picked.getValue(), (String) name.getValue(), config);
            return kotlin.Unit.INSTANCE;
         }, null, !state.busy, new ComposeScreenLambda(9), c1, 0);
         Button.Button(() -> {
            // Cancel only hides the form; it calls nothing on the view model.
            adding.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
         }, null, true, new ComposeScreenLambda(10), c1, 0);
      }), c, 0);
   }

   /** A More screen's top row: Back (to the menu), the title, and Refresh. */
   private static void subHeader(String title, Function0 refresh, SessionViewModel viewModel, Composer composer) {
      DetailRows.button("Back", () -> {
         // MoreScreen.NONE is the value that shows the More menu, so Back returns there.
         viewModel.onStatusChanged(MoreScreen.NONE);
         return kotlin.Unit.INSTANCE;
      }, true, composer);
      DetailRows.header(title, "Refresh", refresh, composer);
   }

   /** A detail row shown only when its value is not blank. */
   private static void optionalRow(String label, String value, Composer composer) {
      // isBlank is used for the check, so both null and whitespace-only values hide the row.
      if (!StringUtils.isBlank(value)) {
         DetailRows.detailRow(label, value, composer, 6);
      }
   }

   /** A field's change callback that writes the remembered state. */
   private static Function1 setter(ValueStateImpl target) {
      // The returned callback stores whatever value the field reports into the given remembered
      // state, unchanged.
      return (Function1) value -> {
         target.setValue(value);
         return kotlin.Unit.INSTANCE;
      };
   }
}
