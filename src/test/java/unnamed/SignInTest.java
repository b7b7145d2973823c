/*
 * Covers getting in and out of the app: the sign-in form, the bearer token and base URL kept in
 * preferences, dev-auth mode, sign-out and a rejected token. The tests that stop and restart the
 * app check what survives a restart through preferences. Two tests stop or replace the server
 * first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Jobs 1-5: start, sign in, dev-auth, sign out, session expiry. */
public class SignInTest extends AppTestBase {
   @Test
   public void startShowsSignInWithoutTokenAndRulesWithStoredToken() {
      launch();
      assertShows("Sign in to your automation server", "{Server URL: " + server.baseUrl() + "}");
      assertHides("[*Rules]");
      type("Email", "admin@example.com");
      type("Password", "secret");
      tap("Sign in");
      stopApp();
      // a new start finds the stored token, loads /api/me and shows the Rules tab
      startApp();
      assertShows("[*Rules]", "Welcome new members", "Draft: manual cleanup");
   }

   @Test
   public void startWithUnreachableServerShowsSignInWithTheReason() {
      String url = server.baseUrl();
      server.stop();
      // A stored URL and token with the server gone make the start attempt fail, so the sign-in
      // screen shows the connection error.
      prefs().edit().putString("base_url", url).putString("bearer_token", "t-1").commit();
      startApp();
      // The expected port is the text after the last colon of the base URL.
      assertShows("Sign in to your automation server", "Failed to connect to /127.0.0.1:" + url.substring(url.lastIndexOf(':') + 1));
   }

   @Test
   public void wrongPasswordShowsServerMessageAndKeepsTheUrl() {
      startApp();
      type("Server URL", server.baseUrl());
      type("Email", "admin@example.com");
      type("Password", "wrong");
      tap("Sign in");
      assertShows("Invalid email or password", "Sign in to your automation server");
      // The URL is saved even though the sign-in failed.
      assertEquals(server.baseUrl(), prefs().getString("base_url", null));
      type("Password", "secret");
      tap("Sign in");
      assertShows("[*Rules]", "Welcome new members");
   }

   @Test
   public void devAuthModeSignsInWithoutPassword() throws Exception {
      server.stop();
      // Passing true as the second argument starts the server in dev-auth mode.
      server = StandInServer.start(0, true, null);
      launch();
      tap("Enter dev-auth mode");
      assertShows("[*Rules]", "Welcome new members");
      tap("More");
      assertShows("Dev User", "dev@example.com");
      // dev mode is remembered: a new start loads the user again
      stopApp();
      startApp();
      assertShows("[*Rules]", "Welcome new members");
   }

   @Test
   public void signOutForgetsTokenButKeepsUrl() {
      signIn();
      tap("More");
      tap("Sign out");
      assertShows("Sign in to your automation server", "{Server URL: " + server.baseUrl() + "}");
      // Sign-out removes the token but keeps the URL for the next sign-in.
      assertNull(prefs().getString("bearer_token", null));
      assertEquals(server.baseUrl(), prefs().getString("base_url", null));
   }

   @Test
   public void unauthorizedLoadSendsToSignInWithSessionExpired() {
      signIn();
      // Replacing the stored token with one the server rejects makes the next load get a 401.
      prefs().edit().putString("bearer_token", "revoked").commit();
      // the rules load now gets a 401 (its loading flag stays set, so settling would run to its timeout)
      tapAndWaitFor("Refresh", "Sign in to your automation server");
      assertShows("Sign in to your automation server", "Session expired \u2014 please sign in again.");
   }
}
