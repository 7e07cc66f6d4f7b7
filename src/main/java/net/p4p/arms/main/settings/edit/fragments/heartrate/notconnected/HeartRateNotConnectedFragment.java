/*
 * Shows the screen for when no heart-rate monitor is connected, with two images and two buttons.
 * Taps reach searchHeartRate and learnMore through the view binding and are passed to the
 * presenter. The presenter then starts a search, shows the disconnected state, or opens an
 * external web page. ButterKnife.bind sets the image fields in onCreateView, before onViewCreated
 * loads drawables into them with Glide.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import net.p4p.arms.base.MvpFragment;
import net.p4p.burn.R;

public class HeartRateNotConnectedFragment extends MvpFragment<HeartRateNotConnectedPresenter> implements HeartRateNotConnectedView{
    ImageView uahrImage;
    ImageView uaLogoImage;

    void searchHeartRate() {
        // The presenter checks location permission before it starts a search.
        presenter.startSearch();
    }

    void learnMore() {
        presenter.openLearnMorePage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_heartrate_not_connected, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getContext()).load(R.drawable.uahr_learn_more).into(uahrImage);
        Glide.with(getContext()).load(R.drawable.logo_ua_big).into(uaLogoImage);
    }

    @Override
    protected HeartRateNotConnectedPresenter createPresenter() {
        return new HeartRateNotConnectedPresenter(this);
    }

    @Override
    public MvpFragment getFragment() {
        return this;
    }

    @Override
    public Animator createAnimator() {
        return null;
    }
}
