/*
 * Shows the privacy settings page and makes its additional-privacy text open the privacy
 * information through PrivacyHelper. Views are looked up by id through findCachedView, which
 * stores them in a map for the life of the view. onDestroyView clears that map, so a later view is
 * searched afresh instead of reusing views from the old one.
 */
package net.p4p.arms.main.settings.edit.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import net.p4p.arms.ViewIds;
import net.p4p.arms.base.BaseFragment;
import net.p4p.arms.common.helpers.PrivacyHelper;
import net.p4p.burn.R;

public final class PrivacyFragment extends BaseFragment<PrivacyPresenter> implements PrivacyView {

    // Views looked up by id, kept until the view is destroyed
    private HashMap cachedViews;

    @Override
    protected PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if(views != null) {
            views.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_privacy, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView)this.findCachedView(ViewIds.privacyAdditionalPrivacy)).setOnClickListener(new PrivacyClickListener(this));
    }

    public static final void onPrivacyClick(PrivacyFragment fragment) {
        fragment.showPrivacyInfo();
    }

    private void showPrivacyInfo() {
        PrivacyHelper.openPrivacyInfo(this.getContext());
    }

    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if(this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        if(view == null) {
            View view2 = this.getView();
            // Before the view exists, or after it is gone, there is nothing to search, so null is
            // returned and nothing is cached.
            if(view2 == null) {
                return null;
            }

            view = view2.findViewById(id);
            // Found views are stored by id, so later calls for the same id skip findViewById.
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
