package com.zalnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Models$TagConfig extends GeneratedMessageLite<Models$TagConfig, Models$TagConfig.TagConfigBuilder> implements MessageLiteOrBuilder {
    public static final int ADID_BACKFILL_FIELD_NUMBER = 35;
    public static final int ADID_OVERRIDE_FIELD_NUMBER = 36;
    public static final int ADID_TTL_FIELD_NUMBER = 37;
    public static final int AUDIBILITY_TRACKING_MODE_FIELD_NUMBER = 1;
    public static final int AUDIO_MODE_FIELD_NUMBER = 2;
    public static final int AUDIO_RESET_MODE_FIELD_NUMBER = 3;
    public static final int AUTOPLAY_FIELD_NUMBER = 4;
    public static final int AUTORELOAD_FIELD_NUMBER = 5;
    public static final int BACKGROUND_MODE_FIELD_NUMBER = 6;
    public static final int CLICKOUT_FIELD_NUMBER = 7;
    public static final int CLICKOUT_FORMATS_FIELD_NUMBER = 8;
    public static final int CLICKOUT_VISIBLE_FIELD_NUMBER = 31;
    public static final int COOLDOWN_DURATION_FIELD_NUMBER = 29;
    public static final int COOLDOWN_FIELD_NUMBER = 28;
    public static final int COOLDOWN_IMPRESSIONS_FIELD_NUMBER = 30;
    public static final int COUNTDOWN_FIELD_NUMBER = 9;
    public static final int COUNTDOWN_FORMATS_FIELD_NUMBER = 10;
    public static final int FINALIZE_TRACKING_FIELD_NUMBER = 11;
    public static final int HEADER_OVERRIDES_FIELD_NUMBER = 12;
    public static final int MEDIATION_TIMEOUT_FIELD_NUMBER = 38;
    public static final int MUTEABLE_FIELD_NUMBER = 13;
    private static final Models$TagConfig DEFAULT_INSTANCE;
    private static volatile Parser<Models$TagConfig> PARSER = null;
    public static final int PRIMARY_CLICK_ACTION_FIELD_NUMBER = 32;
    public static final int SKIPPABLE_COUNTDOWN_FORMATS_FIELD_NUMBER = 33;
    public static final int SKIPPABLE_MODE_FIELD_NUMBER = 26;
    public static final int SKIPPABLE_OFFSET_FIELD_NUMBER = 27;
    public static final int UNKNOWN_MACROS_FIELD_NUMBER = 40;
    public static final int VAST_EVENT_BLACKLIST_FIELD_NUMBER = 16;
    public static final int VAST_EVENT_REWIRINGMAP_FIELD_NUMBER = 17;
    public static final int VAST_REQUEST_BLACKLIST_FIELD_NUMBER = 18;
    public static final int VAST_REQUEST_PLACEHOLDERS_FIELD_NUMBER = 19;
    public static final int VAST_REQUEST_WHITELIST_FIELD_NUMBER = 20;
    public static final int VAST_TRACKER_BLACKLIST_FIELD_NUMBER = 21;
    public static final int VAST_TRACKER_PLACEHOLDERS_FIELD_NUMBER = 22;
    public static final int VAST_TRACKER_WHITELIST_FIELD_NUMBER = 23;
    public static final int VIEWABILITY_AREA_PERCENTAGE_FIELD_NUMBER = 24;
    public static final int VIEWABILITY_DURATION_FIELD_NUMBER = 25;
    public static final int VIEWABILITY_TRACKING_AREA_PERCENTAGE_FIELD_NUMBER = 34;
    public static final int VIEWABILITY_TRACKING_CUMULATIVE_FIELD_NUMBER = 39;
    private int adidBackfill_;
    private int adidOverride_;
    private int adidTtl_;
    private int audibilityTrackingMode_;
    private int audioMode_;
    private int audioResetMode_;
    private boolean autoplay_;
    private boolean autoreload_;
    private int backgroundMode_;
    private boolean clickoutVisible_;
    private boolean clickout_;
    private int cooldownDuration_;
    private int cooldownImpressions_;
    private boolean cooldown_;
    private boolean countdown_;
    private boolean finalizeTracking_;
    private int mediationTimeout_;
    private boolean muteable_;
    private int primaryClickAction_;
    private int skippableMode_;
    private int unknownMacros_;
    private int viewabilityAreaPercentage_;
    private int viewabilityDuration_;
    private int viewabilityTrackingAreaPercentage_;
    private boolean viewabilityTrackingCumulative_;
    private MapFieldLite<String, String> clickoutFormats_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> countdownFormats_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> headerOverrides_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> skippableCountdownFormats_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> vastEventRewiringmap_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> vastRequestPlaceholders_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> vastTrackerPlaceholders_ = MapFieldLite.emptyMapField();
    private String skippableOffset_ = "";
    private Internal.ProtobufList<String> vastEventBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> vastRequestBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> vastRequestWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> vastTrackerBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> vastTrackerWhitelist_ = GeneratedMessageLite.emptyProtobufList();

    private Models$TagConfig() {
    }

    private void addAllVastEventBlacklist(Iterable<String> iterable) {
        ensureVastEventBlacklistIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.vastEventBlacklist_);
    }

    private void addAllVastRequestBlacklist(Iterable<String> iterable) {
        ensureVastRequestBlacklistIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.vastRequestBlacklist_);
    }

    private void addAllVastRequestWhitelist(Iterable<String> iterable) {
        ensureVastRequestWhitelistIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.vastRequestWhitelist_);
    }

    private void addAllVastTrackerBlacklist(Iterable<String> iterable) {
        ensureVastTrackerBlacklistIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.vastTrackerBlacklist_);
    }

    private void addAllVastTrackerWhitelist(Iterable<String> iterable) {
        ensureVastTrackerWhitelistIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.vastTrackerWhitelist_);
    }

    private void addVastEventBlacklist(String str) {
        Objects.requireNonNull(str);
        ensureVastEventBlacklistIsMutable();
        this.vastEventBlacklist_.add(str);
    }

    private void addVastEventBlacklistBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastEventBlacklistIsMutable();
        this.vastEventBlacklist_.add(byteString.toStringUtf8());
    }

    private void addVastRequestBlacklist(String str) {
        Objects.requireNonNull(str);
        ensureVastRequestBlacklistIsMutable();
        this.vastRequestBlacklist_.add(str);
    }

    private void addVastRequestBlacklistBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastRequestBlacklistIsMutable();
        this.vastRequestBlacklist_.add(byteString.toStringUtf8());
    }

    private void addVastRequestWhitelist(String str) {
        Objects.requireNonNull(str);
        ensureVastRequestWhitelistIsMutable();
        this.vastRequestWhitelist_.add(str);
    }

    private void addVastRequestWhitelistBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastRequestWhitelistIsMutable();
        this.vastRequestWhitelist_.add(byteString.toStringUtf8());
    }

    private void addVastTrackerBlacklist(String str) {
        Objects.requireNonNull(str);
        ensureVastTrackerBlacklistIsMutable();
        this.vastTrackerBlacklist_.add(str);
    }

    private void addVastTrackerBlacklistBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastTrackerBlacklistIsMutable();
        this.vastTrackerBlacklist_.add(byteString.toStringUtf8());
    }

    private void addVastTrackerWhitelist(String str) {
        Objects.requireNonNull(str);
        ensureVastTrackerWhitelistIsMutable();
        this.vastTrackerWhitelist_.add(str);
    }

    private void addVastTrackerWhitelistBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastTrackerWhitelistIsMutable();
        this.vastTrackerWhitelist_.add(byteString.toStringUtf8());
    }

    private void clearAdidBackfill() {
        this.adidBackfill_ = 0;
    }

    private void clearAdidOverride() {
        this.adidOverride_ = 0;
    }

    private void clearAdidTtl() {
        this.adidTtl_ = 0;
    }

    private void clearAudibilityTrackingMode() {
        this.audibilityTrackingMode_ = 0;
    }

    private void clearAudioMode() {
        this.audioMode_ = 0;
    }

    private void clearAudioResetMode() {
        this.audioResetMode_ = 0;
    }

    private void clearAutoplay() {
        this.autoplay_ = false;
    }

    private void clearAutoreload() {
        this.autoreload_ = false;
    }

    private void clearBackgroundMode() {
        this.backgroundMode_ = 0;
    }

    private void clearClickout() {
        this.clickout_ = false;
    }

    private void clearClickoutVisible() {
        this.clickoutVisible_ = false;
    }

    private void clearCooldown() {
        this.cooldown_ = false;
    }

    private void clearCooldownDuration() {
        this.cooldownDuration_ = 0;
    }

    private void clearCooldownImpressions() {
        this.cooldownImpressions_ = 0;
    }

    private void clearCountdown() {
        this.countdown_ = false;
    }

    private void clearFinalizeTracking() {
        this.finalizeTracking_ = false;
    }

    private void clearMediationTimeout() {
        this.mediationTimeout_ = 0;
    }

    private void clearMuteable() {
        this.muteable_ = false;
    }

    private void clearPrimaryClickAction() {
        this.primaryClickAction_ = 0;
    }

    private void clearSkippableMode() {
        this.skippableMode_ = 0;
    }

    private void clearSkippableOffset() {
        this.skippableOffset_ = getDefaultInstance().getSkippableOffset();
    }

    private void clearUnknownMacros() {
        this.unknownMacros_ = 0;
    }

    private void clearVastEventBlacklist() {
        this.vastEventBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVastRequestBlacklist() {
        this.vastRequestBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVastRequestWhitelist() {
        this.vastRequestWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVastTrackerBlacklist() {
        this.vastTrackerBlacklist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVastTrackerWhitelist() {
        this.vastTrackerWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearViewabilityAreaPercentage() {
        this.viewabilityAreaPercentage_ = 0;
    }

    private void clearViewabilityDuration() {
        this.viewabilityDuration_ = 0;
    }

    private void clearViewabilityTrackingAreaPercentage() {
        this.viewabilityTrackingAreaPercentage_ = 0;
    }

    private void clearViewabilityTrackingCumulative() {
        this.viewabilityTrackingCumulative_ = false;
    }

    private void ensureVastEventBlacklistIsMutable() {
        if (!this.vastEventBlacklist_.isModifiable()) {
            this.vastEventBlacklist_ = GeneratedMessageLite.mutableCopy(this.vastEventBlacklist_);
        }
    }

    private void ensureVastRequestBlacklistIsMutable() {
        if (!this.vastRequestBlacklist_.isModifiable()) {
            this.vastRequestBlacklist_ = GeneratedMessageLite.mutableCopy(this.vastRequestBlacklist_);
        }
    }

    private void ensureVastRequestWhitelistIsMutable() {
        if (!this.vastRequestWhitelist_.isModifiable()) {
            this.vastRequestWhitelist_ = GeneratedMessageLite.mutableCopy(this.vastRequestWhitelist_);
        }
    }

    private void ensureVastTrackerBlacklistIsMutable() {
        if (!this.vastTrackerBlacklist_.isModifiable()) {
            this.vastTrackerBlacklist_ = GeneratedMessageLite.mutableCopy(this.vastTrackerBlacklist_);
        }
    }

    private void ensureVastTrackerWhitelistIsMutable() {
        if (!this.vastTrackerWhitelist_.isModifiable()) {
            this.vastTrackerWhitelist_ = GeneratedMessageLite.mutableCopy(this.vastTrackerWhitelist_);
        }
    }

    public static Models$TagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableClickoutFormatsMap() {
        return internalGetMutableClickoutFormats();
    }

    private Map<String, String> getMutableCountdownFormatsMap() {
        return internalGetMutableCountdownFormats();
    }

    private Map<String, String> getMutableHeaderOverridesMap() {
        return internalGetMutableHeaderOverrides();
    }

    private Map<String, String> getMutableSkippableCountdownFormatsMap() {
        return internalGetMutableSkippableCountdownFormats();
    }

    private Map<String, String> getMutableVastEventRewiringmapMap() {
        return internalGetMutableVastEventRewiringmap();
    }

    private Map<String, String> getMutableVastRequestPlaceholdersMap() {
        return internalGetMutableVastRequestPlaceholders();
    }

    private Map<String, String> getMutableVastTrackerPlaceholdersMap() {
        return internalGetMutableVastTrackerPlaceholders();
    }

    private MapFieldLite<String, String> internalGetClickoutFormats() {
        return this.clickoutFormats_;
    }

    private MapFieldLite<String, String> internalGetCountdownFormats() {
        return this.countdownFormats_;
    }

    private MapFieldLite<String, String> internalGetHeaderOverrides() {
        return this.headerOverrides_;
    }

    private MapFieldLite<String, String> internalGetMutableClickoutFormats() {
        if (!this.clickoutFormats_.isMutable()) {
            this.clickoutFormats_ = this.clickoutFormats_.mutableCopy();
        }
        return this.clickoutFormats_;
    }

    private MapFieldLite<String, String> internalGetMutableCountdownFormats() {
        if (!this.countdownFormats_.isMutable()) {
            this.countdownFormats_ = this.countdownFormats_.mutableCopy();
        }
        return this.countdownFormats_;
    }

    private MapFieldLite<String, String> internalGetMutableHeaderOverrides() {
        if (!this.headerOverrides_.isMutable()) {
            this.headerOverrides_ = this.headerOverrides_.mutableCopy();
        }
        return this.headerOverrides_;
    }

    private MapFieldLite<String, String> internalGetMutableSkippableCountdownFormats() {
        if (!this.skippableCountdownFormats_.isMutable()) {
            this.skippableCountdownFormats_ = this.skippableCountdownFormats_.mutableCopy();
        }
        return this.skippableCountdownFormats_;
    }

    private MapFieldLite<String, String> internalGetMutableVastEventRewiringmap() {
        if (!this.vastEventRewiringmap_.isMutable()) {
            this.vastEventRewiringmap_ = this.vastEventRewiringmap_.mutableCopy();
        }
        return this.vastEventRewiringmap_;
    }

    private MapFieldLite<String, String> internalGetMutableVastRequestPlaceholders() {
        if (!this.vastRequestPlaceholders_.isMutable()) {
            this.vastRequestPlaceholders_ = this.vastRequestPlaceholders_.mutableCopy();
        }
        return this.vastRequestPlaceholders_;
    }

    private MapFieldLite<String, String> internalGetMutableVastTrackerPlaceholders() {
        if (!this.vastTrackerPlaceholders_.isMutable()) {
            this.vastTrackerPlaceholders_ = this.vastTrackerPlaceholders_.mutableCopy();
        }
        return this.vastTrackerPlaceholders_;
    }

    private MapFieldLite<String, String> internalGetSkippableCountdownFormats() {
        return this.skippableCountdownFormats_;
    }

    private MapFieldLite<String, String> internalGetVastEventRewiringmap() {
        return this.vastEventRewiringmap_;
    }

    private MapFieldLite<String, String> internalGetVastRequestPlaceholders() {
        return this.vastRequestPlaceholders_;
    }

    private MapFieldLite<String, String> internalGetVastTrackerPlaceholders() {
        return this.vastTrackerPlaceholders_;
    }

    public static TagConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TagConfigBuilder newBuilder(Models$TagConfig models$TagConfig) {
        return DEFAULT_INSTANCE.createBuilder(models$TagConfig);
    }

    public static Models$TagConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TagConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TagConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$TagConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$TagConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$TagConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Models$TagConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TagConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TagConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$TagConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$TagConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$TagConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TagConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Models$TagConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdidBackfill(AdidMode adidMode) {
        Objects.requireNonNull(adidMode);
        this.adidBackfill_ = adidMode.getNumber();
    }

    private void setAdidBackfillValue(int i) {
        this.adidBackfill_ = i;
    }

    private void setAdidOverride(AdidMode adidMode) {
        Objects.requireNonNull(adidMode);
        this.adidOverride_ = adidMode.getNumber();
    }

    private void setAdidOverrideValue(int i) {
        this.adidOverride_ = i;
    }

    private void setAdidTtl(int i) {
        this.adidTtl_ = i;
    }

    private void setAudibilityTrackingMode(AudibilityTrackingMode audibilityTrackingMode) {
        Objects.requireNonNull(audibilityTrackingMode);
        this.audibilityTrackingMode_ = audibilityTrackingMode.getNumber();
    }

    private void setAudibilityTrackingModeValue(int i) {
        this.audibilityTrackingMode_ = i;
    }

    private void setAudioMode(AudioMode audioMode) {
        Objects.requireNonNull(audioMode);
        this.audioMode_ = audioMode.getNumber();
    }

    private void setAudioModeValue(int i) {
        this.audioMode_ = i;
    }

    private void setAudioResetMode(AudioResetMode audioResetMode) {
        Objects.requireNonNull(audioResetMode);
        this.audioResetMode_ = audioResetMode.getNumber();
    }

    private void setAudioResetModeValue(int i) {
        this.audioResetMode_ = i;
    }

    private void setAutoplay(boolean z) {
        this.autoplay_ = z;
    }

    private void setAutoreload(boolean z) {
        this.autoreload_ = z;
    }

    private void setBackgroundMode(BackgroundMode backgroundMode) {
        Objects.requireNonNull(backgroundMode);
        this.backgroundMode_ = backgroundMode.getNumber();
    }

    private void setBackgroundModeValue(int i) {
        this.backgroundMode_ = i;
    }

    private void setClickout(boolean z) {
        this.clickout_ = z;
    }

    private void setClickoutVisible(boolean z) {
        this.clickoutVisible_ = z;
    }

    private void setCooldown(boolean z) {
        this.cooldown_ = z;
    }

    private void setCooldownDuration(int i) {
        this.cooldownDuration_ = i;
    }

    private void setCooldownImpressions(int i) {
        this.cooldownImpressions_ = i;
    }

    private void setCountdown(boolean z) {
        this.countdown_ = z;
    }

    private void setFinalizeTracking(boolean z) {
        this.finalizeTracking_ = z;
    }

    private void setMediationTimeout(int i) {
        this.mediationTimeout_ = i;
    }

    private void setMuteable(boolean z) {
        this.muteable_ = z;
    }

    private void setPrimaryClickAction(PrimaryClickAction primaryClickAction) {
        Objects.requireNonNull(primaryClickAction);
        this.primaryClickAction_ = primaryClickAction.getNumber();
    }

    private void setPrimaryClickActionValue(int i) {
        this.primaryClickAction_ = i;
    }

    private void setSkippableMode(SkippableMode skippableMode) {
        Objects.requireNonNull(skippableMode);
        this.skippableMode_ = skippableMode.getNumber();
    }

    private void setSkippableModeValue(int i) {
        this.skippableMode_ = i;
    }

    private void setSkippableOffset(String str) {
        Objects.requireNonNull(str);
        this.skippableOffset_ = str;
    }

    private void setSkippableOffsetBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.skippableOffset_ = byteString.toStringUtf8();
    }

    private void setUnknownMacros(UnknownMacrosMode unknownMacrosMode) {
        Objects.requireNonNull(unknownMacrosMode);
        this.unknownMacros_ = unknownMacrosMode.getNumber();
    }

    private void setUnknownMacrosValue(int i) {
        this.unknownMacros_ = i;
    }

    private void setVastEventBlacklist(int i, String str) {
        Objects.requireNonNull(str);
        ensureVastEventBlacklistIsMutable();
        this.vastEventBlacklist_.set(i, str);
    }

    private void setVastRequestBlacklist(int i, String str) {
        Objects.requireNonNull(str);
        ensureVastRequestBlacklistIsMutable();
        this.vastRequestBlacklist_.set(i, str);
    }

    private void setVastRequestWhitelist(int i, String str) {
        Objects.requireNonNull(str);
        ensureVastRequestWhitelistIsMutable();
        this.vastRequestWhitelist_.set(i, str);
    }

    private void setVastTrackerBlacklist(int i, String str) {
        Objects.requireNonNull(str);
        ensureVastTrackerBlacklistIsMutable();
        this.vastTrackerBlacklist_.set(i, str);
    }

    private void setVastTrackerWhitelist(int i, String str) {
        Objects.requireNonNull(str);
        ensureVastTrackerWhitelistIsMutable();
        this.vastTrackerWhitelist_.set(i, str);
    }

    private void setViewabilityAreaPercentage(int i) {
        this.viewabilityAreaPercentage_ = i;
    }

    private void setViewabilityDuration(int i) {
        this.viewabilityDuration_ = i;
    }

    private void setViewabilityTrackingAreaPercentage(int i) {
        this.viewabilityTrackingAreaPercentage_ = i;
    }

    private void setViewabilityTrackingCumulative(boolean z) {
        this.viewabilityTrackingCumulative_ = z;
    }

    public boolean containsClickoutFormats(String str) {
        Objects.requireNonNull(str);
        return internalGetClickoutFormats().containsKey(str);
    }

    public boolean containsCountdownFormats(String str) {
        Objects.requireNonNull(str);
        return internalGetCountdownFormats().containsKey(str);
    }

    public boolean containsHeaderOverrides(String str) {
        Objects.requireNonNull(str);
        return internalGetHeaderOverrides().containsKey(str);
    }

    public boolean containsSkippableCountdownFormats(String str) {
        Objects.requireNonNull(str);
        return internalGetSkippableCountdownFormats().containsKey(str);
    }

    public boolean containsVastEventRewiringmap(String str) {
        Objects.requireNonNull(str);
        return internalGetVastEventRewiringmap().containsKey(str);
    }

    public boolean containsVastRequestPlaceholders(String str) {
        Objects.requireNonNull(str);
        return internalGetVastRequestPlaceholders().containsKey(str);
    }

    public boolean containsVastTrackerPlaceholders(String str) {
        Objects.requireNonNull(str);
        return internalGetVastTrackerPlaceholders().containsKey(str);
    }

    public AdidMode getAdidBackfill() {
        AdidMode forNumber = AdidMode.forNumber(this.adidBackfill_);
        return forNumber == null ? AdidMode.UNRECOGNIZED : forNumber;
    }

    public int getAdidBackfillValue() {
        return this.adidBackfill_;
    }

    public AdidMode getAdidOverride() {
        AdidMode forNumber = AdidMode.forNumber(this.adidOverride_);
        return forNumber == null ? AdidMode.UNRECOGNIZED : forNumber;
    }

    public int getAdidOverrideValue() {
        return this.adidOverride_;
    }

    public int getAdidTtl() {
        return this.adidTtl_;
    }

    public AudibilityTrackingMode getAudibilityTrackingMode() {
        AudibilityTrackingMode forNumber = AudibilityTrackingMode.forNumber(this.audibilityTrackingMode_);
        return forNumber == null ? AudibilityTrackingMode.UNRECOGNIZED : forNumber;
    }

    public int getAudibilityTrackingModeValue() {
        return this.audibilityTrackingMode_;
    }

    public AudioMode getAudioMode() {
        AudioMode forNumber = AudioMode.forNumber(this.audioMode_);
        return forNumber == null ? AudioMode.UNRECOGNIZED : forNumber;
    }

    public int getAudioModeValue() {
        return this.audioMode_;
    }

    public AudioResetMode getAudioResetMode() {
        AudioResetMode forNumber = AudioResetMode.forNumber(this.audioResetMode_);
        return forNumber == null ? AudioResetMode.UNRECOGNIZED : forNumber;
    }

    public int getAudioResetModeValue() {
        return this.audioResetMode_;
    }

    public boolean getAutoplay() {
        return this.autoplay_;
    }

    public boolean getAutoreload() {
        return this.autoreload_;
    }

    public BackgroundMode getBackgroundMode() {
        BackgroundMode forNumber = BackgroundMode.forNumber(this.backgroundMode_);
        return forNumber == null ? BackgroundMode.UNRECOGNIZED : forNumber;
    }

    public int getBackgroundModeValue() {
        return this.backgroundMode_;
    }

    public boolean getClickout() {
        return this.clickout_;
    }

    @Deprecated
    public Map<String, String> getClickoutFormats() {
        return getClickoutFormatsMap();
    }

    public int getClickoutFormatsCount() {
        return internalGetClickoutFormats().size();
    }

    public Map<String, String> getClickoutFormatsMap() {
        return Collections.unmodifiableMap(internalGetClickoutFormats());
    }

    public String getClickoutFormatsOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetClickoutFormats = internalGetClickoutFormats();
        return internalGetClickoutFormats.containsKey(str) ? (String) internalGetClickoutFormats.get(str) : str2;
    }

    public String getClickoutFormatsOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetClickoutFormats = internalGetClickoutFormats();
        if (internalGetClickoutFormats.containsKey(str)) {
            return (String) internalGetClickoutFormats.get(str);
        }
        throw new IllegalArgumentException();
    }

    public boolean getClickoutVisible() {
        return this.clickoutVisible_;
    }

    public boolean getCooldown() {
        return this.cooldown_;
    }

    public int getCooldownDuration() {
        return this.cooldownDuration_;
    }

    public int getCooldownImpressions() {
        return this.cooldownImpressions_;
    }

    public boolean getCountdown() {
        return this.countdown_;
    }

    @Deprecated
    public Map<String, String> getCountdownFormats() {
        return getCountdownFormatsMap();
    }

    public int getCountdownFormatsCount() {
        return internalGetCountdownFormats().size();
    }

    public Map<String, String> getCountdownFormatsMap() {
        return Collections.unmodifiableMap(internalGetCountdownFormats());
    }

    public String getCountdownFormatsOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetCountdownFormats = internalGetCountdownFormats();
        return internalGetCountdownFormats.containsKey(str) ? (String) internalGetCountdownFormats.get(str) : str2;
    }

    public String getCountdownFormatsOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetCountdownFormats = internalGetCountdownFormats();
        if (internalGetCountdownFormats.containsKey(str)) {
            return (String) internalGetCountdownFormats.get(str);
        }
        throw new IllegalArgumentException();
    }

    public boolean getFinalizeTracking() {
        return this.finalizeTracking_;
    }

    @Deprecated
    public Map<String, String> getHeaderOverrides() {
        return getHeaderOverridesMap();
    }

    public int getHeaderOverridesCount() {
        return internalGetHeaderOverrides().size();
    }

    public Map<String, String> getHeaderOverridesMap() {
        return Collections.unmodifiableMap(internalGetHeaderOverrides());
    }

    public String getHeaderOverridesOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetHeaderOverrides = internalGetHeaderOverrides();
        return internalGetHeaderOverrides.containsKey(str) ? (String) internalGetHeaderOverrides.get(str) : str2;
    }

    public String getHeaderOverridesOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetHeaderOverrides = internalGetHeaderOverrides();
        if (internalGetHeaderOverrides.containsKey(str)) {
            return (String) internalGetHeaderOverrides.get(str);
        }
        throw new IllegalArgumentException();
    }

    public int getMediationTimeout() {
        return this.mediationTimeout_;
    }

    public boolean getMuteable() {
        return this.muteable_;
    }

    public PrimaryClickAction getPrimaryClickAction() {
        PrimaryClickAction forNumber = PrimaryClickAction.forNumber(this.primaryClickAction_);
        return forNumber == null ? PrimaryClickAction.UNRECOGNIZED : forNumber;
    }

    public int getPrimaryClickActionValue() {
        return this.primaryClickAction_;
    }

    @Deprecated
    public Map<String, String> getSkippableCountdownFormats() {
        return getSkippableCountdownFormatsMap();
    }

    public int getSkippableCountdownFormatsCount() {
        return internalGetSkippableCountdownFormats().size();
    }

    public Map<String, String> getSkippableCountdownFormatsMap() {
        return Collections.unmodifiableMap(internalGetSkippableCountdownFormats());
    }

    public String getSkippableCountdownFormatsOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetSkippableCountdownFormats = internalGetSkippableCountdownFormats();
        return internalGetSkippableCountdownFormats.containsKey(str) ? (String) internalGetSkippableCountdownFormats.get(str) : str2;
    }

    public String getSkippableCountdownFormatsOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetSkippableCountdownFormats = internalGetSkippableCountdownFormats();
        if (internalGetSkippableCountdownFormats.containsKey(str)) {
            return (String) internalGetSkippableCountdownFormats.get(str);
        }
        throw new IllegalArgumentException();
    }

    public SkippableMode getSkippableMode() {
        SkippableMode forNumber = SkippableMode.forNumber(this.skippableMode_);
        return forNumber == null ? SkippableMode.UNRECOGNIZED : forNumber;
    }

    public int getSkippableModeValue() {
        return this.skippableMode_;
    }

    public String getSkippableOffset() {
        return this.skippableOffset_;
    }

    public ByteString getSkippableOffsetBytes() {
        return ByteString.copyFromUtf8(this.skippableOffset_);
    }

    public UnknownMacrosMode getUnknownMacros() {
        UnknownMacrosMode forNumber = UnknownMacrosMode.forNumber(this.unknownMacros_);
        return forNumber == null ? UnknownMacrosMode.UNRECOGNIZED : forNumber;
    }

    public int getUnknownMacrosValue() {
        return this.unknownMacros_;
    }

    public String getVastEventBlacklist(int i) {
        return this.vastEventBlacklist_.get(i);
    }

    public ByteString getVastEventBlacklistBytes(int i) {
        return ByteString.copyFromUtf8(this.vastEventBlacklist_.get(i));
    }

    public int getVastEventBlacklistCount() {
        return this.vastEventBlacklist_.size();
    }

    public List<String> getVastEventBlacklistList() {
        return this.vastEventBlacklist_;
    }

    @Deprecated
    public Map<String, String> getVastEventRewiringmap() {
        return getVastEventRewiringmapMap();
    }

    public int getVastEventRewiringmapCount() {
        return internalGetVastEventRewiringmap().size();
    }

    public Map<String, String> getVastEventRewiringmapMap() {
        return Collections.unmodifiableMap(internalGetVastEventRewiringmap());
    }

    public String getVastEventRewiringmapOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastEventRewiringmap = internalGetVastEventRewiringmap();
        return internalGetVastEventRewiringmap.containsKey(str) ? (String) internalGetVastEventRewiringmap.get(str) : str2;
    }

    public String getVastEventRewiringmapOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastEventRewiringmap = internalGetVastEventRewiringmap();
        if (internalGetVastEventRewiringmap.containsKey(str)) {
            return (String) internalGetVastEventRewiringmap.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getVastRequestBlacklist(int i) {
        return this.vastRequestBlacklist_.get(i);
    }

    public ByteString getVastRequestBlacklistBytes(int i) {
        return ByteString.copyFromUtf8(this.vastRequestBlacklist_.get(i));
    }

    public int getVastRequestBlacklistCount() {
        return this.vastRequestBlacklist_.size();
    }

    public List<String> getVastRequestBlacklistList() {
        return this.vastRequestBlacklist_;
    }

    @Deprecated
    public Map<String, String> getVastRequestPlaceholders() {
        return getVastRequestPlaceholdersMap();
    }

    public int getVastRequestPlaceholdersCount() {
        return internalGetVastRequestPlaceholders().size();
    }

    public Map<String, String> getVastRequestPlaceholdersMap() {
        return Collections.unmodifiableMap(internalGetVastRequestPlaceholders());
    }

    public String getVastRequestPlaceholdersOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastRequestPlaceholders = internalGetVastRequestPlaceholders();
        return internalGetVastRequestPlaceholders.containsKey(str) ? (String) internalGetVastRequestPlaceholders.get(str) : str2;
    }

    public String getVastRequestPlaceholdersOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastRequestPlaceholders = internalGetVastRequestPlaceholders();
        if (internalGetVastRequestPlaceholders.containsKey(str)) {
            return (String) internalGetVastRequestPlaceholders.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getVastRequestWhitelist(int i) {
        return this.vastRequestWhitelist_.get(i);
    }

    public ByteString getVastRequestWhitelistBytes(int i) {
        return ByteString.copyFromUtf8(this.vastRequestWhitelist_.get(i));
    }

    public int getVastRequestWhitelistCount() {
        return this.vastRequestWhitelist_.size();
    }

    public List<String> getVastRequestWhitelistList() {
        return this.vastRequestWhitelist_;
    }

    public String getVastTrackerBlacklist(int i) {
        return this.vastTrackerBlacklist_.get(i);
    }

    public ByteString getVastTrackerBlacklistBytes(int i) {
        return ByteString.copyFromUtf8(this.vastTrackerBlacklist_.get(i));
    }

    public int getVastTrackerBlacklistCount() {
        return this.vastTrackerBlacklist_.size();
    }

    public List<String> getVastTrackerBlacklistList() {
        return this.vastTrackerBlacklist_;
    }

    @Deprecated
    public Map<String, String> getVastTrackerPlaceholders() {
        return getVastTrackerPlaceholdersMap();
    }

    public int getVastTrackerPlaceholdersCount() {
        return internalGetVastTrackerPlaceholders().size();
    }

    public Map<String, String> getVastTrackerPlaceholdersMap() {
        return Collections.unmodifiableMap(internalGetVastTrackerPlaceholders());
    }

    public String getVastTrackerPlaceholdersOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastTrackerPlaceholders = internalGetVastTrackerPlaceholders();
        return internalGetVastTrackerPlaceholders.containsKey(str) ? (String) internalGetVastTrackerPlaceholders.get(str) : str2;
    }

    public String getVastTrackerPlaceholdersOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite internalGetVastTrackerPlaceholders = internalGetVastTrackerPlaceholders();
        if (internalGetVastTrackerPlaceholders.containsKey(str)) {
            return (String) internalGetVastTrackerPlaceholders.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getVastTrackerWhitelist(int i) {
        return this.vastTrackerWhitelist_.get(i);
    }

    public ByteString getVastTrackerWhitelistBytes(int i) {
        return ByteString.copyFromUtf8(this.vastTrackerWhitelist_.get(i));
    }

    public int getVastTrackerWhitelistCount() {
        return this.vastTrackerWhitelist_.size();
    }

    public List<String> getVastTrackerWhitelistList() {
        return this.vastTrackerWhitelist_;
    }

    public int getViewabilityAreaPercentage() {
        return this.viewabilityAreaPercentage_;
    }

    public int getViewabilityDuration() {
        return this.viewabilityDuration_;
    }

    public int getViewabilityTrackingAreaPercentage() {
        return this.viewabilityTrackingAreaPercentage_;
    }

    public boolean getViewabilityTrackingCumulative() {
        return this.viewabilityTrackingCumulative_;
    }

    public static final class VastTrackerPlaceholdersEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class VastRequestPlaceholdersEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class VastEventRewiringmapEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class SkippableCountdownFormatsEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class HeaderOverridesEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class CountdownFormatsEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class ClickoutFormatsEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$TagConfig();
            case NEW_BUILDER:
                return new TagConfigBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime, paired with the field name list.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000&\u0000\u0000\u0001(&\u0007\u0005\u0000\u0001\f\u0002\f\u0003\f\u0004\u0007\u0005\u0007\u0006\f\u0007\u0007\b2\t\u0007\n2\u000b\u0007\f2\r\u0007\u0010\u021a\u00112\u0012\u021a\u00132\u0014\u021a\u0015\u021a\u00162\u0017\u021a\u0018\u0004\u0019\u0004\u001a\f\u001b\u0208\u001c\u0007\u001d\u0004\u001e\u0004\u001f\u0007 \f!2\"\u0004#\f$\f%\u0004&\u0004'\u0007(\f", new Object[]{"audibilityTrackingMode_", "audioMode_", "audioResetMode_", "autoplay_", "autoreload_", "backgroundMode_", "clickout_", "clickoutFormats_", ClickoutFormatsEntry.defaultEntry, "countdown_", "countdownFormats_", CountdownFormatsEntry.defaultEntry, "finalizeTracking_", "headerOverrides_", HeaderOverridesEntry.defaultEntry, "muteable_", "vastEventBlacklist_", "vastEventRewiringmap_", VastEventRewiringmapEntry.defaultEntry, "vastRequestBlacklist_", "vastRequestPlaceholders_", VastRequestPlaceholdersEntry.defaultEntry, "vastRequestWhitelist_", "vastTrackerBlacklist_", "vastTrackerPlaceholders_", VastTrackerPlaceholdersEntry.defaultEntry, "vastTrackerWhitelist_", "viewabilityAreaPercentage_", "viewabilityDuration_", "skippableMode_", "skippableOffset_", "cooldown_", "cooldownDuration_", "cooldownImpressions_", "clickoutVisible_", "primaryClickAction_", "skippableCountdownFormats_", SkippableCountdownFormatsEntry.defaultEntry, "viewabilityTrackingAreaPercentage_", "adidBackfill_", "adidOverride_", "adidTtl_", "mediationTimeout_", "viewabilityTrackingCumulative_", "unknownMacros_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$TagConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$TagConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Models$TagConfig models$TagConfig = new Models$TagConfig();
        DEFAULT_INSTANCE = models$TagConfig;
        GeneratedMessageLite.registerDefaultInstance(Models$TagConfig.class, models$TagConfig);
    }

    public static final class TagConfigBuilder extends GeneratedMessageLite.Builder<Models$TagConfig, TagConfigBuilder> implements MessageLiteOrBuilder {
        public TagConfigBuilder() {
            super(Models$TagConfig.DEFAULT_INSTANCE);
        }

        public TagConfigBuilder setAudibilityTrackingMode(AudibilityTrackingMode audibilityTrackingMode) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setAudibilityTrackingMode(audibilityTrackingMode);
            return this;
        }

        public TagConfigBuilder setAudioMode(AudioMode audioMode) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setAudioMode(audioMode);
            return this;
        }

        public TagConfigBuilder setAudioResetMode(AudioResetMode audioResetMode) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setAudioResetMode(audioResetMode);
            return this;
        }

        public TagConfigBuilder setBackgroundMode(BackgroundMode backgroundMode) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setBackgroundMode(backgroundMode);
            return this;
        }

        public TagConfigBuilder setPrimaryClickAction(PrimaryClickAction primaryClickAction) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setPrimaryClickAction(primaryClickAction);
            return this;
        }

        public TagConfigBuilder setSkippableMode(SkippableMode skippableMode) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setSkippableMode(skippableMode);
            return this;
        }

        public TagConfigBuilder setAutoplay(boolean z) {
            copyOnWrite();
            ((Models$TagConfig) this.instance).setAutoplay(z);
            return this;
        }
    }
}
