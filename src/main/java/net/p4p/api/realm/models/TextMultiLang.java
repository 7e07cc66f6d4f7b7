/*
 * Stores one piece of text in twenty-one languages under a long primary key, as a Realm model that
 * Gson can also fill from JSON. Each language has a field, a realmGet$/realmSet$ pair that alone
 * touches the field, and a public getter and setter that call that pair. This lets a
 * RealmObjectProxy instance serve stored values through the same public API. getLocalizedString
 * picks a language at run time by matching a short code to a getter name through reflection, and
 * falls back to the English text.
 */
package net.p4p.api.realm.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.TextMultiLangRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Universal class for multi language objects. This object provides multilanguage
 * functionality by its methods
 */
@RealmClass
public class TextMultiLang implements RealmModel, TextMultiLangRealmProxyInterface {
    /**
     * The JSON key "id" fills textId, which is also the Realm primary key. getTid and setTid reach
     * it through the tID accessors.
     */
    @SerializedName("id")
    @PrimaryKey
    long textId;

    /**
     * The language fields carry no SerializedName, so Gson reads them from keys equal to the field
     * names, such as "arabic". A language missing from the JSON stays null.
     */
    String arabic;
    String brazilian;
    String chinese;
    String danish;
    String german;
    String dutch;
    String french;
    String greek;
    String english;
    String hindi;
    String italian;
    String japanese;
    String korean;
    String norwegian;
    String polish;
    String romanian;
    String russian;
    String swedish;
    String turkish;
    String finnish;
    String spanish;

