/*
 * Shows a CalendarData's plan events in a RecyclerView. Each event gets one of three row layouts,
 * chosen by the special type of its workout. Swiping a row marks the event done or removes it:
 * both changes go through the Firebase calendar manager, and the list refreshes only on success.
 * Tapping a row acts only when the event belongs to the current flavor, opening plan details or,
 * through the billing catalog, workout details; for another flavor it offers to launch that app or
 * open its store page. Installed package names are read once, at construction, and decide between
 * launching and the store.
 */
package net.p4p.arms.main.calendar.events;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.realm.models.workout.WorkoutSpecialType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.p4p.arms.base.AppContext;
import net.p4p.arms.base.Flavor;
import net.p4p.arms.base.adapters.BaseAdapter;
import net.p4p.arms.base.widgets.dialogs.AlertDialog;
import net.p4p.arms.base.widgets.dialogs.ChooseDialog;
import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.workout.image.ImageLoader;
import net.p4p.arms.workout.image.ImageRequestBuilder;
import net.p4p.arms.engine.ads.AdManager;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.helpers.DisplayUtils;
import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.main.calendar.data.CalendarData;
import net.p4p.arms.main.exercises.ExerciseChooserDialog;
import net.p4p.arms.main.plan.details.persist.landscape.PlanPersistActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.burn.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * The view type is the ordinal of WorkoutSpecialType: getItemViewType produces it and
 * onCreateViewHolder reads it back.
 */
public class CalendarEventsAdapter extends BaseAdapter<PlanEvent, CalendarEventsAdapter.BaseEventViewHolder> {

	AppContext context;
	/**
	 * The source of events, workouts, plans and event keys, used by both the adapter and its
	 * holders.
	 */
	private CalendarData calendarData;
	/**
	 * Read only in the constructor, so an app installed later counts as absent until a new adapter
	 * is built.
	 */
	private List<String> installedPackageNames;

	CalendarEventsAdapter(AppContext context, CalendarData calendarData) {
		super(calendarData.getPlanEvents());
		this.context = context;
		this.calendarData = calendarData;

		// Must run before any row is bound, because openInOtherApp reads the list.
		loadInstalledPackages();
	}

	private void loadInstalledPackages() {
		//load installed packages
		List<ApplicationInfo> applicationInfos = context
				.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		installedPackageNames = new ArrayList<>();
		for (ApplicationInfo applicationInfo : applicationInfos) {
			installedPackageNames.add(applicationInfo.packageName);
		}
	}

	@Override
	public BaseEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// P4P and CUSTOM have their own layouts. MONDAY and CUSTOM_MONDAY share the Monday layout.
		if (viewType == WorkoutSpecialType.P4P.ordinal()) {
			View view = LayoutInflater
					.from(context).inflate(R.layout.item_calendar_event_p4p, parent, false);
			return new P4PEventViewHolder(view);
		}

		if (viewType == WorkoutSpecialType.CUSTOM.ordinal()) {
			View view = LayoutInflater
					.from(context).inflate(R.layout.item_calendar_event_custom, parent, false);
			return new CustomEventViewHolder(view);
		}

		if (viewType == WorkoutSpecialType.MONDAY.ordinal()
				|| viewType == WorkoutSpecialType.CUSTOM_MONDAY.ordinal()) {
			View view = LayoutInflater.from(context)
					.inflate(R.layout.item_calendar_event_monday, parent, false);
			return new MondayEventViewHolder(view);
		}

