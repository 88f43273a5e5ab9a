package com.zalnenor.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$TrackingConfig extends GeneratedMessageLite<Models$TrackingConfig, Models$TrackingConfig.TrackingConfigBuilder> implements MessageLiteOrBuilder {
    public static final int AUTOPLAY_FIELD_NUMBER = 1;
    public static final int CONTENT_URL_FIELD_NUMBER = 2;
    private static final Models$TrackingConfig DEFAULT_INSTANCE;
    public static final int PAGE_URL_FIELD_NUMBER = 3;
    private static volatile Parser<Models$TrackingConfig> PARSER;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 4;
    private boolean autoplay_;
    private String contentUrl_;
    private String pageUrl_;
    private int placementContext_;

    private Models$TrackingConfig() {
        this.contentUrl_ = "";
        this.pageUrl_ = "";
    }

    private void clearAutoplay() {
        boolean z = false;
        this.autoplay_ = z;
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    public static Models$TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Models$TrackingConfig.TrackingConfigBuilder newBuilder() {
        return (Models$TrackingConfig.TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$TrackingConfig.TrackingConfigBuilder newBuilder(Models$TrackingConfig trackingConfig) {
        return (Models$TrackingConfig.TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder(trackingConfig);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Models$TrackingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAutoplay(boolean z) {
        this.autoplay_ = z;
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

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pageUrl_ = byteString.toStringUtf8();
    }

    private void setPlacementContext(PlacementContext placementContext) {
        placementContext.getClass();
        this.placementContext_ = placementContext.getNumber();
    }

    private void setPlacementContextValue(int i) {
        this.placementContext_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$TrackingConfig();
            case NEW_BUILDER:
                return new TrackingConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"autoplay_", "contentUrl_", "pageUrl_", "placementContext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$TrackingConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$TrackingConfig.class) {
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

    public boolean getAutoplay() {
        return this.autoplay_;
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public PlacementContext getPlacementContext() {
        PlacementContext forNumber = PlacementContext.forNumber(this.placementContext_);
        return forNumber == null ? PlacementContext.UNRECOGNIZED : forNumber;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public static final class TrackingConfigBuilder extends GeneratedMessageLite.Builder<Models$TrackingConfig, TrackingConfigBuilder> implements MessageLiteOrBuilder {
        public TrackingConfigBuilder() {
            super(Models$TrackingConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        Models$TrackingConfig trackingConfig = new Models$TrackingConfig();
        DEFAULT_INSTANCE = trackingConfig;
        GeneratedMessageLite.registerDefaultInstance(Models$TrackingConfig.class, trackingConfig);
    }
}
