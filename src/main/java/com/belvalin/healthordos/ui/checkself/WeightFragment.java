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

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Plots one weight line from the record list, drawn in reverse list order.
 */
public class WeightFragment extends Fragment {


    private LineChartView chartView;
    private lecho.lib.hellocharts.f.f lineData;


    private List<CheckSekf.GrzcBean> records;


    private int lineCount = 1;
    private int rowCount = 1;
    private int columnCount = 20;
    float[][] values = new float[rowCount][columnCount];


    private boolean showAxes = true;
    private boolean showLabels = true;
    private boolean multiColor = false;
    private lecho.lib.hellocharts.f.i pointShape = lecho.lib.hellocharts.f.i.CIRCLE;
    private boolean filled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so onCreateView can draw an empty chart before data arrives.
        records = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_weight, container, false);
        chartView = (LineChartView) rootView.findViewById(R.id.chart);

        chartView.setOnValueTouchListener(new WeightTouchListener());
        drawLines(records);

        // Turned off so the viewport set by adjustViewport is not replaced by one computed from
        // the data.
        chartView.setViewportCalculationEnabled(false);

        adjustViewport(records);
        return rootView;
    }

    private class WeightTouchListener implements lecho.lib.hellocharts.e.c {

        @Override
        public void a(int i, int i2, lecho.lib.hellocharts.f.g pointValue) {
            // Undoes the back-to-front order in drawLines, where point j came from
            // records.get(size - j - 1). Keep the two in step.
            CheckSekf.GrzcBean data = records.get(records.size() - i2 - 1);
            Toast.makeText(WeightFragment.this.getActivity(), data.getReplaceDate() + "\n" + "体重：" + data.getWeight(), 0).show();
        }

        @Override
        public void a() {
        }
    }

    /**
     * Call only after onCreateView, because chartView is set there. A null list keeps the previous
     * records and redraws them.
     */
    public void updateData(CheckSekf data) {
        if (data.getGrzc() != null) {
            records = data.getGrzc();
        }
        LogUtil.logWithTag("grzcBeanList", records.size() + "ddddddd");
        drawLines(records);
        adjustViewport(records);
    }

    private void drawLines(List<CheckSekf.GrzcBean> grzcBeanList) {
        List<lecho.lib.hellocharts.f.e> lines = new ArrayList<lecho.lib.hellocharts.f.e>();
        for (int i = 0; i < lineCount; ++i) {

            List<lecho.lib.hellocharts.f.g> values = new ArrayList<lecho.lib.hellocharts.f.g>();
            for (int j = 0; j < grzcBeanList.size(); ++j) {

                // The last record becomes the first point at position 1. A null or non-numeric
                // weight throws and the chart is not updated.
                float y = Float.valueOf(grzcBeanList.get(grzcBeanList.size() - j - 1).getWeight());
                lecho.lib.hellocharts.f.g pointValue =
                        new lecho.lib.hellocharts.f.g(j + 1, y);
                values.add(pointValue);
            }


            lecho.lib.hellocharts.f.e line = new lecho.lib.hellocharts.f.e(values);
            line.a(lecho.lib.hellocharts.i.b_2.h[i]);
            line.a(pointShape);
            line.a(filled);

            if (multiColor) {
                line.b(lecho.lib.hellocharts.i.b_2.h[(i + 1) % lecho.lib.hellocharts.i.b_2.h.length]);
            }

            lines.add(line);
        }

        lineData = new lecho.lib.hellocharts.f.f(lines);
        if (showAxes) {
            lecho.lib.hellocharts.f.b_2 axisX = new lecho.lib.hellocharts.f.b_2();
            lecho.lib.hellocharts.f.b_2 axisY = new lecho.lib.hellocharts.f.b_2().a(true);
            if (showLabels) {
                axisX.a("次数");
                axisY.a("体重（kg）");
            }
            lineData.a(axisX);
            lineData.b(axisY);
        } else {
            lineData.a((lecho.lib.hellocharts.f.b_2) null);
            lineData.b(null);
        }

        lineData.b(Float.NEGATIVE_INFINITY);
        LogUtil.logWithTag("data", "" + lineData.f());
        chartView.setLineChartData(lineData);

    }


    /**
     * With 25 records the full range is 1 to 25 across and 0 to 200 up, and the first view shows
     * 15 to 25 across and 2 to 100 up. With 5 records it spans 1 to 10.
     */
    private void adjustViewport(List<CheckSekf.GrzcBean> grzcBeanList) {

        int size = grzcBeanList.size();


        // viewport bounds: a = left, b = top, c = right, d = bottom
        final lecho.lib.hellocharts.f.j v = new lecho.lib.hellocharts.f.j(chartView.getMaximumViewport());
        v.d = 0;
        v.a = 1;
        v.b = 200;
        v.c = (size - 1) < 10 ? 10 : size;



        lecho.lib.hellocharts.f.j tempViewport = new lecho.lib.hellocharts.f.j(chartView.getMaximumViewport());

        tempViewport.d = 2;
        // Shows the last part of the series: 30 records start the view at 20, and fewer than 10
        // start it at 1.
        tempViewport.a = (size - 10) >= 0 ? (size - 10) : 1;

        tempViewport.b = 100;
        tempViewport.c = (size - 1) < 10 ? 10 : size;

        chartView.setZoomType(lecho.lib.hellocharts.d.e.HORIZONTAL_AND_VERTICAL);
        chartView.a(true, lecho.lib.hellocharts.d.d.HORIZONTAL);
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(tempViewport);

    }


}
