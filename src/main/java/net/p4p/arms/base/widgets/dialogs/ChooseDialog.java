/*
 * A title-less dialog from the choose layout with a title, a message and three buttons. The
 * neutral button is hidden unless the constructor asks for it. The negative button dismisses by
 * default and the positive button has no action until one is set. Each setter writes straight into
 * the views found once in the constructor, so any of them can be called before or after show.
 */
package net.p4p.arms.base.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import net.p4p.arms.R;

/**
 * Asks the user to choose: a title, a message and two buttons, or three with the neutral one.
 * The negative button closes the dialog unless it is given an action.
 */
public class ChooseDialog extends Dialog {

    private final TextView title;
    private final TextView content;
    private final Button positive;
    private final Button negative;
    private final Button neutral;

    public ChooseDialog(Context context) {
        // The same as passing false, so the neutral button is hidden.
        this(context, false);
    }

    public ChooseDialog(Context context, boolean withNeutralButton) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose);
        title = findViewById(R.id.chooseTitle);
        content = findViewById(R.id.chooseContent);
        positive = findViewById(R.id.choosePositive);
        negative = findViewById(R.id.chooseNegative);
        neutral = findViewById(R.id.chooseNeutral);
        // GONE rather than INVISIBLE, so a hidden neutral button takes no space in the button row.
        neutral.setVisibility(withNeutralButton ? View.VISIBLE : View.GONE);
        // This is the only default action, and setNegativeAction replaces it.
        negative.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(int titleId) {
        title.setText(titleId);
        // A resource title always shows the title view, even when the text it loads is empty.
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        // A null title hides the view. A non-null title shows it, even when it is empty.
        title.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setContent(int textId) {
        content.setText(textId);
    }

    /**
     * This writes to the same view as setContent(int), but takes a literal text instead of a
     * resource.
     */
    public void setMessage(CharSequence text) {
        content.setText(text);
    }

    /** Labels of the positive, negative and neutral buttons, in that order. */
    public void setButtonsLabels(int... labelIds) {
        Button[] buttons = {positive, negative, neutral};
        // Labels are matched to buttons by position, and any labels beyond three are ignored. For
        // example, two ids label the positive and negative buttons, and the neutral button keeps
        // the text from its layout.
        for (int i = 0; i < labelIds.length && i < buttons.length; i++) buttons[i].setText(labelIds[i]);
    }

    public void setPositiveAction(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }

    /**
     * A second name for setPositiveAction that behaves the same way.
     */
    public void setOnPositiveClickListener(View.OnClickListener listener) {
        setPositiveAction(listener);
    }

    public void setNegativeAction(View.OnClickListener listener) {
        // Setting this removes the default dismiss, so the listener decides whether the dialog
        // closes.
        negative.setOnClickListener(listener);
    }

    public void setNeutralAction(View.OnClickListener listener) {
        // Setting an action does not make the neutral button visible. That is decided only by the
        // constructor.
        neutral.setOnClickListener(listener);
    }
}
