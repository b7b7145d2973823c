/*
 * Talks to the server's JSON API and turns each response into the app's model objects. Instance
 * methods build a path and an optional JSON body and pass them to the companion's request, which
 * runs sendRequest on the IO dispatcher. They then cast the result to a JSONObject and hand it to
 * the companion's parse helpers. Those helpers are pure functions over org.json values: parseRule,
 * parseRun and parseEvent build summaries, while parseStep and parseSteps walk a rule definition
 * recursively and use describeConditions for branch labels. Missing keys are filled with defaults
 * instead of raising, so a sparse response still yields a model; login and clearBaseUrl also write
 * the session's preferences.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** Client for the server's JSON API. Parses responses into the app's models. */
class ApiClient(context: Context, val session: Session) {
    /**
     * Stateless helpers shared by the instance methods; of these, only request reaches the
     * network, by way of sendRequest.
     */
    companion object {
        /** Build a list of the non-blank String elements of a JSONArray; null array => empty. */
        fun toStringList(arr: JSONArray?): List<String> = buildList {
            // A null array gives length 0, so the loop body never runs and the !! below is only
            // reached when arr is non-null.
            val len = arr?.length() ?: 0
            for (i in 0 until len) {
                val s = arr!!.optString(i)
                // Blank entries are dropped, so ["a", "", " "] yields ["a"].
                if (s.isBlank()) continue
                add(s)
            }
        }

        /** Plain string form of a JSON value; null and JSON null give an empty string. */
        fun jsonValueToString(v: Any?): String = when (v) {
            // Both Kotlin null and org.json's NULL sentinel become "", which callers then test
            // with isNotBlank to leave a value out.
            null, JSONObject.NULL -> ""
            is JSONObject -> v.toString()
            is JSONArray -> v.toString()
            is String -> v
            else -> v.toString()
        }

        /** Maps the literal string "null" to an empty string. */
        fun nullIfLiteralNull(s: String): String = if (s == "null") "" else s

        /** Human label for a rule's condition tree (`{"op":"and","conditions":[...]}` or nested groups). */
        fun describeConditions(node: JSONObject?): String {
            // A missing or empty node reads as a rule with no condition.
            if (node == null || node.length() == 0) return "(always)"
            // The joiner defaults to AND and is upper-cased, so "or" becomes " OR " between the
            // parts.
            val op = node.optString("op", "and").uppercase()
            val parts = ArrayList<String>()
            val conds = node.optJSONArray("conditions") ?: JSONArray()
            for (i in 0 until conds.length()) {
                val c = conds.optJSONObject(i) ?: continue
                val v = jsonValueToString(c.opt("value"))
                // Each condition renders as "path op value", with the value dropped when blank;
                // {"path":"a","op":"eq","value":1} gives "a eq 1" and {"path":"b","op":"exists"}
                // gives "b exists".
                parts.add("${c.optString("path")} ${c.optString("op")}" + (if (v.isNotBlank()) " $v" else ""))
            }
            val groups = node.optJSONArray("groups") ?: JSONArray()
            for (i in 0 until groups.length()) {
                val g = groups.optJSONObject(i) ?: continue
                // Nested groups recurse and are wrapped in parentheses, so an OR group inside an
                // AND node reads "x eq 1 AND (y eq 2 OR z eq 3)"; the recursion goes as deep as
                // the input nests.
                parts.add("(${describeConditions(g)})")
            }
            // A node that has keys but no usable conditions or groups also falls back to
            // "(always)".
            return if (parts.isEmpty()) "(always)" else parts.joinToString(" $op ")
        }

        /**
         * Map one JSON step object to a [Step]. Branch/for_each recurse into [parseSteps] for
         * nested step groups. Leaf step kinds are discriminated by their JSON `"type"` string.
         */
        fun parseStep(st: JSONObject): Step {
            // A missing "type" gives "", which matches no case and does not start with "action.",
            // so it lands in the final else branch as "component".
            val type = st.optString("type")
            // Cases are tried top to bottom; the exact "action.http.request" match must stay above
            // the generic "action." prefix case, or HTTP steps would be shown with raw key details
            // instead.
            return when {
                type == "condition.field" -> {
                    val path = st.optString("path")
                    val op = st.optString("op")
                    val v = jsonValueToString(st.opt("value"))
                    // A blank value is left out of both the title and the details; path "status"
                    // with op "exists" gives "If status exists".
                    val title = "If $path $op" + (if (v.isNotBlank()) " $v" else "")
                    val details = listOf(Pair("Path", path), Pair("Operator", op)) +
                        (if (v.isNotBlank()) listOf(Pair("Value", v)) else emptyList())
                    Step(type = type, kind = StepKind.CONDITION, title = title, details = details)
                }
                type == "condition.user" -> {
                    // A blank subject defaults to the event actor template, and role and group are
                    // each shown only when non-blank. Role "admin" with group "ops" gives "If {{
                    // event.actor }} is in role admin / group ops"; with neither, it reads "is in
                    // org member".
                    val subject = st.optString("subject").ifBlank { "{{ event.actor }}" }
                    val role = optStringOrNull(st, "role")
                    val group = optStringOrNull(st, "group")
                    val roleLabel: String? = if (role.isNullOrBlank()) null else "role $role"
                    val groupLabel: String? = if (group.isNullOrBlank()) null else "group $group"
                    val roleGroup = listOfNotNull(roleLabel, groupLabel).joinToString(" / ").ifBlank { "org member" }
                    val title = "If $subject is in $roleGroup"
                    val details = buildList {
                        add(Pair("Subject", subject))
                        if (!role.isNullOrBlank()) add(Pair("Role", role))
                        if (!group.isNullOrBlank()) add(Pair("Group", group))
                    }
                    Step(type = type, kind = StepKind.CONDITION, title = title, details = details)
                }
                type == "log" -> {
                    // Non-string messages are rendered by jsonValueToString, so an object message
                    // appears as compact JSON in both the title and the detail.
                    val message = jsonValueToString(st.opt("message"))
                    val title = "Log: $message"
                    val details = listOf(Pair("Message", message))
                    Step(type = type, kind = StepKind.DATA, title = title, details = details)
                }
                type == "set_var" -> {
                    val name = st.optString("name")
                    val value = jsonValueToString(st.opt("value"))
                    // The value also goes through jsonValueToString, so a JSON null shows as an
                    // empty value, e.g. "Set var x = ".
                    val title = "Set var $name = $value"
                    val details = listOf(Pair("Name", name), Pair("Value", value))
                    Step(type = type, kind = StepKind.DATA, title = title, details = details)
                }
                type == "stop" -> {
                    val reason = jsonValueToString(st.opt("reason"))
                    // The em-dash suffix and the Reason detail appear only for a non-blank reason;
                    // otherwise the step has no details.
                    val title = "Stop rule" + (if (reason.isNotBlank()) " — $reason" else "")
                    val details = if (reason.isNotBlank()) listOf(Pair("Reason", reason)) else emptyList()
                    Step(type = type, kind = StepKind.FLOW, title = title, details = details)
                }
                type == "branch" -> {
                    val branches = st.optJSONArray("branches") ?: JSONArray()
                    val groups = buildList {
                        for (i in 0 until branches.length()) {
                            val b = branches.optJSONObject(i) ?: continue
                            val cond = describeConditions(b.optJSONObject("when"))
                            val doArr = b.optJSONArray("do") ?: JSONArray()
                            // The label uses the array index, so only the element at index 0 gets
                            // "If ". Entries that are not objects are skipped but still shift
                            // later labels and count toward the title.
                            val label = (if (i == 0) "If " else "Else if ") + cond
                            add(StepGroup(label = label, steps = parseSteps(doArr)))
                        }
                        // The else group is added last and only when it has at least one entry, so
                        // an empty "else" array adds no group.
                        val elseArr = st.optJSONArray("else")
                        if (elseArr != null && elseArr.length() > 0) {
                            add(StepGroup(label = "Else", steps = parseSteps(elseArr)))
                        }
                    }
                    // Pluralises on the raw array length: 1 gives "Branch (1 condition)" and 3
                    // gives "Branch (3 conditions)".
                    val title = "Branch (${branches.length()} condition${if (branches.length() == 1) "" else "s"})"
                    Step(type = type, kind = StepKind.FLOW, title = title, groups = groups)
                }
                type == "for_each" -> {
                    val itemsExpr = st.optString("items")
                    // The loop variable defaults to "item" when absent or blank; the body becomes
                    // a single group labelled "Do", parsed recursively.
                    val asVar = st.optString("as").ifBlank { "item" }
                    val doArr = st.optJSONArray("do") ?: JSONArray()
                    val title = "For each $asVar in $itemsExpr"
                    val details = listOf(Pair("Items", itemsExpr), Pair("As", asVar))
                    val groups = listOf(StepGroup(label = "Do", steps = parseSteps(doArr)))
                    Step(type = type, kind = StepKind.FLOW, title = title, details = details, groups = groups)
                }
                type == "lookup" -> {
                    val connector = st.optString("connector")
                    val action = st.optString("action")
                    // A literal "null" string becomes "", which then hides the " as ..." suffix
                    // and the As detail.
                    val asVar = nullIfLiteralNull(st.optString("as"))
                    // Connector "db", action "query" and as "rows" give "Lookup db.query as rows";
                    // query and limit appear only in the details and only when non-blank.
                    val title = "Lookup $connector" +
                        (if (action.isNotBlank()) ".$action" else "") +
                        (if (asVar.isNotBlank()) " as $asVar" else "")
                    val details = buildList {
                        if (connector.isNotBlank()) add(Pair("Connector", connector))
                        if (action.isNotBlank()) add(Pair("Action", action))
                        if (asVar.isNotBlank()) add(Pair("As", asVar))
                        val qv = jsonValueToString(st.opt("query")).takeIf { it.isNotBlank() }
                        if (qv != null) add(Pair("Query", qv))
                        val limitVal = jsonValueToString(st.opt("limit")).takeIf { it.isNotBlank() }
                        if (limitVal != null) add(Pair("Limit", limitVal))
                    }
                    Step(type = type, kind = StepKind.ACTION, title = title, details = details)
                }
                type == "action.http.request" -> {
                    // "GET" is used only when the key is absent; headers appear as indented JSON,
                    // and only for a non-empty object.
                    val method = st.optString("method", "GET")
                    val url = st.optString("url")
                    val title = "HTTP $method $url"
                    val details = buildList {
                        add(Pair("Method", method))
                        add(Pair("URL", url))
                        val headers = st.optJSONObject("headers")
                        if (headers != null && headers.length() > 0) add(Pair("Headers", jsonToPrettyString(headers)))
                        val bodyVal = jsonValueToString(st.opt("body")).takeIf { it.isNotBlank() }
                        if (bodyVal != null) add(Pair("Body", bodyVal))
                    }
                    Step(type = type, kind = StepKind.ACTION, title = title, details = details)
                }
                // Any other action: "action.<connector>.<action>"; the remaining keys become details.
                type.startsWith("action.") -> {
                    // split with limit 2 keeps any further dots in the action:
                    // "action.slack.post.message" gives connector "slack" and action
                    // "post.message". "action.slack" leaves the action empty, so no Action detail
                    // is added.
                    val rest = type.removePrefix("action.")
                    val parts = rest.split(".", limit = 2)
                    val connector = parts.getOrNull(0) ?: ""
                    val action = parts.getOrNull(1) ?: ""
                    val title = "Action: $type"
                    val details = buildList {
                        if (connector.isNotBlank()) add(Pair("Connector", connector))
                        if (action.isNotBlank()) add(Pair("Action", action))
                        // Every key except "type" is added in the object's key iteration order, so
                        // connector-specific settings show without a case per connector; connector
                        // and action are thus listed again under their raw keys if present.
                        val keys = st.keys()
                        while (keys.hasNext()) {
                            val k = keys.next()
                            if (k == "type") continue
                            add(Pair(k, jsonValueToString(st.opt(k))))
                        }
                    }
                    Step(type = type, kind = StepKind.ACTION, title = title, details = details)
                }
                else -> {
                    // Unknown types keep their own name as both type and title; only a blank type
                    // is renamed.
                    val label = type.ifBlank { "component" }
                    Step(type = label, kind = StepKind.OTHER, title = label)
                }
            }
        }

        /**
         * Non-object entries are skipped, so the result can be shorter than the array; parseStep
         * calls back here for the nested groups of branch and for_each.
         */
        fun parseSteps(arr: JSONArray): List<Step> = buildList {
            for (i in 0 until arr.length()) {
                val st = arr.optJSONObject(i) ?: continue
                add(parseStep(st))
            }
        }

        /**
         * Maps one event object; optLong falls back to 0 when id is missing.
         */
        fun parseEvent(o: JSONObject): EventHeader = EventHeader(
            id = o.optLong("id"),
            app = o.optString("app"),
            type = o.optString("type"),
            uri = optStringOrNull(o, "uri"),
            actor = optStringOrNull(o, "actor"),
            ts = optStringOrNull(o, "ts"),
            receivedAt = optStringOrNull(o, "received_at")
        )

        /**
         * Builds a rule summary from a rule object: the trigger, the parsed steps, the scope, the
         * owner and the run statistics.
         */
        fun parseRule(r: JSONObject): WorkflowSummary {
            val trigger = r.optJSONObject("trigger") ?: JSONObject()
            val matches = trigger.optJSONArray("matches") ?: JSONArray()
            val sealedMatches = buildList {
                for (i in 0 until matches.length()) {
                    val m = matches.optJSONObject(i) ?: continue
                    val app = m.optString("app")
                    // An empty or missing type becomes "*", so a match giving only an app covers
                    // every event type of that app.
                    val t = m.optString("type").ifBlank { "*" }
                    add(EventFilter(app = app, type = t))
                }
            }
            val triggerSummary = WorkflowTrigger(
                kind = trigger.optString("kind", "event"),
                matches = sealedMatches,
                cron = nullIfLiteralNull(trigger.optString("cron")),
                timezone = optStringOrNull(trigger, "timezone"),
                hasFeedQuery = !trigger.opt("feed_query").let { it == null || trigger.isNull("feed_query") },
                hmac = trigger.optBoolean("hmac"),
                syncResponse = trigger.optBoolean("sync_response"),
                runRoles = toStringList(trigger.optJSONArray("run_roles")),
                inputsCount = (trigger.optJSONArray("inputs") ?: JSONArray()).length()
            )
            // stepsCount below uses this raw length, which includes non-object entries that the
            // loop skips, so it can exceed steps.size.
            val definition = r.optJSONArray("definition") ?: JSONArray()
            val steps = buildList {
                for (i in 0 until definition.length()) {
                    val step = definition.optJSONObject(i) ?: continue
                    add(parseStep(step))
                }
            }

            val scope = r.optJSONObject("scope") ?: JSONObject()
            // stats may be absent; then runs and failures are -1, and each is also -1 when stats
            // lacks its key.
            val stats = r.optJSONObject("stats")
            // definitionJson keeps the raw definition array as compact JSON text beside the parsed
            // steps.
            return WorkflowSummary(
                id = r.optString("id"),
                name = r.optString("name"),
                description = optStringOrNull(r, "description"),
                enabled = r.optBoolean("enabled"),
                state = r.optString("state", "ok"),
                version = r.optInt("version", 1),
                trigger = triggerSummary,
                steps = steps,
                stepsCount = definition.length(),
                labels = toStringList(r.optJSONArray("labels")),
                appsScope = toStringList(scope.optJSONArray("apps")),
                projectsScope = toStringList(scope.optJSONArray("projects")),
                ownerEmail = optStringOrNull(r, "owner_email"),
                actorMode = r.optString("actor_mode", "automation"),
                concurrencyLimit = r.optInt("concurrency_limit", 1),
                runsPerHourCap = r.optInt("runs_per_hour_cap"),
                updatedAt = r.optString("updated_at"),
                runs = stats?.optInt("runs", -1) ?: -1,
                failures = stats?.optInt("failures", -1) ?: -1,
                definitionJson = definition.toString()
            )
        }

        /**
         * durationMs and triggerEventId are null when the key is missing or JSON null, since
         * isNull covers both; id and chainDepth default to 0.
         */
        fun parseRun(r: JSONObject): RunSummary = RunSummary(
            id = r.optLong("id"),
            ruleId = optStringOrNull(r, "rule_id"),
            status = r.optString("status"),
            triggerKind = nullIfLiteralNull(r.optString("trigger_kind")),
            subjectUri = optStringOrNull(r, "subject_uri"),
            durationMs = if (r.isNull("duration_ms")) null else r.optInt("duration_ms"),
            error = optStringOrNull(r, "error"),
            queuedAt = optStringOrNull(r, "queued_at"),
            finishedAt = optStringOrNull(r, "finished_at"),
            chainDepth = r.optInt("chain_depth"),
            triggerEventId = if (r.isNull("trigger_event_id")) null else r.optLong("trigger_event_id")
        )

        /** Indented JSON for objects and arrays (compact if indenting fails); other values as plain strings. */
        fun jsonToPrettyString(v: Any?): String = when (v) {
            // toString(2) indents by two spaces; if it throws, the compact form is returned
            // instead.
            null, JSONObject.NULL -> ""
            is JSONObject -> runCatching { v.toString(2) }.getOrElse { v.toString() }
            is JSONArray -> runCatching { v.toString(2) }.getOrElse { v.toString() }
            else -> v.toString()
        }

        /** Runs an authenticated API call on the IO dispatcher. */
        suspend fun request(client: ApiClient, path: String, method: String = "GET", body: JSONObject? = null): Any =
            withContext(Dispatchers.IO) { sendRequest(client, path, true, method, body) }
    }

