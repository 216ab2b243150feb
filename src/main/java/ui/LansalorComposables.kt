package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.lansalor.ui.LansalorDialogs
import app.lansalor.ui.LansalorListKt
import app.lansalor.ui.LansalorViewModel
import com.quatalin.core.models.LansalorModel

// The lansalor list composables as com/quatalin/lansalor/LansalorView.kt calls them (by name, with
// named arguments); their bodies are the compiled forms in app/lansalor/ui (LansalorListKt,
// LansalorDialogs), which take their arguments in the same order.

@Composable
fun LansalorItem(
    model: LansalorModel,
    onEditModel: (LansalorModel) -> Unit,
    onDeleteModel: (Int) -> Unit,
    onAddModel: (Int) -> Unit,
    onCardClick: (LansalorModel) -> Unit,
    isPopular: Boolean = false,
) = LansalorListKt.LansalorItem(model, Modifier, onEditModel, onDeleteModel, onAddModel, onCardClick, isPopular, currentComposer, 0, 0)

@Composable
fun EmptyState() = LansalorListKt.EmptyState(currentComposer, 0)

@Composable
fun LansalorEditDialog(
    viewModel: LansalorViewModel,
    edit: Boolean = false,
    item: LansalorModel? = null,
    onAddModel: () -> Unit,
    onAddNewLansalor: (LansalorModel) -> Unit,
    popular: Boolean = false,
) = LansalorDialogs.LansalorEditDialog(viewModel, onAddModel, onAddNewLansalor, edit, item, popular, currentComposer, 0, 0)

@Composable
fun ConfirmDialog(onCancelclick: () -> Unit, onConfirmClick: () -> Unit) =
    LansalorDialogs.ConfirmDialog(onCancelclick, onConfirmClick, currentComposer, 0)
