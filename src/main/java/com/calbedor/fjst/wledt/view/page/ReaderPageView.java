/*
 * layoutPages splits every entry into measured lines, fills pages top to bottom and picks the page
 * holding a given character. onDraw paints the page at pageIndex, plus the fold while a REAL drag
 * is under way. onTouchEvent turns taps and drags into nextPage or prePage, which move pageIndex
 * within the chapter or pass the request to the listener at either end. Changing the text size or
 * the view size lays everything out again from the current top line.
 */
package com.calbedor.fjst.wledt.view.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calbedor.fjst.wledt.bean.EpubData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The reader's page: lays a chapter (EpubData entries) out in pages of lines and shows one page
 * at a time. A tap on the left or right third, or a swipe, turns the page; a tap in the middle
 * shows or hides the settings. Turning past the first or last page asks the listener for the
 * previous or next chapter. With TURN_TYPE.REAL a forward swipe folds the page over, showing its
 * back in the back colour and the next page beneath.
 */
public class ReaderPageView extends View {

    /**
     * One line of a page: the characters [start, end) of entry dataIndex drawn with paint, or an
     * image.
     */
    private static class Line {
        /**
         * Index into datas; every line, text or image, records which entry it came from.
         */
        int dataIndex;
        int start;
        int end;
        Paint paint;
        /**
         * Exactly one of paint and bitmap is set: paint for text lines, bitmap for image lines.
         */
        Bitmap bitmap;
        /**
         * Vertical space the line takes up on the page, used both for page breaks and for drawing.
         */
        float height;
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint();
    private final int touchSlop;
    private PageViewListener mListener;
    private TURN_TYPE turnType = TURN_TYPE.NORMAL;
    private int bgColor = Color.WHITE;
    private List<EpubData> datas = new ArrayList<>();
    private final List<List<Line>> pages = new ArrayList<>();
    /**
     * Index into pages; it is 0 whenever pages is empty.
     */
    private int pageIndex;
    private float downX;
    private float touchX;
    /**
     * Set once a touch has moved horizontally past the touch slop; it is cleared on down, up and
     * cancel.
     */
    private boolean dragging;

    public ReaderPageView(Context context) {
        this(context, null);
    }

    public ReaderPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        linkPaint.setUnderlineText(true);
        // In the constructor the view has no size yet, so this layout only ends in layoutPages'
        // early return.
        setTextSize(56f);
        setTextColor(Color.BLACK);
        backPaint.setColor(bgColor);
    }

    public void setmListener(PageViewListener listener) {
        mListener = listener;
    }

    public void setTurnType(TURN_TYPE turnType) {
        this.turnType = turnType;
    }

