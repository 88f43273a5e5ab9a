package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Sessions$CreateNativeSessionResponse extends GeneratedMessageLite<Sessions$CreateNativeSessionResponse, Sessions$CreateNativeSessionResponse.CreateNativeSessionResponseBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<Sessions$CreateNativeSessionResponse> PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private static final Sessions$CreateNativeSessionResponse DEFAULT_INSTANCE = new Sessions$CreateNativeSessionResponse();
    private Models$NativeSession session_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Sessions$CreateNativeSessionResponse.class, DEFAULT_INSTANCE);
    }

    private Sessions$CreateNativeSessionResponse() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sessions$CreateNativeSessionResponse();
            case NEW_BUILDER:
                return new CreateNativeSessionResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"session_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Sessions$CreateNativeSessionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Sessions$CreateNativeSessionResponse.class) {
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

    public Models$NativeSession getSession() {
        Models$NativeSession session = this.session_;
        return session == null ? Models$NativeSession.getDefaultInstance() : session;
    }

    private void setSession(Models$NativeSession session) {
        session.getClass();
        this.session_ = session;
    }

    private void setSession(Models$NativeSession.NativeSessionBuilder builder) {
        this.session_ = builder.build();
    }

    private void mergeSession(Models$NativeSession session) {
        session.getClass();
        Models$NativeSession currentSession = this.session_;
        if (currentSession == null || currentSession == Models$NativeSession.getDefaultInstance()) {
            this.session_ = session;
        } else {
            this.session_ = Models$NativeSession.newBuilder(this.session_).mergeFrom(session).buildPartial();
        }
    }

    private void clearSession() {
        this.session_ = null;
    }

    public boolean hasSession() {
        return this.session_ != null;
    }

    public static Sessions$CreateNativeSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateNativeSessionResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateNativeSessionResponseBuilder newBuilder(Sessions$CreateNativeSessionResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class CreateNativeSessionResponseBuilder extends GeneratedMessageLite.Builder<Sessions$CreateNativeSessionResponse, CreateNativeSessionResponseBuilder> implements MessageLiteOrBuilder {
        public CreateNativeSessionResponseBuilder() {
            super(Sessions$CreateNativeSessionResponse.DEFAULT_INSTANCE);
        }
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Sessions$CreateNativeSessionResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<Sessions$CreateNativeSessionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