    /**
     * Connecting is capped at 15 seconds and each read wait at 30 seconds.
     */
    val http: HttpClient = okhttp3.OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Content type for JSON request bodies, with a UTF-8 charset.
     */
    val jsonMediaType: MediaType = MediaType.get("application/json; charset=utf-8")

    /** GET /api/me. Returns an unauthenticated user carrying the login URL when not signed in. */
    suspend fun getCurrentUser(): User {
        // The cast throws ClassCastException if the response is anything other than a JSON object,
        // and the same holds for every method below.
        val me = request(this, "/api/me") as JSONObject
        if (!me.optBoolean("authenticated")) {
            // When not signed in, only the login URL is kept; the other fields take User's
            // defaults.
            return User(authenticated = false, loginUrl = me.optString("login_url"))
        }
        val user = me.optJSONObject("user") ?: JSONObject()
        // The name falls back to the email, and the plan prefers plan_label unless it is blank.
        return User(
            authenticated = true,
            email = user.optString("email"),
            name = user.optString("name").ifBlank { user.optString("email") },
            org = me.optString("org"),
            isAdmin = me.optBoolean("is_admin"),
            plan = me.optString("plan_label").ifBlank { me.optString("plan") },
            loginUrl = me.optString("login_url")
        )
    }

    /** POST /api/auth/native-login. Persists the returned token. */
    suspend fun login(email: String, password: String): User {
        // Sent with authed false because no token exists yet; the call moves to IO directly rather
        // than going through request, which always passes authed true.
        val resp = withContext(Dispatchers.IO) {
            sendRequest(
                this@ApiClient, "/api/auth/native-login", authed = false, method = "POST",
                body = JSONObject()
                    .put("email", email)
                    .put("password", password)
            )
        } as JSONObject
        val token = resp.optString("token")
        // A response without a token counts as a failed sign-in, and nothing is stored.
        if (token.isBlank()) throw SignInFailure("Sign-in failed: no token returned")
        val p = session.prefs
        // apply queues the write without blocking; the token goes under "bearer_token" and
        // dev_mode is switched off.
        p.edit().putString("bearer_token", token).putBoolean("dev_mode", false).apply()
        val user = resp.optJSONObject("user") ?: JSONObject()
        // Missing user fields fall back to the typed email, and the name falls back first to the
        // returned email, then to the typed one.
        return User(
            authenticated = true,
            email = user.optString("email").ifBlank { email },
            name = user.optString("name").ifBlank { user.optString("email").ifBlank { email } },
            org = resp.optString("org"),
            isAdmin = resp.optBoolean("is_admin"),
            plan = resp.optString("plan")
        )
    }

