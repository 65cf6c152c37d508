/*
 * Draws a solid divider bar over each attached child of a RecyclerView, after the children are
 * drawn. onDrawOver chooses the axis from the orientation given at construction. A vertical list
 * gets a horizontal bar under each child that spans the padded width. Any other orientation gets a
 * vertical bar right of each child that spans the padded height. The bar colour goes to the shared
 * Paint through setColor, and its thickness comes from setWidth.
 */
package com.belvalin.healthordos.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    private int color;
    /**
     * Bar thickness in pixels; it stays 0 until setWidth is called, so each rectangle has zero
     * size and nothing shows.
     */
    private int width;

    // 列表的方向，纵向列表在子项下方画线，否则在子项右侧画线
    private int orientation;

    public DividerDecoration() {
        this(RecyclerView.VERTICAL);
    }

    public DividerDecoration(int orientation) {
        this.orientation = orientation;
        paint = new Paint();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The bar starts past the child's right margin; for example, right 300, rightMargin 8
            // and width 2 give a bar from x 308 to 310.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + width;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The bar starts below the child's bottom margin; for example, bottom 120,
            // bottomMargin 0 and width 2 give a bar from y 120 to 122.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + width;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
