/*
 * A wheel picker that draws an odd number of text rows centred on currentItem, with dividers
 * around the middle row, and changes the selection by dragging. Row height is textSize times
 * lineSpacingMultiplier, and the same value sizes the view, places the rows and converts drag
 * distance into item steps. With cyclic set, indices wrap around the list; otherwise they clamp to
 * its ends. The listener is told on finger up, or on cancel when the selection changed.
 */
package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A wheel of text items: draws the selected item between two dividers with its neighbours above and below; a drag turns it. */
public class WheelView extends View {

    public enum DividerType {
        FILL
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    /**
     * Kept in 0..size-1, or 0 when the list is empty.
     */
    private int currentItem;
    private String label;
    private boolean drawLabel = true;
    private boolean centerLabel = true;
    private boolean cyclic;
    /**
     * Always odd after setItemsVisible, so the same number of rows sits above and below the
     * centre.
     */
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    /**
     * Horizontal shift in pixels applied to all text.
     */
    private int textXOffset;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener listener;
    /**
     * Where the drag started, and which item was selected then; each move is measured from these,
     * not from the previous move.
     */
    private float downY;
    private int downItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is 18sp converted to pixels, for example 36 at a scaled density of 2.
        textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setItems(List<String> items) {
        // The list is kept as given, not copied. An out-of-range selection moves to the last item,
        // or to 0 for an empty list.
        this.items = items;
        if (currentItem >= items.size()) {
            currentItem = Math.max(0, items.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        // On an empty list min gives -1 and max raises it to 0.
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDrawLabel(boolean drawLabel) {
        this.drawLabel = drawLabel;
        invalidate();
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisible(int count) {
        // An even count moves up by one: 4 becomes 5.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 are raised to 1 so rows never overlap.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setTextSize(float px) {
        // Sizes of zero or less are ignored.
        if (px > 0) {
            textSize = px;
            requestLayout();
        }
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 36px text with multiplier 1.6 gives 57.6px rows, and 5 rows give a height
        // of 288.
        int height = (int) Math.ceil(itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // The top edge of the centre row; the two dividers bound that row.
        float top = (getHeight() - itemHeight) / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, paint);
        // The dividers are drawn even with no items.
        if (items.isEmpty()) {
            return;
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int half = itemsVisible / 2;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                // Wraps negative indices as well: with 10 items, -2 becomes 8.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            // The label goes only on the centre row when centerLabel is set, and on every row
            // otherwise.
            if (drawLabel && label != null && (row == 0 || !centerLabel)) {
                text = text + label;
            }
            paint.setColor(row == 0 ? textColorCenter : textColorOut);
            // ascent is negative, so this centres the text's ascent-to-descent box vertically
            // inside its row.
            float baseline = top + row * itemHeight + (itemHeight - metrics.ascent - metrics.descent) / 2f;
            canvas.drawText(text, getWidth() / 2f + textXOffset, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                // Stops parent views from taking the vertical drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up moves forward. With 57.6px rows, a drag up of 130px rounds 2.26 to 2
                // steps.
                int steps = Math.round((downY - event.getY()) / itemHeight());
                int index = downItem + steps;
                currentItem = cyclic ? ((index % items.size()) + items.size()) % items.size()
                        : Math.max(0, Math.min(index, items.size() - 1));
                invalidate();
                // Moves only redraw; the listener hears the selection once, when the finger lifts.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag reports only if the selection moved from where it started.
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
