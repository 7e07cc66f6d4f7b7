/*
 * Lets the presenter hand a freshly loaded profile to the screen.
 */
package net.p4p.arms.main.profile.authentication.user;

import net.p4p.arms.base.BaseView;
import net.p4p.arms.workout.sync.data.model.UserProfile;

interface UserProfileView extends BaseView {
    void onUserLoaded(UserProfile userProfile);
}
