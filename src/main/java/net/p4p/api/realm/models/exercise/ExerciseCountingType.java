package net.p4p.api.realm.models.exercise;

/**
 * How an exercise is counted: repetitions or seconds; stored by ordinal.
 */
public enum ExerciseCountingType {
    REPS("r"),
    SECONDS("s");

    private final String countingName;

    ExerciseCountingType(String countingName) {
        this.countingName = countingName;
    }

    /** The name the data and the workout structures use. */
    public String getCountingName() {
        return countingName;
    }
}
