/*
 * Builds two lookup tables once, when the class loads, for switch statements over identifier
 * modes. Each table turns a mode's ordinal into a case number from 1 to 3. One table covers
 * IdPolicy.Mode and the other covers SdkSettings.Identifiers.IdMode.
 */
package consent;

import settings.SdkSettings;

/**
 * Ordinal tables for switches over identifier modes.
 */
public abstract class ConsentSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is indexed by ordinal, so FALLBACK's slot holds 2. A constant not assigned
        // here would keep the default 0.
        int[] policyModes = new int[IdPolicy.Mode.values().length];
        policyModes[IdPolicy.Mode.DISABLE_ID.ordinal()] = 1;
        policyModes[IdPolicy.Mode.FALLBACK.ordinal()] = 2;
        policyModes[IdPolicy.Mode.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyModes;
        int[] settingsModes = new int[SdkSettings.Identifiers.IdMode.values().length];
        settingsModes[SdkSettings.Identifiers.IdMode.DISABLE_ID.ordinal()] = 1;
        settingsModes[SdkSettings.Identifiers.IdMode.ALLOW_ID.ordinal()] = 2;
        settingsModes[SdkSettings.Identifiers.IdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = settingsModes;
    }
}
