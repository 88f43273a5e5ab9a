package com.zalnenor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tags$GetNativeTagResponse extends
        GeneratedMessageLite<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse.Builder> implements
        MessageLiteOrBuilder {
    private Tags$GetNativeTagResponse() {
        groupPlacementIds_ = emptyProtobufList();
        placementGroupId_ = "";
        tagRequestId_ = "";
    }

    public static final int TAG_FIELD_NUMBER = 1;
    private Models$Tag tag_;

    public boolean hasTag() {
        return tag_ != null;
    }

    public Models$Tag getTag() {
        return tag_ == null ? Models$Tag.getDefaultInstance() : tag_;
    }

    private void setTag(Models$Tag value) {
        value.getClass();
        tag_ = value;
    }

    private void setTag(
            Models$Tag.Builder builderForValue) {
        tag_ = builderForValue.build();
    }

    /**
     * Merges the given tag into the current one, or takes it as is if no tag is set yet.
     */
    private void mergeTag(Models$Tag value) {
        value.getClass();
        if (tag_ != null && tag_ != Models$Tag.getDefaultInstance()) {
            tag_ = Models$Tag.newBuilder(tag_).mergeFrom(value).buildPartial();
        } else {
            tag_ = value;
        }
    }

    private void clearTag() {
        tag_ = null;
    }

    public static final int TAG_REQUEST_ID_FIELD_NUMBER = 2;
    private String tagRequestId_;

    /**
     * <code>string tag_request_id = 2;</code>
     *
     * @return The tagRequestId.
     */
    public String getTagRequestId() {
        return tagRequestId_;
    }

    /**
     * <code>string tag_request_id = 2;</code>
     *
     * @return The bytes for tagRequestId.
     */
    public com.google.protobuf.ByteString
    getTagRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tagRequestId_);
    }

    /**
     * <code>string tag_request_id = 2;</code>
     *
     * @param value The tagRequestId to set.
     */
    private void setTagRequestId(
            String value) {
        value.getClass();
        tagRequestId_ = value;
    }

    /**
     * <code>string tag_request_id = 2;</code>
     */
    private void clearTagRequestId() {
        tagRequestId_ = getDefaultInstance().getTagRequestId();
    }

    /**
     * <code>string tag_request_id = 2;</code>
     *
     * @param value The bytes for tagRequestId to set.
     */
    private void setTagRequestIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        tagRequestId_ = value.toStringUtf8();
    }

    public static final int GROUP_PLACEMENT_IDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> groupPlacementIds_;

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @return A list containing the groupPlacementIds.
     */
    public java.util.List<String>
    getGroupPlacementIdsList() {
        return groupPlacementIds_;
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @return The count of groupPlacementIds.
     */
    public int getGroupPlacementIdsCount() {
        return groupPlacementIds_.size();
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The groupPlacementIds at the given index.
     */
    public String getGroupPlacementIds(int index) {
        return groupPlacementIds_.get(index);
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the groupPlacementIds at the given index.
     */
    public com.google.protobuf.ByteString
    getGroupPlacementIdsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                groupPlacementIds_.get(index));
    }

    private void ensureGroupPlacementIdsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = groupPlacementIds_;
        if (!tmp.isModifiable()) {
            groupPlacementIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The groupPlacementIds to set.
     */
    private void setGroupPlacementIds(
            int index, String value) {
        value.getClass();
        ensureGroupPlacementIdsIsMutable();
        groupPlacementIds_.set(index, value);
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param value The groupPlacementIds to add.
     */
    private void addGroupPlacementIds(
            String value) {
        value.getClass();
        ensureGroupPlacementIdsIsMutable();
        groupPlacementIds_.add(value);
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param values The groupPlacementIds to add.
     */
    private void addAllGroupPlacementIds(
            Iterable<String> values) {
        ensureGroupPlacementIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, groupPlacementIds_);
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     */
    private void clearGroupPlacementIds() {
        groupPlacementIds_ = emptyProtobufList();
    }

    /**
     * <code>repeated string group_placement_ids = 3;</code>
     *
     * @param value The bytes of the groupPlacementIds to add.
     */
    private void addGroupPlacementIdsBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ensureGroupPlacementIdsIsMutable();
        groupPlacementIds_.add(value.toStringUtf8());
    }

    public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 4;
    private String placementGroupId_;

    /**
     * <code>string placement_group_id = 4;</code>
     *
     * @return The placementGroupId.
     */
    public String getPlacementGroupId() {
        return placementGroupId_;
    }

    /**
     * <code>string placement_group_id = 4;</code>
     *
     * @return The bytes for placementGroupId.
     */
    public com.google.protobuf.ByteString
    getPlacementGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placementGroupId_);
    }

    /**
     * <code>string placement_group_id = 4;</code>
     *
     * @param value The placementGroupId to set.
     */
    private void setPlacementGroupId(
            String value) {
        value.getClass();
        placementGroupId_ = value;
    }

    /**
     * <code>string placement_group_id = 4;</code>
     */
    private void clearPlacementGroupId() {
        placementGroupId_ = getDefaultInstance().getPlacementGroupId();
    }

    /**
     * <code>string placement_group_id = 4;</code>
     *
     * @param value The bytes for placementGroupId to set.
     */
    private void setPlacementGroupIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        placementGroupId_ = value.toStringUtf8();
    }

    public static final int TRACKING_CONFIG_FIELD_NUMBER = 5;
    private Models$TrackingConfig trackingConfig_;

    public boolean hasTrackingConfig() {
        return trackingConfig_ != null;
    }

    public Models$TrackingConfig getTrackingConfig() {
        return trackingConfig_ == null ? Models$TrackingConfig.getDefaultInstance() : trackingConfig_;
    }

    private void setTrackingConfig(Models$TrackingConfig value) {
        value.getClass();
        trackingConfig_ = value;
    }

    private void setTrackingConfig(
            Models$TrackingConfig.Builder builderForValue) {
        trackingConfig_ = builderForValue.build();
    }

    /**
     * Merges the given config into the current one, or takes it as is if no config is set yet.
     */
    private void mergeTrackingConfig(Models$TrackingConfig value) {
        value.getClass();
        if (trackingConfig_ != null && trackingConfig_ != Models$TrackingConfig.getDefaultInstance()) {
            trackingConfig_ = Models$TrackingConfig.newBuilder(trackingConfig_).mergeFrom(value).buildPartial();
        } else {
            trackingConfig_ = value;
        }
    }

    private void clearTrackingConfig() {
        trackingConfig_ = null;
    }

    public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 6;
    private boolean reportingShouldSample_;

    /**
     * <code>bool reporting_should_sample = 6;</code>
     *
     * @return The reportingShouldSample.
     */
    public boolean getReportingShouldSample() {
        return reportingShouldSample_;
    }

    /**
     * <code>bool reporting_should_sample = 6;</code>
     *
     * @param value The reportingShouldSample to set.
     */
    private void setReportingShouldSample(boolean value) {

        reportingShouldSample_ = value;
    }

    /**
     * <code>bool reporting_should_sample = 6;</code>
     */
    private void clearReportingShouldSample() {

        reportingShouldSample_ = false;
    }

    public static final int MAX_BITRATE_FIELD_NUMBER = 7;
    private int maxBitrate_;

    /**
     * <code>int32 max_bitrate = 7;</code>
     *
     * @return The maxBitrate.
     */
    public int getMaxBitrate() {
        return maxBitrate_;
    }

    /**
     * <code>int32 max_bitrate = 7;</code>
     *
     * @param value The maxBitrate to set.
     */
    private void setMaxBitrate(int value) {

        maxBitrate_ = value;
    }

    /**
     * <code>int32 max_bitrate = 7;</code>
     */
    private void clearMaxBitrate() {

        maxBitrate_ = 0;
    }

    public static final int MAX_WRAPPER_DEPTH_FIELD_NUMBER = 8;
    private int maxWrapperDepth_;

    /**
     * <code>int32 max_wrapper_depth = 8;</code>
     *
     * @return The maxWrapperDepth.
     */
    public int getMaxWrapperDepth() {
        return maxWrapperDepth_;
    }

    /**
     * <code>int32 max_wrapper_depth = 8;</code>
     *
     * @param value The maxWrapperDepth to set.
     */
    private void setMaxWrapperDepth(int value) {

        maxWrapperDepth_ = value;
    }

    /**
     * <code>int32 max_wrapper_depth = 8;</code>
     */
    private void clearMaxWrapperDepth() {

        maxWrapperDepth_ = 0;
    }

    public static Tags$GetNativeTagResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tags$GetNativeTagResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tags$GetNativeTagResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Tags$GetNativeTagResponse, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setTag(Models$Tag.Builder builderForValue) {
            copyOnWrite();
            instance.setTag(builderForValue);
            return this;
        }

    }


    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Tags$GetNativeTagResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "tag_",
                        "tagRequestId_",
                        "groupPlacementIds_",
                        "placementGroupId_",
                        "trackingConfig_",
                        "reportingShouldSample_",
                        "maxBitrate_",
                        "maxWrapperDepth_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\t\u0002\u0208\u0003\u021a" +
                                "\u0004\u0208\u0005\t\u0006\u0007\u0007\u0004\b\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Tags$GetNativeTagResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Tags$GetNativeTagResponse>(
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


    private static final Tags$GetNativeTagResponse DEFAULT_INSTANCE;

    static {
        Tags$GetNativeTagResponse defaultInstance = new Tags$GetNativeTagResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Tags$GetNativeTagResponse.class, defaultInstance);
    }

    public static Tags$GetNativeTagResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Tags$GetNativeTagResponse> PARSER;

    public static com.google.protobuf.Parser<Tags$GetNativeTagResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
