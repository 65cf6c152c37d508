/*
 * Connects AppointActivity's annotated fields and click handlers to its layout. bind finds each
 * required view in source by id, casts it to the field type and stores it on target, and unbind
 * clears the same ten fields.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class AppointActivity$$ViewBinder<T extends AppointActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string names the field and method for the error ButterKnife raises when
        // the view is missing from the layout.
        View rlAll = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
        target.rlAll = finder.castView(rlAll, R.id.rl_all, "field 'rlAll'");
        // Each of the three tab rows gets its own listener class, which holds this binder and the
        // target.
        rlAll.setOnClickListener(new AppointViewClickListener(this, target));
        View rlWsydd = finder.findRequiredView(source, R.id.rl_wsydd, "field 'rlWsydd' and method 'onClick'");
        target.rlWsydd = finder.castView(rlWsydd, R.id.rl_wsydd, "field 'rlWsydd'");
        rlWsydd.setOnClickListener(new AppointSecondViewClickListener(this, target));
        View rlYsydd = finder.findRequiredView(source, R.id.rl_ysydd, "field 'rlYsydd' and method 'onClick'");
        target.rlYsydd = finder.castView(rlYsydd, R.id.rl_ysydd, "field 'rlYsydd'");
        rlYsydd.setOnClickListener(new AppointThirdViewClickListener(this, target));
        target.all = finder.castView(finder.findRequiredView(source, R.id.all, "field 'all'"), R.id.all, "field 'all'");
        // The underline views are stored without castView because their fields are plain View.
        target.allLine = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
        target.wsy = finder.castView(finder.findRequiredView(source, R.id.wsy, "field 'wsy'"), R.id.wsy, "field 'wsy'");
        target.wsyLine = finder.findRequiredView(source, R.id.wsy_line, "field 'wsyLine'");
        target.ysy = finder.castView(finder.findRequiredView(source, R.id.ysy, "field 'ysy'"), R.id.ysy, "field 'ysy'");
        target.ysyLine = finder.findRequiredView(source, R.id.ysy_line, "field 'ysyLine'");
        target.rvAppoint = finder.castView(finder.findRequiredView(source, R.id.rv_appoint, "field 'rvAppoint'"), R.id.rv_appoint, "field 'rvAppoint'");
    }

    @Override
    public void unbind(T target) {
        target.rlAll = null;
        target.rlWsydd = null;
        target.rlYsydd = null;
        target.all = null;
        target.allLine = null;
        target.wsy = null;
        target.wsyLine = null;
        target.ysy = null;
        target.ysyLine = null;
        target.rvAppoint = null;
    }
}