    /** Clears all stored preferences, keeping only the base URL. */
    fun clearBaseUrl() {
        val p = session.prefs
        // The base URL must be read before clear, which removes every key including this one.
        val previous = p.getString("base_url", "") ?: ""
        p.edit().clear().apply()
        // It is handed back only when non-blank, so an unset base URL stays unset.
        if (previous.isNotBlank()) session.setBaseUrl(previous)
    }

    /** POST /api/events/{id}/replay; returns the id of the run replayed into. */
    suspend fun replayEvent(id: Long, ruleId: String, dryRun: Boolean): Int {
        // dry_run is always sent, and rule_id only when non-blank.
        val resp = request(
            this, "/api/events/${id}/replay", "POST",
            JSONObject().put("dry_run", dryRun).apply {
                if (ruleId.isNotBlank()) put("rule_id", ruleId)
            }
        ) as JSONObject
        // optInt gives 0 when "replayed_into" is missing.
        return resp.optInt("replayed_into")
    }

    /** PUT /api/rules/{id}; returns the saved rule. */
    suspend fun saveRule(id: String, name: String, definition: JSONArray): WorkflowSummary {
        val resp = request(
            this, "/api/rules/$id", "PUT",
            JSONObject().put("name", name).put("definition", definition)
        ) as JSONObject
        return parseRule(resp)
    }

