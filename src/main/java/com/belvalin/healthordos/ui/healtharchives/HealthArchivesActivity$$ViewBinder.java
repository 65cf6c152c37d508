/*
 * Binds the five header views of HealthArchivesActivity: the avatar image, name, sex text, sex
 * icon and phone. bind looks up each id in the source in turn and stores it in the matching field,
 * failing with the quoted field description if a view is absent. All five fields are therefore set
 * before onCreate fills them. unbind clears the same five fields to null.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.healthordos.R;

public class HealthArchivesActivity$$ViewBinder<T extends HealthArchivesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.archives_head, "field 'archives_head'");
    target.archives_head = finder.castView(view, R.id.archives_head, "field 'archives_head'");
    view = finder.findRequiredView(source, R.id.archives_person_name, "field 'archives_person_name'");
    target.archives_person_name = finder.castView(view, R.id.archives_person_name, "field 'archives_person_name'");
    view = finder.findRequiredView(source, R.id.archives_person_sex, "field 'archives_person_sex'");
    target.archives_person_sex = finder.castView(view, R.id.archives_person_sex, "field 'archives_person_sex'");
    view = finder.findRequiredView(source, R.id.archives_person_sex_img, "field 'archives_person_sex_img'");
    target.archives_person_sex_img = finder.castView(view, R.id.archives_person_sex_img, "field 'archives_person_sex_img'");
    view = finder.findRequiredView(source, R.id.archives_person_phone, "field 'archives_person_phone'");
    target.archives_person_phone = finder.castView(view, R.id.archives_person_phone, "field 'archives_person_phone'");
  }

  /**
   * Every field set in bind is cleared here, so a newly bound field needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.archives_head = null;
    target.archives_person_name = null;
    target.archives_person_sex = null;
    target.archives_person_sex_img = null;
    target.archives_person_phone = null;
  }
}
