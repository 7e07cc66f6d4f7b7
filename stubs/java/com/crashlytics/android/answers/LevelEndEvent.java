/* Stand-in for Fabric Answers: a level (here a workout) ended. */
package com.crashlytics.android.answers;

public class LevelEndEvent extends AnswersEvent<LevelEndEvent> {
    public LevelEndEvent putLevelName(String name) {
        return put("levelName", name);
    }
}
