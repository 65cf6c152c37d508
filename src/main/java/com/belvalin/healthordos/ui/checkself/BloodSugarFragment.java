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

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Plots one blood sugar line from the record list, drawn in reverse list order and redrawn on
 * every updateData call.
 */
public class BloodSugarFragment extends Fragment {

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

    CheckSelfActivity activity = new CheckSelfActivity();

    private int stepSize = 1;
    private int visiblePoints = 10;
    final int startIndex = 0;
    final int endIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so onCreateView can draw an empty chart before any data arrives.
        records = new ArrayList<>();
    }

    /**
     * Call only after onCreateView, because drawLines and adjustViewport both use chartView, which
     * is set there. A null list keeps the previous records and redraws them.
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
        View rootView = inflater.inflate(R.layout.fragment_weight, container, false);
        chartView = (LineChartView) rootView.findViewById(R.id.chart);

        chartView.setOnValueTouchListener(new BloodSugarTouchListener());

        drawLines(records);

        // Turned off so the chart keeps the viewport that adjustViewport sets rather than deriving
        // one from the data.
        chartView.setViewportCalculationEnabled(false);
        adjustViewport(records);

        return rootView;
    }

    private class BloodSugarTouchListener implements lecho.lib.hellocharts.e.c {

        @Override
        public void a(int i, int i2, lecho.lib.hellocharts.f.g pointValue) {
            // Mirrors the reversal in drawLines, where point j came from records.get(size - j -
            // 1). Change both together.
            CheckSekf.GrzcBean data = records.get(records.size() - i2 - 1);
            Toast.makeText(BloodSugarFragment.this.getActivity(), data.getReplaceDate()+"\n" +"血糖："+ data.getBloodsu(), 0).show();
        }

        @Override
        public void a() {
        }
    }


    private void drawLines(List<CheckSekf.GrzcBean> grzcBeanList) {

        List<lecho.lib.hellocharts.f.e> lines = new ArrayList<lecho.lib.hellocharts.f.e>();
        for (int i = 0; i < lineCount; ++i) {

            List<lecho.lib.hellocharts.f.g> values = new ArrayList<lecho.lib.hellocharts.f.g>();
            for (int j = 0; j < grzcBeanList.size(); ++j) {
                // Reads the list back to front, so the last record is plotted first at position 1.
                // A null or non-numeric reading throws here and the chart is not updated.
                float y = Float.valueOf(grzcBeanList.get(grzcBeanList.size() - j - 1).getBloodsu()
                );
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
                axisY.a("血糖(mmol/L)");
            }
            lineData.a(axisX);
            lineData.b(axisY);
        } else {
            lineData.a((lecho.lib.hellocharts.f.b_2) null);
            lineData.b(null);
        }

        lineData.b(Float.NEGATIVE_INFINITY);

        chartView.setLineChartData(lineData);

    }


    private void adjustViewport(List<CheckSekf.GrzcBean> grzcBeanList) {
        // With 25 records the full range is 1 to 25 across and 0 to 10 up, and the first view
        // shows 15 to 25 across and 2 to 8 up. With 5 records the right edge stays at 10 and the
        // view starts at 1.
        int size = grzcBeanList.size();

        // viewport bounds: a = left, b = top, c = right, d = bottom
        final lecho.lib.hellocharts.f.j v = new lecho.lib.hellocharts.f.j(chartView.getMaximumViewport());
        v.d = 0;
        v.a = 1;
        v.b = 10;
        // (size - 1) < 10 means size <= 10, so the right edge is never below 10 and always reaches
        // the last point, which sits at position size.
        v.c = (size - 1) < 10 ? 10 : size;


        lecho.lib.hellocharts.f.j tempViewport = new lecho.lib.hellocharts.f.j(chartView.getMaximumViewport());

        tempViewport.d = 2;
        tempViewport.a = (size - 10) >= 0 ? (size - 10) : 1;


        tempViewport.b = 8;
        tempViewport.c = (size - 1) < 10 ? 10 : size;


        chartView.setZoomType(lecho.lib.hellocharts.d.e.HORIZONTAL_AND_VERTICAL);
        chartView.a(true, lecho.lib.hellocharts.d.d.HORIZONTAL);
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(tempViewport);

    }


}