    /** POST /api/runs/{id}/retry, optionally from a given step. */
    suspend fun retryRun(runId: Long, fromStep: Int?): RunSummary {
        // runId 7 with fromStep 3 gives "/api/runs/7/retry?from_step=3"; a null fromStep omits the
        // query.
        val path = if (fromStep != null) "/api/runs/$runId/retry?from_step=$fromStep" else "/api/runs/$runId/retry"
        val resp = request(this, path, "POST") as JSONObject
        return parseRun(resp)
    }

    /** POST /api/rules/{id}/enable or /disable. */
    suspend fun setRuleEnabled(id: String, enabled: Boolean): WorkflowSummary {
        // id "r1" with enabled true gives "/api/rules/r1/enable"; the response is parsed as the
        // updated rule.
        val path = "/api/rules/" + id + (if (enabled) "/enable" else "/disable")
        val resp = request(this, path, "POST") as JSONObject
        return parseRule(resp)
    }

    /** PUT /api/secrets/{key}. */
    suspend fun putSecret(key: String, value: String) {
        // The response value is discarded; nothing is parsed from it.
        request(this, "/api/secrets/$key", "PUT", JSONObject().put("value", value))
    }

    /** POST /api/connections; returns the created connection. */
    suspend fun createConnection(connector: String, name: String, config: JSONObject): Connection {
        val resp = request(
            this, "/api/connections", "POST",
            JSONObject().put("connector", connector).put("name", name).put("config", config)
        ) as JSONObject
        // config_meta is flattened into key/value string pairs in key iteration order, the same
        // way listConnections does it.
        val meta = resp.optJSONObject("config_meta") ?: JSONObject()
        val metaList = buildList {
            val keys = meta.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                add(Pair(k, jsonValueToString(meta.opt(k))))
            }
        }
        // created_by maps a literal "null" string to "", while updated_at may be null.
        return Connection(
            resp.optString("id"),
            resp.optString("connector"),
            resp.optString("name"),
            metaList,
            nullIfLiteralNull(resp.optString("created_by")),
            optStringOrNull(resp, "updated_at")
        )
    }

    /** GET /api/events/{id}: the event with its payload and the runs it triggered. */
    suspend fun getEvent(id: Long): EventDetail {
        // The event header fields are read from the top level of the same object that also holds
        // payload and runs.
        val resp = request(this, "/api/events/$id") as JSONObject
        val runsArr = resp.optJSONArray("runs") ?: JSONArray()
        val runs = buildList {
            for (i in 0 until runsArr.length()) {
                val r = runsArr.optJSONObject(i) ?: continue
                add(parseRun(r))
            }
        }
        // The payload is rendered as indented JSON text, or "" when missing.
        return EventDetail(
            parseEvent(resp),
            jsonToPrettyString(resp.opt("payload")),
            optStringOrNull(resp, "via_rule"),
            optStringOrNull(resp, "dedup_key"),
            runs
        )
    }

    /** GET /api/rules/{id}. */
    suspend fun getRule(id: String): WorkflowSummary {
        val resp = request(this, "/api/rules/$id") as JSONObject
        return parseRule(resp)
    }

    /** GET /api/runs/{id}: the run with its steps. */
    suspend fun getRun(id: Long): RunDetail {
        val resp = request(this, "/api/runs/$id") as JSONObject
        val stepsArr = resp.optJSONArray("steps") ?: JSONArray()
        val steps = buildList {
            for (i in 0 until stepsArr.length()) {
                val st = stepsArr.optJSONObject(i) ?: continue
                // idx falls back to the position in the array and attempts falls back to 1; input
                // and output become indented JSON text.
                add(
                    RunStep(
                        st.optInt("idx", i),
                        st.optString("component"),
                        st.optString("status"),
                        jsonToPrettyString(st.opt("input")),
                        jsonToPrettyString(st.opt("output")),
                        optStringOrNull(st, "error"),
                        st.optInt("attempts", 1),
                        if (st.isNull("duration_ms")) null else st.optInt("duration_ms")
                    )
                )
            }
        }
        val run = parseRun(resp)
        val ruleVersion = resp.optInt("rule_version")
        // parentRunId is null when the key is missing or JSON null; ruleVersion defaults to 0.
        val parentRunId: Long? = if (resp.isNull("parent_run_id")) null else resp.optLong("parent_run_id")
        return RunDetail(run, ruleVersion, parentRunId, steps)
    }

    /** POST /api/templates/{slug}/install; returns the installed rule's name and the connectors still missing. */
    suspend fun installTemplate(slug: String): Pair<String, List<String>> {
        val resp = request(this, "/api/templates/$slug/install", "POST") as JSONObject
        val rule = resp.optJSONObject("rule")
        // The name is "" when the response has no rule object.
        val name = (rule ?: JSONObject()).optString("name")
        return Pair(name, toStringList(resp.optJSONArray("missing_connectors")))
    }

    /** GET /api/connections. */
    suspend fun listConnections(): List<Connection> {
        val resp = request(this, "/api/connections") as JSONObject
        val arr = resp.optJSONArray("connections") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val c = arr.optJSONObject(i) ?: continue
                // The same config_meta flattening as in createConnection.
                val meta = c.optJSONObject("config_meta") ?: JSONObject()
                val metaList = buildList {
                    val keys = meta.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        add(Pair(k, jsonValueToString(meta.opt(k))))
                    }
                }
                add(
                    Connection(
                        c.optString("id"),
                        c.optString("connector"),
                        c.optString("name"),
                        metaList,
                        nullIfLiteralNull(c.optString("created_by")),
                        optStringOrNull(c, "updated_at")
                    )
                )
            }
        }
    }

    /** GET /api/connectors: connector types with their config fields and actions. */
    suspend fun listConnectors(): List<Connector> {
        val resp = request(this, "/api/connectors") as JSONObject
        val arr = resp.optJSONArray("connectors") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val c = arr.optJSONObject(i) ?: continue
                val connection = c.optJSONObject("connection") ?: JSONObject()
                // Fields keep their server order; only the actions are sorted.
                val fieldsArr = connection.optJSONArray("fields") ?: JSONArray()
                val fields = buildList {
                    for (j in 0 until fieldsArr.length()) {
                        val f = fieldsArr.optJSONObject(j) ?: continue
                        add(
                            ConnectorField(
                                f.optString("key"),
                                nullIfLiteralNull(f.optString("label")),
                                f.optBoolean("secret"),
                                jsonValueToString(f.opt("default"))
                            )
                        )
                    }
                }
                val actionsObj = c.optJSONObject("actions") ?: JSONObject()
                val actions = buildList {
                    val keys = actionsObj.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        val action = actionsObj.optJSONObject(k) ?: JSONObject()
                        // An action with no title is labelled with its key.
                        val title = action.optString("title").ifBlank { k }
                        add(ConnectorAction(k, title))
                    }
                }
                val id = c.optString("id")
                val title = c.optString("title").ifBlank { c.optString("id") }
                val gated = c.optBoolean("gated")
                val requiresConnection = c.optBoolean("requires_connection")
                // Actions are sorted by title before storing; sortedBy is stable, so equal titles
                // keep their key order.
                add(Connector(id, title, gated, requiresConnection, fields, actions.sortedBy { it.title }))
            }
        }
    }

    /** GET /api/events with optional app and type filters. */
    suspend fun listEvents(app: String, type: String, limit: Int): List<EventHeader> {
        val query = buildList {
            // Blank filters are left out and each value is URL-encoded; app "ci", type "" and
            // limit 50 give "/api/events?app=ci&limit=50".
            if (app.isNotBlank()) add("app=" + URLEncoder.encode(app, "UTF-8"))
            if (type.isNotBlank()) add("type=" + URLEncoder.encode(type, "UTF-8"))
            add("limit=$limit")
        }
        val resp = request(this, "/api/events?" + query.joinToString("&")) as JSONObject
        val arr = resp.optJSONArray("events") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val e = arr.optJSONObject(i) ?: continue
                add(parseEvent(e))
            }
        }
    }

    /** GET /api/rules. */
    suspend fun listRules(): List<WorkflowSummary> {
        val resp = request(this, "/api/rules") as JSONObject
        val arr = resp.optJSONArray("rules") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val r = arr.optJSONObject(i) ?: continue
                add(parseRule(r))
            }
        }
    }

    /** GET /api/runs?limit=. */
    suspend fun listRuns(limit: Int): List<RunSummary> {
        val resp = request(this, "/api/runs?limit=$limit") as JSONObject
        val arr = resp.optJSONArray("runs") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val r = arr.optJSONObject(i) ?: continue
                add(parseRun(r))
            }
        }
    }

    /** GET /api/schedules. */
    suspend fun listSchedules(): List<Schedule> {
        val resp = request(this, "/api/schedules") as JSONObject
        val arr = resp.optJSONArray("schedules") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val s = arr.optJSONObject(i) ?: continue
                val id = s.optString("id")
                val ruleId = s.optString("rule_id")
                val cron = s.optString("cron")
                val timezone = nullIfLiteralNull(s.optString("timezone"))
                // The same presence test as the trigger in parseRule: true only for a present,
                // non-null feed_query.
                val hasFeedQuery = s.opt("feed_query") != null && !s.isNull("feed_query")
                // enabled defaults to true when the key is absent.
                val enabled = s.optBoolean("enabled", true)
                val nextRunAt = optStringOrNull(s, "next_run_at")
                val lastRunAt = optStringOrNull(s, "last_run_at")
                // The third argument is always passed as "".
                add(Schedule(id, ruleId, "", cron, timezone, hasFeedQuery, enabled, nextRunAt, lastRunAt))
            }
        }
    }

    /** GET /api/secrets: keys and update times only. */
    suspend fun listSecrets(): List<Secret> {
        val resp = request(this, "/api/secrets") as JSONObject
        val arr = resp.optJSONArray("secrets") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val s = arr.optJSONObject(i) ?: continue
                val key = s.optString("key")
                // Only the key and the update time are read from each entry, with a literal "null"
                // time mapped to "".
                val updatedAt = nullIfLiteralNull(s.optString("updated_at"))
                add(Secret(key, updatedAt))
            }
        }
    }

    /** GET /api/templates. `category` defaults to "general". */
    suspend fun listTemplates(): List<Template> {
        val resp = request(this, "/api/templates") as JSONObject
        val arr = resp.optJSONArray("templates") ?: JSONArray()
        return buildList {
            for (i in 0 until arr.length()) {
                val t = arr.optJSONObject(i) ?: continue
                // category defaults to "general" and installable defaults to true when absent.
                add(
                    Template(
                        t.optString("slug"),
                        t.optString("title"),
                        optStringOrNull(t, "description"),
                        t.optString("category", "general"),
                        toStringList(t.optJSONArray("required_connectors")),
                        toStringList(t.optJSONArray("missing_connectors")),
                        t.optBoolean("installable", true)
                    )
                )
            }
        }
    }
}
