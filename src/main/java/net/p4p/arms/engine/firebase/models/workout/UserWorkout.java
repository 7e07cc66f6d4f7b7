/*
 * A user workout that the database maps and that travels between screens as a Parcelable. The
 * parcel holds every field in a fixed order, with the two enums written as ordinals.
 */
package net.p4p.arms.engine.firebase.models.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A workout that the user built, or that the wizard generated (id -1): its structure is read like
 * a stored workout's.
 */
public class UserWorkout implements Parcelable {
    private long userWorkoutId;
    private String structure;
    private WorkoutFirebaseType type;
    private String title;
    private String description;
    private long created_timestamp;
    private Difficulty difficulty;

    public UserWorkout() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one line on either side shifts every
     * later field.
     */
    protected UserWorkout(Parcel in) {
        userWorkoutId = in.readLong();
        structure = in.readString();
        int type = in.readInt();
        // -1 stands for a null type; any other value indexes values(), so 0 comes back as
        // DEFAULT_WORKOUT.
        this.type = type < 0 ? null : WorkoutFirebaseType.values()[type];
        title = in.readString();
        description = in.readString();
        created_timestamp = in.readLong();
        int difficulty = in.readInt();
        // Same rule for difficulty: INTERMEDIATE is written as 2 and read back as values()[2].
        this.difficulty = difficulty < 0 ? null : Difficulty.values()[difficulty];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userWorkoutId);
        // writeString accepts null, so a workout without structure, title or description comes
        // back with null there.
        dest.writeString(structure);
        // Ordinals tie the parcel to the enum order; reordering or inserting constants maps a
        // written number to another constant.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(title);
        dest.writeString(description);
        dest.writeLong(created_timestamp);
        dest.writeInt(difficulty == null ? -1 : difficulty.ordinal());
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract needs this static CREATOR to rebuild single instances and arrays
     * from parcels.
     */
    public static final Creator<UserWorkout> CREATOR = new Creator<UserWorkout>() {
        @Override
        public UserWorkout createFromParcel(Parcel in) {
            return new UserWorkout(in);
        }

        @Override
        public UserWorkout[] newArray(int size) {
            return new UserWorkout[size];
        }
    };

    public long getUserWorkoutId() {
        return userWorkoutId;
    }

    public void setUserWorkoutId(long userWorkoutId) {
        this.userWorkoutId = userWorkoutId;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public WorkoutFirebaseType getType() {
        return type;
    }

    public void setType(WorkoutFirebaseType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreated_timestamp() {
        return created_timestamp;
    }

    public void setCreated_timestamp(long created_timestamp) {
        this.created_timestamp = created_timestamp;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }
}
