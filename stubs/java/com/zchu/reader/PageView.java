/*
 * Stand-in for com.zchu.reader.PageView, the page-turning reader view of an outside library that no
 * registry serves. It lays the current chapter's text out in pages with its Paint, draws the
 * current page and turns pages on taps at the sides; the page mode is only stored.
 */
package com.zchu.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageView extends View {
    /** Told the text and page colours whenever one changes (the third value is unused: 0). */
    public interface c_2 {
        void a(int textColor, int backgroundColor, int backgroundDrawable);
    }

    /** Told of taps: a() the centre, b() after a page turn, cancel() a turn past the book's ends. */
    public interface d_2 {
        void a();

        void b();

        void cancel();
    }

    /** Told when another chapter opens. */
    public interface OnPageChangeListener {
        void onChapterChange(int chapter);
    }

    /** Hands the view the book's chapters. */
    public abstract static class Adapter {
        private PageView view;

        public abstract int getChapterCount();

        /** The chapter's text, or null while it loads; notifyChapterLoaded() once it is there. */
        public abstract String getChapterText(int chapter);

        protected void notifyChapterLoaded() {
            if (view != null) {
                view.l();
            }
        }
    }

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int margin;
    private Adapter adapter;
    private OnPageChangeListener pageChangeListener;
    private c_2 themeListener;
    private d_2 touchListener;
    private int textColor;
    private int pageBackground;
    private int pageMode;
    private boolean canTouch = true;
    private int chapter;
    private int page;
    /** The chapter's lines laid out for the view's size; null until laid out again. */
    private List<String> lines;
    private int linesPerPage = 1;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        l();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnThemeChangeListener(c_2 listener) {
        themeListener = listener;
    }

    public void setTouchListener(d_2 listener) {
        touchListener = listener;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** The text size in sp. */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        l();
    }

    public void setTextColor(int color) {
        textColor = color;
        paint.setColor(color);
        notifyTheme();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setPageBackground(int color) {
        pageBackground = color;
        setBackgroundColor(color);
        notifyTheme();
    }

    public int getPageBackground() {
        return pageBackground;
    }

    /** Opens the chapter at the page (a page past its end opens the last one). */
    public void k(int chapter, int page) {
        this.chapter = chapter;
        this.page = page;
        l();
        if (pageChangeListener != null) {
            pageChangeListener.onChapterChange(chapter);
        }
    }

    /** Lays the page out again and redraws it. */
    public void l() {
        lines = null;
        invalidate();
    }

    /** The lines of the page shown, empty while the chapter loads. */
    public List<String> getPageLines() {
        if (lines == null && !layoutLines()) {
            return Collections.emptyList();
        }
        int from = page * linesPerPage;
        return lines.subList(from, Math.min(from + linesPerPage, lines.size()));
    }

    private boolean layoutLines() {
        String text = adapter == null ? null : adapter.getChapterText(chapter);
        int width = getWidth() - 2 * margin;
        if (text == null || width <= 0) {
            return false;
        }
        lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            paragraph = paragraph.trim();
            for (int start = 0; start < paragraph.length(); ) {
                int end = start + Math.max(1,
                        paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                lines.add(paragraph.substring(start, end));
                start = end;
            }
        }
        linesPerPage = Math.max(1, (int) ((getHeight() - 2 * margin) / lineHeight()));
        page = Math.max(0, Math.min(page, pageCount() - 1));
        return true;
    }

    private float lineHeight() {
        return paint.getTextSize() * 1.5f;
    }

    private int pageCount() {
        return lines == null ? 1 : Math.max(1, (lines.size() + linesPerPage - 1) / linesPerPage);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        lines = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = margin;
        for (String line : getPageLines()) {
            y += lineHeight();
            canvas.drawText(line, margin, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canTouch && event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            if (x < getWidth() / 3f) {
                turn(-1);
            } else if (x > getWidth() * 2 / 3f) {
                turn(1);
            } else if (touchListener != null) {
                touchListener.a();
            }
        }
        return true;
    }

    /** One page on (step 1) or back (-1), across into the next or previous chapter. */
    private void turn(int step) {
        int next = page + step;
        if (next >= 0 && next < pageCount()) {
            page = next;
            invalidate();
        } else if (adapter != null && chapter + step >= 0 && chapter + step < adapter.getChapterCount()) {
            k(chapter + step, step > 0 ? 0 : Integer.MAX_VALUE);
        } else {
            if (touchListener != null) {
                touchListener.cancel();
            }
            return;
        }
        if (touchListener != null) {
            touchListener.b();
        }
    }

    private void notifyTheme() {
        if (themeListener != null) {
            themeListener.a(textColor, pageBackground, 0);
        }
        invalidate();
    }
}
