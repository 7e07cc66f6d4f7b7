/*
 * Binds the connected fragment's views. Each required view is looked up by id in the inflated
 * layout and written into the fragment's package-visible fields, and the forget button gets a
 * click listener. The description strings name the field or method and go into the error raised
 * when a view is missing or has the wrong type.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.p4p.arms.main.settings.edit.fragments.heartrate.widget.HeartBeatView;
import net.p4p.burn.R;

public class HeartRateConnectedFragment_ViewBinding implements Unbinder {
    private HeartRateConnectedFragment target;

    private View forgetButtonView;

    public HeartRateConnectedFragment_ViewBinding(HeartRateConnectedFragment target, View source) {
        this.target = target;

        target.uahrImage = Utils.findRequiredViewAsType(source, R.id.uahrImage, "field 'uahrImage'", ImageView.class);
        target.heartBeatView = Utils.findRequiredViewAsType(source, R.id.heartBeatImage, "field 'heartBeatView'", HeartBeatView.class);
        target.hrRateText = Utils.findRequiredViewAsType(source, R.id.hrRate, "field 'hrRateText'", TextView.class);
        target.hrName = Utils.findRequiredViewAsType(source, R.id.hrName, "field 'hrName'", TextView.class);
        // The button view is kept in a field, and its listener forwards taps to the fragment's
        // forgetDevice.
        forgetButtonView = Utils.findRequiredView(source, R.id.forgetButton, "method 'forgetDevice'");
        forgetButtonView.setOnClickListener(new ForgetButtonListener(this, target));
    }

    @Override
    public void unbind() {
        // do nothing
    }
}
