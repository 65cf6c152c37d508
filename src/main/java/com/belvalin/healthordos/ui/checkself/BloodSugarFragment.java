/*
 * Plots one blood sugar line from a list of CheckSekf.GrzcBean records in a hellocharts
 * LineChartView, and shows a toast with a record's date and value when a point is tapped. onCreate
 * starts with an empty list and onCreateView draws it. updateData later swaps in a new list and
 * redraws, so it must run after onCreateView has set chartView. drawLines reads the list from its
 * end, and the touch listener reverses the tapped index to find the record. adjustViewport fixes a
 * y range suited to mmol/L values and a scrollable x window.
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

public class BloodSugarFragment extends Fragment {

    private LineChartView chartView;
    private LineChartData lineData;

    /**
     * The list being charted. updateData replaces it with the caller's list object itself, and the
     * touch listener indexes whatever list was last drawn.
     */
    private List<CheckSekf.GrzcBean> records;

    /**
     * A single line, so lineIndex in the touch listener is always 0.
     */
    private int lineCount = 1;
    private int rowCount = 1;
    private int columnCount = 20;
    float[][] values = new float[rowCount][columnCount];

    /**
     * Display flags read by drawLines. With these values, axes and names are shown, points are
     * circles, and there is no fill or per-point color.
     */
    private boolean showAxes = true;
    private boolean showLabels = true;
    private boolean multiColor = false;
    private ValueShape pointShape = ValueShape.CIRCLE;
    private boolean filled = false;

    CheckSelfActivity activity = new CheckSelfActivity();

    private int stepSize = 1;
    private int visiblePoints = 10;
    final int startIndex = 0;
    final int endIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        records = new ArrayList<>();
    }

    /**
     * Keeps the previous records when the result's list is null, but redraws in either case. It
     * needs chartView, so it must run after onCreateView.
     */
    public void updateData(CheckSekf data) {
        if (data.getGrzc() != null) {
            records = data.getGrzc();
        }
        drawLines(records);
        adjustViewport(records);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The layout is fragment_weight, which supplies the LineChartView with id chart.
        View rootView = inflater.inflate(R.layout.fragment_weight, container, false);
        chartView = (LineChartView) rootView.findViewById(R.id.chart);

        chartView.setOnValueTouchListener(new BloodSugarTouchListener());

        // Draws the still-empty list so the chart has data before updateData is called.
        drawLines(records);

        // Automatic viewport calculation is off so the fixed ranges from adjustViewport are kept
        // instead of being derived from the data.
        chartView.setViewportCalculationEnabled(false);
        adjustViewport(records);

        return rootView;
    }

    private class BloodSugarTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // Point j was drawn from records[size - j - 1], so the same reversal finds the record.
            // For example, with 4 records, pointIndex 1 gives records[2].
            CheckSekf.GrzcBean data = records.get(records.size() - pointIndex - 1);
            Toast.makeText(BloodSugarFragment.this.getActivity(), data.getReplaceDate()+"\n" +"血糖："+ data.getBloodsu(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {
        }
    }


    /**
     * Builds the line from the list read back to front, adds named axes, and replaces the chart's
     * data.
     */
    private void drawLines(List<CheckSekf.GrzcBean> grzcBeanList) {

        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < lineCount; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < grzcBeanList.size(); ++j) {
                // The first point is the list's last record at x=1. For example, with records A, B
                // the points are B at 1 and A at 2.
                float y = Float.valueOf(grzcBeanList.get(grzcBeanList.size() - j - 1).getBloodsu()
                );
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
                axisY.setName("血糖(mmol/L)");
            }
            lineData.setAxisXBottom(axisX);
            lineData.setAxisYLeft(axisY);
        } else {
            lineData.setAxisXBottom(null);
            lineData.setAxisYLeft(null);
        }

        // This is the library's base value for area fill; fill is off here.
        lineData.setBaseValue(Float.NEGATIVE_INFINITY);

        chartView.setLineChartData(lineData);

    }


    /**
     * Sets y limits of 0 to 10 with 2 to 8 shown at first. The x window ends at the last point and
     * is at least 10 wide.
     */
    private void adjustViewport(List<CheckSekf.GrzcBean> grzcBeanList) {
        int size = grzcBeanList.size();

        final Viewport maxViewport = new Viewport(chartView.getMaximumViewport());
        maxViewport.bottom = 0;
        maxViewport.left = 1;
        maxViewport.top = 10;
        // For example, 8 records give right = 10 and 12 records give 12.
        maxViewport.right = (size - 1) < 10 ? 10 : size;


        Viewport currentViewport = new Viewport(chartView.getMaximumViewport());

        currentViewport.bottom = 2;
        // For example, 12 records give a first view of x 2 to 12, and fewer than 10 records give 1
        // to 10.
        currentViewport.left = (size - 10) >= 0 ? (size - 10) : 1;


        currentViewport.top = 8;
        currentViewport.right = (size - 1) < 10 ? 10 : size;


        chartView.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
        // Lets the chart take horizontal drags inside a scrolling container.
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The maximum viewport goes first so the current window is constrained against the new
        // limits.
        chartView.setMaximumViewport(maxViewport);
        chartView.setCurrentViewport(currentViewport);

    }


}
