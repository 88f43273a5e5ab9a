package com.zalnenor.proto;

/**
 * Protobuf type {@code CreateWebEventRequest}
 */
public  final class Events$CreateWebEventRequest extends
    com.google.protobuf.GeneratedMessageLite<
        Events$CreateWebEventRequest, Events$CreateWebEventRequest.CreateWebEventBuilder> implements
    // @@protoc_insertion_point(message_implements:CreateWebEventRequest)
    com.google.protobuf.MessageLiteOrBuilder {
  private Events$CreateWebEventRequest() {}
  public static final int EVENT_FIELD_NUMBER = 1;
  private com.zalnenor.proto.Models$WebEvent event_;
  /**
   * <code>.WebEvent event = 1;</code>
   */
  public boolean hasEvent() {
    return event_ != null;
  }
  /**
   * <code>.WebEvent event = 1;</code>
   */
  public com.zalnenor.proto.Models$WebEvent getEvent() {
    return event_ == null ? com.zalnenor.proto.Models$WebEvent.getDefaultInstance() : event_;
  }
  /**
   * <code>.WebEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setEvent(com.zalnenor.proto.Models$WebEvent value) {
    value.getClass();
  event_ = value;
    
  }
  /**
   * <code>.WebEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setEvent(com.zalnenor.proto.Models$WebEvent.WebEventBuilder builderForValue) {
    event_ = builderForValue.build();
  }
  /**
   * <code>.WebEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeEvent(com.zalnenor.proto.Models$WebEvent value) {
    value.getClass();
  if (event_ != null &&
        event_ != com.zalnenor.proto.Models$WebEvent.getDefaultInstance()) {
      event_ =
        com.zalnenor.proto.Models$WebEvent.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    
  }
  /**
   * <code>.WebEvent event = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearEvent() {  event_ = null;
    
  }

  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.zalnenor.proto.Events$CreateWebEventRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateWebEventBuilder newBuilder() {
    return (CreateWebEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CreateWebEventBuilder newBuilder(com.zalnenor.proto.Events$CreateWebEventRequest prototype) {
    return (CreateWebEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CreateWebEventRequest}
   */
  public static final class CreateWebEventBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.zalnenor.proto.Events$CreateWebEventRequest, CreateWebEventBuilder> implements
      // @@protoc_insertion_point(builder_implements:CreateWebEventRequest)
      com.google.protobuf.MessageLiteOrBuilder {
    public CreateWebEventBuilder() {
      super(DEFAULT_INSTANCE);
    }



    // @@protoc_insertion_point(builder_scope:CreateWebEventRequest)
  }
  @SuppressWarnings("unchecked")
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.zalnenor.proto.Events$CreateWebEventRequest();
      }
      case NEW_BUILDER: {
        return new CreateWebEventBuilder();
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
        com.google.protobuf.Parser<com.zalnenor.proto.Events$CreateWebEventRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.zalnenor.proto.Events$CreateWebEventRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new DefaultInstanceBasedParser<com.zalnenor.proto.Events$CreateWebEventRequest>(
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


  // @@protoc_insertion_point(class_scope:CreateWebEventRequest)
  private static final com.zalnenor.proto.Events$CreateWebEventRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    DEFAULT_INSTANCE = new com.zalnenor.proto.Events$CreateWebEventRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Events$CreateWebEventRequest.class, DEFAULT_INSTANCE);
  }

  public static com.zalnenor.proto.Events$CreateWebEventRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Events$CreateWebEventRequest> PARSER;

  public static com.google.protobuf.Parser<Events$CreateWebEventRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
