/* Stand-in for Fabric Answers: a level (here a workout) started. */
package com.crashlytics.android.answers;

public class LevelStartEvent extends AnswersEvent<LevelStartEvent> {
    public LevelStartEvent putLevelName(String name) {
        return put("levelName", name);
    }
}
