package com.zalnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Tags$GetNativeTagRequest extends GeneratedMessageLite<Tags$GetNativeTagRequest, Tags$GetNativeTagRequest.Builder> implements MessageLiteOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 1;
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int AUTORELOAD_FIELD_NUMBER = 3;
    public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
    public static final int CONNECTIVITY_FIELD_NUMBER = 4;
    public static final int CONSENT_IABTCF_FIELD_NUMBER = 18;
    public static final int CONTENT_URL_FIELD_NUMBER = 17;
    public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 13;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 20;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 21;
    public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 16;
    public static final int GDPR_FIELD_NUMBER = 19;
    public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 5;
    public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 6;
    public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 7;
    private static volatile Parser<Tags$GetNativeTagRequest> PARSER = null;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 15;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 8;
    public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 9;
    public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 10;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 11;
    public static final int SESSION_ID_FIELD_NUMBER = 12;
    private static final Tags$GetNativeTagRequest DEFAULT_INSTANCE;
    private int adType_;
    private boolean autoreload_;
    private int connectivity_;
    private MapFieldLite<String, String> customParameters_ = MapFieldLite.emptyMapField();
    private int deviceOrientation_;
    private boolean gdpr_;
    private double geolocationAccuracy_;
    private double geolocationLatitude_;
    private double geolocationLongitude_;
    private int placementContext_;
    private boolean previousTagSuccess_;
    private String appId_ = "";
    private String clientRequestCycleId_ = "";
    private String consentIabtcf_ = "";
    private String contentUrl_ = "";
    private String deviceAppleIdfa_ = "";
    private String deviceGoogleAdid_ = "";
    private String placementId_ = "";
    private String previousTagId_ = "";
    private String publisherId_ = "";
    private String sessionId_ = "";

    public static final class CustomParametersEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    static {
        Tags$GetNativeTagRequest defaultInstance = new Tags$GetNativeTagRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagRequest.class, defaultInstance);
    }

    private Tags$GetNativeTagRequest() {
    }

    private void clearAdType() {
        this.adType_ = 0;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void clearAutoreload() {
        this.autoreload_ = false;
    }

    private void clearClientRequestCycleId() {
        this.clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
    }

    private void clearConnectivity() {
        this.connectivity_ = 0;
    }

    private void clearConsentIabtcf() {
        this.consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    private void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    private void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    private void clearDeviceOrientation() {
        this.deviceOrientation_ = 0;
    }

    private void clearGdpr() {
        this.gdpr_ = false;
    }

    private void clearGeolocationAccuracy() {
        this.geolocationAccuracy_ = 0.0d;
    }

    private void clearGeolocationLatitude() {
        this.geolocationLatitude_ = 0.0d;
    }

    private void clearGeolocationLongitude() {
        this.geolocationLongitude_ = 0.0d;
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    private void clearPlacementId() {
        this.placementId_ = getDefaultInstance().getPlacementId();
    }

    private void clearPreviousTagId() {
        this.previousTagId_ = getDefaultInstance().getPreviousTagId();
    }

    private void clearPreviousTagSuccess() {
        this.previousTagSuccess_ = false;
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    public static Tags$GetNativeTagRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableCustomParametersMap() {
        return internalGetMutableCustomParameters();
    }

    private MapFieldLite<String, String> internalGetCustomParameters() {
        return this.customParameters_;
    }

    private MapFieldLite<String, String> internalGetMutableCustomParameters() {
        MapFieldLite<String, String> mapFieldLite = this.customParameters_;
        if (!mapFieldLite.isMutable()) {
            this.customParameters_ = mapFieldLite.mutableCopy();
        }
        return this.customParameters_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tags$GetNativeTagRequest tags$GetNativeTagRequest) {
        return DEFAULT_INSTANCE.createBuilder(tags$GetNativeTagRequest);
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Tags$GetNativeTagRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Tags$GetNativeTagRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tags$GetNativeTagRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Tags$GetNativeTagRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdType(AdType adType) {
        adType.getClass();
        this.adType_ = adType.getNumber();
    }

    private void setAdTypeValue(int i2) {
        this.adType_ = i2;
    }

    private void setAppId(String str) {
        str.getClass();
        this.appId_ = str;
    }

    private void setAppIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appId_ = byteString.toStringUtf8();
    }

    private void setAutoreload(boolean z) {
        this.autoreload_ = z;
    }

    private void setClientRequestCycleId(String str) {
        str.getClass();
        this.clientRequestCycleId_ = str;
    }

    private void setClientRequestCycleIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.clientRequestCycleId_ = byteString.toStringUtf8();
    }

    private void setConnectivity(int i2) {
        this.connectivity_ = i2;
    }

    private void setConsentIabtcf(String str) {
        str.getClass();
        this.consentIabtcf_ = str;
    }

    private void setConsentIabtcfBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.consentIabtcf_ = byteString.toStringUtf8();
    }

    private void setContentUrl(String str) {
        str.getClass();
        this.contentUrl_ = str;
    }

    private void setContentUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.contentUrl_ = byteString.toStringUtf8();
    }

    private void setDeviceAppleIdfa(String str) {
        str.getClass();
        this.deviceAppleIdfa_ = str;
    }

    private void setDeviceAppleIdfaBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceAppleIdfa_ = byteString.toStringUtf8();
    }

    private void setDeviceGoogleAdid(String str) {
        str.getClass();
        this.deviceGoogleAdid_ = str;
    }

    private void setDeviceGoogleAdidBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceGoogleAdid_ = byteString.toStringUtf8();
    }

    private void setDeviceOrientation(DeviceOrientation deviceOrientation) {
        deviceOrientation.getClass();
        this.deviceOrientation_ = deviceOrientation.getNumber();
    }

    private void setDeviceOrientationValue(int i2) {
        this.deviceOrientation_ = i2;
    }

    private void setGdpr(boolean z) {
        this.gdpr_ = z;
    }

    private void setGeolocationAccuracy(double d) {
        this.geolocationAccuracy_ = d;
    }

    private void setGeolocationLatitude(double d) {
        this.geolocationLatitude_ = d;
    }

    private void setGeolocationLongitude(double d) {
        this.geolocationLongitude_ = d;
    }

    private void setPlacementContext(PlacementContext placementContext) {
        placementContext.getClass();
        this.placementContext_ = placementContext.getNumber();
    }

    private void setPlacementContextValue(int i2) {
        this.placementContext_ = i2;
    }

    private void setPlacementId(String str) {
        str.getClass();
        this.placementId_ = str;
    }

    private void setPlacementIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.placementId_ = byteString.toStringUtf8();
    }

    private void setPreviousTagId(String str) {
        str.getClass();
        this.previousTagId_ = str;
    }

    private void setPreviousTagIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.previousTagId_ = byteString.toStringUtf8();
    }

    private void setPreviousTagSuccess(boolean z) {
        this.previousTagSuccess_ = z;
    }

    private void setPublisherId(String str) {
        str.getClass();
        this.publisherId_ = str;
    }

    private void setPublisherIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.publisherId_ = byteString.toStringUtf8();
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void setSessionIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    public boolean containsCustomParameters(String str) {
        str.getClass();
        return internalGetCustomParameters().containsKey(str);
    }

    public AdType getAdType() {
        AdType forNumber = AdType.forNumber(this.adType_);
        return forNumber == null ? AdType.UNRECOGNIZED : forNumber;
    }

    public int getAdTypeValue() {
        return this.adType_;
    }

    public String getAppId() {
        return this.appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    public boolean getAutoreload() {
        return this.autoreload_;
    }

    public String getClientRequestCycleId() {
        return this.clientRequestCycleId_;
    }

    public ByteString getClientRequestCycleIdBytes() {
        return ByteString.copyFromUtf8(this.clientRequestCycleId_);
    }

    public int getConnectivity() {
        return this.connectivity_;
    }

    public String getConsentIabtcf() {
        return this.consentIabtcf_;
    }

    public ByteString getConsentIabtcfBytes() {
        return ByteString.copyFromUtf8(this.consentIabtcf_);
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    @Deprecated
    public Map<String, String> getCustomParameters() {
        return getCustomParametersMap();
    }

    public int getCustomParametersCount() {
        return internalGetCustomParameters().size();
    }

    public Map<String, String> getCustomParametersMap() {
        return Collections.unmodifiableMap(internalGetCustomParameters());
    }

    public String getCustomParametersOrDefault(String str, String str2) {
        str.getClass();
        Map internalGetCustomParameters = internalGetCustomParameters();
        return internalGetCustomParameters.containsKey(str) ? (String) internalGetCustomParameters.get(str) : str2;
    }

    public String getCustomParametersOrThrow(String str) {
        str.getClass();
        Map internalGetCustomParameters = internalGetCustomParameters();
        if (internalGetCustomParameters.containsKey(str)) {
            return (String) internalGetCustomParameters.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
    }

    public DeviceOrientation getDeviceOrientation() {
        DeviceOrientation forNumber = DeviceOrientation.forNumber(this.deviceOrientation_);
        return forNumber == null ? DeviceOrientation.UNRECOGNIZED : forNumber;
    }

    public int getDeviceOrientationValue() {
        return this.deviceOrientation_;
    }

    public boolean getGdpr() {
        return this.gdpr_;
    }

    public double getGeolocationAccuracy() {
        return this.geolocationAccuracy_;
    }

    public double getGeolocationLatitude() {
        return this.geolocationLatitude_;
    }

    public double getGeolocationLongitude() {
        return this.geolocationLongitude_;
    }

    public PlacementContext getPlacementContext() {
        PlacementContext forNumber = PlacementContext.forNumber(this.placementContext_);
        return forNumber == null ? PlacementContext.UNRECOGNIZED : forNumber;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public String getPlacementId() {
        return this.placementId_;
    }

    public ByteString getPlacementIdBytes() {
        return ByteString.copyFromUtf8(this.placementId_);
    }

    public String getPreviousTagId() {
        return this.previousTagId_;
    }

    public ByteString getPreviousTagIdBytes() {
        return ByteString.copyFromUtf8(this.previousTagId_);
    }

    public boolean getPreviousTagSuccess() {
        return this.previousTagSuccess_;
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Tags$GetNativeTagRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names in schema order plus the encoded field layout for the lite runtime.
                Object[] objArr = new Object[22];
                objArr[0] = "adType_";
                objArr[1] = "appId_";
                objArr[2] = "autoreload_";
                objArr[3] = "connectivity_";
                objArr[4] = "geolocationAccuracy_";
                objArr[5] = "geolocationLatitude_";
                objArr[6] = "geolocationLongitude_";
                objArr[7] = "placementId_";
                objArr[8] = "previousTagId_";
                objArr[9] = "previousTagSuccess_";
                objArr[10] = "publisherId_";
                objArr[11] = "sessionId_";
                objArr[12] = "customParameters_";
                objArr[13] = CustomParametersEntryHolder.defaultEntry;
                objArr[14] = "clientRequestCycleId_";
                objArr[15] = "placementContext_";
                objArr[16] = "deviceOrientation_";
                objArr[17] = "contentUrl_";
                objArr[18] = "consentIabtcf_";
                objArr[19] = "gdpr_";
                objArr[20] = "deviceAppleIdfa_";
                objArr[21] = "deviceGoogleAdid_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0001\u0000\u0000\u0001\f\u0002\u0208\u0003\u0007\u0004\u0004\u0005\u0000\u0006\u0000\u0007\u0000\b\u0208\t\u0208\n\u0007\u000b\u0208\f\u0208\r2\u000e\u0208\u000f\f\u0010\f\u0011\u0208\u0012\u0208\u0013\u0007\u0014\u0208\u0015\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tags$GetNativeTagRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Tags$GetNativeTagRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Tags$GetNativeTagRequest.DEFAULT_INSTANCE);
        }

        public Builder setAdType(AdType adType) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setAdType(adType);
            return this;
        }

        public Builder setAppId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setAppId(str);
            return this;
        }

        public Builder setAutoreload(boolean z) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setAutoreload(z);
            return this;
        }

        public Builder setClientRequestCycleId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setClientRequestCycleId(str);
            return this;
        }

        public Builder setConnectivity(int i2) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setConnectivity(i2);
            return this;
        }

        public Builder setConsentIabtcf(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setConsentIabtcf(str);
            return this;
        }

        public Builder setDeviceGoogleAdid(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setDeviceGoogleAdid(str);
            return this;
        }

        public Builder setDeviceOrientation(DeviceOrientation deviceOrientation) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setDeviceOrientation(deviceOrientation);
            return this;
        }

        public Builder setGdpr(boolean z) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setGdpr(z);
            return this;
        }

        public Builder setGeolocationAccuracy(double d) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setGeolocationAccuracy(d);
            return this;
        }

        public Builder setGeolocationLatitude(double d) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setGeolocationLatitude(d);
            return this;
        }

        public Builder setGeolocationLongitude(double d) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setGeolocationLongitude(d);
            return this;
        }

        public Builder setPlacementContext(PlacementContext placementContext) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setPlacementContext(placementContext);
            return this;
        }

        public Builder setPlacementId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setPlacementId(str);
            return this;
        }

        public Builder setPreviousTagId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setPreviousTagId(str);
            return this;
        }

        public Builder setPreviousTagSuccess(boolean z) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setPreviousTagSuccess(z);
            return this;
        }

        public Builder setPublisherId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setPublisherId(str);
            return this;
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).setSessionId(str);
            return this;
        }

        public Builder putAllCustomParameters(Map<String, String> map) {
            copyOnWrite();
            ((Tags$GetNativeTagRequest) this.instance).getMutableCustomParametersMap().putAll(map);
            return this;
        }
    }
}
