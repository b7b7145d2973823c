// Stand-in for androidx.lifecycle.ViewModel: holds the scope that ViewModelKt.getViewModelScope
// gives (SupervisorJob + Dispatchers.Main.immediate).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    final CoroutineScope viewModelScope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
}
