// Stand-in for androidx.lifecycle's viewModelScope extension, as Java calls it.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}
