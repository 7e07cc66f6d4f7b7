/*
 * Turns one exercise JSON object into an Exercise. Scalar fields are set directly and enum fields
 * go through ParserEnum. Numeric references are resolved with ParserRealm lookups on an open
 * default Realm. Nested lists and multilingual texts are handed to the Gson context. The result is
 * then written inside one ExerciseInsertTransaction. The realm must stay open until that
 * transaction ends, so the lookups and the write share one try block. saveExercise is the static
 * insertOrUpdate step that the same package can call with a transaction's Realm.
 */
package net.p4p.api.serialization.exercise;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Type;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseCountingType;
import net.p4p.api.realm.models.exercise.ExerciseMuscle;
import net.p4p.api.realm.models.exercise.ExerciseSideType;
import net.p4p.api.realm.models.exercise.ExerciseStatus;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.utils.ParserEnum;
import net.p4p.api.utils.ParserRealm;

public class ExerciseDeserializer implements JsonDeserializer<Exercise>
{

    @Override
    public Exercise deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {

        // getAsJsonObject throws IllegalStateException when the input is not a JSON object. get
        // returns Java null for an absent key, so every key read below is expected to be present.
        // An explicit JSON null is checked for only internal_id and trainer.
        JsonObject jsonObject = json.getAsJsonObject();

        JsonElement jEID = jsonObject.get("internal_id");
        JsonElement jImage = jsonObject.get("image");
        JsonElement jStatus = jsonObject.get("status");
        JsonElement jDifficulty = jsonObject.get("difficulty");
        JsonElement jCountingType = jsonObject.get("counting_type");
        JsonElement jSteps = jsonObject.get("steps");
        JsonElement jIsslowcount = jsonObject.get("is_slow_count");
        JsonElement jSideType = jsonObject.get("side_type_name");
        JsonElement jExerciseTypes = jsonObject.get("type_list");
        JsonElement jExerciseCategory = jsonObject.get("category_list");
        JsonElement jEquipment = jsonObject.get("equipment_list");
        JsonElement jMuscles = jsonObject.get("muscle_list");
        JsonElement jInstructions = jsonObject.get("instructions_list");
        JsonElement jCommonMistakes = jsonObject.get("common_mistakes_list");
        JsonElement jTitle = jsonObject.get("title");
        JsonElement jAudioTitle = jsonObject.get("audio_title");
        JsonElement jDescription = jsonObject.get("description");
        JsonElement jYoutubeLink = jsonObject.get("youtube_link");
        JsonElement jYoutubeSpecialLink = jsonObject.get("youtube_special_link");
        JsonElement jVimeoLink = jsonObject.get("vimeo_link");
        JsonElement jTrainerMedia = jsonObject.get("trainers_media");
        JsonElement jTrainer = jsonObject.get("trainer");

        // Kept open through the id lookups below and the write. It is closed after the
        // transaction, or when parsing or the transaction fails.
        Realm realm = Realm.getDefaultInstance();
        try
        {

            Exercise newExercise = new Exercise();
            newExercise.setEid(!jEID.isJsonNull() ? jEID.getAsString() : null);
            newExercise.setStatus(ParserEnum.parse(ExerciseStatus.class, jStatus.getAsString()));
            newExercise.setDifficulty(ParserRealm.getById(realm, Difficulty.class, "dID", jDifficulty.getAsInt()));
            newExercise.setCounttype(ParserEnum.parse(ExerciseCountingType.class, jCountingType.getAsString(), "getCountingName"));
            newExercise.setSteps(jSteps.getAsLong());
            // Any non-zero integer counts as true: 1 or 2 give true and 0 gives false. A string
            // such as "yes" fails inside getAsInt with NumberFormatException.
            newExercise.setIsslowcount(jIsslowcount.getAsInt() != 0);
            newExercise.setExesidestype(ParserEnum.parse(ExerciseSideType.class, jSideType.getAsString()));
            // Each list is resolved from a JSON array of ids against the same open realm.
            // getAsJsonArray throws IllegalStateException if the member is not an array.
            newExercise.setEtypes(ParserRealm.getListByIds(realm, ExerciseType.class, "eID", jExerciseTypes.getAsJsonArray()));
            newExercise.setEcategories(ParserRealm.getListByIds(realm, ExerciseCategory.class, "eID", jExerciseCategory.getAsJsonArray()));
            newExercise.setEquipment(ParserRealm.getListByIds(realm, Equipment.class, "eID", jEquipment.getAsJsonArray()));
            // The Gson context uses the adapter registered for the type it is given. Its result is
            // cast to RealmList, so that adapter has to return a list.
            newExercise.setMuscles((RealmList<ExerciseMuscle>) context.deserialize(jMuscles, ExerciseMuscle.class));
            newExercise.setInstructions(context.deserialize(jInstructions, TextMultiLang.class));
            newExercise.setCommonmistakes(context.deserialize(jCommonMistakes, TextMultiLang.class));
            newExercise.setEtitle(context.deserialize(jTitle, TextMultiLang.class));
            newExercise.setEaudiotitle(context.deserialize(jAudioTitle, TextMultiLang.class));
            newExercise.setEdescription(context.deserialize(jDescription, TextMultiLang.class));
            newExercise.setEyoutubelink(context.deserialize(jYoutubeLink, TextMultiLang.class));
            newExercise.setEyoutubespeciallink(context.deserialize(jYoutubeSpecialLink, TextMultiLang.class));
            newExercise.setEvimeolink(context.deserialize(jVimeoLink, TextMultiLang.class));
            newExercise.setTrainermedia((RealmList<TrainerMedia>) context.deserialize(jTrainerMedia, TrainerMedia.class));

            // A JSON null trainer leaves the field unset and skips the lookup.
            if (!jTrainer.isJsonNull())
                newExercise.setTrainer(ParserRealm.getById(realm, Trainer.class, "tID", jTrainer.getAsInt()));

            // executeTransaction commits when the transaction finishes. If the transaction throws,
            // it cancels and rethrows, so a failed write leaves nothing half-stored.
            realm.executeTransaction(new ExerciseInsertTransaction(newExercise));

            return newExercise;
        }
        finally
        {
            realm.close();
        }
    }

    /**
     * Where the model has a primary key, insertOrUpdate overwrites a stored exercise with the same
     * key, so storing the same data twice updates it rather than duplicating it.
     */
    static final void saveExercise(Exercise exercise, Realm realm)
    {
        realm.insertOrUpdate(exercise);
    }
}