		// Reached only for a special type not listed above.
		return null;
	}

	@Override
	public void onBindViewHolder(BaseEventViewHolder holder, int position) {
		final PlanEvent event = get(position);

		// Dispatches to the subclass bindEvent for this row's type.
		holder.bindEvent(event, position);

		// Recycled holders get a new listener on each bind, so the callbacks use this event and
		// position.
		holder.swipeContainer.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
			@Override
			public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {

			}

			@Override
			public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
				// Reaching the clamp while moving right removes the event. Moving the other way
				// toggles it done, the same actions as the two hidden side buttons.
				if (moveToRight) {
					holder.onRemoveClicked(event, position, null);
				} else {
					holder.onToggleDoneClicked(event, position, null);
				}
			}

			@Override
			public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

			}

			@Override
			public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

			}
		});

		holder.itemView.setOnClickListener(v -> onEventClicked(event, holder, v));
	}

	/**
	 * An event of the current flavor opens plan details when it belongs to a plan. Otherwise it
	 * calls deleteWorkout with the workout id, which opens workout details. An event from another
	 * flavor shows the navigate dialog instead.
	 */
	public void onEventClicked(PlanEvent event, BaseEventViewHolder holder, View v) {
		if (event.getAppID().isCurrentFlavor()) {
			if (event.isPlanEvent()) {
				// The plan's numeric id is narrowed to int and passed together with its string
				// key.
				holder.openPlanDetails((int) calendarData.getPlan(event.getPlanID()).getId(), event.getPlanID());
			} else {
				holder.deleteWorkout(event.getWorkoutID());
			}
		} else {
			holder.showNavigateDialog(event);
		}
	}

	@Override
	public int getItemViewType(int position) {
		PlanEvent planEvent = get(position);
		// With no workout found, the event falls back to the P4P row, whose bindEvent logs the
		// missing workout.
		Workout calendarWorkout = calendarData.getWorkout(planEvent);
		WorkoutSpecialType eventType = calendarWorkout == null
				? WorkoutSpecialType.P4P : calendarWorkout.getWorkoutSpecialType();
		return eventType.ordinal();
	}

	class BaseEventViewHolder extends RecyclerView.ViewHolder {

		SwipeLayout swipeContainer;
		ViewGroup swipeLeftContainer;
		ViewGroup swipeRightContainer;

		/**
		 * When this is false, bindEvent enables the left swipe for every date. When it is true,
		 * the left swipe depends on the event's date.
		 */
		boolean canSwipeLeft = true;

		BaseEventViewHolder(View itemView) {
			super(itemView);
			// ButterKnife looks up the binding for the holder's runtime class, so a subclass's own
			// views are filled before its constructor returns.
			ButterKnife.bind(this, itemView);
		}

		private void fetchWorkout(Flavor appFlavor) {
			// The other app cannot be opened here: its page in the store offers it.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appFlavor.getPackageName())));
		}

		public void bindEvent(PlanEvent event, int index) {
			swipeContainer.setSelected(!event.isDone());
			swipeRightContainer.setSelected(!event.isDone());
			// Enabled for past events and for today's. Example: an event dated tomorrow is not
			// before now and is not today, so with canSwipeLeft true the left swipe is off.
			swipeContainer.setLeftSwipeEnabled(event
					.getDate()
					.before(new Date()) || DateUtils.isToday(event.getDate().getTime()) || !canSwipeLeft
			);
			// The position captured here is the one passed on to removal and to the update
			// callbacks.
			swipeRightContainer.setOnClickListener(v -> onToggleDoneClicked(event, index, v));
			swipeLeftContainer.setOnClickListener(v -> onRemoveClicked(event, index, v));
		}

		public void onRemoveClicked(PlanEvent event, int index, View v) {
			removeEvent(event, index);
		}

		public void openInOtherApp(PlanEvent event, View v) {
			// A package not found in the installed list goes straight to the store page.
			if (installedPackageNames.contains(event.getAppID().getPackageName())) {
				try {
					Intent intent = context
							.getPackageManager()
							.getLaunchIntentForPackage(event.getAppID().getPackageName());
					// If getLaunchIntentForPackage yields null and the launch throws
					// NullPointerException, the store page opens instead.
					context.startActivity(intent);
				} catch (NullPointerException e) {
					fetchWorkout(event.getAppID());
				}
			} else {
				fetchWorkout(event.getAppID());
			}
		}

		void toggleDone(PlanEvent event, int index) {
			// This key identifies the event for the update call.
			String idKey = calendarData.getEventKey(event);

			// The flag is flipped on the model before the write, and back when the write fails.
			// onItemUpdated refreshes the row only when the error argument is null.
			event.setDone(!event.isDone());
			context.getFirebaseManager().getCalendarManager()
					.updateEvent(idKey, event, (error, reference) -> {
						if (error != null) {
							event.setDone(!event.isDone());
						}
						// Called on both success and failure. It redraws the row only when the
						// error is null.
						onItemUpdated(index, error, reference);
					});
		}

		void removeEvent(PlanEvent event, int index) {
			// A plan's events cannot be removed one by one. The user gets an alert, and nothing is
			// written.
			if (event.isPlanEvent()) {
				AlertDialog alertDialog = new AlertDialog(context);
				alertDialog.setContent(R.string.calendar_error_event_belong_to_plan);
				alertDialog.setPositiveAction(v -> alertDialog.dismiss());
				alertDialog.show();
			} else {
				context.getFirebaseManager().getCalendarManager()
						.removeEvent(calendarData.getEventKey(event), task -> onRemoveCompleted(index, task));
			}
		}

		/**
		 * On success the item is taken out of the adapter's list before notifyItemRemoved, so the
		 * item count already matches when RecyclerView asks. On failure the row stays as it was.
		 */
		public void onRemoveCompleted(int index, Task task) {
			if (task.isSuccessful()) {
				remove(index);
				notifyItemRemoved(index);
			}
		}

		/**
		 * syncResult is the write's database error. Null means the update succeeded.
		 */
		public void onItemUpdated(int index, DatabaseError syncResult, DatabaseReference syncOptions) {
			if (syncResult == null) {
				notifyItemChanged(index);
			}
		}

		public void onToggleDoneClicked(PlanEvent event, int index, View v) {
			toggleDone(event, index);
		}

		void showNavigateDialog(PlanEvent event) {
			ChooseDialog dialog = new ChooseDialog(context);
			// The message names the other flavor by its enum name in lower case. The positive
			// button tries to launch that app.
			dialog.setMessage(context.getString(
					R.string.calendar_navigate_to_another_app_title, event.getAppID().name().toLowerCase()));
			dialog.setTitle(null);
			dialog.setPositiveAction(v -> openInOtherApp(event, v));
			dialog.show();
		}

		/**
		 * The first button calls deleteWorkout again, which reloads the billing catalog and
		 * repeats openWorkoutDetails.
		 */
		public void onDialogConfirmed(long eventID, Dialog dialog, boolean firstButtonHit) {
			if (firstButtonHit) {
				deleteWorkout(eventID);
			}
		}

		public void openWorkoutDetails(long eventID, BillingCatalog billingCatalog) throws Exception {
			// Access is checked against every SKU in the catalog.
			boolean indexSelected = AdManager
					.hasAccess(context, billingCatalog, BillingCatalog.allSkus);

			Intent intent = new Intent(context, WorkoutDetailsActivity.class);
			Bundle bundle = new Bundle();
			bundle.putLong("key_workout_id", eventID);
			bundle.putBoolean("key_workout_index", indexSelected);
			intent.putExtra("key_bundle", bundle);

			// With access, the details screen starts with request code 30, and the
			// key_workout_index extra is then true. Without access, the intent goes unused and the
			// chooser dialog is shown instead.
			if (indexSelected) {
				context.startActivityForResult(intent, 30);
			} else {
				new ExerciseChooserDialog(context,
						(dialog, firstButtonHit) -> onDialogConfirmed(eventID, dialog, firstButtonHit)).show();
			}
		}

		/**
		 * Only opens the store page for the given flavor.
		 */
		public void openWorkoutByKind(Flavor kind) {
			fetchWorkout(kind);
		}

		void openPlanDetails(int adjustedIndex, String planKey) {
			Intent intent = new Intent(context, PlanPersistActivity.class);
			intent.putExtra("plan_id", adjustedIndex);
			intent.putExtra("plan_firebase_id", planKey);
			context.startActivity(intent);
		}

		/**
		 * Opens workout details for eventID, the workout id, through openWorkoutDetails each time
		 * the billing catalog is emitted. Nothing is deleted here.
		 */
		void deleteWorkout(long eventID) {
			context
					.getBillingManager()
					.getCatalog()
					.subscribe(billingCatalog -> openWorkoutDetails(eventID, billingCatalog));
		}
	}

	class CustomEventViewHolder extends BaseEventViewHolder {
		LinearLayout workoutImage;
		TextView planTitle;
		TextView workoutTitle;
		TextView firstLetter;
		TextView day;
		ImageView stateImage;

		CustomEventViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindEvent(PlanEvent event, int index) {
			super.bindEvent(event, index);
			// An event outside a plan hides the plan title and gets a generic label. A plan event
			// shows its index as the schedule day and the plan's localized title.
			if (!event.isPlanEvent()) {
				planTitle.setVisibility(View.GONE);
				day.setText(R.string.calendar_workout);
			} else {
				day.setText(context
						.getString(R.string.plan_workout_schedule_day, event.getIndex()));
				planTitle.setVisibility(View.VISIBLE);
				planTitle.setText(
						context.localize(calendarData
								.getPlan(event
										.getPlanID())
										.getTitle()));
			}
			// The state icon shows only for past events and today's. When shown, its enabled state
			// follows the done flag.
			if (event.getDate().before(new Date()) || DateUtils.isToday(event.getDate().getTime())) {
				stateImage.setVisibility(View.VISIBLE);
				stateImage.setEnabled(event.isDone());
			} else {
				stateImage.setVisibility(View.GONE);
			}

			// A missing workout or title is logged, and the title and letter views are left
			// unchanged.
			try {
				Workout calendarWorkout = calendarData.getWorkout(event);
				workoutTitle.setText(calendarWorkout.getWtitle().getDefaultLocalizedString());
				// Takes at most one character. Example: "Core" gives "C"; an empty title gives "",
				// because the min keeps subSequence(0, 0) in range.
				firstLetter.setText(workoutTitle.getText().subSequence(0, Math.min(1, workoutTitle.getText().length())));
			} catch (NullPointerException e) {
				FabricHelper.logError(e);
			}
		}
	}

	class MondayEventViewHolder extends BaseEventViewHolder {
		LinearLayout workoutImage;
		TextView planTitle;
		TextView workoutTitle;
		TextView day;
		ImageView stateImage;
		TextView weekTextView;

		MondayEventViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * Fills the image container with a rounded rectangle of the workout's color, with a 15 dp
		 * corner radius.
		 */
		void applyColorBackground(int color) {
			GradientDrawable drawable = new GradientDrawable();
			drawable.setShape(GradientDrawable.RECTANGLE);
			drawable.setCornerRadius(DisplayUtils.dpToPx(15));
			drawable.setColor(color);
			workoutImage.setBackground(drawable);
		}

		@Override
		public void bindEvent(PlanEvent event, int index) {
			super.bindEvent(event, index);
			if (!event.isPlanEvent()) {
				planTitle.setVisibility(View.GONE);
				day.setText(R.string.calendar_workout);
			} else {
				day.setText(context
						.getString(R.string.plan_workout_schedule_day, event.getIndex()));
				planTitle.setVisibility(View.VISIBLE);
				planTitle.setText(
						context.localize(calendarData
								.getPlan(event
										.getPlanID())
										.getTitle()));
			}
			if (event.getDate().before(new Date()) || DateUtils.isToday(event.getDate().getTime())) {
				stateImage.setVisibility(View.VISIBLE);
				stateImage.setEnabled(event.isDone());
			} else {
				stateImage.setVisibility(View.GONE);
			}

			Workout calendarWorkout = calendarData.getWorkout(event);
			try {
				// A missing workout fails here, and the catch logs it. Example: week 3 puts 3 into
				// the formatted title and "3" into the week label.
				int week = calendarWorkout.getWeek();

				applyColorBackground(calendarWorkout.getColor());

				workoutTitle.setText(context.getString(R.string.workout_monday_title, week));
				weekTextView.setText(String.valueOf(week));
			} catch (NullPointerException e) {
				FabricHelper.logError(e);
			}
		}
	}

	class P4PEventViewHolder extends BaseEventViewHolder {
		ImageView workoutImage;
		TextView planTitle;
		TextView workoutTitle;
		TextView day;
		ImageView stateImage;

		P4PEventViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindEvent(PlanEvent event, int index) {
			super.bindEvent(event, index);
			Workout calendarWorkout = calendarData.getWorkout(event);
			// With no workout, the row's views are left as they were and only an error is logged.
			if (calendarWorkout != null) {
				String imageUrl;
				if (!event.isPlanEvent()) {
					planTitle.setVisibility(View.GONE);
					day.setText(R.string.calendar_workout);
					// An event outside a plan shows the workout's image. A plan event shows the
					// plan's image.
					imageUrl = calendarWorkout.getImgurl();
				} else {
					day.setText(context
							.getString(R.string.plan_workout_schedule_day, event.getIndex()));
					planTitle.setVisibility(View.VISIBLE);
					planTitle.setText(
							context
									.localize(
											calendarData
													.getPlan(event.getPlanID())
													.getTitle()));
					imageUrl = calendarData.getPlan(event.getPlanID()).getImage();
				}

				String title = context.localize(calendarWorkout.getWtitle());
				// A null or empty localized title hides the title view instead of showing an empty
				// line.
				if (title == null || title.isEmpty()) {
					workoutTitle.setVisibility(View.GONE);
				} else {
					workoutTitle.setText(title);
					workoutTitle.setVisibility(View.VISIBLE);
				}

				// The image is cached on disk, cross-faded in, and center-cropped before its
				// corners are rounded by 15 dp, so the rounding applies to the cropped frame.
				ImageRequestBuilder<Drawable> drawableImageRequestBuilder = ImageLoader.with(context)
						.load(imageUrl);
				drawableImageRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
				ImageRequestBuilder<Drawable> transitionRequestBuilder = drawableImageRequestBuilder
						.transition(DrawableTransitionOptions.withCrossFade());
				transitionRequestBuilder
						.transforms(
								new CenterCrop(),
								new RoundedCorners(DisplayUtils.dpToPx(15)));
				transitionRequestBuilder.into(workoutImage);

				// The same rule as in the other rows: the state icon shows only for past events
				// and today's.
				if (event.getDate().before(new Date()) || DateUtils.isToday(event.getDate().getTime())) {
					stateImage.setVisibility(View.VISIBLE);
					stateImage.setEnabled(event.isDone());
				} else {
					stateImage.setVisibility(View.GONE);
				}
			} else {
				FabricHelper.logError(new NullPointerException("Workout from calendar cache is null"));
			}
		}
	}
}
