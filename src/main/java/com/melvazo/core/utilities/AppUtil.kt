/*
 * Sets up edge-to-edge drawing for an activity window on Android 14 and later. Content is drawn
 * under the system bars, and a window-insets listener pads the root content view by the reported
 * inset sizes. The light status bar appearance is turned off. An optional status bar colour is
 * painted by a plain tagged View added to the decor view. That view is created once, then found
 * and recoloured on later inset passes, and its height comes from the status bar inset at the
 * moment it is created. A Window extension applies the same padding on any API level, without a
 * colour.
 */
package com.melvazo.core.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object AppUtil {

  /**
   * The tag that findViewWithTag matches by equals among the decor view and its descendants, which
   * lets the colour view be found again instead of added twice.
   */
  const val STATUS_BAR_TAG =  "status_bar_height"

  /**
   * Set only by the Compose variant's listener, after its first padding pass. It is shared by
   * every activity because it lives on the object.
   */
  var hasAppliedEdgeInsets = false


  @Suppress("DEPRECATION")
  public fun Activity.applyEdgeToEdgeInsetsCompose(statusBarColor: Int?=null) {
    // Use WindowCompat for backward compatibility
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      WindowCompat.setDecorFitsSystemWindows(this.window, false)

      val contentView =  findViewById<View>(android.R.id.content)

      // Clears padding and any earlier listener before the new listener is installed, so no stale
      // insets remain from a previous call.
      contentView.setPadding(0,0,0,0)
      ViewCompat.setOnApplyWindowInsetsListener(contentView, null)

      // Handle status bar icon lightness
      val controller = WindowCompat.getInsetsController(this.window, this.window.decorView)
      controller.isAppearanceLightStatusBars =
        false // Make this dynamic based on your theme or statusBarColor

      // Combining cutout and system bar types takes the larger inset per side. For example, a 24px
      // status bar under a 32px cutout pads the top by 32px.
      ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
        val systemBarsInsets = insets.getInsets(
          WindowInsetsCompat.Type.displayCutout() or   // Apply cutout insets and system bar insets
          WindowInsetsCompat.Type.systemBars()
        )

        // Runs on every insets pass. After the first pass it reuses the tagged view rather than
        // adding a new one.
        if (statusBarColor != null) {
          applyStatusBarColor(window, statusBarColor)
        }

        contentView.setPadding(0,0,0,0)
        view.setPadding(
          systemBarsInsets.left,
          systemBarsInsets.top,
          systemBarsInsets.right,
          systemBarsInsets.bottom
        )



        // Returning CONSUMED keeps these insets from reaching the content view's children, so they
        // are not applied a second time inside.
        hasAppliedEdgeInsets = true
        // Consume all insets so they don't propagate further
        WindowInsetsCompat.CONSUMED
      }
    }
  }

  @Suppress("DEPRECATION")
  public fun Activity.applyEdgeToEdgeInsets(statusBarColor: Int?=null) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      WindowCompat.setDecorFitsSystemWindows(this.window, false)

      val contentView =  findViewById<View>(android.R.id.content)

      val controller = WindowCompat.getInsetsController(this.window, this.window.decorView)
      controller.isAppearanceLightStatusBars =
        false // Make this dynamic based on your theme or statusBarColor

      // Unlike the Compose variant, this pads by system bars only, ignoring cutouts, and it does
      // not clear earlier padding or listeners first.
      ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        if (statusBarColor != null) {
          applyStatusBarColor(window, statusBarColor)
        }
        view.setPadding(
          systemBarsInsets.left,
          systemBarsInsets.top,
          systemBarsInsets.right,
          systemBarsInsets.bottom
        )

        // Consume all insets so they don't propagate further
        WindowInsetsCompat.CONSUMED
      }
    }
  }

  /**
   * Returns the existing tagged view, made visible and recoloured, or a new view added to the
   * decor view.
   */
  fun Activity.applyStatusBarColor(window: Window, statusBarColor: Int): View {
    // Reuse the tagged status bar view if it already exists
    val decorView = window.decorView as ViewGroup
    val existingView = decorView.findViewWithTag<View>(STATUS_BAR_TAG)

    if (existingView != null) {
      if (existingView.visibility == View.GONE) {
        existingView.visibility = View.VISIBLE
      }

      existingView.setBackgroundColor(statusBarColor)

      return existingView
    }

    // Create new view
    val statusBarView = createStatusBarView(window.context, statusBarColor)
    // addView without an index appends the view as the last child, so it is drawn above the other
    // decor children.
    decorView.addView(statusBarView)

    return statusBarView
  }


  fun Activity.createStatusBarView(context: Context, statusBarBackground: Int): View {
    return View(context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        getStatusBarHeight()
      )
      setBackgroundColor(statusBarBackground)
      tag = STATUS_BAR_TAG
    }
  }


  fun Activity.getStatusBarHeight(): Int {
    // On API 30 and later this yields 0 while the decor view has no root insets, for example
    // before it is attached.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      @Suppress("DEPRECATION")
      val windowInsets = window.decorView.rootWindowInsets
      val insets = windowInsets?.getInsets(WindowInsets.Type.statusBars())
      return insets?.top ?: 0
    } else {
      val rect = Rect()
      window.decorView.getWindowVisibleDisplayFrame(rect)
      // Before API 30 it falls back to the top edge of the window's visible display frame.
      return rect.top
    }
  }

  // Extension functions for easy usage
  @Suppress("DEPRECATION")
  fun Window.addNavigationHeightAsBottomPadding() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val contentView = findViewById<View>(android.R.id.content)

    // Handle status bar icon lightness
    val controller = WindowCompat.getInsetsController(this, decorView)
    controller.isAppearanceLightStatusBars = false

    // Pads every side of the content view by the system bar insets and consumes them, with no API
    // level check.
    ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

      view.setPadding(systemBarsInsets.left,systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom)

      WindowInsetsCompat.CONSUMED
    }
  }
}
