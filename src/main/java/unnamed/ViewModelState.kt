@file:JvmName("ViewModelState")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's state flow, typed for Kotlin's update { it.copy(...) }. */
@Suppress("UNCHECKED_CAST")
val SessionViewModel.uiFlow: MutableStateFlow<UiState>
    get() = state as MutableStateFlow<UiState>
