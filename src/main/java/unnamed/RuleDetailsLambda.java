/*
 * Renders the summary section of a rule run's details. Any kind other than 0 wraps a kind-0
 * instance in a section titled Summary, and kind 0 emits one labeled detail row for each summary
 * or attempt field that has a value. Both kinds skip their work when the changed flags and the
 * composer allow it. Each optional row is preceded by panel.S with a key that differs between the
 * shown and hidden branch, and is followed by panel.q(false) in both branches.
 */
package unnamed;

import kotlin.Unit;

final public class RuleDetailsLambda implements Function2Base {
   final public int kind;
   final public RunSummary ruleInfo;
   final public RunDetail attempt;

   public RuleDetailsLambda(RunSummary ruleInfo, RunDetail attempt, int kind) {
      this.kind = kind;
      this.ruleInfo = ruleInfo;
      this.attempt = attempt;
   }

   @Override
   final public Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      RunDetail attempt = this.attempt;
      RunSummary ruleInfo = this.ruleInfo;
      switch (kind) {
         case 0: {
            String ruleName = ruleInfo.ruleId;
            LayoutScope scope = (LayoutScope) first;
            Composer panel = (Composer) second;
            // The third argument arrives boxed and is unboxed here, so a null would throw.
            int changed = (Integer) third;
            scope.getClass();
            // This path needs bit 0x10 set and bit 0x01 clear, as in changed 16, and getSkipping() returning
            // true. It then calls skipToGroupEnd() and draws no rows.
            if ((changed & 0x11) == 16 && panel.getSkipping()) {
               panel.skipToGroupEnd();
            } else {
               String finishedAt = ruleInfo.finishedAt;
               String queuedAt = ruleInfo.queuedAt;
               String subjectName = ruleInfo.subjectUri;
               Integer durationMs = ruleInfo.durationMs;
               int chainDepth = ruleInfo.chainDepth;
               Long eventId = ruleInfo.triggerEventId;
               // A blank or empty rule id shows no Rule row.
               if (!StringUtils.isBlank(ruleName)) {
                  panel.S(-614736646);
                  DetailRows.detailRow("Rule", ruleName, panel, 6);
               } else {
                  panel.S(-1876940893);
               }
               panel.q(false);

               int ruleVersion = attempt.ruleVersion;
               Long retryOfEventId = attempt.parentRunId;
               // A version of 0 or below shows no row; version 3 shows as v3.
               if (ruleVersion > 0) {
                  panel.S(-614734417);
                  DetailRows.detailRow("Rule version", "v" + attempt.ruleVersion, panel, 6);
               } else {
                  panel.S(-1876851613);
               }
               panel.q(false);

               // Trigger is the only row drawn unconditionally, with no keyed calls around it.
               DetailRows.detailRow("Trigger", ruleInfo.triggerKind, panel, 6);
               if (eventId != null) {
                  panel.S(-614729719);
                  // Event ids get a hash prefix, so 42 shows as #42.
                  DetailRows.detailRow("Event", "#" + eventId, panel, 6);
               } else {
                  panel.S(-1876711741);
               }
               panel.q(false);

               if (retryOfEventId != null) {
                  panel.S(-614726901);
                  DetailRows.detailRow("Retry of", "#" + retryOfEventId, panel, 6);
               } else {
                  panel.S(-1876622461);
               }
               panel.q(false);

               // A depth of 0 hides the row; a depth of 2 shows as 2.
               if (chainDepth > 0) {
                  panel.S(-614724240);
                  DetailRows.detailRow("Chain depth", String.valueOf(chainDepth), panel, 6);
               } else {
                  panel.S(-1876535165);
               }
               panel.q(false);

               if (durationMs != null) {
                  panel.S(-614721302);
                  // A duration of 150 shows as 150 ms.
                  DetailRows.detailRow("Duration", durationMs + " ms", panel, 6);
               } else {
                  panel.S(-1876449853);
               }
               panel.q(false);

               if (!StringUtils.isBlank(subjectName)) {
                  panel.S(-614718399);
                  DetailRows.detailRow("Subject", subjectName, panel, 6);
               } else {
                  panel.S(-1876368509);
               }
               panel.q(false);

               if (!StringUtils.isBlank(queuedAt)) {
                  panel.S(-614715831);
                  // The raw timestamp is only checked for blankness; the row shows the
                  // formatTimestamp result.
                  DetailRows.detailRow("Queued", DetailRows.formatTimestamp(queuedAt), panel, 6);
               } else {
                  panel.S(-1876281213);
               }
               panel.q(false);

               if (!StringUtils.isBlank(finishedAt)) {
                  panel.S(-614712947);
                  DetailRows.detailRow("Finished", DetailRows.formatTimestamp(finishedAt), panel, 6);
               } else {
                  panel.S(-1876187965);
               }
               panel.q(false);
            }
            return unit;
         }
         default: {
            PanelScope scope = (PanelScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Creates a kind-0 instance over the same summary and attempt, wraps it with key
               // 647404287, and passes it as the section content with 54 as the last argument.
               DetailRows.section("Summary", ComposableLambdas.composableLambda(647404287, new RuleDetailsLambda(ruleInfo, attempt, 0), composer), composer, 54);
            }
            return unit;
         }
      }
   }
}