    public TextMultiLang() {
        // Only a RealmObjectProxy instance gets an object context injected. A plain new
        // TextMultiLang keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each short getter, from getAr to getTr, returns its language field unchanged, including
     * null, with no English fallback.
     */
    public String getAr() {
        return realmGet$ar();
    }

    public String getBr() {
        return realmGet$br();
    }

    public String getCn() {
        return realmGet$cn();
    }

    public String getDa() {
        return realmGet$da();
    }

    public String getDe() {
        return realmGet$de();
    }

    /**
     * Returns string in english
     */
    public String getDefaultLocalizedString() {
        // Returns the english field as it is, with no fallback, so the result may be null or
        // empty.
        return getEn();
    }

    /**
     * The code for dutch is "du", and that is the code getLocalizedString must receive. Passing
     * "nl" finds no getter and yields null.
     */
    public String getDu() {
        return realmGet$du();
    }

    public String getEn() {
        return realmGet$en();
    }

    public String getEs() {
        return realmGet$es();
    }

    public String getFi() {
        return realmGet$fi();
    }

    public String getFr() {
        return realmGet$fr();
    }

    public String getGr() {
        return realmGet$gr();
    }

    public String getHi() {
        return realmGet$hi();
    }

    public String getIt() {
        return realmGet$it();
    }

    public String getJp() {
        return realmGet$jp();
    }

    public String getKo() {
        return realmGet$ko();
    }

    /**
     * Universal method to get the localized string whose getter is named after the given
     * lowercase language code. For example - "ru" calls getRu() and returns the russian
     * translation. Falls back to english when the translation is empty.
     */
    public String getLocalizedString(String isoLanguage) {
        // getMethods lists every public method, inherited ones included, in no fixed order. On a
        // proxy instance it lists the proxy class's methods.
        Method[] methods = this.getClass().getMethods();
        for (Method method : methods) {
            // Only the method name is lowercased, so the code must already be lowercase. For
            // example, "ru" builds "getru", which equals the lowercased "getRu", while "RU"
            // matches nothing.
            if (method.getName().toLowerCase().equals("get".concat(isoLanguage))) {
                try {
                    String result = (String) method.invoke(this);
                    // A null or empty translation falls back to getEn. So "fi" with no finnish
                    // text returns the English string, which may itself be null.
                    if (result != null && !result.isEmpty())
                        return result;
                    else
                        return getEn();
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A failed invoke is printed and the loop continues, so the call can still end
                    // in null.
                    e.printStackTrace();
                }
            }
        }
        // Null means no getter name matched the code, as happens for "pt".
        return null;

    }

    public String getNb() {
        return realmGet$nb();
    }

    public String getPl() {
        return realmGet$pl();
    }

    public String getRo() {
        return realmGet$ro();
    }

    public String getRu() {
        return realmGet$ru();
    }

    public String getSv() {
        return realmGet$sv();
    }

    /**
     * ID of actual text or word equal in different languages
     */
    public long getTid() {
        // Returns the same value as the primary key textId.
        return realmGet$tID();
    }

    public String getTr() {
        return realmGet$tr();
    }

    /**
     * The realmGet$ and realmSet$ methods are the only direct field access. A Realm proxy
     * overrides them, which is why every public getter and setter calls them instead of touching
     * the field.
     */
    @Override
    public String realmGet$ar() {
        return arabic;
    }

    @Override
    public String realmGet$br() {
        return brazilian;
    }

    /**
     * cn reads chinese, jp reads japanese, gr reads greek and br reads brazilian. These codes, not
     * the field names, are the keys getLocalizedString accepts.
     */
    @Override
    public String realmGet$cn() {
        return chinese;
    }

    @Override
    public String realmGet$da() {
        return danish;
    }

    @Override
    public String realmGet$de() {
        return german;
    }

    @Override
    public String realmGet$du() {
        return dutch;
    }

    @Override
    public String realmGet$en() {
        return english;
    }

    @Override
    public String realmGet$es() {
        return spanish;
    }

    @Override
    public String realmGet$fi() {
        return finnish;
    }

    @Override
    public String realmGet$fr() {
        return french;
    }

    @Override
    public String realmGet$gr() {
        return greek;
    }

    @Override
    public String realmGet$hi() {
        return hindi;
    }

    @Override
    public String realmGet$it() {
        return italian;
    }

    @Override
    public String realmGet$jp() {
        return japanese;
    }

    @Override
    public String realmGet$ko() {
        return korean;
    }

    @Override
    public String realmGet$nb() {
        return norwegian;
    }

    @Override
    public String realmGet$pl() {
        return polish;
    }

    @Override
    public String realmGet$ro() {
        return romanian;
    }

    @Override
    public String realmGet$ru() {
        return russian;
    }

    @Override
    public String realmGet$sv() {
        return swedish;
    }

    @Override
    public long realmGet$tID() {
        return textId;
    }

    @Override
    public String realmGet$tr() {
        return turkish;
    }

    @Override
    public void realmSet$ar(String arabic) {
        this.arabic = arabic;
    }

    @Override
    public void realmSet$br(String brazilian) {
        this.brazilian = brazilian;
    }

    @Override
    public void realmSet$cn(String chinese) {
        this.chinese = chinese;
    }

    @Override
    public void realmSet$da(String danish) {
        this.danish = danish;
    }

    @Override
    public void realmSet$de(String german) {
        this.german = german;
    }

    @Override
    public void realmSet$du(String dutch) {
        this.dutch = dutch;
    }

    @Override
    public void realmSet$en(String english) {
        this.english = english;
    }

    @Override
    public void realmSet$es(String spanish) {
        this.spanish = spanish;
    }

    @Override
    public void realmSet$fi(String finnish) {
        this.finnish = finnish;
    }

    @Override
    public void realmSet$fr(String french) {
        this.french = french;
    }

    @Override
    public void realmSet$gr(String greek) {
        this.greek = greek;
    }

    @Override
    public void realmSet$hi(String hindi) {
        this.hindi = hindi;
    }

    @Override
    public void realmSet$it(String italian) {
        this.italian = italian;
    }

    @Override
    public void realmSet$jp(String japanese) {
        this.japanese = japanese;
    }

    @Override
    public void realmSet$ko(String korean) {
        this.korean = korean;
    }

    @Override
    public void realmSet$nb(String norwegian) {
        this.norwegian = norwegian;
    }

    @Override
    public void realmSet$pl(String polish) {
        this.polish = polish;
    }

    @Override
    public void realmSet$ro(String romanian) {
        this.romanian = romanian;
    }

    @Override
    public void realmSet$ru(String russian) {
        this.russian = russian;
    }

    @Override
    public void realmSet$sv(String swedish) {
        this.swedish = swedish;
    }

    @Override
    public void realmSet$tID(long textId) {
        this.textId = textId;
    }

    @Override
    public void realmSet$tr(String turkish) {
        this.turkish = turkish;
    }

    /**
     * Each setter stores the value it is given, including null. With a Realm proxy, the write goes
     * through the overridden realmSet$.
     */
    public void setAr(String arabic) {
        realmSet$ar(arabic);
    }

    public void setBr(String brazilian) {
        realmSet$br(brazilian);
    }

    public void setCn(String chinese) {
        realmSet$cn(chinese);
    }

    public void setDa(String danish) {
        realmSet$da(danish);
    }

    public void setDe(String german) {
        realmSet$de(german);
    }

    public void setDu(String dutch) {
        realmSet$du(dutch);
    }

    public void setEn(String english) {
        realmSet$en(english);
    }

    public void setEs(String spanish) {
        realmSet$es(spanish);
    }

    public void setFi(String finnish) {
        realmSet$fi(finnish);
    }

    public void setFr(String french) {
        realmSet$fr(french);
    }

    public void setGr(String greek) {
        realmSet$gr(greek);
    }

    public void setHi(String hindi) {
        realmSet$hi(hindi);
    }

    public void setIt(String italian) {
        realmSet$it(italian);
    }

    public void setJp(String japanese) {
        realmSet$jp(japanese);
    }

    public void setKo(String korean) {
        realmSet$ko(korean);
    }

    public void setNb(String norwegian) {
        realmSet$nb(norwegian);
    }

    public void setPl(String polish) {
        realmSet$pl(polish);
    }

    public void setRo(String romanian) {
        realmSet$ro(romanian);
    }

    public void setRu(String russian) {
        realmSet$ru(russian);
    }

    public void setSv(String swedish) {
        realmSet$sv(swedish);
    }

    public void setTid(long textId) {
        realmSet$tID(textId);
    }

    public void setTr(String turkish) {
        realmSet$tr(turkish);
    }

    /**
     * Holds the string "tID" as the ID name constant. It matches the tID accessor names rather
     * than the textId field.
     */
    public static final class Names {
        public static final String ID = "tID";


    }
}
