/*
 * Shows a connected heart-rate monitor: a device name, the current beats per minute as text, and a
 * beating-heart animation whose speed follows that rate. The view fields are filled by the binding
 * that ButterKnife.bind creates in onCreateView, so they can be used from onViewCreated onward.
 * The presenter pushes the name and each reading in through the view interface. The forget button
 * comes back through forgetDevice to the presenter.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import net.p4p.arms.base.MvpFragment;
import net.p4p.arms.main.settings.edit.fragments.heartrate.widget.HeartBeatView;
import net.p4p.burn.R;

public class HeartRateConnectedFragment extends MvpFragment<HeartRateConnectedPresenter> implements HeartRateConnectedView{
    ImageView uahrImage;

    HeartBeatView heartBeatView;

    TextView hrRateText;

    TextView hrName;

    @Override
    public void showDeviceName(String name) {
        if(TextUtils.isEmpty(name)) {
            // An empty or null name falls back to the default label; any other name is formatted
            // into the name string resource.
            hrName.setText(getString(R.string.hr_monitor_default_name));
            return;
        }
        hrName.setText(getString(R.string.hr_monitor_name, name));
    }

    @Override
    protected HeartRateConnectedPresenter createPresenter() {
        return new HeartRateConnectedPresenter(this);
    }

    void forgetDevice() {
        presenter.onForgetClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_heartrate_connected, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getContext()).load(R.drawable.uahr).into(uahrImage);
        // Until the first reading arrives, the animation runs at a fixed 50 BPM.
        heartBeatView.setDurationBasedOnBPM(50);
        heartBeatView.start();
    }

    @Override
    public MvpFragment getFragment() {
        return this;
    }

    @Override
    public void setHeartRate(int heartRate) {
        // Each reading both retimes the animation and replaces the displayed number.
        heartBeatView.setDurationBasedOnBPM(heartRate);
        hrRateText.setText(String.valueOf(heartRate));
    }

    @Override
    public Animator createAnimator() {
        return null;
    }
}
