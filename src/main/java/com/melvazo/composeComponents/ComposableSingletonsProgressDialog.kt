/*
 * Holds two identical lambdas. Each shows the loading UI inside a dialog and dims the screen
 * behind the dialog to half strength.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

internal object ComposableSingletonsProgressDialog {
    internal val lambda1: @Composable () -> Unit =
      @Composable {
            CustomLoadingUI()
            // The cast needs the view's parent to be a dialog window. Outside a dialog it throws a
            // ClassCastException.
            val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
            dialogWindowProvider.window.setDimAmount(0.5f)
      }

    internal val lambda2: @Composable () -> Unit =
      @Composable {
            CustomLoadingUI()
            val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
            dialogWindowProvider.window.setDimAmount(0.5f)
      }
}
