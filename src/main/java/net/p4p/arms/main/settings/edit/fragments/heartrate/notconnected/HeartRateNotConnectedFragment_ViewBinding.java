/*
 * Binds the not-connected fragment's two images into its fields and attaches debounced listeners
 * to the connect and learn-more buttons, which call searchHeartRate and learnMore. A missing view,
 * or one of the wrong type, fails the binding with an error that names the field or method from
 * the description string.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.p4p.burn.R;

public class HeartRateNotConnectedFragment_ViewBinding implements Unbinder {
    private HeartRateNotConnectedFragment target;

    private View connectButtonView;
    private View learnMoreButtonView;

    public HeartRateNotConnectedFragment_ViewBinding(HeartRateNotConnectedFragment target, View source) {
        this.target = target;

        target.uahrImage = Utils.findRequiredViewAsType(source, R.id.uahrImage, "field 'uahrImage'", ImageView.class);
        target.uaLogoImage = Utils.findRequiredViewAsType(source, R.id.uaLogoImage, "field 'uaLogoImage'", ImageView.class);
        // The description names the method this button triggers rather than a field.
        connectButtonView = Utils.findRequiredView(source, R.id.connectButton, "method 'searchHeartRate'");
        connectButtonView.setOnClickListener(new SearchButtonListener(this, target));
        learnMoreButtonView = Utils.findRequiredView(source, R.id.learnMoreButton, "method 'learnMore'");
        learnMoreButtonView.setOnClickListener(new LearnMoreButtonListener(this, target));
    }

    @Override
    public void unbind() {
        // do nothing
    }
}
