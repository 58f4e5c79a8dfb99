/*
 * Drives a swipe-to-reveal state machine through ItemTouchHelper callbacks and a chain of touch
 * listeners swapped on the RecyclerView. While the row is closed, each swipe frame installs a
 * listener that opens the row when the finger lifts past one button width. Opening installs a down
 * listener, and the next press installs an up listener that closes the row and dispatches the
 * tapped button. The steps share the button state, the swipeBack flag, the last drawn view holder,
 * and the button rectangles recorded when onDraw draws the buttons.
 */
package com.melvazo.adapters.checkoutflowbeta.swipecard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

/**
 * Swipe-to-reveal actions for list rows: swiping a row to the left uncovers an action area on its
 * right, split into an upper button (edit icon, [SwipeControllerActions.onUpClicked]) and a lower
 * button (delete icon, [SwipeControllerActions.onRightClicked]). The row stays open until a button
 * or anywhere else in the list is tapped. [onDraw] must be called from an item decoration to draw
 * the buttons.
 */
class SwipeController(
    private val buttonsActions: SwipeControllerActions?,
    private val context: Context
) : ItemTouchHelper.Callback() {

    /**
     * Set when the finger lifts or the gesture is cancelled. While it is true,
     * convertToAbsoluteDirection reports no direction, so the row is not swiped away.
     */
    private var swipeBack = false
    private var buttonShowedState = ButtonsState.GONE
    /**
     * Hit rectangles from the last draw. They are non-null only while the row is open.
     */
    private var upButtonInstance: RectF? = null
    private var rightButtonInstance: RectF? = null
    /**
     * The row last passed to onChildDraw. onDraw draws its buttons, and the up listener closes it.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null

    /**
     * 80 dp in pixels, for example 160 px at density 2.0. This is both the width of the action
     * strip and the swipe distance needed to open it.
     */
    private val buttonWidth: Float = 80 * context.resources.displayMetrics.density

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // No drag directions are allowed, and the only swipe direction is left.
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Empty because a row never completes a swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // The row is never swiped away: it springs back to the open (or closed) position.
        if (swipeBack) {
            // The flag is kept only while the buttons are shown. Once the row is closed, the next
            // swipe is handled normally.
            swipeBack = buttonShowedState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // Holds the open row at least one button width to the left. With buttonWidth at
                // 160 px, a dX of -40 draws at -160 and a dX of -200 draws at -200.
                translationX = Math.min(dX, -buttonWidth)
            } else {
                // Re-installed on every frame so the listener captures the latest dX.
                setTouchListener(recyclerView, dX)
            }
        }
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
        } else {
            // Passed as not active, so the open row is drawn without the active-drag effect.
            super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, false)
        }
        currentItemViewHolder = viewHolder
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(recyclerView: RecyclerView, dX: Float) {
        // Returns false so the RecyclerView and ItemTouchHelper still receive every event.
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            // Opens only when the finger lifts, or the gesture is cancelled, beyond one button
            // width. With 160 px, a dX of -200 opens the row and a dX of -100 lets it spring back
            // closed.
            if (swipeBack && dX < -buttonWidth) {
                buttonShowedState = ButtonsState.RIGHT_VISIBLE
                setTouchDownListener(recyclerView)
                // Rows laid out at this moment are made unclickable until the up listener restores
                // them.
                setItemsClickable(recyclerView, false)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchDownListener(recyclerView: RecyclerView) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The closing logic is armed only after a new press, so it acts on the up event of
                // that press.
                setTouchUpListener(recyclerView)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchUpListener(recyclerView: RecyclerView) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Read before the holder is cleared below. NO_POSITION also covers a missing
                // holder, and in that case no button action runs.
                val position = currentItemViewHolder?.adapterPosition ?: RecyclerView.NO_POSITION
                // The row closes again before the tapped button's action runs.
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)
                swipeBack = false
                buttonShowedState = ButtonsState.GONE
                // super.clearView resets the row's drawn translation through ItemTouchHelper's
                // default handling.
                currentItemViewHolder?.let { super.clearView(recyclerView, it) }
                currentItemViewHolder = null
                if (buttonsActions != null && position != RecyclerView.NO_POSITION) {
                    // The rectangles still hold the last drawn open state even though
                    // buttonShowedState was just reset. A tap in the upper half calls onUpClicked,
                    // a tap in the lower half calls onRightClicked, and a tap elsewhere only
                    // closes the row.
                    if (upButtonInstance?.contains(event.x, event.y) == true) {
                        buttonsActions.onUpClicked(position)
                    } else if (rightButtonInstance?.contains(event.x, event.y) == true) {
                        buttonsActions.onRightClicked(position)
                    }
                }
                // The holder is now null, so the redraw makes onDraw draw no buttons.
                recyclerView.invalidate()
            }
            false
        }
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            // Only child views attached now are changed. Rows bound later keep their own clickable
            // state.
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        // The buttons split the right-hand strip, one buttonWidth wide, at the row's vertical
        // middle. For example, a row from top 0 to bottom 200 gives an upper button spanning 0 to
        // 100 and a lower one spanning 100 to 200.
        val middle = (itemView.top + itemView.bottom) / 2f
        val left = itemView.right - buttonWidth

        val upButton = RectF(left, itemView.top.toFloat(), itemView.right.toFloat(), middle)
        val rightButton = RectF(left, middle, itemView.right.toFloat(), itemView.bottom.toFloat())
        drawIcon(c, upButton, R.drawable.ic_edit_svg)
        drawIcon(c, rightButton, R.drawable.ic_delete_svg)

        // Hit areas are kept only while the row is open. While the row is still being swiped they
        // stay null, so taps cannot trigger actions.
        upButtonInstance = if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) upButton else null
        rightButtonInstance = if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) rightButton else null
    }

    private fun drawIcon(c: Canvas, button: RectF, drawableRes: Int) {
        // If the drawable cannot be loaded, nothing is drawn for this button.
        val icon = ContextCompat.getDrawable(context, drawableRes) ?: return
        // The square icon's side is the smallest of its intrinsic width and the button's width and
        // height. For example, a 48 px icon in a 160 by 60 button is drawn at 48 px and centred.
        val size = Math.min(Math.min(icon.intrinsicWidth.toFloat(), button.width()), button.height()).toInt()
        val left = (button.centerX() - size / 2f).toInt()
        val top = (button.centerY() - size / 2f).toInt()
        icon.setBounds(left, top, left + size, top + size)
        icon.draw(c)
    }

    /** Draws the buttons of the open row; call from an item decoration's onDraw. */
    fun onDraw(c: Canvas) {
        currentItemViewHolder?.let { drawButtons(c, it) }
    }
}
