package com.zalnenor.proto;

/**
 * Protobuf type {@code CreateNativeEventRequest}
 */
public  final class Events$CreateNativeEventRequest extends
    com.google.protobuf.GeneratedMessageLite<
        Events$CreateNativeEventRequest, Events$CreateNativeEventRequest.CreateNativeEventBuilder> implements
    // @@protoc_insertion_point(message_implements:CreateNativeEventRequest)
    com.google.protobuf.MessageLiteOrBuilder {
  private Events$CreateNativeEventRequest() {}
  public static final int EVENT_FIELD_NUMBER = 1;
  private com.zalnenor.proto.Models$NativeEvent event_;
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  public boolean hasEvent() {
    return event_ != null;
  }
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  public com.zalnenor.proto.Models$NativeEvent getEvent() {
    return event_ == null ? com.zalnenor.proto.Models$NativeEvent.getDefaultInstance() : event_;
  }
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  private void setEvent(com.zalnenor.proto.Models$NativeEvent value) {
    value.getClass();
  event_ = value;
    
  }
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setEvent(com.zalnenor.proto.Models$NativeEvent.NativeEventBuilder builderForValue) {
    event_ = builderForValue.build();
  }
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeEvent(com.zalnenor.proto.Models$NativeEvent value) {
    value.getClass();
  if (event_ != null &&
        event_ != com.zalnenor.proto.Models$NativeEvent.getDefaultInstance()) {
      event_ =
        com.zalnenor.proto.Models$NativeEvent.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    
  }
  /**
   * <code>.NativeEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearEvent() {  event_ = null;
    
  }

  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateNativeEventRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateNativeEventBuilder newBuilder() {
    return (CreateNativeEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CreateNativeEventBuilder newBuilder(com.zalnenor.proto.Events$CreateNativeEventRequest prototype) {
    return (CreateNativeEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CreateNativeEventRequest}
   */
  public static final class CreateNativeEventBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.zalnenor.proto.Events$CreateNativeEventRequest, CreateNativeEventBuilder> implements
      // @@protoc_insertion_point(builder_implements:CreateNativeEventRequest)
      com.google.protobuf.MessageLiteOrBuilder {
    public CreateNativeEventBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.NativeEvent event = 1;</code>
     */
    public CreateNativeEventBuilder setEvent(com.zalnenor.proto.Models$NativeEvent value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
      }

    // @@protoc_insertion_point(builder_scope:CreateNativeEventRequest)
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.zalnenor.proto.Events$CreateNativeEventRequest();
      }
      case NEW_BUILDER: {
        return new CreateNativeEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "event_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.zalnenor.proto.Events$CreateNativeEventRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.zalnenor.proto.Events$CreateNativeEventRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<com.zalnenor.proto.Events$CreateNativeEventRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:CreateNativeEventRequest)
  private static final com.zalnenor.proto.Events$CreateNativeEventRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    DEFAULT_INSTANCE = new com.zalnenor.proto.Events$CreateNativeEventRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Events$CreateNativeEventRequest.class, DEFAULT_INSTANCE);
  }

  public static com.zalnenor.proto.Events$CreateNativeEventRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Events$CreateNativeEventRequest> PARSER;

  public static com.google.protobuf.Parser<Events$CreateNativeEventRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
