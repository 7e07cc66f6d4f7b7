package net.p4p.arms.workout.sync.data.model;

import java.util.Date;
import java.util.Locale;

/**
 * The user's profile as stored in the database. Height is kept in centimetres and weight in
 * kilograms; 0 means not given.
 */
public class UserProfile {
    public String firstName;
    private String lastName;
    private Date dob;
    private Gender gender = Gender.NOT_SET;
    private float height;
    private float weight;
    private UnitSystem uom = UnitSystem.NOT_SET;
    private String profileImageName;

    public UserProfile() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public UnitSystem getUom() {
        return uom;
    }

    public void setUom(UnitSystem uom) {
        this.uom = uom;
    }

    public String getProfileImageName() {
        return profileImageName;
    }

    public void setProfileImageName(String profileImageName) {
        this.profileImageName = profileImageName;
    }

    /** The height in the user's units, e.g. "180 cm" or "5' 11\""; null when not given. */
    public String getLocalizedHeight() {
        if (height <= 0) return null;
        if (uom == UnitSystem.IMPERIAL) {
            int inches = Math.round(height / 2.54f);
            return String.format(Locale.US, "%d' %d\"", inches / 12, inches % 12);
        }
        return String.format(Locale.US, "%d cm", Math.round(height));
    }

    /** The weight in the user's units, e.g. "80.5 kg" or "177.5 lb"; null when not given. */
    public String getLocalizedWeight() {
        if (weight <= 0) return null;
        if (uom == UnitSystem.IMPERIAL) return String.format(Locale.US, "%.1f lb", weight / 0.453592f);
        return String.format(Locale.US, "%.1f kg", weight);
    }
}
