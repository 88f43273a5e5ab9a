package com.zalnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Models$Tag extends GeneratedMessageLite<Models$Tag, Models$Tag.TagBuilder> implements MessageLiteOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 4;
    public static final int CONFIG_FIELD_NUMBER = 2;
    public static final int CORS_MODE_ASSET_FIELD_NUMBER = 12;
    public static final int CORS_MODE_REQUEST_FIELD_NUMBER = 13;
    public static final int CORS_MODE_TRACKER_FIELD_NUMBER = 14;
    public static final int FRIENDLY_IFRAME_FIELD_NUMBER = 19;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAINTAIN_ASPECT_RATIO_FIELD_NUMBER = 16;
    public static final int MULTIPAGE_FIELD_NUMBER = 6;
    public static final int MULTISLOT_FIELD_NUMBER = 10;
    private static volatile Parser<Models$Tag> PARSER = null;
    public static final int RESUME_TIMEOUT_FIELD_NUMBER = 11;
    public static final int SCALABLE_FIELD_NUMBER = 15;
    public static final int STRICT_CORS_FIELD_NUMBER = 5;
    public static final int VAST_URL_FIELD_NUMBER = 3;
    public static final int VERIFICATION_FILTER_EVENTS_FIELD_NUMBER = 7;
    public static final int VERIFICATION_OM_URL_FIELD_NUMBER = 18;
    public static final int VERIFICATION_REQUIRED_FIELD_NUMBER = 17;
    public static final int VERIFICATION_SERVICES_FIELD_NUMBER = 8;
    public static final int VERIFICATION_VENDOR_WHITELIST_FIELD_NUMBER = 9;
    private int adType_;
    private Models$TagConfig config_;
    private int corsModeAsset_;
    private int corsModeRequest_;
    private int corsModeTracker_;
    private boolean friendlyIframe_;
    private int maintainAspectRatio_;
    private boolean multipage_;
    private boolean multislot_;
    private int resumeTimeout_;
    private int scalable_;
    private int strictCors_;
    private boolean verificationFilterEvents_;
    private boolean verificationRequired_;
    private int verificationServicesMemoizedSerializedSize;
    private String id_ = "";
    private String vastUrl_ = "";
    private String verificationOmUrl_ = "";
    private Internal.IntList verificationServices_ = emptyIntList();
    private Internal.ProtobufList<String> verificationVendorWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    // Maps stored enum numbers to VerificationService, falling back to UNRECOGNIZED for unknown values.
    private static final Internal.ListAdapter.Converter<Integer, VerificationService> verificationServices_converter_ = new Internal.ListAdapter.Converter<Integer, VerificationService>() {
        @Override
        public VerificationService convert(Integer num) {
            VerificationService service = VerificationService.forNumber(num.intValue());
            return service == null ? VerificationService.UNRECOGNIZED : service;
        }
    };
    private static final Models$Tag DEFAULT_INSTANCE = new Models$Tag();

    public static final class TagBuilder extends GeneratedMessageLite.Builder<Models$Tag, Models$Tag.TagBuilder> implements MessageLiteOrBuilder {
        public TagBuilder setConfig(Models$TagConfig.TagConfigBuilder tagConfigBuilder) {
            copyOnWrite();
            ((Models$Tag) this.instance).setConfig(tagConfigBuilder);
            return this;
        }

        public TagBuilder() {
            super(Models$Tag.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Models$Tag.class, DEFAULT_INSTANCE);
    }

    private Models$Tag() {
    }

    private void addAllVerificationServices(Iterable<? extends VerificationService> iterable) {
        ensureVerificationServicesIsMutable();
        for (VerificationService verificationService : iterable) {
            this.verificationServices_.addInt(verificationService.getNumber());
        }
    }

    private void addAllVerificationServicesValue(Iterable<Integer> iterable) {
        ensureVerificationServicesIsMutable();
        for (Integer num : iterable) {
            this.verificationServices_.addInt(num.intValue());
        }
    }

    private void addAllVerificationVendorWhitelist(Iterable<String> iterable) {
        ensureVerificationVendorWhitelistIsMutable();
        AbstractMessageLite.addAll(iterable, this.verificationVendorWhitelist_);
    }

    private void addVerificationServices(VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        this.verificationServices_.addInt(verificationService.getNumber());
    }

    private void addVerificationServicesValue(int i) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.addInt(i);
    }

    private void addVerificationVendorWhitelist(String str) {
        str.getClass();
        ensureVerificationVendorWhitelistIsMutable();
        this.verificationVendorWhitelist_.add(str);
    }

    private void addVerificationVendorWhitelistBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVerificationVendorWhitelistIsMutable();
        this.verificationVendorWhitelist_.add(byteString.toStringUtf8());
    }

    private void clearAdType() {
        this.adType_ = 0;
    }

    private void clearConfig() {
        this.config_ = null;
    }

    private void clearCorsModeAsset() {
        this.corsModeAsset_ = 0;
    }

    private void clearCorsModeRequest() {
        this.corsModeRequest_ = 0;
    }

    private void clearCorsModeTracker() {
        this.corsModeTracker_ = 0;
    }

    private void clearFriendlyIframe() {
        this.friendlyIframe_ = false;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMaintainAspectRatio() {
        this.maintainAspectRatio_ = 0;
    }

    private void clearMultipage() {
        this.multipage_ = false;
    }

    private void clearMultislot() {
        this.multislot_ = false;
    }

    private void clearResumeTimeout() {
        this.resumeTimeout_ = 0;
    }

    private void clearScalable() {
        this.scalable_ = 0;
    }

    private void clearStrictCors() {
        this.strictCors_ = 0;
    }

    private void clearVastUrl() {
        this.vastUrl_ = getDefaultInstance().getVastUrl();
    }

    private void clearVerificationFilterEvents() {
        this.verificationFilterEvents_ = false;
    }

    private void clearVerificationOmUrl() {
        this.verificationOmUrl_ = getDefaultInstance().getVerificationOmUrl();
    }

    private void clearVerificationRequired() {
        this.verificationRequired_ = false;
    }

    private void clearVerificationServices() {
        this.verificationServices_ = emptyIntList();
    }

    private void clearVerificationVendorWhitelist() {
        this.verificationVendorWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVerificationServicesIsMutable() {
        if (this.verificationServices_.isModifiable()) {
            return;
        }
        this.verificationServices_ = GeneratedMessageLite.mutableCopy(this.verificationServices_);
    }

    private void ensureVerificationVendorWhitelistIsMutable() {
        if (this.verificationVendorWhitelist_.isModifiable()) {
            return;
        }
        this.verificationVendorWhitelist_ = GeneratedMessageLite.mutableCopy(this.verificationVendorWhitelist_);
    }

    public static Models$Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConfig(Models$TagConfig models$TagConfig) {
        models$TagConfig.getClass();
        Models$TagConfig currentConfig = this.config_;
        if (currentConfig != null && currentConfig != Models$TagConfig.getDefaultInstance()) {
            this.config_ = Models$TagConfig.newBuilder(this.config_).mergeFrom(models$TagConfig).buildPartial();
        } else {
            this.config_ = models$TagConfig;
        }
    }

    public static Models$Tag.TagBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$Tag parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$Tag parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Parser<Models$Tag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdType(AdType adType) {
        adType.getClass();
        this.adType_ = adType.getNumber();
    }

    private void setAdTypeValue(int i) {
        this.adType_ = i;
    }

    private void setConfig(Models$TagConfig.TagConfigBuilder tagConfigBuilder) {
        this.config_ = tagConfigBuilder.build();
    }

    private void setCorsModeAsset(CorsModeAsset corsModeAsset) {
        corsModeAsset.getClass();
        this.corsModeAsset_ = corsModeAsset.getNumber();
    }

    private void setCorsModeAssetValue(int i) {
        this.corsModeAsset_ = i;
    }

    private void setCorsModeRequest(CorsModeRequest corsModeRequest) {
        corsModeRequest.getClass();
        this.corsModeRequest_ = corsModeRequest.getNumber();
    }

    private void setCorsModeRequestValue(int i) {
        this.corsModeRequest_ = i;
    }

    private void setCorsModeTracker(CorsModeTracker corsModeTracker) {
        corsModeTracker.getClass();
        this.corsModeTracker_ = corsModeTracker.getNumber();
    }

    private void setCorsModeTrackerValue(int i) {
        this.corsModeTracker_ = i;
    }

    private void setFriendlyIframe(boolean z) {
        this.friendlyIframe_ = z;
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setMaintainAspectRatio(MaintainAspectRatio maintainAspectRatio) {
        maintainAspectRatio.getClass();
        this.maintainAspectRatio_ = maintainAspectRatio.getNumber();
    }

    private void setMaintainAspectRatioValue(int i) {
        this.maintainAspectRatio_ = i;
    }

    private void setMultipage(boolean z) {
        this.multipage_ = z;
    }

    private void setMultislot(boolean z) {
        this.multislot_ = z;
    }

    private void setResumeTimeout(int i) {
        this.resumeTimeout_ = i;
    }

    private void setScalable(Scalable scalable) {
        scalable.getClass();
        this.scalable_ = scalable.getNumber();
    }

    private void setScalableValue(int i) {
        this.scalable_ = i;
    }

    private void setStrictCors(int i) {
        this.strictCors_ = i;
    }

    private void setVastUrl(String str) {
        str.getClass();
        this.vastUrl_ = str;
    }

    private void setVastUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vastUrl_ = byteString.toStringUtf8();
    }

    private void setVerificationFilterEvents(boolean z) {
        this.verificationFilterEvents_ = z;
    }

    private void setVerificationOmUrl(String str) {
        str.getClass();
        this.verificationOmUrl_ = str;
    }

    private void setVerificationOmUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.verificationOmUrl_ = byteString.toStringUtf8();
    }

    private void setVerificationRequired(boolean z) {
        this.verificationRequired_ = z;
    }

    private void setVerificationServices(int i, VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        this.verificationServices_.setInt(i, verificationService.getNumber());
    }

    private void setVerificationServicesValue(int i, int i2) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.setInt(i, i2);
    }

    private void setVerificationVendorWhitelist(int i, String str) {
        str.getClass();
        ensureVerificationVendorWhitelistIsMutable();
        this.verificationVendorWhitelist_.set(i, str);
    }

    public AdType getAdType() {
        AdType adType = AdType.forNumber(this.adType_);
        return adType == null ? AdType.UNRECOGNIZED : adType;
    }

    public int getAdTypeValue() {
        return this.adType_;
    }

    public Models$TagConfig getConfig() {
        Models$TagConfig models$TagConfig = this.config_;
        return models$TagConfig == null ? Models$TagConfig.getDefaultInstance() : models$TagConfig;
    }

    public CorsModeAsset getCorsModeAsset() {
        CorsModeAsset corsModeAsset = this.corsModeAsset_ != 0 ? this.corsModeAsset_ != 1 ? null : CorsModeAsset.CorsModeAssetStrict : CorsModeAsset.CorsModeAssetDefault;
        return corsModeAsset == null ? CorsModeAsset.UNRECOGNIZED : corsModeAsset;
    }

    public int getCorsModeAssetValue() {
        return this.corsModeAsset_;
    }

    public CorsModeRequest getCorsModeRequest() {
        CorsModeRequest corsModeRequest = this.corsModeRequest_ != 0 ? this.corsModeRequest_ != 1 ? null : CorsModeRequest.CorsModeRequestStrict : CorsModeRequest.CorsModeRequestDefault;
        return corsModeRequest == null ? CorsModeRequest.UNRECOGNIZED : corsModeRequest;
    }

    public int getCorsModeRequestValue() {
        return this.corsModeRequest_;
    }

    public CorsModeTracker getCorsModeTracker() {
        CorsModeTracker corsModeTracker = CorsModeTracker.forNumber(this.corsModeTracker_);
        return corsModeTracker == null ? CorsModeTracker.UNRECOGNIZED : corsModeTracker;
    }

    public int getCorsModeTrackerValue() {
        return this.corsModeTracker_;
    }

    public boolean getFriendlyIframe() {
        return this.friendlyIframe_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public MaintainAspectRatio getMaintainAspectRatio() {
        MaintainAspectRatio maintainAspectRatio = MaintainAspectRatio.forNumber(this.maintainAspectRatio_);
        return maintainAspectRatio == null ? MaintainAspectRatio.UNRECOGNIZED : maintainAspectRatio;
    }

    public int getMaintainAspectRatioValue() {
        return this.maintainAspectRatio_;
    }

    public boolean getMultipage() {
        return this.multipage_;
    }

    public boolean getMultislot() {
        return this.multislot_;
    }

    public int getResumeTimeout() {
        return this.resumeTimeout_;
    }

    public Scalable getScalable() {
        Scalable scalable = Scalable.forNumber(this.scalable_);
        return scalable == null ? Scalable.UNRECOGNIZED : scalable;
    }

    public int getScalableValue() {
        return this.scalable_;
    }

    public int getStrictCors() {
        return this.strictCors_;
    }

    public String getVastUrl() {
        return this.vastUrl_;
    }

    public ByteString getVastUrlBytes() {
        return ByteString.copyFromUtf8(this.vastUrl_);
    }

    public boolean getVerificationFilterEvents() {
        return this.verificationFilterEvents_;
    }

    public String getVerificationOmUrl() {
        return this.verificationOmUrl_;
    }

    public ByteString getVerificationOmUrlBytes() {
        return ByteString.copyFromUtf8(this.verificationOmUrl_);
    }

    public boolean getVerificationRequired() {
        return this.verificationRequired_;
    }

    public VerificationService getVerificationServices(int i) {
        return verificationServices_converter_.convert(Integer.valueOf(this.verificationServices_.getInt(i)));
    }

    public int getVerificationServicesCount() {
        return this.verificationServices_.size();
    }

    public List<VerificationService> getVerificationServicesList() {
        return new Internal.ListAdapter(this.verificationServices_, verificationServices_converter_);
    }

    public int getVerificationServicesValue(int i) {
        return this.verificationServices_.getInt(i);
    }

    public List<Integer> getVerificationServicesValueList() {
        return this.verificationServices_;
    }

    public String getVerificationVendorWhitelist(int i) {
        return this.verificationVendorWhitelist_.get(i);
    }

    public ByteString getVerificationVendorWhitelistBytes(int i) {
        return ByteString.copyFromUtf8(this.verificationVendorWhitelist_.get(i));
    }

    public int getVerificationVendorWhitelistCount() {
        return this.verificationVendorWhitelist_.size();
    }

    public List<String> getVerificationVendorWhitelistList() {
        return this.verificationVendorWhitelist_;
    }

    public boolean hasConfig() {
        return this.config_ != null;
    }

    public static Models$Tag.TagBuilder newBuilder(Models$Tag models$Tag) {
        return DEFAULT_INSTANCE.createBuilder(models$Tag);
    }

    public static Models$Tag parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$Tag parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$Tag parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$Tag parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$Tag parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$Tag parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$Tag parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$Tag parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$Tag parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Models$Tag parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$Tag) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void setConfig(Models$TagConfig models$TagConfig) {
        models$TagConfig.getClass();
        this.config_ = models$TagConfig;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$Tag();
            case NEW_BUILDER:
                return new TagBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0002\u0000\u0001\u0208\u0002\t\u0003\u0208\u0004\f\u0005\u0004\u0006\u0007\u0007\u0007\b,\t\u021a\n\u0007\u000b\u0004\f\f\r\f\u000e\f\u000f\f\u0010\f\u0011\u0007\u0012\u0208\u0013\u0007", new Object[]{"id_", "config_", "vastUrl_", "adType_", "strictCors_", "multipage_", "verificationFilterEvents_", "verificationServices_", "verificationVendorWhitelist_", "multislot_", "resumeTimeout_", "corsModeAsset_", "corsModeRequest_", "corsModeTracker_", "scalable_", "maintainAspectRatio_", "verificationRequired_", "verificationOmUrl_", "friendlyIframe_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$Tag> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$Tag.class) {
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
}
