package com.taltator.addapptr.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ConsentHelper;
import com.taltator.addapptr.ConsentImplementation;
import com.taltator.addapptr.consent.TCF2ConsentReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TCF2NetworkStopList {
    private static final Map<AdNetwork, Integer> networkVendorIdMap = new HashMap<>();
    private static final Set<AdNetwork> networksWithoutConsent = new HashSet<>();
    /**
     * A null stop set means no network is ever skipped.
     */
    @Nullable
    private static Set<AdNetwork> stopSet = new HashSet<>();
    private static boolean ruleSkippingEnabled;

    static {
        add(AdNetwork.ADCOLONY, 458, true);
        add(AdNetwork.ADMOB, 755, true);
        add(AdNetwork.ADX, 755, true);
        add(AdNetwork.AMAZONHB, 793, true);
        add(AdNetwork.APPNEXUS, 32, true);
        add(AdNetwork.CRITEOSDK, 91, true);
        add(AdNetwork.DFP, 755, true);
        add(AdNetwork.INMOBI, 333, true);
        add(AdNetwork.OGURY, 31, true);
        add(AdNetwork.PUBNATIVE, 512, true);
        add(AdNetwork.RUBICON, 52, true);
        add(AdNetwork.SMAATO, 82, true);
        add(AdNetwork.SPOTX, 165, true);
        add(AdNetwork.TEADS, 132, true);
        // These two share vendor 45, so consent is still checked, but they start outside the
        // default stop set.
        add(AdNetwork.SMARTAD, 45, false);
        add(AdNetwork.SMARTADSERVERDIRECT, 45, false);
        add(AdNetwork.YOC, 154, true);
        add(AdNetwork.FEEDAD, 781, true);
    }

    /**
     * Several networks may share a vendor id, for example ADMOB, ADX and DFP all use 755.
     */
    private static void add(AdNetwork adNetwork, int vendorId, boolean addToStopSet) {
        networkVendorIdMap.put(adNetwork, vendorId);
        if (stopSet != null && addToStopSet) {
            stopSet.add(adNetwork);
        }
    }

    public static synchronized void reconfigure(@NonNull Context context) {
        // Cleared first, so when the consent string is not version 2 no network counts as lacking
        // consent.
        networksWithoutConsent.clear();
        if (ConsentHelper.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2) {
            TCF2ConsentReader consentReader = new TCF2ConsentReader(context);
            for (Map.Entry<AdNetwork, Integer> entry : networkVendorIdMap.entrySet()) {
                // A network lacks consent if purpose 1 is not granted, which covers every network,
                // or if its own vendor id is not granted.
                if (!consentReader.consentForPurpose(1) || !consentReader.consentForVendor(entry.getValue())) {
                    networksWithoutConsent.add(entry.getKey());
                }
            }
        }
        if (Logger.isLoggable(2)) {
            Logger.v(TCF2NetworkStopList.class, "Reconfigured, networks without consent: " + networksWithoutConsent);
        }
    }

    public static synchronized void setRuleSkippingEnabled(boolean enabled) {
        ruleSkippingEnabled = enabled;
    }

    /**
     * Replaces the default set built in the static block; the set is stored as given, not copied.
     */
    public static synchronized void setStopSet(@Nullable Set<AdNetwork> stopSet) {
        if (Logger.isLoggable(2)) {
            Logger.v(TCF2NetworkStopList.class, "Setting new stop set:" + stopSet);
        }
        TCF2NetworkStopList.stopSet = stopSet;
    }

    public static synchronized boolean shouldSkipNetwork(@NonNull AdNetwork adNetwork) {
        return ruleSkippingEnabled &&
                stopSet != null &&
                stopSet.contains(adNetwork) &&
                networksWithoutConsent.contains(adNetwork);
    }
}
