// Stand-in for androidx.lifecycle.ViewModel: holds viewModelScope (SupervisorJob + Dispatchers.Main.immediate)
//.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class bx1 {
    private final CoroutineScope viewModelScope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public final CoroutineScope getViewModelScope() {
        return viewModelScope;
    }
}
