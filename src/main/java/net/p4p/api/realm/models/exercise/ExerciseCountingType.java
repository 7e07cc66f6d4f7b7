package net.p4p.api.realm.models.exercise;

/**
 * How an exercise is counted: repetitions or seconds; stored by ordinal.
 */
public enum ExerciseCountingType {
    REPS("reps"),
    SECONDS("seconds");

    private final String countingName;

    ExerciseCountingType(String countingName) {
        this.countingName = countingName;
    }

    /** The name the data uses. */
    public String getCountingName() {
        return countingName;
    }
}
