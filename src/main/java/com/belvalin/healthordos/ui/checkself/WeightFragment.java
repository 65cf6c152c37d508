/*
 * Plots weight from a list of CheckSekf.GrzcBean records as one line in a hellocharts
 * LineChartView, and shows a toast with a record's date and weight when a point is tapped.
 * onCreate starts with an empty list and onCreateView draws it. updateData later swaps in a new
 * list, logs its size and redraws, so it must run after onCreateView has set chartView. drawLines
 * reads the list from its end, and the touch listener reverses the tapped index to find the
 * record. adjustViewport fixes a y range up to 200 kg and a scrollable x window.
 */
package com.belvalin.healthordos.ui.checkself;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.CheckSekf;
import com.belvalin.healthordos.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class WeightFragment extends Fragment {


    private LineChartView chartView;
    private LineChartData lineData;


    /**
     * The charted list. updateData replaces it with the caller's list object itself, and the touch
     * listener indexes it.
     */
    private List<CheckSekf.GrzcBean> records;


    /**
     * A single line, so the touch listener ignores lineIndex.
     */
    private int lineCount = 1;
    private int rowCount = 1;
    private int columnCount = 20;
    float[][] values = new float[rowCount][columnCount];


    /**
     * Display flags read by drawLines. They show axes and names with circle points, no fill and no
     * per-point colors.
     */
    private boolean showAxes = true;
    private boolean showLabels = true;
    private boolean multiColor = false;
    private ValueShape pointShape = ValueShape.CIRCLE;
    private boolean filled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        records = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The layout is fragment_weight, which supplies the LineChartView with id chart.
        View rootView = inflater.inflate(R.layout.fragment_weight, container, false);
        chartView = (LineChartView) rootView.findViewById(R.id.chart);

        chartView.setOnValueTouchListener(new WeightTouchListener());
        // Draws the still-empty list so the chart has data before updateData runs.
        drawLines(records);

        // Automatic viewport calculation is off so the chart keeps the ranges adjustViewport sets
        // rather than fitting them to the data.
        chartView.setViewportCalculationEnabled(false);

        adjustViewport(records);
        return rootView;
    }

    private class WeightTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // Point j was drawn from records[size - j - 1], so the same reversal maps back. For
            // example, with 5 records, pointIndex 4 gives records[0].
            CheckSekf.GrzcBean data = records.get(records.size() - pointIndex - 1);
            Toast.makeText(WeightFragment.this.getActivity(), data.getReplaceDate() + "\n" + "体重：" + data.getWeight(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * A null list from the result keeps the previous records, but the chart is still redrawn.
     */
    public void updateData(CheckSekf data) {
        if (data.getGrzc() != null) {
            records = data.getGrzc();
        }
        // Logs the record count under the tag grzcBeanList.
        LogUtil.logWithTag("grzcBeanList", records.size() + "ddddddd");
        drawLines(records);
        adjustViewport(records);
    }

    /**
     * Builds the weight line from the list read back to front, adds named axes, and replaces the
     * chart's data.
     */
    private void drawLines(List<CheckSekf.GrzcBean> grzcBeanList) {
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < lineCount; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < grzcBeanList.size(); ++j) {

                // The list's last record becomes x=1. For example, with records A, B, C the points
                // are C at 1, B at 2 and A at 3.
                float y = Float.valueOf(grzcBeanList.get(grzcBeanList.size() - j - 1).getWeight());
                PointValue pointValue =
                        new PointValue(j + 1, y);
                values.add(pointValue);
            }


            Line line = new Line(values);
            // The line takes the first palette color.
            line.setColor(ChartUtils.COLORS[i]);
            line.setShape(pointShape);
            line.setFilled(filled);

            if (multiColor) {
                line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);
            }

            lines.add(line);
        }

        lineData = new LineChartData(lines);
        if (showAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (showLabels) {
                axisX.setName("次数");
                axisY.setName("体重（kg）");
            }
            lineData.setAxisXBottom(axisX);
            lineData.setAxisYLeft(axisY);
        } else {
            lineData.setAxisXBottom(null);
            lineData.setAxisYLeft(null);
        }

        // This is the library's base value for area fill; fill is off here.
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);
        LogUtil.logWithTag("data", "" + lineData.getLines());
        chartView.setLineChartData(lineData);

    }


    /**
     * Sets y limits of 0 to 200 with 2 to 100 shown at first. The x window ends at the last point
     * and is at least 10 wide.
     */
    private void adjustViewport(List<CheckSekf.GrzcBean> grzcBeanList) {

        int size = grzcBeanList.size();


        final Viewport maxViewport = new Viewport(chartView.getMaximumViewport());
        maxViewport.bottom = 0;
        maxViewport.left = 1;
        maxViewport.top = 200;
        // For example, 6 records give right = 10 and 20 records give 20.
        maxViewport.right = (size - 1) < 10 ? 10 : size;



        Viewport currentViewport = new Viewport(chartView.getMaximumViewport());

        currentViewport.bottom = 2;
        // For example, 20 records give a first view of x 10 to 20, and fewer than 10 records give
        // 1 to 10.
        currentViewport.left = (size - 10) >= 0 ? (size - 10) : 1;

        currentViewport.top = 100;
        currentViewport.right = (size - 1) < 10 ? 10 : size;

        chartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        // Lets the chart take horizontal drags inside a scrolling container.
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The maximum viewport is set first so the current window is constrained against the new
        // limits.
        chartView.setMaximumViewport(maxViewport);
        chartView.setCurrentViewport(currentViewport);

    }


}
