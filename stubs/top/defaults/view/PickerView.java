// Stand-in for PickerView's PickerView: the members this app calls, as a plain vertical list picker.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag to move the selected item (the middle row); it snaps to the nearest item on release.
 */
public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> itemSelectedListener;
    private OnSelectedItemChangedListener changedListener;
    private int selectedPosition;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private float dragStartY;
    private int dragStartPosition;
    private float dragOffset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> newItems, OnItemSelectedListener<T> listener) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        itemSelectedListener = (OnItemSelectedListener<PickerItem>) listener;
        selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.changedListener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        select(position);
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            return null;
        }
        PickerItem item = items.get(selectedPosition);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    private void select(int position) {
        if (items.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(position, items.size() - 1));
        if (target == selectedPosition) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = target;
        if (changedListener != null) {
            changedListener.onSelectedItemChanged(this, previous, target);
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(items.get(target));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int rows = (int) Math.ceil(getHeight() / rowHeight / 2) + 1;
        // Rows past either end are skipped, because this stub has neither the cyclic wrap-around
        // nor the curved drawing that the library's PickerView offers.
        for (int i = -rows; i <= rows; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= items.size()) {
                continue;
            }
            float y = centerY + i * rowHeight + dragOffset;
            boolean middle = Math.abs(y - centerY) < rowHeight / 2;
            paint.setColor(middle ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            paint.setFakeBoldText(middle);
            String text = items.get(position).getText();
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, paint);
        }
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
    }

    /**
     * Unlike the library's PickerView, which flings on with momentum after a fast swipe, here the
     * selection moves only while the finger drags and settles on release, with no scrolling
     * afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                dragStartY = event.getY();
                dragStartPosition = selectedPosition;
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = event.getY() - dragStartY;
                int steps = Math.round(moved / rowHeight);
                int position = Math.max(0, Math.min(dragStartPosition - steps, items.size() - 1));
                selectedPosition = position;
                dragOffset = moved - (dragStartPosition - position) * rowHeight;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int settled = selectedPosition;
                selectedPosition = dragStartPosition;
                dragOffset = 0;
                select(settled);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
