/*
 * Collapsible section: setup must be called after the children are inflated, since it looks them
 * up by id. It adds a measuring copy of the text that is hidden after the first layout, then on
 * each title-row click switches the content area's height between contentHeight and 0 and rotates
 * the icon to match.
 */
package com.belvalin.healthordos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的布局。点击标题行（collapseId）切换内容区（expandId）的展开与收起，
 * 并转动图标（iconId）。内容区的高度由文字（textId）的一个测量用副本 copyView 测得，
 * 见 {@link ExpandableLayoutListener}。
 */
public class ExpandableLayout extends LinearLayout implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    View contentLayout;
    TextView copyView;
    /**
     * Expanded height used by show(); nothing in this class writes it, so until it is set
     * elsewhere an expanded section has height 0.
     */
    int contentHeight;

    private View iconView;
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int collapseId, int expandId, int iconId, int textId, String name, boolean expanded) {
        this.expanded = expanded;
        contentLayout = findViewById(expandId);
        iconView = findViewById(iconId);
        TextView textView = (TextView) findViewById(textId);

        // 测量用的副本放在内容区中文字的后面，宽度和字体与文字相同
        copyView = new TextView(getContext());
        copyView.setTag(name);
        copyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        copyView.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier());
        copyView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(),
                textView.getPaddingRight(), textView.getPaddingBottom());
        copyView.setText(textView.getText());
        ViewGroup parent = (ViewGroup) textView.getParent();
        // Inserted right after the text with the text's own LayoutParams, so it is laid out at the
        // same width in the same container.
        parent.addView(copyView, parent.indexOfChild(textView) + 1, textView.getLayoutParams());

        copyView.getViewTreeObserver().addOnGlobalLayoutListener(new ExpandableLayoutListener(this));
        copyView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        findViewById(collapseId).setOnClickListener(this);
    }

    /** 测量完成后：移除副本，按初始状态设置内容区高度和图标 */
    @Override
    public void onGlobalLayout() {
        // Removing itself makes this run once, on the first layout pass; GONE then stops the copy
        // from taking space.
        copyView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        copyView.setVisibility(GONE);
        show();
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        show();
    }

    private void show() {
        contentLayout.getLayoutParams().height = expanded ? contentHeight : 0;
        contentLayout.requestLayout();
        // 90 degrees marks expanded, 0 collapsed.
        iconView.setRotation(expanded ? 90 : 0);
    }
}
