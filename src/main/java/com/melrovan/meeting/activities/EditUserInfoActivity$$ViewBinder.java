/*
 * Binds an EditUserInfoActivity's views. Each field is filled by looking up a required view by id
 * in source through ButterKnife's Finder and casting it to the field's declared type. unbind sets
 * the same fields back to null. The quoted field name passed with each id is used in the failure
 * message when a view is missing or of the wrong type.
 */
package com.melrovan.meeting.activities;

import android.view.View;

import butterknife.ButterKnife;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Sets 17 fields covering both the company-contact and the common-user layouts, so every one of
   * these views must exist in source whichever userType the activity later shows.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558523, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558633, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558633, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558723, "field 'tvNameLabel'");
    target.tvNameLabel = finder.castView(view, 2131558723, "field 'tvNameLabel'");
    view = finder.findRequiredView(source, 2131558724, "field 'etName'");
    target.etName = finder.castView(view, 2131558724, "field 'etName'");
    // etIntroduction is declared as a TextView in the activity, so castView yields a TextView here
    // despite the et prefix.
    view = finder.findRequiredView(source, 2131558726, "field 'etIntroduction'");
    target.etIntroduction = finder.castView(view, 2131558726, "field 'etIntroduction'");
    view = finder.findRequiredView(source, 2131558576, "field 'etCompanyType'");
    target.etCompanyType = finder.castView(view, 2131558576, "field 'etCompanyType'");
    view = finder.findRequiredView(source, 2131558730, "field 'etCompanyContactName'");
    target.etCompanyContactName = finder.castView(view, 2131558730, "field 'etCompanyContactName'");
    view = finder.findRequiredView(source, 2131558732, "field 'etCompanyContactMobile'");
    target.etCompanyContactMobile = finder.castView(view, 2131558732, "field 'etCompanyContactMobile'");
    view = finder.findRequiredView(source, 2131558582, "field 'etCompanyEmail'");
    target.etCompanyEmail = finder.castView(view, 2131558582, "field 'etCompanyEmail'");
    // llCompanyUser is the container that fillUserInfo makes visible only when userType is 1.
    view = finder.findRequiredView(source, 2131558727, "field 'llCompanyUser'");
    target.llCompanyUser = finder.castView(view, 2131558727, "field 'llCompanyUser'");
    view = finder.findRequiredView(source, 2131558736, "field 'etCommonUserMobile'");
    target.etCommonUserMobile = finder.castView(view, 2131558736, "field 'etCommonUserMobile'");
    view = finder.findRequiredView(source, 2131558738, "field 'etEmail'");
    target.etEmail = finder.castView(view, 2131558738, "field 'etEmail'");
    view = finder.findRequiredView(source, 2131558740, "field 'tvGender'");
    target.tvGender = finder.castView(view, 2131558740, "field 'tvGender'");
    view = finder.findRequiredView(source, 2131558742, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, 2131558742, "field 'tvBirthday'");
    view = finder.findRequiredView(source, 2131558744, "field 'etProfession'");
    target.etProfession = finder.castView(view, 2131558744, "field 'etProfession'");
    view = finder.findRequiredView(source, 2131558746, "field 'etWork'");
    target.etWork = finder.castView(view, 2131558746, "field 'etWork'");
    // llCommonUser is the container that fillUserInfo hides for userType 1 and shows otherwise.
    view = finder.findRequiredView(source, 2131558734, "field 'llCommonUser'");
    target.llCommonUser = finder.castView(view, 2131558734, "field 'llCommonUser'");
  }

  /**
   * Clears each of the 17 fields set in bind; activity code that reads them after this gets null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvNameLabel = null;
    target.etName = null;
    target.etIntroduction = null;
    target.etCompanyType = null;
    target.etCompanyContactName = null;
    target.etCompanyContactMobile = null;
    target.etCompanyEmail = null;
    target.llCompanyUser = null;
    target.etCommonUserMobile = null;
    target.etEmail = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.etProfession = null;
    target.etWork = null;
    target.llCommonUser = null;
  }
}
