/*
 * Declares the accessor pairs for a stored workout record. Each persisted property gets a
 * realmGet$ reader and a realmSet$ writer. An implementing model routes its own getters and
 * setters through these pairs, as Equipment and TextMultiLang do, so a RealmObjectProxy subclass
 * can override them to read and write the stored object.
 */
package io.realm;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.trainer.Trainer;

public interface WorkoutRealmProxyInterface {
    public long realmGet$wID();
    public void realmSet$wID(long value);
    /**
     * Title, subtitle and description are TextMultiLang links, so localized text is read through
     * TextMultiLang.getLocalizedString.
     */
    public TextMultiLang realmGet$wTitle();
    public void realmSet$wTitle(TextMultiLang value);
    public TextMultiLang realmGet$wSubtitle();
    public void realmSet$wSubtitle(TextMultiLang value);
    public TextMultiLang realmGet$wDescription();
    public void realmSet$wDescription(TextMultiLang value);
    public MusicPackage realmGet$musicPackage();
    public void realmSet$musicPackage(MusicPackage value);
    public String realmGet$structure();
    public void realmSet$structure(String value);
    public Trainer realmGet$trainer();
    public void realmSet$trainer(Trainer value);
    public Difficulty realmGet$difficulty();
    public void realmSet$difficulty(Difficulty value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$imgUrl();
    public void realmSet$imgUrl(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public long realmGet$status();
    public void realmSet$status(long value);
    /**
     * The creation timestamp is a double, unlike the long ID and status.
     */
    public double realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(double value);
    public String realmGet$imgTitleUrl();
    public void realmSet$imgTitleUrl(String value);
}
