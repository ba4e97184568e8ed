/*
 * Holds the typed DataStore preference keys shared by readers and writers; each key's string name
 * is what gets stored, and its generic type fixes the value type read and written under it.
 */
package app.preferences2;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PreferenceKeys {
    /**
     * Renaming any of these strings leaves previously saved values unreachable through the renamed
     * key, since lookups go by name.
     */
    public static final Preferences.Key<String> apiKey = PreferencesKeys.stringKey("apikey");
    public static final Preferences.Key<Boolean> firstLaunch = PreferencesKeys.booleanKey("firstLaunch");
    public static final Preferences.Key<Boolean> web3Selected = PreferencesKeys.booleanKey("web3Selected");
    public static final Preferences.Key<java.util.Set<String>> enabledFeatures = PreferencesKeys.stringSetKey("enabledFeatures");
    public static final Preferences.Key<Boolean> hasWeb3Wallet = PreferencesKeys.booleanKey("hasWeb3Wallet");
    public static final Preferences.Key<String> tokenName = PreferencesKeys.stringKey("tokenName");
    public static final Preferences.Key<String> userId = PreferencesKeys.stringKey("userId");
    /**
     * The colour keys all hold strings and use hyphenated names, unlike the camelCase names above;
     * keep the exact spelling when adding siblings.
     */
    public static final Preferences.Key<String> mainColor = PreferencesKeys.stringKey("main-color");
    public static final Preferences.Key<String> textColor = PreferencesKeys.stringKey("text-color");
    public static final Preferences.Key<String> textColorButton = PreferencesKeys.stringKey("text-color-button");
    public static final Preferences.Key<String> themeBackgroundColor = PreferencesKeys.stringKey("theme-background-color");
    public static final Preferences.Key<String> themeBlockBackgroundColor = PreferencesKeys.stringKey("theme-block-background-color");
    /**
     * Both bonus keys are int keys, so reading them yields Integer values.
     */
    public static final Preferences.Key<Integer> referrerInviteBonus = PreferencesKeys.intKey("referrer-invite-bonus");
    public static final Preferences.Key<Integer> inviteeInviteBonus = PreferencesKeys.intKey("invitee-invite-bonus");
    public static final Preferences.Key<String> themeBlockInnerBackgroundColor = PreferencesKeys.stringKey("theme-block-inner-background-color");
}
