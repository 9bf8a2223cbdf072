/*
 * Checks the space DividerDecoration reserves around RecyclerView items, using a divider size of
 * 4. The list test measures and lays out a real two-row vertical RecyclerView so getItemOffsets
 * can locate each child. The grid cases call computeGridOffsets directly for single positions.
 */
package app.divider;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DividerDecorationTest {
    /**
     * Only the divider size is set on the builder, and every expected gap below equals that 4.
     */
    private final DividerDecoration decoration =
            new DividerDecoration.Builder(RuntimeEnvironment.getApplication()).setDividerSize(4).build();

    private Rect grid(int position, int itemCount) {
        Rect rect = new Rect();
        // Asks for one cell's offsets with 3 passed after the position, itemCount items and 1 as
        // the last argument; all five grid cases fit three cells per row.
        decoration.computeGridOffsets(rect, position, 3, itemCount, 1);
        return rect;
    }

    @Test
    public void verticalListGetsAGapBelowEachItemButTheLast() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new BaseRecyclerAdapter<String>(android.R.layout.simple_list_item_1, Arrays.asList("a", "b")) {
            @Override
            protected void bindItem(RecyclerViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        });
        // Exact measure and layout specs attach both rows as children, so getChildAt(0) and
        // getChildAt(1) are non-null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        Rect first = new Rect();
        Rect last = new Rect();
        decoration.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        decoration.getItemOffsets(last, list.getChildAt(1), list, new RecyclerView.State());
        // Only the bottom edge gets the divider size, and the last row gets an empty rect, so no
        // gap trails the list.
        assertEquals(new Rect(0, 0, 0, 4), first);
        assertEquals(new Rect(), last);
    }

    @Test
    public void gridCellsReserveTheirLeftAndTopGaps() {
        // With three per row, position 4 is column 1 of row 1 and gets both gaps. Position 0 gets
        // none. Position 2 is column 2 of row 0, so it gets a left gap only. Positions 3 and 6
        // start rows 1 and 2, so they get a top gap only.
        assertEquals(new Rect(4, 4, 0, 0), grid(4, 7));
        assertEquals(new Rect(0, 0, 0, 0), grid(0, 7));
        assertEquals(new Rect(4, 0, 0, 0), grid(2, 7));
        assertEquals(new Rect(0, 4, 0, 0), grid(6, 7));
        assertEquals(new Rect(0, 4, 0, 0), grid(3, 7));
    }
}
