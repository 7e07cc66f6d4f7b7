/*
 * Holds one data collector's consent state and display data as an object that Gson maps to JSON.
 * The constructor sets the tag and the string and icon resource ids, and the setters later fill in
 * the resolved names, the text and the fragment that shows the collector. Each field with Expose
 * and SerializedName maps to a JSON key of the same name. toString reports the resource ids and
 * strings but not accepted, required, isXDK or fragmentIndex.
 */
package io.vallelin.gdpr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * accepted is a boxed Boolean, so it is null until something assigns it, while the primitive flags
 * required and isXDK start at true and false.
 */
public class DataCollector {
//--------------------------------------------------------------------------------------------------
    @SerializedName("accepted")
    @Expose
    public Boolean accepted;                        // If this data collector was accepted

    @SerializedName("appName")
    @Expose
    public String appName;                          // Name of your app

    /**
     * Stays 0 until setAppNameResId is called, because the constructor does not set it.
     */
    @SerializedName("appNameResId")
    @Expose
    public int appNameResId;

    /**
     * This field is transient and has no Expose, so Gson skips it both ways and the fragment
     * reference exists only in memory.
     */
    @SerializedName("dataCollectorFragment")
    public transient DataCollectorFragment dataCollectorFragment;

    @SerializedName("dataCollectorName")
    @Expose
    public String dataCollectorName;                // Name of this data collector

    @SerializedName("dataCollectorText")
    @Expose
    public String dataCollectorText;                // Text of this data collector

    /**
     * No setter sets this field, so it stays 0 unless code assigns the public field directly.
     */
    @SerializedName("fragmentIndex")
    @Expose
    public int fragmentIndex;                       // Index of this data collector

    @SerializedName("navItemName")
    @Expose
    public String navItemName;
//--------------------------------------------------------------------------------------------------
    @SerializedName("required")
    @Expose
    public boolean required = true;                 // If this is required

    /**
     * Defaults to false, so a collector counts as not XDK unless the field is set or read from
     * JSON.
     */
    @SerializedName("isXDK")
    @Expose
    public boolean isXDK = false;

    @SerializedName("dataCollectorNameResId")
    @Expose
    public int dataCollectorNameResId;              // Name of this data collector

    @SerializedName("dataCollectorIconResId")
    @Expose
    public int dataCollectorIconResId;              // Icon of this data collector

    @SerializedName("dataCollectorTextResId")
    @Expose
    public int dataCollectorTextResId;              // Text of this data collector

    @SerializedName("tag")
    @Expose
    public String tag;                              // Tag of this DataCollector property.
//--------------------------------------------------------------------------------------------------
    public DataCollector(String tag, int dataCollectorNameResId, int dataCollectorTextResId, int dataCollectorIconResId) {
        // Only the tag and the three resource ids are set here, so appName, dataCollectorName,
        // dataCollectorText, navItemName and the fragment stay null until their setters run.
        this.dataCollectorNameResId = dataCollectorNameResId;
        this.dataCollectorIconResId = dataCollectorIconResId;
        this.dataCollectorTextResId = dataCollectorTextResId;
        this.tag = tag;
    }
//--------------------------------------------------------------------------------------------------
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppNameResId(int appNameResId) {
        this.appNameResId = appNameResId;
    }

    public void setDataCollectorFragment(DataCollectorFragment dataCollectorFragment) {
        this.dataCollectorFragment = dataCollectorFragment;
    }

    public void setDataCollectorName(String dataCollectorName) {
        this.dataCollectorName = dataCollectorName;
    }

    public void setDataCollectorText(String dataCollectorText) {
        this.dataCollectorText = dataCollectorText;
    }

    public void setNavItemName(String navItemName) {
        this.navItemName = navItemName;
    }
//--------------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        // Null strings print as null inside the quotes, for example appName='null' before
        // setAppName has been called.
        return "DataCollector{" +
                "dataCollectorNameResId=" + dataCollectorNameResId +
                ", dataCollectorIconResId=" + dataCollectorIconResId +
                ", dataCollectorTextResId=" + dataCollectorTextResId +
                ", appNameResId=" + appNameResId +
                ", appName='" + appName + '\'' +
                ", navItemName='" + navItemName + '\'' +
                ", dataCollectorName='" + dataCollectorName + '\'' +
                ", dataCollectorText='" + dataCollectorText + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
