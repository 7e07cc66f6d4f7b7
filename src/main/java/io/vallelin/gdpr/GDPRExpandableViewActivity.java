/*
 * Builds a list of expandable group items, one per data collector, and passes it to setupAdapter
 * when the activity is created. Each group gets a localized title and one child that holds the
 * collector's text, and both use the same icon. Because onCreate passes the activity's own list
 * field, any groups added before onCreate are part of what setupAdapter receives. setupAdapter is
 * a public, overridable hook that receives that list.
 */
package io.vallelin.gdpr;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class GDPRExpandableViewActivity extends AppCompatActivity {
//---------------------------------------------------------------------------------------------
     //Results of calling myGroupItems.size()
    // are used to add group items to the expandable listview
    public List<MyGroupItem> myGroupItems = new ArrayList<>();
//---------------------------------------------------------------------------------------------
    private String buildDataCollectorTitle(@StringRes int appName, @StringRes int dataCollectorName) {
        // Joins four resolved strings with single spaces, so resources "How", "MyApp", "uses" and
        // "location" give "How MyApp uses location".
        return getString(R.string.how) + " " + getString(appName) + " " + getString(R.string.uses) + " " + getString(dataCollectorName);
    }
//---------------------------------------------------------------------------------------------
    public void addDataCollectorGroupItem(@StringRes int appName,
                                          @StringRes int dataCollectorName,
                                          @StringRes int dataCollectorText,
                                          @DrawableRes int dataCollectorIcon) {

        //Serves as an incrementing group id
        final int groupItemCount = myGroupItems.size();

        final MyGroupItem myGroupItem = new MyGroupItem(groupItemCount, buildDataCollectorTitle(appName, dataCollectorName), dataCollectorIcon);
        // The child always has id 0, which is unique only inside its own group.
        myGroupItem.children.add(new MyChildItem(0, getString(dataCollectorText), dataCollectorIcon));

        myGroupItems.add(myGroupItem);
    }
//---------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because the activity has to be set up by its superclass
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable);

        // Passes the field itself, so groups added earlier are included.
        setupAdapter(myGroupItems);
    }
//---------------------------------------------------------------------------------------------
    public void setupAdapter(List<MyGroupItem> myGroupItems) {}
//---------------------------------------------------------------------------------------------
    static class MyGroupItem extends MyBaseItem {
        /**
         * Each group creates its own child list, so children are never shared between groups.
         */
        public final List<MyChildItem> children = new ArrayList<>();

        public MyGroupItem(long id, String text, @DrawableRes  int iconResId) {
            super(id, text, iconResId);
        }
    }
//---------------------------------------------------------------------------------------------
    static class MyChildItem extends MyBaseItem{

        public MyChildItem(long id, String text, @DrawableRes  int iconResId) {
            super(id, text, iconResId);
        }
    }
//---------------------------------------------------------------------------------------------
    static abstract class MyBaseItem {
        /**
         * All three fields are final, so an item cannot change after it is built.
         */
        public final long id;
        public final String text;
        public final @DrawableRes  int iconResId;

        public MyBaseItem(long id, String text, @DrawableRes  int iconResId) {
            this.id = id;
            this.text = text;
            this.iconResId = iconResId;
        }
    }
//---------------------------------------------------------------------------------------------
}
