/*
 * Stores one training plan as a Realm object keyed by the numeric pID, with a structure string, a
 * multilingual title, subtitle and description, and an image URL. The accessor names leave out the
 * p of the fields: getId and setId reach pID, getStructure reaches pStructure and getImage reaches
 * pImageUrl. Each accessor only reads or writes its field, and nothing here parses the structure
 * string.
 */
package net.p4p.api.realm.models.plans;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;

/**
 * A training plan.
 */
@RealmClass
public class Plan implements RealmModel {
    @PrimaryKey
    long pID;
    String pStructure;
    TextMultiLang pTitle;
    TextMultiLang pSubtitle;
    TextMultiLang pDescription;
    String pImageUrl;

    public Plan() {
    }

    public long getId() {
        return pID;
    }

    public void setId(long pID) {
        this.pID = pID;
    }

    public String getStructure() {
        return pStructure;
    }

    public void setStructure(String pStructure) {
        this.pStructure = pStructure;
    }

    public TextMultiLang getTitle() {
        return pTitle;
    }

    public void setTitle(TextMultiLang pTitle) {
        this.pTitle = pTitle;
    }

    public TextMultiLang getSubtitle() {
        return pSubtitle;
    }

    public void setSubtitle(TextMultiLang pSubtitle) {
        this.pSubtitle = pSubtitle;
    }

    public TextMultiLang getDescription() {
        return pDescription;
    }

    public void setDescription(TextMultiLang pDescription) {
        this.pDescription = pDescription;
    }

    public String getImage() {
        return pImageUrl;
    }

    public void setImage(String pImageUrl) {
        this.pImageUrl = pImageUrl;
    }
}
