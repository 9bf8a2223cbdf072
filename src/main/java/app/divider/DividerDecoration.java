/*
 * Draws dividers between the items of a RecyclerView laid out as a vertical list, a horizontal
 * list or a grid, chosen by the orientation field. Settings flow from a Builder into a
 * DividerParams holder and then through applyParams. applyParams copies them, may detect the
 * layout from a RecyclerView, decodes the drawable and creates the shared Paint; onDraw relies on
 * that Paint, so applyParams must run first. getItemOffsets reserves gaps around each item and
 * onDraw paints into them, using solid lines, dashed paths, a stretched nine-patch or a plain
 * bitmap depending on drawableRes and the dash settings. Grid placement comes from small position
 * predicates that treat each item as one cell in a row of spanCount columns.
 */
package app.divider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    // 0 = vertical list, 1 = horizontal list, 2 = grid
    private int orientation;
    /**
     * Gap between grid columns; when zero, the grid code falls back to dividerSize. Apart from
     * applyParams, only the grid drawing and grid offset code read it.
     */
    public int dividerWidth;
    /**
     * Gap between grid rows, with the same fallback to dividerSize when zero.
     */
    public int dividerHeight;
    /**
     * Decoded from drawableRes in applyParams. The drawable branches of drawing and of
     * computeGridOffsets read its size, so they need it non-null whenever drawableRes is nonzero.
     */
    private Bitmap dividerBitmap;
    /**
     * Created only when the decoded bitmap carries nine-patch chunk data; it stretches the image
     * to fill a destination rectangle.
     */
    private NinePatch ninePatch;
    /**
     * Chooses between stretching the nine-patch and drawing dividerBitmap at its natural size.
     */
    private Boolean useNinePatch;
    /**
     * Stroke thickness for solid and dashed lines, the outer border gap in grids, and the gap
     * reserved when no drawable is set.
     */
    private int dividerSize;
    private int color;
    /**
     * Thickness of a drawable divider in the lists: dividerSize when that is nonzero, otherwise
     * the bitmap height for vertical lists or its width for horizontal ones. It stays zero in grid
     * mode.
     */
    private int ninePatchSize;
    /**
     * Dash length; a nonzero value here or in dashGap switches from solid lines to dashed paths
     * (see isSolidLine).
     */
    private int dashLength;
    private int dashGap;
    /**
     * Insets from the two ends of each list divider, measured from the left and right in a
     * vertical list and from the top and bottom in a horizontal one. Grid drawing does not read
     * them.
     */
    private int startOffset;
    private int endOffset;
    /**
     * List-only flags for a divider before the first item and after the adapter's last item.
     */
    private boolean showFirst;
    private boolean showLast;
    /**
     * Grid-only flags for the outer border on each side of the grid.
     */
    private boolean showLeft;
    private boolean showRight;
    private boolean showTop;
    private boolean showBottom;
    /**
     * Read only in applyParams, to detect the orientation from its layout manager.
     */
    private RecyclerView recyclerView;
    /**
     * Drawable resource id; zero means the dividers are drawn with paint instead of an image.
     */
    private int drawableRes;
    /**
     * Shared by every draw call. initPaint creates it and onDraw recolours it, and drawing changes
     * its stroke width and path effect as it goes.
     */
    private Paint paint;

    /**
     * Sets defaults for the fields. paint stays null until applyParams runs, so onDraw needs
     * applyParams first.
     */
    public DividerDecoration() {
        dividerWidth = 0;
        dividerHeight = 0;
        drawableRes = 0;
        // Same default colour as DividerParams.
        color = Color.parseColor("#bdbdbd");
        dashLength = 0;
        dashGap = 0;
        startOffset = 0;
        endOffset = 0;
        useNinePatch = false;
    }

    /**
     * Sets orientation from the layout manager; with no layout manager the previous value is kept.
     */
    private void detectOrientation(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null)
            return;

        // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first; otherwise
        // a grid would be taken for a list.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            orientation = 2;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // HORIZONTAL maps to 1 and any other orientation maps to 0.
            orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL ? 1 : 0;
        }
    }

    /**
     * Draws grid dividers for the attached children in one of three styles: solid lines when there
     * is no drawable and no dash setting, the drawable when drawableRes is set, and dashed paths
     * otherwise. Row and column roles come from each child's layout position, checked against the
     * adapter's item count and the span count.
     */
    private void drawGrid(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        // Casts to GridLayoutManager; this holds when orientation 2 was set by detectOrientation.
        int spanCount = ((GridLayoutManager) (parent.getLayoutManager())).getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();

        if (drawableRes == 0 && dashLength == 0 && dashGap == 0) {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Each edge is pushed out by half a gap so that a stroke centred on it fills the
                // gap. With dividerSize 4 and no dividerWidth, a child whose right edge is 200
                // gets right 202, and a 4 px stroke there covers 200 to 204.
                int right = child.getRight() + (dividerWidth != 0 ? dividerWidth / 2 : dividerSize / 2);
                int left = child.getLeft() - (dividerWidth != 0 ? dividerWidth / 2 : dividerSize / 2);
                int bottom = child.getBottom() + (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2);
                int top = child.getTop() - (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2);

                int pos = parent.getChildLayoutPosition(child);
                // A horizontal line under every row except the last, centred in the row gap and as
                // wide as the child.
                if (!isLastRow(pos, itemCount, spanCount)) {
                    paint.setStrokeWidth(dividerHeight != 0 ? dividerHeight : dividerSize);
                    c.drawLine(child.getLeft(), bottom, child.getRight(), bottom, paint);
                }
                // A vertical line in the gap left of every column except the first. On the last
                // row it ends at the child's bottom. On other rows it reaches the child's bottom
                // plus a full gap, so it also fills the crossing with the row line below.
                if (!isFirstColumn(pos, spanCount)) {
                    if (dividerWidth != 0)
                        paint.setStrokeWidth(dividerWidth);
                    if (dividerHeight != 0)
                        c.drawLine(left, child.getTop(),
                                left, isLastRow(pos, itemCount, spanCount) ? bottom - dividerHeight / 2 : bottom + dividerHeight / 2, paint);
                    else
                        c.drawLine(left, child.getTop(), left, isLastRow(pos, itemCount, spanCount) ? bottom - dividerSize / 2 : bottom + dividerSize / 2, paint);
                }
                // Closes the right side of a short last row. With span 3 and 7 items, item 6 sits
                // alone in column 0 of the last row: it is the last item but not in the last
                // column, so it gets a line on its right. Requiring more items than spans leaves
                // out grids with a single row.
                if (itemCount > spanCount && isLastItem(pos, itemCount) && !isLastColumn(pos, itemCount, spanCount)) {
                    if (dividerWidth != 0)
                        paint.setStrokeWidth(dividerWidth);
                     c.drawLine(right, child.getTop(), right, bottom - (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2), paint);
                }

                // Top border over the first row. Cells outside the last column extend the line one
                // column gap to the right, so it bridges to the next cell.
                if (showTop && isFirstRow(pos, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineTop = child.getTop() - (dividerSize / 2);
                    if (dividerWidth != 0) {
                        if (!isLastColumn(pos, itemCount, spanCount))
                            c.drawLine(child.getLeft(), lineTop, child.getRight() + dividerWidth, lineTop, paint);
                        else c.drawLine(child.getLeft(), lineTop, child.getRight(), lineTop, paint);
                    } else {
                        if (!isLastColumn(pos, itemCount, spanCount))
                            c.drawLine(child.getLeft(), lineTop, child.getRight() + dividerSize, lineTop, paint);
                        else c.drawLine(child.getLeft(), lineTop, child.getRight(), lineTop, paint);
                    }
                }

                // Bottom border under the last row, extended to the right in the same way as the
                // top border.
                if (showBottom && isLastRow(pos, itemCount, spanCount)) {
                    int lineBottom = child.getBottom() + (dividerSize / 2);
                    paint.setStrokeWidth(dividerSize);
                    if (dividerWidth != 0) {
                        if (!isLastColumn(pos, itemCount, spanCount))
                            c.drawLine(child.getLeft(), lineBottom, child.getRight() + dividerWidth, lineBottom, paint);
                        else c.drawLine(child.getLeft(), lineBottom, child.getRight(), lineBottom, paint);
                    } else {
                        if (!isLastColumn(pos, itemCount, spanCount))
                            c.drawLine(child.getLeft(), lineBottom, child.getRight() + dividerSize, lineBottom, paint);
                        else c.drawLine(child.getLeft(), lineBottom, child.getRight(), lineBottom, paint);
                    }
                }

                // Left border. It reaches a full gap past the child at each end so that adjoining
                // borders meet at the corners; in the first row with dividerHeight set, the lower
                // end stops dividerSize below the child instead.
                if (showLeft && isFirstColumn(pos, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineLeft = child.getLeft() - (dividerSize / 2);
                    if (dividerHeight != 0) {
                        if (isFirstRow(pos, spanCount))
                            c.drawLine(lineLeft, top - dividerHeight / 2, lineLeft, child.getBottom() + dividerSize, paint);
                        else c.drawLine(lineLeft, top - dividerHeight / 2, lineLeft, bottom + dividerHeight / 2, paint);
                    } else {
                        c.drawLine(lineLeft, top - dividerSize / 2, lineLeft, bottom + dividerSize / 2, paint);
                    }
                }

                // Right border, placed on the child's right side and computed the same way as the
                // left border.
                if (showRight && isLastColumn(pos, itemCount, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineRight = child.getRight() + (dividerSize / 2);
                    if (dividerHeight != 0) {
                        if (isFirstRow(pos, spanCount))
                            c.drawLine(lineRight, top - dividerHeight / 2, lineRight, child.getBottom() + dividerSize, paint);
                        else c.drawLine(lineRight, top - dividerHeight / 2, lineRight, bottom + dividerHeight / 2, paint);
                    } else {
                        c.drawLine(lineRight, top - dividerSize / 2, lineRight, bottom + dividerSize / 2, paint);
                    }
                }
            }
        } else if (drawableRes != 0) {
            // Nine-patch mode: each rectangle is filled by stretching the image, and its thickness
            // is the bitmap's own width or height, not dividerSize.
            if (useNinePatch) {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);

                    // As in the solid branch, the layout position is used rather than the child index.
                    int pos = parent.getChildLayoutPosition(child);
                    // Bottom border strip under last-row children, starting at canvas x 0 and
                    // running one bitmap height past the child's right.
                    if (showBottom && isLastRow(pos, itemCount, spanCount)) {
                        Rect dstRect = new Rect(0, child.getBottom(), child.getRight() + dividerBitmap.getHeight(), child.getBottom() + dividerBitmap.getHeight());
                        ninePatch.draw(c, dstRect);
                    }

                    // For first-row children with showTop, the rectangle runs from the canvas
                    // origin to beyond the child's bottom right, and the row strip in the else
                    // branch is skipped. Other children outside the last row get a strip one
                    // bitmap high beneath them.
                    if (showTop && isFirstRow(pos, spanCount)) {
                        Rect dstRect = new Rect(0, 0, child.getRight() + dividerBitmap.getWidth(), child.getBottom() + dividerBitmap.getHeight());
                        ninePatch.draw(c, dstRect);
                    } else {
                        if (!isLastRow(pos, itemCount, spanCount)) {
                            Rect dstRect = new Rect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerBitmap.getHeight());
                            ninePatch.draw(c, dstRect);
                        }

                    }

                    // Column strip right of each child not in the last column. On the last row it
                    // matches the child's height; elsewhere it extends one bitmap height down into
                    // the row gap.
                    if (isLastRow(pos, itemCount, spanCount) && !isLastColumn(pos, itemCount, spanCount)) {
                        Rect dstRect = new Rect(child.getRight(), child.getTop(), child.getRight() + dividerBitmap.getWidth(), child.getBottom());
                        ninePatch.draw(c, dstRect);
                    } else {
                        if (!isLastColumn(pos, itemCount, spanCount)) {
                            Rect dstRect = new Rect(child.getRight(), child.getTop(), child.getRight() + dividerBitmap.getWidth(), child.getBottom() + dividerBitmap.getHeight());
                            ninePatch.draw(c, dstRect);
                        }
                    }

                    // The left border rectangle starts one bitmap width left of the child and also
                    // covers the child and the gaps to its right and below.
                    if (showLeft && isFirstColumn(pos, spanCount)) {
                        Rect dstRect = new Rect(child.getLeft() - dividerBitmap.getWidth(), child.getTop(), child.getRight() + dividerBitmap.getWidth(), child.getBottom() + dividerBitmap.getHeight());
                        ninePatch.draw(c, dstRect);
                    }

                    if (showRight && isLastColumn(pos, itemCount, spanCount)) {
                        Rect dstRect = new Rect(child.getRight(), child.getTop() - dividerBitmap.getHeight(), child.getRight() + dividerBitmap.getWidth(), child.getBottom() + dividerBitmap.getHeight());
                        ninePatch.draw(c, dstRect);
                    }
                }
            } else {
                // Plain bitmap mode: the image is drawn unscaled with its top-left corner at the
                // given point, so how much of each gap it covers depends on the bitmap's own size.
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int right = child.getRight();
                    int bottom = child.getBottom();
                    int pos = parent.getChildLayoutPosition(child);

                    // Drawn below every child outside the last row, and below last-row children
                    // too when showBottom is set.
                    if ((showBottom && isLastRow(pos, itemCount, spanCount)) || !isLastRow(pos, itemCount, spanCount))
                        c.drawBitmap(dividerBitmap, child.getLeft(), bottom, paint);
                    // Shifted up by the bitmap height so it sits in the gap above the first row.
                    if (showTop && isFirstRow(pos, spanCount))
                        c.drawBitmap(dividerBitmap, child.getLeft(), child.getTop() - dividerBitmap.getHeight(), paint);
                    // Drawn right of every cell outside the last column; computeGridOffsets
                    // reserves the bitmap width as the left gap of the next cell.
                    if (!isLastColumn(pos, itemCount, spanCount))
                        c.drawBitmap(dividerBitmap, right, child.getTop(), paint);
                    if (showLeft && isFirstColumn(pos, spanCount))
                        c.drawBitmap(dividerBitmap, child.getLeft() - dividerBitmap.getWidth(), child.getTop(), paint);
                    if (showRight && isLastColumn(pos, itemCount, spanCount))
                        c.drawBitmap(dividerBitmap, child.getRight(), child.getTop(), paint);
                }
            }
        } else {
            Path path;
            // The intervals are an empty on/off pair, then a dashLength dash and a dividerSize
            // blank, with dashGap as the phase. With dashLength 10 and dividerSize 4, 10 px are
            // drawn and 4 px left blank, repeating every 14 px, starting dashGap px into that
            // cycle.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{0, 0, this.dashLength, this.dividerSize}, this.dashGap);
            // Set once before the loop; the effect stays on the shared paint for every path drawn
            // after it.
            paint.setPathEffect(dashPathEffect);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int right = child.getRight() + (dividerWidth != 0 ? dividerWidth / 2 : dividerSize / 2);
                int left = child.getLeft() - (dividerWidth != 0 ? dividerWidth / 2 : dividerSize / 2);
                int bottom = child.getBottom() + (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2);
                int top = child.getTop() - (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2);

                int pos = parent.getChildLayoutPosition(child);
                // Row line under every row except the last, placed as in solid mode.
                if (!isLastRow(pos, itemCount, spanCount)) {
                    paint.setStrokeWidth(dividerHeight != 0 ? dividerHeight : dividerSize);
                    path = new Path();
                    path.moveTo(child.getLeft(), bottom);
                    path.lineTo(child.getRight(), bottom);
                    c.drawPath(path, paint);
                }
                // In dashed mode the column line starts at the expanded top, half a gap above the
                // child, rather than at the child's top.
                if (!isFirstColumn(pos, spanCount)) {
                    if (dividerWidth != 0)
                        paint.setStrokeWidth(dividerWidth);
                    else paint.setStrokeWidth(dividerSize);
                    // On the last row the line ends at the child's bottom; on other rows it ends
                    // half a gap below it.
                    if (isLastRow(pos, itemCount, spanCount)) {
                        path = new Path();
                        path.moveTo(left, top);
                        path.lineTo(left, bottom - (dividerHeight != 0 ? dividerHeight / 2 : dividerSize / 2));
                        c.drawPath(path, paint);
                    } else {
                        path = new Path();
                        path.moveTo(left, top);
                        path.lineTo(left, bottom);
                        c.drawPath(path, paint);
                    }
                }
                // The same closing line for a short last row as in solid mode, running between the
                // expanded top and bottom.
                if (itemCount > spanCount && isLastItem(pos, itemCount) && !isLastColumn(pos, itemCount, spanCount)) {
                    if (dividerWidth != 0)
                        paint.setStrokeWidth(dividerWidth);
                    else paint.setStrokeWidth(dividerSize);
                    path = new Path();
                    path.moveTo(right, top);
                    path.lineTo(right, bottom);
                    c.drawPath(path, paint);
                }
                // Dashed borders follow the child's own side. Only the left and right borders go
                // past its ends, and only by half of dividerSize, which is shorter than in solid
                // mode.
                if (showTop && isFirstRow(pos, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineTop = child.getTop() - (dividerSize / 2);
                    path = new Path();
                    path.moveTo(child.getLeft(), lineTop);
                    path.lineTo(child.getRight(), lineTop);
                    c.drawPath(path, paint);
                }
                if (showBottom && isLastRow(pos, itemCount, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineBottom = child.getBottom() + (dividerSize / 2);
                    path = new Path();
                    path.moveTo(child.getLeft(), lineBottom);
                    path.lineTo(child.getRight(), lineBottom);
                    c.drawPath(path, paint);
                }
                if (showLeft && isFirstColumn(pos, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineTop = child.getTop() - (dividerSize / 2);
                    int lineBottom = child.getBottom() + (dividerSize / 2);
                    int lineLeft = child.getLeft() - (dividerSize / 2);
                    path = new Path();
                    path.moveTo(lineLeft, lineTop);
                    path.lineTo(lineLeft, lineBottom);
                    c.drawPath(path, paint);
                }
                if (showRight && isLastColumn(pos, itemCount, spanCount)) {
                    paint.setStrokeWidth(dividerSize);
                    int lineTop = child.getTop() - (dividerSize / 2);
                    int lineBottom = child.getBottom() + (dividerSize / 2);
                    int lineRight = child.getRight() + (dividerSize / 2);
                    path = new Path();
                    path.moveTo(lineRight, lineTop);
                    path.lineTo(lineRight, lineBottom);
                    c.drawPath(path, paint);
                }
            }
        }
    }

    /**
     * "First" means the first visible child, and "last" the adapter's last item. Each line runs
     * across the parent width minus startOffset and endOffset.
     */
    private void drawVerticalList(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        if (drawableRes == 0) {
            // A path is used for dashed lines so that the dash effect set below is applied.
            boolean solid = isSolidLine();
            Path path;
            if (!solid) {
                DashPathEffect dashPathEffect = new DashPathEffect(new float[]{0, 0, dashLength, dividerSize}, dashGap);
                paint.setPathEffect(dashPathEffect);
            }
            if (showFirst) {
                // Centred half a stroke above the child. With dividerSize 4 and a top of 100, y is
                // 98 and the 4 px stroke fills 96 to 100, the gap getItemOffsets reserves above
                // item 0.
                int bottom = parent.getChildAt(0).getTop() - dividerSize / 2;
                if (solid) {
                    c.drawLine(startOffset, bottom, parent.getWidth() - endOffset, bottom, paint);
                } else {
                    path = new Path();
                    path.moveTo(startOffset, bottom);
                    path.lineTo(parent.getWidth() - endOffset, bottom);
                    c.drawPath(path, paint);
                }
            }
            for (int i = 0; i < childCount; i++) {
                // The last item is the adapter's last, as in getItemOffsets, which reserved the gap.
                boolean isLastItem = parent.getChildLayoutPosition(parent.getChildAt(i)) == parent.getAdapter().getItemCount() - 1;

                if (showLast || !isLastItem) {
                    View child = parent.getChildAt(i);
                    // Centred in the gap below the child: a bottom of 200 with dividerSize 4 gives
                    // y 202, covering 200 to 204.
                    int bottom = child.getBottom() + dividerSize / 2;

                    if (solid) {
                        c.drawLine(startOffset, bottom, parent.getWidth() - endOffset, bottom, paint);
                    } else {
                        path = new Path();
                        path.moveTo(startOffset, bottom);
                        path.lineTo(parent.getWidth() - endOffset, bottom);
                        c.drawPath(path, paint);
                    }
                }
            }
        } else {
            // Drawable mode: the image goes in the ninePatchSize gap above the first child.
            if (showFirst) {
                int bottom = parent.getChildAt(0).getTop();
                if (useNinePatch) {
                    Rect dstRect = new Rect(startOffset, bottom - ninePatchSize, parent.getWidth() - endOffset, bottom);
                    ninePatch.draw(c, dstRect);
                } else {
                    // Drawn unscaled from startOffset, so endOffset and the parent width do not
                    // limit its length.
                    c.drawBitmap(dividerBitmap, startOffset, bottom - ninePatchSize, paint);
                }
            }
            for (int i = 0; i < childCount; i++) {
                boolean isLastItem = parent.getChildLayoutPosition(parent.getChildAt(i)) == parent.getAdapter().getItemCount() - 1;

                if (showLast || !isLastItem) {
                    View child = parent.getChildAt(i);
                    int bottom = child.getBottom();

                    if (useNinePatch) {
                        // The nine-patch is stretched across the inset width, ninePatchSize down
                        // from the child's bottom.
                        Rect dstRect = new Rect(startOffset, bottom, parent.getWidth() - endOffset, bottom + ninePatchSize);
                        ninePatch.draw(c, dstRect);
                    } else {
                        c.drawBitmap(dividerBitmap, startOffset, bottom, paint);
                    }
                }
            }
        }
    }

    /**
     * Mirrors drawVerticalList, placing vertical dividers at each child's right edge that run from
     * startOffset down to the parent height minus endOffset.
     */
    private void drawHorizontalList(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        if (drawableRes == 0) {
            boolean solid = isSolidLine();
            Path path;
            if (!solid) {
                DashPathEffect dashPathEffect = new DashPathEffect(new float[]{0, 0, dashLength, dividerSize}, dashGap);
                paint.setPathEffect(dashPathEffect);
            }
            if (showFirst) {
                // Centred half a stroke before the first child's left edge, inside the gap
                // getItemOffsets reserves there.
                int right = parent.getChildAt(0).getLeft() - dividerSize / 2;
                if (solid) {
                    c.drawLine(right, startOffset, right, parent.getHeight() - endOffset, paint);
                } else {
                    path = new Path();
                    path.moveTo(right, startOffset);
                    path.lineTo(right, parent.getHeight() - endOffset);
                    c.drawPath(path, paint);
                }
            }
            for (int i = 0; i < childCount; i++) {
                // Here "last" means the last attached child by index, not the adapter's last
                // position as in getItemOffsets and the vertical list, so the last visible child
                // is skipped unless showLast is set.
                boolean isLastItem = i == childCount - 1;

                if (showLast || !isLastItem) {
                    View child = parent.getChildAt(i);
                    int right = child.getRight() + dividerSize / 2;

                    if (solid) {
                        c.drawLine(right, startOffset, right, parent.getHeight() - endOffset, paint);
                    } else {
                        path = new Path();
                        path.moveTo(right, startOffset);
                        path.lineTo(right, parent.getHeight() - endOffset);
                        c.drawPath(path, paint);
                    }
                }
            }
        } else {
            if (showFirst) {
                int left = parent.getChildAt(0).getLeft();
                if (useNinePatch) {
                    // A strip ninePatchSize wide that ends at the first child's left edge.
                    Rect dstRect = new Rect(left - ninePatchSize, startOffset, left, parent.getHeight() - endOffset);
                    ninePatch.draw(c, dstRect);
                } else {
                    c.drawBitmap(dividerBitmap, left - ninePatchSize, startOffset, paint);
                }
            }
            for (int i = 0; i < childCount; i++) {
                boolean isLastItem = i == childCount - 1;

                if (showLast || !isLastItem) {
                    View child = parent.getChildAt(i);
                    int right = child.getRight();
                    if (useNinePatch) {
                        // A strip ninePatchSize wide starting at the child's right edge, stretched
                        // over the inset height.
                        Rect dstRect = new Rect(right, startOffset, right + ninePatchSize, parent.getHeight() - endOffset);
                        ninePatch.draw(c, dstRect);
                    } else {
                        c.drawBitmap(dividerBitmap, right, startOffset, paint);
                    }
                }
            }
        }
    }

    /**
     * Builds the shared stroke paint from color and dividerSize, so those fields must be set
     * before it runs; applyParams calls it last.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dividerSize);
    }

    /**
     * Column 0 of each row, counting one span per item: with span 3 that is positions 0, 3 and 6.
     */
    private boolean isFirstColumn(int pos, int spanCount) {
        return pos % spanCount == 0;
    }

    /**
     * Positions below spanCount make up the first row.
     */
    private boolean isFirstRow(int pos, int spanCount) {
        return pos < spanCount;
    }

    /**
     * True at every spanCount-th position. When all items fit in one row, the final item also
     * counts: span 3 with 2 items makes position 1 the last column. A short last row in a larger
     * grid has no last-column cell, so span 3 with 7 items gives false for position 6.
     */
    private boolean isLastColumn(int pos, int n, int spanCount) {
        if ((pos + 1) % spanCount == 0)
            return true;

        if (n <= spanCount)
            if (pos == n - 1)
                return true;
        return false;

    }

    /**
     * With full rows the last row starts at n - spanCount; otherwise it starts at the partial row.
     * Span 3 with 7 items gives 7 / 3 * 3 = 6, so only position 6; with 6 items it is positions 3
     * to 5.
     */
    private boolean isLastRow(int pos, int n, int spanCount) {
        return n % spanCount == 0 ? pos >= n - spanCount : pos >= n / spanCount * spanCount;
    }

    private boolean isLastItem(int pos, int n) {
        return pos == n - 1;
    }

    /**
     * Solid only when both dash settings are zero.
     */
    private boolean isSolidLine() {
        return !(dashGap != 0 || dashLength != 0);
    }

    /**
     * Reserves space around each item for the dividers onDraw paints. Lists add one divider
     * thickness after each item except the adapter's last (unless showLast is set): ninePatchSize
     * with a drawable, dividerSize without. Grids pass the work to computeGridOffsets. When no
     * case applies, outRect is left as it was passed in.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        if (orientation == 0) {
            if (showLast || position != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, 0, drawableRes != 0 ? ninePatchSize : dividerSize);
            }
            // For item 0 with showFirst, top and bottom are both set and replace the bottom-only
            // rectangle, so item 0 keeps its bottom gap even when it is also the last item.
            if (showFirst && position == 0) {
                int top = drawableRes != 0 ? ninePatchSize : dividerSize;
                outRect.set(0, top, 0, top);
            }
        } else if (orientation == 1) {
            if (showLast || position != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, drawableRes != 0 ? ninePatchSize : dividerSize, 0);
            }
            if (showFirst && position == 0) {
                int left = drawableRes != 0 ? ninePatchSize : dividerSize;
                outRect.set(left, 0, left, 0);
            }
        } else if (orientation == 2) {
            int spanCount = ((GridLayoutManager) (parent.getLayoutManager())).getSpanCount();
            int itemCount = parent.getAdapter().getItemCount();
            // 0 takes the inner gaps from the bitmap's size, 1 from dividerWidth and
            // dividerHeight.
            computeGridOffsets(outRect, position, spanCount, itemCount, drawableRes != 0 ? 0 : 1);
        }
    }

    /**
     * A cell reserves the inner gaps on its left and top (dLeft, dTop) unless it is in the first
     * column or the first row. Border cells also reserve dividerSize on each outer side whose show
     * flag is set. The cases are tried in order and the first match wins.
     */
    public void computeGridOffsets(Rect outRect, int position, int spanCount, int itemCount, int decoration) {
        // The outer border thickness is dividerSize for both decoration kinds.
        int dwidth = dividerSize;
        int dheight = dwidth;
        int dLeft;
        int dTop;

        // Needs dividerBitmap to be non-null.
        if (decoration == 0) {
            dLeft = dividerBitmap.getWidth();
            dTop = dividerBitmap.getHeight();
        } else {
            dLeft = dividerWidth != 0 ? dividerWidth : dwidth;
            dTop = dividerHeight != 0 ? dividerHeight : dheight;
        }

        // Top-left cell. Every first-row case comes before every last-row case, so a single-row
        // grid never reserves a bottom border.
        if (isFirstColumn(position, spanCount) && isFirstRow(position, spanCount)) {
            if (showTop && showLeft) outRect.set(dwidth, dheight, 0, 0);
            else if (showTop) outRect.set(0, dheight, 0, 0);
            else if (showLeft) outRect.set(dwidth, 0, 0, 0);
            else {
                outRect.set(0, 0, 0, 0);
            }
        } else if (isFirstRow(position, spanCount) && isLastColumn(position, itemCount, spanCount)) {
            // First-row cell in the last column: it keeps the column gap on its left and can add
            // the top and right borders.
            if (showTop && showRight) outRect.set(dLeft, dheight, dwidth, 0);
            else if (showTop) outRect.set(dLeft, dheight, 0, 0);
            else if (showRight) outRect.set(dLeft, 0, dwidth, 0);
            else outRect.set(dLeft, 0, 0, 0);

        } else if (isFirstColumn(position, spanCount) && isLastRow(position, itemCount, spanCount)) {
            // Bottom-left cell. With span 3 and 7 items, position 6 lands here: it reserves the
            // row gap above it plus the left and bottom borders when enabled.
            if (showLeft && showBottom) outRect.set(dwidth, dTop, 0, dheight);
            else if (showLeft) outRect.set(dwidth, dTop, 0, 0);
            else if (showBottom) outRect.set(0, dTop, 0, dheight);
            else outRect.set(0, dTop, 0, 0);

        } else if (isLastColumn(position, itemCount, spanCount) && isLastRow(position, itemCount, spanCount)) {
            // Bottom-right cell, which can reserve both the right and the bottom border.
            if (showRight && showBottom) outRect.set(dLeft, dTop, dwidth, dheight);
            else if (showRight) outRect.set(dLeft, dTop, dwidth, 0);
            else if (showBottom) outRect.set(dLeft, dTop, 0, dheight);
            else outRect.set(dLeft, dTop, 0, 0);

        } else if (isFirstRow(position, spanCount)) {
            if (showTop) outRect.set(dLeft, dheight, 0, 0);
            else outRect.set(dLeft, 0, 0, 0);

        } else if (isFirstColumn(position, spanCount)) {
            if (showLeft) outRect.set(dwidth, dTop, 0, 0);
            else outRect.set(0, dTop, 0, 0);

        } else if (isLastColumn(position, itemCount, spanCount)) {
            if (showRight) outRect.set(dLeft, dTop, dwidth, 0);
            else outRect.set(dLeft, dTop, 0, 0);
        } else if (isLastRow(position, itemCount, spanCount)) {
            if (showBottom) outRect.set(dLeft, dTop, 0, dheight);
            else outRect.set(dLeft, dTop, 0, 0);
        } else {
            // Interior cell: only the row and column gaps.
            outRect.set(dLeft, dTop, 0, 0);
        }
    }

    /**
     * Returns when no child is attached, because the list drawers read child 0. Otherwise it
     * refreshes the paint colour from color and calls the drawer for the current orientation.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0)
            return;

        paint.setColor(color);

        if (orientation == 0) {
            drawVerticalList(c, parent);
        } else if (orientation == 1) {
            drawHorizontalList(c, parent);
        } else if (orientation == 2) {
            drawGrid(c, parent);
        }
    }

    /**
     * Plain holder for the Builder's settings, which applyParams copies into the decoration field
     * by field; its colour, drawable and dash defaults match the decoration's constructor.
     */
    private static class DividerParams {
        public int orientation;
        public int drawableRes = 0;
        public int color = Color.parseColor("#bdbdbd");
        public int dividerSize;
        public int dashLength = 0;
        public int dashGap = 0;
        public int startOffset;
        public int endOffset;
        public boolean showFirst;
        public boolean showLast;
        public boolean showLeft;
        public boolean showRight;
        public boolean showTop;
        public boolean showBottom;
        public int dividerWidth;
        public int dividerHeight;
        /**
         * When set, applyParams detects the orientation from it, overriding the orientation field
         * here.
         */
        public RecyclerView recyclerView;
    }

    /**
     * Collects settings into a fresh DividerParams. build() creates the decoration and applies the
     * settings with the stored Context, which is used to decode the drawable resource.
     */
    public static class Builder {
        private DividerParams params;
        private Context context;

        public Builder(Context c) {
            params = new DividerParams();
            context = c;
        }

        public Builder setColor(int color) {
            params.color = color;
            return this;
        }

        public DividerDecoration build() {
            DividerDecoration divider = new DividerDecoration();
            divider.applyParams(context, params);
            return divider;
        }

        public Builder setDividerSize(int size) {
            params.dividerSize = size;
            return this;
        }
    }

    /**
     * Copies each setting, then derives the rest in a fixed order: orientation from the
     * RecyclerView if one is given, the bitmap and nine-patch from drawableRes, ninePatchSize from
     * the orientation, and finally the paint. The orientation must be settled before ninePatchSize
     * is computed, and color and dividerSize must be set before initPaint.
     */
    public void applyParams(Context context, DividerParams params) {
        this.orientation = params.orientation;
        this.drawableRes = params.drawableRes;
        this.color = params.color;
        this.dividerSize = params.dividerSize;
        this.dashGap = params.dashGap;
        this.dashLength = params.dashLength;
        this.startOffset = params.startOffset;
        this.endOffset = params.endOffset;
        this.showFirst = params.showFirst;
        this.showLast = params.showLast;
        this.showLeft = params.showLeft;
        this.showRight = params.showRight;
        this.showTop = params.showTop;
        this.showBottom = params.showBottom;
        this.dividerWidth = params.dividerWidth;
        this.dividerHeight = params.dividerHeight;
        this.recyclerView = params.recyclerView;

        if (recyclerView != null) {
            detectOrientation(recyclerView);
        }

        // The null check below covers the case where the decode yields no bitmap.
        dividerBitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);

        if (dividerBitmap != null) {
            // A bitmap with a nine-patch chunk is stretched through NinePatch; otherwise
            // useNinePatch stays false from the constructor and the bitmap is drawn as it is.
            if (dividerBitmap.getNinePatchChunk() != null) {
                useNinePatch = true;
                ninePatch = new NinePatch(dividerBitmap, dividerBitmap.getNinePatchChunk(), null);
            }
            // For example, a vertical list with dividerSize 0 and a bitmap 6 px high gives
            // ninePatchSize 6; a nonzero dividerSize overrides the image's size.
            if (orientation == 0) {
                ninePatchSize = (dividerSize == 0 ? dividerBitmap.getHeight() : dividerSize);
            }
            if (orientation == 1) {
                ninePatchSize = (dividerSize == 0 ? dividerBitmap.getWidth() : dividerSize);
            }
        }

        // Runs last so the paint picks up the copied color and dividerSize.
        initPaint();

    }
}
