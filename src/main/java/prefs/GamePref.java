/*
 * Stores and reads the game's persistent settings and upgrade values through one libGDX
 * Preferences store. createPreferences must run first: it opens the store, writes defaults for
 * keys not yet present, and flushes once. After that, the static getters read values back, and
 * each setter writes one key and flushes at once. The public string fields are the storage keys
 * shared by each setter and getter pair, not the stored values.
 */
package prefs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GamePref {



    /**
     * Stays null until createPreferences runs; every getter and setter uses it, so calling any of
     * them earlier throws a NullPointerException.
     */
    public static Preferences preferences;

    public static String firerange="f1";
    public static String icerange = "i1";

    public static String fireregenerate = "f2";
    public static String iceregenerate = "i2";

    public static String katanadamage = "k1";
    public static String katanatime = "k2";

    /**
     * Indexes 0 to 3 of levels and 0 to 2 of worldlocks pick the key for getlevel/setlevel and
     * getworldbool/setworld; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static String[] levels = {"l1","l2","l3","l4"};
    public static String[] worldlocks = {"w1","w2","w3"};

    /**
     * The key itself is the string "0"; the integer kept under it starts at 0 and is read and
     * written by getdaimond and setDaimond.
     */
    public static String Dmdcount = "0";

    public static String sound = "s";
    public static  String music ="m";

    public static String vibration = "v";

    public static String firebarscale = "fireup";
    public static String icebarscale = "iceup";
    public static String firepowerrange = "firerng";
    public static String icepowerrange = "icerng";
    public static String sumoscaling = "sumosc";
    public static String spinstatetime = "spinst";

    public static void createPreferences() {

        preferences = Gdx.app.getPreferences("NinjaRushAndro");

       // Each default is written only when its key is absent, so values saved in earlier runs
       // survive: if firebarscale already holds 0.005, it stays 0.005 and is not reset to 0.002.
       if(!preferences.contains(firebarscale)){
           preferences.putFloat(firebarscale,0.002f);
       }

        if(!preferences.contains(firepowerrange)){
            preferences.putFloat(firepowerrange,0.33f);
        }

        if(!preferences.contains(icebarscale)){
            preferences.putFloat(icebarscale,0.002f);
        }
        if(!preferences.contains(icepowerrange)){
            preferences.putFloat(icepowerrange,0.33f);
        }

        if(!preferences.contains(sumoscaling)){
            preferences.putFloat(sumoscaling,0.03f);
        }
        if(!preferences.contains(spinstatetime)){
            preferences.putFloat(spinstatetime,2.0f);
        }

        if (!preferences.contains(firerange)) {

            preferences.putInteger(firerange, 50);
        }

        if (!preferences.contains(fireregenerate)) {

            preferences.putInteger(fireregenerate, 100);
        }

        if (!preferences.contains(icerange)) {

            preferences.putInteger(icerange, 50);
        }

        if (!preferences.contains(iceregenerate)) {

            preferences.putInteger(iceregenerate, 100);
        }

        if (!preferences.contains(katanadamage)) {

            preferences.putInteger(katanadamage, 100);
        }

        if (!preferences.contains(katanatime)) {

            preferences.putInteger(katanatime, 50);
        }



        if(!preferences.contains(Dmdcount)) {
            preferences.putInteger(Dmdcount, 0);
        }


        // Sound and music are stored under the literal keys "sound" and "music", not under the
        // sound and music fields; the toggles and status getters below use the same literals.
        if (!preferences.contains("sound")) {
            preferences.putBoolean("sound",true);
        }
        if (!preferences.contains("music")) {
            preferences.putBoolean("music",true);
        }

        if (!preferences.contains(vibration)) {
            preferences.putBoolean(vibration, true);
        }


        // On first run every level key starts at 1 and every world lock starts at false.
        for(int i =0;i<levels.length;i++){
            if (!preferences.contains(levels[i])) {

                preferences.putInteger(levels[i], 1);
            }
        }

        for(int i=0;i<worldlocks.length;i++){
            if(!preferences.contains(worldlocks[i])){
                preferences.putBoolean(worldlocks[i],false);
            }
        }

        // One flush writes all the defaults above to storage together, whereas each setter below
        // flushes its own single change.
        preferences.flush();
    }


    /**
     * Reads the value for slot index; createPreferences gives each slot a starting value of 1.
     */
    public static int getlevel(int index){
        return preferences.getInteger(levels[index]);
    }

    /**
     * The value is written and flushed at once, so it is saved even if the app stops right after;
     * every setter below follows this put-then-flush pattern.
     */
    public static void setlevel(int index,int levelno){
        preferences.putInteger(levels[index],levelno);
        preferences.flush();
    }

    public static void setworld(int index,boolean isworld){
        preferences.putBoolean(worldlocks[index],isworld);
        preferences.flush();
    }

    public static  boolean getworldbool(int index){
        return preferences.getBoolean(worldlocks[index]);
    }

    // Level records End.

    public static void setDaimond(int value) {
        preferences.putInteger(Dmdcount, value);
        preferences.flush();
    }
    public static int getdaimond() {
        return preferences.getInteger(Dmdcount);
    }

    /**
     * Toggles the stored flag: the read has no default, so a missing key reads false and becomes
     * true, and a stored true becomes false.
     */
    public static void setSound() {
        if(preferences.getBoolean("sound")){
            preferences.putBoolean("sound", false);
        }else{
            preferences.putBoolean("sound", true);
        }
        preferences.flush();
    }

    /**
     * Falls back to true if the key is missing, matching the default written in createPreferences.
     */
    public static boolean getSoundStatus() {
        return preferences.getBoolean("sound", true);
    }

    public static void setMusic() {
        if(preferences.getBoolean("music")){
            preferences.putBoolean("music", false);
        }else{
            preferences.putBoolean("music", true);
        }
        preferences.flush();
    }

    public static boolean getMusicStatus() {
        return preferences.getBoolean("music",true);
    }

    public static void setvibration(boolean isvibration) {

        preferences.putBoolean(vibration,isvibration);
        preferences.flush();
    }


    /**
     * No default is passed here, so if the key is missing, libGDX returns false rather than the
     * true written at creation.
     */
    public static boolean getvibration() {

        return preferences.getBoolean(vibration);
    }

    //Game Pref End

    public static void setfireRange(int value) {
        preferences.putInteger(firerange, value);
        preferences.flush();
    }

    public static int getfirerange() {
        return preferences.getInteger(firerange);
    }

    public static void setfireregenerate(int value) {
        preferences.putInteger(fireregenerate, value);
        preferences.flush();
    }

    public static int getfireregenerate() {
        return preferences.getInteger(fireregenerate);
    }

    public static void seticeRange(int value) {
        preferences.putInteger(icerange, value);
        preferences.flush();
    }

    public static int geticerange() {
        return preferences.getInteger(icerange);
    }

    public static void seticeregenerate(int value) {
        preferences.putInteger(iceregenerate, value);
        preferences.flush();
    }

    public static int geticeregenerate() {
        return preferences.getInteger(iceregenerate);
    }

    public static void setkatanadamage(int value) {
        preferences.putInteger(katanadamage, value);
        preferences.flush();
    }

    public static int getkatanadamage() {
        return preferences.getInteger(katanadamage);
    }

    public static void setkatanatime(int value) {
        preferences.putInteger(katanatime, value);
        preferences.flush();
    }

    public static int getkatanatime() {
        return preferences.getInteger(katanatime);
    }

    // Power Level End

    public static void setfirepowerrange(float value) {
        preferences.putFloat(firepowerrange, value);
        preferences.flush();
    }

    public static float getfirepowerrange() {
        return preferences.getFloat(firepowerrange);
    }

    public static void setfirebar(float value) {
        preferences.putFloat(firebarscale, value);
        preferences.flush();
    }

    public static float getfirebar() {
        return preferences.getFloat(firebarscale);
    }


    public static void seticebar(float value) {
        preferences.putFloat(icebarscale, value);
        preferences.flush();
    }

    public static float geticebar() {
        return preferences.getFloat(icebarscale);
    }

    public static void seticepowerrange(float value) {
        preferences.putFloat(icepowerrange, value);
        preferences.flush();
    }

    public static float geticepowerrange() {
        return preferences.getFloat(icepowerrange);
    }

    public static void setspinstate(float value) {
        preferences.putFloat(spinstatetime, value);
        preferences.flush();
    }

    public static float getspinstate() {
        return preferences.getFloat(spinstatetime);
    }

    public static void setsumoscaling(float value) {
        preferences.putFloat(sumoscaling, value);
        preferences.flush();
    }

    public static float getsumoscaling() {
        return preferences.getFloat(sumoscaling);
    }


}
