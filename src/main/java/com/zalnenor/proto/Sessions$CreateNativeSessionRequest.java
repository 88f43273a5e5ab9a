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

public final class Sessions$CreateNativeSessionRequest extends GeneratedMessageLite<Sessions$CreateNativeSessionRequest, Sessions$CreateNativeSessionRequest.CreateNativeSessionRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int APP_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_CODE_FIELD_NUMBER = 28;
    public static final int APP_VERSION_FIELD_NUMBER = 27;
    public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 15;
    public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 16;
    public static final int CUSTOM_USER_ID_FIELD_NUMBER = 17;
    public static final int DEVICE_ANDROID_ID_FIELD_NUMBER = 18;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 3;
    public static final int DEVICE_FORMAT_FIELD_NUMBER = 4;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 5;
    public static final int DEVICE_IOS_ID_FIELD_NUMBER = 32;
    public static final int DEVICE_LANGUAGES_FIELD_NUMBER = 6;
    public static final int DEVICE_LIMIT_AD_TRACKING_FIELD_NUMBER = 38;
    public static final int DEVICE_MODEL_ID_FIELD_NUMBER = 23;
    public static final int DEVICE_MODEL_NAME_FIELD_NUMBER = 24;
    public static final int DEVICE_OS_VERSION_FIELD_NUMBER = 7;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 8;
    public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 34;
    public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 35;
    public static final int INSTALL_UUID_FIELD_NUMBER = 9;
    public static final int MEDIA_MIMES_FIELD_NUMBER = 37;
    private static volatile Parser<Sessions$CreateNativeSessionRequest> PARSER = null;
    public static final int PREVIOUS_SESSION_ID_FIELD_NUMBER = 12;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 13;
    public static final int SDK_VERSION_FIELD_NUMBER = 14;
    public static final int SIM_CARRIER_HNI_FIELD_NUMBER = 20;
    public static final int SIM_CARRIER_NAME_FIELD_NUMBER = 21;
    public static final int SIM_IMEI_FIELD_NUMBER = 22;
    public static final int SIM_PHONE_NUMBER_FIELD_NUMBER = 29;
    public static final int USER_AGENT_NATIVE_FIELD_NUMBER = 30;
    public static final int USER_AGENT_WEBVIEW_FIELD_NUMBER = 31;
    public static final int USER_FACEBOOK_ID_FIELD_NUMBER = 19;
    public static final int USER_GOOGLE_EMAIL_FIELD_NUMBER = 33;
    public static final int VAST_EXTENSIONS_FIELD_NUMBER = 39;
    public static final int VAST_VERSION_MAX_FIELD_NUMBER = 40;
    public static final int VAST_VERSION_MIN_FIELD_NUMBER = 41;
    public static final int VERIFICATION_SERVICES_FIELD_NUMBER = 36;
    public static final int WLAN_BSSID_FIELD_NUMBER = 25;
    public static final int WLAN_SSID_FIELD_NUMBER = 26;
    private static final Internal.ListAdapter.Converter<Integer, VerificationService> verificationServices_converter_ = new Internal.ListAdapter.Converter<Integer, VerificationService>() {
        @Override
        public VerificationService convert(Integer num) {
            VerificationService verificationService = VerificationService.forNumber(num.intValue());
            return verificationService == null ? VerificationService.UNRECOGNIZED : verificationService;
        }
    };
    private int customUserAge_;
    private int customUserGender_;
    private int deviceFormat_;
    private boolean deviceLimitAdTracking_;
    private int devicePlatform_;
    private int deviceScreenHeight_;
    private int deviceScreenWidth_;
    private int verificationServicesMemoizedSerializedSize;
    private String appBundleId_ = "";
    private String appName_ = "";
    private String appVersion_ = "";
    private String appVersionCode_ = "";
    private String customUserId_ = "";
    private String deviceAndroidId_ = "";
    private String deviceAppleIdfa_ = "";
    private String deviceGoogleAdid_ = "";
    private String deviceIosId_ = "";
    private Internal.ProtobufList<String> deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    private String deviceModelId_ = "";
    private String deviceModelName_ = "";
    private String deviceOsVersion_ = "";
    private String installUuid_ = "";
    private Internal.ProtobufList<String> mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    private String previousSessionId_ = "";
    private String publisherId_ = "";
    private String sdkVersion_ = "";
    private String simCarrierHni_ = "";
    private String simCarrierName_ = "";
    private String simImei_ = "";
    private String simPhoneNumber_ = "";
    private String userAgentNative_ = "";
    private String userAgentWebview_ = "";
    private String userFacebookId_ = "";
    private String userGoogleEmail_ = "";
    private Internal.ProtobufList<String> vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    private String vastVersionMax_ = "";
    private String vastVersionMin_ = "";
    private Internal.IntList verificationServices_ = GeneratedMessageLite.emptyIntList();
    private String wlanBssid_ = "";
    private String wlanSsid_ = "";
    private static final Sessions$CreateNativeSessionRequest DEFAULT_INSTANCE = new Sessions$CreateNativeSessionRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(Sessions$CreateNativeSessionRequest.class, DEFAULT_INSTANCE);
    }

    private Sessions$CreateNativeSessionRequest() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sessions$CreateNativeSessionRequest();
            case NEW_BUILDER:
                return new CreateNativeSessionRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0'\0\0\u0001)'\0\u0004\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u021a\u0007\u0208\b\f\t\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0004\u0010\f\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0208\u0017\u0208\u0018\u0208\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208\"\u0004#\u0004$,%\u021a&\u0007'\u021a(\u0208)\u0208", new Object[]{"appBundleId_", "appName_", "deviceAppleIdfa_", "deviceFormat_", "deviceGoogleAdid_", "deviceLanguages_", "deviceOsVersion_", "devicePlatform_", "installUuid_", "previousSessionId_", "publisherId_", "sdkVersion_", "customUserAge_", "customUserGender_", "customUserId_", "deviceAndroidId_", "userFacebookId_", "simCarrierHni_", "simCarrierName_", "simImei_", "deviceModelId_", "deviceModelName_", "wlanBssid_", "wlanSsid_", "appVersion_", "appVersionCode_", "simPhoneNumber_", "userAgentNative_", "userAgentWebview_", "deviceIosId_", "userGoogleEmail_", "deviceScreenHeight_", "deviceScreenWidth_", "verificationServices_", "mediaMimes_", "deviceLimitAdTracking_", "vastExtensions_", "vastVersionMax_", "vastVersionMin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Sessions$CreateNativeSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Sessions$CreateNativeSessionRequest.class) {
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

    public String getAppBundleId() {
        return this.appBundleId_;
    }

    public ByteString getAppBundleIdBytes() {
        return ByteString.copyFromUtf8(this.appBundleId_);
    }

    private void setAppBundleId(String str) {
        str.getClass();
        this.appBundleId_ = str;
    }

    private void setAppBundleIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appBundleId_ = byteString.toStringUtf8();
    }

    private void clearAppBundleId() {
        this.appBundleId_ = getDefaultInstance().getAppBundleId();
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appName_ = byteString.toStringUtf8();
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void setAppVersionBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appVersion_ = byteString.toStringUtf8();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    public String getAppVersionCode() {
        return this.appVersionCode_;
    }

    public ByteString getAppVersionCodeBytes() {
        return ByteString.copyFromUtf8(this.appVersionCode_);
    }

    private void setAppVersionCode(String str) {
        str.getClass();
        this.appVersionCode_ = str;
    }

    private void setAppVersionCodeBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appVersionCode_ = byteString.toStringUtf8();
    }

    private void clearAppVersionCode() {
        this.appVersionCode_ = getDefaultInstance().getAppVersionCode();
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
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

    private void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    public int getDeviceFormatValue() {
        return this.deviceFormat_;
    }

    public DeviceFormat getDeviceFormat() {
        DeviceFormat deviceFormat = DeviceFormat.forNumber(this.deviceFormat_);
        return deviceFormat == null ? DeviceFormat.UNRECOGNIZED : deviceFormat;
    }

    private void setDeviceFormatValue(int i) {
        this.deviceFormat_ = i;
    }

    private void setDeviceFormat(DeviceFormat deviceFormat) {
        deviceFormat.getClass();
        this.deviceFormat_ = deviceFormat.getNumber();
    }

    private void clearDeviceFormat() {
        this.deviceFormat_ = 0;
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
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

    private void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    public List<String> getDeviceLanguagesList() {
        return this.deviceLanguages_;
    }

    public int getDeviceLanguagesCount() {
        return this.deviceLanguages_.size();
    }

    public String getDeviceLanguages(int i) {
        return this.deviceLanguages_.get(i);
    }

    public ByteString getDeviceLanguagesBytes(int i) {
        return ByteString.copyFromUtf8(this.deviceLanguages_.get(i));
    }

    private void ensureDeviceLanguagesIsMutable() {
        if (!this.deviceLanguages_.isModifiable()) {
            this.deviceLanguages_ = GeneratedMessageLite.mutableCopy(this.deviceLanguages_);
        }
    }

    private void setDeviceLanguages(int i, String str) {
        str.getClass();
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.set(i, str);
    }

    private void addDeviceLanguages(String str) {
        str.getClass();
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.add(str);
    }

    private void addAllDeviceLanguages(Iterable<String> iterable) {
        ensureDeviceLanguagesIsMutable();
        AbstractMessageLite.addAll(iterable, this.deviceLanguages_);
    }

    private void addDeviceLanguagesBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.add(byteString.toStringUtf8());
    }

    private void clearDeviceLanguages() {
        this.deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    }

    public String getDeviceOsVersion() {
        return this.deviceOsVersion_;
    }

    public ByteString getDeviceOsVersionBytes() {
        return ByteString.copyFromUtf8(this.deviceOsVersion_);
    }

    private void setDeviceOsVersion(String str) {
        str.getClass();
        this.deviceOsVersion_ = str;
    }

    private void setDeviceOsVersionBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceOsVersion_ = byteString.toStringUtf8();
    }

    private void clearDeviceOsVersion() {
        this.deviceOsVersion_ = getDefaultInstance().getDeviceOsVersion();
    }

    public int getDevicePlatformValue() {
        return this.devicePlatform_;
    }

    public DevicePlatform getDevicePlatform() {
        DevicePlatform devicePlatform = DevicePlatform.forNumber(this.devicePlatform_);
        return devicePlatform == null ? DevicePlatform.UNRECOGNIZED : devicePlatform;
    }

    private void setDevicePlatformValue(int i) {
        this.devicePlatform_ = i;
    }

    private void setDevicePlatform(DevicePlatform devicePlatform) {
        devicePlatform.getClass();
        this.devicePlatform_ = devicePlatform.getNumber();
    }

    private void clearDevicePlatform() {
        this.devicePlatform_ = 0;
    }

    public String getInstallUuid() {
        return this.installUuid_;
    }

    public ByteString getInstallUuidBytes() {
        return ByteString.copyFromUtf8(this.installUuid_);
    }

    private void setInstallUuid(String str) {
        str.getClass();
        this.installUuid_ = str;
    }

    private void setInstallUuidBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.installUuid_ = byteString.toStringUtf8();
    }

    private void clearInstallUuid() {
        this.installUuid_ = getDefaultInstance().getInstallUuid();
    }

    public String getPreviousSessionId() {
        return this.previousSessionId_;
    }

    public ByteString getPreviousSessionIdBytes() {
        return ByteString.copyFromUtf8(this.previousSessionId_);
    }

    private void setPreviousSessionId(String str) {
        str.getClass();
        this.previousSessionId_ = str;
    }

    private void setPreviousSessionIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.previousSessionId_ = byteString.toStringUtf8();
    }

    private void clearPreviousSessionId() {
        this.previousSessionId_ = getDefaultInstance().getPreviousSessionId();
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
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

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    private void setSdkVersion(String str) {
        str.getClass();
        this.sdkVersion_ = str;
    }

    private void setSdkVersionBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sdkVersion_ = byteString.toStringUtf8();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    public int getCustomUserAge() {
        return this.customUserAge_;
    }

    private void setCustomUserAge(int i) {
        this.customUserAge_ = i;
    }

    private void clearCustomUserAge() {
        this.customUserAge_ = 0;
    }

    public int getCustomUserGenderValue() {
        return this.customUserGender_;
    }

    public CustomUserGender getCustomUserGender() {
        CustomUserGender customUserGender = CustomUserGender.forNumber(this.customUserGender_);
        return customUserGender == null ? CustomUserGender.UNRECOGNIZED : customUserGender;
    }

    private void setCustomUserGenderValue(int i) {
        this.customUserGender_ = i;
    }

    private void setCustomUserGender(CustomUserGender customUserGender) {
        customUserGender.getClass();
        this.customUserGender_ = customUserGender.getNumber();
    }

    private void clearCustomUserGender() {
        this.customUserGender_ = 0;
    }

    public String getCustomUserId() {
        return this.customUserId_;
    }

    public ByteString getCustomUserIdBytes() {
        return ByteString.copyFromUtf8(this.customUserId_);
    }

    private void setCustomUserId(String str) {
        str.getClass();
        this.customUserId_ = str;
    }

    private void setCustomUserIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customUserId_ = byteString.toStringUtf8();
    }

    private void clearCustomUserId() {
        this.customUserId_ = getDefaultInstance().getCustomUserId();
    }

    public String getDeviceAndroidId() {
        return this.deviceAndroidId_;
    }

    public ByteString getDeviceAndroidIdBytes() {
        return ByteString.copyFromUtf8(this.deviceAndroidId_);
    }

    private void setDeviceAndroidId(String str) {
        str.getClass();
        this.deviceAndroidId_ = str;
    }

    private void setDeviceAndroidIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceAndroidId_ = byteString.toStringUtf8();
    }

    private void clearDeviceAndroidId() {
        this.deviceAndroidId_ = getDefaultInstance().getDeviceAndroidId();
    }

    public String getUserFacebookId() {
        return this.userFacebookId_;
    }

    public ByteString getUserFacebookIdBytes() {
        return ByteString.copyFromUtf8(this.userFacebookId_);
    }

    private void setUserFacebookId(String str) {
        str.getClass();
        this.userFacebookId_ = str;
    }

    private void setUserFacebookIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userFacebookId_ = byteString.toStringUtf8();
    }

    private void clearUserFacebookId() {
        this.userFacebookId_ = getDefaultInstance().getUserFacebookId();
    }

    public String getSimCarrierHni() {
        return this.simCarrierHni_;
    }

    public ByteString getSimCarrierHniBytes() {
        return ByteString.copyFromUtf8(this.simCarrierHni_);
    }

    private void setSimCarrierHni(String str) {
        str.getClass();
        this.simCarrierHni_ = str;
    }

    private void setSimCarrierHniBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.simCarrierHni_ = byteString.toStringUtf8();
    }

    private void clearSimCarrierHni() {
        this.simCarrierHni_ = getDefaultInstance().getSimCarrierHni();
    }

    public String getSimCarrierName() {
        return this.simCarrierName_;
    }

    public ByteString getSimCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.simCarrierName_);
    }

    private void setSimCarrierName(String str) {
        str.getClass();
        this.simCarrierName_ = str;
    }

    private void setSimCarrierNameBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.simCarrierName_ = byteString.toStringUtf8();
    }

    private void clearSimCarrierName() {
        this.simCarrierName_ = getDefaultInstance().getSimCarrierName();
    }

    public String getSimImei() {
        return this.simImei_;
    }

    public ByteString getSimImeiBytes() {
        return ByteString.copyFromUtf8(this.simImei_);
    }

    private void setSimImei(String str) {
        str.getClass();
        this.simImei_ = str;
    }

    private void setSimImeiBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.simImei_ = byteString.toStringUtf8();
    }

    private void clearSimImei() {
        this.simImei_ = getDefaultInstance().getSimImei();
    }

    public String getDeviceModelId() {
        return this.deviceModelId_;
    }

    public ByteString getDeviceModelIdBytes() {
        return ByteString.copyFromUtf8(this.deviceModelId_);
    }

    private void setDeviceModelId(String str) {
        str.getClass();
        this.deviceModelId_ = str;
    }

    private void setDeviceModelIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceModelId_ = byteString.toStringUtf8();
    }

    private void clearDeviceModelId() {
        this.deviceModelId_ = getDefaultInstance().getDeviceModelId();
    }

    public String getDeviceModelName() {
        return this.deviceModelName_;
    }

    public ByteString getDeviceModelNameBytes() {
        return ByteString.copyFromUtf8(this.deviceModelName_);
    }

    private void setDeviceModelName(String str) {
        str.getClass();
        this.deviceModelName_ = str;
    }

    private void setDeviceModelNameBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceModelName_ = byteString.toStringUtf8();
    }

    private void clearDeviceModelName() {
        this.deviceModelName_ = getDefaultInstance().getDeviceModelName();
    }

    public String getWlanBssid() {
        return this.wlanBssid_;
    }

    public ByteString getWlanBssidBytes() {
        return ByteString.copyFromUtf8(this.wlanBssid_);
    }

    private void setWlanBssid(String str) {
        str.getClass();
        this.wlanBssid_ = str;
    }

    private void setWlanBssidBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wlanBssid_ = byteString.toStringUtf8();
    }

    private void clearWlanBssid() {
        this.wlanBssid_ = getDefaultInstance().getWlanBssid();
    }

    public String getWlanSsid() {
        return this.wlanSsid_;
    }

    public ByteString getWlanSsidBytes() {
        return ByteString.copyFromUtf8(this.wlanSsid_);
    }

    private void setWlanSsid(String str) {
        str.getClass();
        this.wlanSsid_ = str;
    }

    private void setWlanSsidBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wlanSsid_ = byteString.toStringUtf8();
    }

    private void clearWlanSsid() {
        this.wlanSsid_ = getDefaultInstance().getWlanSsid();
    }

    public String getSimPhoneNumber() {
        return this.simPhoneNumber_;
    }

    public ByteString getSimPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.simPhoneNumber_);
    }

    private void setSimPhoneNumber(String str) {
        str.getClass();
        this.simPhoneNumber_ = str;
    }

    private void setSimPhoneNumberBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.simPhoneNumber_ = byteString.toStringUtf8();
    }

    private void clearSimPhoneNumber() {
        this.simPhoneNumber_ = getDefaultInstance().getSimPhoneNumber();
    }

    public String getUserAgentNative() {
        return this.userAgentNative_;
    }

    public ByteString getUserAgentNativeBytes() {
        return ByteString.copyFromUtf8(this.userAgentNative_);
    }

    private void setUserAgentNative(String str) {
        str.getClass();
        this.userAgentNative_ = str;
    }

    private void setUserAgentNativeBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userAgentNative_ = byteString.toStringUtf8();
    }

    private void clearUserAgentNative() {
        this.userAgentNative_ = getDefaultInstance().getUserAgentNative();
    }

    public String getUserAgentWebview() {
        return this.userAgentWebview_;
    }

    public ByteString getUserAgentWebviewBytes() {
        return ByteString.copyFromUtf8(this.userAgentWebview_);
    }

    private void setUserAgentWebview(String str) {
        str.getClass();
        this.userAgentWebview_ = str;
    }

    private void setUserAgentWebviewBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userAgentWebview_ = byteString.toStringUtf8();
    }

    private void clearUserAgentWebview() {
        this.userAgentWebview_ = getDefaultInstance().getUserAgentWebview();
    }

    public String getDeviceIosId() {
        return this.deviceIosId_;
    }

    public ByteString getDeviceIosIdBytes() {
        return ByteString.copyFromUtf8(this.deviceIosId_);
    }

    private void setDeviceIosId(String str) {
        str.getClass();
        this.deviceIosId_ = str;
    }

    private void setDeviceIosIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceIosId_ = byteString.toStringUtf8();
    }

    private void clearDeviceIosId() {
        this.deviceIosId_ = getDefaultInstance().getDeviceIosId();
    }

    public String getUserGoogleEmail() {
        return this.userGoogleEmail_;
    }

    public ByteString getUserGoogleEmailBytes() {
        return ByteString.copyFromUtf8(this.userGoogleEmail_);
    }

    private void setUserGoogleEmail(String str) {
        str.getClass();
        this.userGoogleEmail_ = str;
    }

    private void setUserGoogleEmailBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userGoogleEmail_ = byteString.toStringUtf8();
    }

    private void clearUserGoogleEmail() {
        this.userGoogleEmail_ = getDefaultInstance().getUserGoogleEmail();
    }

    public int getDeviceScreenHeight() {
        return this.deviceScreenHeight_;
    }

    private void setDeviceScreenHeight(int i) {
        this.deviceScreenHeight_ = i;
    }

    private void clearDeviceScreenHeight() {
        this.deviceScreenHeight_ = 0;
    }

    public int getDeviceScreenWidth() {
        return this.deviceScreenWidth_;
    }

    private void setDeviceScreenWidth(int i) {
        this.deviceScreenWidth_ = i;
    }

    private void clearDeviceScreenWidth() {
        this.deviceScreenWidth_ = 0;
    }

    public List<VerificationService> getVerificationServicesList() {
        return new Internal.ListAdapter<>(this.verificationServices_, verificationServices_converter_);
    }

    public int getVerificationServicesCount() {
        return this.verificationServices_.size();
    }

    public VerificationService getVerificationServices(int i) {
        return verificationServices_converter_.convert(Integer.valueOf(this.verificationServices_.getInt(i)));
    }

    private void ensureVerificationServicesIsMutable() {
        if (!this.verificationServices_.isModifiable()) {
            this.verificationServices_ = GeneratedMessageLite.mutableCopy(this.verificationServices_);
        }
    }

    private void setVerificationServices(int i, VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        this.verificationServices_.setInt(i, verificationService.getNumber());
    }

    private void addVerificationServices(VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        this.verificationServices_.addInt(verificationService.getNumber());
    }

    private void addAllVerificationServices(Iterable<? extends VerificationService> iterable) {
        ensureVerificationServicesIsMutable();
        for (VerificationService verificationService : iterable) {
            this.verificationServices_.addInt(verificationService.getNumber());
        }
    }

    private void clearVerificationServices() {
        this.verificationServices_ = GeneratedMessageLite.emptyIntList();
    }

    public List<Integer> getVerificationServicesValueList() {
        return this.verificationServices_;
    }

    public int getVerificationServicesValue(int i) {
        return this.verificationServices_.getInt(i);
    }

    private void setVerificationServicesValue(int index, int value) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.setInt(index, value);
    }

    private void addVerificationServicesValue(int i) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.addInt(i);
    }

    private void addAllVerificationServicesValue(Iterable<Integer> iterable) {
        ensureVerificationServicesIsMutable();
        for (Integer num : iterable) {
            this.verificationServices_.addInt(num.intValue());
        }
    }

    public List<String> getMediaMimesList() {
        return this.mediaMimes_;
    }

    public int getMediaMimesCount() {
        return this.mediaMimes_.size();
    }

    public String getMediaMimes(int i) {
        return this.mediaMimes_.get(i);
    }

    public ByteString getMediaMimesBytes(int i) {
        return ByteString.copyFromUtf8(this.mediaMimes_.get(i));
    }

    private void ensureMediaMimesIsMutable() {
        if (!this.mediaMimes_.isModifiable()) {
            this.mediaMimes_ = GeneratedMessageLite.mutableCopy(this.mediaMimes_);
        }
    }

    private void setMediaMimes(int i, String str) {
        str.getClass();
        ensureMediaMimesIsMutable();
        this.mediaMimes_.set(i, str);
    }

    private void addMediaMimes(String str) {
        str.getClass();
        ensureMediaMimesIsMutable();
        this.mediaMimes_.add(str);
    }

    private void addAllMediaMimes(Iterable<String> iterable) {
        ensureMediaMimesIsMutable();
        AbstractMessageLite.addAll(iterable, this.mediaMimes_);
    }

    private void addMediaMimesBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureMediaMimesIsMutable();
        this.mediaMimes_.add(byteString.toStringUtf8());
    }

    private void clearMediaMimes() {
        this.mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    }

    public boolean getDeviceLimitAdTracking() {
        return this.deviceLimitAdTracking_;
    }

    private void setDeviceLimitAdTracking(boolean value) {
        this.deviceLimitAdTracking_ = value;
    }

    private void clearDeviceLimitAdTracking() {
        this.deviceLimitAdTracking_ = false;
    }

    public List<String> getVastExtensionsList() {
        return this.vastExtensions_;
    }

    public int getVastExtensionsCount() {
        return this.vastExtensions_.size();
    }

    public String getVastExtensions(int i) {
        return this.vastExtensions_.get(i);
    }

    public ByteString getVastExtensionsBytes(int i) {
        return ByteString.copyFromUtf8(this.vastExtensions_.get(i));
    }

    private void ensureVastExtensionsIsMutable() {
        if (!this.vastExtensions_.isModifiable()) {
            this.vastExtensions_ = GeneratedMessageLite.mutableCopy(this.vastExtensions_);
        }
    }

    private void setVastExtensions(int i, String str) {
        str.getClass();
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.set(i, str);
    }

    private void addVastExtensions(String str) {
        str.getClass();
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.add(str);
    }

    private void addAllVastExtensions(Iterable<String> iterable) {
        ensureVastExtensionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.vastExtensions_);
    }

    private void addVastExtensionsBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.add(byteString.toStringUtf8());
    }

    private void clearVastExtensions() {
        this.vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    }

    public String getVastVersionMax() {
        return this.vastVersionMax_;
    }

    public ByteString getVastVersionMaxBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMax_);
    }

    private void setVastVersionMax(String str) {
        str.getClass();
        this.vastVersionMax_ = str;
    }

    private void setVastVersionMaxBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vastVersionMax_ = byteString.toStringUtf8();
    }

    private void clearVastVersionMax() {
        this.vastVersionMax_ = getDefaultInstance().getVastVersionMax();
    }

    public String getVastVersionMin() {
        return this.vastVersionMin_;
    }

    public ByteString getVastVersionMinBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMin_);
    }

    private void setVastVersionMin(String str) {
        str.getClass();
        this.vastVersionMin_ = str;
    }

    private void setVastVersionMinBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vastVersionMin_ = byteString.toStringUtf8();
    }

    private void clearVastVersionMin() {
        this.vastVersionMin_ = getDefaultInstance().getVastVersionMin();
    }

    public static Sessions$CreateNativeSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateNativeSessionRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateNativeSessionRequestBuilder newBuilder(Sessions$CreateNativeSessionRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class CreateNativeSessionRequestBuilder extends GeneratedMessageLite.Builder<Sessions$CreateNativeSessionRequest, CreateNativeSessionRequestBuilder> implements MessageLiteOrBuilder {
        public CreateNativeSessionRequestBuilder() {
            super(Sessions$CreateNativeSessionRequest.DEFAULT_INSTANCE);
        }

        public CreateNativeSessionRequestBuilder setWlanBssid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setWlanBssid(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setWlanSsid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setWlanSsid(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setCustomUserAge(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserAge(i);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceFormat(DeviceFormat deviceFormat) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceFormat(deviceFormat);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDevicePlatform(DevicePlatform devicePlatform) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDevicePlatform(devicePlatform);
            return this;
        }

        public CreateNativeSessionRequestBuilder setCustomUserGender(CustomUserGender customUserGender) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserGender(customUserGender);
            return this;
        }

        public CreateNativeSessionRequestBuilder addVerificationServices(VerificationService verificationService) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addVerificationServices(verificationService);
            return this;
        }

        public CreateNativeSessionRequestBuilder addAllMediaMimes(Iterable<String> iterable) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addAllMediaMimes(iterable);
            return this;
        }

        public CreateNativeSessionRequestBuilder addDeviceLanguages(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addDeviceLanguages(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceLimitAdTracking(boolean value) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceLimitAdTracking(value);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceScreenHeight(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenHeight(i);
            return this;
        }

        public CreateNativeSessionRequestBuilder addVastExtensions(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addVastExtensions(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceScreenWidth(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenWidth(i);
            return this;
        }

        public CreateNativeSessionRequestBuilder setAppBundleId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppBundleId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setAppName(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppName(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setAppVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersion(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setAppVersionCode(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersionCode(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setCustomUserId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceAndroidId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceAndroidId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceGoogleAdid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceGoogleAdid(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceModelId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceModelName(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelName(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setDeviceOsVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceOsVersion(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setInstallUuid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setInstallUuid(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setPreviousSessionId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setPreviousSessionId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setPublisherId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setPublisherId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setSdkVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSdkVersion(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setSimCarrierHni(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSimCarrierHni(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setSimCarrierName(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSimCarrierName(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setSimImei(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSimImei(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setSimPhoneNumber(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSimPhoneNumber(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setUserAgentNative(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentNative(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setUserAgentWebview(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentWebview(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setUserFacebookId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserFacebookId(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setUserGoogleEmail(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserGoogleEmail(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setVastVersionMax(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMax(str);
            return this;
        }

        public CreateNativeSessionRequestBuilder setVastVersionMin(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMin(str);
            return this;
        }
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<Sessions$CreateNativeSessionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