    /**
     * Size in pixels; the page is laid out again from the line now at its top.
     */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        linkPaint.setTextSize(textSize);
        // Titles are 1.3 times the body size: 56 gives 72.8.
        titlePaint.setTextSize(textSize * 1.3f);
        relayout();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        titlePaint.setColor(color);
        linkPaint.setColor(color);
        invalidate();
    }

    public void setBgColor(int color) {
        // No redraw happens here; the colour shows on the next draw, which updateBitmap can force.
        bgColor = color;
    }

    /**
     * Colour of the back of a page being turned (TURN_TYPE.REAL).
     */
    public void setBackBgColor(int color) {
        backPaint.setColor(color);
    }

    /**
     * Draws the page again, e.g. after a colour change.
     */
    public void updateBitmap() {
        invalidate();
    }

    public void clear() {
        datas = new ArrayList<>();
        pages.clear();
        pageIndex = 0;
        invalidate();
    }

    /**
     * Shows the chapter at the page holding character secondPosition of entry position.
     */
    public void initDrawEpub(List<EpubData> datas, int position, int secondPosition) {
        this.datas = datas;
        layoutPages(position, secondPosition);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    private void relayout() {
        // Uses the first line of the current page as the anchor, so the reader stays at the same
        // text after a re-layout; with no pages it starts at entry 0, character 0.
        Line top = pageIndex < pages.size() && !pages.get(pageIndex).isEmpty() ? pages.get(pageIndex).get(0) : null;
        layoutPages(top == null ? 0 : top.dataIndex, top == null ? 0 : top.start);
    }

    private int margin() {
        // Half the text size on every side: 56 gives 28 px.
        return (int) textPaint.getTextSize() / 2;
    }

    private void layoutPages(int position, int secondPosition) {
        pages.clear();
        pageIndex = 0;
        int width = getWidth() - 2 * margin();
        int height = getHeight() - 2 * margin();
        // Until the view has been measured the usable size is not positive, so pages stay empty
        // and drawPage paints only the background.
        if (width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        List<Line> page = new ArrayList<>();
        float used = 0;
        for (int i = 0; i < datas.size(); i++) {
            for (Line line : lines(i, width, height)) {
                // A page is closed only if it already holds a line, so a line taller than the page
                // still gets its own page instead of looping.
                if (used + line.height > height && !page.isEmpty()) {
                    pages.add(page);
                    page = new ArrayList<>();
                    used = 0;
                }
                page.add(line);
                used += line.height;
                // pages.size() is the index of the page being filled. The last line that starts at
                // or before the target wins: with lines of entry 2 starting at 0, 30 and 60 and a
                // target character 40, the line at 30 sets pageIndex.
                if (i < position || (i == position && line.start <= secondPosition)) {
                    pageIndex = pages.size();
                }
            }
        }
        if (!page.isEmpty()) {
            pages.add(page);
        }
        showPage();
    }

    private List<Line> lines(int index, int width, int height) {
        EpubData data = datas.get(index);
        List<Line> lines = new ArrayList<>();
        if (data.type == EpubData.TYPE.IMG) {
            // For images the entry's text is a file path; if it cannot be decoded, the entry gives
            // no lines at all.
            Bitmap bitmap = BitmapFactory.decodeFile(data.data);
            if (bitmap != null) {
                Line line = new Line();
                line.dataIndex = index;
                // Shrinks the image to fit the page but never enlarges it: a 1200×800 image with
                // width 664 gets scale 0.553, about 664×442.
                float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
                // The max(1, …) keeps both sides at least one pixel after scaling.
                line.bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                line.height = line.bitmap.getHeight() + textPaint.getTextSize() / 2;
                lines.add(line);
            }
            return lines;
        }
        Paint paint = data.type == EpubData.TYPE.TITLE ? titlePaint : data.type == EpubData.TYPE.LINK ? linkPaint : textPaint;
        int start = 0;
        while (start < data.data.length()) {
            Line line = new Line();
            line.dataIndex = index;
            line.start = start;
            // breakText counts how many characters fit in the width. The minimum of 1 keeps the
            // loop moving even when a single character is wider than the line, and an empty entry
            // gives no lines.
            line.end = start + Math.max(1, paint.breakText(data.data, start, data.data.length(), true, width, null));
            line.paint = paint;
            // Line spacing is 1.5 times the text size: 56 gives 84 px per line.
            line.height = paint.getTextSize() * 1.5f;
            lines.add(line);
            start = line.end;
        }
        return lines;
    }

    private void showPage() {
        if (mListener != null && !pages.isEmpty()) {
            // Progress is the share of pages up to the current one: page 3 of 8 gives 37.5%.
            // Locale.US keeps the decimal point a dot.
            mListener.updateProgress(String.format(Locale.US, "%.1f%%", (pageIndex + 1) * 100f / pages.size()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (turnType == TURN_TYPE.REAL && dragging && touchX < downX && pageIndex + 1 < pages.size()) {
            // The page is folded at the middle of the dragged distance: the part dragged over shows
            // its back, and the next page shows where the page has lifted.
            float dragged = getWidth() - touchX;
            // With width 720 and the finger at 520, dragged is 200 and fold is 620: the current
            // page covers 0–520, its back 520–620, and the next page shows from 620 to 720.
            float fold = getWidth() - dragged / 2;
            drawPage(canvas, pageIndex + 1);
            canvas.save();
            // drawColor in drawPage fills only the clip, so the current page's background hides
            // the next page only to the left of the finger; save and restore keep the clip from
            // reaching the back strip.
            canvas.clipRect(0, 0, getWidth() - dragged, getHeight());
            drawPage(canvas, pageIndex);
            canvas.restore();
            canvas.drawRect(getWidth() - dragged, 0, fold, getHeight(), backPaint);
        } else {
            drawPage(canvas, pageIndex);
        }
    }

    private void drawPage(Canvas canvas, int index) {
        canvas.drawColor(bgColor);
        if (index >= pages.size()) {
            return;
        }
        float y = margin();
        for (Line line : pages.get(index)) {
            if (line.bitmap != null) {
                canvas.drawBitmap(line.bitmap, (getWidth() - line.bitmap.getWidth()) / 2f, y, null);
            } else {
                // Text is drawn from its baseline, so one text size is added to the line's top.
                canvas.drawText(datas.get(line.dataIndex).data, line.start, line.end, margin(),
                        y + line.paint.getTextSize(), line.paint);
            }
            y += line.height;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = touchX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                dragging = dragging || Math.abs(touchX - downX) > touchSlop;
                // Redraws on every move so the fold follows the finger.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float moved = event.getX() - downX;
                    // Width 720: a leftward drag of 200 px stays under 240 and does not turn,
                    // while 300 px turns the page.
                    if (turnType == TURN_TYPE.REAL && moved < 0 && -moved < getWidth() / 3f) {
                        invalidate(); // not dragged far enough: the page falls back
                    } else if (moved < 0) {
                        nextPage();
                    } else {
                        prePage();
                    }
                } else if (event.getX() < getWidth() / 3f) {
                    prePage();
                } else if (event.getX() > getWidth() * 2 / 3f) {
                    nextPage();
                } else if (mListener != null) {
                    mListener.showOrHideSettingBar();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void nextPage() {
        // Within the chapter the page moves on. On the last page the view stays where it is and
        // asks the listener for the next chapter through next().
        if (pageIndex + 1 < pages.size()) {
            pageIndex++;
            showPage();
            if (mListener != null) mListener.nextPage();
        } else {
            // Redraws anyway so a fold left from the drag disappears.
            invalidate();
            if (mListener != null) mListener.next();
        }
    }

    private void prePage() {
        if (pageIndex > 0) {
            pageIndex--;
            showPage();
            if (mListener != null) mListener.prePage();
        } else {
            invalidate();
            if (mListener != null) mListener.pre();
        }
    }
}
