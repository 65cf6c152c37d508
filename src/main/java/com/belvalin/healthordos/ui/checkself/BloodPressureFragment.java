/*
 * Plots systolic and diastolic readings from a list of CheckSekf.GrzcBean records as two lines in
 * a hellocharts LineChartView, and shows a toast with a record's date and value when a point is
 * tapped. onCreate starts with an empty list and onCreateView draws it. updateData later swaps in
 * a new list and redraws, so it must run after onCreateView has set chartView. drawLines reads the
 * list from its end, and the touch listener reverses the tapped index the same way to find the
 * record. adjustViewport then fixes the y range and a horizontally scrollable x window.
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

public class BloodPressureFragment extends Fragment {


    private LineChartView chartView;
    private LineChartData lineData;

    /**
     * The list being charted. onCreate sets it empty, and updateData replaces it with the caller's
     * list object itself, so the touch listener always indexes the list that was last drawn.
     */
    private List<CheckSekf.GrzcBean> records;


    /**
     * Number of lines drawLines builds. Index 0 is systolic and index 1 is diastolic, and the
     * touch listener relies on the same index meaning.
     */
    private int lineCount = 2;
    private int rowCount = 1;
    private int columnCount = 20;
    float[][] values = new float[rowCount][columnCount];
    /**
     * Display flags read by drawLines. With these values, axes and their names are shown, points
     * are circles, and neither per-point colors nor area fill are used.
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


        chartView.setOnValueTouchListener(new BloodPressureTouchListener());

        // Draws the still-empty list so the chart has data before any updateData call.
        drawLines(records);

        // Automatic viewport calculation is switched off so the chart keeps the ranges
        // adjustViewport sets instead of deriving them from the data.
        chartView.setViewportCalculationEnabled(false);
        adjustViewport(records);

        return rootView;
    }

    private class BloodPressureTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // Point j was drawn from records[size - j - 1], so the same reversal finds the tapped
            // record. For example, with 3 records, pointIndex 0 gives records[2].
            CheckSekf.GrzcBean data = records.get(records.size() - pointIndex- 1);
            if (lineIndex == 1) {
                Toast.makeText(BloodPressureFragment.this.getActivity(), data.getReplaceDate() + "\n" + "舒张压：" + data.getDiapres(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BloodPressureFragment.this.getActivity(), data.getReplaceDate() + "\n" + "收缩压：" + data.getSyspres(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }

    /**
     * Replaces the records only when the result carries a list. A null list keeps the previous
     * records but still redraws.
     */
    public void updateData(CheckSekf data) {
        if (data.getGrzc() != null) {
            records = data.getGrzc();
        }
        drawLines(records);
        adjustViewport(records);
    }

    /**
     * Builds one Line per lineCount index, sets the axes and their names, and hands the new
     * LineChartData to chartView. Each call replaces the whole chart data.
     */
    private void drawLines(List<CheckSekf.GrzcBean> grzcBeanList) {

        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < lineCount; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            float pressure;
            for (int j = 0; j < grzcBeanList.size(); ++j) {
                if(i == 1) {
                    // x runs from 1 while the list is read from its end. For example, with records
                    // A, B, C the points are C at x=1, B at x=2 and A at x=3.
                    pressure = Float.valueOf(grzcBeanList.get(grzcBeanList.size()- j- 1).getDiapres());
                }else {
                    pressure = Float.valueOf(grzcBeanList.get(grzcBeanList.size()- j- 1).getSyspres());
                }

                PointValue pointValue =
                        new PointValue(j + 1, pressure);
                values.add(pointValue);

            }


            Line line = new Line(values);
            // Each line takes the library palette color at its own index, so the systolic and
            // diastolic lines get different colors.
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
                axisY.setName("收缩压/舒张压（mmHg）");
            }
            lineData.setAxisXBottom(axisX);
            lineData.setAxisYLeft(axisY);
        } else {
            lineData.setAxisXBottom(null);
            lineData.setAxisYLeft(null);
        }

        // This is the base value the library uses for area fill; fill is off here.
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);

        chartView.setLineChartData(lineData);

    }

    /**
     * Sets y limits of 0 to 500 with 2 to 200 shown at first. The x window ends at the last point
     * and is at least 10 wide.
     */
    private void adjustViewport(List<CheckSekf.GrzcBean> grzcBeanList) {
        int size = grzcBeanList.size();

        final Viewport maxViewport = new Viewport(chartView.getMaximumViewport());
        maxViewport.bottom = 0;
        maxViewport.left = 1;
        maxViewport.top = 500;
        // For example, 5 records give right = 10, 10 records also give 10, and 11 records give 11.
        maxViewport.right = (size - 1) < 10 ? 10 : size;

        Viewport currentViewport = new Viewport(chartView.getMaximumViewport());

        currentViewport.bottom = 2;
        // For example, with 15 records the first view spans x 5 to 15, and with fewer than 10
        // records it spans 1 to 10.
        currentViewport.left = (size - 10) >= 0 ? (size - 10) : 1;


        currentViewport.top = 200;
        currentViewport.right = (size - 1) < 10 ? 10 : size;

        chartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        // Lets the chart take horizontal drags when it sits inside a scrolling container.
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The maximum viewport is set before the current one so the current window is constrained
        // against the new limits, not the old ones.
        chartView.setMaximumViewport(maxViewport);
        chartView.setCurrentViewport(currentViewport);

    }


}
