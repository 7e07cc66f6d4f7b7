/*
 * Forwards a date chosen in the picker dialog to UserProfilePresenter.onDateSet, together with the
 * text view given at creation.
 */
package net.p4p.arms.main.profile.authentication.user;

import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Hands the chosen birth date to the presenter.
 */
final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    private final UserProfilePresenter presenter;
    private final TextView view;

    DatePickerCallback(UserProfilePresenter presenter, TextView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onDateSet(DatePickerDialog datePicker, int year, int month, int day) {
        // Year, month and day are passed on exactly as the dialog gives them; no conversion
        // happens here.
        presenter.onDateSet(view, datePicker, year, month, day);
    }
}
