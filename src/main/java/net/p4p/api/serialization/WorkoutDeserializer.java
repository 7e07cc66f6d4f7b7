/*
 * Turns one workout JSON object into a Workout, resolving its difficulty, trainer and music
 * package to objects already in the default Realm by numeric id, then saves it in a single write
 * transaction. One Realm instance serves both the lookups and the write, and it is closed in
 * finally whether parsing succeeds or throws. Nested multi-language texts go through the Gson
 * context.
 */
package net.p4p.api.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.Locale;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.trainer.Trainer;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.realm.models.workout.WorkoutStatus;
import net.p4p.api.realm.models.workout.WorkoutType;
import net.p4p.api.utils.ParserEnum;
import net.p4p.api.utils.ParserRealm;

public class WorkoutDeserializer implements JsonDeserializer<Workout> {


    static final void saveToRealm(Workout w, Realm realm) {
        realm.insertOrUpdate(w);
    }

    @Override
    public Workout deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jObject = json.getAsJsonObject();
        JsonElement elemWId = jObject.get("id");
        JsonElement elemWAlias = jObject.get("alias");
        JsonElement elemWImage = jObject.get("image");
        JsonElement elemWImageTitle = jObject.get("image_title");
        JsonElement elemWIcon = jObject.get("icon");
        JsonElement elemWTitle = jObject.get("title");
        JsonElement elemWDesc = jObject.get("description");
        JsonElement elemWStructure = jObject.get("structure");
        JsonElement elemWStatus = jObject.get("status");
        JsonElement elemWType = jObject.get("type");
        JsonElement elemWDifficulty = jObject.get("difficulty");
        JsonElement elemWTrainer = jObject.get("trainer");

        JsonElement elemWMusic = jObject.get("music_package");
        JsonElement elemWCreatedDate = jObject.get("created_date");
        JsonElement elemWSubtitle = jObject.get("subtitle");


        // Opened before the try, so the finally block always has an instance to close; a failure
        // to open throws before the Workout is built.
        Realm r = Realm.getDefaultInstance();

        Workout w = new Workout();
        try {
            w.setWid(elemWId.getAsLong());
            w.setAlias(elemWAlias.isJsonNull() ? null : elemWAlias.getAsString());
            w.setImgurl(elemWImage.isJsonNull() ? null : elemWImage.getAsString());
            w.setImgTitleUrl(elemWImageTitle.isJsonNull() ? null : elemWImageTitle.getAsString());
            w.setIconUrl(elemWIcon.isJsonNull() ? null : elemWIcon.getAsString());
            w.setWtitle(context.<TextMultiLang>deserialize(elemWTitle, TextMultiLang.class));
            w.setWdescription(context.<TextMultiLang>deserialize(elemWDesc, TextMultiLang.class));
            w.setStructure(elemWStructure.isJsonNull() ? null : elemWStructure.getAsString());
            w.setStatus(ParserEnum.parse(WorkoutStatus.class, elemWStatus.getAsString()));
            // Type uses Enum.valueOf on the uppercased text. Locale.ENGLISH keeps the case mapping
            // independent of the device locale, so abc becomes ABC, and a name with no matching
            // constant throws IllegalArgumentException.
            w.setType(WorkoutType.valueOf(elemWType.getAsString().toUpperCase(Locale.ENGLISH)));
            // Difficulty is required, and a JSON null id throws here. Trainer and music package
            // are skipped when their value is JSON null, but all three keys must still be present,
            // since a missing key is a Java null.
            w.setDifficulty(ParserRealm.getById(r, Difficulty.class, "dID", elemWDifficulty.getAsInt()));
            if (!elemWTrainer.isJsonNull())
                w.setTrainer(ParserRealm.getById(r, Trainer.class, "tID", elemWTrainer.getAsInt()));
            if (!elemWMusic.isJsonNull())
                w.setMusicPackage(ParserRealm.getById(r, MusicPackage.class, "mID", elemWMusic.getAsInt()));
            // A JSON null creation date is stored as 0; otherwise the number is read as a double.
            w.setCreatedtimestamp(elemWCreatedDate.isJsonNull() ? 0 : elemWCreatedDate.getAsDouble());
            w.setwSubtitle(context.<TextMultiLang>deserialize(elemWSubtitle, TextMultiLang.class));

            r.executeTransaction(realm -> saveToRealm(w, realm));

        } finally {
            r.close();
        }


        return w;
    }

}
