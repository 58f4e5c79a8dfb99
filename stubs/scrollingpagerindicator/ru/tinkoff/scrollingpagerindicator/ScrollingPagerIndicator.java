// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (the library is not
// served). A row of dots that follows a ViewPager or a RecyclerView: one dot per page or item, the
// current one drawn larger in the accent colour; with many pages only a window of dots around the
// current one is drawn. Pagers are followed through a PagerAttacher (ViewPagerAttacher and
// RecyclerViewAttacher here, or one of the app's own).
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {

    /** Connects the indicator to a pager of type T and keeps it in step with that pager. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    private static final int VISIBLE_DOT_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float spacing;
    private final int dotColor;
    private final int selectedDotColor;

    private int dotCount;
    private int currentPosition;
    private float offset;
    private PagerAttacher<?> attacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedDotSize = 8 * density;
        spacing = 8 * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedDotColor = a.getColor(0, Color.DKGRAY);
        a.recycle();
        dotColor = (selectedDotColor & 0x00FFFFFF) | 0x66000000;
    }

    public void attachToPager(ViewPager pager) {
        attachToPager(pager, new ViewPagerAttacher());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachToPager(recyclerView, new RecyclerViewAttacher());
    }

    public <T> void attachToPager(T pager, PagerAttacher<T> pagerAttacher) {
        detachFromPager();
        pagerAttacher.attachToPager(this, pager);
        attacher = pagerAttacher;
    }

    public void detachFromPager() {
        if (attacher != null) {
            attacher.detachFromPager();
            attacher = null;
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int count) {
        if (count < 0) {
            count = 0;
        }
        if (dotCount != count) {
            dotCount = count;
            if (currentPosition >= count) {
                currentPosition = Math.max(0, count - 1);
            }
            offset = 0;
            requestLayout();
            invalidate();
        }
    }

    public void setCurrentPosition(int position) {
        if (dotCount == 0) {
            currentPosition = 0;
        } else {
            currentPosition = Math.max(0, Math.min(position, dotCount - 1));
        }
        offset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Called by attachers while the pager moves: page is the leftmost page shown, offset in [0, 1). */
    public void onPageScrolling(int page, float pageOffset) {
        if (dotCount == 0) {
            return;
        }
        currentPosition = Math.max(0, Math.min(page, dotCount - 1));
        offset = currentPosition == dotCount - 1 ? 0 : Math.max(0f, Math.min(pageOffset, 1f));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(dotCount, VISIBLE_DOT_COUNT);
        int width = (int) Math.ceil(shown == 0 ? 0 : (shown - 1) * spacing + selectedDotSize)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(selectedDotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotCount <= 1) {
            return;
        }
        int shown = Math.min(dotCount, VISIBLE_DOT_COUNT);
        int selected = offset > 0.5f ? currentPosition + 1 : currentPosition;
        int first = Math.max(0, Math.min(selected - shown / 2, dotCount - shown));
        float rowWidth = (shown - 1) * spacing;
        float startX = (getWidth() - rowWidth) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < shown; i++) {
            int index = first + i;
            boolean isSelected = index == selected;
            float size = isSelected ? selectedDotSize : dotSize;
            // the outermost dots of a window that does not reach the end are drawn smaller
            boolean clipped = (i == 0 && first > 0) || (i == shown - 1 && first + shown < dotCount);
            if (clipped && !isSelected) {
                size = dotSize * 0.6f;
            }
            paint.setColor(isSelected ? selectedDotColor : dotColor);
            canvas.drawCircle(startX + i * spacing, centerY, size / 2f, paint);
        }
    }
}
