package com.zalnenor.proto;

import com.zalnenor.android.min.UserSyncOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$UserSync extends GeneratedMessageLite<Models$UserSync, Models$UserSync.UserSyncBuilder> implements UserSyncOrBuilder {
    private static final Models$UserSync DEFAULT_INSTANCE;
    public static final int KLASS_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static volatile Parser<Models$UserSync> PARSER;
    private String klass_;
    private String payload_;

    private Models$UserSync() {
        this.klass_ = "";
        this.payload_ = "";
    }

    private void clearKlass() {
        this.klass_ = getDefaultInstance().getKlass();
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    public static Models$UserSync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Models$UserSync.UserSyncBuilder newBuilder() {
        return (Models$UserSync.UserSyncBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$UserSync.UserSyncBuilder newBuilder(Models$UserSync userSync) {
        return (Models$UserSync.UserSyncBuilder) DEFAULT_INSTANCE.createBuilder(userSync);
    }

    public static Models$UserSync parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$UserSync parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$UserSync parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$UserSync parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$UserSync parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$UserSync parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Models$UserSync parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$UserSync parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$UserSync parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$UserSync parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$UserSync parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$UserSync parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$UserSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Models$UserSync> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKlass(String str) {
        str.getClass();
        this.klass_ = str;
    }

    private void setKlassBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.klass_ = byteString.toStringUtf8();
    }

    private void setPayload(String str) {
        str.getClass();
        this.payload_ = str;
    }

    private void setPayloadBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.payload_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$UserSync();
            case NEW_BUILDER:
                return new UserSyncBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"klass_", "payload_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$UserSync> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$UserSync.class) {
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

    public String getKlass() {
        return this.klass_;
    }

    public ByteString getKlassBytes() {
        return ByteString.copyFromUtf8(this.klass_);
    }

    public String getPayload() {
        return this.payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(this.payload_);
    }

    public static final class UserSyncBuilder extends GeneratedMessageLite.Builder<Models$UserSync, UserSyncBuilder> implements UserSyncOrBuilder {
        public UserSyncBuilder() {
            super(Models$UserSync.DEFAULT_INSTANCE);
        }
    }

    static {
        Models$UserSync userSync = new Models$UserSync();
        DEFAULT_INSTANCE = userSync;
        GeneratedMessageLite.registerDefaultInstance(Models$UserSync.class, userSync);
    }
}
