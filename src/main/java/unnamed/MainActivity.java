/*
 * onCreate builds the container, then the view model on it, and hands that model to the
 * composition it installs as the content. onDestroy disposes that composition before the activity
 * goes.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The launcher activity: builds the app container (preferences, Session, ApiClient) and the
 * SessionViewModel, and shows RootScreen as its content.
 */
public class MainActivity extends Activity {
   public AppContainer container;
   public SessionViewModel viewModel;
   public Composition composition;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.container = AppContainer.create(this);
      this.viewModel = new SessionViewModel(this.container);
      // The content lambda captures this local, so every recomposition renders RootScreen with the
      // same view model.
      SessionViewModel model = this.viewModel;
      this.composition = ComposeHost.setContent(this, (Function2) (composer, changed) -> {
         RootScreen.Content(model, (Composer) composer, 0);
         return Unit.INSTANCE;
      });
   }

   @Override
   protected void onDestroy() {
      // The composition is the one set up in onCreate; disposing it releases its tree together
      // with the activity.
      if (this.composition != null) {
         this.composition.dispose();
      }
      super.onDestroy();
   }
}
