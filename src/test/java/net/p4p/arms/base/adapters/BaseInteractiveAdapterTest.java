/*
 * Checks that BaseInteractiveAdapter stores the items its Observable emits once the adapter is set
 * on a RecyclerView.
 */
package net.p4p.arms.base.adapters;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseInteractiveAdapterTest {

    @Test
    public void itemsEmittedAfterAttachingAreAppended() {
        // Holder creation and binding are minimal because the test looks only at the stored items.
        BaseInteractiveAdapter<String, RecyclerView.ViewHolder> adapter =
                new BaseInteractiveAdapter<String, RecyclerView.ViewHolder>(Observable.just("a", "b")) {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    }
                };
        // The count is read right after this call with no looper idling, so the items must arrive
        // synchronously once the adapter is attached.
        new RecyclerView(RuntimeEnvironment.getApplication()).setAdapter(adapter);
        assertEquals(2, adapter.getItemCount());
        // Items are appended in emission order: index 1 holds the second item.
        assertEquals("b", adapter.get(1));
    }
}
